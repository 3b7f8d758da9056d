/*
 * Serves as the presenter that EcgInterpretActivity2's layout binds to: it owns the row list, a
 * BaseAdapter that builds rows from it, an item-click handler, a scroll handler that fades the
 * title, and a click handler that opens RecordListActivity. Rows arrive only through setDatas,
 * which replaces the list and notifies the adapter. The list is null until then, and getCount
 * reports zero in that case. Item clicks branch on the status code: 2 opens the report, 1 and 3
 * show a dialog, and 0 opens the illness description screen. getStatus gives the label for each
 * code.
 */
package com.garvarel.careu.ecgpatch.app.record;

import android.databinding.DataBindingUtil;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garvarel.android.common.ui.view.SimulateListView;
import com.garvarel.android.common.util.DimenUtils;
import com.garvarel.android.common.util.ListUtils;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterInterpret2Binding;
import com.garvarel.careu.ecgpatch.app.inquiry.DescriptionillnessTwoActivity;
import com.garvarel.careu.ecgpatch.app.report.EcgReportPDFActivity;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.data.record.SurveyManager;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EcgInterpretPresenter implements SimulateListView.OnItemClickListener,
        NestedScrollView.OnScrollChangeListener,View.OnClickListener{
    private List<EcgInterpretBean> datas;
    private BaseActivity mContext;

    private ImageView ivHeader;

    /**
     * An inner class, so it reads the presenter's datas field directly. setDatas notifies
     * whichever adapter is current, including one installed through setInterpretAdapter.
     */
    private InterpretAdapter mInterpretAdapter = new InterpretAdapter();

    public EcgInterpretPresenter(BaseActivity context) {
        this.mContext = context;
    }

    public List<EcgInterpretBean> getDatas() {
        return datas;
    }

    public void setDatas(List<EcgInterpretBean> datas) {
        this.datas = datas;
        mInterpretAdapter.notifyDataSetChanged();
    }

    public InterpretAdapter getInterpretAdapter() {
        return mInterpretAdapter;
    }

    public void setInterpretAdapter(InterpretAdapter interpretAdapter) {
        mInterpretAdapter = interpretAdapter;
    }

    public ImageView getIvHeader() {
        return ivHeader;
    }

    public void setIvHeader(ImageView ivHeader) {
        this.ivHeader = ivHeader;
    }

    @Override
    public void onItemClick(SimulateListView adapterView, View view, final int i, long l) {
        EcgInterpretBean interpretBean = datas.get(i);
        // For status 2 an unread diagnosis is marked read in a fire-and-forget call on the io
        // scheduler whose result is ignored. The report screen then opens straight away, without
        // waiting for that call.
        if(interpretBean.getStatus() == 2) {
            if(interpretBean.getDiagnosisBean().getIsRead() == 0) {
                new SurveyManager(mContext).diagnosisRead(interpretBean.getDiagnosisBean().getSurveyId())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new CloudOneShotObserver<>());
            }
            EcgReportPDFActivity.startActivity(mContext,interpretBean.getDiagnosisBean()
                    .getDiagnosisReport(), DateUtils.timeToStr(interpretBean.getLongTime(),"HH:mm:ss"));
        } else if (interpretBean.getStatus() == 1) {
            // diagnosisDate must hold a numeric millisecond string for Long.valueOf; if the
            // formatted time is empty, the dialog has no submission prefix.
            String time = DateUtils.timeToStr(Long.valueOf(interpretBean.getDiagnosisBean().getDiagnosisDate()),"yyyy/MM/dd HH:mm:ss");
            String prefix = TextUtils.isEmpty(time)?"":("您于" + time + "提交申请");
            WaitReportDialogFragment dialogFragment = new WaitReportDialogFragment(prefix,"我们会在2个工作日内给出报告\n请耐心等待哟~");
            dialogFragment.show(mContext.getSupportFragmentManager(),WaitReportDialogFragment.class.getName());
        } else if (interpretBean.getStatus() == 0) {
            // Status 0 is waiting for payment; the screen gets the survey id, duration and inter
            // id, plus the literal 1.
            DescriptionillnessTwoActivity.startActivity(mContext,interpretBean.getDiagnosisBean().getSurveyId(),interpretBean.getDiagnosisBean().getDuration(),interpretBean.getDiagnosisBean().getInterId(),1);
        }else if(interpretBean.getStatus() == 3) {
            WaitReportDialogFragment dialogFragment = new WaitReportDialogFragment("该条数据不满足诊断条件","在\"我的 - 套餐服务 - 我的套餐\"中\n查看已退回套餐");
            dialogFragment.show(mContext.getSupportFragmentManager(),WaitReportDialogFragment.class.getName());
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fade the title in over the first 142dp of scrolling
        int ivHeight = DimenUtils.dip2px(mContext,142);
        // For example, at a density of 2, 142dp is 284 px: a scrollY of 142 gives alpha 0.5, and
        // anything from 284 upward pins it at 1.
        if(scrollY >= ivHeight) {
            mContext.getTitleView().setAlpha(1);
        }else {
            mContext.getTitleView().setAlpha(scrollY/(float)ivHeight);
        }
    }

    @Override
    public void onClick(View v) {
        RecordListActivity.startActivity(mContext, 0);
    }

    /**
     * Codes 0, 1 and 3 have their own labels; 2 and any other value fall through to the
     * view-report label.
     */
    public static String getStatus(int status) {
        if(status == 0) {
            return "等待支付...";
        }else if(status == 1) {
            return "等待报告...";
        }else if(status == 3) {
            return "无效数据";
        }else {
            return "查看报告";
        }
    }

    public class InterpretAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return ListUtils.isEmpty(datas)?0:datas.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // For a recycled view, DataBindingUtil.bind returns the binding already attached to
            // it. It can return null for a view that is not a binding root, which the check below
            // skips.
            AdapterInterpret2Binding adapterInterpretBinding = null;
            if(view == null) {
                adapterInterpretBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.adapter_interpret2,viewGroup,false);
                view = adapterInterpretBinding.getRoot();
            }else {
                adapterInterpretBinding = DataBindingUtil.bind(view);
            }
            if(adapterInterpretBinding != null) {
                // Rows read the presenter's list by index, so getCount and getView stay in step
                // only while setDatas is the way the list changes.
                adapterInterpretBinding.setItem(datas.get(i));
            }
            return view;
        }
    }

}
