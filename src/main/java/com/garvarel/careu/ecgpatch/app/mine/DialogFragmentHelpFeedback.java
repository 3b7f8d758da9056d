/*
 * Shows a fixed list of five feedback categories in a RecyclerView, lets the user pick one by
 * tapping a row, and on confirm closes itself and passes the picked entry to the registered
 * OnSureListener. The click listener keeps the last tapped entry in backBean and tells the adapter
 * which position to mark. The listener receives null if no row was tapped before confirming.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentHelpFeedbackBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DialogFragmentHelpFeedback extends BaseDialogFragment<DialogFragmentHelpFeedbackBinding> {
    private List<HelpFeedBackBean> feedBackBeans;
    private AdapterDialogHelpAndFeedback adapter;
    /**
     * Last tapped category; stays null until a row is clicked, and a later tap replaces it.
     */
    private HelpFeedBackBean backBean;
    private OnSureListener onSureListener;

    /**
     * Returns this so the listener can be attached in the same expression that creates the dialog,
     * before show is called.
     */
    public DialogFragmentHelpFeedback addOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
        return this;
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_help_feedback;
    }

    @Override
    protected void initData() {
        feedBackBeans = new ArrayList<>();
        // The third argument is the code the caller reads back through getValue and submits as the
        // feedback type; the first is the label it shows through getText.
        feedBackBeans.add(new HelpFeedBackBean("功能异常", "不能正常使用现有功能", "1"));
        feedBackBeans.add(new HelpFeedBackBean("使用建议", "用的不满意的地方都提过来吧", "2"));
        feedBackBeans.add(new HelpFeedBackBean("功能需求", "现有功能不能满足", "3"));
        feedBackBeans.add(new HelpFeedBackBean("系统闪退", "APP意外退出", "4"));
        feedBackBeans.add(new HelpFeedBackBean("其他", "", "0"));
        adapter = new AdapterDialogHelpAndFeedback(feedBackBeans);
        viewBinding.recycle.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycle.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                backBean = feedBackBeans.get(position);
                adapter.setFlag(position);
            }
        });
        viewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. The callback is invoked
                // without a check, so a listener must have been attached with addOnSureListener
                // before confirm is tapped.
                dismissAllowingStateLoss();
                onSureListener.onSureListener(backBean);

            }
        });


    }

    public interface OnSureListener {
        void onSureListener(HelpFeedBackBean backBean);
    }
}
