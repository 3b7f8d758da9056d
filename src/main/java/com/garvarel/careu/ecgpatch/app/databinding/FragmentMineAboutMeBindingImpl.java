/*
 * Connects the about-me fragment layout to two variables, a click listener and a version string,
 * and to four copies of one list-item layout included in it. Each setter stores its value, raises
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, then pushes only the affected values into the views. A full invalidation,
 * which the constructor runs once, fills the four items with fixed icons, labels and white
 * backgrounds and sets the switch from UploadFactory.sEnable. The four included bindings are
 * passed along with every invalidation, lifecycle owner and rebind pass, so they update together
 * with this one.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.realtime.UploadFactory;

public class FragmentMineAboutMeBindingImpl extends FragmentMineAboutMeBinding  {

    /**
     * The root view at index 0 holds four include_my_fragment_item layouts, and their bindings
     * land in slots 3 to 6 of the 14-slot array that mapBindings builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that are exposed but never written here to slots 7 to 13. Slots
     * 1 and 2, the version text and the switch, are not listed, and they are the views that
     * executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"include_my_fragment_item", "include_my_fragment_item", "include_my_fragment_item", "include_my_fragment_item"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.include_my_fragment_item, R.layout.include_my_fragment_item, R.layout.include_my_fragment_item, R.layout.include_my_fragment_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.tv_app_name, 8);
        sViewsWithIds.put(R.id.tv_details, 9);
        sViewsWithIds.put(R.id.view_line_item1, 10);
        sViewsWithIds.put(R.id.ivs, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.tv_details_bottom, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Collects all 14 views and included bindings of an inflated root in one pass, then hands the
     * array to the private constructor.
     */
    public FragmentMineAboutMeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineAboutMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching cases 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding) bindings[6]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding) bindings[5]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding) bindings[3]
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views keep no leftover
        // tag.
        this.mboundView0.setTag(null);
        this.switchLayout.setTag(null);
        this.tvVersion.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it later.
        setRootTag(root);
        // Queues the first pass, which fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x40 is set, yet executeBindings also tests it inside its 0x50 and 0x60 masks,
        // so this one bit replays the listener, the version text and the static content.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includePerson.invalidateAll();
        includeVersonUpdate.invalidateAll();
        includeInfoGroup.invalidateAll();
        includeInfoContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePerson.hasPendingBindings()) {
            return true;
        }
        if (includeVersonUpdate.hasPendingBindings()) {
            return true;
        }
        if (includeInfoGroup.hasPendingBindings()) {
            return true;
        }
        if (includeInfoContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 3: listener, 34: versonName
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setVersonName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Bit 0x10 alone later matches only the 0x50 mask in executeBindings, so just the four
        // item listeners are reset and the static content is left alone.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVersonName(@Nullable java.lang.String VersonName) {
        // Bit 0x20 matches only the 0x60 mask, so a new version name rewrites tvVersion and
        // nothing else.
        this.mVersonName = VersonName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the four included bindings on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includePerson.setLifecycleOwner(lifecycleOwner);
        includeVersonUpdate.setLifecycleOwner(lifecycleOwner);
        includeInfoGroup.setLifecycleOwner(lifecycleOwner);
        includeInfoContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the included binding was registered under, 0 to 3. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInfoGroup((com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeVersonUpdate((com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeInfoContact((com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludePerson((com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeIncludeInfoGroup(com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding IncludeInfoGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the group item, using bit 0x2.
     */
    private boolean onChangeIncludeVersonUpdate(com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding IncludeVersonUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeIncludeInfoContact(com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding IncludeInfoContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8.
     */
    private boolean onChangeIncludePerson(com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBinding IncludePerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, rather than having its change wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        java.lang.String versonName = mVersonName;
        java.lang.String versonNameOrEmpty = null;
        boolean versonNameNull = false;
        boolean uploadFactorySEnable = false;

        // Example: after setVersonName(null) the flags are 0x20. Then 0x20 & 0x60 is nonzero,
        // versonNameNull becomes true and tvVersion gets an empty string. Meanwhile 0x20 & 0x50
        // and 0x20 & 0x40 are zero, so the listeners and static content are skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            // read versonName == null
            versonNameNull = (versonName) == (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(versonNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // UploadFactory.sEnable is read only on a full invalidation, so a later change to it
        // reaches the switch only after invalidateAll runs again.
        if ((dirtyFlags & 0x40L) != 0) {
            // read UploadFactory.sEnable
            uploadFactorySEnable = UploadFactory.sEnable;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // read versonNameNull ? "" : versonName
            versonNameOrEmpty = (versonNameNull ? "" : versonName);
        }

        // Runs when the listener changed (0x10) or on a full invalidation (0x40). The same
        // listener, possibly null, goes to all four items.
        if ((dirtyFlags & 0x50L) != 0) {
            this.includeInfoContact.setListener(Listener);
            this.includeInfoGroup.setListener(Listener);
            this.includePerson.setListener(Listener);
            this.includeVersonUpdate.setListener(Listener);
        }
        // Each item's icon and background color are looked up through the root view's resources.
        // Only the person item turns its hint line on.
        if ((dirtyFlags & 0x40L) != 0) {
            this.includeInfoContact.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_about_contact));
            this.includeInfoContact.setText("联系我们");
            this.includeInfoContact.setHintLine(false);
            this.includeInfoContact.setBg(getColorFromResource(getRoot(), R.color.color_white));
            this.includeInfoGroup.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_about_info_group));
            this.includeInfoGroup.setText("团队信息");
            this.includeInfoGroup.setHintLine(false);
            this.includeInfoGroup.setBg(getColorFromResource(getRoot(), R.color.color_white));
            this.includePerson.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_about_person));
            this.includePerson.setText("用户协议");
            this.includePerson.setHintLine(true);
            this.includePerson.setBg(getColorFromResource(getRoot(), R.color.color_white));
            this.includeVersonUpdate.setImg(getDrawableFromResource(getRoot(), R.drawable.ic_mine_about_update));
            this.includeVersonUpdate.setText("版本更新");
            this.includeVersonUpdate.setHintLine(false);
            this.includeVersonUpdate.setBg(getColorFromResource(getRoot(), R.color.color_white));
            this.switchLayout.setChecked(uploadFactorySEnable);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Shows an empty string in place of a null version, so the view never receives null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, versonNameOrEmpty);
        }
        // Each included binding runs its own pending work after this pass has pushed new values
        // into it, so the items pick up the listener, icon and text set above in the same pass.
        executeBindingsOn(includePerson);
        executeBindingsOn(includeVersonUpdate);
        executeBindingsOn(includeInfoGroup);
        executeBindingsOn(includeInfoContact);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInfoGroup
        flag 1 (0x2L): includeVersonUpdate
        flag 2 (0x4L): includeInfoContact
        flag 3 (0x8L): includePerson
        flag 4 (0x10L): listener
        flag 5 (0x20L): versonName
        flag 6 (0x40L): com.garvarel.careu.ecgpatch.data.realtime.UploadFactory.sEnable 
        flag 7 (0x80L): versonName != null
        flag 8 (0x100L): versonName == null
    flag mapping end*/
}
