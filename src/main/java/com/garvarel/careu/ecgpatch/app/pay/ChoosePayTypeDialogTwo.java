/*
 * Bottom sheet that lets the user pick a payment method, creates the order on the server, launches
 * the matching payment SDK, and reports success or failure to a listener. The constructor used
 * fixes the order kind. The four-argument constructor builds a doctor order through
 * InquiryManager, and the two-argument one builds an ECG product order through ShoppingManager.
 * Pressing pay records payType, notifies the listener and calls payByType. Alipay results come
 * back through mHandlers, and the wechat result arrives as a local broadcast on ACTION_WX_PAY. ECG
 * orders paid with Alipay are confirmed with checkOrder before success is reported.
 */
package com.garvarel.careu.ecgpatch.app.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.LayoutChoosePaytypeBinding;
import com.garvarel.careu.ecgpatch.app.utils.WechatUtils;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.garvarel.careu.ecgpatch.data.shopping.ShoppingManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

@SuppressLint("ValidFragment")
public class ChoosePayTypeDialogTwo extends BottomSheetDialogFragment {
	public static final String TYPE = "type";
	public static final Integer TYPE_DOCTOR = 1;//点击付款创建的是医生订单
	public static final Integer TYPE_ECG = 2;//点击付款创建的是ECG订单
	public static final String ACTION_WX_PAY = "com.garvarel.wx.pay"; //微信返回订单支付结果
	private static final int SDK_PAY_FLAG = 1;
	/**
	 * Order kind set by the constructor, either TYPE_DOCTOR or TYPE_ECG; payByType dispatches on
	 * it.
	 */
	private Integer types = -1;
	private LayoutChoosePaytypeBinding mBinding;
	private double money;
	private OnChoosePayTypeListener mOnChoosePayTypeListener;
	private String orderInfo = "";
	/**
	 * Filled from the created order, and passed to checkOrder after an ECG Alipay payment.
	 */
	private String orderId = "";
	/**
	 * Holds -1 until pay is pressed, then 1 or 2. It is passed to order creation and to every
	 * listener callback.
	 */
	private int payType = -1;
	private int count = -1;
	private String productId = "";
	private String doctorCode = "";
	private String price = "";
	private Long interId;
	private byte fromType = 1;
	private Activity mActivity;
	/**
	 * Handles the wechat outcome sent as a local broadcast. Extra type 0 reports success and
	 * closes the sheet. Type 2 closes the sheet with no callback. Any other value, including -1
	 * when the extra is missing, shows a toast and reports an error but leaves the sheet open.
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (ACTION_WX_PAY.equals(intent.getAction())) {
				int type = intent.getIntExtra("type", -1);
				switch (type) {
					case 0://微信2支付成功
						Log.i("zero", "微信2支付成功");
						if (mOnChoosePayTypeListener != null) {
							mOnChoosePayTypeListener.onChoosePaySuccess(payType);
						}
						dismissAllowingStateLoss();
						break;
					case 2:
						dismiss();
						break;
					default:
						Log.i("zero", "微信支付2：失败");
						showToast("订单支付失败");
						if (mOnChoosePayTypeListener != null) {
							mOnChoosePayTypeListener.onChoosePayError(payType);
						}
						break;
				}
			}
		}
	};

	/**
	 * Doctor-order constructor. The price becomes its decimal string, so 300 becomes "300",
	 * because getOrder takes it as text.
	 */
	public ChoosePayTypeDialogTwo(Long interId, String doctorCode, int price, byte fromType) {
		this.types = TYPE_DOCTOR;
		this.interId = interId;
		this.doctorCode = doctorCode;
		this.price = price + "";
		this.fromType = fromType;
	}

