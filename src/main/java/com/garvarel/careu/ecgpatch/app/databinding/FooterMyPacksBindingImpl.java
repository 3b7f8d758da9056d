/*
 * Keeps the footer TextView in step with the text, isShow and iconTop values through a bit mask of
 * dirty flags. Each setter stores its value, sets one bit under the object lock, notifies
 * listeners and asks for a rebind. executeBindings then takes and clears the mask and updates only
 * the view properties whose bits are set. invalidateAll sets a bit that every mask in
 * executeBindings includes, so the first pass after construction applies all three values.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class FooterMyPacksBindingImpl extends FooterMyPacksBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts and no id lookups are needed; both views are reached through the mapping
    // alone.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public FooterMyPacksBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves two slots: index 0 for the root ConstraintLayout and index 1 for the footer
    // TextView, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FooterMyPacksBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFooterMyPacks.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole mask with 0x8 alone. Because 0x8 lies inside 0xa, 0xc and 0x9, each
        // update branch in executeBindings runs on the next pass.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matches the id against the three ids that the setters also pass to notifyPropertyChanged;
    // any other id leaves all state alone and returns false. The two boolean ids need a non-null
    // Boolean, since the cast unboxes it.
    if (10 == variableId) {
      setText((String) variable);
    }
    else if (63 == variableId) {
      setIsShow((boolean) variable);
    }
    else if (21 == variableId) {
      setIconTop((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      // Bit 0x1 belongs only to mask 0x9, so a setText call by itself triggers just the text
      // update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    // The rebind is scheduled rather than run here, so several setter calls made before it runs
    // share one executeBindings pass.
    super.requestRebind();
  }
  @Override
  public void setIsShow(boolean IsShow) {
    this.mIsShow = IsShow;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  @Override
  public void setIconTop(boolean IconTop) {
    this.mIconTop = IconTop;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock means a setter called during this pass sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    boolean isShow = mIsShow;
    int visibility = 0;
    android.graphics.drawable.Drawable tvFooterMyPacksAndroidDrawableIcTriangleTopBlackTvFooterMyPacksAndroidDrawableIcTriangleBottomBlack = null;
    boolean iconTop = mIconTop;

    if ((dirtyFlags & 0xaL) != 0) {
      if((dirtyFlags & 0xaL) != 0) {
        if(isShow) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
        // For example, isShow false with mask 0x2 gives View.GONE, so the TextView takes no space
        // in the layout.
        visibility = isShow ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      if((dirtyFlags & 0xcL) != 0) {
        if(iconTop) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // With iconTop true the top triangle drawable is loaded through the TextView's context;
        // with false, the bottom one is loaded.
        tvFooterMyPacksAndroidDrawableIcTriangleTopBlackTvFooterMyPacksAndroidDrawableIcTriangleBottomBlack = iconTop ? getDrawableFromResource(tvFooterMyPacks, R.drawable.ic_triangle_top_black) : getDrawableFromResource(tvFooterMyPacks, R.drawable.ic_triangle_bottom_black);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Runs when the mask has 0x1 from setText or 0x8 from invalidateAll; a mask of 0x2 from
        // setIsShow alone skips it.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFooterMyPacks, text);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The chosen triangle becomes the right-hand compound drawable of the footer text.
        android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvFooterMyPacks, tvFooterMyPacksAndroidDrawableIcTriangleTopBlackTvFooterMyPacksAndroidDrawableIcTriangleBottomBlack);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.tvFooterMyPacks.setVisibility(visibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): isShow
      flag 2 (0x4L): iconTop
      flag 3 (0x8L): null
      flag 4 (0x10L): R.drawable.ic_triangle_bottom_black
      flag 5 (0x20L): R.drawable.ic_triangle_top_black
      flag 6 (0x40L): android.view.View.GONE
      flag 7 (0x80L): android.view.View.VISIBLE
    flag mapping end*/
}
