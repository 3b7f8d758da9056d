/*
 * Draws a history chart in an Android View: an ECG trace on a grid at the top, a scrubber track
 * under it, heart-rate and temperature curves in two bands, a posture status strip and start/end
 * time labels at the bottom. Callers push the series, duration and start time through setters. On
 * each draw, ECG samples for the second under the marker are pulled from OnEcgDataListener. onDraw
 * lays the bands out and caches width, height, baseLineWidth, ecgBottoms and baseCenter in fields
 * that the point-mapping helpers read afterwards, so those helpers only give sensible values once
 * a draw has run. onTouchEvent stores the press point and drag x and requests a redraw; drawEcg
 * turns them into the current second and draws the marker and value bubbles there.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.player.Infos;
import com.garvarel.careu.ecgpatch.data.dto.ecg.Postures;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * <p>Description  : 历史数据ECG View.</p>
 */
public class EcgReView extends View {

    /**
     * Pattern for hours, minutes and seconds, used by both time labels and the marker bubble.
     */
    private static final String STRPHOUR = "HH:mm:ss";
    private Paint mPaintText;                   //文字画笔
    private Paint mPaintLine;                   //线条画笔
    private Paint mPaintShadow;                 //阴影画笔
    private Paint mPaintStatus;                 //状态条画笔(矩形)
    private Paint mPaintPress;                  //按下画笔
    private Paint mPaintBubble;                 //气泡画笔
    private Path mPath;                         //绘制的路径
    private Path mPathBg;                       //贝塞尔曲线的背景阴影路径

    /**
     * Plot insets in pixels; the constructor replaces the left, bottom and right values with dp
     * conversions, so these zeros hold only until then.
     */
    private float mMarginTop = 0f;
    private float mMarginBottom = 0f;
    private float mMarginRight = 0f;
    private float mMarginLeft = 0f;

    /**
     * Half the grid height in pixels, set by onDraw; getPointEcgY subtracts each raw sample from
     * it, so a sample of 0 sits on the grid's middle line.
     */
    private float baseCenter;                   //基线的中心位置
    /**
     * Length of the record in seconds: the end label adds duration * 1000 to the millisecond start
     * time, and marker, status and bubble x positions are scaled by it.
     */
    private int duration;                       //数据的持续时间，也就是横坐标
    /**
     * Second under the marker. drawEcg recomputes it on every draw, but in the upper-drag mode it
     * adds to the value left by the previous draw, so it carries state between frames.
     */
    private int currentTimeLen;                 //当前哪一秒(s)
    private short[] currentData;                //当前的ECG数据

    /**
     * Latest slice list returned by the listener; drawEcgLine overwrites it on each call.
     */
    private List<Infos> infos;                     //截取的ECG信息

    /**
     * Refreshed at the start of every onDraw; getPointYTemp, getPointYHeartRate and the bubble
     * helpers read height, so they depend on a draw having set it.
     */
    private int width;                          //View的宽度
    private int height;                         //View的高度
    /**
     * Y of the grid's lower edge, which getPointEcgY uses as the floor for the trace.
     */
    private float ecgBottoms;                   //ECG最低点坐标

    /**
     * Set by setTempList from the list's extremes; read only for readings above 42 or below 32,
     * which are mapped into the outer quarters of the band.
     */
    private float tempMax;                      //温度最大值 度数
    private float tempMin;                      //温度最小值 度数
    private float tempHeight;                   //温度线的高度

    /**
     * Same role as the temperature extremes, for heart rates above 200 or below 0.
     */
    private float heartRateMax;                 //心跳最大
    private float heartRateMin;                 //心跳最小值
    private float heartRateHeight;              //心跳高度

    private float statusHeight;                 //状态高度

    /**
     * Horizontal span between the left and right margins, recomputed in onDraw; the curves and the
     * status strip spread across it.
     */
    private float baseLineWidth;                //基线长宽度，也就是横坐标增量


    /**
     * X where the current press began, set on ACTION_DOWN; the upper-drag mode measures the
     * finger's travel from it.
     */
    private float mTouchX = 0f;                 //刚按下的X坐标位置
    /**
     * The initializer runs while mMarginLeft is still 0, so the constructor sets this again after
     * the margin is converted. Later it holds the latest ACTION_MOVE x, which drawEcg clamps into
     * the plot.
     */
    private float mTouchEndX = mMarginLeft;     //松开屏幕后当前坐标位置
    /**
     * Y of the press; drawEcg compares it with a line just above the scrubber track to pick one of
     * two drag modes.
     */
    private float mTouchY = 0f;                 //刚按下Y坐标位置

    /**
     * Start of the record in milliseconds since the epoch; null or 0 hides the time labels, and
     * drawEcg replaces null with 0 before formatting.
     */
    private Long startTime;                     //开始时间，需要初始化一下
    private Long endTime;                       //结束时间
    private Context mContext;


    /**
     * Single listener slot that supplies ECG samples; with none set, drawEcgLine draws no trace.
     */
    private OnEcgDataListener onEcgDataListener;
    /**
     * Postures with a start second (secOffset) and a type that indexes statusColor and
     * statusStatus; the strip and bubble logic treat list order as ascending start times.
     */
    private List<Postures.Posture> statusList;      //状态列表
    private List<Integer> heartRateList;            //心率列表
    private List<Float> tempList;                   //温度列表
    //颜色可以改
    private List<String> statusColor = new ArrayList<>();
    /**
     * Labels parallel to statusColor, one per posture type 0 to 4; type 0 has an empty label and
     * gets no bubble, and a type outside that range makes the get calls throw
     * IndexOutOfBoundsException.
     */
    private List<String> statusStatus = new ArrayList<>();


    /**
     * Replaces any listener set before; only one is kept.
     */
    public void addOnEcgDataListener(OnEcgDataListener onEcgDataListener) {
        this.onEcgDataListener = onEcgDataListener;
    }

