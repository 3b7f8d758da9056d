/*
 * Shows a drop-down style overlay: one FrameLayout stacks the content view at index 0, a
 * semi-transparent mask at index 1 and a popup container at index 2. The popup container takes a
 * fixed share of the screen height, and the given popup views overlap inside it, each filling its
 * width. Tapping the mask makes the whole view invisible and notifies the hide listener, so the
 * host decides what happens next. setDropDownMenu has to be called once the view exists, because
 * it builds all three layers.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

public class AreaSelectView extends LinearLayout {



    /**
     * The only direct child of this LinearLayout; all layers are stacked inside it.
     */
    private FrameLayout containerView;

    /**
     * The popup height as a fraction of screen height, e.g. a 1920 px tall screen gives
     * (int)(1920*0.65) = 1248 px.
     */
    private double menuHeightPercent = 0.65;
    /**
     * ARGB colour with a partial alpha, so the content below stays visible through the mask.
     */
    private int maskColor = 0x88888888;
    private View maskView;
    private FrameLayout popupMenuViews;

    public AreaSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        containerView = new FrameLayout(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        containerView.setLayoutParams(lp);
        addView(containerView,0);
    }

    public AreaSelectView(Context context) {
        this(context,null);
    }

    public AreaSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    private OnHideViewListener onHideViewListener;
    public void addOnHideViewListener(OnHideViewListener onHideViewListener){
        this.onHideViewListener = onHideViewListener;
    }

    public void setDropDownMenu(@NonNull List<View> popupViews, @NonNull View contentView){
        containerView.addView(contentView,0);
        maskView = new View(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(lp);
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE hides the overlay but keeps its layout space.
                AreaSelectView.this.setVisibility(INVISIBLE);
                if(onHideViewListener != null){
                    onHideViewListener.onHideViewListener();
                }
            }
        });
        containerView.addView(maskView,1);
        maskView.setVisibility(View.VISIBLE);

        // Removes whatever sits at index 2 so the new popup container goes into that slot.
        if(containerView.getChildAt(2) != null){
            containerView.removeViewAt(2);
        }
        popupMenuViews = new FrameLayout(getContext());
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(getScreenSize(getContext()).y*menuHeightPercent));
        popupMenuViews.setLayoutParams(lp1);
        popupMenuViews.setVisibility(View.VISIBLE);
        containerView.addView(popupMenuViews,2);

        for (int i = 0; i < popupViews.size(); i++) {
            // Each popup view is set to full width and wrapped height; all of them go into the
            // same FrameLayout, so they overlap at its top-left.
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            popupMenuViews.addView(popupViews.get(i), i);
        }
    }

    public interface OnHideViewListener{
        void onHideViewListener();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private Point getScreenSize(Context context){
        // getSize is used from API 13 on; older versions fall back to getWidth and getHeight, and
        // only the y value is used for the popup height.
        WindowManager wm = (WindowManager) context .getSystemService(Context.WINDOW_SERVICE); Display display = wm.getDefaultDisplay(); Point point = new Point(); if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2){
            display.getSize(point);
        }else {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;


    }
}
