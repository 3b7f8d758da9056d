/*
 * Player UI core that, once the UI is set up, walks the root view tree and collects each leaf view
 * whose tag starts with a fixed prefix, for getItemViews to return.
 */
package com.garvarel.yd.util.player.wave;

import android.view.View;
import android.view.ViewGroup;

import com.garvarel.yd.util.player.IPlayerEngine;
import com.garvarel.yd.util.player.ui.GPlayerCoreUI;

import java.util.ArrayList;
import java.util.List;

public class WavePlayerImpl extends GPlayerCoreUI {

    private List<View> mItemViews;

    public WavePlayerImpl(ViewGroup root, IPlayerEngine engine) {
        super(root, engine);
    }

    @Override
    public void onInitedUI(ViewGroup root) {
        findItems( root );
    }

    private void findItems( ViewGroup content ) {
        for(int i = 0; i < content.getChildCount(); ++i ) {
            View view = content.getChildAt( i );
            if( view instanceof ViewGroup ) {
                findItems( (ViewGroup) view );
            }else {
                // Tags are cast to String, so a leaf whose tag is another type throws
                // ClassCastException. ViewGroups are only searched, never collected themselves.
                String tag = (String) view.getTag();
                if( tag != null && tag.startsWith( "com.garvarel.wave.item" ) ) {
                    if( mItemViews == null ) {
                        mItemViews = new ArrayList<>();
                    }
                    mItemViews.add( view );
                }
            }
        }
    }

    /**
     * Null until at least one matching view has been found.
     */
    public List<View> getItemViews() {
        return mItemViews;
    }






}