	/**
	 * ECG order for count units of productId; payType is added later from the user's selection.
	 */
	public ChoosePayTypeDialogTwo(String productId, int count) {
		this.types = TYPE_ECG;
		this.productId = productId;
		this.count = count;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mActivity = getActivity();
		// The receiver is registered here and unregistered in onDestroy, so wechat results are
		// heard only while the fragment lives. mActivity is kept because onDestroy and the worker
		// threads use it.
		LocalBroadcastManager.getInstance(mActivity).registerReceiver(mBroadcastReceiver, new IntentFilter(ACTION_WX_PAY));
		mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_choose_paytype, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mBinding.rgChoosePayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rb_pay_ali) {
					RadioButton rb_ali = (RadioButton) group.findViewById(R.id.rb_pay_ali);
					rb_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pay_ali_normal, 0, R.drawable.ic_choose_pay_type_confirm, 0);
					RadioButton rb_wechat = (RadioButton) group.findViewById(R.id.rb_pay_wechat);
					rb_wechat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pay_wechat_normal, 0, 0, 0);
				} else {
					RadioButton rb_wechat = (RadioButton) group.findViewById(R.id.rb_pay_wechat);
					rb_wechat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pay_wechat_normal, 0, R.drawable.ic_choose_pay_type_confirm, 0);
					RadioButton rb_ali = (RadioButton) group.findViewById(R.id.rb_pay_ali);
					rb_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pay_ali_normal, 0, 0, 0);
				}
				mBinding.btnPay.setBackgroundColor(getContext().getResources().getColor(R.color.colorEcgReportNormal));

			}
		});
		mBinding.btnPay.setOnClickListener(v -> {
					int id = mBinding.rgChoosePayType.getCheckedRadioButtonId();
					// The listener check gates the whole payment: with no listener set, pressing
					// pay creates no order. payType must be set before payByType is called,
					// because both order requests read it.
					if (id == R.id.rb_pay_ali) {
						if (mOnChoosePayTypeListener != null) {
							payType = 1;//支付宝
							if (mOnChoosePayTypeListener != null) {
								mOnChoosePayTypeListener.onChoosePayType(payType);
							}
							payByType();
						}
					} else if (id == R.id.rb_pay_wechat) {
						if (mOnChoosePayTypeListener != null) {
							payType = 2;//微信
							if (mOnChoosePayTypeListener != null) {
								mOnChoosePayTypeListener.onChoosePayType(payType);
							}
							payByType();
						}
					}
				}
		);
		mBinding.tvMoney.setText(String.valueOf(money));
	}

	/**
	 * Picks the order request from the constructor's kind; payType then decides which SDK is
	 * launched once the order exists.
	 */
	private void payByType() {
		if (types == TYPE_DOCTOR) {
			requestSpringOrder();
		} else if (types == TYPE_ECG) {
			requestOrder();
		}
	}

	public ChoosePayTypeDialogTwo setMoney(double money) {
		this.money = money;
		return this;
	}

	public ChoosePayTypeDialogTwo setOnChoosePayTypeListener(OnChoosePayTypeListener onChoosePayTypeListener) {
		this.mOnChoosePayTypeListener = onChoosePayTypeListener;
		return this;
	}

	public interface OnChoosePayTypeListener {
		/**
		 * @param type 1:支付宝  2:微信
		 */
		void onChoosePayType(int type);

		void onChoosePayError(int type);

		void onChoosePaySuccess(int type);
	}

	/**
	 * Bound to the looper of the thread that constructs the dialog. Results posted from the Alipay
	 * worker thread are therefore handled on that thread, not on the worker.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandlers = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SDK_PAY_FLAG: {
					@SuppressWarnings("unchecked")
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					String payresutlStatus = payResult.getResultStatus();
					Log.i("zero", "payresutlStatus:" + payresutlStatus);
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(payresutlStatus, "9000")) {
						// Doctor orders treat the 9000 status as final. ECG orders first ask the
						// server to confirm through requestCheckOrder, which then reports success
						// or error.
						if (types == TYPE_ECG) {
							requestCheckOrder();
						} else {
							if (mOnChoosePayTypeListener != null) {
								mOnChoosePayTypeListener.onChoosePaySuccess(payType);
							}
							dismissAllowingStateLoss();
						}

					} else {
						// 其他值就可以判断为支付失败
						if (mOnChoosePayTypeListener != null) {
							// Any status other than 9000 is reported as an error, and the sheet
							// closes.
							mOnChoosePayTypeListener.onChoosePayError(payType);
						}
						dismissAllowingStateLoss();
					}
					break;
				}
				default:
					break;
			}
		}

		;
	};

	/*****************************************************
	 *  ali2 支付宝2--------------------------------------
	 ******************************************************/
	final void payAlipay(String orderInfo) {
		// Called from a worker thread by both order requests. The result map is wrapped in a
		// message tagged SDK_PAY_FLAG and handed to mHandlers.
		PayTask alipay = new PayTask(mActivity);
		Map<String, String> result = alipay.payV2(orderInfo, true);
		Message msg = new Message();
		msg.what = SDK_PAY_FLAG;
		msg.obj = result;
		mHandlers.sendMessage(msg);
	}

	/*****************************************************
	 *  wechat2.0. 微信支付--------------------------------------
	 ******************************************************/
	final void payWeiXin2(String orderInfo) {
		// orderInfo is parsed as a JSON object of string fields into the parameter map sent to
		// WechatUtils. The outcome arrives later through mBroadcastReceiver.
		Map<String, String> params = new Gson().fromJson(orderInfo, new TypeToken<Map<String, String>>() {
		}.getType());
		WechatUtils.getInstance(mActivity).sendPayRequest(params);
	}

	private void showToast(CharSequence str) {
		Toast.makeText(mActivity, str, Toast.LENGTH_SHORT).show();
	}

	private void requestOrder() {
		showLoading();
		// Creates the ECG order on an io thread and handles the reply on the main thread, hiding
		// the loader on both outcomes. A null order hides the loader without paying or reporting
		// anything.
		new ShoppingManager(mActivity).createOrder(productId, count, payType)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CloudOneShotObserver<>(
						order -> {
							hideLoading();
							if (order != null) {
								orderId = order.getOrderId();
								Log.i("zero", "orderInfo:" + order.getOrderInfo());
								// payType 1 launches Alipay; any other value takes the wechat
								// path. Each runs on a new thread.
								if (payType == 1) {
									new Thread(new Runnable() {
										@Override
										public void run() {
											payAlipay(order.getOrderInfo());
										}
									}).start();
								} else {
									new Thread(new Runnable() {
										@Override
										public void run() {
											payWeiXin2(order.getOrderInfo());
										}
									}).start();
								}
							}
						},
						message -> {
							hideLoading();
							showToast("创建订单失败:" + message.getErrorMsg());
						}
				));
	}

	private void requestSpringOrder() {
		showLoading();
		// payType is converted to a Byte through its string form, so 2 becomes (byte) 2. No
		// schedulers are set here, so the callbacks run on whichever thread the returned stream
		// emits on.
		new InquiryManager(mActivity).getOrder(null, fromType, doctorCode, price, Byte.valueOf(payType + ""), interId)
				.subscribe(new CommonOneShotObserver<>(
						bean -> {
							hideLoading();
							if (bean != null) {
								// orderCode is stored as orderId, but only the ECG path reads
								// orderId later.
								orderId = bean.getOrderCode();
								Log.i("zero", "roderId:" + orderId);
								if (payType == 1) {
									new Thread(new Runnable() {
										@Override
										public void run() {
											payAlipay(bean.getOrderInfo());
										}
									}).start();
								} else {
									new Thread(new Runnable() {
										@Override
										public void run() {
											payWeiXin2(bean.getOrderInfo());
										}
									}).start();
								}
							}
						},
						message -> {
							hideLoading();
							showToast("创建订单失败:" + message.getErrorMsg());
						}
				));
	}

	private void requestCheckOrder() {
		// Runs only after a 9000 Alipay result on an ECG order. The sheet closes whatever the
		// server answers; the callback that runs decides whether success or error is reported.
		new ShoppingManager(mActivity).checkOrder(orderId, payType)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CloudOneShotObserver<>(
						order -> {
							if (mOnChoosePayTypeListener != null) {
								mOnChoosePayTypeListener.onChoosePaySuccess(payType);
							}
							dismissAllowingStateLoss();
						},
						message -> {
							Log.i("zero", "requestCheckOrder:error");
							if (mOnChoosePayTypeListener != null) {
								mOnChoosePayTypeListener.onChoosePayError(payType);
							}
							dismissAllowingStateLoss();
						}
				));
	}

	/**
	 * Both loading helpers cast the host activity to BaseActivity.
	 */
	protected void showLoading() {
		((BaseActivity) getActivity()).showLoading();
	}

	protected void hideLoading() {
		((BaseActivity) getActivity()).hideLoading();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Uses the activity stored in onCreateView. removeMessages drops any Alipay result not yet
		// handled, so that result produces no callback after destruction.
		LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mBroadcastReceiver);
		mHandlers.removeMessages(SDK_PAY_FLAG);
		mHandlers = null;
	}
}
