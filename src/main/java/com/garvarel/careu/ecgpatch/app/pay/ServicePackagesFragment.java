/*
 * Shows three lists fetched through ShoppingManager (products for sale, the user's packages and
 * experience tickets) and lets the user activate tickets and packages. Each request runs on the io
 * scheduler and handles its result on the main thread, where it rewrites one of the lists built in
 * initData and refreshes that list's adapter. Each onResume loads packages and tickets.
 * requestPacks then loads products whether it succeeds or fails, so those two loads run one after
 * the other. The activation dialog's scan button goes through a camera permission request (code 1)
 * to CaptureActivity (code 2), whose result fills the dialog; submitting the code calls
 * requestAchive, which reloads packages on success.
 */
package com.garvarel.careu.ecgpatch.app.pay;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentServicePackagesBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.app.widget.ActivationCodeDialogFragment;
import com.garvarel.careu.ecgpatch.app.widget.RecycleFullyLinearLayoutManager;
import com.garvarel.careu.ecgpatch.data.shopping.ShoppingManager;
import com.garvarel.careu.ecgpatch.dto.ActivateBean;
import com.garvarel.careu.ecgpatch.dto.ExperTicket;
import com.garvarel.careu.ecgpatch.dto.Goods;
import com.garvarel.careu.ecgpatch.dto.PacksBean;
import com.xuexiang.xqrcode.ui.CaptureActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ServicePackagesFragment extends BaseFragment<FragmentServicePackagesBinding> {

    private ServicePackagesAdapter productAdapter;
    private ServiceMyPacksAdapter myPacksAdapter;
    private ServiceTicketAdapter ticketAdapter;
    private List<Goods> goodsList;
    private List<PacksBean> packsBeanList;
    private List<ExperTicket> ticketList;
    /**
     * Created once with the fragment and reused: the same instance is shown on every tap of frame,
     * and onActivityResult passes the scanned code to this same instance.
     */
    private ActivationCodeDialogFragment codeDialogFragment = new ActivationCodeDialogFragment();

    @Override
    protected int layoutResId() {
        return R.layout.fragment_service_packages;
    }

    @Override
    protected void initData() {
        goodsList = new ArrayList<>();
        packsBeanList = new ArrayList<>();
        ticketList = new ArrayList<>();

        productAdapter =new ServicePackagesAdapter(mContext,goodsList,true,true);

        myPacksAdapter = new ServiceMyPacksAdapter(mContext,packsBeanList,true, true);
        ticketAdapter = new ServiceTicketAdapter(ticketList);


        viewBinding.recycleView.setLayoutManager(new RecycleFullyLinearLayoutManager(mContext));
        viewBinding.recycleView.setNestedScrollingEnabled(false);
        viewBinding.recycleView.setAdapter(productAdapter);

        productAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // goodsList is cleared and refilled on each requestProductAll, so the position is
                // read against its current contents.
                Goods goods = goodsList.get(position);
                //切换页面直接到立即购买界面
                GoodsDetailsActivity.startActivity(mContext,goods,3);
            }
        });


        viewBinding.recycleViewPacks.setLayoutManager(new RecycleFullyLinearLayoutManager(mContext));
        viewBinding.recycleViewPacks.setNestedScrollingEnabled(false);
        viewBinding.recycleViewPacks.setAdapter(myPacksAdapter);



        viewBinding.recycleViewTicket.setLayoutManager(new RecycleFullyLinearLayoutManager(mContext));
        viewBinding.recycleViewTicket.setNestedScrollingEnabled(false);
        viewBinding.recycleViewTicket.setAdapter(ticketAdapter);

        ticketAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // The row position is passed along so the success handler can update that same
                // list entry instead of reloading all tickets.
                requestActive(ticketList.get(position).getId(),position);
            }
        });

        codeDialogFragment.addOnActivationCodeListener(new ActivationCodeDialogFragment.OnActivatinCodeClickListener() {
            @Override
            public void onScanClickListener() {
                // Without the camera permission, asks for it with request code 1;
                // onRequestPermissionsResult calls goScan once it is granted.
                int checkPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    goScan();
                }
            }

            @Override
            public void onActiveListener(String code) {
                // The dialog is closed before the request is sent; if activation fails, the error
                // goes to a toast and the dialog is not shown again.
                codeDialogFragment.dismissAllowingStateLoss();

                Log.i("zero","激活码："+code);
                requestAchive(new ActivateBean(code));
            }
        });

        viewBinding.frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeDialogFragment.show(getFragmentManager(), ActivationCodeDialogFragment.class.getName());
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        requestPacks();
        requestExperTicket();
    }

    /**
     * 获取体验券
     */
    private void requestExperTicket(){


        ShoppingManager shoppingManager = new ShoppingManager(mContext);
        shoppingManager.getExperiences(null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CloudOneShotObserver<List<ExperTicket>>(data -> {
                                          // The old tickets are dropped first, so a null or empty
                                          // response leaves the list empty and the adapter shows
                                          // no rows.
                                          if (ticketList.size()>0){
                                              ticketList.clear();
                                          }
                                          if (data!=null &&data.size()>0){
                                              ticketList.addAll(data);
                                          }
                                          ticketAdapter.notifyDataSetChanged();
                                  }, (ErrorMessage message) -> {
                                          Log.i("zero","ServicePackagesFragment:requestExperTicket"+message.getErrorMsg());
                                  }
                        ));

    }

    /**
     * 激活体验券
     */
    private void  requestActive(Long id, int position){

        showLoading();
        ShoppingManager shoppingManager = new ShoppingManager(mContext);
        shoppingManager.activeExperiences(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CloudOneShotObserver<ExperTicket>(data -> {
                                          hideLoading();
                                          ticketList.get(position).setState(2);
                                          ticketList.get(position).setStartTime(data.getStartTime());
                                          ticketList.get(position).setEndTime(data.getEndTime());

                                          ticketAdapter.notifyDataSetChanged();
                                  }, (ErrorMessage message) -> {
                                          // A failed activation only hides the loading indicator;
                                          // the ticket keeps its old state and no message is
                                          // shown.
                                          hideLoading();
                                  }
                        ));

    }

    /**
     * 获取所有商品
     */
    private void requestProductAll(){
        // Called from requestPacks after that method's own hideLoading, so the loading indicator
        // is shown again for this second request.
        showLoading();
        ShoppingManager shoppingManager = new ShoppingManager(mContext);
        shoppingManager.getProductsAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CloudOneShotObserver<List<Goods>>(data -> {
                                          hideLoading();

                                          if (goodsList.size()>0){
                                              goodsList.clear();
                                          }
                                          if (data!=null&&data.size()>0){
                                              goodsList.addAll(data);

                                              productAdapter.notifyDataSetChanged();
                                          }

                                          // The product list's visibility follows the final count:
                                          // no products hides recycleView and any products show it
                                          // again, each change made only when the view is not
                                          // already in that state.
                                          if (goodsList.size()== 0){
                                              if (viewBinding.recycleView.getVisibility() == View.VISIBLE){
                                                  viewBinding.recycleView.setVisibility(View.GONE);
                                              }
                                          }else {
                                              if (viewBinding.recycleView.getVisibility() == View.GONE){
                                                  viewBinding.recycleView.setVisibility(View.VISIBLE);
                                              }
                                          }

                                  }, (ErrorMessage message) -> {
                                          // On failure the old products and visibility are kept
                                          // and the error is only logged.
                                          hideLoading();
                                          Log.i("zero","ServicePackagesFragment:requestProductAll"+message.getErrorMsg());
                                  }
                        ));

    }

    /**
     * 获取我的套餐
     */
    private void requestPacks(){
        // getPacks is called with 1. The result replaces packsBeanList and is also handed to
        // myPacksAdapter.updateData, which gets a new empty list when the response is null or
        // empty.
        showLoading();
        ShoppingManager shoppingManager = new ShoppingManager(mContext);
        shoppingManager.getPacks(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<List<PacksBean>>(data -> {
                                      hideLoading();

                                      if (packsBeanList.size()>0){
                                          packsBeanList.clear();
                                      }
                                      if (data!=null &&data.size()>0){
                                          packsBeanList.addAll(data);
                                          myPacksAdapter.updateData(data);

                                      } else {
                                          myPacksAdapter.updateData(new ArrayList<PacksBean>());
                                      }
                                      // Products are requested only after the package request
                                      // answers, here on success and again on the failure path
                                      // below, so within one chain the product load starts after
                                      // the package load ends.
                                      requestProductAll();
                              }, (ErrorMessage message) -> {
                                      hideLoading();
                                      Log.i("zero","ServicePackagesFragment:requestPacks"+message.getErrorMsg());

                                      requestProductAll();
                              }
                ));
    }



    /**
     * 激活
     */
    private void  requestAchive(ActivateBean bean){

        // On success packages are reloaded, which in turn reloads products; on failure the error
        // message from the response is shown as a toast.
        showLoading();
        ShoppingManager shoppingManager = new ShoppingManager(mContext);
        shoppingManager.activePackage(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CloudOneShotObserver<Goods>(data -> {
                                          hideLoading();
                                          requestPacks();
                                  }, (ErrorMessage message) -> {
                                          hideLoading();
                                          showToast(message.getErrorMsg());

                                  }
                        ));

    }

    /**
     * 打开扫码界面
     */
    private void goScan(){
        Intent intent = new Intent(mContext, CaptureActivity.class);
        // Request code 2 is the one onActivityResult checks before reading the scanned code.
        startActivityForResult(intent,2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1, the camera request from the scan button, is handled. An empty
        // grantResults array, as when the request is interrupted, counts as a denial and shows the
        // toast asking for the camera permission.
        switch (requestCode){
            case 1:
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    goScan();
                } else {
                    showToast("你拒绝了权限申请，请手动打开相机权限！");
                }
                break;

        }
    }


    /**
     * 扫码返回后，去掉"-"并填入激活码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 ){
            // Any other result, including a cancel, is ignored.
            if (resultCode == Activity.RESULT_OK){
                if (data!= null){
                    String path = data.getExtras().getString("result_data");

                    if (!TextUtils.isEmpty(path)){
                        if (path.length()>0){
                            // Every dash is removed before the code goes into the dialog, so a
                            // scan of AB12-CD34 becomes AB12CD34; the code is submitted only when
                            // the dialog's onActiveListener fires.
                            path = path.replace("-","");
                            Log.i("zero","扫描路径："+path);
                            codeDialogFragment.setActivateCode(path);
                        }
                    }
                }
            }
        }


    }
}
