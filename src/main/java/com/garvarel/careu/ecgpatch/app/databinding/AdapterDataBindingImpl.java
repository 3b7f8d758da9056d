/*
 * Shows one ECG recording in a list row: it reads a DateBean's status, times and result, and sets
 * the row's text, colours, backgrounds and visibility from them. setItem or invalidateAll records
 * what changed in a bit mask and asks for a rebind. executeBindings later takes that mask, works
 * out every value from the item, and writes them to the views. Bits 0 and 1 start the work. Higher
 * bits in the same local mask record which branch each condition took, so later steps only look up
 * the resources they need. Every view write happens together in the final block.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.record.DateBean;

public class AdapterDataBindingImpl extends AdapterDataBinding  {

    /**
     * Both are null, so there are no included layouts and no untagged views with ids, and
     * mapBindings finds each view only by its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0: item changed, bit 1: full rebind; higher bits are set while binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * mapBindings collects the 10 tagged views into an array indexed by tag number. The private
     * constructor then casts each slot to its view type.
     */
    public AdapterDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.garvarel.careu.ecgpatch.app.widget.WaveView) bindings[8]
            );
        // The tags were needed only to find the views. They are cleared once each view is held in
        // a field.
        this.iv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.timeDay.setTag(null);
        this.tvDetails.setTag(null);
        this.tvDetailsLeft.setTag(null);
        this.tvStartTimeToday.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTimeLenStr.setTag(null);
        this.waveView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (14 == variableId) {
            setItem((DateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DateBean Item) {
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
        // Taking the mask and zeroing it under the lock means a setItem that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvarel.careu.ecgpatch.app.record.DateBean item = mItem;
        java.lang.String itemStartTime = null;
        java.lang.String itemTimeDay = null;
        java.lang.String itemTimeLengthStr = null;
        java.lang.String itemEndTime = null;
        int itemStatus = 0;
        boolean itemStartTimeNull = false;
        boolean itemTimeDayEmpty = false;
        boolean itemTimeDayNull = false;
        boolean itemIsUploading = false;
        boolean itemIsDetecting = false;
        boolean itemTimeLengthStrNull = false;
        boolean itemEndTimeNull = false;
        int timeDayVisibility = 0;
        int waveViewVisibility = 0;
        int ivVisibility = 0;
        int detailsVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every field stays null and the status stays 0. An empty row is
                // therefore shown as still detecting, with blank times.
                if (item != null) {
                    itemStartTime = item.getStartTime();
                    itemTimeDay = item.getTimeDay();
                    itemStatus = item.getStatus();
                    itemTimeLengthStr = item.getTimeLengthStr();
                    itemEndTime = item.getEndTime();
                }

                itemStartTimeNull = (itemStartTime) == (null);
                itemTimeDayEmpty = TextUtils.isEmpty(itemTimeDay);
                itemTimeDayNull = (itemTimeDay) == (null);
                // status 1: uploading
                itemIsUploading = (itemStatus) == (1);
                // status 0: still detecting
                itemIsDetecting = (itemStatus) == (0);
                itemTimeLengthStrNull = (itemTimeLengthStr) == (null);
                itemEndTimeNull = (itemEndTime) == (null);
            // Each block records which side of a condition was taken as a high bit in the local
            // mask. Only some of these bits, such as 0x4, 0x400 and 0x1000000, are tested by later
            // steps.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStartTimeNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTimeDayEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTimeDayNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(itemIsUploading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsUploading) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                if(itemIsUploading) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // The status-0 check sets the bits that later steps read. Not detecting sets 0x4
            // (upload background), 0x1000000 (upload status text), and 0x10000, 0x400000000,
            // 0x1000000000 and 0x10000000000 (the result colour, text, background and left
            // colour).
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsDetecting) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTimeLengthStrNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemEndTimeNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // An empty or null day string hides timeDay but keeps its space. The wave shows only
            // while uploading.
            timeDayVisibility = (itemTimeDayEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            waveViewVisibility = (itemIsUploading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            // Status 0 shows iv and removes the details. ivVisibility also drives
            // tvStartTimeToday, and detailsVisibility drives tvDetails, tvDetailsLeft and
            // tvTimeLenStr, so those views switch as two groups.
            ivVisibility = (itemIsDetecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            detailsVisibility = (itemIsDetecting) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // The mask is the union of the four result bits, which are set only when the status is not
        // 0. isNormal is therefore called only for a row that is not detecting.
        long normalCheckFlags = dirtyFlags & 0x11400010000L;
        boolean itemIsNormal = false;
        if(normalCheckFlags != 0) {
            if(item != null) {
                itemIsNormal = item.isNormal();
            }
            if(normalCheckFlags != 0) {
                    if(itemIsNormal) {
                            // Only 0x400, the not-normal side, is tested later, where it triggers
                            // the time-length fallback.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
        }

        java.lang.String tvStartTimeTodayText = null;
        java.lang.String tvTimeLenStrText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing end time becomes empty text in the range line but a dash placeholder in
            // the start/end line.
            java.lang.String itemEndTimeOrEmpty = (itemEndTimeNull) ? ("") : (itemEndTime);
            java.lang.String itemEndTimeOrDashes = (itemEndTimeNull) ? (" — — —") : (itemEndTime);
            if(itemTimeDayNull) {
                itemTimeDay = "";
            }
            java.lang.String itemTimeLengthStrOrEmpty = (itemTimeLengthStrNull) ? ("") : (itemTimeLengthStr);
            if(itemStartTimeNull) {
                itemStartTime = "";
            }
            // For example, start "08:00", end "09:30" and length "1h30" give a start/end label
            // pair on two lines, and "08:00 - 09:30" over a duration line ending in "1h30". With
            // the end null, the second line ends in the dash placeholder.
            java.lang.String tvStartTimeTodayItemStartTimeString3 = ("开始 ") + (itemStartTime);
            java.lang.String tvStartTimeTodayEndTimeNullStartEndTime = (itemStartTime) + (" - ");
            tvStartTimeTodayText = (tvStartTimeTodayItemStartTimeString3) + ("\n结束 ") + (itemEndTimeOrDashes);
            tvTimeLenStrText = (tvStartTimeTodayEndTimeNullStartEndTime) + (itemEndTimeOrEmpty) + ("\n时长:") + (itemTimeLengthStrOrEmpty);
        }
        else {
            itemTimeDay = null;
        }

        android.graphics.drawable.Drawable mboundView2Background = null;
        // For status 1 the box gets the uploading background; for any other status that is not 0
        // it gets the upload-finished one.
        if ((dirtyFlags & 0x4L) != 0) {
                if(itemIsUploading) {
                    mboundView2Background = getDrawableFromResource(mboundView2, R.drawable.bg_data_uploading);
                }
                else {
                    mboundView2Background = getDrawableFromResource(mboundView2, R.drawable.bg_data_upload_successed);
                }
        }
        java.lang.String tvStatusText = null;
        if ((dirtyFlags & 0x1000000L) != 0) {
                if(itemIsUploading) {
                    tvStatusText = ("数据上传中...");
                }
                else {
                    tvStatusText = ("上传完成");
                }
        }
        // Status 0 overrides the background and status text chosen above. Without a bit-0/1 pass,
        // both are cleared to null, but nothing is written in that case.
        if ((dirtyFlags & 0x3L) != 0) {
            if(itemIsDetecting) {
                mboundView2Background = getDrawableFromResource(mboundView2, R.drawable.bg_ecg_data_grid);
            }
            if(itemIsDetecting) {
                tvStatusText = ("检测中...");
            }
        }
        else {
            mboundView2Background = null;
            tvStatusText = null;
        }

        // a negative time length is also shown as normal
        boolean itemShownNormal = false;
        // Reached only when isNormal was false. A null item counts as length 0, which is not
        // negative, so the result stays abnormal.
        if ((dirtyFlags & 0x400L) != 0) {
            itemShownNormal = ((item != null) ? item.getTimeLength() : 0L) < (0L);
        }

        java.lang.String detailsResultText = null;
        android.graphics.drawable.Drawable tvDetailsBackground = null;
        int tvDetailsResultColor = 0;
        int tvDetailsLeftResultColor = 0;
        // Status 2 with isNormal true gives the no-abnormality text, the green background and the
        // normal colour. With isNormal false and a length of 5 it gives the arrhythmia text, the
        // orange background and the abnormal colour.
        if ((dirtyFlags & 0x11400010000L) != 0) {
            if(itemIsNormal) {
                itemShownNormal = true;
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                    if(itemShownNormal) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0x1000000000L) != 0) {
                    if(itemShownNormal) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                    if(itemShownNormal) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
            }
            if((dirtyFlags & 0x10000000000L) != 0) {
                    if(itemShownNormal) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                    if(itemShownNormal) {
                        detailsResultText = ("未见异常");
                    }
                    else {
                        detailsResultText = ("心律失常");
                    }
            }
            if((dirtyFlags & 0x1000000000L) != 0) {
                    if(itemShownNormal) {
                        tvDetailsBackground = getDrawableFromResource(tvDetails, R.drawable.adapter_data_light_green);
                    }
                    else {
                        tvDetailsBackground = getDrawableFromResource(tvDetails, R.drawable.adapter_data_light_origin);
                    }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                    if(itemShownNormal) {
                        tvDetailsResultColor = getColorFromResource(tvDetails, R.color.colorEcgReportNormal);
                    }
                    else {
                        tvDetailsResultColor = getColorFromResource(tvDetails, R.color.colorEcgReportAbnormal);
                    }
            }
            if((dirtyFlags & 0x10000000000L) != 0) {
                    if(itemShownNormal) {
                        tvDetailsLeftResultColor = getColorFromResource(tvDetailsLeft, R.color.colorEcgReportNormal);
                    }
                    else {
                        tvDetailsLeftResultColor = getColorFromResource(tvDetailsLeft, R.color.colorEcgReportAbnormal);
                    }
            }
        }

        java.lang.String tvDetailsText = null;
        int tvDetailsTextColor = 0;
        int tvDetailsLeftTextColor = 0;
        // While detecting, the details text and both text colours fall back to a neutral
        // in-progress look and a transparent background, whatever the result fields hold.
        if ((dirtyFlags & 0x3L) != 0) {
            tvDetailsTextColor = (itemIsDetecting) ? (getColorFromResource(tvDetails, R.color.text_black)) : (tvDetailsResultColor);
            tvDetailsText = (itemIsDetecting) ? ("正在检测") : (detailsResultText);
            if(itemIsDetecting) {
                    tvDetailsBackground = getDrawableFromResource(tvDetails, R.drawable.bg_transparent);
            }
            tvDetailsLeftTextColor = (itemIsDetecting) ? (getColorFromResource(tvDetailsLeft, R.color.text_black)) : (tvDetailsLeftResultColor);
        }
        else {
            tvDetailsBackground = null;
        }

        // Every view is written in one block, so a rebind never leaves the row half updated. Views
        // that are hidden still get their text and colours set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iv.setVisibility(ivVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            this.timeDay.setVisibility(timeDayVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeDay, itemTimeDay);
            this.tvDetails.setVisibility(detailsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, tvDetailsText);
            this.tvDetails.setTextColor(tvDetailsTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDetails, tvDetailsBackground);
            this.tvDetailsLeft.setVisibility(detailsVisibility);
            this.tvDetailsLeft.setTextColor(tvDetailsLeftTextColor);
            this.tvStartTimeToday.setVisibility(ivVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTimeToday, tvStartTimeTodayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusText);
            this.tvTimeLenStr.setVisibility(detailsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeLenStr, tvTimeLenStrText);
            this.waveView.setVisibility(waveViewVisibility);
        }
    }
}
