/*
 * Turns a device state integer into the ViewPager page to show. Each of the five listed states
 * selects one of pages 0 to 4, and any other state leaves the current page unchanged.
 */
package com.garvarel.careu.ecgpatch.app.adapters;

import android.databinding.BindingAdapter;
import android.databinding.ObservableInt;
import android.support.v4.view.ViewPager;

/**
 * EcgConnectViewPagerBindingAdapter
 * <p>
 * ViewPager适配绑定
 * <p>
 */
public class EcgConnectViewPagerBindingAdapter {

    // maps the device state to the page shown
    @BindingAdapter("state")
    public static void devList(ViewPager viewPager, ObservableInt state) {
        // The state is read once per binding call, so the pager moves only when the binding is
        // evaluated again.
        switch (state.get()) {
            case 6:
                viewPager.setCurrentItem(1);
                break;
            case 93:
                viewPager.setCurrentItem(2);
                break;
            case 92:
                viewPager.setCurrentItem(3);
                break;
            case 9:
                viewPager.setCurrentItem(4);
                break;
            case 4:
                viewPager.setCurrentItem(0);
                break;
        }
    }
}
