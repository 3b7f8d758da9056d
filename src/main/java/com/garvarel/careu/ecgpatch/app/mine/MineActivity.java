/*
 * Hosts one "mine" sub-page chosen by the launching intent's action. initData maps each action
 * from MeasureConstant to a title and a fragment, applies the title, and puts the fragment into
 * the mine container.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.graphics.Color;
import android.support.v4.app.FragmentTransaction;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityMineBinding;
import com.garvarel.careu.ecgpatch.app.pay.ServicePackagesFragment;

public class MineActivity extends BaseActivity<ActivityMineBinding> {

    @Override
    public int layoutResId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initData() {

        // The action comes from the implicit intents MineFragment builds; only the action string
        // is read, and no extras are used.
        String action = getIntent().getAction();

        String title = "";
        BaseFragment fragment = null;
        // MINE_SETTING has no case here, so that action, like any unmatched one, leaves the title
        // empty and adds no fragment.
        switch (action) {
            case MeasureConstant.MINE_ABOUT_ME:
                title = "关于我们";
                fragment = new AboutMeFragment();
                break;
            case MeasureConstant.MINE_HELP_FEEDBACK:
                title = "帮助与反馈";
                fragment = new HelpFeedbackFragment();
                break;
            case MeasureConstant.MINE_FIRMWARE_UPDATE:
                title = "固件升级";
                fragment = new FirmwareUpdateFragment();
                break;
            case MeasureConstant.MINE_MY_ECG:
                title = "我的贴心";
                fragment = new MyEcgFragment();
                break;
            case MeasureConstant.MINE_SERVICE:
                title = "服务套餐";
                fragment = new ServicePackagesFragment();
                break;
            case MeasureConstant.MINE_PAY_RECORD:
                title = "购买记录";
                fragment = new MyPayRecordFragment();
                break;
            // The two device pages set no title and instead give the toolbar a fixed background
            // colour.
            case MeasureConstant.MINE_ECG:
                fragment = new IntimateFragment();
                mToolbar.setBackgroundColor(Color.parseColor("#C1E8FF"));
                break;
            case MeasureConstant.MINE_PLOE:
                fragment = new EcgPoleFragment();
                mToolbar.setBackgroundColor(Color.parseColor("#C1E8FF"));
                break;

        }

        setTitle(title);
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.mine, fragment);
            // commitAllowingStateLoss lets the replacement go through even after the activity
            // state has been saved, accepting that the change may be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

}
