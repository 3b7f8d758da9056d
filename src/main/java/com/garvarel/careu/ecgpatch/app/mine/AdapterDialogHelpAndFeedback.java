/*
 * Binds a list of HelpFeedBackBean items into dialog rows with at most one marked row: setFlag
 * records the chosen position, and onBindViewHolders shows the image only on that row and reports
 * row clicks with their position through onItemClickListener.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapter;
import com.garvarel.careu.ecgpatch.app.databinding.DialogAdpaterHelpFeedbackItemBinding;

import java.util.List;

public class AdapterDialogHelpAndFeedback extends BaseRecycleAdapter<HelpFeedBackBean, DialogAdpaterHelpFeedbackItemBinding> {

    /**
     * Position of the marked row; -1 marks none, since no row position equals it.
     */
    private int flage = -1;

    protected AdapterDialogHelpAndFeedback(List<HelpFeedBackBean> list) {
        super(list);
    }

    public void setFlag(int flag) {
        // Refreshing only on change skips a full rebind when the same row is chosen again.
        if (this.flage != flag) {
            this.flage = flag;
            notifyDataSetChanged();
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.dialog_adpater_help_feedback_item;
    }

    @Override
    public void onBindViewHolders(DialogAdpaterHelpFeedbackItemBinding itemBinding, int position) {
        itemBinding.setBean(data.get(position));
        if (flage == position) {
            itemBinding.setShowImg(true);
        } else {
            itemBinding.setShowImg(false);
        }
        if (onItemClickListener != null) {
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClickListener(v, position);
                }
            });
        }
    }
}
