/*
 * Concrete binding for the person-info dialog. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears those bits under the object's lock and
 * writes only the affected views. Bits 1, 2, 4 and 8 stand for listener, type, title and subtitle.
 * Bit 16 is set by invalidateAll and is part of every mask, so the first pass writes everything.
 * The type controls which inputs are visible, one listener serves the three clickable text views,
 * and a null title or subtitle becomes empty text.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.PersonInfoDialogFragment;
import com.garvarel.careu.ecgpatch.app.widget.timepicker.TimePickerView;

public class DialogFragmentPersonInfoBindingImpl extends DialogFragmentPersonInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 16 before any pass. Every
     * read and write is synchronized on this, so a setter racing with executeBindings does not
     * lose its bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view from slot 0, kept only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // ll_center has no bound expression, so it is mapped here to slot 10. mapBindings fills
        // the other slots from the views' tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_center, 10);
    }


    public DialogFragmentPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root ConstraintLayout, 1 to 9 are the bound views, and 10 is
        // ll_center.
        this(bindingComponent, root, DialogFragmentPersonInfoBindingImpl.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogFragmentPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: edit comes from slot 3, tvTitle from 1 and
        // tvSure from 9. Any change to the slot numbers must be matched in these casts.
        super(bindingComponent, root, 0, (EditText) bindings[3], (ConstraintLayout) bindings[10], (TimePickerView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[1]);
        this.edit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeSelect.setTag(null);
        this.tvBirthdayTitle.setTag(null);
        this.tvBoy.setTag(null);
        this.tvDetails.setTag(null);
        this.tvGirl.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvSure.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll marks everything
        // dirty so the first executeBindings writes every view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the invalidate-all bit that every mask in executeBindings includes;
            // requestRebind then schedules a pass.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after any setter
     * call.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Routes ids 3, 6, 43 and 23 to the matching setter; a value of the wrong type throws
     * ClassCastException, and any other id returns false with nothing changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setListener((View.OnClickListener) variable);
        } else if (6 == variableId) {
            this.setType((PersonInfoDialogFragment.TypePersonInfo) variable);
        } else if (43 == variableId) {
            this.setTitle((String) variable);
        } else if (23 == variableId) {
            this.setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter stores the value before setting its bit, so the next pass reads the new value.
     * notifyPropertyChanged uses the same id that setVariable accepts.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setType(@Nullable PersonInfoDialogFragment.TypePersonInfo type) {
        this.mType = type;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags first. A setter that runs during this pass then sets a
        // fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener Listener = this.mListener;
        PersonInfoDialogFragment.TypePersonInfo type = this.mType;
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        boolean typeIsBirthday = false;
        boolean typeIsGender = false;
        boolean typeIsNick = false;
        boolean typeIsGenderOrBirthday = false;
        boolean titleIsNull = false;
        boolean subtitleIsNull = false;
        int birthdayVisibility = 0;
        int nickVisibility = 0;
        int genderVisibility = 0;
        int editVisibility = 0;
        String titleText = null;
        String subtitleText = null;
        // Mask 18 is type (2) or invalidate-all (16).
        if ((dirtyFlags & 18) != 0) {
            typeIsBirthday = type == PersonInfoDialogFragment.TypePersonInfo.BIRTHDAY;
            typeIsGender = type == PersonInfoDialogFragment.TypePersonInfo.GENDER;
            typeIsNick = type == PersonInfoDialogFragment.TypePersonInfo.NICK;
            // The bits OR-ed in from here on (32 and above) only record which branch each
            // condition took; no later check tests them, so they never change which views are
            // written.
            if ((dirtyFlags & 18) != 0) {
                if (typeIsBirthday) {
                    dirtyFlags = dirtyFlags | 65536;
                } else {
                    dirtyFlags = dirtyFlags | 32768;
                }
            }
            if ((dirtyFlags & 18) != 0) {
                if (typeIsGender) {
                    dirtyFlags = dirtyFlags | 16384 | 262144;
                } else {
                    dirtyFlags = dirtyFlags | 8192 | 131072;
                }
            }
            if ((dirtyFlags & 18) != 0) {
                if (typeIsNick) {
                    dirtyFlags = dirtyFlags | 1024;
                } else {
                    dirtyFlags = dirtyFlags | 512;
                }
            }

            // Example: GENDER gives GONE, GONE and VISIBLE for birthday, nick and gender, and a
            // null type leaves all three GONE.
            birthdayVisibility = typeIsBirthday ? View.VISIBLE : View.GONE;
            nickVisibility = typeIsNick ? View.VISIBLE : View.GONE;
            genderVisibility = typeIsGender ? View.VISIBLE : View.GONE;
        }

        // Mask 20 is title (4) or invalidate-all.
        if ((dirtyFlags & 20) != 0) {
            titleIsNull = title == null;
            if ((dirtyFlags & 20) != 0) {
                if (titleIsNull) {
                    dirtyFlags = dirtyFlags | 4096;
                } else {
                    dirtyFlags = dirtyFlags | 2048;
                }
            }
        }

        // Mask 24 is subtitle (8) or invalidate-all.
        if ((dirtyFlags & 24) != 0) {
            subtitleIsNull = subtitle == null;
            if ((dirtyFlags & 24) != 0) {
                if (subtitleIsNull) {
                    dirtyFlags = dirtyFlags | 64;
                } else {
                    dirtyFlags = dirtyFlags | 32;
                }
            }
        }

        if ((dirtyFlags & 24) != 0) {
            // A null subtitle is written as empty text rather than passed to the view as null.
            subtitleText = subtitleIsNull ? "" : subtitle;
        }
        if ((dirtyFlags & 20) != 0) {
            titleText = titleIsNull ? "" : title;
        }
        if ((dirtyFlags & 18) != 0) {
            // the edit box is only shown when neither gender nor birthday is being edited
            typeIsGenderOrBirthday = typeIsGender || typeIsBirthday;
            if ((dirtyFlags & 18) != 0) {
                if (typeIsGenderOrBirthday) {
                    dirtyFlags = dirtyFlags | 256;
                } else {
                    dirtyFlags = dirtyFlags | 128;
                }
            }
            // Example: NICK or null gives VISIBLE; GENDER or BIRTHDAY gives GONE.
            editVisibility = typeIsGenderOrBirthday ? View.GONE : View.VISIBLE;
        }
        // Visibility is written only when type or invalidate-all is dirty, so changing only the
        // title leaves it untouched.
        if ((dirtyFlags & 18) != 0) {
            edit.setVisibility(editVisibility);
            timeSelect.setVisibility(birthdayVisibility);
            tvBirthdayTitle.setVisibility(birthdayVisibility);
            tvBoy.setVisibility(genderVisibility);
            tvDetails.setVisibility(nickVisibility);
            tvGirl.setVisibility(genderVisibility);
        }
        // Mask 17 is listener (1) or invalidate-all; the one listener receives clicks from all
        // three views.
        if ((dirtyFlags & 17) != 0) {
            tvBoy.setOnClickListener(Listener);
            tvGirl.setOnClickListener(Listener);
            tvSure.setOnClickListener(Listener);
        }
        if ((dirtyFlags & 24) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleText);
        }
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }

}
