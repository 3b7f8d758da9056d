/*
 * Binds the "mine" screen to a click listener and a user record, and drives eight included item
 * rows that all use one row layout. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits, then writes only the
 * affected values into the views. The user fills the avatar and name, and the listener goes to
 * every row and to two views. Fixed row icons, labels and divider flags are written only on a full
 * invalidation, and each pass ends by running the pending bindings of all eight rows.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.ImageBindingAdapter;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots cover every bound view. Slots 0 and 1 are the root and its inner layout,
        // 2 to 4 the avatar and two texts, 5 to 12 the included rows, and 13 to 16 the divider
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // All eight rows are included inside the layout at slot 1, and each is inflated from the
        // same row layout into slots 5 through 12.
        sIncludes.setIncludes(1, 
            new String[] {"include_my_fragment_item", "include_my_fragment_item", "include_my_fragment_item", "include_my_fragment_item", "include_my_fragment_item", "include_my_fragment_item", "include_my_fragment_item", "include_my_fragment_item"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.include_my_fragment_item, R.layout.include_my_fragment_item, R.layout.include_my_fragment_item, R.layout.include_my_fragment_item, R.layout.include_my_fragment_item, R.layout.include_my_fragment_item, R.layout.include_my_fragment_item, R.layout.include_my_fragment_item});
        // Divider views are found through this id table rather than by binding tags. Note that
        // view_line4 takes slot 15 and view_line3 takes slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.view_line2, 14);
        sViewsWithIds.put(R.id.view_line4, 15);
        sViewsWithIds.put(R.id.view_line3, 16);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the 17-slot array that the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, one per included row, matching ids 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (IncludeMyFragmentItemBinding) bindings[12]
            , (IncludeMyFragmentItemBinding) bindings[5]
            , (IncludeMyFragmentItemBinding) bindings[6]
            , (IncludeMyFragmentItemBinding) bindings[10]
            , (IncludeMyFragmentItemBinding) bindings[11]
            , (IncludeMyFragmentItemBinding) bindings[9]
            , (IncludeMyFragmentItemBinding) bindings[8]
            , (IncludeMyFragmentItemBinding) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[16]
            , (View) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, once each view is held in a
        // field.
        this.ivHeader.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvQuit.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first executeBindings write the fixed row contents
        // and read whatever listener and user are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, so only the static-values bit is
                // left. executeBindings also runs the user block (mask 0x600) and the listener
                // block (mask 0x500) when 0x400 is set, so a full invalidation still refreshes
                // everything.
                mDirtyFlags = 0x400L;
        }
        // Each row is invalidated as well, so its own next pass redraws every row value.
        includeEcg.invalidateAll();
        includeEcgPole.invalidateAll();
        includeService.invalidateAll();
        includePayRecord.invalidateAll();
        includeMyEcg.invalidateAll();
        includeFirmwareUpdate.invalidateAll();
        includeHelpAndFeedback.invalidateAll();
        includeAboutMe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any included row has pending
        // bindings. The first true skips the remaining checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEcg.hasPendingBindings()) {
            return true;
        }
        if (includeEcgPole.hasPendingBindings()) {
            return true;
        }
        if (includeService.hasPendingBindings()) {
            return true;
        }
        if (includePayRecord.hasPendingBindings()) {
            return true;
        }
        if (includeMyEcg.hasPendingBindings()) {
            return true;
        }
        if (includeFirmwareUpdate.hasPendingBindings()) {
            return true;
        }
        if (includeHelpAndFeedback.hasPendingBindings()) {
            return true;
        }
        if (includeAboutMe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the listener and user ids, so the caller can tell
        // the variable is not on this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setUser((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is written before the flag is set. notifyPropertyChanged then informs
        // observers of this binding, and requestRebind schedules executeBindings instead of
        // running it now.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserInfo User) {
        // Follows the same order as setListener but sets bit 0x200. A null user is allowed and
        // later shows an empty name.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included row, so every row uses the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeEcg.setLifecycleOwner(lifecycleOwner);
        includeEcgPole.setLifecycleOwner(lifecycleOwner);
        includeService.setLifecycleOwner(lifecycleOwner);
        includePayRecord.setLifecycleOwner(lifecycleOwner);
        includeMyEcg.setLifecycleOwner(lifecycleOwner);
        includeFirmwareUpdate.setLifecycleOwner(lifecycleOwner);
        includeHelpAndFeedback.setLifecycleOwner(lifecycleOwner);
        includeAboutMe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed row binding reports a change. localFieldId
        // picks the row, and an unknown id returns false so that no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFirmwareUpdate((IncludeMyFragmentItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeService((IncludeMyFragmentItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeHelpAndFeedback((IncludeMyFragmentItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeMyEcg((IncludeMyFragmentItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludeEcgPole((IncludeMyFragmentItemBinding) object, fieldId);
            case 5 :
                return onChangeIncludePayRecord((IncludeMyFragmentItemBinding) object, fieldId);
            case 6 :
                return onChangeIncludeEcg((IncludeMyFragmentItemBinding) object, fieldId);
            case 7 :
                return onChangeIncludeAboutMe((IncludeMyFragmentItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the library's id for a change to all properties, sets the row bit. Any other
     * field id returns false.
     */
    private boolean onChangeIncludeFirmwareUpdate(IncludeMyFragmentItemBinding IncludeFirmwareUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeService(IncludeMyFragmentItemBinding IncludeService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHelpAndFeedback(IncludeMyFragmentItemBinding IncludeHelpAndFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMyEcg(IncludeMyFragmentItemBinding IncludeMyEcg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEcgPole(IncludeMyFragmentItemBinding IncludeEcgPole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePayRecord(IncludeMyFragmentItemBinding IncludePayRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEcg(IncludeMyFragmentItemBinding IncludeEcg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1 to 0x80 follow local field ids 0 to 7. No block in executeBindings tests them on
     * their own, so their effect is to keep hasPendingBindings true until the next pass clears
     * mDirtyFlags and re-runs every row.
     */
    private boolean onChangeIncludeAboutMe(IncludeMyFragmentItemBinding IncludeAboutMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userDefaultNickName = null;
        boolean userNickNameNull = false;
        // The fields are read once into locals, so every block in this pass sees the same listener
        // and user.
        View.OnClickListener listener = mListener;
        String userNickName = null;
        String userAvatar = null;
        UserInfo user = mUser;

        // 0x600 is user (0x200) or static (0x400), so either a new user or a full invalidation
        // recomputes the avatar and the name.
        if ((dirtyFlags & 0x600L) != 0) {



                // With a null user, nickname and avatar stay null. The avatar adapter then
                // receives null and the name becomes "".
                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }


                // read user.nickName == null
                userNickNameNull = (userNickName) == (null);
            // Records in the local flag copy which branch of the nickname null check applies:
            // 0x1000 for null and 0x800 otherwise, as the flag map lists.
            if((dirtyFlags & 0x600L) != 0) {
                if(userNickNameNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read user.nickName == null ? "" : user.nickName
                userDefaultNickName = ((userNickNameNull) ? ("") : (userNickName));
        }
        // 0x500 is listener or static. For example, setUser alone gives 0x200, which misses this
        // mask, so the rows keep their current listener.
        if ((dirtyFlags & 0x500L) != 0) {

            // One listener serves all eight rows plus the avatar and the quit text, so it has to
            // tell clicks apart by the view that was clicked.
            this.includeAboutMe.setListener(listener);
            this.includeEcg.setListener(listener);
            this.includeEcgPole.setListener(listener);
            this.includeFirmwareUpdate.setListener(listener);
            this.includeHelpAndFeedback.setListener(listener);
            this.includeMyEcg.setListener(listener);
            this.includePayRecord.setListener(listener);
            this.includeService.setListener(listener);
            this.ivHeader.setOnClickListener(listener);
            this.tvQuit.setOnClickListener(listener);
        }
        // Writes each row's icon, label and divider flag. None of them depends on a variable, so
        // they are written only when the static bit is set. Only the ecg row and the service row
        // get true for setHintLine.
        if ((dirtyFlags & 0x400L) != 0) {

            this.includeAboutMe.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_about_me));
            this.includeAboutMe.setText("关于我们");
            this.includeAboutMe.setHintLine(false);
            this.includeEcg.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_ecg));
            this.includeEcg.setText("购买睿贴心");
            this.includeEcg.setHintLine(true);
            this.includeEcgPole.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_ecg_ploe));
            this.includeEcgPole.setText("购买电极贴");
            this.includeEcgPole.setHintLine(false);
            this.includeFirmwareUpdate.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_firmware_update));
            this.includeFirmwareUpdate.setText("固件升级");
            this.includeFirmwareUpdate.setHintLine(false);
            this.includeHelpAndFeedback.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_help_and_feedback));
            this.includeHelpAndFeedback.setText("帮助与反馈");
            this.includeHelpAndFeedback.setHintLine(false);
            this.includeMyEcg.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_myecg));
            this.includeMyEcg.setText("我的贴心");
            this.includeMyEcg.setHintLine(false);
            this.includePayRecord.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_pay_record));
            this.includePayRecord.setText("购买记录");
            this.includePayRecord.setHintLine(false);
            this.includeService.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_service));
            this.includeService.setText("服务套餐");
            this.includeService.setHintLine(true);
        }
        // The avatar URL goes through ImageBindingAdapter.bindCycleImageUrl. The name goes through
        // the standard TextView adapter, which skips the write when the text is unchanged.
        if ((dirtyFlags & 0x600L) != 0) {

            ImageBindingAdapter.bindCycleImageUrl(this.ivHeader, userAvatar);
            TextViewBindingAdapter.setText(this.tvName, userDefaultNickName);
        }
        // The rows run after their listener and fixed values were set above, so each row picks up
        // this pass's values in the same pass.
        executeBindingsOn(includeEcg);
        executeBindingsOn(includeEcgPole);
        executeBindingsOn(includeService);
        executeBindingsOn(includePayRecord);
        executeBindingsOn(includeMyEcg);
        executeBindingsOn(includeFirmwareUpdate);
        executeBindingsOn(includeHelpAndFeedback);
        executeBindingsOn(includeAboutMe);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L - 0x80L: included item bindings
        0x100L: listener
        0x200L: user
        0x400L: static values
        0x800L / 0x1000L: user.nickName == null ? "" : user.nickName
    flag mapping end*/
}
