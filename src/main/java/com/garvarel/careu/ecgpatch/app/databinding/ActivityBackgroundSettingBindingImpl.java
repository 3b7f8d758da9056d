/*
 * Implements the background-setting binding with a dirty-flag scheme: each setter stores its
 * value, ORs in one bit and requests a rebind, and executeBindings later updates only the views
 * whose bits are set. The bits are 0x1 for gif1, 0x2 for hasGif, 0x4 for gif2 and 0x8 for a full
 * refresh from invalidateAll. Every view-update mask includes 0x8, so a full refresh touches all
 * bound views. Flags are read and cleared under the instance lock, while the values themselves are
 * read outside it. The constructor maps the inflated hierarchy into slots and schedules the first
 * pass.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class ActivityBackgroundSettingBindingImpl extends ActivityBackgroundSettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id and carrying no expression take slots 6 to 9; slots 0 to 5 hold the root
     * and the views bound from the layout, and mapBindings fills all 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_setting_title, 6);
        sViewsWithIds.put(R.id.tv_setting_content, 7);
        sViewsWithIds.put(R.id.tv_setting_remark, 8);
        sViewsWithIds.put(R.id.tv_setting_method, 9);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityBackgroundSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBackgroundSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the layout's numbering: for example, gf1 is slot 2, gf2 is slot
        // 4, and tvSettingTitle is slot 6 from sViewsWithIds.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find the bound views, so the views no longer carry
        // them afterwards.
        this.gf1.setTag(null);
        this.gf2.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvSettingMethod1.setTag(null);
        this.tvSettingMethod2.setTag(null);
        this.tvSettingNoGif.setTag(null);
        // Links the root view to this binding so that a later bind or lookup on the root returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 alone satisfies every mask in executeBindings,
                // so all views are refreshed anyway.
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

    /**
     * Returns false for unknown ids. A null variable throws NullPointerException on unboxing, and
     * a value of the wrong boxed type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setGif1((int) variable);
        }
        else if (46 == variableId) {
            setHasGif((boolean) variable);
        }
        else if (52 == variableId) {
            setGif2((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGif1(int Gif1) {
        this.mGif1 = Gif1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setGif1, so observers of that property are
        // notified.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setHasGif(boolean HasGif) {
        this.mHasGif = HasGif;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setGif2(int Gif2) {
        this.mGif2 = Gif2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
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
            // Snapshots and clears under the lock, so a setter running during this pass sets its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gif1 = mGif1;
        boolean hasGif = mHasGif;
        int gif2 = mGif2;
        int hasGifViewGONEViewVISIBLE = 0;
        int hasGifViewVISIBLEViewGONE = 0;

        // 0xa is 0x2 (hasGif changed) or 0x8 (full refresh).
        if ((dirtyFlags & 0xaL) != 0) {
            if (hasGif) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }

            // read hasGif ? View.GONE : View.VISIBLE
            hasGifViewGONEViewVISIBLE = (hasGif) ? View.GONE : View.VISIBLE;
            // read hasGif ? View.VISIBLE : View.GONE
            hasGifViewVISIBLEViewGONE = (hasGif) ? View.VISIBLE : View.GONE;
        }

        // 0x9 is 0x1 or 0x8. If only setGif2 was called, the flags are 0x4, so this branch is
        // skipped and only gf2's image is set.
        if ((dirtyFlags & 0x9L) != 0) {
            this.gf1.setImageResource(gif1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.gf1.setVisibility(hasGifViewVISIBLEViewGONE);
            this.gf2.setVisibility(hasGifViewVISIBLEViewGONE);
            this.tvSettingMethod1.setVisibility(hasGifViewVISIBLEViewGONE);
            this.tvSettingMethod2.setVisibility(hasGifViewVISIBLEViewGONE);
            this.tvSettingNoGif.setVisibility(hasGifViewGONEViewVISIBLE);
        }
        // 0xc is 0x4 (gif2 changed) or 0x8 (full refresh).
        if ((dirtyFlags & 0xcL) != 0) {
            this.gf2.setImageResource(gif2);
        }
    }
}
