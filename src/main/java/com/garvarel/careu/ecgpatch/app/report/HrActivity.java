/*
 * Shows an explanation page for heart rate, choosing its title and text by an int type passed
 * through startActivity. Type 0 shows the slow-rate text, 1 the normal text and 2 the fast-rate
 * text. A missing extra falls back to 1, and the iv image acts as the back button.
 */
package com.garvarel.careu.ecgpatch.app.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityHrBinding;

public class HrActivity extends BaseActivity<ActivityHrBinding> {


    private static final String TYPE="type";
    private int type=1;

    @Override
    public int layoutResId() {
        return R.layout.activity_hr;
    }

    public static void startActivity(Context context,int type){
        Intent intent=new Intent(context,HrActivity.class);
        intent.putExtra(TYPE,type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        setViewMarginTop(0);
        if (getIntent()!=null){
            type=getIntent().getIntExtra(TYPE,1);
        }
        // Values other than 0, 1 or 2 match no case, so the title and content stay unset.
        switch (type){
            case 0:
                viewBinding.setTitle("心动过缓");
                viewBinding.setContent(getResources().getString(R.string.hr_content_low));
                break;
            case 1:
                viewBinding.setTitle("心率");
                viewBinding.setContent(getResources().getString(R.string.hr_content_normal));
                break;
            case 2:
                viewBinding.setTitle("心动过速");
                viewBinding.setContent(getResources().getString(R.string.hr_content_high));
                break;
        }

        viewBinding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    @Override
    protected int setToolBarAndStatusBarColor() {
        // Supplies the transparent colour resource for the toolbar and status bar of this page.
        return R.color.color_trans;
    }


}
