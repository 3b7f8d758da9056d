/*
 * Concrete binding for the result layout that turns status, resultStr and ask into view visibility
 * and text. Each setter stores its input, ORs one bit into mDirtyFlags (0x1 status, 0x2 resultStr,
 * 0x4 ask; 0x8 stands for everything) and requests a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bits 0x10 and 0x20 are set
 * only on the local copy inside executeBindings, recording whether status was non-zero or zero.
 * Every read and write of mDirtyFlags happens under the instance lock, so concurrent setters do
 * not lose bits.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.dto.FeedbackRecordResultBean;

public class ActivityFeedbackRecordResultBindingImpl extends ActivityFeedbackRecordResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 11 are views found by id; slots 0 to 4 are the root, the Group, tvResult, tvAsk
    // and tvTime, which are located by their tags and are the views executeBindings writes to.
    sViewsWithIds.put(R.id.iv_he, 5);
    sViewsWithIds.put(R.id.tv_de, 6);
    sViewsWithIds.put(R.id.barrier, 7);
    sViewsWithIds.put(R.id.dash_line_1, 8);
    sViewsWithIds.put(R.id.tv_des, 9);
    sViewsWithIds.put(R.id.dash_line_2, 10);
    sViewsWithIds.put(R.id.simulate_list_view, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Its visibility is driven by status; it is not exposed to callers.
   */
  @NonNull
  private final android.support.constraint.Group mboundView1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityFeedbackRecordResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: 0 to 4 for the tagged views, 5 to 11 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackRecordResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.constraint.Barrier) bindings[7]
        , (com.garvarel.careu.ecgpatch.app.widget.DashLineView) bindings[8]
        , (com.garvarel.careu.ecgpatch.app.widget.DashLineView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (com.garvarel.android.common.ui.view.SimulateListView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clearing each tag once mapped leaves these views' tags free; only the tagged views need this
    // step.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.support.constraint.Group) bindings[1];
    this.mboundView1.setTag(null);
    this.tvAsk.setTag(null);
    this.tvResult.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Sets the everything bit so the first pass writes every bound view, even while the inputs
    // still hold default values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask executeBindings tests, so this bit alone forces every branch.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // generated BR ids: 32 = status, 53 = resultStr, 66 = ask
    if (32 == variableId) {
      // A null value for status fails on unboxing with NullPointerException; a value that is not
      // an Integer fails the cast.
      setStatus((Integer) variable);
    }
    else if (53 == variableId) {
      setResultStr((String) variable);
    }
    else if (66 == variableId) {
      setAsk((FeedbackRecordResultBean) variable);
    }
    else {
      // Unknown ids return false, telling the caller the variable was not applied to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(int Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's status property; setters called before the scheduled
    // pass runs merge their bits into that single pass.
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setResultStr(@Nullable String ResultStr) {
    this.mResultStr = ResultStr;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setAsk(@Nullable FeedbackRecordResultBean Ask) {
    this.mAsk = Ask;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a setter racing with this pass sets fresh
      // bits that trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int status = mStatus;
    boolean statusInt0 = false;
    boolean statusInt1 = false;
    boolean statusInt0StatusInt1 = false;
    int statusInt0StatusInt1ViewVISIBLEViewGONE = 0;
    int statusInt0StatusInt1ViewGONEViewVISIBLE = 0;
    String resultStr = mResultStr;
    java.lang.String ResultStrTva = null;
    com.garvarel.careu.ecgpatch.dto.FeedbackRecordResultBean ask = mAsk;
    long askCreateTime = 0;
    java.lang.String askText = null;
    java.lang.String askTextTva = null;
    java.lang.String tvTimeUtilsTimeToStrAskGetCreateTime = null;
    java.lang.String tvTimeTva = null;

    // Mask 0x9 is status or everything; the branch bit recorded below decides whether status == 1
    // has to be evaluated.
    if ((dirtyFlags & 0x9L) != 0) {

            // read status == 0
            statusInt0 = (status) == (0);
        if((dirtyFlags & 0x9L) != 0) {
            if(statusInt0) {
                    // Status 0 already means the group is visible, so 0x20 skips the status == 1
                    // test.
                    dirtyFlags |= 0x20L;
                }
                else {
                    // 0x10 marks a non-zero status and enables the status == 1 test below.
                    dirtyFlags |= 0x10L;
                }
        }
    }
    // 0xa is resultStr or everything; null becomes empty text.
    if ((dirtyFlags & 0xaL) != 0) {

            // read resultStr == null
            boolean resultStrNull = (resultStr) == (null);
            // read resultStr == null ? "" : resultStr
            ResultStrTva = ((resultStrNull) ? ("") : (resultStr));
    }
    if ((dirtyFlags & 0xcL) != 0) {

            // With ask null, createTime stays 0 and text stays null, so tvAsk gets empty text and
            // tvTime gets whatever DateUtils.timeToStr returns for 0, or empty text if that is
            // null.
            if (ask != null) {
                // read ask.createTime
                askCreateTime = ask.getCreateTime();
                // read ask.text
                askText = ask.getText();
            }
            // read DateUtils.timeToStr(ask.createTime, "yyyy/MM/dd HH:mm")
            tvTimeUtilsTimeToStrAskGetCreateTime = DateUtils.timeToStr(Long.valueOf(askCreateTime), "yyyy/MM/dd HH:mm");
            // read ask.text == null ? "" : ask.text
            askTextTva = ((askText == null) ? ("") : (askText));
            // read time string == null ? "" : time string
            tvTimeTva = ((tvTimeUtilsTimeToStrAskGetCreateTime == null) ? ("") : (tvTimeUtilsTimeToStrAskGetCreateTime));
    }
    // status == 1 is only read when status != 0
    if ((dirtyFlags & 0x10L) != 0) {

            // read status == 1
            statusInt1 = (status) == (1);
    }
    // Example: status 1 sets 0x10 and statusInt1 is true, so the Group is VISIBLE and tvResult
    // GONE; status 2 makes both tests false, hiding the Group and showing tvResult.
    if ((dirtyFlags & 0x9L) != 0) {

            // read status == 0 || status == 1
            statusInt0StatusInt1 = ((statusInt0) ? (true) : (statusInt1));
            // read (status == 0 || status == 1) ? View.VISIBLE : View.GONE
            statusInt0StatusInt1ViewVISIBLEViewGONE = ((statusInt0StatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (status == 0 || status == 1) ? View.GONE : View.VISIBLE
            statusInt0StatusInt1ViewGONEViewVISIBLE = ((statusInt0StatusInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // The Group and tvResult always receive opposite visibility values.
    if ((dirtyFlags & 0x9L) != 0) {

      this.mboundView1.setVisibility(statusInt0StatusInt1ViewVISIBLEViewGONE);
      this.tvResult.setVisibility(statusInt0StatusInt1ViewGONEViewVISIBLE);
    }
    // tvAsk and tvTime change only when ask or everything is dirty.
    if ((dirtyFlags & 0xcL) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsk, askTextTva);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeTva);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // tvResult text is written whenever resultStr is dirty, even while status keeps the view
      // hidden.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, ResultStrTva);
    }
  }
}
