/*
 * Frame layout that flips between its first two children with an X-axis rotation when a descendant
 * tagged clickRotation is tapped. startRotation posts a 0-to-360 degree rotation of the current
 * child. When the angle reaches 180, the update listener swaps the two children's visibility,
 * records the newly visible one as current and ends the run. isChange makes that swap happen once
 * per run and is cleared in onAnimationEnd. The animator is built lazily, reused and retargeted at
 * the current child on each start.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FrameLayoutTo3d extends FrameLayout {
    private View currentView;
    private View view1;
    private View view2;
    private int currentIndex = 0;
    private ObjectAnimator objectAnimator;
    private boolean isChange = false;
    private LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    public FrameLayoutTo3d(@NonNull Context context) {
        this(context, null);
    }

    public FrameLayoutTo3d(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameLayoutTo3d(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Expects the first child visible and the second hidden, to match currentView being view1;
        // the swap loop only toggles, so two visible children would both end up gone.
        view1 = getChildAt(0);
        view2 = getChildAt(1);
        currentView = view1;
        currentIndex = 0;
        // findViewWithTag searches this view and its descendants; without a view tagged
        // clickRotation, the call on its result throws a NullPointerException.
        findViewWithTag("clickRotation").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startRotation();
            }
        });
    }

    private ObjectAnimator getObjectAnimator() {
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(currentView, "rotationX", 0, 360);
            objectAnimator.setDuration(1000);
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    // The value is in degrees; only the first frame at or past 180 swaps, because
                    // isChange is set until the run ends.
                    if ((!isChange) && value >= 180) {
                        isChange = true;
                        // Toggles each of the two children: the visible one becomes GONE, and the
                        // hidden one becomes VISIBLE and is stored as current along with its
                        // index.
                        for (int i = 0; i < 2; i++) {
                            if (getChildAt(i).getVisibility() == View.VISIBLE) {
                                getChildAt(i).setVisibility(View.GONE);
                            } else {
                                getChildAt(i).setVisibility(View.VISIBLE);
                                currentView = getChildAt(i);
                                currentIndex = i;
                            }
                        }
                        // Ending at the swap point finishes the run at once, jumping the old child
                        // to 360 degrees, which looks the same as 0; onAnimationEnd then clears
                        // isChange.
                        objectAnimator.end();
                    }

                }
            });
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isChange = false;

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
        return objectAnimator;
    }

    public void startRotation() {
        // Posting runs the start later on the UI thread, so the target is whichever child is
        // current when the runnable runs.
        post(new Runnable() {
            @Override
            public void run() {
                getObjectAnimator().setTarget(currentView);
                getObjectAnimator().start();
            }
        });


    }

    public void endRotaion() {
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.end();
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * After the reference is dropped, a later startRotation builds a fresh animator.
     */
    public void onDestroy() {
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.cancel();
        }
        objectAnimator = null;
    }

}
