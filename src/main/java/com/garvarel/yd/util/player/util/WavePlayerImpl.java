/*
 * Player UI core that, once its UI is set up, walks the view tree depth first and collects each
 * leaf view whose tag is a string starting with the item prefix.
 */
package com.garvarel.yd.util.player.util;

import android.view.View;
import android.view.ViewGroup;

import com.garvarel.yd.util.player.IPlayerEngine;
import com.garvarel.yd.util.player.ui.GPlayerCoreUI;

import java.util.ArrayList;
import java.util.List;

public class WavePlayerImpl extends GPlayerCoreUI {

    /**
     * Null, not empty, when no tagged view has been found.
     */
    private List<View> mItemViews;

    public WavePlayerImpl(ViewGroup viewGroup, IPlayerEngine playerEngine) {
        super(viewGroup, playerEngine);
    }

    @Override
    public void onInitedUI(ViewGroup viewGroup) {
        findItems(viewGroup);
    }

    private void findItems(ViewGroup viewGroup) {
        for(int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            // Nested groups are searched but are never collected themselves.
            if(view instanceof ViewGroup) {
                findItems((ViewGroup)view);
            } else {
                String tag = (String)view.getTag();
                if(tag != null && tag.startsWith("com.garvarel.wave.item")) {
                    if(mItemViews == null) {
                        mItemViews = new ArrayList<>();
                    }

                    mItemViews.add(view);
                }
            }
        }
    }

    public List<View> getItemViews() {
        return mItemViews;
    }
}
