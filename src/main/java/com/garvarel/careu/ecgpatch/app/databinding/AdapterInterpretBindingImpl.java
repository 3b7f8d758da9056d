/*
 * Concrete binding for the interpret row: it collects five views, records pending work in a bit
 * mask and, on each pass, turns the item's status, title and time into the row's texts, colours
 * and drawables. setItem sets bit 0x1 and invalidateAll sets bit 0x2; each call requests a rebind.
 * executeBindings copies and clears the mask under a lock, then reads the item and updates every
 * view only when one of those two bits was set. The status chooses the look: 0 or a null item uses
 * origin-coloured backgrounds and a white arrow, and 1, 2, 3 and other values each get their own
 * label, colour and arrow mix.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.record.EcgInterpretBean;

public class AdapterInterpretBindingImpl extends AdapterInterpretBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings finds the five views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item changed and 0x2 means refresh everything; other bits are set only on
     * the local copy inside executeBindings. The starting -1 is replaced by 0x2 when the
     * constructor calls invalidateAll, before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public AdapterInterpretBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sizes the array: index 0 is the root ConstraintLayout, 1 the
        // RelativeLayout, and 2, 3 and 4 the title, time and report TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterInterpretBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked because the item is not observed for changes, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the binding tags stops them from being matched again; setRootTag then tags the
        // root with this binding so bind(view) can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReport.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views get their null-item look even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, which is harmless because 0x2
                // alone passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a change has been recorded that executeBindings has not yet
            // used.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id this binding uses for the item, the same id setItem notifies; any other id
        // is ignored and false is returned.
        if (14 == variableId) {
            setItem((com.garvarel.careu.ecgpatch.app.record.EcgInterpretBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvarel.careu.ecgpatch.app.record.EcgInterpretBean item) {
        // The field is written before the flag; a pass that already cleared the mask will see the
        // new 0x1 bit and run again.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property callbacks registered on this binding that the item changed, before the
        // views are rebound.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the same lock used by setItem and invalidateAll keeps any
        // change that arrives during a pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EcgInterpretBean item = mItem;
        boolean useWhiteArrow = false;
        long itemDirty = dirtyFlags & 0x3L;
        int itemStatus;
        String itemTime;
        String itemTitle;
        boolean isWaitReport;
        boolean isNotInterpreted;
        boolean timeIsNull;
        boolean titleIsNull;
        Drawable itemBackground;
        if (itemDirty != 0L) {
            // A null item is handled as status 0 with null title and time, so an empty row gets
            // the status-0 look.
            if (item != null) {
                itemStatus = item.getStatus();
                itemTime = item.getTime();
                itemTitle = item.getTitle();
            }
            else {
                itemTitle = null;
                itemStatus = 0;
                itemTime = null;
            }
            isWaitReport = itemStatus == 1;
            isNotInterpreted = itemStatus == 0;
            timeIsNull = itemTime == null;
            titleIsNull = itemTitle == null;
            if (itemDirty != 0L) {
                if (isWaitReport) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (isWaitReport) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                if (isWaitReport) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Marks which derived values later steps compute: status 0 sets the 0x8, 0x20, 0x8000
            // and 0x800000 bits, while any other status sets 0x10 (report label) and 0x4000 and
            // 0x400000 (report background).
            if ((dirtyFlags & 0x3L) != 0L) {
                if (isNotInterpreted) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x8000L | 0x800000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x4000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (timeIsNull) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (titleIsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Row background: status 0 uses bg_interpret_item_light_origin and every other status
            // uses bg_interpret_item_light_blue.
            if (isNotInterpreted) {
                itemBackground = getDrawableFromResource(mboundView1, R.drawable.bg_interpret_item_light_origin);
            }
            else {
                itemBackground = getDrawableFromResource(mboundView1, R.drawable.bg_interpret_item_light_blue);
            }
        }
        else {
            itemTitle = null;
            itemBackground = null;
            itemStatus = 0;
            itemTime = null;
            isWaitReport = false;
            isNotInterpreted = false;
            timeIsNull = false;
            titleIsNull = false;
        }
        boolean isReportReady;
        Drawable reportBackground;
        // Runs only for a nonzero status. Status 2 gets bg_interpret_item_right_blue, other
        // nonzero values get bg_transparent, and status 0 has its background set later in the text
        // step.
        if ((dirtyFlags & 0x404000L) != 0L) {
            isReportReady = itemStatus == 2;
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (isReportReady) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                reportBackground = isReportReady
                        ? getDrawableFromResource(tvReport, R.drawable.bg_interpret_item_right_blue)
                        : getDrawableFromResource(tvReport, R.drawable.bg_transparent);
            }
            else {
                reportBackground = null;
            }
        }
        else {
            isReportReady = false;
            reportBackground = null;
        }
        long textDirty = dirtyFlags & 0x3L;
        String titleText;
        String timeText;
        if (textDirty != 0L) {
            // A null title or time is shown as an empty string instead of being passed to the
            // TextView as null.
            titleText = titleIsNull ? "" : itemTitle;
            timeText = timeIsNull ? "" : itemTime;
        }
        else {
            timeText = null;
            titleText = null;
        }
        // For a nonzero status the label is one constant when status is 1 and a second constant
        // otherwise; status 0 is replaced by a third constant below.
        String reportText = (dirtyFlags & 0x10L) != 0L
                ? (isWaitReport ? "\u7b49\u5f85\u62a5\u544a" : "\u67e5\u770b\u62a5\u544a")
                : null;
        boolean useBlueText;
        // Bit 0x40 is set whenever status is not 1, so here only status 3 gets blue text; status 1
        // is forced to blue a few lines down.
        if ((dirtyFlags & 0x40L) != 0L) {
            useBlueText = itemStatus == 3;
        }
        else {
            useBlueText = false;
        }
        int reportTextColor;
        if (textDirty != 0L) {
            if (isNotInterpreted) {
                reportText = "\u53bb\u89e3\u8bfb";
            }
            if (isWaitReport) {
                useBlueText = true;
            }
            if (isNotInterpreted) {
                reportBackground = getDrawableFromResource(tvReport, R.drawable.bg_interpret_item_right_origin);
            }
            // The white arrow is used for status 0 and status 2; in every other case the arrow
            // comes from otherArrow.
            if (isNotInterpreted) {
                useWhiteArrow = true;
            }
            else {
                useWhiteArrow = isReportReady;
            }
            if (textDirty != 0L) {
                if (useBlueText) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (useWhiteArrow) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Example: status 3 gets color_blue text, status 2 gets color_white, and status 1 was
            // already switched to blue above.
            if (useBlueText) {
                reportTextColor = getColorFromResource(tvReport, R.color.color_blue);
            }
            else {
                reportTextColor = getColorFromResource(tvReport, R.color.color_white);
            }
        }
        else {
            reportText = null;
            reportTextColor = 0;
            reportBackground = null;
        }
        Drawable otherArrow;
        // Bit 0x40000 is set only when no white arrow is used: status 1 shows ic_query, and status
        // 3 or any other value shows ic_array_right_blue.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (isWaitReport) {
                otherArrow = getDrawableFromResource(tvReport, R.drawable.ic_query);
            }
            else {
                otherArrow = getDrawableFromResource(tvReport, R.drawable.ic_array_right_blue);
            }
        }
        else {
            otherArrow = null;
        }
        long applyDirty = dirtyFlags & 0x3L;
        Drawable drawableRight = applyDirty != 0L
                ? (useWhiteArrow ? getDrawableFromResource(tvReport, R.drawable.ic_array_right_white) : otherArrow)
                : null;
        // Every view is written together, and only on passes triggered by bit 0x1 or 0x2. Example:
        // a status-3 item with title "A" gets the light-blue row, a transparent report background,
        // the second label, blue text, a blue arrow and title text "A".
        if (applyDirty != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, itemBackground);
            TextViewBindingAdapter.setDrawableRight(this.tvReport, drawableRight);
            ViewBindingAdapter.setBackground(this.tvReport, reportBackground);
            TextViewBindingAdapter.setText(this.tvReport, reportText);
            this.tvReport.setTextColor(reportTextColor);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
