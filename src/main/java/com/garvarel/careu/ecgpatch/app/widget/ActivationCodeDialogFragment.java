/*
 * Collects an 18-character activation code either typed into the edit field or supplied after a
 * scan. Tapping the scan area switches to scan mode, blocks focus on the field, disables the
 * activate button, hides the keyboard and asks the listener to start a scan; the host then passes
 * the result back through setActivateCode. Touching the field leaves scan mode, and the text
 * watcher enables the button only when the space-stripped text is exactly 18 characters long. The
 * activate button hands the stored code to the listener, and setActivateCode uses viewBinding, so
 * it needs the view to be bound first.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentActivationCodeBinding;
import com.garvarel.careu.ecgpatch.app.utils.KeyBordUtils;

public class ActivationCodeDialogFragment extends BaseDialogFragment<DialogFragmentActivationCodeBinding> {

    /**
     * Starts empty and changes only when the text watcher sees 18 characters or when
     * setActivateCode runs.
     */
    private String activateCode="";
    private OnActivatinCodeClickListener onActivatinCodeClickListener;

    /**
     * Returns this so the listener can be set in a chain when the dialog is built.
     */
    public ActivationCodeDialogFragment addOnActivationCodeListener(OnActivatinCodeClickListener onActivatinCodeClickListener){
        this.onActivatinCodeClickListener = onActivatinCodeClickListener;
        return this;
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_activation_code;
    }

    @Override
    protected void initData() {

        // Scan mode is the starting state; touching the edit field clears it.
        viewBinding.setClickScan(true);
        viewBinding.llScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!viewBinding.getClickScan()){
                    viewBinding.setClickScan(true);
                }
                // Taking focusability away keeps the field from grabbing focus and the keyboard
                // while a scan runs; onTouch and setActivateCode give it back.
                viewBinding.editActivate.setFocusable(false);
                // The button stays off until the text watcher sees a complete code again.
                viewBinding.tvActivate.setEnabled(false);
                KeyBordUtils.closeKeybord(viewBinding.editActivate,mContext);
                if(onActivatinCodeClickListener != null){
                    onActivatinCodeClickListener.onScanClickListener();
                }
            }
        });

        viewBinding.tvActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onActivatinCodeClickListener != null){
                    onActivatinCodeClickListener.onActiveListener(activateCode);
                }
            }
        });
        viewBinding.editActivate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewBinding.setClickScan(false);
                viewBinding.editActivate.setFocusable(true);
                viewBinding.editActivate.setFocusableInTouchMode(true);
                Log.i("zero","setOnTouchListener:点击了");
                // Returning false lets the field still handle the touch itself, so the cursor and
                // keyboard behave as usual.
                return false;
            }
        });
        viewBinding.editActivate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // an activation code is complete once it has 18 characters
                if(!TextUtils.isEmpty(viewBinding.editActivate.getTextWithoutSpace())
                        && viewBinding.editActivate.getTextWithoutSpace().length() == 18){
                    // Spaces are stripped before counting. Text of any other length leaves
                    // activateCode at its earlier value and disables the button.
                    activateCode = viewBinding.editActivate.getTextWithoutSpace();
                    viewBinding.tvActivate.setEnabled(true);
                    KeyBordUtils.closeKeybord(viewBinding.editActivate,mContext);
                } else {
                    viewBinding.tvActivate.setEnabled(false);
                }
            }
        });
    }

    public void setActivateCode(String activateCode){
        // Leaves scan mode and makes the field editable before the text is set, so the user can
        // correct a scanned code.
        viewBinding.setClickScan(false);
        viewBinding.editActivate.setFocusable(true);
        viewBinding.editActivate.setFocusableInTouchMode(true);
        viewBinding.editActivate.requestFocus();

        // setText fires the text watcher, so the button is enabled here only if the scanned text
        // is 18 characters without spaces.
        viewBinding.editActivate.setText(activateCode);

        // Stores the space-stripped text even when it is not 18 characters long, but the button
        // stays disabled in that case.
        this.activateCode = viewBinding.editActivate.getTextWithoutSpace();
    }

    /**
     * onScanClickListener is called from the scan area and onActiveListener from the activate
     * button with the stored code.
     */
    public interface OnActivatinCodeClickListener{
        void onScanClickListener();
        void onActiveListener(String activateCode);
    }

    public ActivationCodeDialogFragment(){
        super(true);
    }
}
