package org.xwalk.core.internal;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Stand-in for Crosswalk's view of a page (not served; a renderer is not rebuilt): the child of
 * {@link org.crosswalk.engine.XWalkCordovaView} that holds the surface the page is drawn on.
 * Nothing is drawn on it here.
 */
public class XWalkViewBridge extends FrameLayout {

    public XWalkViewBridge(Context context) {
        super(context);
        addView(new SurfaceView(context));
    }
}
