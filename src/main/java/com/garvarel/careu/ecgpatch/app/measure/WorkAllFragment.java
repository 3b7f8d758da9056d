/*
 * Hosts the combined measurement view and passes its lifecycle to a WorkAllController.
 * setWorkAllController must be called before initData, which binds the view and runs the
 * controller's entry setup. Later resumes reach the controller only after a pause, and destroying
 * the view releases the controller's player.
 */
package com.garvarel.careu.ecgpatch.app.measure;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeWorkAllBinding;

/**
 * description ：综合测量的碎片
 */
public class WorkAllFragment extends BaseFragment<IncludeWorkAllBinding> {
    private WorkAllController workAllController;
    /**
     * Distinguishes a resume that follows a pause from the first resume, when initData has already
     * done the setup.
     */
    private boolean paused = false;

    @Override
    protected void initData() {
        workAllController.attachToScope(viewBinding);
        workAllController.afterEnter();
    }

    public void setWorkAllController(final WorkAllController wordAllController) {
        this.workAllController = wordAllController;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (workAllController != null) {
            workAllController.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused && workAllController!=null) {
            workAllController.onResume();
        }
        paused = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (workAllController != null) {
            workAllController.destroy();
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.include_work_all;
    }


}