    public EcgReView(Context context) {
        this(context, null);
    }

    public EcgReView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds every paint once; the drawing helpers change colors, shaders and alignment on these
     * shared paints before each use.
     */
    public EcgReView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mMarginLeft = dip2px(mContext, 30f);
        // Re-anchors the marker at the converted left margin so the first draw starts at second 0.
        mTouchEndX = mMarginLeft;
        mMarginBottom = dip2px(mContext, 17f);
        mMarginRight = dip2px(mContext, 10f);

        mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setAntiAlias(true);
        mPaintText.setColor(Color.parseColor("#A19C8B"));
        mPaintText.setTextSize(sp2px(mContext, 9));//设置字体大小
        mPaintText.setStyle(Paint.Style.FILL);//设置画笔风格为实心

        mPaintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintLine.setAntiAlias(true);
        mPaintLine.setStyle(Paint.Style.STROKE);
        mPaintLine.setStrokeWidth(dip2px(mContext, 1f));

        //绘制阴影部分
        mPaintShadow = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintShadow.setColor(Color.parseColor("#BEBEBE"));
        mPaintShadow.setAntiAlias(true);//取消锯齿
        mPaintShadow.setStyle(Paint.Style.FILL);

        //绘制状态部分
        mPaintStatus = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintStatus.setAntiAlias(true);
        mPaintStatus.setStyle(Paint.Style.FILL);

        //绘制长按
        mPaintPress = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintPress.setAntiAlias(true);
        mPaintPress.setStyle(Paint.Style.FILL);
        mPaintPress.setStrokeWidth(dip2px(mContext, 1f));

        mPaintBubble = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBubble.setAntiAlias(true);
        mPaintBubble.setStyle(Paint.Style.FILL);
        mPaintBubble.setStrokeWidth(dip2px(mContext, 1f));
        mPaintBubble.setTextSize(sp2px(mContext, 14));//设置字体大小
        mPaintBubble.setTextAlign(Paint.Align.CENTER);

        mPath = new Path();
        mPathBg = new Path();

        // Palette indexed by posture type; index 0 is the empty-status color and indices 1 to 4
        // pair with the labels added below.
        statusColor.add("#ffffff");
        statusColor.add("#62E191");
        statusColor.add("#1AC8FF");
        statusColor.add("#4375FF");
        statusColor.add("#975BFF");

        statusStatus.add("");
        statusStatus.add("休息");
        statusStatus.add("行走");
        statusStatus.add("慢跑");
        statusStatus.add("快跑");

