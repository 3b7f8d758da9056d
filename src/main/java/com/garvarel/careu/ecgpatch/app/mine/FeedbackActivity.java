/*
 * A feedback form: the user picks a category through DialogFragmentHelpFeedback, writes a
 * description with a live character count, can edit a phone field filled in from the account, and
 * attaches up to five images from the gallery or camera. Submitting checks the category and
 * description, then reads the bound device's versions. It creates the feedback record on the
 * server and, if images were picked, uploads their paths against that record; the form closes on
 * success. imgList holds picked images (type 2) ahead of one add-slot entry (type 0) that the
 * adapter shows as an add button. mPhothPath carries the camera file path from takePhoto to
 * onActivityResult.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityFeedbackBinding;
import com.garvarel.careu.ecgpatch.app.inquiry.ImageAdapter;
import com.garvarel.careu.ecgpatch.app.inquiry.ImageBean;
import com.garvarel.careu.ecgpatch.app.utils.AppUtils;
import com.garvarel.careu.ecgpatch.app.utils.CameraUtils;
import com.garvarel.careu.ecgpatch.app.widget.PickImgSelectDialogFragment;
import com.garvarel.careu.ecgpatch.data.app.AppManager;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.Device;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;
import com.garvarel.careu.ecgpatch.dto.HelpAndFeedbackHeader;
import com.tbruyelle.rxpermissions2.RxPermissions2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> implements View.OnClickListener, ImageAdapter.OnDelectClickListener {
    /**
     * Picked images come newest first. While fewer than five images are held, a single type-0 add
     * slot sits last, and the list never holds more than five entries.
     */
    private List<ImageBean> imgList;
    private ImageAdapter imageAdapter;
    /**
     * Written when the camera is launched and read back in onActivityResult, because the camera's
     * result Intent carries no path.
     */
    String mPhothPath = "";
    /**
     * The category code chosen in the dialog. It is empty when no category has been chosen, and
     * submission is refused then.
     */
    private String type = "";
    /**
     * Reset at each submission, filled from the bound device in doOnNext and read in the following
     * flatMap when the request header is built.
     */
    private String kver = "", cver = "", deviceId = "";

    @Override
    public int layoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        setTitle("意见反馈");
        // The right-hand title action opens the list of earlier feedback and replies.
        getTitleRight().setText("看回复");
        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        getTitleRight().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        getTitleRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FeedbackRecordActivity.class));
            }
        });

        imgList = new ArrayList<>();
        // The starting list is just the add slot, so the grid at first shows only the add icon
        // passed to the adapter.
        ImageBean imageBean = new ImageBean();
        imageBean.setType(0);
        imgList.add(imageBean);
        imageAdapter = new ImageAdapter(mContext, imgList, R.drawable.ic_add_img_red);
        imageAdapter.addOnDelectClickListener(this);
        viewBinding.gridDescrip.setAdapter(imageAdapter);

        viewBinding.editDetais.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                // Counts every character, spaces included, e.g. "37/100". The description actually
                // submitted is trimmed, so the two can differ.
                viewBinding.tvCount.setText(length+"/100");
            }
        });

        //查询用户手机号
        UserManager.get().getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonOneShotObserver<>(
                        (user) -> {
                        // The account name is used to prefill the phone field. If the lookup
                        // fails, the error is dropped and the field stays as it was.
                        if (user != null)
                            viewBinding.editPhone.setText(user.getAccountName());
                        }, (err) -> {
                })
                );
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**选择反馈类型**/
            case R.id.cons_layout:
                // A new dialog every time. A null selection clears both the label and type, which
                // blocks submission again.
                DialogFragmentHelpFeedback dialogFragmentHelpFeedback = new DialogFragmentHelpFeedback();
                dialogFragmentHelpFeedback.addOnSureListener(new DialogFragmentHelpFeedback.OnSureListener() {
                    @Override
                    public void onSureListener(HelpFeedBackBean backBean) {
                        if(backBean!=null){
                            viewBinding.tvTypeText.setText(backBean.getText());
                            type = backBean.getValue();
                        }else{
                            viewBinding.tvTypeText.setText("");
                            type = "";
                        }
                    }
                });
                dialogFragmentHelpFeedback.show(getSupportFragmentManager(),"");
                break;

            /**提交**/
            case R.id.tv_submit:
                /**要求类型声明**/
                if (TextUtils.isEmpty(type)){
                    showToast("请选择反馈类型!");
                    return;
                }
                /**检查描述是否合法**/
                String description = viewBinding.editDetais.getText().toString().trim();
                if (TextUtils.isEmpty(description)) {
                    showToast("请输入具体描述!");
                    return;
                }
                /**获取图片url**/
                List<String> flieList = new ArrayList<>();
                // Only type-2 entries are real images; the add slot is skipped. The values are
                // local file paths taken from the gallery or camera results.
                for (ImageBean bean: imgList){
                    if(bean.getType()==2)
                        flieList.add(bean.getUrl());
                }
                /**请求发送服务器**/
                showLoading();
                // Cleared so that device data from an earlier attempt is not sent when no device
                // is bound now.
                kver = "";
                cver = "";
                deviceId = "";
                // A failed device lookup becomes an empty Device, so feedback can still be sent
                // without a device. The filter passes the created record on only when images
                // exist, so the upload step runs only then.
                EcgSettingManager.get().getBindDevice()
                        .onErrorReturn((err)->new Device()) //没设备返回空
                        .doOnNext((device)->{
                            // An empty uuid marks the placeholder Device from onErrorReturn, and
                            // the version fields then stay empty.
                            if(!TextUtils.isEmpty(device.getUuid())) { //判断有设备
                                kver = device.getCoreVersion();
                                cver = device.getBtVersion();
                                deviceId = device.getUuid();
                            }
                        })
                        .flatMap(device -> {
                            // The header holds the type, the trimmed description, the trimmed
                            // phone text, and an extension with the core and Bluetooth versions,
                            // the device id and the app's version name.
                            HelpAndFeedbackHeader header = new HelpAndFeedbackHeader(type, description,
                                    viewBinding.editPhone.getText().toString().trim(),
                                    new HelpAndFeedbackHeader.Ext(kver,cver,deviceId,
                                            AppUtils.getVersionName(mContext)));
                            return new AppManager(mContext).feedbackCreate(header);
                        })
                        .filter((bean)-> flieList!=null&&flieList.size()>0)
                        .flatMap((bean)->{
                            // Uses the feedback and data ids returned by feedbackCreate to attach
                            // the images to the record just made.
                            return new AppManager(mContext).uploadFeedbackPic(bean.getFeedbackId(),
                                    bean.getFeedbackDataId(),
                                    flieList);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommonOneShotObserver<>((obj)->{
                                   // On success the form closes; FeedbackRecordActivity shows the
                                   // new entry.
                                   hideLoading();
                                   finish();
                                },
                                (err) ->{
                            // On failure the form stays open with its input intact and the
                            // server's message is shown.
                            hideLoading();
                            showToast(err.getErrorMsg());
                                 }));
                break;
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and cancelled photos add nothing; a cancelled camera shot leaves
        // mPhothPath holding the path prepared for it.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case CameraUtils.REQUEST_CHOOSE_PHOTO:
                // The gallery returns a content Uri in the Intent, resolved here to a file path.
                Uri uri = data.getData();
                if (uri!=null) {
                    String imgPath = CameraUtils.getRealPathFromUri(mContext, uri);
                    Log.i("devtag","imgPath============="+imgPath);
                    addLocalFile(imgPath);
                    // The image hint is hidden once at least one image has been added.
                    if (viewBinding.tvImgDetails.getVisibility() == View.VISIBLE)
                        viewBinding.tvImgDetails.setVisibility(View.GONE);
                }
                break;
            case CameraUtils.REQUEST_TAKE_PHOTO:
                // The camera's result carries no data; the path saved by takePhoto before launching the camera
                // is used.
                Log.i("devtag","拍照回调=============mPhothPath:"+mPhothPath);
                addLocalFile(mPhothPath);
                if (viewBinding.tvImgDetails.getVisibility() == View.VISIBLE)
                    viewBinding.tvImgDetails.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Removes entry i, then puts back the add slot if the list no longer ends with one. For
     * example, five images and no slot, after one delete, become four images and a slot.
     */
    private void deleteLocalFile(int i) {
        imgList.remove(i);
        if (imgList.isEmpty() || imgList.get(imgList.size() - 1).getType() != 0) {
            ImageBean addBean = new ImageBean();
            addBean.setType(0);
            imgList.add(addBean);
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Inserts at the front and trims to five. With four images and the slot, a fifth image pushes
     * the slot to index 5, which is removed. With five images, a sixth drops the oldest image
     * instead.
     */
    private void addLocalFile(String path) {
        ImageBean bean = new ImageBean();
        bean.setUrl(path);
        bean.setType(2);
        imgList.add(0, bean);
        if (imgList.size() > 5) {
            for (int i = imgList.size() - 1; i >= 5; i--) {
                imgList.remove(i);
            }
        }
        imageAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDelectClickListener(int i) {
        deleteLocalFile(i);
        // A size of one or less means only the add slot is left, so the hint is shown again.
        if (imgList.size() <= 1) {
            viewBinding.tvImgDetails.setVisibility(View.VISIBLE);
        } else {
            if (viewBinding.tvImgDetails.getVisibility() == View.VISIBLE) {
                viewBinding.tvImgDetails.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAddClickListener(int i) {
        // The clicked position is not used; both choices lead to onActivityResult with their own
        // request code.
        PickImgSelectDialogFragment pick=new PickImgSelectDialogFragment();
        pick.addPickImgListener(new PickImgSelectDialogFragment.OnPickImgClickListener() {
            @Override
            public void onClickPickerListener() {
                CameraUtils.choosePhoto(FeedbackActivity.this);

            }

            @Override
            public void onClickCamaraListener() {
                RxPermissions2 rxPermissions2 = new RxPermissions2(FeedbackActivity.this);
                // The camera opens, and mPhothPath is set, only when both CAMERA and
                // WRITE_EXTERNAL_STORAGE are granted; if either is refused, nothing happens.
                rxPermissions2.permissionExplain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new CommonOneShotObserver<>(aBoolean -> {
                    if (aBoolean) {
                        //相机
                        mPhothPath = CameraUtils.takePhoto(FeedbackActivity.this);
                        Log.i("devtag","aBoolean============="+mPhothPath);
                    }
                }));
            }
        });
        pick.show(getSupportFragmentManager(),"pick");

    }
}
