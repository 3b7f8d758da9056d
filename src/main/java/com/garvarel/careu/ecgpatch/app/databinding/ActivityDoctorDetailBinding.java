/*
 * Declares the view fields and the bindable doctor value for the activity_doctor_detail layout;
 * the concrete binding supplies setDoctor. Each inflate and bind overload that has no
 * DataBindingComponent argument forwards to its counterpart with DataBindingUtil's default
 * component. Those counterparts have DataBindingUtil inflate or bind the activity_doctor_detail
 * layout and cast the result to this type.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.data.dto.SpringRainDoctorDto;

public abstract class ActivityDoctorDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView btnPay;
    @NonNull
    public final TextView fansNum;
    @NonNull
    public final TextView goodRate;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final TextView recommendRate;
    @NonNull
    public final TextView replyNum;
    @NonNull
    public final TextView solutionScore;
    @NonNull
    public final CheckedTextView tvFollow;
    @NonNull
    public final TextView tvHospital;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    /**
     * Null until setDoctor is called, and getDoctor returns whatever was last passed, including
     * null.
     */
    @Bindable
    protected SpringRainDoctorDto mDoctor;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and the concrete
     * binding passes 0. The twelve views are stored as given, already cast by the caller from its
     * bindings array, and are never reassigned because the fields are final.
     */
    protected ActivityDoctorDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnPay, TextView fansNum, TextView goodRate, ImageView ivHead, LinearLayout llTags, TextView recommendRate, TextView replyNum, TextView solutionScore, CheckedTextView tvFollow, TextView tvHospital, TextView tvLevel, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.fansNum = fansNum;
        this.goodRate = goodRate;
        this.ivHead = ivHead;
        this.llTags = llTags;
        this.recommendRate = recommendRate;
        this.replyNum = replyNum;
        this.solutionScore = solutionScore;
        this.tvFollow = tvFollow;
        this.tvHospital = tvHospital;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }
    public abstract void setDoctor(@Nullable SpringRainDoctorDto doctor);
    @Nullable
    public SpringRainDoctorDto getDoctor() {
        return mDoctor;
    }

    @NonNull
    public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDoctorDetailBinding)DataBindingUtil.<ActivityDoctorDetailBinding>inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.activity_doctor_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the view detached and gives it no layout parameters
        // from a container.
        return (ActivityDoctorDetailBinding)DataBindingUtil.<ActivityDoctorDetailBinding>inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.activity_doctor_detail, null, false, bindingComponent);
    }
    public static ActivityDoctorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view is expected to be the root of an inflated activity_doctor_detail layout, since that
     * layout id is passed to the bind call.
     */
    public static ActivityDoctorDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDoctorDetailBinding)bind(bindingComponent, view, com.garvarel.careu.ecgpatch.app.R.layout.activity_doctor_detail);
    }
}
