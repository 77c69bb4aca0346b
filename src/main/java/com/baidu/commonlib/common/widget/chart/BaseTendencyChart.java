/*
 * Draws one or more smooth trend curves over a shared time axis, with a left value axis and an
 * optional right one, and lets a long press pick a point. Callers pass data through
 * setDataAndDraw. It resets state, reads the first item's time string to set the period layout and
 * the month, pads the series to one length and requests a redraw. onDraw draws the axis, the X
 * labels and the Y labels, and the Y label step computes the value per grid line that the curves
 * then use. Curve screen points are kept in mPoints for touch selection. A touch held past the tap
 * timeout becomes a long press, after which horizontal drags move a vertical marker and report the
 * visible point under it to the listener as a data index.
 */
package com.baidu.commonlib.common.widget.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.widget.chart.bean.RealTimeData;
import com.baidu.commonlib.common.widget.chart.constant.TendencyLineType;
import com.baidu.commonlib.common.widget.chart.constant.YAxisSide;
import com.baidu.commonlib.common.widget.chart.util.ChartUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 趋势图类
 *
 */
public class BaseTendencyChart extends View implements OnTouchListener {
    /**
     * 昨日类型，只显示一个点
     */
    public static final int YESTERDAY_TYPE = 0;
    /**
     * 近7天类型，显示7个点
     */
    public static final int LAST_7_TYPE = 1;
    /**
     * 上周类型，显示7个点，多了坐标系的标值
     */
    public static final int LAST_WEEK_TYPE = 2;
    /**
     * 上月类型，按当月天数显示点，多了坐标系的标值
     */
    public static final int LAST_MONTH_TYPE = 3;
    /**
     * 年类型，按月显示
     */
    public static final int YEAR_TYPE = 4;
    /**
     * The plot is five intervals tall, but labels and grid lines are drawn only for levels 0 to 4,
     * so the top level has neither.
     */
    private static final int NUM_Y_INTERVAL = 5; // Y轴的刻度数
    private static final int WIDTH_OF_DOTTED_LINE = 4;
    private int mColorBackground = 0; //添加背景色
    private int mColorAxis; // 坐标轴的颜色
    private int mColorGrid; // 网格的颜色
    private int mColorCurve; // 曲线的颜色,当多个数据时，默认颜色
    private int mColorText; // 文字的颜色
    private int mColorMarked; // 标记点的颜色
    private int mColorSelected; // 选中点的颜色
    private int mColorMarkedTransparent; // 标记点外部圆环的颜色透明
    private int mColorSelectedTransparent;
    private float mChartMarginTop; // 画布距顶部的距离
    private float mChartMarginBottom; // 画布距底部的距离（主要用来显示X坐标值）
    private float mChartMarginLeft; // 画布距左侧的距离（主要用来显示Y坐标值）
    private float mChartMarginRight; // 画布距右侧的距离（主要用来显示Y坐标值）
    private float mCurveWidth; // 曲线的粗细
    private float mGridWidth; // 网格线的粗细
    private float tendencyChartIntervalDistance; // 趋势图每间隔距离的像素值
    private Paint mCurvePaint; //曲线画笔
    private Paint mDottedPaint; //虚线画笔
    private Paint mGridPaint; // 网格画笔
    private Paint mAxisPaint; // 轴画笔
    private Paint mTextPaint; // 文字画笔
    private Paint mMarkedPaint, mMarkedTransparentPaint, mSelectedPaint, mSelectedTransparentPaint; // 标记点画笔
    private float mOutSideRadius, mInSideRadius; // 标记点的内外圆半径
    private List<List<RealTimeData>> mDataList; //每条曲线的数据，每个点为实体类RealTimeData
    private float mTendencyChartHeight; // 趋势图的高度
    /**
     * Taken from the default display, not the view's measured width, so every horizontal position
     * assumes the view spans the screen.
     */
    private float mScreenWidth; // 屏幕宽度
    private float mAxisWidth; // 坐标轴线的粗细
    private float mTextSize; // 坐标值文字大小
    private String mMarkedName = "昨日"; // 标记区域的点的名字
    private boolean isMarkedLastData = false; // 标记曲线的最后一个点
    /**
     * Value per grid interval on each axis. getYScales writes these during drawing and
     * drawTrendCurve reads them; clearLastData does not reset them.
     */
    private double mLeftAverageYScale = 0; // Y平均分配后的刻度,总是整数
    private double mRightAverageYScale = 0; // Y平均分配后的刻度,总是整数
    /**
     * calYScaleRange raises the maximums on every draw, and the minimums stay at 0, so values
     * below zero plot under the X axis.
     */
    private double mYLeftMaxValue = 0; // Y的最大值
    private double mYLeftMinValue = 0; // Y的最小值
    private double mYRightMaxValue = 0; // Y的最大值
    private double mYRightMinValue = 0; // Y的最小值
    /**
     * Axis side per curve, in the same order as mDataList; a missing list or entry means the left
     * axis.
     */
    private List<YAxisSide> mYAxisSides;
    /**
     * Character offsets of year, month and day inside the time strings, set by parseTimeInData.
     */
    private int startIndexOfYear, startIndexOfMonth, startIndexOfDay;
    /**
     * Screen points of each curve, rebuilt on each draw; entry k of a curve is data index
     * mDisplayStart + k.
     */
    private List<List<PointF>> mPoints;
    /**
     * Last saved touch position; its x is where the long-press marker is drawn.
     */
    private float moveXOfFirst, moveYOfFirst;
    private int mDisplayPointsNum = 7; // 要显示的坐标点数
    private int mDisplayXLabels = 4; // X轴显示的label数
    /**
     * Year and 1-based month parsed from the first item's time, and the length of that month.
     */
    private int dataYear, dataMonth, daysOfMonth;
    /**
     * Day numbers of the Sundays in the parsed month, filled by setSundays.
     */
    private List<Integer> sundaysOfMonth = new ArrayList<Integer>();
    /**
     * For example, 10 points with 7 shown gives 3, so the last seven points are visible;
     * notifyListener adds it back to turn slots into data indexes.
     */
    private int mDisplayStart = 0; //数据起始显示位置,防止多曲线数据长度不一。
    /**
     * True only for LAST_MONTH_TYPE; X labels then fall on Sundays instead of at a fixed interval.
     */
    private boolean isShowSundayXLabel;
    private List<Integer> mPaintColorList; //曲线Paint的颜色
    private List<TendencyLineType> mPaintLineType; //画笔的类型，参考TendencyLineType
    private List<Boolean> mIsSupportShadow; //画笔的填充
    /**
     * Data index, not visible slot, where the dashed overlay of a HALF_STROKE_HALF_DOTTED_LINE
     * curve begins.
     */
    private List<Integer> mDottedLineStartPoints; //虚线的开始点
    /**
     * Stays -1 until setPeriodType runs; any value other than the five constants uses spacing by
     * point count.
     */
    private int mPeriodType = -1;
    private OnTendencyChartTouchedListener onTouchedListener;
    /**
     * True while the finger is down; CheckForTap turns the press into a long press only if this is
     * still set.
     */
    private boolean isDown;
    /**
     * Visible slot last reported to the listener, or -1 when none is selected.
     */
    private int currentPointIndex = -1;
    private Context mContext;
    /**
     * Set by CheckForTap. While true, onDraw draws the selection marker and every move keeps the
     * parent from intercepting.
     */
    private boolean isLongPress = false;
    private boolean isNeedInit;
    protected CheckForTap checkForTap = new CheckForTap(); // 按下超过点击时长后进入长按选点状态

