/*
 * Runs a step-by-step registration wizard. initData builds one BaseRegistFragment for each class
 * name in LoginConfig.GUIDE_FRAGMENT_ARRAY and shows them in a ViewPager, with next and previous
 * (from IGuidePage) moving between pages. The step fragments write their answers through their
 * activity reference into the public beans held here. currentPagePosition is set only by the
 * page-change listener, and it drives the back arrow, the bounds in next/previous and the back-key
 * handling.
 */
package com.garvarel.careu.ecgpatch.app.login;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityRegistLoginBinding;
import com.garvarel.careu.ecgpatch.dto.RegisterUpdateUser;
import com.garvarel.careu.ecgpatch.dto.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户注册，在引导页后面的页面进行注册.
 */
public class RegistLoginActivity extends BaseActivity<ActivityRegistLoginBinding> implements IGuidePage {

    /**
     * 用户注册时 - 需要实体bean
     */
    public RegisterUpdateUser.CustPersonBean mCustPersonBen;//用户信息
    /**
     * Receives the height as a string from the height step, while the person bean above gets
     * birthday, gender and nickname.
     */
    public RegisterUpdateUser.CustHealthInfoBean mCustHealthInfoBean;//健康信息
    /**
     * Gets the same birthday, gender, height and nickname values as the two beans, but is not
     * created in initData.
     */
    public UserBean userBean;

    /**
     * 布局资源
     */
    @Override
    public int layoutResId() {
        return R.layout.activity_regist_login;
    }

    //当前界面位置
    private int currentPagePosition = 0;
    //fragment列表
    private List<BaseRegistFragment> list = new ArrayList<>();


    @Override
    protected void initData() {
        // This screen uses no toolbar or top margin; navigation uses its own back arrow.
        setViewMarginTop(0);
        mToolbar.setVisibility(View.GONE);
        mCustPersonBen = new RegisterUpdateUser.CustPersonBean();
        mCustHealthInfoBean = new RegisterUpdateUser.CustHealthInfoBean();
        // The arrow starts hidden because the pager opens on position 0, and onPageSelected
        // toggles it from then on.
        viewBinding.ivBack.setVisibility(View.GONE);
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previous();
            }
        });
        // Pages are added in array order, so a page index equals its index in
        // GUIDE_FRAGMENT_ARRAY.
        for (int i = 0; i < LoginConfig.GUIDE_FRAGMENT_ARRAY.size(); i++) {
            BaseRegistFragment fragment = (BaseRegistFragment) BaseRegistFragment.instantiate(this, LoginConfig.GUIDE_FRAGMENT_ARRAY.get(i));
            list.add(fragment);
        }
        viewBinding.viewPager.setAdapter(new AdapterRegister(list, getSupportFragmentManager()));
        // Keeps up to six pages on each side alive, so earlier steps keep their views and input
        // while the user moves on.
        viewBinding.viewPager.setOffscreenPageLimit(6);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPagePosition = position;
                // Checking the current visibility first means the arrow's visibility changes only
                // on the move onto or off the first page.
                if (currentPagePosition > 0 && viewBinding.ivBack.getVisibility() == View.GONE) {
                    viewBinding.ivBack.setVisibility(View.VISIBLE);
                } else if (currentPagePosition == 0 && viewBinding.ivBack.getVisibility() == View.VISIBLE) {
                    viewBinding.ivBack.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A "logout" extra of 1 (default 0) means the account was signed in on another device, so
        // a toast asks the user to log in again.
        if (getIntent() != null && getIntent().getIntExtra("logout", 0) == 1) {
            showToast("该账号已在其他设备登录，请重新登录!");
        }
    }

    @Override
    public void next() {
        if (currentPagePosition >= list.size()) {
            return;
        }
        // currentPagePosition is not changed here; it updates when the pager calls onPageSelected.
        viewBinding.viewPager.setCurrentItem(currentPagePosition + 1, true);
    }

    @Override
    public void previous() {
        // Position 0 has no earlier page, so nothing happens.
        if (currentPagePosition < 1) {
            return;
        }
        viewBinding.viewPager.setCurrentItem(currentPagePosition - 1, true);
    }

    @Override
    public void onBackPressed() {
        // The back key steps back one page at a time and leaves the activity only from the first
        // page.
        if (currentPagePosition > 0) {
            previous();
        } else {
            super.onBackPressed();
        }
    }

    //状态栏和toolbar颜色-----
    @Override
    protected int setToolBarAndStatusBarColor() {
        return R.color.regist_title;
    }
}
