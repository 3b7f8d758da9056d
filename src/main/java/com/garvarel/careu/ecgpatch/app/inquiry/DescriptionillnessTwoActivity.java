/*
 * Collects an illness description from two yes/no radio groups, a set of toggleable symptom chips
 * built from a string array, and a free-text field, then posts the answers as a DescripIllnessBean
 * through InquiryManager. When the launching intent carries an interId, the screen first fetches
 * the saved answers to prefill the form, and the later post is sent as an update. A successful
 * post hands the returned diagnosis id and the intent's duration to requestInterpre. That method
 * either shows a too-short dialog or checks for experience tickets and report packs before
 * offering a purchase or a diagnosis. The yesNo and yesNoHospital fields are shared by the radio
 * listeners, the prefill callback and the submit handler.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;

import com.garvarel.android.common.ui.drawable.RoundRectDrawable;
import com.garvarel.android.common.util.DimenUtils;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.android.common.util.service.RespCommon;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityDescriptionillnessTwoBinding;
import com.garvarel.careu.ecgpatch.app.pay.PayResultActivity;
import com.garvarel.careu.ecgpatch.app.pay.ProductListActivity;
import com.garvarel.careu.ecgpatch.app.widget.CustomDialogFragment;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.garvarel.careu.ecgpatch.data.record.SurveyManager;
import com.garvarel.careu.ecgpatch.data.shopping.ShoppingManager;
import com.garvarel.careu.ecgpatch.dto.DescripIllnessBean;
import com.garvarel.careu.ecgpatch.dto.EcgQuestionBean;
import com.garvarel.careu.ecgpatch.dto.ExperTicket;
import com.garvarel.careu.ecgpatch.dto.PacksBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述自己的病情2
 */
