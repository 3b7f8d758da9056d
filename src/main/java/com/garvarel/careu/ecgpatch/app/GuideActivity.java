/*
 * Splash screen that waits three seconds, then asks UserManager for the stored user. If user info
 * arrives it opens MainActivity, and if an error comes it opens RegistLoginActivity. In both cases
 * it finishes itself. The subscription is saved so that onDestroy can cancel it.
 */
package com.garvarel.careu.ecgpatch.app;

import android.content.Intent;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityGuideBinding;
import com.garvarel.careu.ecgpatch.app.login.RegistLoginActivity;
import com.garvarel.careu.ecgpatch.app.utils.StatusBarUtils;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    /**
     * Set in doOnSubscribe and disposed in onDestroy, so the delayed navigation cannot fire after
     * the activity is gone.
     */
    private Disposable guideDisposable;

    @Override
    public int layoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        setViewMarginTop(0);
        StatusBarUtils.setStatusTextColor(false, this);
        // The user lookup starts only after the 3000 ms timer emits, so the splash always stays
        // for at least three seconds.
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .flatMap(aLong -> UserManager.get().getUserInfo())
                .doOnSubscribe(d -> guideDisposable = d)
                .subscribe(new CommonOneShotObserver<UserInfo>(next -> {
                    goTo(MainActivity.class);
                }, error -> {
                    goTo(RegistLoginActivity.class);
                }));
    }

    @Override
    protected void onDestroy() {
        if (guideDisposable != null) {
            guideDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Finishes after starting the target so that Back does not return to the splash.
     */
    private void goTo(Class<?> targetActivity) {
        Intent intent = new Intent(this, targetActivity);
        startActivity(intent);
        finish();
    }

}
