/*
 * A ViewPager whose swipe paging stays off until setScroll(true), and whose page changes animate
 * by a stored flag instead of the caller's choice.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerNoScroll extends ViewPager {
    /**
     * Defaults to true, so page changes animate unless setAnimator(false) is called.
     */
    private boolean isAnimator=true;
    public ViewPagerNoScroll(Context context) {
        super(context);
    }

    /**
     * Defaults to false, so swiping is disabled on a new pager.
     */
    private boolean isScroll; public ViewPagerNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the pager never intercepts, so child views keep their touches.
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes the event without moving the page.
        if (isScroll) {
            return super.onTouchEvent(ev);
        } else {
            return true;
        }
    }

    /**
     * 是否执行切换动画由isAnimator决定，忽略传入的smoothScroll
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, isAnimator);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, isAnimator);
    }

    public void setScroll(boolean scroll) {
        this.isScroll = scroll;
    }

    public void setAnimator(boolean animator) {
        isAnimator = animator;
    }

}
