/*
 * Shows one product handed over in the launching intent, lets the user choose a quantity, and
 * drives checkout from there. initData reads the Goods extra, fills both price lines through
 * updateStringBuilder and the label chips through updateAutoLineView, then wires the count view
 * and the settle button. The settle button opens ChoosePayTypeDialogTwo. On success the page
 * either spends a package through requestConsumOrder or opens PayResultActivity. The Alipay and
 * WeChat payment paths both end in requestCheckOrder. payType also marks that a payment choice is
 * pending, which onBack reads. A receiver registered in initData and removed in onDestroy lets the
 * result page close this one.
 */
package com.garvarel.careu.ecgpatch.app.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.garvarel.android.common.ui.view.AutoLineLayout;
import com.garvarel.android.common.ui.view.SemicircleBigButton;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.android.common.util.service.ResultMapper;
import com.garvarel.careu.ecgpatch.app.MainActivity;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityGoodsDetailsBinding;
import com.garvarel.careu.ecgpatch.app.utils.WechatUtils;
import com.garvarel.careu.ecgpatch.app.widget.CartCountView;
import com.garvarel.careu.ecgpatch.app.widget.CustomDialogFragment;
import com.garvarel.careu.ecgpatch.data.record.SurveyManager;
import com.garvarel.careu.ecgpatch.data.shopping.ShoppingManager;
import com.garvarel.careu.ecgpatch.dto.Goods;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Map;

public class GoodsDetailsActivity extends BaseActivity<ActivityGoodsDetailsBinding> {

    /**
     * Copied from the Goods extra. It stays 0 when no goods arrives, so every total computed from
     * it is then 0.
     */
    private double unitPrice = 0;//单价
    private int payCount = 1;//次数
    /**
     * Kept equal to payCount times unitPrice and handed to the pay dialog as the amount to charge.
     */
    private double payMonry = 0;//合计
    /**
     * Shared buffer that updateStringBuilder clears and refills, so each styled line must be
     * passed to setText before the next update call.
     */
    private SpannableStringBuilder stringBuilder;
    /**
     * -1 means no payment method is chosen. onChoosePayType sets it, a confirmed payment resets it
     * to -1, and onBack reads it to decide whether to ask before leaving. requestOrder treats 1 as
     * Alipay and any other value as WeChat.
     */
    private int payType = -1;
    /**
     * Filled from createOrder's result and sent back to checkOrder. It stays empty until an order
     * has been created.
     */
    private String orderId = "";
    private String productCode = "";
    /**
     * One instance made with the activity, so the same object is registered in initData and
     * unregistered in onDestroy.
     */
    private MyReceiver receiver = new MyReceiver();
    /**
     * what-code of the message that carries the Alipay result map from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Compared against PayResultActivity's TYPE_ constants and forwarded to it unchanged. It is 3
     * when the extra is absent.
     */
    private int type;//页面所处阶段
    /**
     * Stays 0 unless the surveyId extra was supplied, and is sent to diagnosis in
     * requestConsumOrder.
     */
    private long survyId;//问卷id