    /**
     * Each constructor stores the context before init, because initRes reads mContext for the
     * screen width.
     */
    public BaseTendencyChart(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public BaseTendencyChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public BaseTendencyChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * 计算Y刻度范围：左右轴的最大值取各自数据最大值并向上取整，最小值为0
     */
    private void calYScaleRange() {
        // The maximums start from the values clearLastData reset, and repeated draws of the same
        // data give the same result. A curve whose mYAxisSides entry is missing is counted on the
        // left axis.
        for (int i = 0; i < this.mDataList.size(); i++) {
            List<RealTimeData> listTemp = mDataList.get(i);
            if (listTemp != null && listTemp.size() > 0) {
                boolean isRightAxis = false;
                if (this.mYAxisSides != null && this.mYAxisSides.size() > i) {
                    isRightAxis = this.mYAxisSides.get(i) == YAxisSide.RIGHT;
                }
                for (int j = 0; j < listTemp.size(); j++) {
                    RealTimeData rt = listTemp.get(j);
                    if (isRightAxis) {
                        if (rt.getData() > this.mYRightMaxValue) {
                            this.mYRightMaxValue = rt.getData();
                        }
                    } else {
                        if (rt.getData() > this.mYLeftMaxValue) {
                            this.mYLeftMaxValue = rt.getData();
                        }
                    }
                }
            }
        }
        // Rounding up keeps whole-number labels, so a peak of 37.2 becomes 38. With no positive
        // data the maximum stays 0 and getYScales keeps its default labels.
        this.mYLeftMaxValue = Math.ceil(this.mYLeftMaxValue);
        this.mYLeftMinValue = 0;
        this.mYRightMaxValue = Math.ceil(this.mYRightMaxValue);
        this.mYRightMinValue = 0;

    }

    /**
     * 检查并修复数据，返回true/false为处理过程是否正常
     *
     * @return
     */
    private boolean checkAndFixData() {
        // Returning false here stops setDataAndDraw before it calls invalidate.
        if (mDataList == null || mDataList.size() <= 0) {
            return false;
        }
        // The longest series is the reference, both for the padded length and for the times of the
        // padding points.
        int maxPointSize = 0;
        int maxPointIndex = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            List<RealTimeData> listTemp = mDataList.get(i);
            // A null series is replaced inside the caller's own list, which is held directly, so
            // the caller sees the change.
            if (listTemp == null) {
                mDataList.set(i, new ArrayList<RealTimeData>());
                listTemp = mDataList.get(i);
            }
            if (maxPointSize < listTemp.size()) {
                maxPointSize = listTemp.size();
                maxPointIndex = i;
            }
        }
        // Only the last mDisplayPointsNum points are visible; with 10 points and 7 shown,
        // mDisplayStart is 3.
        if (maxPointSize > mDisplayPointsNum) {
            mDisplayStart = maxPointSize - mDisplayPointsNum;
        } else {
            mDisplayStart = 0;
        }

        // Shorter series are padded at the end with zero values that copy the reference series'
        // times. For example, lengths 10 and 7 give the second series three points at the times of
        // items 7 to 9, so every curve shares one index space for drawing and selection.
        for (int i = 0; i < mDataList.size(); i++) {
            List<RealTimeData> listTemp = mDataList.get(i);
            for (int j = listTemp.size(); j < maxPointSize; j++) {
                RealTimeData rtTemp = new RealTimeData();
                rtTemp.setData(0);
                rtTemp.setTime(mDataList.get(maxPointIndex).get(j).getTime());
                listTemp.add(rtTemp);
            }
        }
        // Missing colors and line types default to mColorCurve and a solid stroke, one per series.
        // Shading flags are not padded, because getPaintByIndex checks their size.
        if (mPaintColorList == null) {
            mPaintColorList = new ArrayList<>();
        }
        for (int i = mPaintColorList.size(); i < mDataList.size(); i++) {
            mPaintColorList.add(mColorCurve);
        }

        if (mPaintLineType == null) {
            mPaintLineType = new ArrayList<>();
        }
        for (int i = mPaintLineType.size(); i < mDataList.size(); i++) {
            mPaintLineType.add(TendencyLineType.STROKE_LINE);
        }
        return true;
    }

    /**
     * Only the first series is checked, because it is the reference for times, X labels and the
     * marked last point.
     */
    private boolean checkEmpty() {
        return mDataList == null || mDataList.isEmpty() || mDataList.get(0) == null || mDataList.get(0).isEmpty();
    }

    /***
     * 清除前一次数据的影响
     */
    private void clearLastData() {
        // Zeroing year and month makes parseTimeInData fall back to the current date when the new
        // time string cannot be read. Y steps, display counts and the Sunday list are not reset
        // here.
        mYLeftMaxValue = 0;
        mYRightMaxValue = 0;
        mYLeftMinValue = 0;
        mYRightMinValue = 0;
        dataMonth = 0;
        dataYear = 0;
        daysOfMonth = 0;
        startIndexOfYear = 0;
        startIndexOfMonth = 0;
        startIndexOfDay = 0;
    }

    /**
     * 绘制坐标系
     */
    private void drawCoordinate(Canvas canvas) {
        // The X axis runs along the bottom of the plot, from the left margin to the screen width
        // minus the right margin.
        canvas.drawLine(mChartMarginLeft, mTendencyChartHeight + mChartMarginTop, mScreenWidth - mChartMarginRight,
                mTendencyChartHeight + mChartMarginTop, mAxisPaint);
        // Both calls must run before drawTrendCurve, because drawYCoordinateUnit sets the maximums
        // and value steps that the curves use.
        drawXCoordinateTime(canvas);
        drawYCoordinateUnit(canvas);
    }

