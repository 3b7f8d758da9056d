/*
 * Entry page with an auto-scrolling two-image banner and three image buttons. The fragment itself
 * handles clicks and dispatches by view id: the ECG button opens EcgInterpretActivity2, the
 * online-expert button opens OnLineConsultNewActivity with a shared-element transition, and the
 * local-expert button opens RegistLoginActivity. The banner starts turning in initData and is
 * stopped in onDestroyView, so its automatic paging is tied to the view's lifetime.
 */
package com.garvarel.careu.ecgpatch.app.record;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.donkingliang.banner.CustomBanner;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentEcgInterpretBinding;
import com.garvarel.careu.ecgpatch.app.inquiry.OnLineConsultNewActivity;
import com.garvarel.careu.ecgpatch.app.login.RegistLoginActivity;

import java.util.ArrayList;
import java.util.List;

public class EcgInterpretFragment extends BaseFragment<FragmentEcgInterpretBinding> implements View.OnClickListener{
    private List<Integer> bannerList;

    @Override
    protected void initData() {
        viewBinding.ivEcgInterpret.setOnClickListener(this);
        viewBinding.ivOnlineExpert.setOnClickListener(this);
        viewBinding.ivLocalExpert.setOnClickListener(this);

        // The banner items are drawable resource ids, and updateUI applies each one directly as an
        // image resource.
        bannerList = new ArrayList<>();
        bannerList.add(R.drawable.ic_banner_1);
        bannerList.add(R.drawable.ic_banner_2);
        // createView returns only an empty FIT_CENTER ImageView; the picture is set later in
        // updateUI. The chained calls pass 500 as the scroll duration and 3000 as the turning
        // interval.
        viewBinding.banner.setPages(new CustomBanner.ViewCreator<Integer>() {
            @Override
            public View createView(Context context, int i) {
                ImageView imageView = new ImageView(context);
                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                imageView.setScaleType(scaleType);
                return imageView;
            }

            @Override
            public void updateUI(Context context, View view, int i, Integer integer) {
                ((ImageView) view).setImageResource(integer);
            }
        },bannerList).setScrollDuration(500).startTurning(3000);
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_ecg_interpret;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ecg_interpret:
                startActivity(new Intent(mContext,EcgInterpretActivity2.class));
                break;
            case R.id.iv_online_expert:
                // The scene transition animates ivOnlineExpert under the name "online"; the target
                // screen needs a view with that same transition name for the shared element to
                // animate.
                startActivity(new Intent(mContext,OnLineConsultNewActivity.class)
                        ,ActivityOptions
                        .makeSceneTransitionAnimation(getActivity(), viewBinding.ivOnlineExpert,"online").toBundle());
                break;
            case R.id.iv_local_expert:
                startActivity(new Intent(mContext,RegistLoginActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the banner here ends its automatic paging once the fragment's view is gone.
        viewBinding.banner.stopTurning();
    }
}
