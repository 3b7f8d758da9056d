/*
 * Binds a UserInfo and a click listener onto a person-info screen made of a header image, a text
 * view that opens LoginOffActivity, and seven included person_info_item rows. Setters and
 * row-change callbacks OR a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, derives display strings from the user, and pushes them, the row titles
 * and the listener into the rows. The bits are 0x1 to 0x40 (one per row), 0x80 (listener), 0x100
 * (user) and 0x200 (full invalidation); every mask tested in executeBindings includes 0x200. Each
 * pass ends by running the rows' own pending bindings.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.adapters.RoundRectBgBindingAdapter;
import com.garvarel.careu.ecgpatch.app.generated.callback.OnClickListener;
import com.garvarel.careu.ecgpatch.app.login.LoginOffActivity;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.app.utils.IdCardValidatorUtils;
import com.garvarel.careu.ecgpatch.app.widget.ImageBindingAdapter;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The eleven binding slots are: 0 the root ScrollView, 1 the header image, 2 the
        // ConstraintLayout, 3 the text view, and 4 to 10 the included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // All seven includes sit inside the view at slot 2 and fill slots 4 to 10, each inflated
        // from the same row layout.
        sIncludes.setIncludes(2, new String[] {"person_info_item", "person_info_item", "person_info_item", "person_info_item", "person_info_item", "person_info_item", "person_info_item"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.person_info_item, R.layout.person_info_item, R.layout.person_info_item, R.layout.person_info_item, R.layout.person_info_item, R.layout.person_info_item, R.layout.person_info_item});
        // No view is looked up by id here; every bound view is reached through the slot array and
        // the includes.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x200.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per included row, so the base class can report each row's
        // changes through onFieldChange.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (PersonInfoItemBinding) bindings[7]
            , (PersonInfoItemBinding) bindings[6]
            , (PersonInfoItemBinding) bindings[8]
            , (PersonInfoItemBinding) bindings[10]
            , (PersonInfoItemBinding) bindings[5]
            , (PersonInfoItemBinding) bindings[4]
            , (PersonInfoItemBinding) bindings[9]
            );
        // The tags used to locate these views during mapping are cleared once the references are
        // held.
        this.ivHeader.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Click handler with source id 1; clicks are forwarded to _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass, which sets the background, the titles, the show flags and the
        // click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped. That is enough
                // because 0x200 alone is inside every mask executeBindings tests (0x300, 0x280 and
                // 0x200).
                mDirtyFlags = 0x200L;
        }
        // The rows are invalidated as well, so their own views are rebuilt on the same request.
        tvPhone.invalidateAll();
        tvNike.invalidateAll();
        tvGender.invalidateAll();
        tvBirthday.invalidateAll();
        tvHeight.invalidateAll();
        tvWeight.invalidateAll();
        tvIdCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending whether it is in this binding or in any of the seven rows.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvPhone.hasPendingBindings()) {
            return true;
        }
        if (tvNike.hasPendingBindings()) {
            return true;
        }
        if (tvGender.hasPendingBindings()) {
            return true;
        }
        if (tvBirthday.hasPendingBindings()) {
            return true;
        }
        if (tvHeight.hasPendingBindings()) {
            return true;
        }
        if (tvWeight.hasPendingBindings()) {
            return true;
        }
        if (tvIdCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 72 are the ones the setters announce through notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable isn't part of this layout.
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
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x80 selects only the listener branch (mask 0x280) on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the bindable listener property before the rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x100 selects every user-derived value (mask 0x300), including the avatar.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvPhone.setLifecycleOwner(lifecycleOwner);
        tvNike.setLifecycleOwner(lifecycleOwner);
        tvGender.setLifecycleOwner(lifecycleOwner);
        tvBirthday.setLifecycleOwner(lifecycleOwner);
        tvHeight.setLifecycleOwner(lifecycleOwner);
        tvWeight.setLifecycleOwner(lifecycleOwner);
        tvIdCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 each stand for one row and map to the dirty bits 0x1 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeTvWeight((PersonInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeTvPhone((PersonInfoItemBinding) object, fieldId);
            case 2 :
                return onChangeTvHeight((PersonInfoItemBinding) object, fieldId);
            case 3 :
                return onChangeTvNike((PersonInfoItemBinding) object, fieldId);
            case 4 :
                return onChangeTvIdCard((PersonInfoItemBinding) object, fieldId);
            case 5 :
                return onChangeTvBirthday((PersonInfoItemBinding) object, fieldId);
            case 6 :
                return onChangeTvGender((PersonInfoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvWeight(PersonInfoItemBinding TvWeight, int fieldId) {
        // Only field id 0, a change reported for the row as a whole, marks the row dirty. Any
        // other field id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // No branch in executeBindings tests this bit; it only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvPhone(PersonInfoItemBinding TvPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvHeight(PersonInfoItemBinding TvHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvNike(PersonInfoItemBinding TvNike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvIdCard(PersonInfoItemBinding TvIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvBirthday(PersonInfoItemBinding TvBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGender(PersonInfoItemBinding TvGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works on one consistent pair.
        View.OnClickListener listener = mListener;
        UserInfo user = mUser;

        String userIdCard = null;
        Long userBirthday = null;
        String userAccountName = null;
        Double userHeight = null;
        String userGender = null;
        String userNickName = null;
        Double userWeight = null;
        String userAvatar = null;
        String idCardText = null;
        String birthdayText = null;
        String heightText = null;
        String weightText = null;
        String genderText = null;
        boolean accountNameNull = false;
        boolean nickNameNull = false;
        boolean idCardNull = false;
        boolean birthdayNull = false;
        boolean heightNull = false;
        boolean weightNull = false;
        String idCardValue = null;
        String accountNameValue = null;
        String weightValue = null;
        String birthdayValue = null;
        String nickNameValue = null;
        String heightValue = null;

        // User-derived values are rebuilt when the user changed or on full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {
                // A null user leaves every field null. The text values then end up empty, and
                // safeUnbox turns height and weight into 0.0, so the rows show 0.0cm and 0.0kg.
                if (user != null) {
                    userIdCard = user.getIdCard();
                    userBirthday = user.getBirthday();
                    userAccountName = user.getAccountName();
                    userHeight = user.getHeight();
                    userGender = user.getGender();
                    userNickName = user.getNickName();
                    userWeight = user.getWeight();
                    userAvatar = user.getAvatar();
                }

                idCardText = IdCardValidatorUtils.confidentialIdentity(userIdCard);
                birthdayText = DateUtils.timeToStr(userBirthday, "yyyy/MM/dd");
            accountNameNull = userAccountName == null;
                // safeUnbox turns a null Double into 0.0; for example, a height of 172.5 stays
                // 172.5 and a missing one becomes 0.0.
                double userHeightUnboxed = ViewDataBinding.safeUnbox(userHeight);
            nickNameNull = userNickName == null;
                double userWeightUnboxed = ViewDataBinding.safeUnbox(userWeight);

            // This block is already inside a 0x300 check, so this test always passes. The chosen
            // bits go only into the local copy, and the later branches test just 0x80, 0x100 and
            // 0x200.
            if((dirtyFlags & 0x300L) != 0) {
                if(accountNameNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x300L) != 0) {
                if(nickNameNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // gender "1" is shown as male, anything else as female
                boolean userGenderEquals1 = userGender != null ? userGender.equals("1") : false;
                if((dirtyFlags & 0x300L) != 0) {
                    if(userGenderEquals1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

            idCardNull = idCardText == null;
            birthdayNull = birthdayText == null;
                heightText = String.valueOf(userHeightUnboxed);
                weightText = String.valueOf(userWeightUnboxed);
                genderText = userGenderEquals1 ? "男" : "女";

                if((dirtyFlags & 0x300L) != 0) {
                    if(idCardNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(birthdayNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // String.valueOf on a double never returns null, so both flags are false here and
                // the rows always get the number text.
                heightNull = heightText == null;
                weightNull = weightText == null;

                if((dirtyFlags & 0x300L) != 0) {
                    if(heightNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(weightNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }

        if ((dirtyFlags & 0x300L) != 0) {
                // A null id card, account name, birthday or nickname becomes an empty string, so
                // the rows never receive null for these.
                idCardValue = idCardNull ? "" : idCardText;
                accountNameValue = accountNameNull ? "" : userAccountName;
                String weightOrEmpty = weightNull ? "" : weightText;
                birthdayValue = birthdayNull ? "" : birthdayText;
                nickNameValue = nickNameNull ? "" : userNickName;
                String heightOrEmpty = heightNull ? "" : heightText;
                // The unit is appended after the fallback, so 65.0 becomes 65.0kg, and a missing
                // weight becomes 0.0kg.
                weightValue = weightOrEmpty + "kg";
                heightValue = heightOrEmpty + "cm";
        }
        // The header and all seven rows take the listener when it changes or on full invalidation.
        // The slot-3 text view is not among them; it keeps mCallback1.
        if ((dirtyFlags & 0x280L) != 0) {
            this.ivHeader.setOnClickListener(listener);
            this.tvBirthday.setListener(listener);
            this.tvGender.setListener(listener);
            this.tvHeight.setListener(listener);
            this.tvIdCard.setListener(listener);
            this.tvNike.setListener(listener);
            this.tvPhone.setListener(listener);
            this.tvWeight.setListener(listener);
        }
        // The background, click callback, titles and show flags depend on no variable, so they are
        // set only on full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            RoundRectBgBindingAdapter.setRoundRectBg(this.mboundView3, "#F8F8F8");
        }
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.tvBirthday.setTitle("生日");
            this.tvBirthday.setShow(true);
            this.tvGender.setTitle("性别");
            this.tvGender.setShow(true);
            this.tvHeight.setTitle("身高(cm)");
            this.tvHeight.setShow(true);
            this.tvIdCard.setTitle("身份证号");
            // The id-card row is the only row given false for its show flag; every other row gets
            // true.
            this.tvIdCard.setShow(false);
            this.tvNike.setTitle("昵称");
            this.tvNike.setShow(true);
            this.tvPhone.setTitle("手机号(账号)");
            this.tvPhone.setShow(true);
            this.tvWeight.setTitle("体重(kg)");
            this.tvWeight.setShow(true);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The avatar string goes to ImageBindingAdapter for the header, and a null user passes
            // null. The phone row shows the account name.
            ImageBindingAdapter.bindCycleImageUrl(this.ivHeader, userAvatar);
            this.tvBirthday.setValue(birthdayValue);
            this.tvGender.setValue(genderText);
            this.tvHeight.setValue(heightValue);
            this.tvIdCard.setValue(idCardValue);
            this.tvNike.setValue(nickNameValue);
            this.tvPhone.setValue(accountNameValue);
            this.tvWeight.setValue(weightValue);
        }
        // Runs each row's pending bindings now, so the titles, values and listeners set above
        // reach the row views in this pass rather than on the row's own scheduled rebind.
        executeBindingsOn(tvPhone);
        executeBindingsOn(tvNike);
        executeBindingsOn(tvGender);
        executeBindingsOn(tvBirthday);
        executeBindingsOn(tvHeight);
        executeBindingsOn(tvWeight);
        executeBindingsOn(tvIdCard);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // There is only one callback, so sourceId is not checked; the screen is started with the
        // root view's context.
        LoginOffActivity.startLoginOffActivity(getRoot().getContext());
    }

}
