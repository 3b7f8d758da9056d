/*
 * Shows one Goods item as an image, a name and a price line. setItem stores the item, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock and reads image, name and original price from the item when it is not null.
 * It then hands the image address to ImageBindingAdapter.bindImageUrl and the two strings to their
 * text views. Since the item is the only variable, either bit leads to the same full refresh.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class AdapterProductBindingImpl extends AdapterProductBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions go to slots 4, 5 and 6. executeBindings never writes
        // to these views.
        sViewsWithIds.put(R.id.auto_line_tips, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_product_price, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, are filled from the row's view tree. Slots 0 to 3 hold the views
        // with expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the super constructor with the other views instead of
        // being kept in a private field here.
        super(bindingComponent, root, 0
            , (com.garvarel.android.common.ui.view.AutoLineLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the four expression views are cleared once they are held in fields.
        // setRootTag then links this binding to the root.
        this.relItem.setTag(null);
        this.icHeaderImg.setTag(null);
        this.tvTitls.setTag(null);
        this.tvOriginPrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it. In the constructor this replaces the field's
                // all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Only id 14 is handled, and any other id returns false. A value that is not a Goods makes
        // the cast throw.
        if (14 == variableId) {
            setItem((com.garvarel.careu.ecgpatch.dto.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garvarel.careu.ecgpatch.dto.Goods Item) {
        // Bit 0x1 is set even when the same object is passed again, so a rebind always follows.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem that runs during this pass sets its bit
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemProductImg = null;
        // The locals start as null or zero so that a null item still yields defined values.
        java.lang.String itemProductNameJavaLangObjectNullItemProductName = null;
        java.lang.String tvOriginPriceText = null;
        com.garvarel.careu.ecgpatch.dto.Goods item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String itemProductName = null;
                double itemOriginalPrice = 0.0;

                // With a null item every read is skipped: the image address and name stay null and
                // the price stays 0.0.
                if (item != null) {
                    // read item.productImg
                    itemProductImg = item.productImg;
                    // read item.productName
                    itemProductName = item.productName;
                    // read item.originalPrice
                    itemOriginalPrice = item.originalPrice;
                }
                // A null name is shown as the empty string.
                itemProductNameJavaLangObjectNullItemProductName = ((itemProductName) == (null)) ? ("") : (itemProductName);
                // read ("\uffe5") + (item.originalPrice)
                tvOriginPriceText = ("\uffe5") + (itemOriginalPrice);
        }
        // The mask 0x3 covers both setItem's bit and the invalidate-all bit, so either one
        // triggers all three updates.
        if ((dirtyFlags & 0x3L) != 0) {

            // bindImageUrl receives null when the item, or its image field, is null.
            com.garvarel.careu.ecgpatch.app.widget.ImageBindingAdapter.bindImageUrl(this.icHeaderImg, itemProductImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, tvOriginPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitls, itemProductNameJavaLangObjectNullItemProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
