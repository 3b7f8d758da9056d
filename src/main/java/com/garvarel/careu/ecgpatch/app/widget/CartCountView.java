/*
 * A minus/count/plus counter that starts at 1 and never goes below 1. Each click on either button
 * changes the count, updates the shown number and the minus button background, then reports the
 * count to the listener. getCount returns the same value without waiting for a click.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public class CartCountView extends RelativeLayout implements View.OnClickListener {

    private TextView tv_reduce;
    private TextView tv_add;
    private TextView tv_count;
    private int count = 1;

    private OnCountListener onCountListener;

    public CartCountView(Context context) {
        super(context);
        initView(context);
    }

    public CartCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void addOnCountListener(OnCountListener onCountListener){
        this.onCountListener = onCountListener;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.cart_count_view, this);
        tv_reduce = (TextView) findViewById(R.id.tv_reduce);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_add = (TextView) findViewById(R.id.tv_add);
        tv_add.setOnClickListener(this);
        tv_reduce.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                    count++;
                    // Any increase switches the minus button to its active look.
                    tv_reduce.setBackgroundResource(R.drawable.ic_reduce_green_dark);
                break;
            case R.id.tv_reduce:
                // Keeps the floor at 1: minus at 1 leaves the count as it is.
                if (count >1) {
                    count--;
                }
                // At 1 the minus button switches to its grey look.
                if(count==1){
                    tv_reduce.setBackgroundResource(R.drawable.ic_reduce_gray);
                }
                break;
            default:
                break;
        }
        // Runs for both buttons, so the listener is also called when minus is pressed at 1 and
        // nothing changes.
        tv_count.setText("" + count);
        if(onCountListener != null){
            onCountListener.OnCountListener(count);
        }
    }

    public int getCount() {
        return count;
    }

    public interface OnCountListener{
        void OnCountListener(int count);
    }
}
