/*
 * Lists the ECG records of one chosen month and keeps the unfinished ones current. request queries
 * RecordManager on an io thread, builds a DateBean per record on the main thread, refreshes the
 * adapter and starts an automatic upload. When the query completes, beans with a positive length
 * and percent below 100 are polled every 8 seconds. Each poll updates their percent, status and
 * row, and uploads a record read at 90. The chosen month and the filter flag are static, so they
 * carry over to the next instance.
 */
package com.garvarel.careu.ecgpatch.app.record;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.android.common.util.ListUtils;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentDataBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;
import com.garvarel.careu.ecgpatch.app.report.EcgReportActivity;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.app.widget.DateTimeDialogFragment;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Record;
import com.garvarel.careu.ecgpatch.data.record.RecordManager;
import com.garvarel.careu.ecgpatch.data.record.UploadManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataFragment extends BaseFragment<FragmentDataBinding>
        implements View.OnClickListener {

    private int year;
    private int month;
    private int day;
    private int currentYear;

    private int currentMonth;

    private int currentDay;


    /**
     * Static, so the filter choice survives between instances. It is passed to getRecordsByMonth
     * and flipped by tv_right.
     */
    public static boolean isSelectAll = true;

    private List<String> times;
    List<DateBean> datas;

    DataAdapter dataAdapter;

    private Disposable mSubscribe;

    private Disposable mRequestSubscribe;

    /**
     * Beans still in progress. The list is replaced on each completed request, and the polling
     * stream reads it again on every tick.
     */
    private List<DateBean> mRealTimePercent = new ArrayList<>();

    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        currentYear = year = calendar.get(Calendar.YEAR);
        currentMonth = month = calendar.get(Calendar.MONTH);
        currentDay = day = calendar.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, hence the + 1 for display and for the query.
        viewBinding.setTime(year + "年" + (month + 1) + "月");
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_data;
    }

    @Override
    protected void initData() {
        viewBinding.tvTimeSelect.setOnClickListener(this);
        viewBinding.tvRight.setOnClickListener(this);
        initTime();

        // yearLast stays 0 until a month is picked, so a first visit shows the current month and
        // later visits restore the last pick.
        if (0 != yearLast) {
            year = yearLast;
            month = monthLast;
            day = dayLast;
            viewBinding.setTime(year + "年" + (month + 1) + "月");
        }
        if (isSelectAll) {
            viewBinding.tvRight.setText("查看全部");
        } else {
            viewBinding.tvRight.setText("可用数据");
        }
        datas = new ArrayList<DateBean>();
        times = new ArrayList<>();
        dataAdapter = new DataAdapter(datas);
        viewBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycleView.setAdapter(dataAdapter);
        dataAdapter.addOnItemClick(new OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // Only rows with status 1 or 2 open the report. Status 0 marks a record of zero
                // duration.
                if (datas.get(position).getStatus() >= 1)
                    EcgReportActivity.startActivity(mContext, datas.get(position).getRecordId());
            }
        });
        TextView tv_empty = (TextView) viewBinding.viewEmpty.findViewById(R.id.tv_empty);
        ImageView iv_empty = (ImageView) viewBinding.viewEmpty.findViewById(R.id.iv_empty);
        tv_empty.setText("您还没有测量数据哦\n赶快去“读心”页面测量哦~");
        iv_empty.setImageResource(R.drawable.ic_empty_ecg);


    }

    @Override
    public void onResume() {
        super.onResume();
        // The query runs again on every resume.
        request();
    }

    private void request() {
        new RecordManager(mContext).getRecordsByMonth(year, month + 1, isSelectAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Record>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each new query cancels the previous one, so a slow older result cannot
                        // overwrite the list for a newer month or filter.
                        if (mRequestSubscribe != null) mRequestSubscribe.dispose();
                        mRequestSubscribe = d;
                    }

                    @Override
                    public void onNext(List<Record> records) {
                        viewBinding.setTime(year + "年" + (month + 1) + "月");
                        // times holds the dates already labelled in this result. It is cleared
                        // together with datas, so labelling starts fresh each time.
                        times.clear();
                        datas.clear();
                        for (Record record : records) {
                            DateBean dateBean = new DateBean();

                            dateBean.setRecordId(record.getRecordId());

                            // Duration 0 gives status 0. A positive duration with percent below
                            // 100 gives 1. Anything else gives 2. Example: duration 120 with
                            // percent 40 gives 1, and duration -5 gives 2.
                            dateBean.setStatus((0 == record.getDuration()) ? 0 :
                                    ((record.getPercent() < 100 &&
                                            record.getDuration() > 0) ? 1 : 2
                                    ));


                            final String time = DateUtils.timeToStr(record.getStartTime(), "yyyy/MM/dd");

                            // Only the first record on each yyyy/MM/dd date gets a day label such
                            // as 5日. Later records whose date is already in times get an empty
                            // label.
                            if (times.size() != 0) {
                                boolean seen = false;
                                for (String str : times) {
                                    seen = time.equals(str);
                                    if (seen) {
                                        break;
                                    }
                                }
                                if (seen) {
                                    dateBean.setTimeDay("");
                                } else {
                                    times.add(time);
                                    dateBean.setTimeDay(DateUtils.getCalendar(record.getStartTime(), Calendar.DAY_OF_MONTH) + "日");
                                }
                            } else {
                                times.add(time);
                                dateBean.setTimeDay(DateUtils.getCalendar(record.getStartTime(), Calendar.DAY_OF_MONTH) + "日");
                            }

                            dateBean.setTimeLength(record.getDuration());
                            dateBean.setPercent(record.getPercent());
                            dateBean.setStartTime(DateUtils.timeToStr(record.getStartTime(), "HH:mm:ss"));
                            if (record.getDuration() > 0) {
                                // Duration is multiplied by 1000 to match the start time's unit. A
                                // zero duration leaves the end time unset.
                                dateBean.setEndTime(DateUtils.timeToStr(record.getStartTime() + (record.getDuration() * 1000), "HH:mm:ss"));
                            } else if (record.getDuration() < 0) {
                                dateBean.setEndTime(DateUtils.timeToStr(record.getStartTime(), "HH:mm:ss"));
                            }
                            dateBean.setReportType(record.getReportState());
                            dateBean.setNormal(record.isNormal());

                            // Negative durations show 0; zero and positive ones are formatted by
                            // getDistanceTime.
                            dateBean.setTimeLengthStr(record.getDuration() < 0 ? "0" : DateUtils.getDistanceTime(record.getDuration() * 1000));
                            datas.add(dateBean);
                        }


                        // The adapter shares datas, so a single full refresh shows the rebuilt
                        // list.
                        dataAdapter.notifyDataSetChanged();

                        // An automatic upload is started after every successful result.
                        new UploadManager(mContext).autoUpload();

                        if (datas.size() > 0) {
                            viewBinding.viewEmpty.setVisibility(View.GONE);
                        } else {
                            viewBinding.viewEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the previous list stays, and the empty view follows whatever
                        // it still holds.
                        if (datas.size() > 0) {
                            viewBinding.viewEmpty.setVisibility(View.GONE);
                        } else {
                            viewBinding.viewEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Any earlier polling stream is stopped first, so at most one poll runs.
                        if (mSubscribe != null) mSubscribe.dispose();
                        // Only beans with a positive length and percent below 100 are polled. If
                        // none qualify, no polling starts.
                        mRealTimePercent = new ArrayList<>(datas.size());
                        for (DateBean b : datas) {
                            if (b.getTimeLength() > 0 && b.getPercent() < 100) {
                                mRealTimePercent.add(b);
                            }
                        }
                        if (mRealTimePercent.size() > 0) realtimePercent();
                    }
                });
    }

    private void realtimePercent() {
        // The first tick comes 8 seconds after subscribing. Each tick queries every bean still
        // below 100 and collects the replies into one list.
        Observable.interval(8, TimeUnit.SECONDS)
                .flatMapSingle(aLong -> {
                    // mRealTimePercent is read when the tick runs, so a list replaced by a later
                    // request takes effect on the next tick. Beans that have reached 100 are
                    // filtered out.
                    return Observable.fromIterable(mRealTimePercent)
                            .filter(dateBean -> dateBean.getPercent() < 100)
                            .flatMap(dateBean -> {
                                return new RecordManager(mContext).getRealtimePercent(dateBean.getRecordId())
                                        .doOnNext(realtime -> {
                                            Log.d("DataFragment", "record.getPercent():" + realtime.getPercent()
                                                    + "record.getRecordId():" + realtime.getRecordId());
                                            //进度为90时上传该记录
                                            if (realtime.getPercent() == 90 && realtime.getLocalIsSynced() == 1) {
                                                // An upload starts on each poll that reads exactly
                                                // 90 with getLocalIsSynced equal to 1.
                                                new UploadManager(mContext).upload(dateBean.getRecordId());
                                            }

                                            {
                                                // The bean and its row change only when the percent
                                                // moved. The status becomes 2 at 100 or above and 1
                                                // otherwise.
                                                if (dateBean.getPercent() != realtime.getPercent()) {
                                                    dateBean.setPercent(realtime.getPercent());
                                                    dateBean.setStatus(
                                                            realtime.getPercent() >= 100 ? 2 : 1);
                                                    //更新数据

                                                    viewBinding
                                                            .recycleView.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The update is posted to the list view so the
                                                            // adapter is touched on its UI thread. The row is
                                                            // found by record id when the post runs, because a
                                                            // newer request may have moved positions.
                                                            if (!ListUtils.isEmpty(datas))
                                                                for (int i = 0; i < datas.size(); ++i) {
                                                                    if (datas.get(i).getRecordId() ==
                                                                            dateBean.getRecordId()) {
                                                                        dataAdapter.notifyItemChanged(i);
                                                                        break;
                                                                    }
                                                                }
                                                        }
                                                    });
                                                }
                                            }
                                        });
                            })
                            .collect(ArrayList<Record>::new, ArrayList<Record>::add);
                })
                .subscribe(new Observer<ArrayList<Record>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the next completed request or onDestroy can stop the polling.
                        mSubscribe = d;
                    }

                    @Override
                    public void onNext(ArrayList<Record> allRealtime) {
                        Log.d("DataFragment", "onSuccess" + Thread.currentThread().getName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the interval stream, so polling stops until a later
                        // request completes.
                        Log.d("DataFragment", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time_select://选择时间
                // The dialog opens at the current selection.
                DateTimeDialogFragment mTime = new DateTimeDialogFragment(DateTimeDialogFragment.DateType.MONTH, year, month, day);
                mTime.addOnDateChangeListener(new DateTimeDialogFragment.OnDateChangeListener() {
                    @Override
                    public void onDateChangeListener(int year, int month, int day) {
                        Log.i("zero", "year:" + year + " month:" + month + " day:" + day);

                        DataFragment.this.year = year;
                        DataFragment.this.month = month;
                        DataFragment.this.day = day;
                        // Stored in static fields, so a new instance restores this month in
                        // initData.
                        yearLast = DataFragment.this.year;
                        monthLast = DataFragment.this.month;
                        dayLast = DataFragment.this.day;
                        request();
                    }
                });
                mTime.show(getFragmentManager(), "time");
                break;
            case R.id.tv_right:
                // Each tap flips the filter, shows the other label and queries again.
                if (isSelectAll) {
                    viewBinding.tvRight.setText("可用数据");
                    isSelectAll = !isSelectAll;
                } else {
                    viewBinding.tvRight.setText("查看全部");
                    isSelectAll = !isSelectAll;
                }
                request();
                break;
        }
    }

    /**
     * The last month picked in the dialog, shared by all instances. Each is 0 until the first
     * pick.
     */
    public static int yearLast, monthLast, dayLast;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the month query and the progress polling when the fragment goes away.
        if (mRequestSubscribe != null) mRequestSubscribe.dispose();
        if (mSubscribe != null) mSubscribe.dispose();
    }
}
