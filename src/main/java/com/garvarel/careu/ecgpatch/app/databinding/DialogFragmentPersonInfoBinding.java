/*
 * Declares the typed handle for the dialog_fragment_person_info layout. It holds final references
 * to the layout's edit box, time picker and text views, plus four bindable values: click listener,
 * info type, title and subtitle. Those values decide what the views show. Callers get an instance
 * through inflate or bind, which go through DataBindingUtil with this layout's resource id.
 * DialogFragmentPersonInfoBindingImpl implements the setters and pushes the values into the views.
 * Each getter returns the last value its setter stored, and stays null until that setter is
 * called.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.PersonInfoDialogFragment;
import com.garvarel.careu.ecgpatch.app.widget.timepicker.TimePickerView;

public abstract class DialogFragmentPersonInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText edit;
    @NonNull
    public final ConstraintLayout llCenter;
    @NonNull
    public final TimePickerView timeSelect;
    @NonNull
    public final TextView tvBirthdayTitle;
    @NonNull
    public final TextView tvBoy;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvGirl;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bindable fields are written only by the subclass's setters and read by its executeBindings;
     * mListener ends up on tvBoy, tvGirl and tvSure.
     */
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected PersonInfoDialogFragment.TypePersonInfo mType;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;

    /**
     * Receives views the subclass has already located in the inflated hierarchy. The subclass
     * passes localFieldCount as 0, so no observable object is watched.
     */
    protected DialogFragmentPersonInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                              EditText edit, ConstraintLayout llCenter, TimePickerView timeSelect, TextView tvBirthdayTitle, TextView tvBoy, TextView tvDetails, TextView tvGirl, TextView tvSubtitle, TextView tvSure, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.edit = edit;
        this.llCenter = llCenter;
        this.timeSelect = timeSelect;
        this.tvBirthdayTitle = tvBirthdayTitle;
        this.tvBoy = tvBoy;
        this.tvDetails = tvDetails;
        this.tvGirl = tvGirl;
        this.tvSubtitle = tvSubtitle;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Implemented by the subclass to store the value, mark it dirty and schedule a rebind; a null
     * title is shown as empty text.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * A null listener clears the click handler of tvBoy, tvGirl and tvSure on the next binding
     * pass.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public PersonInfoDialogFragment.TypePersonInfo getType() {
        return mType;
    }

    /**
     * The type picks the visible controls. BIRTHDAY shows timeSelect and tvBirthdayTitle, GENDER
     * shows tvBoy and tvGirl, and NICK shows tvDetails. The edit box shows for any type except
     * GENDER or BIRTHDAY, including null.
     */
    public abstract void setType(@Nullable PersonInfoDialogFragment.TypePersonInfo type);

    /**
     * Convenience overload that passes DataBindingUtil's default component.
     */
    @NonNull
    public static DialogFragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DialogFragmentPersonInfoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it.
        return DataBindingUtil.<DialogFragmentPersonInfoBinding>inflate(inflater, R.layout.dialog_fragment_person_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogFragmentPersonInfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach binding.getRoot() itself.
        return DataBindingUtil.<DialogFragmentPersonInfoBinding>inflate(inflater, R.layout.dialog_fragment_person_info, null, false, bindingComponent);
    }

    public static DialogFragmentPersonInfoBinding bind(@NonNull View view) {
        return DialogFragmentPersonInfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentPersonInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a hierarchy inflated from dialog_fragment_person_info,
        // because this layout id decides which binding class comes back for the cast.
        return (DialogFragmentPersonInfoBinding) bind(bindingComponent, view, R.layout.dialog_fragment_person_info);
    }
}
