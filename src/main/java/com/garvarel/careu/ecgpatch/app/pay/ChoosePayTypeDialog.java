/*
 * Shows a bottom sheet where the user picks one of two payment options for a given amount, and
 * reports the pick to a listener supplied by the caller. The caller sets the amount and the
 * listener through the chained setters before the sheet is shown. onViewCreated then prints the
 * amount and moves the check-mark icon to whichever radio button is selected. Pressing pay reports
 * code 1 or 2 and closes the sheet.
 */
package com.garvarel.careu.ecgpatch.app.pay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.LayoutChoosePaytypeBinding;

public class ChoosePayTypeDialog extends BottomSheetDialogFragment {

    private LayoutChoosePaytypeBinding mBinding;
    /**
     * Amount shown in tvMoney. It is read only once, in onViewCreated, so setMoney must be called
     * before the view is created for the value to appear.
     */
    private double money;
    private OnChoosePayTypeListener mOnChoosePayTypeListener;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.layout_choose_paytype, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.rgChoosePayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the selected button gets the confirm icon on its right, and the other
                // button is reset to its plain left icon, so at most one check mark shows. Any id
                // other than rb_pay_ali lands in the else branch, including -1 when the group is
                // cleared.
                if(checkedId==R.id.rb_pay_ali){
                    RadioButton rb_ali= (RadioButton) group.findViewById(R.id.rb_pay_ali);
                    rb_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pay_ali_normal,0,R.drawable.ic_choose_pay_type_confirm,0);
                    RadioButton rb_wechat= (RadioButton) group.findViewById(R.id.rb_pay_wechat);
                    rb_wechat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pay_wechat_normal,0,0,0);
                }else{
                    RadioButton rb_wechat= (RadioButton) group.findViewById(R.id.rb_pay_wechat);
                    rb_wechat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pay_wechat_normal,0,R.drawable.ic_choose_pay_type_confirm,0);
                    RadioButton rb_ali= (RadioButton) group.findViewById(R.id.rb_pay_ali);
                    rb_ali.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pay_ali_normal,0,0,0);
                }
                // The pay button is recolored on the first selection and is never reset
                // afterwards.
                mBinding.btnPay.setBackgroundColor(getContext().getResources().getColor(R.color.colorEcgReportNormal));

            }
        });
        mBinding.btnPay.setOnClickListener(v-> {
                // With nothing checked the id is -1, which matches neither branch, so the click
                // does nothing. If no listener is set, the sheet also stays open.
                int id=mBinding.rgChoosePayType.getCheckedRadioButtonId();
                if(id==R.id.rb_pay_ali){
                    if(mOnChoosePayTypeListener!=null){
                        mOnChoosePayTypeListener.onChoosePayType(1);
                        dismiss();
                    }
                }else if(id==R.id.rb_pay_wechat){
                    if(mOnChoosePayTypeListener!=null){
                        mOnChoosePayTypeListener.onChoosePayType(2);
                        dismiss();
                    }
                }
            }
        );
        mBinding.tvMoney.setText(String.valueOf(money));
    }

    public ChoosePayTypeDialog setMoney(double money) {
        this.money = money;
        return this;
    }

    public ChoosePayTypeDialog setOnChoosePayTypeListener(OnChoosePayTypeListener onChoosePayTypeListener) {
        this.mOnChoosePayTypeListener = onChoosePayTypeListener;
        return this;
    }

    /**
     * Receives the code sent from the pay button: 1 for rb_pay_ali and 2 for rb_pay_wechat.
     */
    public interface OnChoosePayTypeListener {
        /**
         *
         * @param type 1:支付宝  2:微信
         */
        void onChoosePayType(int type);
    }
}
