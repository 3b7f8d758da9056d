/*
 * Shows and edits the signed-in user's profile. initData loads the user from UserManager into
 * mUserInfo and the view binding. Tapping a profile row opens a PersonInfoDialogFragment. Its
 * confirmed value is checked, written into mUserInfo and sent with updateUserInfo, and then only
 * that row's text is refreshed. Tapping the avatar offers gallery or camera; the image comes back
 * in onActivityResult and is uploaded through updateHeader, which shows the returned URL. The name
 * and mPhothPath fields carry state from a request to its asynchronous callback.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityPersonInfoBinding;
import com.garvarel.careu.ecgpatch.app.utils.CameraUtils;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.app.utils.IdCardValidatorUtils;
import com.garvarel.careu.ecgpatch.app.widget.ImageBindingAdapter;
import com.garvarel.careu.ecgpatch.app.widget.PersonInfoDialogFragment;
import com.garvarel.careu.ecgpatch.app.widget.PickImgSelectDialogFragmentTwo;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.RxPermissions2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding> implements View.OnClickListener {
    /**
     * Holds the label of the field being edited. It becomes the failure toast text.
     */
    String name = "";
    /**
     * The cached profile. It is null until the load emits a user, and edits are refused while it
     * is null.
     */
    UserInfo mUserInfo;

    /**
     * The file path returned by takePhoto, read back when the camera result arrives.
     */
    String mPhothPath;

    @Override
    public int layoutResId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initData() {
        viewBinding.setListener(this);

        // Only a non-null user is bound to the view. Errors are shown as a toast and completion is ignored.
        UserManager.get().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The field is assigned even when the emission is null, so edits stay
                        // refused in that case.
                        mUserInfo = userInfo;
                        if (null != userInfo) {
                            viewBinding.setUser(userInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("个人信息加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Views with ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_header:
                PickImgSelectDialogFragmentTwo dialogFragment = new PickImgSelectDialogFragmentTwo();
                dialogFragment.addPickImgListener(new PickImgSelectDialogFragmentTwo.OnPickImgClickListener() {
                    @Override
                    public void onClickPickerListener() {
                        Log.i("zero", "点击了 选择图片");
                        CameraUtils.choosePhoto(PersonInfoActivity.this);
                    }

                    @Override
                    public void onClickCameraListener() {
                        Log.i("zero", "点击了 拍照");

                        //使用 rxpermissions  判断当前的打开相机权限
                        RxPermissions rxPermissions = new RxPermissions(PersonInfoActivity.this);
                        // If either permission is reported as revoked, the user is told to grant
                        // it in settings and no request is made.
                        boolean isCameraRevoked = rxPermissions.isRevoked(Manifest.permission.CAMERA);
                        boolean isWriteStorageRevoked = rxPermissions.isRevoked(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        if (isCameraRevoked || isWriteStorageRevoked) {
                            showToast("请在权限设置界面手动添加相机和存储权限");
                            return;
                        }

                        RxPermissions2 rxPermissions2 = new RxPermissions2(PersonInfoActivity.this);
                        // The request emits one granted flag. Only on true is the camera launched,
                        // and its output path is saved for onActivityResult.
                        rxPermissions2.permissionExplain(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new CommonOneShotObserver<>(
                                        granted -> {
                                            if (granted) {
                                                mPhothPath = CameraUtils.takePhoto(PersonInfoActivity.this);
                                            }
                                        }
                                ));
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_birthday:
                // Each profile row maps to one dialog type. Only the nickname row has an empty
                // hint.
                showDialogBy("生日", "录入准确信息，有利于我们为您提供更完善的健康服务", PersonInfoDialogFragment.TypePersonInfo.BIRTHDAY);
                break;
            case R.id.tv_gender:
                showDialogBy("性别", "录入准确信息，有利于我们为您提供更完善的健康服务", PersonInfoDialogFragment.TypePersonInfo.GENDER);
                break;
            case R.id.tv_height:
                showDialogBy("身高(cm)", "录入准确信息，有利于我们为您提供更完善的健康服务", PersonInfoDialogFragment.TypePersonInfo.HEIGHT);
                break;
            case R.id.tv_id_card:
                showDialogBy("身份证号", "请输入您的身份证号码", PersonInfoDialogFragment.TypePersonInfo.IDCARD);
                break;
            case R.id.tv_nike:
                showDialogBy("昵称", "", PersonInfoDialogFragment.TypePersonInfo.NICK);
                break;
            case R.id.tv_weight:
                showDialogBy("体重(kg)", "录入准确信息，有利于我们为您提供更完善的健康服务", PersonInfoDialogFragment.TypePersonInfo.WEIGHT);
                break;
        }

    }

    private void showDialogBy(String title, String content, PersonInfoDialogFragment.TypePersonInfo typePersonInfo) {
        // The dialog takes a title, a hint and a type, and returns the type with the raw text the
        // user entered.
        PersonInfoDialogFragment personInfoDialogFragment = new PersonInfoDialogFragment(title, content, typePersonInfo);
        personInfoDialogFragment.addOnPersonListener(new PersonInfoDialogFragment.OnPersonClickListener() {
            @Override
            public void onClickListener(PersonInfoDialogFragment.TypePersonInfo type, String value) {
                Log.i("zero", "=============== type:" + type + "    value:" + value);
                // Null or empty input is rejected before anything on the profile changes.
                if (TextUtils.isEmpty(value)) {
                    showToast("输入内容不能为空!");
                    return;
                }
                // The ID card number is validated before the switch stores it on the profile.
                if(type == PersonInfoDialogFragment.TypePersonInfo.IDCARD && !IdCardValidatorUtils.isIDCard(value)){
                    showToast("身份证号码输入错误!");
                    return;
                }
                // user refers to mUserInfo itself. The setters below therefore change the cached
                // profile before the server call.
                UserInfo user = mUserInfo;
                // If the profile never loaded, nothing is changed or sent.
                if (null == user) {
                    showToast("个人信息加载失败");
                    return;
                }
                switch (type) {
                    case BIRTHDAY:
                        // The text is parsed with the year/month/day pattern separated by slashes.
                        user.setBirthday(DateUtils.strToTime(value,"yyyy/MM/dd"));
                        name = "生日";
                        break;
                    case HEIGHT:
                        // Height and weight must parse as a double; other text is refused.
                        try {
                            // For example, "172.5" is stored as 172.5. "abc" throws before the
                            // setter runs, so the profile keeps its old height.
                            user.setHeight(Double.valueOf(value));
                        } catch (NumberFormatException e) {
                            showToast("输入有误");
                            return;
                        }
                        name = "身高";
                        break;
                    case NICK:
                        user.setNickName(value);
                        name = "昵称";
                        break;
                    case WEIGHT:
                        name = "体重";
                        try {
                            user.setWeight(Double.valueOf(value));
                        } catch (NumberFormatException e) {
                            showToast("输入有误");
                            return;
                        }
                        break;
                    case GENDER:
                        // Gender is stored as the raw text. The success branch shows "1" as male
                        // and any other value as female.
                        user.setGender(value);
                        name = "性别";
                        break;
                    case IDCARD:
                        name = "身份信息";
                        user.setIdCard(value);
                        break;
                }
                // For example, a height edit produces "身高更新失败", which is shown only if the update
                // fails.
                name = name + "更新失败";
                showLoading();
                // The whole cached profile object is sent, not only the edited field.
                UserManager.get().updateUserInfo(user)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommonOneShotObserver<>(
                                isSuccess -> {
                                    hideLoading();
                                    Log.i("zero", "=============== success:" + type + "    value:" + value);
                                    // On success, only the edited row is updated, using the raw
                                    // input text. A height of "172.5" shows as "172.5cm".
                                    switch (type) {
                                        case BIRTHDAY:
                                            viewBinding.tvBirthday.tvValue.setText(value);
                                            break;
                                        case HEIGHT:
                                            viewBinding.tvHeight.tvValue.setText(value + "cm");
                                            break;
                                        case NICK:
                                            viewBinding.tvNike.tvValue.setText(value);
                                            break;
                                        case WEIGHT:
                                            viewBinding.tvWeight.tvValue.setText(value + "kg");
                                            break;

                                        case GENDER:
                                            viewBinding.tvGender.tvValue.setText("1".equals(value) ? "男" : "女");
                                            break;
                                        case IDCARD:
                                            // The ID number is shown only in the form returned by
                                            // confidentialIdentity.
                                            viewBinding.tvIdCard.tvValue.setText(IdCardValidatorUtils.confidentialIdentity(value));
                                            break;
                                    }
                                },
                                (ErrorMessage errorMessage) -> {
                                    hideLoading();
                                    Log.i("zero", "===============errorMessage type:" + type + "    value:" + errorMessage.getErrorMsg());
                                    // The toast text is the label prepared before the request was
                                    // sent.
                                    showToast(name);
                                }
                        ));
            }
        });
        personInfoDialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker or camera, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // photo taken with the camera
                case CameraUtils.REQUEST_TAKE_PHOTO:
                    Log.i("zero", "拍照回调=============mPhothPath:" + mPhothPath);
                    // Uses the path saved when the camera was launched.
                    updateHeader(mPhothPath);
                    break;
                // photo picked from the gallery
                case CameraUtils.REQUEST_CHOOSE_PHOTO:
                    // The gallery returns a Uri, which is turned into a file path before upload. A
                    // null Uri skips the upload.
                    Uri imageUri = data.getData();
                    if (null != imageUri) {
                        String imgPath = CameraUtils.getRealPathFromUri(mContext,imageUri);
                        Log.i("zero", "imgPath=============" + imgPath);
                        updateHeader(imgPath);
                    }
                    break;
            }
        }
    }


    private void updateHeader(String uri) {
        showLoading();
        // Uploads the image at the given path. On success the returned url is bound to the avatar
        // view; on failure a toast is shown.
        UserManager.get().updateUserHead(uri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(
                        url -> {
                            hideLoading();
                            ImageBindingAdapter.bindCycleImageUrl(viewBinding.ivHeader, url);
                        },
                        (ErrorMessage error) -> {
                            hideLoading();
                            showToast("头像更新失败");
                        }
                ));
    }
}
