/*
 * Shows a summary of the user's profile and opens PersonInfoActivity when its header is tapped.
 * The user is fetched again on every resume, so edits made in PersonInfoActivity appear once the
 * user comes back. Null emissions and errors leave the current view unchanged.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.content.Intent;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentPersonInfoBinding;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PersonInfoFragment extends BaseFragment<FragmentPersonInfoBinding> implements View.OnClickListener {
    @Override
    protected int layoutResId() {
        return R.layout.fragment_person_info;
    }

    @Override
    protected void initData() {
        // Only the header is wired to this click handler.
        viewBinding.header.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserManager.get().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // A null user keeps whatever the binding showed before.
                        if (userInfo != null)
                            viewBinding.setUser(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header:
                Intent intent = new Intent(mContext, PersonInfoActivity.class);
                startActivity(intent);
                break;
        }
    }
}