        // The temperature and heart bands share a height of 55dp, which getPointYTemp and
        // getPointYHeartRate split into quarters.
        tempHeight = dip2px(mContext, 55f);
        heartRateHeight = tempHeight;
        statusHeight = dip2px(mContext, 45f);

    }

    /**
     * Stores the list even when it is null or empty, so the next draw shows no strip, but only a
     * non-empty list posts a redraw.
     */
    public void setStatusList(List<Postures.Posture> statusList) {
        this.statusList = statusList;
        //若为null或者长度为0就不往下走了
        {
            if (statusList == null || statusList.size() == 0)
                return;
        }

        postInvalidate();
    }

    /**
     * Caches the extremes used by getPointYHeartRate. A null or empty list is still stored but
     * keeps the old extremes and posts no redraw.
     */
    public void setHeartRateList(List<Integer> heartRateList) {
        this.heartRateList = heartRateList;
        {
            if (heartRateList == null || heartRateList.size() == 0)
                return;
        }

        heartRateMax = Collections.max(heartRateList).intValue();//最大值
        heartRateMin = Collections.min(heartRateList).intValue();//最小值
        postInvalidate();
    }

    /**
     * Temperature counterpart of setHeartRateList, with the same handling of null or empty input.
     */
    public void setTempList(List<Float> tempList) {
        this.tempList = tempList;
        {
            if (tempList == null || tempList.size() == 0)
                return;
        }
        tempMax = Collections.max(tempList);
        tempMin = Collections.min(tempList);
        postInvalidate();
    }


    /**
     * Returns this for chaining; no redraw is posted, so the value shows only on the next draw.
     */
    public EcgReView setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * Draws in a fixed order: time labels, status strip, temperature band, heart band, scrubber
     * track, grid, then the trace with marker and bubbles last so they sit on top. The heart band,
     * track and grid are placed from the temperature band's top, so changing its offsets shifts
     * them all.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        width = getWidth();
        height = getHeight();

        float spaceTextAndLine = dip2px(mContext, 3f);//文字和线条间距
        float bottomMarginTemp = dip2px(mContext, 4f);//温度底部边距
        baseLineWidth = width - mMarginRight - mMarginLeft;//ECG基线的长度

        //画底部时间
        drawTextX(canvas, bottomMarginTemp);

        //画状态
        drawStatus(canvas, spaceTextAndLine);

        //画温度
        mPaintLine.setColor(Color.parseColor("#004C64"));
        // The band ends 48dp above the bottom margin; on a 600px view at 2px per dp the bottom is
        // 600 - 34 - 96 = 470 and the top 470 - 110 = 360.
        float temp_bottom = height - mMarginBottom - dip2px(mContext, 48f);//温度下边
        float temp_top = temp_bottom - tempHeight;//温度上边
        // With data this fills the band with a gradient; drawLineAndbgTemp then paints the flat
        // color over the part above the curve, so the gradient shows only below it. "42" and "32"
        // mark the readings getPointYTemp maps to the band's inner quarter lines.
        drawTempAndShadow(canvas, "42", "32", temp_top, temp_bottom,
                spaceTextAndLine, "#F2FDFF",
                new int[]{
                        Color.parseColor("#FF00A8E5"),
                        Color.parseColor("#2400A8E5")
                }, tempList);
        drawLineAndbgTemp(canvas, tempList, temp_top, temp_bottom, "#F2FDFF");

        //画心跳
        mPaintLine.setColor(Color.parseColor("#6E5700"));
        // Sits 8dp above the temperature band; continuing the example, bottom 360 - 16 = 344, top
        // 344 - 110 = 234.
        float heart_bottom = temp_top - dip2px(mContext, 8f);
        float heart_top = heart_bottom - heartRateHeight;
        // Same gradient-then-cover scheme; "200" and "0" mark where getPointYHeartRate puts those
        // rates.
        drawTempAndShadow(canvas, "200", "0", heart_top, heart_bottom,
                spaceTextAndLine, "#FFFCF1", new int[]{
                        Color.parseColor("#FFE6B600"),
                        Color.parseColor("#33E6B600")
                }, heartRateList);
        drawLineAndbgHeart(canvas, heartRateList, heart_top, heart_bottom, "#FFFCF1");

        float bottom_press_x = width - mMarginRight;//长按圆角矩形的右边位置
        //画长按背景，灰色的矩形
        mPaintPress.setColor(Color.parseColor("#0A000000"));
        // The track is 4dp tall, 14 to 18dp above the heart band; drawPress later fills it from
        // the left up to the marker.
        float press_top = heart_top - dip2px(mContext, 18f);
        float press_bottom = heart_top - dip2px(mContext, 14f);
        canvas.drawRoundRect(mMarginLeft, press_top, bottom_press_x, press_bottom, dip2px(mContext, 2f), dip2px(mContext, 2f), mPaintPress);

        // The grid spans from the view top to 25dp above the heart band in 30 rows: with
        // ecgBottoms 600, baseUnit is 20, heightY is 30, and a widthX of 900 gives 45 columns.
        ecgBottoms = heart_top - dip2px(mContext, 25f);
        float baseUnit = ecgBottoms / 30.0f; //基本单位
        float widthX = bottom_press_x - mMarginLeft;     //ECG图谱的宽度
        //纵向和横向格子数
        int heightY = (int) (ecgBottoms / baseUnit);
        int widthW = (int) (widthX / baseUnit);
        drawGridLine(canvas, bottom_press_x, ecgBottoms, baseUnit, widthW, heightY);

        // Half the height covered by whole rows, 300 in the example above; this is the zero line
        // for ECG samples.
        baseCenter = (baseUnit * heightY) / 2.0f;//基线的中心位置

        drawEcg(canvas, press_top, press_bottom, bottom_press_x, widthX);

    }

    private void drawEcg(Canvas canvas, float press_top, float press_bottom, float mMarginBottompress_x, float widthX) {

        float venter_top = press_top - dip2px(mContext, 8f);

        // A drag past either end pins the marker and sets the second to 0 or duration before
        // either mode runs.
        if (mTouchEndX <= mMarginLeft) {
            currentTimeLen = 0;
            mTouchEndX = mMarginLeft;
        } else if (mTouchEndX >= mMarginBottompress_x) {
            currentTimeLen = duration;
            mTouchEndX = mMarginBottompress_x;
        }

        // Before any touch mTouchY is 0, so while venter_top is positive the first draws take this
        // branch with the marker at second 0.
        if (mTouchY <= venter_top) {//上半部分，中间画线、中间点及圆角矩形跟着手指走
            // Adds the press-to-finger distance divided by 250 on every redraw, so the second
            // keeps moving while the finger stays off its start point; dragging left moves
            // forward. Down at 600 and now at 100 adds 2 per frame; at 400 it adds 0, since
            // truncation drops the 0.8.
            currentTimeLen = (int) ((mTouchX - mTouchEndX) / 250f) + currentTimeLen;//加上偏移的距离，算出圆的点
            if (currentTimeLen >= duration) {
                currentTimeLen = duration;
            } else if (currentTimeLen <= 0) {
                currentTimeLen = 0;
            }
            drawEcgLine(canvas, currentTimeLen);
            // Marker x follows the second, not the finger: with duration 3600, second 900 and
            // widthX 1000 it lands 250px right of the margin.
            float mTouchX_inner = mMarginLeft + (currentTimeLen * 1.0f / duration) * widthX;
            drawPress(canvas, press_top, press_bottom, mTouchX_inner);

            // Replaces a null start with 0 so the addition below does not unbox null.
            if (startTime == null) {
                startTime = 0L;
            }
            drawBubble(canvas,
                    timeToStr(startTime + currentTimeLen * 1000),
                    mTouchX_inner, press_top, Color.parseColor("#00C0C5"));

            //获取在缩放情况下获取 温度和心窜
            if (tempList != null && tempList.size() > 0) {
                int xTemp = 0;
                // Maps the second to an index by proportion, minus one and floored at 0: second
                // 900 of 3600 with 60 readings gives 15 - 1 = 14, and second 3600 gives the last
                // index 59.
                xTemp = (int) (((currentTimeLen) * 1f / duration * tempList.size()) - 1);
                if (xTemp <= 0) {
                    xTemp = 0;
                }

                float temp = tempList.get(xTemp);
                float v = getPointYTemp(temp);
                drawBubble(canvas, String.format("%.2f", temp) + "℃", mTouchX_inner, v, Color.parseColor("#67D267"));
            }
            if (heartRateList != null && heartRateList.size() > 0) {
                int xHeartRate = 0;
                // Same index mapping as the temperature lookup above.
                xHeartRate = (int) (((currentTimeLen) * 1f / duration * heartRateList.size()) - 1);
                if (xHeartRate <= 0) {
                    xHeartRate = 0;
                }
                int heartRate = heartRateList.get(xHeartRate);
                float v = getPointYHeartRate(heartRate);
                drawBubble(canvas, heartRate + "bpm", mTouchX_inner, v, Color.parseColor("#F59C7A"));
            }
            // inner is the marker's offset from the left margin, the quantity drawBubbleStatus
            // compares with posture start positions.
            drawBubbleStatus(canvas, widthX, mTouchX_inner - mMarginLeft, mTouchX_inner);
        } else if (duration > 0) {//下半部分 画线和点是固定的，手指按下可以拖动底部（心率，温度）气泡
            //x=(mTouchEndX-mMarginLeft)/（widthX）* 时长
            currentTimeLen = (int) ((mTouchEndX - mMarginLeft) / widthX * duration);
            // Here the second comes only from the clamped finger x by proportion: with widthX 1000
            // and duration 3600, a finger 250px right of the margin gives 900. Nothing carries
            // over from the previous frame.
            drawEcgLine(canvas, currentTimeLen);//画心率
            drawPress(canvas, press_top, press_bottom, mTouchEndX);//画圆角矩形
            if (startTime == null) {
                startTime = 0L;
            }
            drawBubble(canvas,
                    timeToStr(startTime + currentTimeLen * 1000),
                    mTouchEndX,
                    press_top,
                    Color.parseColor("#00C0C5"));
            //获取在缩放情况下获取第几秒 画状态
            drawBubbleStatus(canvas, widthX, mTouchEndX - mMarginLeft, mTouchEndX);
            //获取在缩放情况下获取 温度和心窜
            //温度 没长按，走这里的方法 画气泡
            if (tempList != null && tempList.size() > 0) {
                // Passes one reading's slot width so the helper can turn the finger x into an
                // index.
                drawBubbleTempRate(canvas, "℃", widthX / tempList.size(), Color.parseColor("#67D267"), tempList);
            }
            if (heartRateList != null && heartRateList.size() > 0) {
                drawBubbleHeartRate(canvas, "bpm", widthX / heartRateList.size(), Color.parseColor("#F59C7A"), heartRateList);//画心率
            }
        }
    }

    /**
     * Finds the posture whose interval holds the marker and labels it at the strip's top edge.
     * Starts scale like the marker: offsets 0, 600 and 1800 with duration 3600 and widthX 1000 sit
     * at 0, 166.7 and 500, so inner 300 falls in the second interval and its type is shown. Before
     * the first start, or for type 0, nothing is drawn.
     */
    private void drawBubbleStatus(Canvas canvas, float widthX, float inner, float mTouchX_inner) {
        if (statusList != null && statusList.size() > 0) {
            int type = 0;
            int length = statusList.size();
            for (int i = 0; i < length; i++) {
                float x_status = statusList.get(i).secOffset * widthX / duration;
                // While a next entry exists, a match takes the type of entry i - 1, whose interval
                // ends at entry i's start.
                if (i + 1 < length) {
                    if (i == 0) {
                        if (inner < x_status) {
                            break;
                        }
                    } else {
                        if (inner >= statusList.get(i - 1).secOffset * widthX / duration && inner < x_status) {
                            type = statusList.get(i - 1).type;
                            break;
                        }
                    }
                } else {//只剩下一个
                    // On the last entry, a marker before its start uses the previous interval;
                    // otherwise the last type is used when its start lies inside the plot, else
                    // the previous entry's type.
                    if (i == 0 && x_status > inner) {
                        break;
                    }
                    //判断是否是倒数第二个
                    if (x_status > inner) {
                        if (i > 0 && inner >= statusList.get(i - 1).secOffset * widthX / duration && inner < x_status) {
                            type = statusList.get(i - 1).type;
                            break;
                        }
                    }
                    if (x_status < widthX) {
                        type = statusList.get(i).type;
                    } else if (i > 0) {
                        type = statusList.get(i - 1).type;
                    }
                    break;
                }
            }
            // The bubble's tip rests on the status strip's top edge, 27dp above the view bottom.
            float y = height - dip2px(mContext, 27f);
            if (type != 0) {
                drawBubble(canvas, statusStatus.get(type), mTouchX_inner, y, Color.parseColor(statusColor.get(type)));
            }
        }
    }

    /**
     * Index = offset from the margin divided by slot width: with widthX 1000 and 50 readings each
     * slot is 20px, so 390px gives index 19. At the right edge the index equals the list size and
     * falls back to the last reading.
     */
    private void drawBubbleHeartRate(Canvas canvas, String unit, float temp, int color, List<Integer> tempList) {
        //计算x坐标 心况
        int x = (int) ((mTouchEndX - mMarginLeft) / temp);
        int heartRate = 0;
        if (x < tempList.size()) {
            heartRate = tempList.get(x);
        } else {
            heartRate = tempList.get(x - 1);
        }
        //计算 Y坐标 心跳
        float v = getPointYHeartRate(heartRate);
        drawBubble(canvas, heartRate + unit, mTouchEndX, v, color);
    }

    /**
     * Temperature twin of drawBubbleHeartRate, printing the reading with two decimals.
     */
    private void drawBubbleTempRate(Canvas canvas, String unit, float temp, int color, List<Float> tempList) {
        //计算x坐标 温度
        int x = (int) ((mTouchEndX - mMarginLeft) / temp);
        float value = 0;
        if (x < tempList.size()) {
            value = tempList.get(x);
        } else {
            value = tempList.get(x - 1);
        }
        //计算 Y坐标
        float v = getPointYTemp(value);
        drawBubble(canvas, String.format("%.2f", value) + unit, mTouchEndX, v, color);
    }

    /**
     * 画气泡
     *
     * @param canvas
     * @param value  值文字描述
     * @param x      点X
     * @param y      点Y
     * @param color  气泡颜色
     */
    private void drawBubble(Canvas canvas, String value, float x, float y, int color) {
        //圆角矩形背景
        int width = dip2px(mContext, 64f) / 2;
        // The box is 64dp wide centered on x and 24dp tall, its bottom 4dp above y; a triangle 6dp
        // wide fills that gap so its tip points at (x, y). These locals shadow the width and
        // height fields.
        int height = dip2px(mContext, 24f);//气泡背景高度
        int spanHeight = dip2px(mContext, 4f);
        int angleWidth = dip2px(mContext, 12f);//圆角半径
        // mPath is shared with the curve and trace drawing, so it is reset before the pointer is
        // built.
        mPath.reset();
        mPaintBubble.setColor(color);
        canvas.drawRoundRect(x - width, y - height - spanHeight, x + width, y - spanHeight, angleWidth, angleWidth, mPaintBubble);
        mPath.moveTo(x, y);
        mPath.lineTo(x - dip2px(mContext, 3f), y - spanHeight);
        mPath.lineTo(x + dip2px(mContext, 3f), y - spanHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaintBubble);
        //气泡文字
        mPaintBubble.setColor(0xFFFFFFFF);
        // The center alignment set in the constructor puts the text's middle at x; the baseline
        // sits half the box height above y.
        canvas.drawText(value, x, y - height / 2, mPaintBubble);//文字位置
    }

    /**
     * 获得气泡大小
     *
     * @param text
     * @return
     */
    protected Rect getTextBounds(@NonNull String text) {
        // Measures text at the bubble paint's 14sp size into a new Rect.
        Rect rect = new Rect();
        mPaintBubble.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * Resets the shared mPath even when returning early. Copies each slice's [start, start +
     * length) range into one array in list order and plots one sample per pixel from the left
     * margin: slices of 200 and 300 samples give 500 points from left to left + 499.
     */
    private void drawEcgLine(Canvas canvas, int currentTimeLen) {
        mPath.reset();
        if (onEcgDataListener == null) {
            return;
        }
        infos = onEcgDataListener.getEcgByOffset(currentTimeLen);
        if (infos == null) {
            return;
        }
        int find_dataLen = 0;
        int length = infos.size();
        for (int i = 0; i < length; i++) {
            find_dataLen += infos.get(i).getLength();
        }
        short[] currentData = new short[find_dataLen];
        int index = 0;
        for (Infos info : infos) {
            System.arraycopy(info.getBuffer(), info.getStart(), currentData, index, info.getLength());
            index += info.getLength();
        }
        this.currentData = currentData;
        mPaintLine.setColor(Color.parseColor("#444444"));
        if (this.currentData != null && this.currentData.length > 0) {
            int dataLen = this.currentData.length;
            mPath.moveTo(mMarginLeft, getPointEcgY(this.currentData[0]));
            for (int j = 1; j < dataLen; ++j) {//计算获取该点上的电压值
                // Horizontal step is one pixel per sample, independent of widthX.
                mPath.lineTo(mMarginLeft + j, getPointEcgY(this.currentData[j]));
            }
            canvas.drawPath(mPath, mPaintLine);
        }
    }

    private short[] getInfos(int currentTimeLen) {
        short[] infos1;
        //0秒 直接获取即可
        if (currentTimeLen == 0) {
            infos1 = getBuffer(currentTimeLen);
        } else {
            //1s截取250个点
            //有可能是跨Infos
            int len = infos.size();
            int dataLen = 0;
            int sumLength = 0;
            for (int i = 0; i < len; i++) {
                dataLen += infos.get(i).getLength();
                sumLength += infos.get(i).getBuffer().length;
            }
            int start = currentTimeLen * 250;
            if (start + dataLen > sumLength) {
                infos1 = getBuffer(currentTimeLen);
            } else {
                infos1 = new short[dataLen];
                int index = 0;
                int diffLen = 0;
                int currentLen = 0;
                for (int i = 0; i < len; i++) {
                    currentLen = infos.get(i).getBuffer().length;
                    if (i == 0) {//只需要截取第一个1s
                        diffLen = currentLen - start;
                        if (diffLen > 0) {
                            //1s数据都在其中不需要截取
                            if (diffLen >= dataLen) {
                                System.arraycopy(infos.get(i).getBuffer(), start, infos1, 0, dataLen);
                                break;
                            } else {
                                index += Math.abs(diffLen);
                                System.arraycopy(infos.get(i).getBuffer(), start, infos1, 0, Math.abs(diffLen));
                                dataLen -= Math.abs(diffLen);
                            }
                        }
                    } else {
                        if (diffLen > 0) {
                            if (currentLen >= dataLen) {
                                System.arraycopy(infos.get(i).getBuffer(), 0, infos1, index, dataLen);
                                break;
                            } else {
                                System.arraycopy(infos.get(i).getBuffer(), 0, infos1, index, currentLen);
                                index += currentLen;
                                diffLen = currentLen - start;
                                dataLen -= currentLen;
                            }
                        } else {
                            if (currentLen >= (Math.abs(diffLen) + dataLen)) {
                                System.arraycopy(infos.get(i).getBuffer(), Math.abs(diffLen), infos1, index, dataLen);
                                break;
                            } else {
                                System.arraycopy(infos.get(i).getBuffer(), Math.abs(diffLen), infos1, index, currentLen);
                                index += currentLen;
                                diffLen = diffLen + currentLen - dataLen;
                                dataLen -= currentLen;
                            }
                        }
                    }
                }
            }
        }

        return infos1;
    }

    private short[] getBuffer(int currentTimeLen) {
        infos = onEcgDataListener.getEcgByOffset(currentTimeLen);
        if (infos == null) {
            return null;
        }
        int find_dataLen = 0;
        int length = infos.size();
        for (int i = 0; i < length; i++) {
            find_dataLen += infos.get(i).getLength();
        }
        short[] currentData = new short[find_dataLen];
        int index = 0;
        for (Infos info : infos) {
            System.arraycopy(info.getBuffer(), info.getStart(), currentData, index, info.getLength());
            index += info.getLength();
        }
        return currentData;
    }

    /**
     * 画格子
     *
     * @param canvas         画布
     * @param mMarginBottom_x   横坐标
     * @param ecgBottoms     纵坐标
     * @param baseUnit       格子之间的间隔
     * @param horizontalUnit 横向单位
     * @param verticalUnit   纵向单位
     */
    private void drawGridLine(Canvas canvas, float mMarginBottom_x,
                              float ecgBottoms, float baseUnit,
                              int horizontalUnit, int verticalUnit) {
        // Every fifth line each way uses mPaintLine at 1dp, the rest mPaintPress at 0.2dp, giving
        // large and small squares; 45 columns yield 46 vertical lines from the view top to
        // ecgBottoms. The stroke width stays on mPaintPress, but its fill-style rects and circles
        // in drawPress ignore it.
        int gridColor = Color.parseColor("#F9B8B8");
        mPaintPress.setColor(gridColor);
        mPaintPress.setStrokeWidth(dip2px(mContext, 0.2f));

        mPaintLine.setColor(gridColor);
        //绘制从左往右的单元格竖线
        for (int i = 0; i <= horizontalUnit; i++) {
            if (((i % 5) == 0)) {
                canvas.drawLine(mMarginLeft + (baseUnit * i), 0, mMarginLeft + (baseUnit * i), ecgBottoms, mPaintLine);
            } else {
                canvas.drawLine(mMarginLeft + (baseUnit * i), 0, mMarginLeft + (baseUnit * i), ecgBottoms, mPaintPress);
            }
        }
        //绘制从上往下的横线
        for (int i = 0; i <= verticalUnit; i++) {
            if (((i % 5) == 0)) {
                canvas.drawLine(mMarginLeft, baseUnit * i, mMarginBottom_x, baseUnit * i, mPaintLine);
            } else {
                canvas.drawLine(mMarginLeft, baseUnit * i, mMarginBottom_x, baseUnit * i, mPaintPress);
            }
        }
    }


    /**
     * 获得digital在图上面的y
     *
     * @param digital
     * @return
     */
    private float getPointEcgY(float digital) {
        // Samples are used directly as pixel offsets above baseCenter: with baseCenter 300, a
        // sample of 100 lands at y 200. Only the lower limit is applied; values far below zero
        // stop at ecgBottoms.
        float y = baseCenter - digital;
        return y > ecgBottoms ? ecgBottoms : y;
    }

    /**
     * 画长按的圆角矩形和背景
     *
     * @param canvas
     * @param press_top
     * @param press_bottom
     * @param mTouchX      横坐标
     */
    private void drawPress(Canvas canvas, float press_top, float press_bottom, float mTouchX) {
        // Fills the track from the margin to the marker, drops a line from the track center to
        // 30dp above the view bottom through both bands, then a white 7.5dp disc and a 4dp colored
        // disc on it to form a ring; the white disc must come first.
        float press_y = (press_top + press_bottom) / 2f;
        //画圆角矩形
        mPaintPress.setColor(Color.parseColor("#00C0C5"));
        canvas.drawRoundRect(mMarginLeft, press_top, mTouchX, press_bottom, dip2px(mContext, 2f), dip2px(mContext, 2f), mPaintPress);
        //画竖线
        mPaintLine.setColor(Color.parseColor("#444444"));
        canvas.drawLine(mTouchX, press_y, mTouchX, height - dip2px(mContext, 30f), mPaintLine);//画竖线
        //画空心圆
        mPaintPress.setColor(0xFFFFFFFF);
        canvas.drawCircle(mTouchX, press_y, dip2px(mContext, 7.5f), mPaintPress);
        mPaintPress.setColor(Color.parseColor("#00C0C5"));
        canvas.drawCircle(mTouchX, press_y, dip2px(mContext, 4f), mPaintPress);
    }

    /**
     * 画温度和阴影背景
     *
     * @param canvas
     * @param max_title    最大值
     * @param min_title    最小值
     * @param temp_top
     * @param temp_bottom
     * @param spanText_Line 文字和线的间隔
     * @param bgColor       背景颜色
     * @param params        阴影渐变颜色
     * @param list          渲染数据
     */
    private <T> void drawTempAndShadow(Canvas canvas, String max_title, String min_title,
                                       float temp_top, float temp_bottom, float spanText_Line,
                                       String bgColor, int[] params, List<T> list) {
        // Without data the band gets only its flat color. The gradient runs from y 0 to the band
        // bottom in view coordinates, so a band from 360 to 470 shows only its last stretch, from
        // about 77% to 100%.
        if (list == null || list.size() == 0) {
            //背景颜色
            mPaintStatus.setColor(Color.parseColor(bgColor));
            canvas.drawRect(mMarginLeft, temp_top, width - mMarginRight, temp_bottom, mPaintStatus);
        } else {
            LinearGradient lg = new LinearGradient(0, 0, 0, temp_bottom, params,
                    null, Shader.TileMode.MIRROR);
            mPaintShadow.setShader(lg);
            canvas.drawRect(mMarginLeft, temp_top, width - mMarginRight, temp_bottom, mPaintShadow);
        }
        // Labels sit a quarter of the band height inside each edge, on the lines where
        // getPointYTemp and getPointYHeartRate put 42/32 and 200/0; tempHeight serves both bands
        // since their heights are equal.
        float middle_temp = tempHeight / 4f;
        //最大值和最小值文字
        drawTextY(canvas, max_title, mMarginLeft - spanText_Line, temp_top + middle_temp);
        drawTextY(canvas, min_title, mMarginLeft - spanText_Line, temp_bottom - middle_temp);
    }

    /**
     * 画温度下面的线和背景
     *
     * @param canvas
     * @param list
     */
    private void drawLineAndbgTemp(Canvas canvas, List<Float> list, float temp_top, float temp_bottom, String color) {
        // Readings are spaced evenly over baseLineWidth: five over 800px are 200px apart. Each
        // segment is a cubic Bézier with both control points at the midpoint x, one at each end's
        // height, so the curve is flat at every reading. mPathBg starts at the band's top-left,
        // follows the curve and closes along the top, so filling it with the band color hides the
        // gradient above the line.
        mPath.reset();
        mPathBg.reset();
        if (list != null && list.size() >= 1) {
            int x = 1;
            float start_x = mMarginLeft;
            // A single reading gives a span of 0 and no curve segment.
            float xSpan = list.size() > 1 ? baseLineWidth / (list.size() - 1) : 0f;
            //TEMP
            mPathBg.moveTo(start_x, temp_top);
            for (int i = 0; i < list.size(); i++) {
                float value1 = list.get(i);//取得第i个元素
                float current_x = start_x + xSpan * i;//当前X坐标
                float start_y = getPointYTemp(value1);//获取当前Y坐标
                x = i + 1;
                if (x < list.size()) {//存在下一个点
                    //获取下一个点
                    float value2 = list.get(x);
                    float stop_x = start_x + xSpan * x;
                    float stop_y = getPointYTemp(value2);

                    float control_x_1 = (current_x + stop_x) / 2;
                    float control_y_1 = start_y;
                    float control_x_2 = control_x_1;
                    float control_y_2 = stop_y;

                    mPath.moveTo(current_x, start_y);
                    mPath.cubicTo(control_x_1, control_y_1, control_x_2, control_y_2, stop_x, stop_y);

                    mPathBg.lineTo(current_x, start_y);
                    mPathBg.cubicTo(control_x_1, control_y_1, control_x_2, control_y_2, stop_x, stop_y);
                }
            }
            canvas.drawPath(mPath, mPaintLine);
            mPath.close();
            //数据点数不足时长时，把背景尾部补齐
            if (list.size() < duration) {
                mPathBg.lineTo(mMarginLeft + (xSpan * (list.size() - 1)), temp_bottom);
                mPathBg.lineTo(width - mMarginRight, temp_bottom);
            }
            mPathBg.lineTo(width - mMarginRight, temp_top);
            mPaintStatus.setColor(Color.parseColor(color));
            mPathBg.close();
            canvas.drawPath(mPathBg, mPaintStatus);
        }
    }

    /**
     * 画心跳下面的背景和线
     *
     * @param canvas
     * @param list
     */
    private void drawLineAndbgHeart(Canvas canvas, List<Integer> list, float heart_top, float heart_bottom, String color) {
        // Heart-rate twin of drawLineAndbgTemp, building the same curve and cover with
        // getPointYHeartRate.
        mPath.reset();
        mPathBg.reset();
        if (list != null && list.size() >= 1) {
            int x = 1;
            float start_x = mMarginLeft;
            float xSpan = list.size() > 1 ? baseLineWidth / (list.size() - 1) : 0f;
            mPathBg.moveTo(start_x, heart_top);
            for (int i = 0; i < list.size(); i++) {
                float value1 = list.get(i);//取得第i个元素
                float current_x = start_x + xSpan * i;//当前X坐标
                float start_y = getPointYHeartRate(value1);//获取当前Y坐标
                x = i + 1;
                if (x < list.size()) {//存在下一个点
                    //获取下一个点
                    float value2 = list.get(x);
                    float stop_x = start_x + xSpan * x;
                    float stop_y = getPointYHeartRate(value2);

                    float control_x_1 = (current_x + stop_x) / 2;
                    float control_y_1 = start_y;
                    float control_x_2 = control_x_1;
                    float control_y_2 = stop_y;

                    mPath.moveTo(current_x, start_y);
                    mPath.cubicTo(control_x_1, control_y_1, control_x_2, control_y_2, stop_x, stop_y);

                    mPathBg.lineTo(current_x, start_y);
                    mPathBg.cubicTo(control_x_1, control_y_1, control_x_2, control_y_2, stop_x, stop_y);
                }
            }
            canvas.drawPath(mPath, mPaintLine);
            mPath.close();

            //心跳阴影尾部补齐
            if (list.size() < duration) {
                mPathBg.lineTo(mMarginLeft + (xSpan * (list.size() - 1)), heart_bottom);
                mPathBg.lineTo(width - mMarginRight, heart_bottom);
            }
            mPathBg.lineTo(width - mMarginRight, heart_top);
            mPaintStatus.setColor(Color.parseColor(color));
            mPathBg.close();
            canvas.drawPath(mPathBg, mPaintStatus);
        }
    }

    /**
     * 画状态
     */
    private void drawStatus(Canvas canvas, float spanText_Line) {
        // Each posture paints from its start to the right edge, so later ones cover earlier tails
        // and each stretch shows the latest posture begun before it. Starts scale by baseLineWidth
        // / duration; the loop stops at the first start past the right edge. The strip spans from
        // 27dp above the view bottom to the bottom margin.
        drawTextY(canvas, "状态", mMarginLeft - spanText_Line, height - dip2px(mContext, 22f));
        if (statusList != null && statusList.size() > 0) {
            float y_top = height - dip2px(mContext, 27f);
            float y_bottom = height - mMarginBottom;
            int length = statusList.size();
            float x_status;
            for (int i = 0; i < length; i++) {
                int type = statusList.get(i).type;
                x_status = baseLineWidth * statusList.get(i).secOffset / duration;
                mPaintStatus.setColor(Color.parseColor(statusColor.get(type)));
                if (x_status + mMarginLeft > width - mMarginRight) {
                    break;
                } else {
                    canvas.drawRect(x_status + mMarginLeft, y_top, width - mMarginRight, y_bottom, mPaintStatus);
                }
            }
        }
    }

    /**
     * Rounds to the nearest pixel: 9sp at scaledDensity 2.0 gives (int) 18.5 = 18.
     */
    private int sp2px(Context context, float sp) {
        final float density = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * density + 0.5f);
    }

    /**
     * Shifts the baseline so the font's box is centered on y. Horizontal alignment is whatever was
     * last set on mPaintText; after drawTextX that is RIGHT, so the label ends at x.
     */
    private void drawTextY(Canvas canvas, String text, float x, float y) {
        Rect rect = new Rect();//文字矩阵
        mPaintText.getTextBounds(text, 0, text.length(), rect);
        Paint.FontMetrics fontMetrics = mPaintText.getFontMetrics();
        canvas.drawText(text,
                x,
                y + (fontMetrics.bottom - fontMetrics.top) / 2 -
                        mPaintText.descent(),
                mPaintText);
    }

    /**
     * Both labels share one baseline centered 6.5dp above the view bottom, half of the 17dp margin
     * minus 4dp. The start is left-aligned at the margin; the end, start plus duration seconds, is
     * right-aligned at the right edge.
     */
    private void drawTextX(Canvas canvas, float bottomMarginTemp) {
        if (startTime == null || startTime == 0) {
            return;
        } else {
            mPaintText.setTextAlign(Paint.Align.LEFT);
            String startTimeStr = timeToStr(startTime);
            float mMarginBottomY = height - (mMarginBottom - bottomMarginTemp) / 2;
            Paint.FontMetrics fontMetrics = mPaintText.getFontMetrics();
            mMarginBottomY = mMarginBottomY + (fontMetrics.bottom - fontMetrics.top) / 2 -
                    mPaintText.descent();
            canvas.drawText(startTimeStr, mMarginLeft, mMarginBottomY, mPaintText);

            mPaintText.setTextAlign(Paint.Align.RIGHT);
            String endTimeStr = timeToStr(startTime + duration * 1000);
            float width_x = width - mMarginRight;
            canvas.drawText(endTimeStr, width_x, mMarginBottomY, mPaintText);
        }
    }

    private String timeToStr(Long time) {
        return timeToStr(time, STRPHOUR);
    }

    /**
     * Gives an empty string for null or non-positive times; the formatter is built per call with
     * the default locale and time zone.
     */
    private String timeToStr(Long time, String format) {
        if (time == null || time <= 0) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    /**
     * Same rounding as sp2px with plain density: 30dp at density 2.75 gives (int) 83.0 = 83.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * ACTION_DOWN only records the press, with no redraw; each ACTION_MOVE stores x and posts one;
     * ACTION_UP leaves the marker in place. Returning true for every event claims the gesture so
     * move events keep arriving.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getX();//刚按下的位置
                mTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mTouchEndX = event.getX();
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }

    /**
     * <p>Description  : 加载ECG数据接口.</p>
     */
    public interface OnEcgDataListener {
        /**
         * 功能描述：加载ECG数据接口
         *
         * @param virtualIndex 当前秒数偏移
         * @return 返回 自定义的Info对象
         */
        List<Infos> getEcgByOffset(int virtualIndex);
    }


    /**
     * 功能描述：计算温度的Y坐标
     *
     * @param temp 温度值
     * @return 返回值 )最终坐标点
     */
    private float getPointYTemp(float temp) {
        // Splits the band into quarters: 32 to 42 maps linearly into the middle half, above 42
        // into the top quarter up to tempMax, below 32 into the bottom quarter down to tempMin.
        // With a 110px band whose bottom is B, 37 gives y = (B - 82.5) + 5 * 55 / 10 = B - 55, the
        // band's middle.
        float bottom = (height - dip2px(mContext, 47f) - mMarginBottom);
        float top = bottom - tempHeight;
        float headerSpan = tempHeight / 4f;
        if (temp > 42.0f) {
            bottom = top + headerSpan;
            return getPointYInner(top, bottom, tempMax, 42.0f, temp);
        } else if (temp >= 32.0f) {
            top = top + headerSpan;
            bottom = bottom - headerSpan;
            return getPointYInner(top, bottom, 42.0f, 32.0f, temp);
        } else {
            top = bottom - headerSpan;
            return getPointYInner(top, bottom, 32.0f, tempMin, temp);
        }
    }

    /**
     * 功能描述：按线性比例计算Y坐标
     *
     * @param bottom  底部
     * @param top     顶部
     * @param topVal  顶部值
     * @param bottVal 底部值
     * @param val     待求值
     * @return 返回值 )最终Y值
     */
    private float getPointYInner(float bottom, float top, float topVal, float bottVal, float val) {
        // Linear map where the first argument is the y for topVal and the second the y for
        // bottVal; callers pass the upper y first, so val = topVal returns the first argument.
        return bottom + (topVal - val) * (top - bottom) / (topVal - bottVal);//新面板Y坐标
    }

    /**
     * 功能描述：计算心率的Y坐标
     *
     * @param heartRate 心率值
     * @return 返回值 )最终坐标点
     */
    private float getPointYHeartRate(float heartRate) {
        // Same quarter split as getPointYTemp, with 0 and 200 as the inner lines and heartRateMax
        // and heartRateMin for the outer quarters; the band bottom is 110dp above the bottom
        // margin.
        float bottom = (height - dip2px(mContext, 110f) - mMarginBottom);
        float top = bottom - heartRateHeight;
        float headerSpan = heartRateHeight / 4f;
        if (heartRate > 200.0f) {
            bottom = top + headerSpan;
            return getPointYInner(top, bottom, heartRateMax, 200.0f, heartRate);
        } else if (heartRate >= 0.0f) {
            top = top + headerSpan;
            bottom = bottom - headerSpan;
            return getPointYInner(top, bottom, 200.0f, 0.0f, heartRate);
        } else {
            top = bottom - headerSpan;
            return getPointYInner(top, bottom, 0.0f, heartRateMin, heartRate);
        }
    }
}