    /**
     * 绘制趋势曲线
     */
    private void drawTrendCurve(Canvas canvas) {
        float xScale = getAverageXScale();

        // Despite its name, this is the pixel y of the X axis; values are plotted upward from it.
        float baseXAxis = mChartMarginTop + mTendencyChartHeight;
        if (mPoints == null) {
            mPoints = new ArrayList<>();
        }
        // Points are rebuilt on every draw, so the touch selection always matches what is on
        // screen.
        mPoints.clear();
        for (int j = 0; j < mDataList.size(); j++) {
            boolean isRightAxis = false;
            if (mYAxisSides != null && mYAxisSides.size() > j && mYAxisSides.get(j) == YAxisSide.RIGHT) {
                isRightAxis = true;
            }

            double currAxisYScale = isRightAxis ? mRightAverageYScale : mLeftAverageYScale;
            double axisMinValue = isRightAxis ? mYRightMinValue : mYLeftMinValue;
            // Value per pixel: with a step of 8 and an interval of 40 px, yScale is 0.2, so a
            // value of 20 sits 100 px above the axis. A step of zero puts every point on the axis
            // instead of dividing by zero.
            float yScale = (float) currAxisYScale / tendencyChartIntervalDistance; //Y坐标轴每个像素代表的值
            List<RealTimeData> listTemp = mDataList.get(j);
            Path path = new Path();
            Path dottedPath = new Path();
            List<PointF> pointsSingle = new ArrayList<>();
            // Single-point mode plots only the last value of the series, one X step from the left
            // margin, as a small dot instead of a path. For YESTERDAY_TYPE that step lands in the
            // horizontal middle.
            if (mDisplayPointsNum == 1) { // 只有一个点
                PointF pointF = null;
                if (yScale == 0) {
                    pointF = new PointF(mChartMarginLeft + xScale, baseXAxis);
                } else {
                    int idx = listTemp.size() - 1;
                    pointF = new PointF(mChartMarginLeft + xScale,
                            baseXAxis - (float) ((listTemp.get(idx).getData()) / yScale));
                }
                pointsSingle.add(pointF);
                canvas.drawCircle(pointF.x, pointF.y, 2, getPaintByIndex(j));
            } else {
                // Each pass draws the segment from visible slot i-1 to slot i, and a series
                // shorter than the window stops at its end. The first pass also records the
                // starting point, so pointsSingle holds one entry per visible item.
                for (int i = 1; i < mDisplayPointsNum; i++) {
                    if (mDisplayStart + i >= listTemp.size()) {
                        break;
                    }
                    RealTimeData realTimeDataPre = listTemp.get(mDisplayStart + i - 1);
                    RealTimeData realTimeDataNext = listTemp.get(mDisplayStart + i);
                    // A null item ends the whole draw, so later curves are neither drawn nor added
                    // to mPoints.
                    if (realTimeDataPre == null || realTimeDataNext == null) {
                        return;
                    }
                    double dataPre = realTimeDataPre.getData() - axisMinValue;
                    double dataNext = realTimeDataNext.getData() - axisMinValue;
                    PointF pointPre;
                    PointF pointNext;
                    if (yScale == 0) {
                        pointPre = new PointF(mChartMarginLeft + (i - 1) * xScale, baseXAxis);
                        pointNext = new PointF(mChartMarginLeft + i * xScale, baseXAxis);
                    } else {
                        pointPre = new PointF(mChartMarginLeft + (i - 1) * xScale,
                                baseXAxis - (float) (dataPre / yScale));
                        pointNext = new PointF(mChartMarginLeft + i * xScale,
                                baseXAxis - (float) (dataNext / yScale));
                    }
                    if (i == 1) {
                        path.moveTo(pointPre.x, pointPre.y);
                        pointsSingle.add(pointPre);
                    }
                    pointsSingle.add(pointNext);
                    // Both control points sit halfway across, one at each end's height. This gives
                    // horizontal tangents at every data point, so each segment stays between its
                    // two values and never overshoots a peak or dip.
                    float controlX1 = pointPre.x + (pointNext.x - pointPre.x) / 2;
                    float controlY1 = pointPre.y;
                    float controlX2 = pointPre.x + (pointNext.x - pointPre.x) / 2;
                    float controlY2 = pointNext.y;
                    // For a half-solid curve, the overlay path starts at the data index given in
                    // mDottedLineStartPoints and then follows the same segments.
                    if (mPaintLineType.get(j) == TendencyLineType.HALF_STROKE_HALF_DOTTED_LINE) {
                        if (mDottedLineStartPoints != null && mDottedLineStartPoints.size() > j) {
                            if (mDisplayStart + i == mDottedLineStartPoints.get(j)) {
                                dottedPath.moveTo(pointNext.x, pointNext.y);
                            } else if (mDisplayStart + i > mDottedLineStartPoints.get(j)) {
                                dottedPath.cubicTo(controlX1, controlY1, controlX2, controlY2, pointNext.x,
                                        pointNext.y);
                            }
                        }
                    }
                    // The solid path always covers the whole visible curve; the overlay is drawn
                    // on top of it.
                    path.cubicTo(controlX1, controlY1, controlX2, controlY2, pointNext.x, pointNext.y);
                }
                canvas.drawPath(path, getPaintByIndex(j));
                // getPaintByIndex has just set mDottedPaint to the background color with a dash
                // pattern. Drawing it over the solid line blanks alternate pieces, so that stretch
                // looks dashed.
                if (mPaintLineType.get(j) == TendencyLineType.HALF_STROKE_HALF_DOTTED_LINE) {
                    canvas.drawPath(dottedPath, mDottedPaint);
                }
            }
            int circleIndex = pointsSingle.size();
            mPoints.add(pointsSingle);
            // The last point is ringed only when isMarkedLastData is set and the window reaches
            // the end of the first series. The translucent outer circle goes first, so the inner
            // one stays on top.
            if (isMarkedLastData && circleIndex > 0
                    && mDisplayStart + mDisplayPointsNum >= mDataList.get(0).size()) {
                // 在最后一个点上画内外两个圆
                canvas.drawCircle(pointsSingle.get(circleIndex - 1).x, pointsSingle.get(circleIndex - 1).y,
                        mOutSideRadius, mMarkedTransparentPaint);
                canvas.drawCircle(pointsSingle.get(circleIndex - 1).x, pointsSingle.get(circleIndex - 1).y,
                        mInSideRadius, mMarkedPaint);
            }
        }
    }

    /**
     * 绘制X坐标值
     */
    private void drawXCoordinateTime(Canvas canvas) {
        boolean isHasXCoord = false;
        float avgXScale = getAverageXScale();
        // The text baseline is one text size below the X axis, inside the bottom margin.
        float baseYAxis = mChartMarginTop + mTendencyChartHeight + mTextSize;
        float xCoord = 0;
        for (int i = 0; i < mDisplayPointsNum; i++) {
            isHasXCoord = isPointHasXCoord(i);
            if (isHasXCoord) {
                String xTime = getXCoordinate(i);
                float xOfText = mTextPaint.measureText(xTime);
                // The first label starts at its point, the last ends at its point so it stays
                // inside the right margin, and the others are centered. With one point, x = left +
                // width/2 + step, and the last-label rule then subtracts the full width, which
                // centers the text at left + step under the dot.
                xCoord = mChartMarginLeft + i * avgXScale;
                if (mDisplayPointsNum == 1) {
                    xCoord += xOfText / 2 + avgXScale;
                }
                if (i == mDisplayPointsNum - 1) { // 防止文字溢出
                    xCoord -= xOfText;
                } else if (i != 0) { // 减去文字长度再/2，即居中显示文字
                    xCoord -= xOfText / 2;
                }
                canvas.drawText(xTime, xCoord, baseYAxis, mTextPaint);
            }
        }
    }

