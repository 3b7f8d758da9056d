/*
 * Collects an illness description for an online consultation with one doctor, submits it and then
 * hands off to payment. The user answers two radio groups (offline visit and illness duration),
 * types free text, and may attach up to five photos in imgList plus report images in
 * imgListReport. The pay button builds a DescripIllnessBean and requires all three answers. It
 * uploads any files first, adds their returned strings as a fourth entry, creates the question and
 * opens a pay dialog. After payment, a pay push with status "2" opens the chat screen; a 15-second
 * handler message is the fallback when no push arrives.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityDescriptionillnessBinding;
import com.garvarel.careu.ecgpatch.app.im.dto.MessageStatus;
import com.garvarel.careu.ecgpatch.app.pay.ChoosePayTypeDialogTwo;
import com.garvarel.careu.ecgpatch.app.utils.CameraUtils;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.app.widget.CustomDialogFragment;
import com.garvarel.careu.ecgpatch.app.widget.PickImgSelectDialogFragment;
import com.garvarel.careu.ecgpatch.data.dto.QuestionBean;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.garvarel.careu.ecgpatch.dto.DescripIllnessBean;
import com.garvarel.careu.ecgpatch.push.MessageCenter;
import com.garvarel.careu.ecgpatch.push.Constants;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions2;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the image adapter's callbacks. The delete and add clicks report an adapter position
 * that indexes imgList directly.
 */
public class DescriptionillnessActivity extends BaseActivity<ActivityDescriptionillnessBinding> implements View.OnClickListener, ImageAdapter.OnDelectClickListener {
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Photos shown in the grid, newest first. While fewer than five photos are held, a type-0 add
     * placeholder sits last. The list is capped at five entries in total.
     */
    private List<ImageBean> imgList;
    /**
     * Images from the report picker. They are never shown in the grid; they are only sent with the
     * question, and the report delete button clears them.
     */
    private List<ImageBean> imgListReport;
    private ImageAdapter imageAdapter;
    /**
     * Both yesNo and howLong stay null until the user picks a radio button, and onClick refuses to
     * submit while either is null.
     */
    private YesNo yesNo;
    private HowLong howLong;
    /**
     * Stays empty when the intent lacks the extra. It is sent as the doctor code of both the
     * question and the pay dialog.
     */
    private String doctorCode = "";
    private String doctorName = "";
    /**
     * Origin value sent with the question and the pay dialog. startActivity adds no fromType
     * extra, so this stays 1 unless a caller supplies a byte extra.
     */
    private byte fromType = 1;

    /**
     * Pay-message subscription created in initData and disposed in onDestroy.
     */
    private Disposable mMessageDisposable;

