/*
 * Shows the local expert page on a plain AppCompatActivity, binding the coordinator layout
 * directly and managing its own title bar and loading dialog. onCreate wires the back button and a
 * right-side link to ConsultingHistoryLocalActivity, sets up an empty doctor list and calls
 * request once. request fetches local doctors on the io scheduler and handles the result on the
 * main thread: the first doctor's operator fields fill the header and every doctor is appended to
 * the list. Tapping a row opens LocalImActivity with that doctor's name and code.
 */
package com.garvarel.careu.ecgpatch.app.inquiry.local;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityCoordinatorlayoutBinding;
import com.garvarel.careu.ecgpatch.app.inquiry.AskExpertsAdapter;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.app.widget.LoadingFragment;
import com.garvarel.careu.ecgpatch.app.widget.RecycleFullyLinearLayoutManager;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;
import com.garvarel.careu.ecgpatch.data.im.LocalConsultManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LocalConsultActivity2 extends AppCompatActivity{

    private ActivityCoordinatorlayoutBinding viewBinding;

    private Context mContext;

    /**
     * Loading提示界面
     */
    private LoadingFragment loadingFragment;

    private List<DoctorInfo> data;
    private AskExpertsAdapter adapter;
    private Disposable requestDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_coordinatorlayout);
        mContext = this;

        viewBinding.tvCenterTitle.setText("本地专家");
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAfterTransition needs API 21, so earlier versions fall back to
                // onBackPressed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    onBackPressed();
                }
            }
        });

        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setText("咨询记录");
        getTitleRight().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_right_black, 0);
        getTitleRight().setCompoundDrawablePadding(10);
        getTitleRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ConsultingHistoryLocalActivity.class));
            }
        });

        data = new ArrayList<>();
        adapter = new AskExpertsAdapter(data);
        viewBinding.recycleReport.setLayoutManager(new RecycleFullyLinearLayoutManager(mContext));
        viewBinding.recycleReport.setNestedScrollingEnabled(false);
        viewBinding.recycleReport.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                LocalImActivity.startImActivity(mContext,
                        data.get(position).getName(),
                        data.get(position).getDoctorCode());
            }
        });
        request();
    }

    /**
     * Returns the bound right-hand title TextView that onCreate styles and links.
     */
    protected TextView getTitleRight() {
        return viewBinding.tvRight;
    }

    @Override
    protected void onDestroy() {
        // Disposing the stored request stops onSuccess or onError from touching views after the
        // activity is gone. The null check covers a destroy that happens before any subscription.
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        super.onDestroy();
    }


    private void request() {
        showLoading();
        new LocalConsultManager(mContext).getLocalDoctors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ArrayList<DoctorInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs at subscribe time, before any result arrives, so onDestroy has the
                        // handle as soon as the request starts.
                        requestDisposable = d;
                    }

                    @Override
                    public void onSuccess(ArrayList<DoctorInfo> doctorInfoList) {
                        hideLoading();
                        // Only the first doctor feeds the header, and an empty or null list leaves
                        // the header as laid out.
                        if (doctorInfoList != null && doctorInfoList.size() > 0) {
                            viewBinding.tvNameHospital.setText(doctorInfoList.get(0).getOperatorName());
                            // The two ideographic spaces indent the first line of the description.
                            viewBinding.details.setText("　　" + doctorInfoList.get(0).getOperatorDesc());
                        }
                        if (doctorInfoList != null) {
                            // Results are appended without clearing, and request runs only from
                            // onCreate, so the list holds a single response.
                            data.addAll(doctorInfoList);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only closes the dialog: the list stays empty and no message is
                        // shown.
                        hideLoading();
                    }
                });
    }

    /**
     * Pair each call with hideLoading(): while a dialog is up, a second call keeps it.
     */
    protected void showLoading() {
        if (loadingFragment != null) {
            return;
        }
        loadingFragment = new LoadingFragment();
        loadingFragment.show(getSupportFragmentManager(), LoadingFragment.class.getName());
    }

    protected void hideLoading() {
        if (loadingFragment != null) {
            // The field is cleared after hiding so the next showLoading builds a new fragment
            // instead of returning early.
            loadingFragment.hide();
            loadingFragment.onDestroy();
            loadingFragment = null;
        }
    }

}
