/*
 * Binds a dashboard layout's views to eleven display values, a presenter, and the presenter's
 * observable lead object, and sends taps on one frame to the presenter's toggle. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the instance lock, and asks for a
 * rebind. executeBindings later takes and clears all bits in one locked step, then updates only
 * the views whose masks match. Changes to the lead reach onFieldChange only after executeBindings
 * has registered the lead in local slot 0. Null calorie, step count, distance, duration and health
 * tips fall back to fixed placeholder text.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * Implements the callback listener so the click stub built in the constructor can call back into
 * _internalCallbackOnClick.
 */
public class IncludeWorkAllBindingImpl extends IncludeWorkAllBinding implements com.garvarel.careu.ecgpatch.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Puts views that have an id but no bound expression into slots 17 to 21 of the bindings
        // array; mapBindings fills slots 0 to 16 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player, 17);
        sViewsWithIds.put(R.id.sv_bg, 18);
        sViewsWithIds.put(R.id.sv_fg, 19);
        sViewsWithIds.put(R.id.tv_bpm, 20);
        sViewsWithIds.put(R.id.bomp_switch, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView hrText;
    @NonNull
    private final android.widget.TextView stressLabel;
    @NonNull
    private final android.widget.TextView hrvTipLabel;
    @NonNull
    private final android.widget.TextView hrvTipText;
    @NonNull
    private final android.widget.LinearLayout roundRectLayout;
    @NonNull
    private final android.widget.TextView durationText;
    @NonNull
    private final android.widget.FrameLayout clickableFrame;
    @NonNull
    private final com.garvarel.careu.ecgpatch.app.widget.EcgPowerView powerView;
    @NonNull
    private final android.widget.TextView tempText;
    @NonNull
    private final android.widget.TextView leadMsgText;
    @NonNull
    private final android.widget.TextView distanceText;
    @NonNull
    private final android.widget.TextView stepCountText;
    @NonNull
    private final android.widget.TextView calorieText;
    @NonNull
    private final android.widget.TextView healthTipsText;
    @NonNull
    private final com.garvarel.android.common.ui.view.SimulateListView categoryList;
    // OnClick Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    private long mDirtyFlags = -1L;
    public IncludeWorkAllBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size, one slot for each index from 0 to 21 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeWorkAllBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is slot 0 for the presenter's
        // lead. The six views go to the parent binding's fields, including stressView from slot
        // 10.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[21]
            , (com.garvarel.yd.util.player.wave.ecg.EcgRTPlayer) bindings[17]
            , (com.garvarel.careu.ecgpatch.app.widget.StressAnalysisView) bindings[10]
            , (android.view.SurfaceView) bindings[18]
            , (android.view.SurfaceView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Each view is taken from its slot and its tag is then cleared, so the marker used to find
        // it during mapping is not left on the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hrText = (android.widget.TextView) bindings[1];
        this.hrText.setTag(null);
        this.stressLabel = (android.widget.TextView) bindings[11];
        this.stressLabel.setTag(null);
        this.hrvTipLabel = (android.widget.TextView) bindings[12];
        this.hrvTipLabel.setTag(null);
        this.hrvTipText = (android.widget.TextView) bindings[13];
        this.hrvTipText.setTag(null);
        this.roundRectLayout = (android.widget.LinearLayout) bindings[14];
        this.roundRectLayout.setTag(null);
        this.durationText = (android.widget.TextView) bindings[15];
        this.durationText.setTag(null);
        this.clickableFrame = (android.widget.FrameLayout) bindings[16];
        this.clickableFrame.setTag(null);
        this.powerView = (com.garvarel.careu.ecgpatch.app.widget.EcgPowerView) bindings[2];
        this.powerView.setTag(null);
        this.tempText = (android.widget.TextView) bindings[3];
        this.tempText.setTag(null);
        this.leadMsgText = (android.widget.TextView) bindings[4];
        this.leadMsgText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[5];
        this.distanceText.setTag(null);
        this.stepCountText = (android.widget.TextView) bindings[6];
        this.stepCountText.setTag(null);
        this.calorieText = (android.widget.TextView) bindings[7];
        this.calorieText.setTag(null);
        this.healthTipsText = (android.widget.TextView) bindings[8];
        this.healthTipsText.setTag(null);
        this.categoryList = (com.garvarel.android.common.ui.view.SimulateListView) bindings[9];
        this.categoryList.setTag(null);
        this.stressView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.garvarel.careu.ecgpatch.app.generated.callback.OnClickListener(this, 1);
        // Runs last so the first rebind already sees every view field and mCallback1. It sets the
        // full-refresh bit 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every mask in executeBindings includes 0x8000,
                // so this one bit refreshes every view.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings zeroes every bit at once, which makes
            // this false again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHr((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setPresenter((com.garvarel.careu.ecgpatch.app.measure.WorkAllController) variable);
        }
        else if (8 == variableId) {
            setCategoryCount((java.util.ArrayList<com.garvarel.ecg.patch.controller.protocol.response.CategoryCount>) variable);
        }
        else if (28 == variableId) {
            setStepCount((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setTemp((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setHrvTip((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setHealthTips((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setStress((java.util.Map<java.lang.String, java.lang.Integer>) variable);
        }
        else if (37 == variableId) {
            setDistance((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setCalorie((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setPower((java.lang.Byte) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field, ORs its own bit under the lock, announces its id and schedules
     * a rebind. The bits are: hr 0x2, presenter 0x4, categoryCount 0x8, stepCount 0x10, temp 0x20,
     * duration 0x40, hrvTip 0x80, healthTips 0x100, stress 0x200, distance 0x400, calorie 0x800,
     * power 0x1000.
     */
    @Override
    public void setHr(@Nullable java.lang.String Hr) {
        this.mHr = Hr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in all three lead masks (0xe005, 0xc005, 0xa005), so a new presenter causes its
     * lead to be fetched and registered again. The click handler also reads mPresenter directly.
     */
    @Override
    public void setPresenter(@Nullable com.garvarel.careu.ecgpatch.app.measure.WorkAllController Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCategoryCount(@Nullable java.util.ArrayList<com.garvarel.ecg.patch.controller.protocol.response.CategoryCount> CategoryCount) {
        this.mCategoryCount = CategoryCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setStepCount(@Nullable java.lang.String StepCount) {
        this.mStepCount = StepCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTemp(@Nullable java.lang.String Temp) {
        this.mTemp = Temp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setHrvTip(@Nullable java.lang.String HrvTip) {
        this.mHrvTip = HrvTip;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHealthTips(@Nullable java.lang.String HealthTips) {
        this.mHealthTips = HealthTips;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setStress(@Nullable java.util.Map<java.lang.String, java.lang.Integer> Stress) {
        this.mStress = Stress;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable java.lang.String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCalorie(@Nullable java.lang.String Calorie) {
        this.mCalorie = Calorie;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Takes a primitive byte. Its bit 0x1000 combines with 0x8000 to form mask 0x9000, which
     * guards powerView.
     */
    @Override
    public void setPower(byte Power) {
        this.mPower = Power;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterLead((com.garvarel.careu.ecgpatch.app.measure.WorkAllController.Lead) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterLead(com.garvarel.careu.ecgpatch.app.measure.WorkAllController.Lead PresenterLead, int fieldId) {
        // Field id 0 stands for a change to the whole lead. Bit 0x1 is in every lead mask, so the
        // message and the show flag are both read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Any other field id of the lead leaves the flags unchanged and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside one lock. A setter that runs during this pass
        // therefore sets a new bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the flags are taken, and the rest of the pass
        // uses only these copies.
        java.lang.String hr = mHr;
        com.garvarel.careu.ecgpatch.app.measure.WorkAllController presenter = mPresenter;
        java.util.ArrayList<com.garvarel.ecg.patch.controller.protocol.response.CategoryCount> categoryCount = mCategoryCount;
        java.lang.String stepCount = mStepCount;
        java.lang.String temp = mTemp;
        java.lang.String duration = mDuration;
        java.lang.String hrvTip = mHrvTip;
        java.lang.String healthTips = mHealthTips;
        java.util.Map<java.lang.String, java.lang.Integer> stress = mStress;
        java.lang.String distance = mDistance;
        java.lang.String calorie = mCalorie;
        byte power = mPower;
        int presenterLeadShowViewVISIBLEViewGONE = 0;
        com.garvarel.careu.ecgpatch.app.measure.WorkAllController.Lead presenterLead = null;
        boolean presenterLeadShow = false;
        boolean isDurationEmpty = false;
        boolean isHealthTipsEmpty = false;
        boolean isCalorieEmpty = false;
        boolean isStepCountEmpty = false;
        boolean isHrvTipEmpty = false;
        boolean hasStress = false;
        boolean isDistanceEmpty = false;
        int HrvTipEmptyViewGONEViewVISIBLE = 0;
        int stressViewGONEViewVISIBLE = 0;
        java.lang.String calorieEmptyTextViewCalorie = null;
        java.lang.String presenterLeadMsg = null;
        java.lang.String durationEmptyTextViewDuration = null;
        java.lang.String stepCountEmptyTextViewStepCount = null;
        java.lang.String healthTipsEmptyTextViewHealthTips = null;
        java.lang.String distanceEmptyTextViewDistance = null;

        // 0xe005 covers full refresh, either lead field bit, a new presenter, or a whole-lead
        // change. Any of these fetches the lead from the presenter again.
        if ((dirtyFlags & 0xe005L) != 0) {



                if (presenter != null) {
                    // read presenter.lead
                    presenterLead = presenter.getLead();
                }
                // Registers the lead, even when it is null, in slot 0 so its property changes
                // reach onFieldChange. Registering a different lead moves the observation off the
                // previous one.
                updateRegistration(0, presenterLead);


                // A null lead counts as not shown, so leadMsgText becomes GONE.
                if ((dirtyFlags & 0xc005L) != 0) {
                    // read presenter.lead.show
                    presenterLeadShow = ((presenterLead) != null) ? presenterLead.isShow() : false;
                    // Bits 0x10000 and above set in this pass only record which branch was taken
                    // in the local copy. No later check in the pass reads them.
                    if((dirtyFlags & 0xc005L) != 0) {
                        if(presenterLeadShow) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read presenter.lead.show ? View.VISIBLE : View.GONE
                        presenterLeadShowViewVISIBLEViewGONE = ((presenterLeadShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // A null lead leaves presenterLeadMsg null, which clears the text of leadMsgText.
                if ((dirtyFlags & 0xa005L) != 0 && presenterLead != null) {
                    // read presenter.lead.leadMsg
                    presenterLeadMsg = presenterLead.getLeadMsg();
                }
        }
        // Only null counts as missing step count, so an empty string is shown as it is. The same
        // null-only test applies to duration, health tips, distance and calorie.
        if ((dirtyFlags & 0x8010L) != 0) {


                // read stepCount == null
                isStepCountEmpty = (stepCount) == (null);
            if((dirtyFlags & 0x8010L) != 0) {
                if(isStepCountEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x8040L) != 0) {


                // read duration == null
                isDurationEmpty = (duration) == (null);
            if((dirtyFlags & 0x8040L) != 0) {
                if(isDurationEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Uses TextUtils.isEmpty, so both null and "" hide hrvTipLabel and hrvTipText together,
        // while "x" shows both.
        if ((dirtyFlags & 0x8080L) != 0) {


                // read TextUtils.isEmpty(hrvTip)
                isHrvTipEmpty = android.text.TextUtils.isEmpty(hrvTip);
            if((dirtyFlags & 0x8080L) != 0) {
                if(isHrvTipEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read TextUtils.isEmpty(hrvTip) ? View.GONE : View.VISIBLE
                HrvTipEmptyViewGONEViewVISIBLE = ((isHrvTipEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8100L) != 0) {


                // read healthTips == null
                isHealthTipsEmpty = (healthTips) == (null);
            if((dirtyFlags & 0x8100L) != 0) {
                if(isHealthTipsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // stressLabel is GONE when a stress map is present and VISIBLE when it is null. The map
        // itself, null or not, is still passed to stressView.
        if ((dirtyFlags & 0x8200L) != 0) {


                // read stress != null
                hasStress = (stress) != (null);
            if((dirtyFlags & 0x8200L) != 0) {
                if(hasStress) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read stress != null ? View.GONE : View.VISIBLE
                stressViewGONEViewVISIBLE = ((hasStress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8400L) != 0) {


                // read distance == null
                isDistanceEmpty = (distance) == (null);
            if((dirtyFlags & 0x8400L) != 0) {
                if(isDistanceEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        if ((dirtyFlags & 0x8800L) != 0) {


                // read calorie == null
                isCalorieEmpty = (calorie) == (null);
            if((dirtyFlags & 0x8800L) != 0) {
                if(isCalorieEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }



        // For example, after setCalorie(null) the flags hold 0x800, mask 0x8800 matches,
        // isCalorieEmpty is true, and calorieText shows "---". A non-null value passes through
        // unchanged.
        if ((dirtyFlags & 0x8800L) != 0) {

                if (isCalorieEmpty) {
                        calorie = "---";
                }
                calorieEmptyTextViewCalorie = calorie;
        }
        if ((dirtyFlags & 0x8010L) != 0) {

                if (isStepCountEmpty) {
                        stepCount = "---";
                }
                stepCountEmptyTextViewStepCount = stepCount;
        }
        // A null health tip is replaced by a fixed waiting message.
        if ((dirtyFlags & 0x8100L) != 0) {

                if (isHealthTipsEmpty) {
                        healthTips = "等待心电信号稳定...";
                }
                healthTipsEmptyTextViewHealthTips = healthTips;
        }
        // A null duration shows as "00:00:00"; any other value, including "", is shown as given.
        if ((dirtyFlags & 0x8040L) != 0) {

                if (isDurationEmpty) {
                        duration = "00:00:00";
                }
                durationEmptyTextViewDuration = duration;
        }
        if ((dirtyFlags & 0x8400L) != 0) {

                if (isDistanceEmpty) {
                        distance = "---";
                }
                distanceEmptyTextViewDistance = distance;
        }
        // batch finished
        if ((dirtyFlags & 0x8002L) != 0) {

            // hr and temp have no placeholder, so a null value goes straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hrText, hr);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

            this.stressLabel.setVisibility(stressViewGONEViewVISIBLE);
            this.stressView.setStressData(stress);
        }
        if ((dirtyFlags & 0x8080L) != 0) {

            this.hrvTipLabel.setVisibility(HrvTipEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hrvTipText, hrvTip);
            this.hrvTipText.setVisibility(HrvTipEmptyViewGONEViewVISIBLE);
        }
        // Runs only on a full refresh, because the color string and the click listener never
        // change. Later partial passes skip them.
        if ((dirtyFlags & 0x8000L) != 0) {

            com.garvarel.careu.ecgpatch.app.adapters.RoundRectBgBindingAdapter.setRoundRectBg(this.roundRectLayout, "#E605160D");
            this.clickableFrame.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x8040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationEmptyTextViewDuration);
        }
        // Refreshes on power bit 0x1000 or a full refresh, and passes the byte to setPercentage
        // unchanged.
        if ((dirtyFlags & 0x9000L) != 0) {

            this.powerView.setPercentage(power);
        }
        if ((dirtyFlags & 0x8020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tempText, temp);
        }
        // Text and visibility of leadMsgText use separate masks, so a change to one lead field
        // redoes only the view property that depends on it.
        if ((dirtyFlags & 0xa005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leadMsgText, presenterLeadMsg);
        }
        if ((dirtyFlags & 0xc005L) != 0) {

            this.leadMsgText.setVisibility(presenterLeadShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distanceEmptyTextViewDistance);
        }
        if ((dirtyFlags & 0x8010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stepCountText, stepCountEmptyTextViewStepCount);
        }
        if ((dirtyFlags & 0x8800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.calorieText, calorieEmptyTextViewCalorie);
        }
        if ((dirtyFlags & 0x8100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.healthTipsText, healthTipsEmptyTextViewHealthTips);
        }
        if ((dirtyFlags & 0x8008L) != 0) {

            // categoryCount is passed as it is, null included, to the list adapter method.
            com.garvarel.careu.ecgpatch.app.adapters.CategoryCountListBindingAdapter.categoryList(this.categoryList, categoryCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.garvarel.careu.ecgpatch.app.measure.WorkAllController presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Called for taps on clickableFrame; sourceId is not checked because mCallback1 (id 1) is
        // the only callback. Without a presenter the tap does nothing; otherwise toggle gets a
        // null StartCallback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.toggle((com.garvarel.careu.ecgpatch.app.measure.IWorkController.StartCallback) null);
        }
    }
}