    /**
     * Puts only doctorName and doctorCode in the intent; initData reads them back under the same
     * keys.
     */
    public static void startActivity(Context context, String doctorName, String doctorCode) {
        Intent starter = new Intent(context, DescriptionillnessActivity.class);
        starter.putExtra("doctorName", doctorName);
        starter.putExtra("doctorCode", doctorCode);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        setTitle("病情描述");

        imgList = new ArrayList<>();
        imgListReport = new ArrayList<>();
        // Listens for pay results for the whole lifetime of the screen. Any such message ends the
        // loading state and cancels the 15-second fallback message 2. Only status "2" opens the
        // chat for the returned problem id and closes this screen. A JSON parse failure is printed
        // and otherwise ignored.
        mMessageDisposable = MessageCenter.getInstance().subscribeMessage(Constants.MESSAGE_TYPE_PAY, message -> {
            hideLoading();
            mHandler.removeMessages(2);
            String json = message.getExtend();
            try {
                MessageStatus messageStatus = new Gson().fromJson(json, MessageStatus.class);
                if ("2".equals(messageStatus.getStatus())) {
                    InquiryImActivity.startImActivity(mContext, messageStatus.getProblemId());
                    finish();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        Intent intent = getIntent();
        // Each extra is read only when present, so a missing one keeps its field default.
        if (intent != null) {
            if (intent.hasExtra("doctorName")) {
                doctorName = intent.getStringExtra("doctorName");

            }
            if (intent.hasExtra("doctorCode")) {
                doctorCode = intent.getStringExtra("doctorCode");

            }
            if (intent.hasExtra("fromType")) {
                fromType = intent.getByteExtra("fromType", fromType);

            }
        }

        // Maps the checked button to the offline-visit answer. An id outside the two cases leaves
        // yesNo unchanged.
        viewBinding.radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.checkbox1:
                        yesNo = YesNo.YES;
                        break;
                    case R.id.checkbox2:
                        yesNo = YesNo.None;
                        break;

                }
            }
        });
        // Maps the checked button to one of four duration answers. Any other id leaves howLong
        // unchanged.
        viewBinding.radiogroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.checkbox1:
                        howLong = HowLong.ONE_WEEK;
                        break;
                    case R.id.checkbox2:
                        howLong = HowLong.ONE_MONTH;
                        break;
                    case R.id.checkbox3:
                        howLong = HowLong.HALF_YEAR;
                        break;
                    case R.id.checkbox4:
                        howLong = HowLong.ONE_YEAR;
                        break;
                }
            }
        });

        // The type-0 entry must stay the last item of imgList. New images are inserted at index 0,
        // and requestQuestion leaves it out when collecting files.
        ImageBean imageBean = new ImageBean();
        imageBean.setType(0);
        imgList.add(imageBean);
        // The adapter holds this same list, so every later change to imgList must be followed by
        // notifyDataSetChanged.
        imageAdapter = new ImageAdapter(mContext, imgList);
        imageAdapter.addOnDelectClickListener(this);
        viewBinding.gridDescrip.setAdapter(imageAdapter);
        // Pay, report select and report delete clicks all go to onClick.
        viewBinding.tvPay.setOnClickListener(this);
        viewBinding.frameReportSelect.setOnClickListener(this);
        viewBinding.tvReportSelectDelete.setOnClickListener(this);

    }

    @Override
    public int layoutResId() {
        return R.layout.activity_descriptionillness;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_report_select:
                //选择报告
                SelectEcgReportActivity.startActivity(this, SelectEcgReportActivity.TYPE_ONLINE);
                break;
            case R.id.tv_report_select_delete:
                // Undoes a report pick: the picker frame is shown again, and the report images
                // will no longer be sent with the question.
                viewBinding.frameReportSelect.setVisibility(View.VISIBLE);
                viewBinding.relReportSelect.setVisibility(View.GONE);
                imgListReport.clear();
                break;
            case R.id.tv_pay:

                // The bean is filled with every answer given before validation runs, so an
                // incomplete form still builds it and then stops at a toast.
                DescripIllnessBean descripIllnessBean = new DescripIllnessBean();
                //固定参数 INTER_SYS_0001
                descripIllnessBean.setSysIdentifier("INTER_SYS_0001");
                List<DescripIllnessBean.InterQasBean> interQasBeans = new ArrayList<>();
                // Each answer becomes its own InterQasBean holding a one-item answer list. The
                // radio answers carry both the value and the text from their enum.
                if (yesNo != null) {
                    DescripIllnessBean.InterQasBean interQasBean = new DescripIllnessBean.InterQasBean();
                    interQasBean.setInterQaIdentifier("INTER_QA_0001");
                    List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeans = new ArrayList<>();
                    DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean = new DescripIllnessBean.InterQasBean.InterAnswersBean();
                    interAnswersBean.setValue(yesNo.getValue());
                    interAnswersBean.setText(yesNo.getText());
                    interAnswersBeans.add(interAnswersBean);
                    interQasBean.setInterAnswers(interAnswersBeans);
                    interQasBeans.add(interQasBean);
                }
                if (howLong != null) {
                    DescripIllnessBean.InterQasBean interQasBean = new DescripIllnessBean.InterQasBean();
                    interQasBean.setInterQaIdentifier("INTER_QA_0002");
                    List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeans = new ArrayList<>();
                    DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean = new DescripIllnessBean.InterQasBean.InterAnswersBean();
                    interAnswersBean.setText(howLong.getText());
                    interAnswersBean.setValue(howLong.getValue());
                    interAnswersBeans.add(interAnswersBean);
                    interQasBean.setInterAnswers(interAnswersBeans);
                    interQasBeans.add(interQasBean);
                }
                // The text is trimmed, so whitespace-only input counts as empty and fails
                // validation below. This entry carries text only, with no value.
                String illnessDescrib = viewBinding.editDetais.getText().toString().trim();
                if (!TextUtils.isEmpty(illnessDescrib)) {
                    DescripIllnessBean.InterQasBean interQasBean = new DescripIllnessBean.InterQasBean();
                    interQasBean.setInterQaIdentifier("INTER_QA_0003");
                    List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeans = new ArrayList<>();
                    DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean = new DescripIllnessBean.InterQasBean.InterAnswersBean();
                    interAnswersBean.setText(illnessDescrib);
                    interAnswersBeans.add(interAnswersBean);
                    interQasBean.setInterAnswers(interAnswersBeans);
                    interQasBeans.add(interQasBean);
                }

                descripIllnessBean.setFromType(fromType);
                descripIllnessBean.setDoctorCode(doctorCode);
                descripIllnessBean.setInterQas(interQasBeans);
                // Checks run in form order and show only the first missing answer. For example,
                // with a duration and text but no offline-visit choice, the user sees only the
                // offline-visit prompt. Only a complete form reaches requestQuestion.
                if (yesNo != null) {
                    if (howLong != null) {
                        if (!TextUtils.isEmpty(illnessDescrib)) {
                            requestQuestion(descripIllnessBean);
                        } else {
                            showToast("请输入病情描述");
                        }


                    } else {
                        showToast("请选择患病时长是多久");
                    }
                } else {
                    showToast("请选择是否去线下医院就诊过");
                }


                break;
        }

    }


    /**
     * Delete click from the adapter; the position indexes imgList.
     */
    @Override
    public void onDelectClickListener(int position) {
        //删除文件
        deleteLocalFile(position);

    }

    /**
     * The add click opens a picker dialog, and the chosen photo arrives in onActivityResult. The
     * position argument is not used.
     */
    @Override
    public void onAddClickListener(int position) {
        PickImgSelectDialogFragment pickImgSelectDialogFragment = new PickImgSelectDialogFragment();
        pickImgSelectDialogFragment.addPickImgListener(new PickImgSelectDialogFragment.OnPickImgClickListener() {
            @Override
            public void onClickPickerListener() {
                CameraUtils.choosePhoto(DescriptionillnessActivity.this);
            }

            @Override
            public void onClickCamaraListener() {
                // Both permissions must be granted. Only then is the camera opened and the target
                // file path kept in mPhothPath for the REQUEST_TAKE_PHOTO result; a refusal does
                // nothing.
                RxPermissions2 rxPermissions = new RxPermissions2(DescriptionillnessActivity.this); // where this is an Activity or Fragment instance

                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                                subscribe(new CommonOneShotObserver<Boolean>(aBoolean -> {
                            if (aBoolean) {
                                mPhothPath = CameraUtils.takePhoto(DescriptionillnessActivity.this);
                                Log.i("zero", "aBoolean=============" + mPhothPath);
                            }
                        }));
            }
        });
        pickImgSelectDialogFragment.show(getSupportFragmentManager(), "pick");
    }

    /**
     * Path of the file the camera writes to. It is set before the camera starts and read back in
     * onActivityResult.
     */
    String mPhothPath = "";


    private int payType = -1;
    private String orderId = "";

    /**
     * Fallback for a payment whose pay push never arrives. onChoosePaySuccess posts message 2 with
     * a 15-second delay, and the pay subscriber removes it if a push comes first. The handler does
     * not check msg.what; it reports payment complete and disables the pay button.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            mHandler.removeMessages(2);
            showToast("支付完成,请去我的咨询-咨询历史查看");
            viewBinding.tvPay.setEnabled(false);
            viewBinding.tvPay.setText("支付完成");

        }
    };


    /**
     * Gathers the photo and report files, then creates the question on the server. With no files,
     * the question is sent as built; otherwise the files are uploaded first and the question is
     * created in the same chain. Both paths end in identical success and error handling, so a
     * change to one must be copied to the other.
     */
    private void requestQuestion(DescripIllnessBean descripIllnessBean) {

        showLoading();
        ArrayList<File> files = new ArrayList<>();
        // The type-0 placeholder is left out; with five photos it is no longer in the list.
        for (ImageBean imageBean : imgList) {
            if (imageBean.getType() != 0) {
                File file = new File(imageBean.getUrl());
                files.add(file);
            }
        }
        // Report URLs are turned into File objects the same way as photo paths.
        if (imgListReport.size() > 0) {
            for (ImageBean imageBean : imgListReport) {
                File file = new File(imageBean.getUrl());
                files.add(file);

            }

        }

        // The showLoading call above is ended by hideLoading in both the success and the error
        // callbacks.
        if (files.size() == 0) {
            new InquiryManager(mContext).createQuestion(descripIllnessBean).subscribe(new CommonOneShotObserver<QuestionBean>(bean -> {
                        hideLoading();
                        // The question id and amount returned by the server feed the pay dialog.
                        // The amount is divided by 100.0 for display, so 1500 shows as 15.0.
                        ChoosePayTypeDialogTwo choosePayTypeDialogTwo = new ChoosePayTypeDialogTwo(bean.getInterId(), doctorCode, bean.getAmount(), fromType);
                        choosePayTypeDialogTwo.setMoney(bean.getAmount() / 100.0);
                        choosePayTypeDialogTwo.setOnChoosePayTypeListener(new ChoosePayTypeDialogTwo.OnChoosePayTypeListener() {
                            @Override
                            public void onChoosePayType(int payType) {

                            }

                            @Override
                            public void onChoosePaySuccess(int code) {
                                Log.i("zero", "支付成功========================");
                                // Keeps the loading state up while waiting for the pay push. The
                                // delayed message 2 ends it after 15 seconds if no push arrives.
                                showLoading();
                                mHandler.sendEmptyMessageDelayed(2, 15 * 1000);

                            }

                            @Override
                            public void onChoosePayError(int code) {
                                // A failed payment only shows an acknowledgement dialog whose two
                                // buttons do nothing; nothing else is undone here.
                                CustomDialogFragment customDialogFragment = new CustomDialogFragment("支付失败", "知道了", new CustomDialogFragment.OnCustomDialogClickListener() {
                                    @Override
                                    public void onErrorClickListener(int code) {

                                    }

                                    @Override
                                    public void onSureClickListener(int code) {

                                    }
                                });
                                customDialogFragment.show(getSupportFragmentManager(), CustomDialogFragment.class.getName());
                            }
                        });
                        choosePayTypeDialogTwo.show(getSupportFragmentManager(), ChoosePayTypeDialogTwo.class.getName());
                    }

                    , message -> {
                        hideLoading();
                        showToast("病情描述添加失败" + message.getErrorMsg());
                    }));

        } else {
            // flatMap chains the upload before creation, so createQuestion runs only after the
            // upload succeeds. An upload error reaches the error callback below without creating a
            // question.
            new InquiryManager(mContext).uploadFile(files).flatMap(new Function<List<String>, ObservableSource<QuestionBean>>() {
                @Override
                public ObservableSource<QuestionBean> apply(List<String> strings) throws Exception {
                    // Each returned string becomes one text answer of an INTER_QA_0004 entry,
                    // appended to the list built in onClick. For example, three returned strings
                    // give one entry with three answers. An empty result skips the entry, and the
                    // question is sent without attachments.
                    if (strings.size() > 0) {
                        DescripIllnessBean.InterQasBean interQasBean = new DescripIllnessBean.InterQasBean();
                        interQasBean.setInterQaIdentifier("INTER_QA_0004");
                        List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeans = new ArrayList<>();
                        for (int i = 0; i < strings.size(); i++) {
                            DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean = new DescripIllnessBean.InterQasBean.InterAnswersBean();
                            interAnswersBean.setText(strings.get(i));
                            interAnswersBeans.add(interAnswersBean);
                        }
                        interQasBean.setInterAnswers(interAnswersBeans);
                        descripIllnessBean.getInterQas().add(interQasBean);
                    }
                    return new InquiryManager(mContext).createQuestion(descripIllnessBean);
                }
            }).subscribe(new CommonOneShotObserver<QuestionBean>(bean -> {
                        hideLoading();
                        ChoosePayTypeDialogTwo choosePayTypeDialogTwo = new ChoosePayTypeDialogTwo(bean.getInterId(), doctorCode, bean.getAmount(), fromType);
                        choosePayTypeDialogTwo.setMoney(bean.getAmount() / 100.0);
                        choosePayTypeDialogTwo.setOnChoosePayTypeListener(new ChoosePayTypeDialogTwo.OnChoosePayTypeListener() {
                            @Override
                            public void onChoosePayType(int payType) {

                            }

                            @Override
                            public void onChoosePaySuccess(int code) {
                                Log.i("zero", "支付成功========================");
                                showLoading();
                                mHandler.sendEmptyMessageDelayed(2, 15 * 1000);

                            }

                            @Override
                            public void onChoosePayError(int code) {
                                CustomDialogFragment customDialogFragment = new CustomDialogFragment("支付失败", "知道了", new CustomDialogFragment.OnCustomDialogClickListener() {
                                    @Override
                                    public void onErrorClickListener(int code) {

                                    }

                                    @Override
                                    public void onSureClickListener(int code) {

                                    }
                                });
                                customDialogFragment.show(getSupportFragmentManager(), CustomDialogFragment.class.getName());
                            }
                        });
                        choosePayTypeDialogTwo.show(getSupportFragmentManager(), ChoosePayTypeDialogTwo.class.getName());
                    }
                    , message -> {
                        hideLoading();
                        showToast("病情描述添加失败" + message.getErrorMsg());
                    }));
        }


    }

    private void deleteLocalFile(int i) {
        // Removes by adapter position, shifting later items down; the trailing placeholder stays
        // last, and comes back when a full list loses a photo.
        imgList.remove(i);
        // Example: with five photos and no placeholder, deleting one leaves four photos ending in
        // a photo, so a placeholder is appended and the list is back to five entries. Deleting
        // from a list that still ends with the placeholder adds nothing.
        if (imgList.isEmpty() || imgList.get(imgList.size() - 1).getType() != 0) {
            ImageBean addBean = new ImageBean();
            addBean.setType(0);
            imgList.add(addBean);
        }
        imageAdapter.notifyDataSetChanged();

    }

    /**
     * Inserts a local photo of type 2 at the front, then trims from the end to five entries.
     */
    private void addLocalFile(String path) {
        ImageBean imageBean = new ImageBean();
        imageBean.setUrl(path);
        imageBean.setType(2);
        imgList.add(0, imageBean);
        // Trimming works from the end. With four photos and the placeholder, the new photo makes
        // six entries; removing index 5 drops the placeholder, leaving five photos and no add
        // tile. With three photos, the list reaches exactly five entries and nothing is removed.
        if (imgList.size() > 5) {
            for (int i = imgList.size() - 1; i >= 5; i--) {
                imgList.remove(i);
            }
        }
        imageAdapter.notifyDataSetChanged();

    }

    /**
     * Uploads one file at once and puts each returned string at the front of imgList as a type-1
     * entry, then trims to five entries the same way addLocalFile does.
     */
    private void requestUploadFile(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        showLoading();
        new InquiryManager(mContext).uploadFile(files).subscribe(new CommonOneShotObserver<List<String>>(strings -> {
                    hideLoading();
                    if (strings != null && strings.size() > 0) {
                        for (String string : strings) {

                            ImageBean imageBean = new ImageBean();
                            imageBean.setType(1);
                            imageBean.setUrl(string);
                            imgList.add(0, imageBean);
                        }
                        if (imgList.size() > 5) {
                            for (int i = imgList.size() - 1; i >= 5; i--) {
                                imgList.remove(i);
                            }
                        }
                        imageAdapter.notifyDataSetChanged();
                    }

                }

                , message -> {
                    hideLoading();
                    showToast("图片上传失败" + message.getErrorMsg());
                }));
    }

    //点击Edittext之外的地方隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press starts the check, so dragging from inside an EditText to outside does not
        // hide the keyboard. The event is always passed on, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //获取InputMethodManager，隐藏软键盘
    private void hideKeyboard(IBinder token) {
        // A null window token skips the call.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //判断点击的是否是空白区域，是的话，返回true
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText qualifies. Any other focused view, or none, returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Bounds are compared strictly, so a touch exactly on an edge counts as outside. For
            // example, an EditText at left 100 with width 200 has right 300, and a press at x 300
            // hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled camera or gallery results fall to the else branch and add nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The camera: the photo is at the path saved when the camera was
                // launched.
                case CameraUtils.REQUEST_TAKE_PHOTO:
                    Log.i("zero", "拍照回调=============mPhothPath:" + mPhothPath);
                    // mPhothPath is used as is; it holds the path from the last camera launch.
                    addLocalFile(mPhothPath);
                    break;
                case CameraUtils.REQUEST_CHOOSE_PHOTO:
                    // The gallery. A result without a URI adds nothing.
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Converted to a file path because requestQuestion builds File objects
                        // from these strings.
                        String imgPath = CameraUtils.getRealPathFromUri(mContext, uri);
                        Log.i("zero", "imgPath=============" + imgPath);
                        addLocalFile(imgPath);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // The report picker returns result code TYPE_RESULT, not RESULT_OK, so it is handled in this
            // branch. New URLs are appended to whatever imgListReport already holds.
            if (resultCode == SelectEcgReportActivity.TYPE_RESULT && requestCode == 1001) {
                // Missing extras read as -1. The title is built before urls is checked, but it is
                // shown only when at least one URL came back.
                long diagnosisDate = data.getLongExtra("diagnosisDate", -1);
                long diagnosisDuration = data.getLongExtra("diagnosisDuration", -1);
                String[] urls = data.getStringArrayExtra("urls");

                String reportSelectTitle = DateUtils.timeToStr(diagnosisDate) + " (时长:" + DateUtils.getDistanceTime(diagnosisDuration) + ")";
                if (urls != null && urls.length > 0) {
                    // The picker frame is swapped for the selected-report row; the delete button
                    // in onClick swaps it back.
                    viewBinding.relReportSelect.setVisibility(View.VISIBLE);
                    viewBinding.frameReportSelect.setVisibility(View.GONE);
                    viewBinding.tvReportSelectTitle.setText(reportSelectTitle);
                    for (int i = 0; i < urls.length; i++) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setUrl(urls[i]);
                        imageBean.setType(2);
                        imgListReport.add(imageBean);
                    }
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the subscription and removing the pending message 2 stop both pay callbacks
        // from reaching this screen after it is destroyed.
        super.onDestroy();
        Log.i("zero", "onDestroy=============");
        if (mMessageDisposable != null) {
            mMessageDisposable.dispose();
        }
        if (mHandler != null) {
            mHandler.removeMessages(2);
            mHandler = null;
        }

    }
}