public class DescriptionillnessTwoActivity extends BaseActivity<ActivityDescriptionillnessTwoBinding> {
    /**
     * Taken from the intent and never changed here; it is passed unchanged to requestInterpre
     * after a successful post.
     */
    private long duration;
    /**
     * Intent extra, -1 when missing; this class only copies it into the posted bean, while
     * requestInterpre works on the diagnosis id from the post response instead.
     */
    private int surveyId;
    private byte fromType = 1;
    /**
     * Id of a saved answer set; it is passed as is to the bean's setId, and a non-empty value also
     * triggers the prefill fetch.
     */
    private String interId;
    /**
     * Set only in initData when interId is non-empty; it is forwarded to postQuestion and also
     * picks which failure toast the post shows.
     */
    private boolean isUpdate;
    /**
     * Intent extra, default 1; used only when opening the product list.
     */
    int type;
    /**
     * Answer to the first radio group (the pacemaker question, per the validation toast); it is
     * null until a button is checked or prefill sets it, and the submit handler will not post
     * while it is null.
     */
    private YesNo yesNo;
    /**
     * Answer to the second radio group (the offline hospital visit question); it is null until
     * chosen or prefilled, and it also blocks submission while null.
     */
    private YesNo yesNoHospital;
    /**
     * Passes all four values as extras under keys that initData reads back, so renaming a key here
     * must be matched there.
     */
    public static void startActivity(Context mContext, int surveyId, long duration, String interId, int type) {
        Intent intent = new Intent(mContext, DescriptionillnessTwoActivity.class);
        intent.putExtra("surveyId", surveyId);
        intent.putExtra("duration", duration);
        intent.putExtra("interId", interId);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * Reads the extras, wires the radio groups, builds the symptom chips, installs the submit
     * handler and, for a saved answer set, starts the prefill fetch; the chips are added before
     * requestGetQuestion runs so the prefill callback can find them.
     */
    @Override
    protected void initData() {
        setTitle("病情描述");
        Intent intent = getIntent();
        if (intent != null) {
            surveyId = intent.getIntExtra("surveyId", -1);
            duration = intent.getLongExtra("duration",-1);
            interId = intent.getStringExtra("interId");
            type = intent.getIntExtra("type",1);
        }
        viewBinding.radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two buttons leave yesNo untouched, including the -1 that
                // RadioGroup reports when its check is cleared.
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

        viewBinding.radiogroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.checkbox1:
                        yesNoHospital = YesNo.YES;
                        break;
                    case R.id.checkbox2:
                        yesNoHospital = YesNo.None;
                        break;
                }
            }
        });
        //动态添加症状选项
        List<String> strings = Arrays.asList(getResources().getStringArray(R.array.ill_details));
        addViewByAutoLin(strings);

        // Validation runs in the order pacemaker answer, hospital answer, then description text;
        // the first failure shows a toast and returns, so nothing is posted until all three are
        // present.
        viewBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesNo == null) {
                    showToast("请选择是否佩戴起搏器");
                    return;
                }
                if (yesNoHospital == null) {
                    showToast("请选择是否去线下医院就诊过");
                    return;
                }
                String details=viewBinding.editDetais.getText().toString().trim();
                if(TextUtils.isEmpty(details)){
                    showToast("请输入病情描述");
                    return;
                }
                // Concatenates the labels of checked chips in view order, each followed by "、";
                // for example, checking chips A and B gives "A、B、", and the substring below trims
                // it to "A、B". With nothing checked, symptom stays empty and the INTER_QA_0006
                // entry is left out.
                int childCount=viewBinding.autoLine.getChildCount();
                String symptom="";
                for(int i=0;i<childCount;i++){
                    if(((CheckedTextView)viewBinding.autoLine.getChildAt(i)).isChecked()){
                        symptom+=((CheckedTextView)viewBinding.autoLine.getChildAt(i)).getText().toString().trim()+"、";
                    }
                }
                if(!TextUtils.isEmpty(symptom)){
                    symptom=symptom.substring(0,symptom.length()-1);
                }
                //创建提交数据实例
                DescripIllnessBean descripIllnessBean = new DescripIllnessBean();
                // The bean carries up to four question entries, in the order INTER_QA_0005,
                // INTER_QA_0001, the optional INTER_QA_0006, then INTER_QA_0003, each holding a
                // single answer; requestGetQuestion reads the same identifiers back.
                descripIllnessBean.setSysIdentifier("INTER_SYS_0002");
                descripIllnessBean.setSurveyId(surveyId);
                descripIllnessBean.setId(interId);
                List<DescripIllnessBean.InterQasBean> interQasBeanList = new ArrayList<>();
                DescripIllnessBean.InterQasBean interQasBean = new DescripIllnessBean.InterQasBean();
                interQasBean.setInterQaIdentifier("INTER_QA_0005");
                List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeanList = new ArrayList<>();
                DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean = new DescripIllnessBean.InterQasBean.InterAnswersBean();
                // yesNo cannot be null here because of the early return at the top of the handler;
                // the same holds for yesNoHospital below.
                interAnswersBean.setText(yesNo.getText());
                interAnswersBean.setValue(yesNo.getValue());
                interAnswersBeanList.add(interAnswersBean);
                interQasBean.setInterAnswers(interAnswersBeanList);
                interQasBeanList.add(interQasBean);

                DescripIllnessBean.InterQasBean interQasBean1 = new DescripIllnessBean.InterQasBean();
                interQasBean1.setInterQaIdentifier("INTER_QA_0001");
                List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeanList1 = new ArrayList<>();
                DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean1 = new DescripIllnessBean.InterQasBean.InterAnswersBean();
                interAnswersBean1.setValue(yesNoHospital.getValue());
                interAnswersBean1.setText(yesNoHospital.getText());
                interAnswersBeanList1.add(interAnswersBean1);
                interQasBean1.setInterAnswers(interAnswersBeanList1);
                interQasBeanList.add(interQasBean1);
                if(!TextUtils.isEmpty(symptom)){
                    DescripIllnessBean.InterQasBean interQasBean2=new DescripIllnessBean.InterQasBean();
                    interQasBean2.setInterQaIdentifier("INTER_QA_0006");
                    List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeans=new ArrayList<>();
                    DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean2=new DescripIllnessBean.InterQasBean.InterAnswersBean();
                    // The symptom answer carries only text, with no value set.
                    interAnswersBean2.setText(symptom);
                    interAnswersBeans.add(interAnswersBean2);
                    interQasBean2.setInterAnswers(interAnswersBeans);
                    interQasBeanList.add(interQasBean2);
                }
                // This reads the same trimmed text that was checked at the top, so this answer is
                // never empty.
                String describe =viewBinding.editDetais.getText().toString().trim();
                DescripIllnessBean.InterQasBean interQasBean3=new DescripIllnessBean.InterQasBean();
                interQasBean3.setInterQaIdentifier("INTER_QA_0003");
                List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeans2=new ArrayList<>();
                DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean3=new DescripIllnessBean.InterQasBean.InterAnswersBean();
                interAnswersBean3.setText(describe);
                interAnswersBeans2.add(interAnswersBean3);
                interQasBean3.setInterAnswers(interAnswersBeans2);
                interQasBeanList.add(interQasBean3);
                descripIllnessBean.setInterQas(interQasBeanList);
                // Each tap builds a fresh bean from the current state of the views.
                requestPostQuestion(descripIllnessBean);
            }
        });
        // An interId marks a saved answer set: the later post is flagged as an update, and the
        // saved answers are fetched to prefill the form.
        if(!TextUtils.isEmpty(interId)){
            isUpdate=true;
            requestGetQuestion();
        }

    }

    /**动态添加button
     * @param strings
     */
    private void addViewByAutoLin(List<String> strings) {
        // One CheckedTextView per string, added to autoLine in array order; the submit handler and
        // the prefill both cast every autoLine child to CheckedTextView, so only such views may be
        // added there.
        for (String bn : strings){
            final CheckedTextView textView=new CheckedTextView(mContext);
            textView.setText(bn);
            // Height and padding are given in dp and converted with DimenUtils; the text size is
            // set in sp.
            textView.setHeight(DimenUtils.dip2px(mContext, 26));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(DimenUtils.dip2px(mContext, 15), DimenUtils.dip2px(mContext, 5), DimenUtils.dip2px(mContext, 15), DimenUtils.dip2px(mContext, 4));
            textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_living_habit_card_text));
            textView.setBackground(new RoundRectDrawable(getResources().getColorStateList(R.color.selector_new_care_item_bg)));
            // CheckedTextView does not flip its checked state on click by itself, so this listener
            // toggles it; the colour and background selectors then follow that state.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.toggle();
                }
            });
          viewBinding.autoLine.addView(textView);

        }
    }

    /**检测
     * @param surveyId
     * @param thirtyMinutes
     */
    private void requestInterpre(int surveyId, long thirtyMinutes) {
        // Anything under 30*60 = 1800 only shows dialog TYPE_TOO_SHORT and requests nothing further. That
        // includes the -1 default when "duration" is missing from the intent.
        if(thirtyMinutes<30*60){
            // Both dialog callbacks are empty, so this dialog only informs and nothing further
            // happens.
            new CustomDialogFragment(CustomDialogFragment.TYPE_TOO_SHORT, new CustomDialogFragment.OnCustomDialogClickListener() {
                @Override
                public void onSureClickListener(int type) {

                }

                @Override
                public void onErrorClickListener(int type) {

                }
            }).show(getSupportFragmentManager(),"");
        }else{
            // zip waits for both the experience-ticket list and the report-pack list and folds
            // them into one flag; an error from either source goes to the error callback, which
            // only hides loading.
            Observable.zip(new ShoppingManager(mContext).getExperiences(Byte.valueOf("2")), new ShoppingManager(mContext).getReportPacks(), new BiFunction<List<ExperTicket>, List<PacksBean>, Boolean>() {
                @Override
                public Boolean apply(List<ExperTicket> experTickets, List<PacksBean> packsBeans) throws Exception {
                    // The flag is true when either list is non-null and non-empty; for example,
                    // zero tickets and two packs gives true, and two null lists give false.
                    if ((experTickets != null && experTickets.size() > 0) || packsBeans != null && packsBeans.size() > 0)
                        return true;
                    return false;
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CloudOneShotObserver<Boolean>((b)->{
                        hideLoading();
                        // With no experience tickets and no report packs, dialog TYPE_BUY_PACKAGE's confirm
                        // button opens the product list. Otherwise dialog TYPE_USE_PACKAGE's confirm button
                        // requests the diagnosis.
                        if(!b){
                            new CustomDialogFragment(CustomDialogFragment.TYPE_BUY_PACKAGE, new CustomDialogFragment.OnCustomDialogClickListener() {
                                @Override
                                public void onSureClickListener(int type) {
                                    // The listener's own parameter named type shadows the field,
                                    // hence the qualified this; surveyId here is requestInterpre's
                                    // parameter, which holds the diagnosis id rather than the
                                    // field.
                                    ProductListActivity.startActivity(mContext,surveyId,DescriptionillnessTwoActivity.this.type);
                                }

                                @Override
                                public void onErrorClickListener(int type) {

                                }
                            }).show(getSupportFragmentManager(),"");
                        }else{
                            new CustomDialogFragment(CustomDialogFragment.TYPE_USE_PACKAGE, new CustomDialogFragment.OnCustomDialogClickListener() {
                                @Override
                                public void onSureClickListener(int type) {
                                    // surveyId is the method parameter holding the diagnosis id
                                    // from the post response; the response is reduced to its
                                    // isSuccess flag before reaching the main thread.
                                    new SurveyManager(mContext).diagnosis(surveyId)
                                            .map(RespCommon::isSuccess)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CloudOneShotObserver<Boolean>((success)->{
                                                hideLoading();
                                                // On success the result screen opens with argument 2
                                                // and this activity finishes; a false flag shows the
                                                // payment-failed toast and keeps the form open.
                                                if(success){
                                                    PayResultActivity.startActivity(mContext, 2);
                                                    finish();
                                                }else{
                                                    showToast("套餐支付失败");
                                                }
                                            },(message -> {
                                                hideLoading();
                                                // Only error code "02-04" shows the server message;
                                                // every other error just hides loading with no
                                                // toast.
                                                if("02-04".equals(message.getErrorCode())){
                                                    showToast(message.getErrorMsg());
                                                }
                                            })){
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    super.onSubscribe(d);
                                                    // Loading starts when the diagnosis request
                                                    // subscribes and is hidden in both callbacks.
                                                    showLoading();
                                                }
                                            });

                                }

                                @Override
                                public void onErrorClickListener(int type) {

                                }
                            }).show(getSupportFragmentManager(),"");

                        }
                    },(message)->{
                        hideLoading();
                    }){
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Loading starts when the zipped request subscribes; the success and
                            // error callbacks each hide it.
                            showLoading();
                        }
                    });
        }
    }


    /**
     * Posts the bean, flagged as a create or an update by isUpdate; on success the response's
     * diagnosis id, not the intent's surveyId, goes to requestInterpre together with duration, and
     * on failure the toast says update or submit according to isUpdate.
     */
    private void requestPostQuestion(DescripIllnessBean descripIllnessBean){
        // Unlike the other requests, loading is shown before subscribing rather than in
        // onSubscribe.
        showLoading();
        new InquiryManager(mContext).postQuestion(descripIllnessBean,isUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<EcgQuestionBean>((bean)->{//问诊
                    hideLoading();
                    requestInterpre(bean.getDiagnosisId(),duration);
                },(error)->{//失败
                    hideLoading();
                    if(isUpdate){
                        showToast("前置问题更新失败");
                    }else{
                        showToast("前置问题提交失败");
                    }
                }));
    }

    /*
    *获取前置问题
     * */
    private void requestGetQuestion(){
        // Fetches the saved answers for interId and maps each entry back onto the form by its
        // identifier, reading only the first answer of each; unknown identifiers are ignored, and
        // a null bean or an empty list changes nothing.
        showLoading();
        new InquiryManager(mContext).getQuestion(interId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<DescripIllnessBean>((bean)->{//问诊
                    hideLoading();
                    if(null!=bean){
                        List<DescripIllnessBean.InterQasBean> interQasBeans=bean.getInterQas();
                        if(null!=interQasBeans&&interQasBeans.size()>0){
                            for(DescripIllnessBean.InterQasBean interQasBean:interQasBeans){
                                String interQaIdentifier=interQasBean.getInterQaIdentifier();
                                switch(interQaIdentifier){
                                    case "INTER_QA_0005":
                                        List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeans=interQasBean.getInterAnswers();
                                        if(null!=interAnswersBeans&&interAnswersBeans.size()>0){
                                           DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean=interAnswersBeans.get(0);
                                           if(null!=interAnswersBean){
                                               // A value of 1 selects the first button and any
                                               // other value selects the second; calling check also
                                               // fires the group's listener, which sets the same
                                               // field again.
                                               if(1==interAnswersBean.getValue()){
                                                   yesNo=YesNo.YES;
                                                   viewBinding.radiogroup1.check(R.id.checkbox1);
                                               }else{
                                                   yesNo=YesNo.None;
                                                   viewBinding.radiogroup1.check(R.id.checkbox2);
                                               }
                                           }
                                        }
                                        break;
                                    case "INTER_QA_0001":
                                        List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeans1=interQasBean.getInterAnswers();
                                        if(null!=interAnswersBeans1&&interAnswersBeans1.size()>0){
                                            DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean=interAnswersBeans1.get(0);
                                            if(null!=interAnswersBean){
                                                // Same rule as the first question: value 1 selects
                                                // the first button, anything else the second.
                                                if(1==interAnswersBean.getValue()){
                                                    yesNoHospital=YesNo.YES;
                                                    viewBinding.radiogroup2.check(R.id.checkbox1);
                                                }else{
                                                    yesNoHospital=YesNo.None;
                                                    viewBinding.radiogroup2.check(R.id.checkbox2);
                                                }
                                            }
                                        }
                                        break;
                                    case "INTER_QA_0006":
                                        List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeans2=interQasBean.getInterAnswers();
                                        if(null!=interAnswersBeans2&&interAnswersBeans2.size()>0){
                                            DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean1=interAnswersBeans2.get(0);
                                            if(null!=interAnswersBean1){
                                                String text=interAnswersBean1.getText();
                                                if(!TextUtils.isEmpty(text)){
                                                    // The saved text is split on the same "、" used when
                                                    // posting, and each piece toggles the first chip
                                                    // whose trimmed label equals it; pieces matching no
                                                    // chip are dropped, and because toggle flips rather
                                                    // than sets, a label repeated in the text ends up
                                                    // unchecked.
                                                    String[] symptom=text.split("、");
                                                    int childCount=viewBinding.autoLine.getChildCount();
                                                    if(null!=symptom&&symptom.length>0){
                                                        for(String symtom:symptom){
                                                            for(int i=0;i<childCount;i++){
                                                                CheckedTextView textView=(CheckedTextView)viewBinding.autoLine.getChildAt(i);
                                                                if(symtom.equals(textView.getText().toString().trim())){
                                                                    textView.toggle();
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case  "INTER_QA_0003":
                                        List<DescripIllnessBean.InterQasBean.InterAnswersBean> interAnswersBeans3=interQasBean.getInterAnswers();
                                        if(null!=interAnswersBeans3&&interAnswersBeans3.size()>0){
                                            DescripIllnessBean.InterQasBean.InterAnswersBean interAnswersBean3=interAnswersBeans3.get(0);
                                            if(null!=interAnswersBean3){
                                                String text=interAnswersBean3.getText();
                                                if(!TextUtils.isEmpty(text)){
                                                    // Prefill replaces the description only when the
                                                    // saved text is non-empty.
                                                    viewBinding.editDetais.setText(text);
                                                }
                                            }

                                        }
                                        break;
                                }
                            }
                        }
                    }
                },(error)->{//失败
                    hideLoading();
                    // The form stays as it is and isUpdate stays true, so a later submit is still
                    // sent as an update.
                    showToast("前置问题获取失败");
                }));
    }

    @Override
    public int layoutResId() {
        // Layout matching the generated ActivityDescriptionillnessTwoBinding class used as this
        // activity's view binding.
        return R.layout.activity_descriptionillness_two;
    }
}