    /**
     * Launch variant without a survey id, so survyId stays 0 on the new page.
     */
    public static void startActivity(Context context, Goods goods, int type) {
        context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                .putExtra("good", goods)
                .putExtra("type", type));
    }

    /**
     * Launch variant that also carries the survey id used when a package is consumed.
     */
    public static void startActivity(Context context, Goods goods, long surveyId, int type) {
        context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                .putExtra("good", goods)
                .putExtra("type", type)
                .putExtra("surveyId", surveyId));
    }

    @Override
    protected void initData() {
        setTitle("商品详情");
        // Receives the broadcast PayResultActivity sends for type 3, so this page closes together
        // with the result page.
        IntentFilter filter = new IntentFilter("com.garvarel.careu.ecgpath.finish");
        registerReceiver(receiver, filter);
        Goods good = null;
        Intent intent = getIntent();
        if (intent != null) {
            good = (Goods) getIntent().getSerializableExtra("good");
            type = getIntent().getIntExtra("type", 3);
            // The hasExtra check keeps survyId at its field default when the shorter startActivity
            // overload was used.
            if (intent.hasExtra("surveyId")) {
                survyId = intent.getLongExtra("surveyId", 0L);
            }
        }
        // With no goods extra, the price views and labels keep their layout state and productCode
        // stays empty. The pay dialog then gets an empty code and a zero amount.
        if (good != null) {
            productCode = good.productCode;
            unitPrice = good.productPrice;
            // payCount starts at 1. A price of 99.0 gives tvMoney "共1件 ￥99.0" and allMoney "合计
            // ￥99.0".
            payMonry = payCount * unitPrice;
            updateStringBuilder("共" + payCount + "件 ", payMonry + "", "#EC6B5D");
            viewBinding.tvMoney.setText(stringBuilder);
            // The builder is refilled right after the first setText, which is why each line is
            // built and applied in turn.
            updateStringBuilder("合计 ", payMonry + "", "#EC6B5D");
            viewBinding.allMoney.setText(stringBuilder);
            // Fallback chip color when the product carries none. A product color must be a string
            // Color.parseColor accepts.
            String color = "#00C0C5";
            if (!TextUtils.isEmpty(good.productColor)) {
                color = good.productColor;
            }
            updateAutoLineView(viewBinding.autoLineTips, good.productLabel, color);
            viewBinding.setGoods(good);
        }
        viewBinding.cartCountView.addOnCountListener(new CartCountView.OnCountListener() {
            @Override
            public void OnCountListener(int count) {
                Log.i("zero", "购买次数" + count);
                payCount = count;
                // BigDecimal keeps the product exact for short decimals. For example, 0.1 times 3
                // yields 0.3 here, while a plain double multiply yields 0.30000000000000004.
                payMonry = BigDecimal.valueOf(unitPrice).multiply(BigDecimal.valueOf(count)).doubleValue();
                updateStringBuilder("共" + count + "件 ", payMonry + "", "#EC6B5D");
                viewBinding.tvMoney.setText(stringBuilder);
                updateStringBuilder("合计 ", payMonry + "", "#EC6B5D");
                viewBinding.allMoney.setText(stringBuilder);
            }
        });
        viewBinding.settleAccounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the product code, count and total, and reports back the chosen
                // method, success or failure through the listener below.
                new ChoosePayTypeDialogTwo(productCode, payCount)
                        .setMoney(payMonry).setOnChoosePayTypeListener(new ChoosePayTypeDialogTwo.OnChoosePayTypeListener() {
                    @Override
                    public void onChoosePaySuccess(int code) {
                        // Clearing payType lets onBack leave without the abandon-order prompt.
                        payType = -1;
                        // Types 1 and 4 spend a package through the survey diagnosis call before
                        // the result page. Every other type goes straight to the result page.
                        if (type == PayResultActivity.TYPE_ONE || type == PayResultActivity.TYPE_FOUR) {
                            requestConsumOrder();
                        } else {
                            PayResultActivity.startActivity(mContext, type);
                        }
                    }

                    @Override
                    public void onChoosePayError(int payType) {
                        // Both dialog callbacks are empty, so the user stays on this page and can
                        // try again.
                        new CustomDialogFragment("支付失败", "知道了",
                                new CustomDialogFragment.OnCustomDialogClickListener() {
                                    @Override
                                    public void onSureClickListener(int type) {
                                    }

                                    @Override
                                    public void onErrorClickListener(int type) {

                                    }
                                }).show(getSupportFragmentManager(), CustomDialogFragment.class.getName());
                    }

                    @Override
                    public void onChoosePayType(int type) {
                        // Recording the choice arms the confirm-before-leaving prompt in onBack.
                        payType = type;
                    }
                }).show(getSupportFragmentManager(), ChoosePayTypeDialogTwo.class.getName());
            }
        });
    }

    /**
     * Calls diagnosis with survyId and maps the reply through ResultMapper. The work runs on the
     * io scheduler and is delivered on the main thread. The loading indicator is hidden on both
     * outcomes. Only success moves on to PayResultActivity; an error shows the server message and
     * keeps the user here.
     */
    private void requestConsumOrder() {
        showLoading();
        new SurveyManager(mContext).diagnosis(survyId).flatMap(new ResultMapper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CloudOneShotObserver<>(
                result -> {
                    hideLoading();
                    showToast("套餐消费成功");
                    PayResultActivity.startActivity(mContext, type);
                }, error -> {
            hideLoading();
            showToast(error.getErrorMsg());
        }));
    }

    /**
     * Asks the server to confirm that orderId was paid with payType. On success only type 1
     * continues into requestConsumOrder. Every other type, 4 included, opens the result page
     * directly. A failure shows a dialog whose buttons do nothing else.
     */
    private void requestCheckOrder() {
        showLoading();
        new ShoppingManager(mContext).checkOrder(orderId, payType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CloudOneShotObserver<>(
                result -> {
                    hideLoading();
                    // The payment is confirmed, so back navigation no longer needs to warn about
                    // abandoning the order.
                    payType = -1;
                    if (type == PayResultActivity.TYPE_ONE) {
                        requestConsumOrder();
                    } else {
                        PayResultActivity.startActivity(mContext, type);
                    }
                }, error -> {
            hideLoading();
            new CustomDialogFragment("支付失败", "知道了",
                    new CustomDialogFragment.OnCustomDialogClickListener() {
                        @Override
                        public void onSureClickListener(int type) {
                        }

                        @Override
                        public void onErrorClickListener(int type) {

                        }
                    }).show(getSupportFragmentManager(), CustomDialogFragment.class.getName());
        }));
    }


    /**
     * Creates a server order for code with payCount and payType, stores its id, then starts the
     * matching payment off the main thread. payType 1 goes to Alipay, whose payV2 blocks until the
     * user finishes; every other value goes to WeChat. A null result or an error only hides the
     * loading indicator.
     */
    private void requestOrder(String code) {
        showLoading();
        new ShoppingManager(mContext).createOrder(code, payCount, payType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CloudOneShotObserver<>(
                result -> {
                    hideLoading();
                    if (result != null) {
                        orderId = result.getOrderId();
                        if (payType == 1) {
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    payAlipay(result.getOrderInfo());
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    payWeiXin2(result.getOrderInfo());
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    }
                }, error -> {
            hideLoading();
        }));
    }

    /**
     * On the finish broadcast, casts the delivering context to an Activity and finishes it.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ((Activity) context).finish();
        }
    }

    /**
     * call alipay sdk pay. 调用SDK支付
     */
    final void payAlipay(String orderInfo) {

        // Runs on the worker thread started by requestOrder. The result map goes through mHandler,
        // so parsing and the follow-up server request happen on the main thread.
        Map<String, String> result;

        PayTask alipay = new PayTask(GoodsDetailsActivity.this);
        result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);

    }

    /**
     * 微信支付方式2
     */
    final void payWeiXin2(String orderInfo) {
        // orderInfo is parsed as a flat JSON object of string fields, forming the map that
        // WechatUtils sends as the pay request.
        Map<String, String> map = new Gson().fromJson(orderInfo, new TypeToken<Map<String, String>>() {
        }.getType());
        boolean isSuccess = WechatUtils.getInstance(mContext).sendPayRequest(map);
        // A true return from sendPayRequest is treated as paid and goes on to server confirmation.
        // False only logs and shows a failure toast.
        if (isSuccess) {
            Log.i("zero", "微信2支付成功");
            requestCheckOrder();
        } else {
            Log.i("zero", "微信支付2：失败");
            Toast.makeText(mContext, "订单支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Built on the main thread together with the activity, so handleMessage runs there and may
     * touch views and start requests.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.i("zero", "payresutlStatus:" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success is confirmed with the server before any result page is shown.
                        // Any other status shows a toast, and payType stays set, so leaving still
                        // asks first.
                        requestCheckOrder();
                    } else {
                        Toast.makeText(mContext, "订单支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;

            }
        }

        ;
    };


    /**
     * Splits a comma-separated label string into one outlined chip per entry, drawn in the given
     * color. Empty or null labels add nothing, and nothing is removed first, so each call appends.
     * String.split drops trailing empty parts: "a,b," gives two chips, while ",a" gives an empty
     * first chip.
     */
    private void updateAutoLineView(AutoLineLayout item, String label, String color) {
        if (TextUtils.isEmpty(label)) return;
        String[] labels = label.split(",");
        //添加动态的按钮
        if (labels.length > 0) {
            for (int i = 0; i < labels.length; i++) {
                SemicircleBigButton button = (SemicircleBigButton) LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_semicirclebigbutton, null, false);
                button.setText(labels[i]);
                button.setTextColor(Color.parseColor(color));
                button.setStrokeColor(Color.parseColor(color));
                item.addView(button);
            }
        }
    }

    @Override
    protected void onBack() {
        // With no method chosen there is nothing to abandon, so back behaves normally.
        if (payType == -1) {
            super.onBack();
        } else {
            // Only onErrorClickListener leaves. For type 4 it returns to MainActivity and clears
            // the activities above it; other types just finish. The other callback keeps the user
            // here.
            new CustomDialogFragment("确定要放弃该订单吗？", "去意已决", "我再想想",
                    new CustomDialogFragment.OnCustomDialogClickListener() {
                        @Override
                        public void onSureClickListener(int type) {
                        }

                        @Override
                        public void onErrorClickListener(int type) {
                            if (GoodsDetailsActivity.this.type == 4) {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else {
                                finish();
                            }
                        }
                    }).show(getSupportFragmentManager(), CustomDialogFragment.class.getName());
        }
    }

    /**
     * Writes the prefix, then ￥, then the price into stringBuilder. The prefix minus its last
     * character gets 12dp grey, ￥ gets 10dp, and the price gets 19dp; ￥ and price share the given
     * color and bold. For "合计 " and "99.0", grey covers 0..2, the space is unstyled, ￥ covers 3..4
     * and the price covers 4..8. The prefix must be at least one character long.
     */
    private void updateStringBuilder(String money, String price, String color) {
        if (stringBuilder == null) {
            stringBuilder = new SpannableStringBuilder();
        } else {
            // Spans are removed before the text. Otherwise the cleared text would keep zero-length
            // inclusive spans that the new appends would extend.
            stringBuilder.clearSpans();
            stringBuilder.clear();
        }

        stringBuilder.append(money);
        stringBuilder.append("￥");
        stringBuilder.append(price);

        stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, money.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(10, true), money.length(), money.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(19, true), money.length() + 1, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#444444")), 0, money.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), money.length(),
                stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), money.length(), stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Pairs with registerReceiver in initData, so the receiver does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_goods_details;
    }
}
