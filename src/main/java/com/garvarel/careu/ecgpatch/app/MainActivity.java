/*
 * Home screen with four tabs, each tab a fragment in a ViewPager. onCreate binds push messaging to
 * the current user id and registers a local logout receiver. initData builds the pages and tabs,
 * reports phone info, and subscribes to coupon and inquiry push messages. Inquiry messages post a
 * notification whose data URI comes back through onNewIntent to open the chat. onDestroy disposes
 * both message subscriptions and unregisters the receiver.
 */
package com.garvarel.careu.ecgpatch.app;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityMainBinding;
import com.garvarel.careu.ecgpatch.app.inquiry.InquiryImActivity;
import com.garvarel.careu.ecgpatch.app.login.RegistLoginActivity;
import com.garvarel.careu.ecgpatch.app.measure.ChooseModeFragment;
import com.garvarel.careu.ecgpatch.app.mine.MineFragment;
import com.garvarel.careu.ecgpatch.app.record.DataFragment;
import com.garvarel.careu.ecgpatch.app.record.EcgInterpretFragment;
import com.garvarel.careu.ecgpatch.app.utils.SPUtils;
import com.garvarel.careu.ecgpatch.app.utils.StatusBarUtils;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.dto.PhoneInfoBean;
import com.garvarel.careu.ecgpatch.push.MessageCenter;
import com.garvarel.careu.ecgpatch.push.PushService;
import com.garvarel.careu.ecgpatch.push.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * The tab_names, tab_img and tab_class arrays are read in parallel by index, and the loops in
     * initData run a fixed 4 times, so each array must keep at least four entries in the same
     * order.
     */
    private String[] tab_names = new String[]{"读心", "数据", "服务", "我的"};

    private int[] tab_img = new int[]{R.drawable.selector_tabbar_home, R.drawable.selector_tabbar_data,
            R.drawable.selector_tabbar_service, R.drawable.selector_tabbar_mine,};

    @SuppressWarnings("unchecked")
    private Class<BaseFragment>[] tab_class = new Class[]{ChooseModeFragment.class, DataFragment.class, EcgInterpretFragment.class, MineFragment.class,};

    /**
     * Filled once in initData and handed out as is by the pager adapter, so each page is always
     * the same fragment instance.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private Disposable mCouponDisposable;
    private Disposable mMessageDisposable;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MainActivity self = this;
        // The push service is bound with the user id only if user info loads, and errors are
        // ignored.
        UserManager.get().getUserInfo().subscribe(new CommonOneShotObserver<UserInfo>(
                next -> PushService.getInstance().bind(self.mContext.getApplicationContext(), next.getUserId()),
                error -> {
                }));
        setViewMarginTop(0);
        // Listens for the local logout broadcast during this activity's life; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter("com.garvarel.careu.ecgpatch.logout"));
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setStatusTextColor(false, (Activity) mContext);

        // 手机信息
        UserManager.get().phoneInfo(new PhoneInfoBean("1.2.3.7", "")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonOneShotObserver<>(o -> {
        }, error -> {
        }));

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < 4; i++) {
            fragmentList.add(BaseFragment.instantiate(mContext, tab_class[i].getName()));
        }

        // With four pages and a limit of 4, every page stays attached, so switching tabs never
        // rebuilds a fragment.
        viewBinding.viewPager.setOffscreenPageLimit(4);
        viewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewBinding.tabsLayout.getTabAt(i).select();
                if (i == 0) {
                    StatusBarUtils.setStatusTextColor(false, (Activity) mContext);
                } else {
                    StatusBarUtils.setStatusTextColor(true, (Activity) mContext);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must be
        // set after this call or they would be replaced.
        viewBinding.tabsLayout.setupWithViewPager(viewBinding.viewPager);
        for (int i = 0; i < 4; i++) {
            View view = inflater.inflate(R.layout.app_tab_template, null);
            ((TextView) view.findViewById(R.id.tab_text)).setText(tab_names[i]);
            ((ImageView) view.findViewById(R.id.tab_icon)).setImageResource(tab_img[i]);
            // getTabAt(i) is not null here because the adapter reports four pages and so four tabs
            // exist.
            viewBinding.tabsLayout.getTabAt(i).setCustomView(view);
        }

        viewBinding.tabsLayout.getTabAt(0).select();
        EcgController.get().startAutoConnect(true);

        // Turns a tab tap into a page change. Selecting a tab that is already selected goes to
        // onTabReselected, so the two listeners do not call each other in a loop.
        viewBinding.tabsLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab p1) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab p1) {
            }
        });

        // 注册推送消息
        final MainActivity self = this;
        // For each coupon message the stored count is increased with "1" and the coupon title is
        // saved.
        mCouponDisposable = MessageCenter.getInstance().subscribeMessage(Constants.MESSAGE_TYPE_COUPON, next -> {
            SPUtils.get(mContext).addCoupon("1"); // 累加优惠卷数量
            SPUtils.get(mContext).addCouponTitle(next.getContent().getTitle()); // 保存优惠卷标题
        });
        // For each inquiry message a notification is shown that reopens MainActivity with the
        // message's action as its data URI.
        mMessageDisposable = MessageCenter.getInstance().subscribeMessage(Constants.MESSAGE_TYPE_INQUIRY, next -> {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setData(Uri.parse(next.getAction()));
            // The fixed request code and notification id mean a new inquiry replaces the earlier
            // notification, and FLAG_CANCEL_CURRENT makes the new PendingIntent carry the latest
            // action URI.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 1898, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            notificationManager.notify(1899, new NotificationCompat.Builder(self.mContext)
                    .setContentTitle("您收到了一条咨询消息")
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic)
                    .setContentIntent(pendingIntent)
                    .build());
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            String problemId = data.getQueryParameter("problemId");
            if (!TextUtils.isEmpty(problemId)) {
                InquiryImActivity.startImActivity(MainActivity.this, problemId);
            }
        }
    }

    /**
     * Cleans up what was set up earlier: the two message subscriptions from initData and the
     * receiver from onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCouponDisposable != null) {
            mCouponDisposable.dispose();
        }
        if (mMessageDisposable != null) {
            mMessageDisposable.dispose();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
    }

    /**
     * On logout, clears the user through UserManager, then starts the login screen with the extra
     * logout=1. NEW_TASK together with CLEAR_TASK removes this activity and the rest of the task,
     * so Back cannot return to the home screen.
     */
    private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserManager.get().logout();
            Intent intent1 = new Intent(mContext, RegistLoginActivity.class);
            intent1.putExtra("logout", 1);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent1);
        }
    };
}