    /**
     * 绘制Y坐标值
     *
     * @param canvas
     */
    private void drawYCoordinateUnit(Canvas canvas) {
        // getYScales stores each axis's step here for drawTrendCurve to use.
        calYScaleRange(); //计算Y的范围
        String[] leftYScales = getYScales(false);
        String[] rightYScales = getYScales(true);
        float xOfLeftY, xOfRightY, yOfY;
        Path path = new Path();
        for (int i = 0; i < NUM_Y_INTERVAL; i++) {
            xOfLeftY = mChartMarginLeft;
            xOfRightY = mScreenWidth - mChartMarginRight;
            // Level i is i intervals above the X axis. Level 0 gets a label but no grid line,
            // because the axis is already there.
            yOfY = mChartMarginTop + mTendencyChartHeight - i * tendencyChartIntervalDistance;
            if (0 != i) {// 为0时，与X轴重合
                path.moveTo(mChartMarginLeft, yOfY);
                path.lineTo(mScreenWidth - mChartMarginRight, yOfY);
                canvas.drawPath(path, mGridPaint);
            }
            if (null != leftYScales) {
                // Labels sit 4 px above their line. Left labels start at the left margin; right
                // labels end at the plot's right edge because their measured width is subtracted.
                canvas.drawText(leftYScales[i], xOfLeftY, yOfY - 4, mTextPaint);
            }
            // Right labels appear only when some right-axis data is above zero.
            if (rightYScales != null && i < rightYScales.length && (this.mYRightMaxValue > this.mYRightMinValue)) {
                float widthT = mTextPaint.measureText(rightYScales[i]);
                canvas.drawText(rightYScales[i], xOfRightY - widthT, yOfY - 4, mTextPaint);
            }
        }
    }

    /**
     * 求X坐标间的距离，横坐标显示为时间，各个时间点间距相等，根据点数得到
     *
     * @return resultAverageXScale
     */
    private float getAverageXScale() {
        // Pixel gap between neighbouring points, chosen by period type, where n points need n-1
        // gaps. For example, 1080 px minus margins of 60 and 60 leaves 960 px, which over 7 points
        // gives 160 px. A single point gets half the width so it lands in the middle, and a month
        // whose length was not parsed returns 0.
        float averageXScale = 0f;
        switch (mPeriodType) {
            case YESTERDAY_TYPE: //因为只显示一个点，取宽度的一半使点居中
                averageXScale = (mScreenWidth - mChartMarginLeft - mChartMarginRight) / 2;
                break;
            case LAST_WEEK_TYPE:
            case LAST_7_TYPE: //因为共7天，即7个点
                averageXScale = (mScreenWidth - mChartMarginLeft - mChartMarginRight) / 6;
                break;
            case LAST_MONTH_TYPE: //按当月天数分配
                if (daysOfMonth == 0) {
                    return 0;
                }
                averageXScale = (mScreenWidth - mChartMarginLeft - mChartMarginRight) / (daysOfMonth - 1);
                break;
            default:
                if (mDisplayPointsNum > 1) {
                    averageXScale = (mScreenWidth - mChartMarginLeft - mChartMarginRight) / (mDisplayPointsNum - 1);
                } else {
                    // 此种情况可为昨日
                    averageXScale = (mScreenWidth - mChartMarginLeft - mChartMarginRight) / 2;
                }

        }
        return averageXScale;
    }

    /**
     * Formats the parsed month and the given day as MM/dd with zero padding; month 5 and day 3
     * give 05/03.
     */
    private String getDate(int date) {
        String dateStr;
        if (date < 10) {
            if (dataMonth < 10) {
                dateStr = "0" + dataMonth + "/0" + date;
            } else {
                dateStr = dataMonth + "/0" + date;
            }
        } else {
            if (dataMonth < 10) {
                dateStr = "0" + dataMonth + "/" + date;
            } else {
                dateStr = dataMonth + "/" + date;
            }
        }
        return dateStr;
    }

