/*
 * Fills a help-and-feedback row from a HelpFeedBackBean and a showImg flag. showImg controls the
 * visibility of an ImageView, the bean's text fills tvText, and its describe text fills tvDetails,
 * which is hidden when that text is empty. Each setter sets its own bit in mDirtyFlags (0x1
 * showImg, 0x2 bean) and requests a rebind, and invalidateAll sets 0x4. executeBindings takes and
 * clears the bits under the lock, refreshes the image on 0x1 or 0x4 and the texts on 0x2 or 0x4,
 * so one change does not rewrite the other views.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.mine.HelpFeedBackBean;

public class DialogAdpaterHelpFeedbackItemBindingImpl extends DialogAdpaterHelpFeedbackItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only view is found by id, in slot 4; slots 0 to 3 come from binding tags.
    sViewsWithIds.put(R.id.view, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView3;

  public DialogAdpaterHelpFeedbackItemBindingImpl(
    @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogAdpaterHelpFeedbackItemBindingImpl(
    DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes tvDetails, slot 1 tvText and slot 4 view, in the order the base constructor
    // assigns them; slot 3 is the ImageView kept below.
    super(bindingComponent, root, 0, (TextView) bindings[2],
      (TextView) bindings[1], (View) bindings[4]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvDetails.setTag(null);
    this.tvText.setTag(null);
    setRootTag(root);
    // The -1 initializer of mDirtyFlags, declared at the end of the class, has already run by now,
    // so this call replaces it with 0x4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment replaces any single-variable bits, which loses nothing because 0x4 alone makes
      // both blocks of executeBindings run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 31 takes a Boolean, and null throws NullPointerException when unboxed; id 12 takes the
    // bean, and any other id returns false.
    if (31 == variableId) {
      setShowImg((Boolean) variable);
    }
    else if (12 == variableId) {
      setBean((HelpFeedBackBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowImg(boolean ShowImg) {
    this.mShowImg = ShowImg;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setBean(@Nullable HelpFeedBackBean Bean) {
    this.mBean = Bean;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so changes made during this pass set fresh bits for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showImg = mShowImg;
    HelpFeedBackBean bean = mBean;
    // Starts at 0, which is View.VISIBLE; only an empty describe text switches it to GONE.
    int tvDetailsVisibility = 0;
    int showImgVisibility;

    // Example: setShowImg(false) alone leaves just 0x1, so the image becomes GONE and the text
    // views are not touched.
    if ((dirtyFlags & 0x5L) != 0) {
      if (showImg) {
        dirtyFlags |= 0x10L;
      } else {
        dirtyFlags |= 0x8L;
      }
      // read showImg?View.VISIBLE:View.GONE
      showImgVisibility = showImg ? View.VISIBLE : View.GONE;
    } else {
      showImgVisibility = 0;
    }

    String tvDetailsText = null;
    String beanDiscribe;
    String beanText;
    boolean beanTextNull;
    boolean beanDiscribeNull;
    if ((dirtyFlags & 0x6L) != 0) {
      // A null bean is treated as having null text and null describe text.
      if (bean != null) {
        beanDiscribe = bean.getDiscribe();
        beanText = bean.getText();
      } else {
        beanText = null;
        beanDiscribe = null;
      }

      // TextUtils.isEmpty is true for both null and a zero-length string, so either case hides
      // tvDetails.
      boolean beanDiscribeIsEmpty = TextUtils.isEmpty(beanDiscribe);
      beanDiscribeNull = beanDiscribe == null;
      beanTextNull = beanText == null;

      if (beanDiscribeIsEmpty) {
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x20L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (beanDiscribeNull) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (beanTextNull) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }

      // read TextUtils.isEmpty(bean.discribe) ? View.GONE : View.VISIBLE
      if (beanDiscribeIsEmpty) {
        tvDetailsVisibility = View.GONE;
      }
    } else {
      beanText = null;
      beanDiscribe = null;
      beanTextNull = false;
      beanDiscribeNull = false;
    }

    String tvTextContent;
    if ((dirtyFlags & 0x6L) != 0) {
      // Example: a null describe text gives an empty tvDetails that is also GONE, while "abc"
      // gives a visible tvDetails showing abc.
      tvDetailsText = beanDiscribeNull ? "" : beanDiscribe;
      tvTextContent = beanTextNull ? "" : beanText;
    } else {
      tvTextContent = null;
    }

    // Each group of views is written only when its own bits are set.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView3.setVisibility(showImgVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvDetails.setVisibility(tvDetailsVisibility);
      TextViewBindingAdapter.setText(this.tvDetails, tvDetailsText);
      TextViewBindingAdapter.setText(this.tvText, tvTextContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -0x1L;

}
