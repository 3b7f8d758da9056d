/*
 * Shows the detail page for one ECG recording, identified by a remote id passed in the launching
 * intent. initData connects the scrolling ECG view to a PlayEngine that returns waveform pages by
 * offset, and sets the axes and colours of the heart-rate, HRV, stress and temperature widgets. It
 * then runs one RxJava chain that requests, in a fixed order, heart rates, record metadata,
 * average HRV, HRV series, a temperature summary, postures, a temperature series and the rhythm
 * analysis, filling each step's widgets before the next request starts. The duration and startTime
 * fields set by the record step are read later by the temperature request, so that order must
 * hold. The chain's disposable is kept so onDestroy can cancel loading that is still pending.
 */
package com.garvarel.careu.ecgpatch.app.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgReportDetailsBinding;
import com.garvarel.careu.ecgpatch.app.player.Infos;
import com.garvarel.careu.ecgpatch.app.player.PlayEngine;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.app.utils.DensityUtil;
import com.garvarel.careu.ecgpatch.app.widget.EcgReView;
import com.garvarel.careu.ecgpatch.app.widget.TempView;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResult;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Hrs;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Hrv;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Hrvs;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Postures;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Record;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Temp;
import com.garvarel.careu.ecgpatch.data.record.RecordManager;
import com.garvarel.health.chartlibrary.chart.HRVChart;
import com.garvarel.health.chartlibrary.chart.ManyValueBpmChart;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EcgReportDetailsActivity extends BaseActivity<ActivityEcgReportDetailsBinding>
    implements View.OnClickListener
{
  /**
   * Intent extra key under which startActivity stores the record id and initData reads it back.
   */
  private static final String REMOTE_ID = "remote_id";
  private static final String TIME = "time";
  /**
   * Stays 0 when the intent carries no extra, because getLongExtra falls back to 0.
   */
  private long remoteId = 0;

  private PlayEngine playEngine;
  /**
   * Record length in seconds, which is why it is multiplied by 1000 before being added to
   * startTime; set by the Record step and read by the later getTemp request.
   */
  private long duration;
  private long startTime;
  /**
   * Total beat count copied from the loaded Record.
   */
  private int reyTotal = 0;
  /**
   * Captured in doOnSubscribe so onDestroy can cancel the loading chain.
   */
  private Disposable reportDisposable;

  /**
   * Entry point for other screens; the id becomes the REMOTE_ID extra read in initData.
   */
  public static void startActivity(Context context, long remoteId) {
    Intent intent = new Intent(context, EcgReportDetailsActivity.class);
    intent.putExtra(REMOTE_ID, remoteId);
    context.startActivity(intent);
  }

  @Override
  public int layoutResId() {
    return R.layout.activity_ecg_report_details;
  }

  /**
   * Keyed by the three stress labels; it starts at zero so the stress view has data before HRV
   * arrives, and the HRV step later overwrites the same keys in place.
   */
  private Map<String, Integer> map = new HashMap<>();

  @Override
  protected void initData() {
    setTitle("心电详情");

    if (getIntent() != null) {
      remoteId = getIntent().getLongExtra(REMOTE_ID, 0);
      // The drawing width is the screen width minus 40dp converted to pixels; getHrs and getTemps
      // receive the same width, so all series are sized to one plot width.
      playEngine = new PlayEngine(mContext, remoteId,
          DensityUtil.getWidth(this) - DensityUtil.dip2px(mContext, 40));

      viewBinding.ecgReview
          .addOnEcgDataListener(new EcgReView.OnEcgDataListener() {
            @Override
            public List<Infos> getEcgByOffset(int offset) {
              // EcgReView calls this for each page offset. The first entry's meta text becomes the
              // reminder label, and an empty text is replaced by the default message. A null or
              // empty list leaves the label as it was and is returned unchanged.
              List<Infos> ecgs = playEngine.play(offset);
              if (ecgs != null && ecgs.size() > 0) {
                String analysisResultText =
                    ecgs.get(0).getMeta().getAnalysisResultText();
                if (TextUtils.isEmpty(analysisResultText)) {
                  analysisResultText = "一切静好，暂无异常。";
                }
                viewBinding.tvEcgDetails.setText("当前提醒:" + analysisResultText);
              }
              return ecgs;
            }
          });
    }

    // While a finger is down on the ECG view, the parent is told not to intercept, so an enclosing
    // scroll container cannot take over drags on the waveform; ACTION_UP hands control back.
    viewBinding.ecgReview.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent event) {
        int id = view.getId();
        if (id == R.id.ecg_review) {
          view.getParent().requestDisallowInterceptTouchEvent(true);
          if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
          }
        }
        // Returning false lets the ECG view still receive and handle the event itself.
        return false;
      }
    });

    // The four info labels share the activity's onClick, which chooses the dialog by view id.
    viewBinding.tvFrequencyAnalysis.setOnClickListener(this);
    viewBinding.tvTimeAnalysis.setOnClickListener(this);
    viewBinding.tvHrvIcon.setOnClickListener(this);
    viewBinding.tvStressAnalysis.setOnClickListener(this);

    //获取用户信息
    UserManager.get()
        .getUserInfo()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<UserInfo>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(UserInfo userInfo) {
            if (userInfo != null) {
              viewBinding.setUserInfo(userInfo);
            }
          }

          @Override
          public void onError(Throwable e) {
          }

          @Override
          public void onComplete() {
          }
        });

    //坐标系
    List<String> list = new ArrayList<>();
    // Y-axis labels for the heart-rate bar chart, from 0 to 140 bpm.
    list.add("0");
    list.add("50");
    list.add("90");
    list.add("140");

    viewBinding.bpmChart.setLeftPadding(80);
    viewBinding.bpmChart.setYUnit("bpm");
    viewBinding.bpmChart.setYTitles(list);
    List<String> list2 = new ArrayList<>();
    list2.add("平均心率");
    list2.add("最快心率");
    list2.add("最慢心率");
    viewBinding.bpmChart.setXTitles(list2);
    // The three ranges follow the x titles in order (average, fastest, slowest), matching
    // setValues(meaHr, maxHr, minHr) later.
    viewBinding.bpmChart.setRange(
        new ManyValueBpmChart.ManyValueRanges("#00C0C5", "#FF00C0C5",
            "#3300C0C5"),
        new ManyValueBpmChart.ManyValueRanges("#FE4E90", "#FFFE4E90",
            "#33FE4E90"),
        new ManyValueBpmChart.ManyValueRanges("#245FFF", "#FF245FFF",
            "#33245FFF"));
    // 体温温度
    List<TempView.TempBean> list3 = new ArrayList<>();
    // Placeholder beans with null values show the three temperature slots until the Temp step
    // replaces them with real readings.
    TempView.TempBean tempBean1 =
        new TempView.TempBean("平均体温", null, new int[] {
            Color.parseColor("#3300C0C5"), Color.parseColor("#00C0C5")
        });
    TempView.TempBean tempBean2 =
        new TempView.TempBean("最高体温", null, new int[] {
            Color.parseColor("#33FE4E90"), Color.parseColor("#FE4E90")
        });
    TempView.TempBean tempBean3 =
        new TempView.TempBean("最低体温", null, new int[] {
            Color.parseColor("#33245FFF"), Color.parseColor("#245FFF")
        });

    list3.add(tempBean1);
    list3.add(tempBean2);
    list3.add(tempBean3);
    viewBinding.tvTempView.setTempBeanList(list3);

    List<String> list4 = new ArrayList<>();
    list4.clear();
    list4.add("50");
    list4.add("65");
    list4.add("80");
    list4.add("95");
    list4.add("110");
    list4.add("125");
    list4.add("140");
    // HRV chart labels run from 50 to 140 in steps of 15.
    viewBinding.hrvChart.setLeftPadding(60);
    viewBinding.hrvChart.setYTitles(list4);
    viewBinding.hrvChart.setYTitleUnit("bpm");
    viewBinding.hrvChart.setRange(new HRVChart.HRVRanges("#00C0C5"));

    List<String> list5 = new ArrayList<>();
    list5.add("50");
    list5.add("60");
    list5.add("70");
    list5.add("80");
    list5.add("90");
    list5.add("100");

    viewBinding.pressureChart.setLeftPadding(60);
    viewBinding.pressureChart.setYTitles(list5);
    viewBinding.pressureChart.setYSpace(false);
    // Series colours in order for psi, msi and fat, matching the order passed to setValues in the
    // Hrvs step.
    viewBinding.pressureChart.setRange(
        new HRVChart.HRVRanges("#F9761C"),
        new HRVChart.HRVRanges("#3B96FF"),
        new HRVChart.HRVRanges("#A600CE"));

    // Placeholder zeros keep the stress view drawable before data loads.
    map.put("身体压力", 0);
    map.put("精神压力", 0);
    map.put("疲劳指数", 0);

    viewBinding.stressAnalysisView.setStressData(map);

    // Opens the landscape view of the same record, reusing remoteId.
    viewBinding.ivLandscape.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EcgReportLandscapeActivity.startActivity(mContext, remoteId);
      }
    });

    RecordManager recordManager = new RecordManager(mContext);

    // Each flatMap below ignores the value it receives and issues the next request with remoteId,
    // so one request starts only after the previous one emits. If a source emits nothing, later
    // steps never run. An error at any step skips everything after it and reaches the error
    // consumer at the end.
    recordManager.getHrs(remoteId,
        DensityUtil.getWidth(this) - DensityUtil.dip2px(mContext, 40))
        .doOnNext(new Consumer<Hrs>() {
          @Override
          public void accept(Hrs hrs) throws Exception {
            // Fills the three bars and feeds the same mhrs series to both the HRV chart and the
            // ECG view.
            viewBinding.bpmChart.setValues(hrs.meaHr, hrs.maxHr,
                hrs.minHr);
            viewBinding.hrvChart.setValues(true, hrs.mhrs);
            viewBinding.ecgReview.setHeartRateList(hrs.mhrs);
          }
        })
     .flatMap(new Function<Hrs, ObservableSource<Record>>() {
          @Override
          public ObservableSource<Record> apply(Hrs hrs) throws Exception {
            return recordManager.getRecord(remoteId);
          }
        })
        .doOnNext(new Consumer<Record>() {
          @Override
          public void accept(Record record) throws Exception {
            reyTotal = record.getTotalBeat();

            // Builds "start ~ end (length)". With a duration of 3600 seconds, the end time is
            // startTime plus 3,600,000 ms, and getDistanceTime receives those same 3,600,000 ms.
            String times = DateUtils.timeToStr(record.getStartTime())
                + " ~ " + DateUtils.timeToStr(
                record.getStartTime() + record.getDuration() * 1000L) + " (" + DateUtils
                .getDistanceTime(record.getDuration() * 1000L) + ")";
            viewBinding.setTime(times);
            viewBinding.ecgReview.setStartTime(record.getStartTime());
            duration = record.getDuration();
            startTime = record.getStartTime();
            // The ECG view takes the duration as an int; the long value is narrowed here.
            viewBinding.ecgReview.setDuration((int)record.getDuration());
          }
        })

       .flatMap(new Function<Record, ObservableSource<Hrv>>() {
          @Override
          public ObservableSource<Hrv> apply(Record record) throws Exception {
            return recordManager.getAvgHrV(remoteId);
          }
        })

     .doOnNext(new Consumer<Hrv>() {
          @Override
          public void accept(Hrv hrv) throws Exception {
            // Overwrites the placeholder zeros under the same keys, then pushes the updated map
            // again so the view redraws with real values.
            map.put("身体压力", hrv.getPsi());
            map.put("精神压力", hrv.getMsi());
            map.put("疲劳指数", hrv.getFat());

            viewBinding.stressAnalysisView.setStressData(map);

            viewBinding.setHrv(hrv);
          }
        })
    .flatMap(new Function<Hrv, ObservableSource<Hrvs>>() {
          @Override
          public ObservableSource<Hrvs> apply(Hrv hrv) throws Exception {
            return recordManager.getHrvs(remoteId);
          }
        })
    .doOnNext(new Consumer<Hrvs>() {
          @Override
          public void accept(Hrvs hrvs) throws Exception {
            // Copies the primitive int arrays into lists for the chart.
            List<Integer> psis = new ArrayList<>();
            List<Integer> msis = new ArrayList<>();
            List<Integer> fats = new ArrayList<>();

            for (int psi : hrvs.psis) {
              psis.add(psi);
            }

            for (int msi : hrvs.msis) {
              msis.add(msi);
            }

            for (int fat : hrvs.fats) {
              fats.add(fat);
            }

            // The chart is only filled when psi has entries; the msi and fat lengths are not
            // checked.
            if (psis.size() > 0) {
              viewBinding.pressureChart.setValues(false, psis, msis, fats);
            }
          }
        })
    .flatMap(new Function<Hrvs, ObservableSource<Temp>>() {
          @Override
          public ObservableSource<Temp> apply(Hrvs hrvs) throws Exception {
            // Depends on duration and startTime written by the Record step earlier in this chain,
            // which is why the temperature request must come after it.
            return recordManager.getTemp(remoteId, duration, startTime);
          }
        })

    .doOnNext(new Consumer<Temp>() {
          @Override
          public void accept(Temp temp) throws Exception {
            // Reuses the list built in initData: it is cleared and refilled so the view shows the
            // loaded mean, max and min in the same slot order and colours.
            list3.clear();
            TempView.TempBean tempBean1 =
                new TempView.TempBean("平均体温", (float)temp.getMea(),
                    new int[] { Color.parseColor("#3300C0C5"),
                        Color.parseColor("#00C0C5") });
            TempView.TempBean tempBean2 =
                new TempView.TempBean("最高体温", (float)temp.getMax(),
                    new int[] { Color.parseColor("#33FE4E90"),
                        Color.parseColor("#FE4E90") });
            TempView.TempBean tempBean3 =
                new TempView.TempBean("最低体温", (float)temp.getMin(),
                    new int[] { Color.parseColor("#33245FFF"),
                        Color.parseColor("#245FFF") });

            list3.add(tempBean1);
            list3.add(tempBean2);
            list3.add(tempBean3);
            viewBinding.tvTempView.setTempBeanList(list3);
          }
        })

    .flatMap(new Function<Temp, ObservableSource<Postures>>() {
          @Override
          public ObservableSource<Postures> apply(Temp temp) throws Exception {
            return recordManager.getPostures(remoteId);
          }
        })
    .doOnNext(new Consumer<Postures>() {
          @Override
          public void accept(Postures postures) throws Exception {
            // Posture states are drawn alongside the waveform in the ECG view.
            viewBinding.ecgReview.setStatusList(postures.getPostures());
          }
        })
    .flatMap(new Function<Postures, ObservableSource<List<Float>>>() {
          @Override
          public ObservableSource<List<Float>> apply(Postures postures)
              throws Exception {
            // Requested with the same pixel width as getHrs, so the temperature series lines up
            // with the heart-rate series.
            return recordManager.getTemps(remoteId, DensityUtil
                .getWidth(EcgReportDetailsActivity.this) - DensityUtil
                .dip2px(mContext, 40));
          }
        })
    .doOnNext(new Consumer<List<Float>>() {
          @Override
          public void accept(List<Float> temps) throws Exception {
            viewBinding.ecgReview.setTempList(temps);
          }
        })
    .flatMap(new Function<List<Float>, ObservableSource<AnalysisResult>>() {
          @Override
          public ObservableSource<AnalysisResult> apply(List<Float> temps)
              throws Exception {
            return recordManager.getAnalysisResult(remoteId);
          }
        })
   .doOnNext(new Consumer<AnalysisResult>() {
          @Override
          public void accept(AnalysisResult analysisResult) throws Exception {
            analysisResult.getAnalysis();
            // The analysis result is bound to the layout as the rhythm map.
            viewBinding.setRhythmMap(analysisResult.getAnalysis());
          }
        })
    .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            reportDisposable = disposable;
          }
        })
    .subscribe(new CommonOneShotObserver<Object>(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
      }
    }, new Consumer<ErrorMessage>() {
      @Override
      public void accept(ErrorMessage errorMessage) throws Exception {
        Log.d("EcgReportDetailsActivit", errorMessage.getErrorMsg());
      }
    }));

  }

  @Override
  protected void onDestroy() {
    // Cancels any request still in flight so no step touches views after the activity is
    // destroyed.
    if (reportDisposable != null && !reportDisposable.isDisposed()) {
      reportDisposable.dispose();
    }
    super.onDestroy();
  }

  public static String getGender(String gender) {
    // Only the string "1" maps to male; any other value, including null, yields female.
    return "1".equals(gender) ? "男" : "女";
  }

  @Override
  public void onClick(View view) {
    // Each of the four info labels opens a dialog with fixed explanatory text; clicks on any other
    // view id do nothing.
    int id = view.getId();
    if (id == R.id.tv_time_analysis) {
      new AlertDialog.Builder(this).setTitle("时域分析")
          .setMessage(
              "         时域分析是对采集到的窦性心搏的RR间期（以后简称NN间期)的时间序列信号，按时间顺序或心搏顺序排列的NN间期的数值，直接进行统计学或几何学的分析。时域分析的结果，一般用于描述在较长时间段内(例如24h) HRV的大小，对自主神经系统对心率的调控作用做出总的概括性的评价。")
          .create()
          .show();
    } else if (id == R.id.tv_frequency_analysis) {
      new AlertDialog.Builder(this).setTitle("频域分析")
          .setMessage(
              "    频谱分析(或称频域分析)是将NN间期（窦性心搏的RR间期）的时间序列信号采用数学变换的方法变换到频率域上，"
                  + " 形成频谱曲线，并对频谱曲线的形状进行分析。 比较细致的研究和观察交感神经与迷走神经在临床中的意义。")
          .create()
          .show();
    } else if (id == R.id.tv_hrv_icon) {
      new AlertDialog.Builder(this).setTitle("心率变异性(HRV)")
          .setMessage(
              "      心率变异性(heart rate variability;HRV)是指逐次心跳周期差异的变化情况，它含有神经体液因素对心血管系统调节的信息，从而判断其对心血管等疾病的病情及预防，可能是预测心脏性猝死和心律失常性事件的一个有价值的指标。")
          .create()
          .show();
    } else if (id == R.id.tv_stress_analysis) {
      new AlertDialog.Builder(this).setTitle("压力分析")
          .setMessage(
              "身体压力-表示身体上所承受的压力程度；\n精神压力-表示精神上所承受的压力程度；\n疲劳指数-表示因压力导致的疲劳度、能量下降状态。")
          .create()
          .show();
    }

  }
}
