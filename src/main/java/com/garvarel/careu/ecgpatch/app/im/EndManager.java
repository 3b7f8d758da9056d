/*
 * Shows a 48-hour countdown together with the number of interactions left, and tells
 * container.proxy when either limit runs out. Call init first: it shows the panel, stores the
 * start time and count, and starts the countdown. A start time of -1 means the window has not
 * begun, so a fixed 48:00:00 is shown instead. A second 10-second timer folds the countdown back
 * into a pull tab and stops the ticking timer. Tapping the tab reopens the countdown and restarts
 * the 10-second timer. mTimer and mDismissTimer are shared by every method that starts or cancels
 * them.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class EndManager {
    protected Container container;
    protected View view;
    //定时器的布局
    private View mFl_timer_container;
    protected View count_down_timer_pull;
    protected View ll_count_down;
    private TextView tv_timer;
    private CountDownTimer mTimer;
    /**
     * -1 means the window has not started; the countdown and the pull tab both check for it.
     */
    private long startTime = -1;
    private CountDownTimer mDismissTimer;
    /**
     * Shown on each tick, so a change from updateTimes appears at the next second.
     */
    private int leftInteractions;

    public EndManager(Container container, View view) {
        this.container = container;
        this.view = view;
        initViews();
    }

    private void initViews() {
        mFl_timer_container = view.findViewById(R.id.fl_timer_container);
        count_down_timer_pull = view.findViewById(R.id.count_down_timer_pull);
        ll_count_down = view.findViewById(R.id.ll_count_down);
        tv_timer = (TextView) view.findViewById(R.id.tv_timer);
        View iv_wenhao = view.findViewById(R.id.iv_wenhao);
        iv_wenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                container.proxy.showImTip();
            }
        });

        count_down_timer_pull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_count_down.setVisibility(View.VISIBLE);
                count_down_timer_pull.setVisibility(View.INVISIBLE);
                // When the window has not started, only the 10-second fold timer runs; the text
                // keeps its last value.
                if (startTime != -1) {
                    //正常显示定时器
                    setCountDown();
                }
                //开始Dismiss倒计时
                startDismissCountDown();
            }
        });
    }

    public void visible() {
        mFl_timer_container.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels both timers so neither keeps writing to tv_timer or toggling views once the panel is
     * hidden.
     */
    public void gone() {
        mFl_timer_container.setVisibility(View.GONE);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mDismissTimer != null) {
            mDismissTimer.cancel();
            mDismissTimer = null;
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        // The old timer is cancelled first, so two timers never write to tv_timer at once.
        if (mTimer != null) {
            mTimer.cancel();
        }
        setCountDown();
    }

    private void setCountDown() {
        DateTime lastTime = new DateTime(startTime);
        DateTime plus48Hours = lastTime.plusHours(48);
        DateTime now = DateTime.now();
        // The length is what is left of the 48 hours. For example, a start 47 hours ago gives
        // about 3,600,000 ms. If the window has already passed, the length is zero or negative and
        // CountDownTimer calls onFinish at once.
        mTimer = new CountDownTimer(plus48Hours.getMillis() - now.getMillis(), 1000) {
            @Override
            public void onTick(long l) {
                // A Period built from milliseconds fills only the time fields, so hours can run
                // past 24 (up to 47) instead of rolling into days.
                Period period = new Period(l);
                tv_timer.setText(container.mContext.getString(R.string.im_timer, period.getHours(), period
                        .getMinutes(), period.getSeconds(), leftInteractions));
            }

            @Override
            public void onFinish() {
                // gone also clears mTimer and the fold timer before the proxy is told that the
                // limit was reached.
                gone();
                container.proxy.onReachImTimeOrCount();
            }
        };
        mTimer.start();
    }

    public void init(final long startTime, int leftInteractions) {
        visible();
        this.startTime = startTime;
        this.leftInteractions = leftInteractions;
        if (startTime != -1) {
            //正常显示定时器
            setCountDown();
        } else {
            //显示48：00：00
            tv_timer.setText(container.mContext.getString(R.string.im_timer, 48, 0, 0, leftInteractions));
        }
        //开始Dismiss倒计时
        startDismissCountDown();
    }

    private void startDismissCountDown() {
        //开始dismiss倒计时
        mDismissTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                ll_count_down.setVisibility(View.INVISIBLE);
                count_down_timer_pull.setVisibility(View.VISIBLE);
                // Nulling mTimer means the pull tab must build a fresh countdown from startTime to
                // show the current remaining time.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
            }
        };
        mDismissTimer.start();
    }

    public void updateTimes(int count) {
        this.leftInteractions = count;
        // A count of zero or less closes the session right away, without waiting for the 48 hours.
        if (count <= 0) {
            //只要剩余次数为0，直接关闭
            container.proxy.onReachImTimeOrCount();
        }
    }
}
