/*
 * Requests location and storage permissions, then opens the measurement screen with a mode extra.
 * It builds a WorkAllController and a WorkParentController, binds the latter as the presenter,
 * runs its entry step, and destroys it with the activity. The context passed to selectMode must be
 * a FragmentActivity because of the cast.
 */
package com.garvarel.careu.ecgpatch.app.measure;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityWorkParentBinding;
import com.tbruyelle.rxpermissions2.RxPermissions2;

public class WorkParentActivity extends BaseActivity<ActivityWorkParentBinding> {
    private WorkParentController mController;

    public static void selectMode(Context context,int mode) {
        new RxPermissions2((FragmentActivity) context).permissionExplain(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE).
                //把要申请的权限放入，这里申请了两个
                        subscribe(new CommonOneShotObserver<Boolean>(granted -> {
                    // The activity is only started when permission is granted. A denial does
                    // nothing.
                    if (granted) {
                        Intent intent = new Intent(context, WorkParentActivity.class);
                        intent.putExtra("mode", mode);
                        context.startActivity(intent);
                    }
                }));
    }

    @Override
    protected void initData() {
        getIntent().getIntExtra("mode", 1);
        final WorkAllController controller = new WorkAllController(this);
        mController = new WorkParentController(this, getTitleView(), controller);
        viewBinding.setPresenter(mController);
        mController.afterEnter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initData created the controller.
        if (mController != null) {
            mController.destroy();
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_work_parent;
    }
}
