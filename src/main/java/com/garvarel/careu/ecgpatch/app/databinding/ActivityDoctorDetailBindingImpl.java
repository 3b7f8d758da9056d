/*
 * Fills the doctor detail layout from a doctor value. setDoctor stores the value and raises flag
 * 0x1, and invalidateAll raises 0x2. executeBindings then reads the doctor's problem id and nested
 * dto, derives texts and a visibility from them, and writes these to the views. The constructor
 * resolves sixteen slots, two by id and the rest by tag, casts them into the superclass fields
 * plus three private views, and starts with a full invalidation. Flags above 0x2 are set only
 * within a pass to record branch outcomes, and 0x20 among them decides whether the price is read.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.SpringRainDoctorDto;

public class ActivityDoctorDetailBindingImpl extends ActivityDoctorDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the follow button and the tag container are looked up by id, in slots 14 and 15,
        // and every other bound view reaches the array through its tag.
        sViewsWithIds.put(R.id.tv_follow, 14);
        sViewsWithIds.put(R.id.ll_tags, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView goodAtView;
    @NonNull
    private final android.widget.ImageView famousIcon;

    public ActivityDoctorDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 is the FrameLayout root, slots 1 to 13 hold the views that receive
        // data, and slots 14 and 15 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tag of each view that receives data is cleared once the view is held in a field;
        // tvFollow and llTags, found by id, are left alone.
        this.btnPay.setTag(null);
        this.fansNum.setTag(null);
        this.goodRate.setTag(null);
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[11];
        this.descriptionView.setTag(null);
        this.goodAtView = (android.widget.TextView) bindings[12];
        this.goodAtView.setTag(null);
        this.famousIcon = (android.widget.ImageView) bindings[2];
        this.famousIcon.setTag(null);
        this.recommendRate.setTag(null);
        this.replyNum.setTag(null);
        this.solutionScore.setTag(null);
        this.tvHospital.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Requests a first pass so the views reflect the current doctor, which is null until
        // setDoctor is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone is enough here, because executeBindings tests the mask 0x3, so
                // either a new doctor (0x1) or a full invalidation triggers every computation and
                // write.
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
        // 64 is the same id that setDoctor passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (64 == variableId) {
            setDoctor((SpringRainDoctorDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctor(@Nullable SpringRainDoctorDto Doctor) {
        this.mDoctor = Doctor;
        // The flag is raised under the lock before the rebind request, so the pass that the
        // request schedules sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a setDoctor arriving mid-pass
            // raises 0x1 again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The doctor is read once into a local, so the whole pass works from a single doctor even
        // if mDoctor changes meanwhile.
        SpringRainDoctorDto doctor = mDoctor;
        com.garvarel.careu.ecgpatch.dto.SpringRainDoctorDto doctorDto = null;
        java.lang.String doctorProblemId = null;
        boolean doctorProblemIdNull = false;
        java.lang.CharSequence doctorDtoGoodRate = null;
        java.lang.String doctorDtoTitle = null;
        java.lang.String doctorDtoImage = null;
        java.lang.String doctorDtoDescription = null;
        java.lang.String doctorDtoHospitalName = null;
        java.lang.String doctorDtoGoodAt = null;
        java.lang.CharSequence doctorDtoFansNum = null;
        java.lang.String doctorDtoClinicName = null;
        java.lang.String doctorDtoName = null;
        java.lang.CharSequence doctorDtoReplyNum = null;
        boolean doctorDtoFamousDoctor = false;
        java.lang.CharSequence doctorDtoRecommendRate = null;
        java.lang.CharSequence doctorDtoSolutionScore = null;
        java.lang.String descriptionText = null;
        java.lang.String goodAtText = null;
        boolean descriptionTextNull = false;
        boolean goodAtTextNull = false;
        int famousIconVisibility = 0;
        java.lang.String tvLevelText = null;
        java.lang.String btnPayText = null;
        java.lang.String descriptionDisplay = null;
        java.lang.String goodAtDisplay = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null doctor, doctorDto stays null and each dto-derived value keeps its
                // default: texts are null and the famous flag is false, so the icon becomes GONE.
                // The problem id also counts as null, so 0x20 is raised, but the price read then
                // finds no dto.
                if (doctor != null) {
                    // read doctor.problemId
                    doctorProblemId = doctor.getProblemId();
                    // read doctor.dto
                    doctorDto = doctor.getDto();
                }

                // read doctor.problemId == null
                doctorProblemIdNull = doctorProblemId == null;
            // Records which branch of the problem-id test was taken; 0x20 (problem id null) is
            // what enables the price read further down.
            if ((dirtyFlags & 0x3L) != 0) {
                if (doctorProblemIdNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (doctorDto != null) {
                    doctorDtoGoodRate = doctorDto.getGoodRate();
                    doctorDtoTitle = doctorDto.getTitle();
                    doctorDtoImage = doctorDto.getImage();
                    doctorDtoDescription = doctorDto.getDescription();
                    doctorDtoHospitalName = doctorDto.getHospitalName();
                    doctorDtoGoodAt = doctorDto.getGoodAt();
                    doctorDtoFansNum = doctorDto.getFansNum();
                    doctorDtoClinicName = doctorDto.getClinicName();
                    doctorDtoName = doctorDto.getName();
                    doctorDtoReplyNum = doctorDto.getReplyNum();
                    // read doctor.dto.famousDoctor
                    doctorDtoFamousDoctor = doctorDto.isFamousDoctor();
                    doctorDtoRecommendRate = doctorDto.getRecommendRate();
                    doctorDtoSolutionScore = doctorDto.getSolutionScore();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (doctorDtoFamousDoctor) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read ("        ") + (doctor.dto.description)
                descriptionText = ("        ") + (doctorDtoDescription);
                // read ("        ") + (doctor.dto.goodAt)
                goodAtText = ("        ") + (doctorDtoGoodAt);
                // read doctor.dto.famousDoctor ? View.VISIBLE : View.GONE
                famousIconVisibility = ((doctorDtoFamousDoctor) ? (View.VISIBLE) : (View.GONE));
                // Example: a description "Cardiology" yields eight spaces followed by Cardiology.
                // Concatenation turns a null part into the word null, so clinic name "A" with
                // title "B" gives A(B), while a missing dto gives null(null).
                descriptionTextNull = descriptionText == null;
                goodAtTextNull = goodAtText == null;
                // read (clinicName) + ("(") + (title) + (")")
                tvLevelText = ((doctorDtoClinicName) + ("(")) + (doctorDtoTitle) + (")");
            if ((dirtyFlags & 0x3L) != 0) {
                if (descriptionTextNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (goodAtTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when the problem id is null; then, given a dto, the button shows the price.
        // Example: problem id null and price "30" give the button text 30.
        if ((dirtyFlags & 0x20L) != 0) {

                if (doctorDto != null) {
                    // read doctor.dto.price
                    btnPayText = doctorDto.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: problem id "p1" raises 0x10 instead of 0x20, so the price is never read
                // and the button gets the fixed escaped label string.
                goodAtDisplay = ((goodAtTextNull) ? ("") : (goodAtText));
                descriptionDisplay = ((descriptionTextNull) ? ("") : (descriptionText));
                // without a problem id the price is shown, otherwise the consultation continues
                btnPayText = ((doctorProblemIdNull) ? (btnPayText) : ("\u7ee7\u7eed\u54a8\u8be2"));
        }
        else {
                // Neither a doctor change nor an invalidation occurred, so nothing is computed and
                // the write block below is skipped under the same test.
                btnPayText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every write sits under the same 0x3 test as the computations, so views are only
            // touched in a pass where the doctor changed or everything was invalidated.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, btnPayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fansNum, doctorDtoFansNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodRate, doctorDtoGoodRate);
            // The head image string from the dto goes to bindCycleImageUrl, and it is null when no
            // dto is present.
            com.garvarel.careu.ecgpatch.app.widget.ImageBindingAdapter.bindCycleImageUrl(this.ivHead, doctorDtoImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodAtView, goodAtDisplay);
            // The icon is View.VISIBLE only for a famous doctor and View.GONE otherwise, so a
            // hidden icon takes no layout space.
            this.famousIcon.setVisibility(famousIconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recommendRate, doctorDtoRecommendRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyNum, doctorDtoReplyNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.solutionScore, doctorDtoSolutionScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospital, doctorDtoHospitalName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, tvLevelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, doctorDtoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): null
        flag 2 (0x4L): goodAtText == null false
        flag 3 (0x8L): goodAtText == null true
        flag 4 (0x10L): doctor.problemId == null false
        flag 5 (0x20L): doctor.problemId == null true
        flag 6 (0x40L): descriptionText == null false
        flag 7 (0x80L): descriptionText == null true
        flag 8 (0x100L): doctor.dto.famousDoctor false
        flag 9 (0x200L): doctor.dto.famousDoctor true
    flag mapping end*/
}