    /**
     * 获取当月有多少天
     *
     * @param year
     * @param month
     * @return
     */
    private int getDaysOfMonth(int year, int month) {
        // clear() drops the current time so only year and month count. The month is 1-based here
        // and is turned into Calendar's 0-based field, so month 2 of a non-leap year gives 28.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前选中的点的序列active
     *
     * @param eventX
     * @return
     */
    private int getIndexOfSelected(float eventX) {
        // Rounds the offset from the left margin to the nearest slot: 250 px with a 160 px gap
        // gives 1.56, which is slot 2. Zero spacing or a single point returns slot 0.
        float avgScale = getAverageXScale();
        if (avgScale > 0) {
            int index = 0;
            float indexTemp = eventX - mChartMarginLeft;
            if (mDisplayPointsNum == 1) {
                index = 0;
            } else {
                index = Math.round(indexTemp / avgScale);
            }
            return index;
        }
        return 0;
    }

    /**
     * Sets up one of two shared paints for curve index and returns it, so the caller must use it
     * before the next call changes it. mPaintLineType and mPaintColorList must hold an entry for
     * index, which checkAndFixData ensures.
     */
    private Paint getPaintByIndex(int index) {
        boolean isSupportShadow = false;
        if (mIsSupportShadow != null && mIsSupportShadow.size() > index) {
            isSupportShadow = mIsSupportShadow.get(index);
        }

        switch (mPaintLineType.get(index)) {
            case POINT_LINE:
                // Dash lengths scale with curve width; on and off pieces one width long give dots.
                mDottedPaint.setPathEffect(new DashPathEffect(new float[]{mCurveWidth, mCurveWidth}, 0));
                // The style is set on each call from this curve's shading flag, because the paint
                // is shared by later curves.
                if (isSupportShadow) {
                    mDottedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {
                    mDottedPaint.setStyle(Paint.Style.STROKE);
                }
                mDottedPaint.setColor(mPaintColorList.get(index));
                return mDottedPaint;
            case DOTTED_LINE: // 虚线
                // On and off pieces four widths long.
                mDottedPaint.setPathEffect(new DashPathEffect(new float[]{mCurveWidth * 4, mCurveWidth * 4}, 0));
                if (isSupportShadow) {
                    mDottedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {
                    mDottedPaint.setStyle(Paint.Style.STROKE);
                }
                mDottedPaint.setColor(mPaintColorList.get(index));
                return mDottedPaint;
            case STROKE_DOTTED_LINE: // 实线点线点
                // Eight widths on, then one off, one on and one off, gives a long dash followed by
                // a dot.
                mDottedPaint
                        .setPathEffect(new DashPathEffect(new float[]{mCurveWidth * 8, mCurveWidth, mCurveWidth, mCurveWidth}, 0));
                if (isSupportShadow) {
                    mDottedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {
                    mDottedPaint.setStyle(Paint.Style.STROKE);
                }
                mDottedPaint.setColor(mPaintColorList.get(index));
                return mDottedPaint;
            case HALF_STROKE_HALF_DOTTED_LINE:
                // There is no break here. The dotted paint is prepared in the background color for
                // the overlay that drawTrendCurve draws later, then control falls through so the
                // curve itself gets the solid paint.
                mDottedPaint.setPathEffect(new DashPathEffect(new float[]{mCurveWidth * 4, mCurveWidth * 4}, 0));
                mDottedPaint.setColor(mColorBackground); //设置背景色进行与上一条画笔分区
                mDottedPaint.setStyle(Paint.Style.STROKE);
            case STROKE_LINE: // 实线
            default:
                // FILL_AND_STROKE also fills the area the path encloses, closing it back to its
                // first point.
                if (isSupportShadow) {
                    mCurvePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {
                    mCurvePaint.setStyle(Paint.Style.STROKE);
                }
                mCurvePaint.setColor(mPaintColorList.get(index));
                return mCurvePaint;
        }
    }

    /**
     * 获取当前选中的点在X轴上的range内的区域，从零开始
     * 例:即活动点如果在x坐标轴的第0点和第1点之间,那么index = 0,
     *
     * @param eventX
     * @return
     */
    private int getPointAreaIndex(float eventX, List<RealTimeData> realTimeDataList, List<PointF> points) {
        int tempIndex = -1;
        if (points != null && realTimeDataList != null && points.size() - 1 >= 0
                && points.size() - 1 < realTimeDataList.size()) {
            tempIndex = points.size() - 1;
            for (int i = 0; i < points.size() - 1; i++) {
                if (eventX >= points.get(i).x && eventX < points.get(i + 1).x) {
                    tempIndex = eventX <= (points.get(i).x + points.get(i + 1).x) / 2 ? i : (i + 1);
                    break;
                }
            }
        }
        return tempIndex;
    }

    /**
     * Falls back to the plot origin at the bottom left when the curve has no points or the slot is
     * outside the display count.
     */
    private PointF getSelectedPoint(int index, List<PointF> points) {
        if (points == null || points.size() == 0) {
            return new PointF(mChartMarginLeft, mTendencyChartHeight + mChartMarginTop);
        } else {
            if (index > -1 && index < mDisplayPointsNum) {
                return points.get(index);
            } else {
                return new PointF(mChartMarginLeft, mTendencyChartHeight + mChartMarginTop);
            }
        }
    }

    private String getTime(int index) {
        int time = index * 4;
        if (time < 10) {
            return "0" + time + ":00";
        } else {
            return time + ":00";
        }
    }

    /**
     * 获取X坐标的值，此处和Y轴不同，Y需要支持小数点的运算，X轴仅仅是显示
     *
     * @param index
     * @return
     */
    private String getXCoordinate(int index) {
        // The slot index as text is the fallback label.
        String xPointX = String.valueOf(index);
        switch (mPeriodType) {
            case YESTERDAY_TYPE:
            case LAST_7_TYPE:
            case LAST_WEEK_TYPE:
                // Day periods cut month and day from the first series' time at the offsets found
                // by parseTimeInData, so yyyyMMdd and yyyy-MM-dd both give MM/dd. A time too short
                // for the day offset falls back to the slot index.
                if (mDisplayStart + index < mDataList.get(0).size()) {
                    String time = mDataList.get(0).get(mDisplayStart + index).getTime();
                    if (time != null && time.length() >= startIndexOfDay + 2) {
                        return time.substring(startIndexOfMonth, startIndexOfMonth + 2) + "/" + time
                                .substring(startIndexOfDay, startIndexOfDay + 2);
                    }
                }
                return xPointX;
            case LAST_MONTH_TYPE:
                // Month labels are the slot number read as a day of the parsed month, not the
                // data's own times.
                return getDate(index + 1);
            case YEAR_TYPE:
                // Year labels read yyyy.MM from each item's time.
                if (mDisplayStart + index < mDataList.get(0).size()) {
                    String time = mDataList.get(0).get(mDisplayStart + index).getTime();
                    if (time != null && time.length() >= startIndexOfMonth + 2) {
                        return time.substring(startIndexOfYear, startIndexOfYear + 4) + "." + time
                                .substring(startIndexOfMonth, startIndexOfMonth + 2);
                    }
                }
                return xPointX;
            default:
                return xPointX;

        }
    }

    private String[] getYScales(boolean isRightAxis) {
        double yMaxValue = isRightAxis ? mYRightMaxValue : mYLeftMaxValue;
        double yMinValue = isRightAxis ? mYRightMinValue : mYLeftMinValue;
        // The default labels 0 to 4 remain when the axis has no positive data, and that axis's
        // stored step is then left as it was.
        String[] yScales = new String[]{"0", "1", "2", "3", "4"};
        if (yMaxValue > yMinValue) {
            // Y均分刻度
            double averageYScale = (yMaxValue - yMinValue) / (NUM_Y_INTERVAL);
            String averageYScaleStr;
            if (averageYScale > 1) {
                averageYScaleStr = ChartUtils.getTwoDecimal(averageYScale);
            } else {
                averageYScaleStr = String.valueOf(averageYScale);
            }
            if (averageYScaleStr == null) {
                return yScales;
            }
            if (!ChartUtils.isInteger(averageYScaleStr)) { // 不是整数时，向前进一位(如0.8->1)
                averageYScale = ChartUtils.getIntegerScale(averageYScale, false);
            }
            if (isRightAxis) {
                mRightAverageYScale = averageYScale;
            } else {
                mLeftAverageYScale = averageYScale;
            }

            for (int i = 1; i < NUM_Y_INTERVAL; i++) {
                yScales[i] = ChartUtils.getNoDecimalFormatStr(yMinValue + i * averageYScale);
            }
        }
        return yScales;
    }

    private void init() {
        // Resources must load before the paints, because the paints copy the colors and sizes read
        // here. The view acts as its own touch listener.
        initRes();
        setBackgroundColor(mColorBackground);
        initPaint();
        setOnTouchListener(this);
    }

    private void initPaint() {
        mCurvePaint = new Paint();
        mCurvePaint.setAntiAlias(true);
        mCurvePaint.setStrokeWidth(mCurveWidth);
        mCurvePaint.setStyle(Paint.Style.STROKE);
        mCurvePaint.setColor(mColorCurve);

        mDottedPaint = new Paint();
        mDottedPaint.setAntiAlias(true);
        mDottedPaint.setStyle(Paint.Style.STROKE);
        mDottedPaint.setStrokeWidth(mCurveWidth);
        // Starts in the background color for the half-dashed overlay; getPaintByIndex resets
        // color, dash and style for each curve.
        mDottedPaint.setColor(mColorBackground);
        mDottedPaint.setPathEffect(new DashPathEffect(new float[]{mCurveWidth * 4, mCurveWidth * 4}, 0));

        mGridPaint = new Paint();
        mGridPaint.setAntiAlias(true);
        mGridPaint.setStrokeWidth(mGridWidth);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(mColorGrid);
        // Fixed 12 px dash and 4 px gap; the same paint also draws the long-press marker line.
        mGridPaint.setPathEffect(new DashPathEffect(new float[]{12, 4}, 1));

        mAxisPaint = new Paint();
        mAxisPaint.setAntiAlias(true);
        mAxisPaint.setStrokeWidth(mAxisWidth);
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(mColorAxis);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(mCurveWidth / 2);
        mTextPaint.setColor(mColorText);
        mTextPaint.setTextSize(mTextSize);

        mMarkedPaint = new Paint();
        mMarkedPaint.setAntiAlias(true);
        mMarkedPaint.setStrokeWidth(1);
        mMarkedPaint.setColor(mColorMarked);

        mMarkedTransparentPaint = new Paint();
        mMarkedTransparentPaint.setAntiAlias(true);
        mMarkedTransparentPaint.setStrokeWidth(1);
        mMarkedTransparentPaint.setColor(mColorMarkedTransparent);

        mSelectedPaint = new Paint();
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStrokeWidth(1);
        mSelectedPaint.setColor(mColorSelected);

        mSelectedTransparentPaint = new Paint();
        mSelectedTransparentPaint.setAntiAlias(true);
        mSelectedTransparentPaint.setStrokeWidth(1);
        mSelectedTransparentPaint.setColor(mColorSelectedTransparent);
    }

    private void initRes() {
        if (mContext == null) {
            return;
        }
        Resources res = getResources();
        if (res == null) {
            return;
        }

        mColorBackground = res.getColor(R.color.chart_background);
        mColorAxis = res.getColor(R.color.chart_axis);
        mColorGrid = res.getColor(R.color.chart_grid);
        mColorCurve = res.getColor(R.color.chart_curve_default);
        mColorText = res.getColor(R.color.chart_text);
        mColorMarked = res.getColor(R.color.chart_marked);
        mColorMarkedTransparent = res.getColor(R.color.chart_marked_transparent);
        mColorSelected = res.getColor(R.color.chart_selected);
        mColorSelectedTransparent = res.getColor(R.color.chart_selected_transparent);
        mChartMarginTop = res.getDimension(R.dimen.chart_margin_top);
        mChartMarginBottom = res.getDimension(R.dimen.chart_margin_bottom);
        mChartMarginLeft = res.getDimension(R.dimen.chart_margin_left);
        mChartMarginRight = res.getDimension(R.dimen.chart_margin_right);
        mAxisWidth = res.getDimension(R.dimen.chart_axis_width);
        mCurveWidth = res.getDimension(R.dimen.chart_curve_width);
        mGridWidth = res.getDimension(R.dimen.chart_grid_width);
        mTextSize = res.getDimension(R.dimen.chart_text_size);
        mInSideRadius = res.getDimension(R.dimen.chart_marked_dot_inside_circle_radius);
        mOutSideRadius = res.getDimension(R.dimen.chart_marked_dot_outside_circle_radius);
        tendencyChartIntervalDistance = res.getDimension(R.dimen.chart_interval_distance);
        // Plot height is five intervals, one per Y step.
        mTendencyChartHeight = (NUM_Y_INTERVAL) * tendencyChartIntervalDistance;
        // Read once at construction, so a later rotation does not change it.
        mScreenWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
    }

    /**
     * 判断是否需要绘制X轴的刻度
     *
     * @param index
     * @return
     */
    private boolean isPointHasXCoord(int index) {
        boolean isHas = false;
        if (!checkEmpty()) {
            // With fewer than five points, every point is labelled.
            if (mDisplayPointsNum < 5) {
                return true;
            } else if (isShowSundayXLabel) {
                // In month view, a slot is labelled when its day number (slot + 1) is a Sunday.
                if (sundaysOfMonth.contains(index + 1)) {
                    return true;
                }
            } else {
                // Otherwise labels fall every interval slots from the first visible one. After
                // checkAndFixData the first series is as long as the longest, so startIndex equals
                // mDisplayStart and subIndex is just the slot. With 12 points and 4 labels, the
                // interval is 11/3 = 3 and labels land on slots 0, 3, 6 and 9; with one label the
                // interval is the point count, so only slot 0 is labelled.
                int paintIndex = index + mDisplayStart;
                int startIndex = 0;
                int maxDataSize = mDataList.get(0).size();
                if (maxDataSize > mDisplayPointsNum) {
                    startIndex = maxDataSize - mDisplayPointsNum;
                }
                int interval = mDisplayPointsNum / mDisplayXLabels;
                if (mDisplayXLabels > 1) {
                    interval = (mDisplayPointsNum - 1) / (mDisplayXLabels - 1);
                }
                int subIndex = paintIndex > startIndex ? paintIndex - startIndex : startIndex - paintIndex;
                if (interval != 0 && subIndex % interval == 0) {
                    isHas = true;
                }
            }
        }
        return isHas;
    }

    private void notifyListener(int index, boolean selected) {
        if (onTouchedListener != null) {
            // Adding mDisplayStart gives the listener a data index rather than a visible slot.
            onTouchedListener.onTendencyChartTouched(index + mDisplayStart, selected);
        }
    }

    /***
     * 解析传入的数据，获取时间
     *
     * @param time 20170510
     */
    private void parseTimeInData(String time) {
        try {
            if (!TextUtils.isEmpty(time)) {
                // String.matches requires the whole string to match, so only exactly eight digits,
                // yyyy-MM-dd or exactly six digits are recognised. Any other layout keeps the
                // offsets at the 0 set by clearLastData.
                if (time.matches("^\\d{8}")) {
                    startIndexOfYear = 0;
                    startIndexOfMonth = 4;
                    startIndexOfDay = 6;
                } else if (time.matches("^\\d{4}-\\d{2}-\\d{2}")) {
                    startIndexOfYear = 0;
                    startIndexOfMonth = 5;
                    startIndexOfDay = 8;
                } else if (time.matches("^\\d{6}")) {
                    //年月
                    startIndexOfYear = 0;
                    startIndexOfMonth = 4;
                }
                // A parse or range error is caught below and leaves at least one of year and month
                // at 0, which triggers the fallback.
                if (time.length() >= 6) {
                    String yearStr = time.substring(startIndexOfYear, startIndexOfYear + 4); //yyyy
                    String monthStr = time.substring(startIndexOfMonth, startIndexOfMonth + 2); // MM
                    dataYear = Integer.parseInt(yearStr);
                    dataMonth = Integer.parseInt(monthStr);
                }
            }
        } catch (Exception e) {
            // time参数不规范，抛异常
            e.printStackTrace();
        }
        // 解析失败时使用当前年月
        if (dataYear == 0 || dataMonth == 0) {
            // In LAST_MONTH_TYPE the 0-based Calendar month is kept without adding 1, so the
            // fallback month number is one less than the current month's.
            Calendar calendar = Calendar.getInstance();
            dataYear = calendar.get(Calendar.YEAR);
            dataMonth = calendar.get(Calendar.MONTH) + (mPeriodType == LAST_MONTH_TYPE ? 0 : 1);
        }
        // Always recomputed; it drives month spacing, the month point count and the Sunday search.
        daysOfMonth = getDaysOfMonth(dataYear, dataMonth);
    }

    /**
     * 设置当月的周日
     */
    private void setSundays() {
        if (checkEmpty()) {
            return;
        }
        // Needs dataYear, dataMonth and daysOfMonth from parseTimeInData, so it runs after
        // setPeriodType.
        RealTimeData realTimeData = mDataList.get(0).get(0);
        if (realTimeData == null || realTimeData.getTime() == null) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        if (!sundaysOfMonth.isEmpty()) {
            sundaysOfMonth.clear();
        }
        cal.set(Calendar.YEAR, dataYear);
        cal.set(Calendar.MONTH, dataMonth - 1); // JANUARY is 0！！！
        for (int i = 1; i <= daysOfMonth; i++) {
            cal.set(Calendar.DAY_OF_MONTH, i);
            // DAY_OF_WEEK 1 is Sunday. After a Sunday is found the index jumps six days and the
            // loop's increment adds the seventh, landing on the next Sunday.
            if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
                sundaysOfMonth.add(i);
                i = i + 6;
            }
        }
        // Overwrites the label count that setPeriodType took from the previous Sunday list.
        mDisplayXLabels = sundaysOfMonth.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The axes and Y labels compute the steps the curves use, and the long-press marker is
        // drawn last so it sits on top of the curves.
        if (!checkEmpty()) {
            drawCoordinate(canvas);
            drawTrendCurve(canvas);
            if (isLongPress && !checkEmpty()) {
                singlePointTouch(canvas);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always the spec size. Without an exact height the view asks for plot height
        // plus top and bottom margins plus bottom padding; a 40 px interval with margins of 20 and
        // 30 gives 250 px before padding.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int viewHeight = 0;
        if (mode != MeasureSpec.EXACTLY) {
            viewHeight = (int) (mTendencyChartHeight + mChartMarginTop
                    + mChartMarginBottom) + getPaddingBottom();
        } else {
            viewHeight = height;
        }
        setMeasuredDimension(width, viewHeight);
    }

    protected void onPointMove(Canvas canvas, Paint gridPaint, float eventX, boolean selected) {
        if (selected) {
            //1.判断边界
            float dataX = eventX;
            // Clamps the marker to the plot's horizontal range before drawing a full-height line
            // with the given paint.
            if (dataX < mChartMarginLeft) {
                dataX = mChartMarginLeft;
            }
            if (dataX > (mScreenWidth - mChartMarginRight)) {
                dataX = mScreenWidth - mChartMarginRight;
            }
            float strokeLineBeginY = mChartMarginTop;
            float strokeLineEndY = strokeLineBeginY + mTendencyChartHeight;
            canvas.drawLine(dataX, strokeLineBeginY, dataX, strokeLineEndY, gridPaint);
            // The same slot is used for every curve, so each curve gets a dot in its own color at
            // that slot.
            int index = getIndexOfSelected(dataX);
            if (mPoints != null && mPoints.size() > 0) {
                int pointSize = mPoints.size();
                for (int i = 0; i < pointSize; i++) {
                    PointF selectedPoint = getSelectedPoint(index, mPoints.get(i));
                    mSelectedPaint.setColor(mPaintColorList.get(i));
                    canvas.drawCircle(selectedPoint.x, selectedPoint.y, mInSideRadius, mSelectedPaint);
                }
                // The listener is told only when the slot changes, not on every move.
                if (index != currentPointIndex && index != -1) {
                    currentPointIndex = index;
                    notifyListener(index, true);
                }
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saves the press point and schedules CheckForTap after the system tap timeout; if
                // the finger is still down by then, the press becomes a long press.
                moveXOfFirst = event.getX(0);
                moveYOfFirst = event.getY(0);
                isDown = true;
                postDelayed(checkForTap, ViewConfiguration.getTapTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the last saved point. A move that leans horizontal,
                // or any move during a long press, updates the saved point, which becomes the
                // marker position, and keeps the parent from intercepting. A mostly vertical move
                // lets the parent scroll.
                float mX = Math.abs(event.getX(0) - moveXOfFirst);
                float mY = Math.abs(event.getY(0) - moveYOfFirst);
                if (mY < mX || isLongPress) {
                    // Setting isDown again lets a pending CheckForTap still start a long press
                    // during a horizontal drag.
                    isDown = true;
                    moveXOfFirst = event.getX(0);
                    moveYOfFirst = event.getY(0);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    invalidate();
                    return true;
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release ends the long press, reports the last slot as deselected, resets the
                // slot and hands touch handling back to the parent.
                isDown = false;
                isLongPress = false;
                notifyListener(currentPointIndex, false);
                currentPointIndex = -1;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /***
     * 该方法会程序会清空现在list(mDataList/mYAxisSides)等数据,再重新写入,所以传参为空,也会进行一次清空动作
     * @param periodType yestoday/last_7/last_week/last_month/use_default
     *                   在yestoday时，必须重新setDataAndDraw
     * @param mDataList  数据集合
     * @param paintColorList  画笔颜色集合
     * @param paintLineType   画笔类型
     */
    public void setDataAndDraw(int periodType, List<List<RealTimeData>> mDataList, List<Integer> paintColorList, List<TendencyLineType> paintLineType) {
        // Delegates with no shading, no dashed start points and no axis sides, so every curve uses
        // the left axis.
        setDataAndDraw(periodType, mDataList, paintColorList, paintLineType, null, null, null);
    }

    /**
     * 用户可根据屏幕方向等，自定义横坐标label的个数
     * 必须在setDataAndDraw方法之前调用
     * 横坐标label个数必须大于0，且不大于显示的点数
     *
     * @param displayNum
     * @param xAxisLabelsNum
     */
    public void setDisplayNumInXAxis(int displayNum, int xAxisLabelsNum) {
        // Ignored unless 0 < labels <= points. When data is present, setPeriodType overwrites both
        // values for the five period constants, so these values last only for other period types.
        if (displayNum >= xAxisLabelsNum && xAxisLabelsNum > 0) {
            mDisplayXLabels = xAxisLabelsNum;
            mDisplayPointsNum = displayNum;
        }
    }

    /**
     * 在setDataAndDraw之前调用,参数在setDataAndDraw调用后生效
     *
     * @param isMarkedLastData 是否画出最后一个点
     * @param markedName       标记点的名字
     */

    public void setDisplayParams(boolean isMarkedLastData, String markedName, boolean isShowSunday) {
        // The flag takes effect in drawTrendCurve on the next redraw.
        this.isMarkedLastData = isMarkedLastData;
        this.mMarkedName = markedName;
    }

    public void setOnTouchedListener(OnTendencyChartTouchedListener listener) {
        this.onTouchedListener = listener;
    }

    /**
     * 设置周期类型，并根据数据更新显示的点数与label数
     *
     * @param periodType 昨日/近7日/上周/近一月/近一年
     */
    public void setPeriodType(int periodType) {
        mPeriodType = periodType;
        // With no data or no first time string, only the type is stored and the display counts
        // keep their earlier values.
        if (checkEmpty()) {
            return;
        }
        RealTimeData realTimeData = mDataList.get(0).get(0);
        if (realTimeData == null || realTimeData.getTime() == null) {
            return;
        }
        // 解析数据日期，例如：201705
        String time = realTimeData.getTime();
        // Year and month are parsed first, because month mode needs daysOfMonth.
        parseTimeInData(time);

        switch (mPeriodType) {
            case YESTERDAY_TYPE: // 只显示一个点，所以横坐标设置为1即可
                isShowSundayXLabel = false;
                mDisplayPointsNum = 1;
                mDisplayXLabels = 1;
                break;
            case LAST_7_TYPE: // 近7日.每一天为一个点
                isShowSundayXLabel = false;
                mDisplayPointsNum = 7;
                mDisplayXLabels = 7;
                break;
            case LAST_WEEK_TYPE: // 上周.
                isShowSundayXLabel = false;
                mDisplayPointsNum = 7;
                mDisplayXLabels = 7;
                break;
            case LAST_MONTH_TYPE: // 近一月
                isShowSundayXLabel = true;
                // Month mode shows one point per day of the parsed month. The Sunday count here
                // comes from the previous data and is replaced by setSundays.
                mDisplayPointsNum = daysOfMonth;
                mDisplayXLabels = sundaysOfMonth.size() > 0 ? sundaysOfMonth.size() : 1;// 当月的周日
                break;
            case YEAR_TYPE: // 近一年，一月份一个点
                isShowSundayXLabel = false;
                if (checkEmpty()) {
                    mDisplayPointsNum = 12;//因为数据为空所以按着1年12个月设置
                } else {
                    // Year mode shows every item of the first series.
                    mDisplayPointsNum = mDataList.get(0).size();
                }

                mDisplayXLabels = 4;
                break;
            default:
                // Any other type keeps the current point and label counts, such as those set by
                // setDisplayNumInXAxis.
                isShowSundayXLabel = false;
                break;
        }
    }

    /***
     * 单点多点接触
     * @param canvas
     */
    protected void singlePointTouch(Canvas canvas) {
        // Clamps the touch x between the first and last point of the first curve, so dragging past
        // a short curve still selects its end point.
        if (mPoints == null || mPoints.isEmpty() || mPoints.get(0).isEmpty()) {
            return;
        }
        //特殊case：数据过少，在数据范围外的滑动
        if (moveXOfFirst < mPoints.get(0).get(0).x) {
            moveXOfFirst = mPoints.get(0).get(0).x;
        }
        if (moveXOfFirst > mPoints.get(0).get(mPoints.get(0).size() - 1).x) {
            moveXOfFirst = mPoints.get(0).get(mPoints.get(0).size() - 1).x;
        }
        onPointMove(canvas, mGridPaint, moveXOfFirst, isLongPress);
    }

    /***
     * 该方法会程序会清空现在list(mDataList/mYAxisSides)等数据,再重新写入,所以传参为空,也会进行一次清空动作
     * @param periodType yestoday/last_7/last_week/last_month/use_default
     *                   在yestoday时，必须重新setDataAndDraw
     * @param mDataList  数据集合
     * @param paintColorList  画笔颜色集合
     * @param paintLineType   画笔类型
     */
    public void setDataAndDraw(int periodType, List<List<RealTimeData>> mDataList, List<Integer> paintColorList, List<TendencyLineType> paintLineType, List<YAxisSide> yAxisSides) {
        // Delegates with no shading and no dashed start points.
        setDataAndDraw(periodType, mDataList, paintColorList, paintLineType, null, null, yAxisSides);
    }

    /**
     * 该方法设置数据.并根据数据进行绘制操作
     *
     * @param mDataList
     * @param paintColorList
     * @param paintLineType
     */
    public void setDataAndDraw(List<List<RealTimeData>> mDataList, List<Integer> paintColorList, List<TendencyLineType> paintLineType, List<Boolean> isSupportShadow, List<Integer> mDottedLineStartPoints) {
        // Period type 5 matches none of the constants, so spacing follows the point count and
        // labels use the interval rule.
        setDataAndDraw(5, mDataList, paintColorList, paintLineType, isSupportShadow, mDottedLineStartPoints, null);
    }

    public void setDataAndDraw(int periodType, List<List<RealTimeData>> mDataList, List<Integer> paintColorList, List<TendencyLineType> paintLineType, List<Boolean> isSupportShadow, List<Integer> mDottedLineStartPoints, List<YAxisSide> yAxisSides) {
        // The steps must run in this order. Clearing lets parsing fall back cleanly, setPeriodType
        // sets mDisplayPointsNum, which checkAndFixData needs for mDisplayStart, and setSundays
        // needs the parsed month.
        clearLastData(); //清空上一次影响
        // The lists are held, not copied, and checkAndFixData pads and fills them in place.
        this.mDataList = mDataList;
        this.mPaintColorList = paintColorList;
        this.mDottedLineStartPoints = mDottedLineStartPoints;
        this.mPaintLineType = paintLineType;
        this.mYAxisSides = yAxisSides;
        this.mIsSupportShadow = isSupportShadow;
        //更新与数据相关的设置
        setPeriodType(periodType);
        //数据处理修正
        if (checkAndFixData()) {
            if (isShowSundayXLabel) {
                setSundays(); //设置周日数据
            }
            // Nothing is redrawn when checkAndFixData rejects a null or empty data list.
            invalidate(); //重绘
        }
    }

    /**
     * index is a data index already shifted by mDisplayStart; selected is false when the finger is
     * lifted.
     */
    public interface OnTendencyChartTouchedListener {

        void onTendencyChartTouched(int index, boolean selected);
    }

    /**
     * Posted with postDelayed, so it runs on the UI thread. It acts only if the finger is still
     * down, turning the press into a long press and redrawing to show the marker.
     */
    private final class CheckForTap implements Runnable {
        @Override
        public void run() {
            if (isDown) {
                isDown = false;
                isLongPress = true;
                invalidate();
            }
        }
    }
}
