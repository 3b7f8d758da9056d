/*
 * Stand-in for the donkingliang banner (com.donkingliang.banner, not served here): one page per
 * item, made and filled by the caller's ViewCreator, turned every interval with a slide of the
 * given duration, on the framework's ViewFlipper.
 */
package com.donkingliang.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

public class CustomBanner<T> extends ViewFlipper {

    public interface ViewCreator<T> {
        View createView(Context context, int position);

        void updateUI(Context context, View view, int position, T item);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBanner<T> setPages(ViewCreator<T> creator, List<T> items) {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View page = creator.createView(getContext(), i);
            creator.updateUI(getContext(), page, i, items.get(i));
            addView(page);
        }
        return this;
    }

    public CustomBanner<T> setScrollDuration(int duration) {
        setInAnimation(slide(1f, 0f, duration));
        setOutAnimation(slide(0f, -1f, duration));
        return this;
    }

    private static Animation slide(float fromX, float toX, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX,
                Animation.RELATIVE_TO_PARENT, toX, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setDuration(duration);
        return animation;
    }

    public CustomBanner<T> startTurning(long interval) {
        setFlipInterval((int) interval);
        startFlipping();
        return this;
    }

    public CustomBanner<T> stopTurning() {
        stopFlipping();
        return this;
    }
}
