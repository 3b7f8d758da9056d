/*
 * Concrete binding for the goods details layout. The constructor locates all sixteen views in one
 * pass, hands them to the parent and marks everything dirty. Setting goods raises a dirty bit and
 * schedules a rebind. Later, executeBindings takes and clears the bits under the object lock, then
 * reads the image URL, name, hospital and description from Goods. It substitutes empty strings for
 * nulls and writes the results to the image and three text views. The dirty-flag word is the state
 * shared between the setter and the binding pass.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.AutoLineLayout;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.CartCountView;
import com.garvarel.careu.ecgpatch.app.widget.ImageBindingAdapter;
import com.garvarel.careu.ecgpatch.dto.Goods;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 5 to 15 hold views that only have
        // ids. Slots 1 to 4 are the image and text views that executeBindings writes to, and slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.neste, 5);
        sViewsWithIds.put(R.id.rel_top, 6);
        sViewsWithIds.put(R.id.rel_item, 7);
        sViewsWithIds.put(R.id.auto_line_tips, 8);
        sViewsWithIds.put(R.id.cart_count_view, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.all_money, 14);
        sViewsWithIds.put(R.id.settle_accounts, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of sixteen is the highest slot index, 15, plus one. For example,
        // R.id.tv_money lands in slot 10, which becomes tvMoney.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (AutoLineLayout) bindings[8]
            , (CartCountView) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[13]
            , (NestedScrollView) bindings[5]
            , (CardView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (View) bindings[11]
            , (View) bindings[12]
            );
        // Clears the tags on the four written views and the root once mapping has located them.
        this.icHeaderImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvHospitalName.setTag(null);
        this.tvTitls.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-refresh bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests with mask 0x3, so this bit
                // alone makes every bound view be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the "goods" variable
        if (4 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            // Unknown ids are not stored, and false reports that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods goods) {
        this.mGoods = goods;
        synchronized(this) {
            // Raised under the same lock that executeBindings uses when it takes and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 4 first, then requests the rebind. The views are not
        // updated here but in a later executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setGoods arriving during this pass
        // sets a fresh bit for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsProductImg = null;
        java.lang.String goodsProductName = null;
        java.lang.String goodsProductDesc = null;
        java.lang.String goodsServerHospital = null;
        boolean goodsProductNameNull = false;
        boolean goodsServerHospitalNull = false;
        boolean goodsProductDescNull = false;
        java.lang.String goodsProductNameOrEmpty = null;
        java.lang.String goodsServerHospitalOrEmpty = null;
        java.lang.String tvDescText = null;
        Goods goods = mGoods;

        // Mask 0x3 covers both the goods bit and the full-refresh bit. When neither is set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // If goods is null, every value stays null. The image adapter then receives null
                // and the texts fall back to empty strings.
                if (goods != null) {
                    // read goods.productImg
                    goodsProductImg = goods.productImg;
                    // read goods.productName
                    goodsProductName = goods.productName;
                    // read goods.serverHospital
                    goodsServerHospital = goods.serverHospital;
                    // read goods.productDesc
                    goodsProductDesc = goods.productDesc;
                }

                goodsProductNameNull = goodsProductName == null;
                goodsServerHospitalNull = goodsServerHospital == null;
                goodsProductDescNull = goodsProductDesc == null;
            // Bits 0x4 to 0x80 record which null branch each field took. They are set only in the
            // local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsProductNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsServerHospitalNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsProductDescNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: a Goods whose productName is null gives tvTitls an empty string rather
                // than a null text.
                goodsProductNameOrEmpty = goodsProductNameNull ? "" : goodsProductName;
                goodsServerHospitalOrEmpty = goodsServerHospitalNull ? "" : goodsServerHospital;
                // The description always starts with a fixed escaped label followed by a newline.
                // A null productDesc leaves just that label and line break.
                tvDescText = "\u5957\u9910\u8be6\u60c5\n" + (goodsProductDescNull ? "" : goodsProductDesc);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL is passed through even when null, leaving that case to
            // ImageBindingAdapter.
            ImageBindingAdapter.bindImageUrl(this.icHeaderImg, goodsProductImg);
            TextViewBindingAdapter.setText(this.tvDesc, tvDescText);
            TextViewBindingAdapter.setText(this.tvHospitalName, goodsServerHospitalOrEmpty);
            TextViewBindingAdapter.setText(this.tvTitls, goodsProductNameOrEmpty);
        }
    }
    /**
     * Starts as all ones, then is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
