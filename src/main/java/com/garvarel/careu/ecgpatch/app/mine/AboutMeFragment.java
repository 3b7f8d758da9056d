/*
 * Shows the app version and about-page entries and handles their clicks: the user agreement link
 * is fetched and opened in a web view, contact details open a dialog, and the update entry runs
 * checkVersion. checkVersion waits for user info, asks AppManager for the newest version on an IO
 * thread, and compares it with the fixed local version through versionCompare. A newer version
 * opens a download dialog that requests storage permission before downloading. isChecked blocks a
 * second check while one is running, and a switch in the layout turns realtime upload on or off.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.Manifest;
import android.util.Log;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMineAboutMeBinding;
import com.garvarel.careu.ecgpatch.app.utils.DownloadManagerUtil;
import com.garvarel.careu.ecgpatch.app.widget.ContactUsFragment;
import com.garvarel.careu.ecgpatch.app.widget.DownloadUpdateApkFragment;
import com.garvarel.careu.ecgpatch.data.app.AppManager;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.realtime.UploadFactory;
import com.garvarel.careu.ecgpatch.dto.CMSAgreementBean;
import com.garvarel.careu.ecgpatch.dto.UpdateVersion;
import com.tbruyelle.rxpermissions2.RxPermissions2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 更多功能--关于我们
 */

public class AboutMeFragment extends BaseFragment<FragmentMineAboutMeBinding> implements View.OnClickListener {

    /**
     * Local version string set in initData; both the shown label and the update query use it.
     */
    private String verson = "";
    /**
     * True while a version check is in flight; cleared in both result callbacks of checkVersion.
     */
    private boolean isChecked = false;


    @Override
    protected int layoutResId() {
        return R.layout.fragment_mine_about_me;
    }

    @Override
    protected void initData() {

        viewBinding.setListener(this);

        verson = "1.2.3.7";

        viewBinding.setVersonName("版本：V" + verson);

        // The lambda's isChecked is the switch value, not the field of the same name; each toggle
        // goes straight to UploadFactory.
        viewBinding.switchLayout.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UploadFactory.realtimeUploadEnable(isChecked);
        });
    }

    private void checkVersion() {
        showLoading();
        UserManager.get().getUserInfo()
                .flatMap(userInfo -> new AppManager(mContext).updateVersion(verson))//查询更新版本信息
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<UpdateVersion>(updateVersion -> {
                    hideLoading();
                    isChecked = false;
                    if (updateVersion != null) {
                        Log.i("zero", "更新信息：" + updateVersion.toString());
                        String newVersion = updateVersion.getVersion();
                        //版本更新
                        if (versionCompare(verson, newVersion) < 0) {
                            DownloadUpdateApkFragment downloadUpdateApk = new DownloadUpdateApkFragment(
                                    newVersion,
                                    "1、Kotlin重构版\n" +
                                            "2、支持自定义\n" +
                                            "3、增加校验\n" +
                                            "4、更多功能等你探索");
                            downloadUpdateApk.addOnDownloadListener(new DownloadUpdateApkFragment.OnDownloadUpdateClickListener() {
                                @Override
                                public void onDownloadListener() {
                                    // The download starts only when the permission is granted; a
                                    // refusal does nothing.
                                    new RxPermissions2(AboutMeFragment.this.getActivity()).permissionExplain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(new CommonOneShotObserver<Boolean>(aBoolean -> {
                                                if (aBoolean) {
                                                    DownloadManagerUtil.getInstance(getActivity()).startDownload(updateVersion.getUrl(), newVersion);
                                                    Log.i("zero", "权限已添加");
                                                }
                                            }));
                                }

                                @Override
                                public void onCancelListener() {
                                }
                            }).show(getActivity().getSupportFragmentManager(), "");
                        } else {
                            showToast("当前已是最新版本");
                        }
                    } else {
                        showToast("当前已是最新版本");
                    }
                }, errorMessage -> {
                    hideLoading();
                    isChecked = false;
                    showToast(errorMessage.getErrorMsg());
                }));
    }

    /**
     * 0：相等
     * 负数：前者小
     * 正数：前者大
     */
    private static int versionCompare(String str1, String str2) {
        if (str1 == null && str2 == null) {
            return 0;
        } else if (str1 == null) {
            return -1;
        } else if (str2 == null) {
            return 1;
        }
        String[] vals1 = str1.split("[^a-zA-Z0-9]+");
        String[] vals2 = str2.split("[^a-zA-Z0-9]+");
        if (vals1.length < vals2.length) {
            return -1;
        } else if (vals1.length > vals2.length) {
            return 1;
        }

        // With equal part counts the loop compares part by part and reaches i == length only when
        // every part matched, returning 0.
        for (int i = 0, l = Math.min(vals1.length, vals2.length); i <= l; i++) {
            if (i == vals1.length) {
                return i == vals2.length ? 0 : -1;
            } else if (i == vals2.length) {
                return 1;
            }

            // A part that is not a number stays at Integer.MAX_VALUE and ranks above any numeric
            // part. Equal values then fall back to String.compareTo, which orders two non-numeric
            // parts and also numeric ones with the same value but different text, such as "07"
            // before "7".
            int subVal1 = Integer.MAX_VALUE;
            int subVal2 = Integer.MAX_VALUE;
            try {
                subVal1 = Integer.parseInt(vals1[i]);
            } catch (Exception e) {
                //ignore.
            }
            try {
                subVal2 = Integer.parseInt(vals2[i]);
            } catch (Exception e) {
                //ignore.
            }
            if (subVal1 != subVal2) {
                return subVal1 - subVal2;
            } else {
                int r = vals1[i].compareTo(vals2[i]);
                if (r != 0) {
                    return r;
                }
            }
        }

        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_person:
                AboutMeFragment aboutMeFragment = this;
                // Each missing level of the response (body, page, empty list, null first item)
                // ends silently; only the first entry's URL is opened.
                new AppManager(mContext).cmsAgreement().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CloudOneShotObserver<CMSAgreementBean>(protocol -> {
                            if (protocol == null) {
                                return;
                            }
                            if (protocol.getPage() == null) {
                                return;
                            }
                            if (protocol.getPage().getList() == null || protocol.getPage().getList().size() <= 0) {
                                return;
                            }
                            if (protocol.getPage().getList().get(0) == null) {
                                return;
                            }
                            String url = protocol.getPage().getList().get(0).getUrl();
                            WebViewActivity.startActivity(mContext, "用户协议及隐私政策", url);
                        }, errorMessage -> {
                            aboutMeFragment.showToast(errorMessage.getErrorMsg());
                        }));
                break;
            case R.id.include_info_group:
                showToast("团队信息");
                break;
            case R.id.include_info_contact:
                new ContactUsFragment().setOnTouchOutSide(true)
                        .show(getActivity().getSupportFragmentManager(), "");
                break;
            case R.id.include_verson_update:
                // Taps are ignored while a check is running.
                if (!isChecked) {
                    isChecked = true;
                    checkVersion();
                }
                break;
        }
    }
}
