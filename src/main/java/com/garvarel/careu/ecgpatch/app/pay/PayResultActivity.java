/*
 * Confirmation page shown after a purchase or a package deduction, stamped with the current time.
 * The type extra (TYPE_ONE to TYPE_FOUR, 3 if absent) picks the heading and whether payFrames
 * shows, and decides where back leads. Type 3 broadcasts the finish action that closes
 * GoodsDetailsActivity. Type 1 returns to EcgInterpretActivity2 and type 4 to MainActivity, both
 * clearing the activities above that target. Other types use the base back handling.
 */
package com.garvarel.careu.ecgpatch.app.pay;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.MainActivity;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityPayResultBinding;
import com.garvarel.careu.ecgpatch.app.record.EcgInterpretActivity2;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;

import java.util.Date;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> {

    /**
     * Values shared with GoodsDetailsActivity, which passes its own type through unchanged.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    /**
     * Matches the intent default, so a missing extra behaves as type 3 and hides payFrames.
     */
    private int type = 3;

    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, PayResultActivity.class)
                .putExtra("type", type));
    }

    @Override
    protected void initData() {
        setTitle("支付完成");
        if (getIntent() != null) {
            if (getIntent().hasExtra("type")) {
                type = getIntent().getIntExtra("type", 3);
            }
        }
        // Type 2 changes the heading text and type 3 hides payFrames. Types 1 and 4 keep the
        // layout as it is.
        switch (type) {
            case TYPE_TWO:
                viewBinding.paySuccess.setText("套餐扣除成功");
                break;
            case TYPE_THREE:
                viewBinding.payFrames.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Stamped from the device clock when the page is built, not taken from the order.
        String timeStr = DateUtils.timeToStr(new Date(), "yyyy/MM/dd HH:mm:ss");
        viewBinding.setTime(timeStr);
    }

    @Override
    protected void onBack() {
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target and drops the
        // activities above it.
        if (type == TYPE_THREE) {
            mContext.sendBroadcast(new Intent("com.garvarel.careu.ecgpath.finish"));
            finish();
        } else if(type == TYPE_ONE){
            Intent intent = new Intent(mContext, EcgInterpretActivity2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else if(type == TYPE_FOUR){
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBack();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back mirrors onBack, but finish runs on every branch here, type 2 included,
        // before the event reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (type == TYPE_THREE) {
                mContext.sendBroadcast(new Intent("com.garvarel.careu.ecgpath.finish"));
            } else if(type == TYPE_ONE){
                Intent intent = new Intent(mContext, EcgInterpretActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }else if(type == TYPE_FOUR){
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
            finish();

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_pay_result;
    }
}
