/*
 * Draws a trend chart of ChartPoint values as an Android View. It shows either one curve, or a
 * curve plus a compare curve, over hourly, weekly, monthly, date-range or single-point x layouts.
 * Public setters store the series and display options, compute maxValue, record Sunday positions
 * for month and range modes, then invalidate. onDraw first runs drawAxes, whose getYScales call
 * sets yScaleUnit. A line-drawing method then turns values into screen points in pointPositions,
 * which the touch guide and tooltip read afterwards. onTouchEvent records the pointer x and
 * redraws, and the tooltip reports the point under it to an OnTouchedListener.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.commonlib.util.LogUtil;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.utils.NumberFormatUtils;
import com.baidu.wolf.sdk.common.util.DensityUtil;
import com.baidu.jmyapp.widget.chart.ChartPoint;
import com.baidu.jmyapp.widget.chart.DataTypeConfig;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TendencyChart extends View {
    // 图表的模式，包括天、星期、月、指定日期范围
    public static final int MODE_DAY = 0;
    /**
     * Mode codes stored in chartMode. drawLineChart turns DAY into 24 x slots, WEEK into one slot
     * per data point, MONTH into one slot per calendar day, DATE_RANGE into 30 slots, and
     * SINGLE_POINT into one centered dot. setDataWithUnit also switches to SINGLE_POINT by itself
     * when given a one-element list.
     */
    public static final int MODE_WEEK = 1;
    public static final int MODE_MONTH = 2;
    public static final int MODE_DATE_RANGE = 3;
    public static final int MODE_SINGLE_POINT = 4;

    /**
     * Series codes stored in seriesMode. onDraw picks drawLineChart for SINGLE_LINE and
     * drawDualLineChart for DUAL_LINE, and getMaxData counts the compare series only for
     * DUAL_LINE.
     */
    public static final int TYPE_SINGLE_LINE = 0;
    public static final int TYPE_DUAL_LINE = 1;

    /**
     * Suffix that formatYScale appends after dividing a tick above 10000 by 10000, so 20000
     * becomes 2万 and 15000 becomes 1.5万.
     */
    private static final String WAN_UNIT = "万";
    /**
     * Text drawn under the right end of the day-mode x axis; drawXLabels measures its width to
     * pull it back inside the chart.
     */
    private static final String LAST_HOUR_LABEL = "23:00";
    private static final String YESTERDAY_LABEL = "昨日";
    private static final String TODAY_LABEL = "今日";
    private static final String ZERO_LABEL = "0";
    private static final String MIDNIGHT_TIME = "00:00:00";
    private static final String YUAN_SIGN = "¥";
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String CHINESE_DATE_PATTERN = "yyyy年MM月dd日";
    private static final String PERCENT_SIGN = "%";

    /**
     * Takes a prefix and two values. In dual mode drawTooltip fills it with the metric name plus
     * ": ", the first series value and the compare series value, each run through
     * formatByDataType.
     */
    private static final String COMPUTER_MOBILE_FORMAT = "%s计算机 %s   移动设备 %s";
    private static final String COMPUTER_MOBILE_PERCENT_FORMAT = "%s计算机 %s" + PERCENT_SIGN
            + "   移动设备 %s" + PERCENT_SIGN;
    private static final String COMPUTER_MOBILE_YUAN_FORMAT = "%s计算机 ¥%s   移动设备 ¥%s";
    private static final String CURRENT_PERIOD_FORMAT = "本期 %s \t\t\t";
    private static final String PREVIOUS_PERIOD_FORMAT = "上期 %s \t\t\t";
    private static final String CURRENT_PERIOD_YUAN_FORMAT = "本期 ¥%s \t\t\t";
    private static final String PREVIOUS_PERIOD_YUAN_FORMAT = "上期 ¥%s \t\t\t";

    /**
     * Context passed to the constructor; loadDimensions and the setters read resources through it
     * and skip that work when it is null.
     */
    private Context context;

    // 解析日期字符串
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN);
    // 数值保留两位小数的格式
    private static final DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("0.00");
    // 数值保留一位小数的格式
    private static final DecimalFormat ONE_DECIMAL_FORMAT = new DecimalFormat("0.0");
    // 数值保留整数
    private static final DecimalFormat INTEGER_FORMAT = new DecimalFormat("0");

    //控件属性
    private int chartWidth; //控件宽度
    /**
     * Y of the x axis in view pixels: every grid line, label and data point is measured upward
     * from it. The setters reset it from resources, and onMeasure may shrink it in horizontal
     * mode. chartWidth above comes from onLayout and is 0 until the first layout.
     */
    private float chartHeight; //控件高度
    private float leftPadding; //左侧内边距
    private float rightPadding; //右侧内边距
    /**
     * Platform minimum drag distance; onTouchEvent ignores moves shorter than this when deciding
     * between a horizontal and a vertical gesture.
     */
    private int touchSlop;

    /**
     * Chart height as first read from resources. drawTooltip places the tooltip box from it, so
     * the box stays put when onMeasure compresses chartHeight.
     */
    private float baseChartHeight;
    // Y轴坐标刻度线之间的间隔
    private float yStepPixels;
    // 纵坐标刻度文字距离刻度线的距离
    private float yLabelMarginBottom;
    // 横坐标刻度文字距离顶部的距离
    private float xLabelMarginTop;

    // 趋势线中触摸时竖线高度
    private float trendTouchHeight;
    // 趋势线触摸时黄色直线宽度
    private float yellowLineWidth;
    // 趋势线触摸时黄色圆点外圆半径
    private float yellowOuterRadius;
    // 趋势线触摸时黄色圆点内圆半径
    private float yellowInnerRadius;
    // 没有触摸时蓝色圆点外圆半径
    private float blueOuterRadius;
    // 没有触摸时蓝色圆点内圆半径
    private float blueInnerRadius;

    /**
     * Paint for the area under the single curve; drawLineChart uses it only when fillCurve is
     * true.
     */
    private Paint fillPaint; //填充

    /**
     * Stroke for the single-series curve; setStyledData replaces its width (converted from dp) and
     * its color.
     */
    private Paint primaryLinePaint; //主曲线
    /**
     * Strokes for the current and compare curves in dual mode; setDualData replaces both widths
     * and colors.
     */
    private Paint firstLinePaint; //第一条曲线—本期
    private Paint secondLinePaint; //第二条曲线—上期

    private Paint axisPaint; //坐标轴
    private Paint gridPaint; //网格线
    private Paint labelPaint; //横纵坐标标签
    private Paint touchLinePaint; //触摸的直线
    private Paint titlePaint; //x轴 标题
    private PathEffect dashEffect; //虚线
    private Paint outerCirclePaint; //曲线上 黄点外环
    private Paint innerCirclePaint; //曲线上 黄点内环
    private Paint tooltipValuePaint; //提示浮层上面的值
    private Paint tooltipBackgroundPaint; //提示浮层上的背景
    private Paint tooltipLabelPaint; //提示浮层上的时间
    private Paint tooltipWhiteLabelPaint; //对比提示浮层上的时间1
    private Paint tooltipWhiteValuePaint; //对比提示浮层上的时间1
    private Paint tooltipWhiteTextPaint; //对比提示浮层上的数值1
    private Paint tooltipWhiteSubPaint; //对比提示浮层上的数值2

    private Paint outerBlueDotPaint; //蓝色点
    private Paint innerBlueDotPaint; //蓝色点

    //倒序时数据点的纵向偏移，15dp
    private float pointOffsetY;

    // 当前图表的模式，具体定义查看MODE_*常量
    private int chartMode;

    // 当前图标的模式，具体定义查看TYPE_*常量
    private int seriesMode;

    // 数据最大值
    private double maxValue;

    /**
     * x-label positions for month and range modes, refilled by markWeekendIndexes. In MONTH mode
     * they are 1-based day-of-month numbers of Sundays; in DATE_RANGE mode they are 0-based
     * indexes into dataPoints. drawXLabels converts each back to an x position to match.
     */
    private List<Integer> weekendIndexes = new ArrayList<>();

    /**
     * Day count of the month of the first data point, set by markWeekendIndexes in MONTH mode. It
     * is 0 until then, and drawLineChart and drawDualLineChart check for 0 before dividing by
     * count - 1.
     */
    private int daysInMonthCount;

    /**
     * Year and 1-based month parsed from the first point's date in MONTH mode; formatDateLabel
     * uses month for every x label.
     */
    private int year, month;

    /**
     * Screen coordinates of the drawn points, rebuilt on each draw by the line methods. The touch
     * guide, tooltip and resting marker read them later in the same onDraw pass. Entry i matches
     * dataPoints entry i, which findPointValue relies on.
     */
    private List<PointF> pointPositions;
    /**
     * Screen coordinates for the compare curve, filled only by drawDualLineChart.
     */
    private List<PointF> comparePointPositions;

    /**
     * Series handed to the setters, held by reference; syncDataLists may append padding points to
     * them. A negative first value marks the series as having no data, and every drawing method
     * then skips the curve.
     */
    private List<ChartPoint> dataPoints;
    private List<ChartPoint> compareDataPoints;

    /**
     * Tooltip box measurements read from resources: inner text padding, line height, box height,
     * and how far the box is moved down from its computed top.
     */
    private float topFrameTopPadding; //弹框 上部距离
    private float topFrameLeftPadding; //弹框 左侧距离
    private float topFrameTextHeight; //弹框文字高度
    private float topFrameHeight; //弹框高度
    private float topFrameDownDistance; //弹框下面的距离

    // Y轴刻度间隔
    private double yScaleUnit;

    // 点数据的类型，如LONG、DOUBLE
    private String dataType;

    //曲线名称
    private String metricName;
    /**
     * Text appended to the single-line tooltip value when it is not empty; only setDataWithUnit
     * sets it.
     */
    private String tooltipSuffix;
    //数据项规则
    private DataTypeConfig dataTypeInfo;

    /**
     * Last pointer position. drawTouchLine clamps touchX to the x range of the drawn points and
     * writes the clamped value back here.
     */
    private float touchX, touchY;

    /**
     * Receives the point shown in the tooltip on each draw that shows one. It receives null with
     * false when a touch ends or is canceled.
     */
    private OnTouchedListener onTouchedListener;

    /**
     * Flips the vertical axis so larger values sit lower: points are measured down from the top
     * with pointOffsetY, and the grid shows only the word labels 靠前 and 靠后.
     */
    private boolean reverseOrder;

    private boolean touchable = false;
    /**
     * Once true, onDraw draws the guide at touchX instead of the resting marker on the last point.
     * Every touch case that assigns it sets it to true.
     */
    private boolean moving;
    /**
     * When true, onDraw draws the empty-state text instead of a curve; the axes and grid are still
     * drawn.
     */
    private boolean noData;
    //是否显示触摸指示线和圆点
    private boolean showDots = true;

    private String subValueUnit;
    private String valueUnit;

    /**
     * Width of the tooltip text before side padding. It is kept so the centered case can start the
     * text at x minus half of it.
     */
    private float tooltipWidth;

    /**
     * Adds a blue dot at the last drawn point after the curve is drawn.
     */
    private boolean showLastPoint;

    private boolean fillCurve = false;
    /**
     * Makes drawLineChart use cubic segments instead of straight ones; dual curves are always
     * cubic.
     */
    private boolean smoothCurve = false;

    /**
     * setDataWithUnit sets this to the point count divided by 7, rounded up: 14 points give 2, 15
     * give 3.
     */
    private int pageCount = 2;//按7个一组的数据组数
    /**
     * When true, onMeasure may shrink chartHeight to fit the height the parent offers.
     */
    private boolean horizontalScreen = false;

    /**
     * Each constructor keeps the context and runs init, so dimensions and paints exist before any
     * setter is called.
     */
    public TendencyChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public TendencyChart(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TendencyChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * 触摸监听回调
     */
    public interface OnTouchedListener {
        /**
         * point is the data point under the tooltip, passed with isChange true. The call comes
         * from onDraw, so it repeats on every redraw that shows a tooltip. A finished or canceled
         * touch sends null and false.
         */
        void onTouched(ChartPoint point, boolean isChange);
    }

    /**
     * 初始化
     */
    private void init() {
        // Sets single-line day mode as the default. loadDimensions must run before any setter,
        // because the setters and drawing code rely on the paddings and heights it reads.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        seriesMode = TYPE_SINGLE_LINE;
        chartMode = MODE_DAY;
        loadDimensions();
        initPaints();
    }

    /**
     * 通知触摸点改变
     */
    private void notifyTouched(ChartPoint point, boolean isChange) {
        // Without a listener the call does nothing.
        if (onTouchedListener != null) {
            onTouchedListener.onTouched(point, isChange);
        }
    }

    /**
     * 绘制触摸辅助线和标签
     *
     * @param canvas    画布
     * @param linePaint 画线画笔
     * @param x         x坐标
     */
    private void drawTouchIndicator(Canvas canvas, Paint linePaint, float x, boolean moving) {
        // Keeps x between leftPadding and the last drawn point so findNearestPoint lands inside a
        // gap. pointPositions must hold at least one entry, which drawTouchLine checks first.
        if (x < leftPadding) x = leftPadding;
        if (x > pointPositions.get(pointPositions.size() - 1).x) {
            x = pointPositions.get(pointPositions.size() - 1).x;
        }
        // Snaps to the nearest drawn point, so the guide, dots and tooltip sit on a data point
        // rather than under the finger.
        PointF nearestPoint = findNearestPoint(x, pointPositions);
        if (showDots) {
            // The vertical guide rises a fixed trendTouchHeight above the axis, not up to the
            // point, and the tooltip box is placed above that height.
            canvas.drawLine(nearestPoint.x, chartHeight, nearestPoint.x,
                    chartHeight - trendTouchHeight, linePaint);
            canvas.drawCircle(nearestPoint.x, nearestPoint.y,
                    yellowOuterRadius, outerCirclePaint);
            canvas.drawCircle(nearestPoint.x, nearestPoint.y,
                    yellowInnerRadius, innerCirclePaint);
            drawTooltip(canvas, nearestPoint.x);
        }
        // In dual mode the compare curve gets its own dot at the point nearest the same x. Both
        // curves use the same x steps, so the two dots share an x.
        if (seriesMode == TYPE_DUAL_LINE && comparePointPositions != null && showDots) {
            PointF nearestCompare = findNearestPoint(x, comparePointPositions);
            canvas.drawCircle(nearestCompare.x, nearestCompare.y,
                    yellowOuterRadius, outerCirclePaint);
            canvas.drawCircle(nearestCompare.x, nearestCompare.y,
                    yellowInnerRadius, innerCirclePaint);
        }
    }

    // 按比例缩放图片
    private Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        // Scales the whole bitmap through a matrix. The source is recycled when a different bitmap
        // comes back, so callers must use only the returned one afterwards.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * 加载控件相关长度
     */
    private void loadDimensions() {
        // Returns without setting anything if there is no context or no resources, which leaves
        // every size at 0.
        if (context == null) return;
        Resources res = context.getResources();
        if (res == null) return;

        // chartHeight and baseChartHeight start equal. Later setters reset chartHeight alone, and
        // drawTooltip keeps using baseChartHeight.
        baseChartHeight = this.chartHeight = res.getDimension(R.dimen.tendency_chart_height_v2);
        // Y坐标系两个刻度间隔距离
        yStepPixels = res.getDimension(R.dimen.tendency_chart_interval_distance);
        // View左右内边距
        leftPadding = rightPadding = res
                .getDimension(R.dimen.tendency_chart_to_left_right_distance_v2);
        // Y坐标轴坐标刻度距离底部
        yLabelMarginBottom = res
                .getDimension(R.dimen.tendency_chart_y_coordinate_scale_magin_bottom);
        // X坐标轴坐标刻度距离顶部
        xLabelMarginTop = res
                .getDimension(R.dimen.tendency_chart_x_coordinate_scale_margin_top);
        // 触摸时竖线的高度
        trendTouchHeight = res
                .getDimension(R.dimen.tendency_chart_trend_line_on_touch_height_sec_v2);
        // 黄色直线宽度
        yellowLineWidth = res
                .getDimension(R.dimen.tendency_chart_yellow_line_width);
        // 趋势线触控时顶点上黄色圆点外圆的半径
        yellowOuterRadius = res
                .getDimension(R.dimen.tendency_chart_yellow_dot_outside_circle_radius);
        // 趋势线触控时顶点上黄色圆点内圆的半径
        yellowInnerRadius = res
                .getDimension(R.dimen.tendency_chart_yellow_dot_inside_circle_radius);
        // 没有触控时顶点上蓝色圆点外圆的半径
        blueOuterRadius = res
                .getDimension(R.dimen.tendency_chart_blue_dot_outside_circle_radius);
        blueInnerRadius = res
                .getDimension(R.dimen.tendency_chart_blue_dot_inside_circle_radius);
        // 趋势线触控时顶部浮层文本内容距离浮层左边的距离
        topFrameLeftPadding = res
                .getDimension(R.dimen.tendency_chart_top_frame_text_left_padding);
        topFrameTopPadding = res
                .getDimension(R.dimen.tendency_chart_top_frame_text_top_padding);
        topFrameTextHeight = res
                .getDimension(R.dimen.tendency_chart_top_frame_text_height);
        topFrameHeight = res.getDimension(R.dimen.tendency_chart_top_frame_height);

        topFrameDownDistance = res.getDimension(R.dimen.tendency_chart_top_frame_down_distance_v2);

        // Converted from dp to pixels for this screen; drawLineChart adds it to the y of every
        // nonzero point in reverse mode.
        pointOffsetY = DensityUtil.dip2px(this.getContext(), 15f);
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // Creates every Paint with fixed colors and sizes. Setters later override some of them,
        // such as curve colors and widths and the label colors, and those changes stay for later
        // data.
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(1f);
        fillPaint.setColor(Color.parseColor("#33CCDBFB"));

        primaryLinePaint = new Paint();
        primaryLinePaint.setAntiAlias(true);
        primaryLinePaint.setStyle(Paint.Style.STROKE);
        primaryLinePaint.setStrokeWidth(4f);
        primaryLinePaint.setColor(Color.parseColor("#2D55FF"));

        firstLinePaint = new Paint();
        firstLinePaint.setAntiAlias(true);
        firstLinePaint.setStyle(Paint.Style.STROKE);
        firstLinePaint.setStrokeWidth(getResources()
                .getDimension(R.dimen.tendency_chart_curve_line_width));
        firstLinePaint.setColor(Color.parseColor("#2A69FF"));

        secondLinePaint = new Paint();
        secondLinePaint.setAntiAlias(true);
        secondLinePaint.setStyle(Paint.Style.STROKE);
        secondLinePaint.setStrokeWidth(getResources()
                .getDimension(R.dimen.tendency_chart_curve_line_width));
        secondLinePaint.setColor(Color.parseColor("#55C6F2"));

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(1f);
        axisPaint.setColor(Color.parseColor("#d5d5d5"));

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setColor(Color.parseColor("#333159FF"));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(getResources()
                .getDimension(R.dimen.tendency_chart_curve_line_width)/2);
        labelPaint.setColor(Color.parseColor("#858585"));
        labelPaint.setTextSize(getResources().getDimension(R.dimen.font_size_10sp));

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setStrokeWidth(2f);
        titlePaint.setColor(Color.parseColor("#1687d5"));
        titlePaint.setTextSize(getResources().getDimension(R.dimen.font_size_10sp));

        dashEffect = new DashPathEffect(new float[]{12, 4}, 1);

        touchLinePaint = new Paint();
        touchLinePaint.setAntiAlias(true);
        touchLinePaint.setStrokeWidth(2f);
        touchLinePaint.setColor(Color.parseColor("#2D55FF"));

        outerCirclePaint = new Paint();
        outerCirclePaint.setAntiAlias(true);
        outerCirclePaint.setStrokeWidth(1f);
        outerCirclePaint.setColor(Color.parseColor("#CCDBFB"));

        innerCirclePaint = new Paint();
        innerCirclePaint.setAntiAlias(true);
        innerCirclePaint.setStrokeWidth(1f);
        innerCirclePaint.setColor(Color.parseColor("#2A69FF"));

        tooltipValuePaint = new Paint();
        tooltipValuePaint.setAntiAlias(true);
        tooltipValuePaint.setStrokeWidth(2f);
        tooltipValuePaint.setTextSize(getResources()
                .getDimension(R.dimen.font_size_12sp));
        tooltipValuePaint.setColor(Color.parseColor("#1f1f1f"));

        tooltipBackgroundPaint = new Paint();
        tooltipBackgroundPaint.setAntiAlias(true);
        tooltipBackgroundPaint.setStyle(Paint.Style.FILL);
        tooltipBackgroundPaint.setColor(Color.parseColor("#EAEEFF"));

        tooltipLabelPaint = new Paint();
        tooltipLabelPaint.setAntiAlias(true);
        tooltipLabelPaint.setStrokeWidth(2f);
        tooltipLabelPaint.setTextSize(getResources()
                .getDimension(R.dimen.font_size_12sp));
        tooltipLabelPaint.setColor(Color.parseColor("#1f1f1f"));

        tooltipWhiteLabelPaint = new Paint();
        tooltipWhiteLabelPaint.setAntiAlias(true);
        tooltipWhiteLabelPaint.setStrokeWidth(2f);
        tooltipWhiteLabelPaint.setTextSize(getResources()
                .getDimension(R.dimen.font_size2));
        tooltipWhiteLabelPaint.setColor(Color.parseColor("#ffffff"));

        tooltipWhiteValuePaint = new Paint();
        tooltipWhiteValuePaint.setAntiAlias(true);
        tooltipWhiteValuePaint.setStrokeWidth(2f);
        tooltipWhiteValuePaint.setTextSize(getResources()
                .getDimension(R.dimen.font_size2));
        tooltipWhiteValuePaint.setColor(Color.parseColor("#ffffff"));

        tooltipWhiteTextPaint = new Paint();
        tooltipWhiteTextPaint.setAntiAlias(true);
        tooltipWhiteTextPaint.setStrokeWidth(2f);
        tooltipWhiteTextPaint.setTextSize(getResources()
                .getDimension(R.dimen.font_size2));
        tooltipWhiteTextPaint.setColor(Color.parseColor("#b3ffffff"));

        tooltipWhiteSubPaint = new Paint();
        tooltipWhiteSubPaint.setAntiAlias(true);
        tooltipWhiteSubPaint.setStrokeWidth(2f);
        tooltipWhiteSubPaint.setTextSize(getResources()
                .getDimension(R.dimen.font_size2));
        tooltipWhiteSubPaint.setColor(Color.parseColor("#b3ffffff"));

        outerBlueDotPaint = new Paint();
        outerBlueDotPaint.setAntiAlias(true);
        outerBlueDotPaint.setStrokeWidth(1f);
        outerBlueDotPaint.setColor(Color.parseColor("#64b8dcf9"));

        innerBlueDotPaint = new Paint();
        innerBlueDotPaint.setAntiAlias(true);
        innerBlueDotPaint.setStrokeWidth(1f);
        innerBlueDotPaint.setColor(Color.parseColor("#71baf4"));
    }

    // 处理触摸点
    private PointF findNearestPoint(float touchX, List<PointF> comparePointPositions) {
        // Returns a new point at the left bottom corner instead of a drawn one when there are
        // fewer than two points, a null entry, or an x outside every gap. For that reason a
        // single-point chart places its touch dots at the corner.
        if (comparePointPositions == null
                || comparePointPositions.size() < 2) {
            return new PointF(leftPadding, chartHeight);
        }
        for (int i = 1; i < comparePointPositions.size(); i++) {
            PointF previousPoint = comparePointPositions.get(i - 1);
            PointF nextPoint = comparePointPositions.get(i);
            if (previousPoint == null || nextPoint == null) {
                return new PointF(leftPadding, chartHeight);
            }
            // Exact hits are checked first, because the strict comparison below excludes both ends
            // of a gap.
            if (touchX == previousPoint.x) {
                return previousPoint;
            }
            if (touchX == nextPoint.x) {
                return nextPoint;
            }
            // Between two points the nearer one wins, and the midpoint itself goes to the left
            // one. With points at x 100 and 144 the midpoint is 122, so x 122 picks 100 and x 123
            // picks 144.
            if (touchX > previousPoint.x && touchX < nextPoint.x) {
                float midPointX = (previousPoint.x + nextPoint.x) / 2;
                return touchX <= midPointX ? previousPoint : nextPoint;
            }
        }

        return new PointF(leftPadding, chartHeight);
    }

    // 查找指定位置的点值
    private ChartPoint findPointValue(float touchX, List<ChartPoint> dataPoints,
                                    List<PointF> pointPositions) {
        // Gives null when there are no positions or more positions than data values. Otherwise it
        // starts with the value at the last drawn position, which is what an x at or past the last
        // point gets.
        if (pointPositions == null || dataPoints == null
                || (pointPositions.size() - 1) < 0
                || (pointPositions.size() - 1) >= dataPoints.size()) {
            return null;
        }
        ChartPoint nearestPoint = dataPoints
                .get(pointPositions.size() - 1);
        // Gaps are half-open, from x_i up to but not including x_i+1, and use the same midpoint
        // rule as findNearestPoint. The value returned therefore matches the dot drawn at that x.
        for (int i = 0; i < pointPositions.size() - 1; i++) {
            if (touchX >= pointPositions.get(i).x
                    && touchX < pointPositions.get(i + 1).x) {
                float midPointX = (pointPositions.get(i).x + pointPositions
                        .get(i + 1).x) / 2;
                nearestPoint = touchX <= midPointX ? dataPoints.get(i) : dataPoints
                        .get(i + 1);
                break;
            }
        }
        return nearestPoint;
    }

    /**
     * 设置通用属性
     *
     * @param type       图表模式
     * @param value      数据
     * @param dataType   数据类型LONG，DOUBLE
     * @param metricName 曲线命名时间，流量
     */
    public void setStyledData(int type, List<ChartPoint> value,
                              String dataType, String metricName, int primaryLineColor, int primaryLineWidth,
                              boolean isShowDot, String unit, String subUnit) {
        // Styles the single curve from the caller: the width comes in dp and is converted to
        // pixels, and the color is used as given.
        if (primaryLinePaint != null) {
            if (context != null) {
                primaryLinePaint.setStrokeWidth(DensityUtil.dip2px(context, primaryLineWidth));
            }
            primaryLinePaint.setColor(primaryLineColor);
        }
        if (tooltipLabelPaint != null) {
            tooltipLabelPaint.setColor(Color.parseColor("#b3ffffff"));
        }

        // Restores heights from resources, undoing any shrink onMeasure applied in horizontal mode
        // for earlier data.
        if (context != null) {
            trendTouchHeight = context.getResources()
                    .getDimension(R.dimen.tendency_chart_trend_line_on_touch_height_sec_v2);
            chartHeight = context.getResources().getDimension(R.dimen.tendency_chart_height_v2);
        } 
        if (labelPaint != null) {
            labelPaint.setColor(Color.parseColor("#000000"));
        }
        // Turns the last-point dot and the fill off and forces single-line mode before computing
        // maxValue, so a compare series left from earlier dual data is not counted.
        this.showDots = isShowDot;
        this.valueUnit = unit;
        this.subValueUnit = subUnit;
        this.showLastPoint = false;
        this.fillCurve = false;
        this.seriesMode = TYPE_SINGLE_LINE;
        this.chartMode = type;
        this.dataPoints = value;
        this.dataType = dataType;
        this.metricName = metricName;
        this.maxValue = getMaxData();
        // Only month and range modes need Sunday positions for x labels; the other modes build
        // labels from the data or the hour.
        if (this.chartMode == MODE_MONTH || this.chartMode == MODE_DATE_RANGE) {
            markWeekendIndexes();
        }
        invalidate();
    }

    private void drawTouchLine(Canvas canvas) {
        // There is nothing to point at until a line method has filled pointPositions.
        if (pointPositions == null || pointPositions.isEmpty()) return;
        // 首点, 尾点处理
        if (touchX < pointPositions.get(0).x) {
            touchX = pointPositions.get(0).x;
        }
        if (touchX > pointPositions.get(pointPositions.size() - 1).x) {
            touchX = pointPositions.get(pointPositions.size() - 1).x;
        }
        drawTouchIndicator(canvas, touchLinePaint, touchX, moving);
    }

    /**
     * 同步数据长度
     */
    private void syncDataLists() {
        // Null lists become empty ones, and the shorter list is padded with zero-value points
        // dated like the longer list at the same index. This gives both curves and both tooltip
        // lookups the same number of points. With 7 current and 5 compare points, compare gains
        // indexes 5 and 6 with value 0 and the dates of current 5 and 6. The lists given to the
        // setter grow in place.
        if (dataPoints == null) {
            dataPoints = new ArrayList<>();
        }
        if (compareDataPoints == null) {
            compareDataPoints = new ArrayList<>();
        }
        int len1 = dataPoints.size();
        int len2 = compareDataPoints.size();
        if (len1 < len2) {
            for (int i = len1; i < len2; i++) {
                ChartPoint data = new ChartPoint();
                data.setValue(0);
                data.setDate(compareDataPoints.get(i).getDate());
                dataPoints.add(data);
            }
        } else if (len1 > len2) {
            for (int i = len2; i < len1; i++) {
                ChartPoint data = new ChartPoint();
                data.setValue(0);
                data.setDate(dataPoints.get(i).getDate());
                compareDataPoints.add(data);
            }
        }
    }

    // 绘制坐标轴
    private void drawAxes(Canvas canvas) {
        // The line methods draw no axis when the first value is negative or there is only one
        // point. In those cases the baseline and its 0 or 靠后 label are drawn here instead.
        if (dataPoints != null && !dataPoints.isEmpty()
                && (dataPoints.get(0).getValue() < 0 || dataPoints.size() == 1)) {
            canvas.drawLine(0, chartHeight, chartWidth, chartHeight, axisPaint);
            canvas.drawText(reverseOrder ? "靠后" : ZERO_LABEL, 0,
                    chartHeight - yLabelMarginBottom, labelPaint);
        }

        // 绘制X轴上的日期标签
        drawXLabels(canvas);

        // getYScales also stores yScaleUnit, which the line methods use later in the same onDraw,
        // so this call must come before them.
        String[] yLabels = getYScales();
        // Draws five grid lines at yStepPixels spacing above the axis, one per tick. Reverse mode
        // labels only the fourth line, with 靠前.
        if (reverseOrder) {
            for (int i = 1; i <= yLabels.length; i++) {
                canvas.drawLine(0, chartHeight - yStepPixels * i, chartWidth,
                        chartHeight - yStepPixels * i, gridPaint);
                if (i == 4) {
                    canvas.drawText("靠前", 0,
                            chartHeight - yStepPixels * i - yLabelMarginBottom,
                            labelPaint);
                }
            }
        } else {
            for (int i = 1; i <= yLabels.length; i++) {
                canvas.drawLine(0, chartHeight - yStepPixels * i, chartWidth,
                        chartHeight - yStepPixels * i, gridPaint);
                canvas.drawText(yLabels[i - 1], 0,
                        chartHeight - yStepPixels * i - yLabelMarginBottom,
                        labelPaint);
            }
        }
    }

    // 绘制数据为空时的X轴坐标
    private void drawNoData(Canvas canvas) {
        // Places the empty-state text 20 dp left of the middle and half-way up the chart.
        canvas.drawLine(0, chartHeight, chartWidth, chartHeight, axisPaint);
        canvas.drawText("暂无数据", chartWidth / 2f - DensityUtil.dip2px(getContext(), 20),
                chartHeight / 2f, labelPaint);
    }

    /**
     * Builds the tooltip for the data point nearest x, draws it in a rounded box above the touch
     * guide, then notifies the listener. The first line shows the point label, with :00 appended
     * in day mode, and the second line shows the formatted value; in dual mode the value line
     * holds both series values. With more than four points, the box is pinned to the left or right
     * edge when centering it on x would pass the first or last drawn point. Otherwise it is
     * centered on x.
     */
    private void drawTooltip(Canvas canvas, float width) {
        ChartPoint firstPointValue = findPointValue(width, dataPoints,
                pointPositions);
        if (firstPointValue == null) return;
        String secondPointValue = "";
        ChartPoint secondPoint = null;
        String topTitle = "";
        String leftTitle = "";
        String rightTitle = "";
        // Single mode formats the value with the metric name. Dual mode needs a compare value at
        // the same x and returns without drawing if there is none.
        if (seriesMode == TYPE_SINGLE_LINE) {
            secondPointValue = formatTooltipValue(dataType, metricName, firstPointValue);
        } else if (seriesMode == TYPE_DUAL_LINE) {
            secondPoint = findPointValue(width, compareDataPoints, comparePointPositions);
            if (secondPoint == null) return;
            secondPointValue = String.format(COMPUTER_MOBILE_FORMAT, metricName + ": ",
                    formatByDataType(this.dataType, firstPointValue.getValue()),
                    formatByDataType(this.dataType, secondPoint.getValue()));

        }

        if (!TextUtils.isEmpty(this.tooltipSuffix)) {
            secondPointValue += this.tooltipSuffix;
        }

        // The side titles add width only when they are not empty; with them empty, the box width
        // becomes the wider of the label line and the value line.
        float wLeftSize = tooltipWhiteLabelPaint.measureText(leftTitle);
        float wRightSize = tooltipWhiteValuePaint.measureText(rightTitle);
        float valueWidth;
        if (!TextUtils.isEmpty(leftTitle)) {
            valueWidth = wLeftSize + tooltipWhiteTextPaint.measureText(firstPointValue.getDate());
        } else {
            valueWidth = 0;
        }
        float valueWidthCompare;
        if (!TextUtils.isEmpty(rightTitle)) {
            valueWidthCompare = wRightSize + (secondPoint == null ? 0 : tooltipWhiteSubPaint.measureText(secondPoint.getDate()));
        } else {
            valueWidthCompare = 0;
        }
        float largerSize = valueWidth > valueWidthCompare ? valueWidth : valueWidthCompare;

        float topTitleSize = 0;
        if (!TextUtils.isEmpty(topTitle) && !TextUtils.isEmpty(leftTitle)) {
            topTitleSize = tooltipValuePaint.measureText(secondPointValue);
        }

        String startTime = firstPointValue.getLabel() + (chartMode == MODE_DAY ? ":00" : "");
        String secondPointValueAdd = secondPointValue;
        float topWidth = tooltipValuePaint.measureText(secondPointValueAdd);

        float headerWidth = tooltipLabelPaint.measureText(startTime);
        // Without a top title the box fits the wider of the two lines, and topValueX centers the
        // value line within it. A 100 px label and a 60 px value give a width of 100 and a 20 px
        // indent for the value.
        if (topTitleSize <= 0) {
            headerWidth = headerWidth > topWidth ? headerWidth : topWidth;
        } else {
            headerWidth = topTitleSize + largerSize;
        }

        tooltipWidth = headerWidth;
        float topValueX = (headerWidth - topWidth) / 2;

        // Side padding is added only after tooltipWidth is saved, so tooltipWidth stays the bare
        // text width.
        headerWidth += topFrameLeftPadding * 2;

        // Top of the box: the guide's top minus the box height, then lowered by
        // topFrameDownDistance. The first text baseline sits one padding and one line height below
        // it, less 3 px.
        float leftBottomY = baseChartHeight - trendTouchHeight - topFrameHeight
                        + topFrameDownDistance;
        float bottomTextHeight = leftBottomY + topFrameTopPadding + topFrameTextHeight - 3;
        float maxScrollWidth = wLeftSize >= wRightSize ? wLeftSize : wRightSize;
        try {
            // Left pin: the centered box would start left of the first point, so it is drawn
            // starting at -yellowLineWidth instead.
            if (width - headerWidth / 2 - pointPositions.get(0).x < 0
                    && dataPoints.size() > 4) {
                canvas.drawRoundRect(new RectF(-yellowLineWidth,
                        leftBottomY, -yellowLineWidth
                        + headerWidth, leftBottomY
                        + topFrameHeight), 15, 15,
                        tooltipBackgroundPaint);
                float headerLeftX = -yellowLineWidth + topFrameLeftPadding;
                if (TextUtils.isEmpty(leftTitle)) {
                    canvas.drawText(startTime, headerLeftX,
                            bottomTextHeight, tooltipLabelPaint);
                    canvas.drawText(secondPointValueAdd, headerLeftX + topValueX,
                            bottomTextHeight + topFrameTextHeight, tooltipValuePaint);
                } else {
                    canvas.drawText(secondPointValueAdd, headerLeftX,
                            bottomTextHeight + topFrameTextHeight / 2, tooltipValuePaint);
                    canvas.drawText(leftTitle,
                            headerLeftX + topTitleSize,
                            bottomTextHeight,
                            tooltipWhiteValuePaint);
                    canvas.drawText(rightTitle,
                            headerLeftX + topTitleSize,
                            bottomTextHeight + topFrameTextHeight,
                            tooltipWhiteLabelPaint);
                    if (secondPoint != null) {
                        canvas.drawText(secondPoint.getDate(), headerLeftX + topTitleSize + maxScrollWidth, bottomTextHeight, tooltipWhiteSubPaint);
                    }
                    canvas.drawText(firstPointValue.getDate(), headerLeftX + topTitleSize + maxScrollWidth,
                            bottomTextHeight + topFrameTextHeight, tooltipWhiteTextPaint);
                }
            } else if (width + headerWidth / 2
                    - pointPositions.get(pointPositions.size() - 1).x
                    > 0 && dataPoints.size() > 4) {
                // Right pin: the box ends exactly at chartWidth, so its right edge meets the view
                // edge.
                float xPoint = chartWidth - headerWidth;
                canvas.drawRoundRect(new RectF(xPoint, leftBottomY,
                        xPoint + headerWidth, leftBottomY
                        + topFrameHeight), 15, 15,
                        tooltipBackgroundPaint);
                float headerLeftX = xPoint + topFrameLeftPadding;
                if (TextUtils.isEmpty(leftTitle)) {
                    canvas.drawText(startTime , headerLeftX,
                            bottomTextHeight, tooltipLabelPaint);
                    canvas.drawText(secondPointValueAdd , headerLeftX + topValueX,
                            bottomTextHeight + topFrameTextHeight, tooltipValuePaint);
                } else {
                    canvas.drawText(secondPointValueAdd , headerLeftX,
                            bottomTextHeight + topFrameTextHeight / 2, tooltipValuePaint);
                    canvas.drawText(leftTitle,
                            headerLeftX + topTitleSize,
                            bottomTextHeight,
                            tooltipWhiteValuePaint);
                    canvas.drawText(rightTitle,
                            headerLeftX + topTitleSize,
                            bottomTextHeight + topFrameTextHeight,
                            tooltipWhiteLabelPaint);
                    if (secondPoint != null) {
                        canvas.drawText(secondPoint.getDate(), headerLeftX + topTitleSize + maxScrollWidth, bottomTextHeight, tooltipWhiteSubPaint);
                    }
                    canvas.drawText(firstPointValue.getDate(), headerLeftX + topTitleSize + maxScrollWidth,
                            bottomTextHeight + topFrameTextHeight, tooltipWhiteTextPaint);
                }
            } else {
                // Centered case: the box is centered on x, and the text starts at x minus half the
                // bare text width, which equals the box's left edge plus the side padding.
                float leftX = width - headerWidth / 2;
                canvas.drawRoundRect(new RectF(leftX, leftBottomY,
                        leftX + headerWidth, leftBottomY
                        + topFrameHeight), 15, 15,
                        tooltipBackgroundPaint);
                float headerLeftX = width - tooltipWidth / 2;
                if (TextUtils.isEmpty(leftTitle)) {
                    canvas.drawText(startTime , headerLeftX,
                            bottomTextHeight, tooltipLabelPaint);
                    canvas.drawText(secondPointValueAdd,
                            headerLeftX + topValueX,
                            bottomTextHeight + topFrameTextHeight,
                            tooltipValuePaint);
                } else {
                    canvas.drawText(secondPointValueAdd,
                            headerLeftX,
                            bottomTextHeight + topFrameTextHeight / 2,
                            tooltipValuePaint);
                    canvas.drawText(leftTitle,
                            headerLeftX + topTitleSize,
                            bottomTextHeight,
                            tooltipWhiteValuePaint);
                    canvas.drawText(rightTitle,
                            headerLeftX + topTitleSize,
                            bottomTextHeight + topFrameTextHeight,
                            tooltipWhiteLabelPaint);
                    if (secondPoint != null) {
                        canvas.drawText(secondPoint.getDate(), headerLeftX + topTitleSize + maxScrollWidth, bottomTextHeight, tooltipWhiteSubPaint);
                    }
                    canvas.drawText(firstPointValue.getDate(), headerLeftX + topTitleSize + maxScrollWidth,
                            bottomTextHeight + topFrameTextHeight, tooltipWhiteTextPaint);
                }
            }
        } catch (Exception e) {
            // Any exception from the drawing above is printed, and the arrow and listener call
            // still run.
            e.printStackTrace();
        }
        // The arrow always points at x, even when the box is pinned to an edge.
        drawTooltipArrow(canvas, width, leftBottomY + topFrameHeight);
        // Runs during every draw that shows the tooltip, so the listener hears the same point
        // repeatedly while the finger rests.
        notifyTouched(firstPointValue, true);
    }

    // 绘制曲线图
    private void drawLineChart(Canvas canvas) {
        // Chooses the horizontal step between slots: day mode has 24 hourly slots, month mode one
        // per day, range mode 30, and week mode one per data point. With a 1080 px width and 30 px
        // side padding, day mode gives 1020 / 23, about 44.3 px per step. Single-point mode keeps
        // a step of 0.
        int count = dataPoints == null ? 0 : dataPoints.size();
        float xSteps = 0;
        if (this.chartMode == MODE_DAY) {
            count = 24;
            xSteps = (float) (chartWidth - leftPadding - rightPadding) / (count - 1);
        } else if (this.chartMode == MODE_WEEK) {
            xSteps = (float) (chartWidth - leftPadding - rightPadding) / (count - 1);
        } else if (this.chartMode == MODE_MONTH) {
            count = daysInMonthCount;
            if (count != 0) {
                xSteps = (float) (chartWidth - leftPadding - rightPadding) / (count - 1);
            }
        } else if (this.chartMode == MODE_DATE_RANGE) {
            count = 30;
            xSteps = (float) (chartWidth - leftPadding - rightPadding) / (count - 1);
        }

        // For a null or empty list, or a negative first value, nothing is drawn and pointPositions
        // keeps its earlier content.
        if (dataPoints == null || dataPoints.size() < 1
                || dataPoints.get(0).getValue() < 0) {
            return;
        }

        if (pointPositions == null) {
            pointPositions = new ArrayList<>();
        }
        pointPositions.clear();
        // Single-point mode centers one dot, draws the guide and tooltip itself, and returns;
        // onDraw skips its own guide for this mode.
        if (this.chartMode == MODE_SINGLE_POINT) {
            float x = chartWidth / 2f - yellowOuterRadius / 2;
            float y = (float) (chartHeight - (yStepPixels * dataPoints.get(0)
                    .getValue() / yScaleUnit));
            canvas.drawLine(x, chartHeight, x, chartHeight - trendTouchHeight,
                    touchLinePaint);
            PointF pointF = new PointF(x, y);
            pointPositions.add(pointF);
            canvas.drawCircle(pointF.x, pointF.y,
                    yellowOuterRadius, outerCirclePaint);
            canvas.drawCircle(pointF.x, pointF.y,
                    yellowInnerRadius, innerCirclePaint);

            drawTooltip(canvas, pointF.x);
            return;
        }
        // Outside single-point mode, a single value becomes a vertical bar at the left padding
        // capped with a blue dot.
        if (dataPoints.size() == 1) {
            PointF pointF = new PointF(leftPadding, (float) (chartHeight
                    - (yStepPixels * dataPoints.get(0).getValue() / yScaleUnit)));
            pointPositions.add(pointF);
            canvas.drawLine(leftPadding, chartHeight, leftPadding, pointF.y,
                    primaryLinePaint);
            canvas.drawCircle(pointF.x, pointF.y, blueOuterRadius,
                    outerBlueDotPaint);
            canvas.drawCircle(pointF.x, pointF.y, blueInnerRadius,
                    innerBlueDotPaint);
            return;
        }
        // path traces the curve. fillPath starts on the axis under the first point, follows the
        // same segments, drops to the axis under the last point and closes, which gives the area
        // under the curve.
        Path path = new Path();
        Path fillPath = new Path();
        fillPath.moveTo(leftPadding, chartHeight);
        for (int i = 1; i < dataPoints.size(); i++) {
            ChartPoint prevChartPoint = dataPoints.get(i - 1);
            ChartPoint nextChartPoint = dataPoints.get(i);
            if (prevChartPoint == null || nextChartPoint == null) {
                return;
            }
            double prevY = prevChartPoint.getValue();
            double nextY = nextChartPoint.getValue();

            PointF prevPointF;
            PointF nextPointF;

            // A yScaleUnit of 0, as before any nonzero maximum has been scaled, puts every point
            // on the axis instead of dividing by 0.
            if (yScaleUnit == 0) {
                prevPointF = new PointF(leftPadding + (i - 1) * xSteps,
                        chartHeight);
                nextPointF = new PointF(leftPadding + (i) * xSteps, chartHeight);
            } else if (reverseOrder) {
                // Reverse mode measures down from the top with y = yStepPixels × value /
                // yScaleUnit + pointOffsetY. Larger values therefore sit lower, and a value of
                // exactly 0 sits on the axis.
                float v2 = Double.compare(prevY, 0) == 0 ? chartHeight
                        : (float) (this.yStepPixels * prevY / yScaleUnit + this.pointOffsetY);
                prevPointF = new PointF(leftPadding + (i - 1) * xSteps, v2);

                float v3 = Double.compare(nextY, 0) == 0 ? chartHeight
                        : (float) (this.yStepPixels * nextY / yScaleUnit + this.pointOffsetY);
                nextPointF = new PointF(leftPadding + (i) * xSteps, v3);
            } else {
                // Normal mode measures up from the axis. With yStepPixels 40 and yScaleUnit 300, a
                // value of 600 is 80 px above the axis, on the second grid line.
                prevPointF = new PointF(leftPadding + (i - 1) * xSteps,
                        chartHeight
                                - (float) (this.yStepPixels * prevY / yScaleUnit));
                nextPointF = new PointF(leftPadding + (i) * xSteps, chartHeight
                        - (float) (this.yStepPixels * nextY / yScaleUnit));
            }

            // The first segment also records the first point and starts both paths there. After
            // that, each step adds only its right point, so pointPositions ends with one entry per
            // data value.
            if (i == 1) {
                path.moveTo(prevPointF.x, prevPointF.y);
                fillPath.lineTo(prevPointF.x, prevPointF.y);
                pointPositions.add(prevPointF);
            }
            pointPositions.add(nextPointF);
            // Smooth segments put both control points at the horizontal middle, at the heights of
            // the two ends, so the curve is flat at each data point. From (100, 200) to (144, 120)
            // the control points are (122, 200) and (122, 120).
            if (smoothCurve) {
                path.cubicTo(prevPointF.x + (nextPointF.x - prevPointF.x) / 2,
                        prevPointF.y, prevPointF.x + (nextPointF.x - prevPointF.x)
                                / 2, nextPointF.y, nextPointF.x, nextPointF.y);
                fillPath.cubicTo(prevPointF.x + (nextPointF.x - prevPointF.x) / 2,
                        prevPointF.y, prevPointF.x + (nextPointF.x - prevPointF.x)
                                / 2, nextPointF.y, nextPointF.x, nextPointF.y);
            } else {
                path.lineTo(nextPointF.x, nextPointF.y);
                fillPath.lineTo(nextPointF.x, nextPointF.y);
            }

            // After the last segment the fill path drops straight to the axis, so closing it runs
            // along the axis back to the start.
            if (i == dataPoints.size() - 1) {
                fillPath.lineTo(nextPointF.x, chartHeight);
            }

        }
        fillPath.close();
        if (fillCurve) {
            canvas.drawPath(fillPath, fillPaint);
        }
        // The axis and zero label are drawn after the fill so they stay on top of it.
        canvas.drawLine(0, chartHeight, chartWidth, chartHeight, axisPaint);
        canvas.drawPath(path, primaryLinePaint);
        canvas.drawText(reverseOrder ? "靠后"
                        : ZERO_LABEL, 0, chartHeight
                        - yLabelMarginBottom, labelPaint);
        if (showLastPoint && pointPositions.size() > 0) {
            canvas.drawCircle(pointPositions.get(pointPositions.size() - 1).x,
                    pointPositions.get(pointPositions.size() - 1).y,
                    blueOuterRadius, outerBlueDotPaint);
            canvas.drawCircle(pointPositions.get(pointPositions.size() - 1).x,
                    pointPositions.get(pointPositions.size() - 1).y,
                    blueInnerRadius, innerBlueDotPaint);

        }
    }

    /**
     * Draws the current and compare series as two smooth curves on the same scale, filling
     * pointPositions and comparePointPositions. Steps use fixed slot counts of 24 hours, 7 days
     * and 30 range slots, or the month's day count. Both series must be non-empty with a
     * non-negative first value. setDualData and setDualDataShowLast have already padded the two
     * series to the same length. Unlike drawLineChart, it has no reverse or fill handling for the
     * points.
     */
    private void drawDualLineChart(Canvas canvas) {
        float xSteps = 0;
        if (this.chartMode == MODE_DAY) {
            xSteps = (float) (chartWidth - leftPadding - rightPadding) / 23;
        } else if (this.chartMode == MODE_WEEK) {
            xSteps = (float) (chartWidth - leftPadding - rightPadding) / 6;
        } else if (this.chartMode == MODE_MONTH) {
            if (daysInMonthCount != 0) {
                xSteps = (float) (chartWidth
                        - leftPadding - rightPadding)
                        / (daysInMonthCount - 1);
            }
        } else if (this.chartMode == MODE_DATE_RANGE) {
            xSteps = (float) (chartWidth
                    - leftPadding - rightPadding) / 29;
        }

        if (dataPoints == null || dataPoints.size() < 1
                || dataPoints.get(0).getValue() < 0) {
            return;
        }

        if (compareDataPoints == null || compareDataPoints.size() < 1
                || compareDataPoints.get(0).getValue() < 0) {
            return;
        }

        if (pointPositions == null) {
            pointPositions = new ArrayList<>();
        }
        pointPositions.clear();

        if (comparePointPositions == null) {
            comparePointPositions = new ArrayList<>();
        }
        comparePointPositions.clear();

        // With one value each, both series become vertical bars at the left padding with dots,
        // drawn in their own curve colors.
        if (dataPoints.size() == 1) {
            PointF pointF = new PointF(leftPadding, (float) (chartHeight
                    - (yStepPixels * dataPoints.get(0).getValue()
                    / yScaleUnit)));
            pointPositions.add(pointF);
            canvas.drawLine(leftPadding, chartHeight, leftPadding, pointF.y,
                    firstLinePaint);
            canvas.drawCircle(pointF.x, pointF.y, blueOuterRadius,
                    outerBlueDotPaint);
            canvas.drawCircle(pointF.x, pointF.y, blueInnerRadius,
                    innerBlueDotPaint);

            PointF pointFCompare = new PointF(leftPadding, (float) (chartHeight
                    - (yStepPixels * compareDataPoints.get(0).getValue()
                    / yScaleUnit)));
            comparePointPositions.add(pointFCompare);
            canvas.drawLine(leftPadding, chartHeight, leftPadding,
                    pointFCompare.y, secondLinePaint);
            canvas.drawCircle(pointFCompare.x, pointFCompare.y, blueOuterRadius,
                    outerBlueDotPaint);
            canvas.drawCircle(pointFCompare.x, pointFCompare.y, blueInnerRadius,
                    innerBlueDotPaint);
            return;
        }

        Path path = new Path();
        for (int i = 1; i < dataPoints.size(); i++) {
            ChartPoint prevChartPoint = dataPoints.get(i - 1);
            ChartPoint nextChartPoint = dataPoints.get(i);
            if (prevChartPoint == null || nextChartPoint == null) {
                return;
            }
            double prevY = prevChartPoint.getValue();
            double nextY = nextChartPoint.getValue();

            PointF prevPointF;
            PointF nextPointF;

            if (yScaleUnit == 0) {
                prevPointF = new PointF(leftPadding + (i - 1) * xSteps,
                        chartHeight);
                nextPointF = new PointF(leftPadding + (i) * xSteps, chartHeight);
            } else {
                prevPointF = new PointF(leftPadding + (i - 1) * xSteps,
                        chartHeight
                                - (float) (this.yStepPixels * prevY / yScaleUnit));
                nextPointF = new PointF(leftPadding + (i) * xSteps, chartHeight
                        - (float) (this.yStepPixels * nextY / yScaleUnit));
            }

            if (i == 1) {
                path.moveTo(prevPointF.x, prevPointF.y);
                pointPositions.add(prevPointF);
            }
            pointPositions.add(nextPointF);
            path.cubicTo(prevPointF.x + (nextPointF.x - prevPointF.x) / 2,
                    prevPointF.y, prevPointF.x + (nextPointF.x - prevPointF.x)
                    / 2, nextPointF.y, nextPointF.x, nextPointF.y);
        }
        // The current curve is drawn before the compare curve, so the compare curve lies on top
        // where the two cross.
        canvas.drawPath(path, firstLinePaint);

        Path pathCompare = new Path();

        for (int i = 1; i < compareDataPoints.size(); i++) {
            ChartPoint prevChartPoint = compareDataPoints.get(i - 1);
            ChartPoint nextChartPoint = compareDataPoints.get(i);
            if (prevChartPoint == null || nextChartPoint == null) {
                return;
            }
            double prevY = prevChartPoint.getValue();
            double nextY = nextChartPoint.getValue();

            PointF prevPointF;
            PointF nextPointF;

            if (yScaleUnit == 0) {
                prevPointF = new PointF(leftPadding + (i - 1) * xSteps,
                        chartHeight);
                nextPointF = new PointF(leftPadding + (i) * xSteps, chartHeight);
            } else {
                prevPointF = new PointF(leftPadding + (i - 1) * xSteps,
                        chartHeight
                                - (float) (this.yStepPixels * prevY / yScaleUnit));
                nextPointF = new PointF(leftPadding + (i) * xSteps, chartHeight
                        - (float) (this.yStepPixels * nextY / yScaleUnit));
            }

            if (i == 1) {
                pathCompare.moveTo(prevPointF.x, prevPointF.y);
                comparePointPositions.add(prevPointF);
            }
            comparePointPositions.add(nextPointF);
            pathCompare.cubicTo(prevPointF.x + (nextPointF.x - prevPointF.x)
                            / 2, prevPointF.y,
                    prevPointF.x + (nextPointF.x - prevPointF.x) / 2,
                    nextPointF.y, nextPointF.x, nextPointF.y);
        }
        canvas.drawPath(pathCompare, secondLinePaint);
        canvas.drawLine(0, chartHeight, chartWidth, chartHeight, axisPaint);
        // This zero label starts at leftPadding, while drawAxes and drawLineChart place theirs at
        // x 0.
        canvas.drawText(reverseOrder ? "靠后"
                        : ZERO_LABEL, leftPadding, chartHeight
                        - yLabelMarginBottom, labelPaint);
        if (showLastPoint && pointPositions.size() > 0) {
            canvas.drawCircle(pointPositions.get(pointPositions.size() - 1).x,
                    pointPositions.get(pointPositions.size() - 1).y,
                    blueOuterRadius, outerBlueDotPaint);
            canvas.drawCircle(pointPositions.get(pointPositions.size() - 1).x,
                    pointPositions.get(pointPositions.size() - 1).y,
                    blueInnerRadius, innerBlueDotPaint);

        }
    }

    /**
     * Draws a downward triangle under the tooltip box, filled with the box color. It is 40 px wide
     * at the box bottom and 15 px deep, with its tip at x.
     */
    private void drawTooltipArrow(Canvas canvas, float x, float topFrameTopY) {
        Path path = new Path();
        path.moveTo(x, topFrameTopY + 15);
        path.lineTo(x - 20, topFrameTopY);
        path.lineTo(x + 20, topFrameTopY);
        path.close();
        canvas.drawPath(path, tooltipBackgroundPaint);
    }

    // 获取当前的极值
    private double getMaxData() {
        // Returns 0 when there is no data or the first value is negative, which marks no data;
        // getYScales then shows placeholder ticks.
        if (dataPoints == null || dataPoints.isEmpty()
                || dataPoints.get(0).getValue() < 0) {
            return 0;
        }
        double max = dataPoints.get(0).getValue();
        // Null entries after the first are skipped. The compare series counts only in dual mode,
        // so seriesMode must be set before this call, as every setter does.
        for (int i = 1; i < dataPoints.size(); i++) {
            if (dataPoints.get(i) == null) continue;
            if (dataPoints.get(i).getValue() > max) {
                max = dataPoints.get(i).getValue();
            }
        }
        if (seriesMode == TYPE_DUAL_LINE && compareDataPoints != null) {
            for (int i = 0; i < compareDataPoints.size(); i++) {
                if (compareDataPoints.get(i) != null
                        && compareDataPoints.get(i).getValue() > max) {
                    max = compareDataPoints.get(i).getValue();
                }
            }
        }

        return max;
    }

    // 根据数据规则格式Y轴坐标
    private String[] getYScales() {
        // Splits the maximum into five equal ticks. maxValue 1234 gives a raw step of 246.8, which
        // roundScaleStep raises to 300 when its formatted text has a decimal point, giving ticks
        // of 300, 600, 900, 1200 and 1500. A zero maximum returns the fixed placeholders and
        // leaves yScaleUnit as it was.
        String[] tick = new String[]{"1", "2", "3", "4", "5"};
        if (maxValue == 0) return tick;
        double baseTick = (maxValue) / 5;
        String format = baseTick > 1 ? NumberFormatUtils
                .formatDouble(baseTick) : String.valueOf(baseTick);

        if (format == null) {
            return tick;
        } else {
            // Steps whose formatted text is all zeros and dots after the first character, such as
            // 100.00, are kept as they are rather than rounded up.
            if (!isZeroString(format)) {
                baseTick = roundScaleStep(baseTick);
            }
        }

        // yScaleUnit is the value one grid step stands for, so the top grid line equals five steps
        // and can exceed maxValue.
        yScaleUnit = baseTick;
        for (int i = 0; i < 5; i++) {
            tick[i] = formatYScale(yScaleUnit, (i + 1) * baseTick);
        }
        // Reverse order lists the largest tick first; in that case drawAxes draws only the word
        // labels.
        if (reverseOrder) {
            return new String[]{tick[4], tick[3], tick[2], tick[1], tick[0]};
        } else {
            return tick;
        }
    }

    // 字符串是否是0和“.”组成
    private boolean isZeroString(String str) {
        // Returns true for null or single-character text. Otherwise it returns true when every
        // character after the first is '0' or '.', as in 100 or 2.00; 246.8 returns false.
        if (str == null || str.length() == 1) {
            return true;
        }
        if (str.charAt(0) != 0) {
            for (int i = 1; i < str.length(); i++) {
                if (str.charAt(i) != '.' && str.charAt(i) != '0') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // 绘制X坐标
    private void drawXLabels(Canvas canvas) {
        // Labels sit xLabelMarginTop below the axis, and each mode positions them from the same
        // usable width the curves span.
        float y = chartHeight + xLabelMarginTop;
        float lastHourLabelWidth = labelPaint.measureText(LAST_HOUR_LABEL);
        int len = 0;
        float dividerLen = 0;
        switch (chartMode) {
            case MODE_SINGLE_POINT:
                if (dataPoints == null || dataPoints.size() <= 0) return;
                ChartPoint singleDate = dataPoints.get(0);
                if (singleDate == null || singleDate.getDate() == null) return;
                String dateText =  singleDate.getDate();
                // Dates longer than 9 characters are cut to the MM-dd part, characters 5 to 9, and
                // drawn at half of the padded width.
                canvas.drawText(dateText.length() > 9 ? dateText
                        .substring(5, 10) : dateText,
                        (chartWidth - leftPadding - rightPadding) / 2,
                        y, labelPaint);
                break;
            case MODE_DAY:
                // Day mode draws seven labels: every fourth hour from 00:00 to 20:00 via
                // formatHourLabel, then 23:00. dividerLen covers four hour steps, so label i sits
                // at i × 4 hours. The first label starts at the left padding, the middle ones are
                // centered, and 23:00 is centered on the 23rd step and then moved 5 px further
                // left.
                len = 7;
                dividerLen = 4 * ((float) (chartWidth - leftPadding - rightPadding) / 23);
                for (int i = 0; i < len; i++) {
                    if (i == 0) {
                        canvas.drawText(formatHourLabel(i), leftPadding, y,
                                labelPaint);
                    } else if (i == 6) {
                        canvas.drawText(LAST_HOUR_LABEL, leftPadding
                                        + (23 * dividerLen / 4) - lastHourLabelWidth / 2 - 5, y,
                                labelPaint);
                    } else {
                        canvas.drawText(formatHourLabel(i), leftPadding + dividerLen
                                * i - labelPaint.measureText(formatHourLabel(i)) / 2, y,
                                labelPaint);
                    }
                }
                break;
            case MODE_WEEK:
                if (dataPoints == null) return;
                len = dataPoints.size();
                // Week mode spaces one slot per point. With more than seven points only the first
                // and last dates are labeled, and a null entry or null date stops labeling.
                dividerLen = (float) (chartWidth - leftPadding - rightPadding) / (len - 1);
                for (int i = 0; i < len; i++) {
                    ChartPoint data = dataPoints.get(i);
                    if (data == null || data.getDate() == null) return;
                    String dateStr = data.getDate();
                    if (dateStr.length() > 9) {
                        dateStr = (String) dateStr.subSequence(5, 10);
                    }

                    if (len > 7) {
                        if (i == 0 || i == len - 1) {
                            canvas.drawText(dateStr, leftPadding + dividerLen * i - labelPaint.measureText(dateStr) / 2, y,
                                                labelPaint);
                        }
                    } else {
                        canvas.drawText(dateStr, leftPadding + dividerLen
                                        * i - labelPaint.measureText(dateStr) / 2, y,
                                labelPaint);
                    }
                }
                break;
            case MODE_MONTH:
                // Month mode labels the Sundays found by markWeekendIndexes as MM-dd. Day d sits
                // at (d - 1) steps, with day 1 left-aligned and the last day right-aligned so both
                // stay inside the chart.
                len = daysInMonthCount;
                dividerLen = (float) (chartWidth - leftPadding - rightPadding) / (len - 1);
                for (int i = 0; i < weekendIndexes.size(); i++) {
                    int date = weekendIndexes.get(i);
                    String todayLabelMonth = formatDateLabel(date);
                    if (date == 1) {
                        canvas.drawText(todayLabelMonth, leftPadding, y,
                                labelPaint);
                    } else if (date == daysInMonthCount) {
                        canvas.drawText(todayLabelMonth,
                                chartWidth - rightPadding
                                        - labelPaint.measureText(todayLabelMonth),
                                y, labelPaint);
                    } else {
                        canvas.drawText(todayLabelMonth,
                                leftPadding + (date - 1) * dividerLen
                                        - labelPaint.measureText(todayLabelMonth) / 2,
                                y, labelPaint);
                    }
                }
                break;
            case MODE_DATE_RANGE:
                if (dataPoints == null || dataPoints.isEmpty()) return;
                if (weekendIndexes == null || weekendIndexes.isEmpty()) return;
                // Range mode spaces labels by the actual point count and labels each stored index
                // with the MM-dd part of its date. Dates shorter than 10 characters are skipped.
                dividerLen = (float) (chartWidth - leftPadding - rightPadding) / (dataPoints.size() - 1);
                for (int i = 0; i < weekendIndexes.size(); i++) {
                    int date = weekendIndexes.get(i);
                    ChartPoint data = dataPoints.get(date);
                    if (data == null || data.getDate() == null) continue;
                    String time = data.getDate();
                    if (time != null && time.length() >= 10) {
                        time = time.substring(5, 10);
                    } else continue;
                    if (date == 0) {
                        canvas.drawText(time, leftPadding, y, labelPaint);
                    } else if (date == dataPoints.size() - 1) {
                        canvas.drawText(time,
                                chartWidth - rightPadding - labelPaint.measureText(time), y,
                                labelPaint);
                    } else {
                        canvas.drawText(time,
                                leftPadding + date * dividerLen - labelPaint.measureText(time) / 2, y,
                                labelPaint);
                    }
                }
                break;
            default:
                break;
        }
    }

    // 格式化数值为整形
    private String formatIntValue(double value) {
        // DecimalFormat rounds half to even, so 2.5 becomes 2 and 3.5 becomes 4.
        return INTEGER_FORMAT.format(value);
    }

    // 格式化两位小数
    private String formatTwoDecimals(double value) {
        return TWO_DECIMAL_FORMAT.format(value);
    }

    // 格式化长整形
    private String formatLong(long value) {
        return String.valueOf(value);
    }

    // 格式化为百分比
    private String formatPercent(double value) {
        // value is a fraction, so 0.1234 becomes 12.34%.
        return TWO_DECIMAL_FORMAT.format(value * 100) + PERCENT_SIGN;
    }

    // 格式化浮层上的文字
    private String formatTooltipValue(String dataType, String metricName, ChartPoint chartPoint) {

        if (chartPoint == null) {
            chartPoint = new ChartPoint();
        }

        // LONG values are truncated to whole numbers, and others are printed as Java prints a
        // double, for example 12.5. The text then goes through formatWanCount and
        // trimTrailingZeros, and the metric name and a colon are put in front. A null point is
        // formatted using a new ChartPoint's value.
        boolean isLong = "LONG".equalsIgnoreCase(dataType);
        double value = chartPoint.getValue();

        String result = isLong ? formatLong((long) value) : String.valueOf(value);

        return String.format("%s: %s", metricName, trimTrailingZeros(NumberFormatUtils.formatWanCount(result)));
    }

    /**
     * 去掉末尾的0
     *
     * @param value 数字字符串
     */
    private String trimTrailingZeros(String value) {
        // Only text with a dot after its first character is trimmed, so 100 keeps its zeros.
        // 12.500 becomes 12.5, and 3.00 becomes 3. after the first pattern strips all trailing
        // zeros, then 3 once the second drops the bare dot.
        if (TextUtils.isEmpty(value)) return value;
        if (value.indexOf(".") > 0) {
            value = value.replaceAll("0+?$", "");//去掉多余的0
            value = value.replaceAll("[.]$", "");//如最后一位是.则去掉

        }
        return value;
    }

    // 根据数据规则格式数值
    private String formatByDataType(String dataType, double value) {
        // Looks up dataType among the configured items by exact key. DOUBLE percentage items are
        // scaled to decimals + 2 places (4 by default) before toPercentString. Other DOUBLE items
        // keep decimals places (2 by default) and go through formatWanCount. Any other type is
        // rounded to a whole number first. The result stays null if the config has no matching
        // key.
        String result = null;

        if (this.dataTypeInfo != null) {
            Map<String, DataTypeConfig.DataTypeItem> dataTypes = this.dataTypeInfo.getDataTypes();
            for (Map.Entry<String, DataTypeConfig.DataTypeItem> entry : dataTypes.entrySet()) {
                if (entry.getKey().equals(dataType)) {
                    DataTypeConfig.DataTypeItem item = entry.getValue();
                    if (item.type.equals("DOUBLE")) {
                        if (item.percentage != null && item.percentage) {
                            result = NumberFormatUtils.toPercentString(
                                    item.decimals != null
                                        ? NumberFormatUtils.formatWithScale(
                                            String.valueOf(value),
                                            item.decimals + 2
                                        )
                                        : NumberFormatUtils.formatWithScale(
                                            String.valueOf(value),
                                            4
                                        )
                            );

                        } else {
                            result = NumberFormatUtils.formatWanCount(item.decimals != null
                                    ? NumberFormatUtils.formatWithScale(String.valueOf(value),
                                    item.decimals)
                                    : NumberFormatUtils.formatWithScale(String.valueOf(value), 2));
                        }
                    } else {
                        result = NumberFormatUtils.formatWanCount(formatIntValue(value));
                    }
                }
            }
        } else {
            // Without a config, only impression and click, in any letter case, are shown as whole
            // numbers; everything else is printed as a raw double.
            if ("impression".equalsIgnoreCase(dataType) || "click".equalsIgnoreCase(dataType)) {
                result = NumberFormatUtils.formatWanCount(formatIntValue(value));
            } else {
                result = String.valueOf(value);
            }
        }

        return result;
    }

    // 格式化X坐标上的标签
    private String formatDateLabel(int date) {
        // Builds MM-dd from the stored month and a day number, padding each value below 10 with a
        // zero: month 3 and day 5 give 03-05, month 11 and day 12 give 11-12.
        if (date < 10) {
            return month < 10 ? ("0" + month + "-" + "0" + date) : (month
                    + "-" + "0" + date);
        } else {
            return month < 10 ? ("0" + month + "-" + date) : (month + "-" + date);
        }
    }

    private int daysInMonth(int year, int month) {

        // Clearing first drops the current time fields, so only the year and month count. month is
        // 1-based here and is converted to Calendar's 0-based field. A February in a leap year
        // gives 29.
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(Calendar.YEAR, year);//year 为 int
        time.set(Calendar.MONTH, month - 1);//注意,Calendar对象默认一月为0
        return time.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // 格式化y轴坐标
    private String formatYScale(double tick, double scale) {
        // Steps below 1 show one decimal, for example 0.2 × 3 as 0.6. Otherwise the tick is
        // truncated to a long, and values above 10000 are shown in units of 10000: 15000 gives
        // 1.5万, 20000 gives 2万, while exactly 10000 stays 10000.
        if (tick < 1) {
            return ONE_DECIMAL_FORMAT.format(scale);
        }
        long longTick = (long) scale;
        if (longTick > 10000) {
            if (longTick % 10000 != 0) {
                return longTick / 10000.0 + WAN_UNIT;
            } else {
                return longTick / 10000 + WAN_UNIT;
            }
        }
        return String.valueOf(longTick);
    }

    // 将刻度间隔按最高位进一取整，百分比或小于1时最小取0.2
    private double roundScaleStep(double baseTick) {
        // Percentage data and steps below 1 are only raised to at least 0.2, so 0.05 becomes 0.2
        // and 0.5 stays. Other steps round the leading digit up and zero the rest: if 246.8 is
        // formatted as 246.80, the whole part 246 gives (2 + 1) × 10² = 300, and 950 gives 10 ×
        // 10² = 1000. Text without a dot makes substring throw; the exception is printed and the
        // step is kept unrounded. A null format returns 0.
        String str = NumberFormatUtils.formatDouble(baseTick);
        if (str == null) return 0;
        if ("PERCENTAGE".equalsIgnoreCase(dataType) || baseTick < 1) {
            return baseTick < 0.2 ? 0.2d : baseTick;
        }

        try {
            String subString = str.substring(0, str.indexOf("."));
            int first = Integer.parseInt(subString.substring(0, 1)) + 1;
            baseTick = first * Math.pow(10, subString.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baseTick;
    }

    // 格式化x坐标上的文字
    private String formatHourLabel(int data) {
        // The label index times four is the hour, so index 2 gives 08:00 and index 5 gives 20:00.
        int hour = data * 4;
        if (hour < 10) {
            return "0" + hour + ":00";
        } else {
            return hour + ":00";
        }
    }

    // 格式化日期为中文格式
    private String formatTooltipDate(ChartPoint chartPoint) {
        // Rewrites the first ten characters, read as yyyy-MM-dd, into the yyyy年MM月dd日 pattern, and
        // returns an empty string if they do not parse. In day mode, a date longer than 12
        // characters gets its text from index 11 onward plus :00 appended, so an hour after the
        // date becomes HH:00.
        String time = "";
        if (chartPoint == null || chartPoint.getDate() == null) return time;
        time =  chartPoint.getDate();

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN); // 初始时间格式
        String dateText;
        try {
            Date date = sdf.parse(
                    time.substring(0, 10));
            sdf = new SimpleDateFormat(CHINESE_DATE_PATTERN); // 要转换的时间格式
            dateText = sdf.format(date); // 时间
        } catch (ParseException para) {
            para.printStackTrace();
            return "";
        }

        if (chartMode == MODE_DAY) {
            if (time.length() > 12) {
                dateText += " " + time.substring(11) + ":00";
            }
        }

        return dateText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The axes come first because they set yScaleUnit. The line method then fills
        // pointPositions, which both guide blocks below read.
        super.onDraw(canvas);
        drawAxes(canvas);
        if (noData) {
            drawNoData(canvas);
        } else if (this.seriesMode == TYPE_SINGLE_LINE) {
            drawLineChart(canvas);
        } else if (this.seriesMode == TYPE_DUAL_LINE) {
            drawDualLineChart(canvas);
        }
        if (this.chartMode != MODE_SINGLE_POINT) {
            // While moving, the guide follows touchX, but only when there is real data and noData
            // is off.
            if (moving && dataPoints != null && dataPoints.size() > 0
                    && dataPoints.get(0).getValue() >= 0 && !noData) {
                drawTouchLine(canvas);
            }
        }

        if (this.chartMode != MODE_SINGLE_POINT) {
            // While not moving, the guide, dots and tooltip rest on the last drawn point. moving
            // starts false and touch handling only ever sets it to true, so this marker shows
            // until the first touch.
            if (!moving && pointPositions != null && !pointPositions.isEmpty()) {
                int index = pointPositions.size() - 1;
                PointF pointF = pointPositions.get(index);
                float x = pointF.x;
                canvas.drawLine(x, chartHeight,
                        x, chartHeight - trendTouchHeight, touchLinePaint);
                canvas.drawCircle(pointF.x, pointF.y, yellowOuterRadius,
                        outerCirclePaint);
                canvas.drawCircle(pointF.x, pointF.y, yellowInnerRadius,
                        innerCirclePaint);
                drawTooltip(canvas, pointF.x);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // chartWidth is 0 until the first layout, and every x position derives from it.
        chartWidth = getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height always covers the chart, the x labels below it and 10 px, and it is forced
        // EXACTLY; the width follows the parent's spec. In horizontal mode, a parent offering less
        // shrinks chartHeight by the shortfall: a desired 300 with 260 offered cuts chartHeight by
        // 40. A later measure then asks for exactly 260, so it does not shrink again.
        int desiredHeight = (int) (this.chartHeight + xLabelMarginTop + 10);
        if (horizontalScreen) {
            // 横屏时父控件给出的高度不足，压缩图表高度
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (height < desiredHeight) {
                this.chartHeight = this.chartHeight - (desiredHeight - height);
                desiredHeight = height;
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                desiredHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event ends in invalidate, so the guide and tooltip redraw at the new touchX.
        boolean result = super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press claims the gesture from the parent at once and starts the touch guide.
                touchX = event.getX(0);
                touchY = event.getY(0);
                getParent().requestDisallowInterceptTouchEvent(true);
                result = true;
                moving = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the previous event, not from the press, because
                // touchX and touchY are updated at the end of each move.
                float disX = Math.abs(event.getX(0) - touchX);
                float disY = Math.abs(event.getY(0) - touchY);
                LogUtil.E("AAA", "distanceY:" + disY + "distanceX:" + disX + "mTouchSlop:" + touchSlop);
                //判断是否是左右滑动，如果是左右滑动则不拦截
                if (disX > disY && disX > touchSlop) {
                    moving = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    result = true;
                } else if (disY > disX && disY > touchSlop) {//上下滑动，如果是上下滑动则拦截
                    // A mostly vertical move past the slop lets the parent intercept, for example
                    // to scroll, and returns false. A move within the slop changes neither
                    // setting.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    result = false;
                }

                touchX = event.getX(0);
                touchY = event.getY(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Release or cancel notifies the listener with null and false and hands the
                // gesture back to the parent; moving stays true.
                moving = true;
                notifyTouched(null, false);
                getParent().requestDisallowInterceptTouchEvent(false);
                result = false;
                break;
            default:
                break;
        }
        invalidate();
        return result;
    }

    private void markWeekendIndexes() {
        // Requires a first point with a date; otherwise the earlier indexes are kept.
        if (dataPoints == null || dataPoints.size() == 0) return;
        ChartPoint chartPoint = dataPoints.get(0);
        if (chartPoint == null || chartPoint.getDate() == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        if (!weekendIndexes.isEmpty()) {
            weekendIndexes.clear();
        }
        if (chartMode == MODE_DATE_RANGE) {
            // Range mode stores the index of the first Sunday, then jumps a week at a time and
            // still checks each index it lands on. With one point per consecutive day these are
            // the later Sundays: a first Sunday at index 2 is followed by checks at 9, 16 and 23.
            for (int i = 0; i < dataPoints.size(); i++) {
                ChartPoint data = dataPoints.get(i);
                if (data == null || data.getDate() == null) continue;
                String time = data.getDate();
                try {
                    // DATE_FORMAT reads only the leading yyyy-MM-dd, so date-time text also
                    // parses; an unparseable date is printed and skipped.
                    calendar.setTime(DATE_FORMAT.parse(time));
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    weekendIndexes.add(i);
                    i += 6;
                }
            }
        } else {
            String time = chartPoint.getDate();
            try {
                // Month mode reads the year from characters 0 to 3 and the month from characters 5
                // to 6 of the first date. A parse failure is printed, and the earlier year and
                // month are used.
                time = time.substring(0, 10);
                year = Integer.parseInt(time.substring(0, 4));
                month = Integer.parseInt(time.substring(5, 7));
            } catch (Exception e) {
                e.printStackTrace();
            }

            daysInMonthCount = daysInMonth(year, month);

            // The Calendar keeps the current time fields from getInstance; only the year, the
            // month and then each day are set before the weekday is read. Sundays are stored as
            // day numbers, and the loop then jumps a week.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);

            for (int i = 1; i <= daysInMonthCount; i++) {
                calendar.set(Calendar.DATE, i);
                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    weekendIndexes.add(i);
                    i += 6;
                }
            }
        }

    }

    /**
     * 设置单曲线数据
     *
     * @param dataPoints    data值小于0都是没有数据
     * @param dateType      数据类型 long,int double
     * @param metricName    曲线名称 消耗
     */
    public void setData(int type, List<ChartPoint> dataPoints, String dateType, String metricName) {
        // An empty unit means no suffix is appended to the tooltip value.
        setDataWithUnit(type, dataPoints, dateType, metricName, "");
    }

    /**
     * Single-line setter that also sets the tooltip suffix and rescales the side padding for short
     * series. dataPoints must not be null, since its size is read. Sunday positions are computed
     * from the requested mode before a one-point list switches to single-point mode.
     */
    public void setDataWithUnit(int type, List<ChartPoint> dataPoints, String dateType, String metricName, String unit) {
        this.dataType = dateType;
        this.metricName = metricName;
        this.tooltipSuffix = unit;
        this.seriesMode = TYPE_SINGLE_LINE;
        this.chartMode = type;
        this.dataPoints = dataPoints;
        this.maxValue = getMaxData();

        if (this.chartMode == MODE_MONTH || this.chartMode == MODE_DATE_RANGE) {
            markWeekendIndexes();
        }
        // A single point switches to single-point mode. Two to six points widen the side padding
        // by 5×, 4×, 3×, 2× or 1.5× so that a short series is not spread edge to edge. The factor
        // multiplies the base padding value from resources.
        this.leftPadding = this.rightPadding = getResources()
                .getDimension(R.dimen.tendency_chart_to_left_right_distance_v2);
        if (dataPoints.size() == 1) {
            this.chartMode = MODE_SINGLE_POINT;
        } else if (dataPoints.size() == 2) {
            this.leftPadding = this.leftPadding * 5;
            this.rightPadding = this.rightPadding * 5;
        } else if (dataPoints.size() == 3) {
            this.leftPadding = this.leftPadding * 4;
            this.rightPadding = this.rightPadding * 4;
        } else if (dataPoints.size() == 4) {
            this.leftPadding = this.leftPadding * 3;
            this.rightPadding = this.rightPadding * 3;
        } else if (dataPoints.size() == 5) {
            this.leftPadding = this.leftPadding * 2;
            this.rightPadding = this.rightPadding * 2;
        } else if (dataPoints.size() == 6) {
            this.leftPadding = this.leftPadding * 1.5f;
            this.rightPadding = this.rightPadding * 1.5f;
        }
        this.pageCount = dataPoints.size() % 7 == 0 ? (dataPoints.size() / 7) : (dataPoints.size() / 7) + 1;
        invalidate();
    }

    /**
     * 设置数据
     *
     * @param type        0:天;1:周;2:月;3:指定日期范围
     * @param dataPoints  数据
     * @param dataType    数据类型LONG或DOUBLE
     * @param metricName  曲线名称
     * @param showLast    指定显示最后一个点
     */
    public void setDataShowLast(int type, List<ChartPoint> dataPoints,
                                String dataType, String metricName, boolean showLast) {
        // Unlike setDataWithUnit, this leaves the padding, tooltip suffix and heights as earlier
        // calls set them, and it can turn on the last-point dot.
        this.seriesMode = TYPE_SINGLE_LINE;
        this.chartMode = type;
        this.dataPoints = dataPoints;
        this.dataType = dataType;
        this.metricName = metricName;
        this.showLastPoint = showLast;
        this.maxValue = getMaxData();

        if (this.chartMode == MODE_MONTH || this.chartMode == MODE_DATE_RANGE) {
            markWeekendIndexes();
        }

        invalidate();
    }

    /**
     * 设置数据开启触摸
     *
     * @param type        0:天;1:周;2:月;3:指定日期范围
     * @param dataPoints  数据
     * @param dataType    数据类型LONG或DOUBLE
     * @param metricName  曲线名称
     * @param showLast    指定显示最后一个点
     * @param touchable   是否开启触摸
     */
    public void setDataTouchable(int type, List<ChartPoint> dataPoints,
                                String dataType, String metricName, boolean showLast, boolean touchable) {
        // Same as setDataShowLast, and also stores the touchable flag.
        this.touchable = touchable;
        this.seriesMode = TYPE_SINGLE_LINE;
        this.chartMode = type;
        this.dataPoints = dataPoints;
        this.dataType = dataType;
        this.metricName = metricName;
        this.showLastPoint = showLast;
        this.maxValue = getMaxData();

        if (this.chartMode == MODE_MONTH || this.chartMode == MODE_DATE_RANGE) {
            markWeekendIndexes();
        }

        invalidate();
    }

    /**
     * 设置数据 双曲线
     *
     * @param dataType    点数据类型
     * @param metricName1 第一组点数据名称
     */
    public void setDualData(int type, List<ChartPoint> dataPoints,
                            List<ChartPoint> compareDataPoints, String dataType, String metricName1, int firstColor, int secondColor, int lineWidth, boolean isShowLastDot, String unit, String subUnit) {
        // Dual-line setter. It restores the heights from resources, sets both curve colors and dp
        // widths, then pads the two series to the same length before computing the maximum over
        // both. Weekend positions come from the first series only.
        if (context != null) {
            trendTouchHeight = context.getResources()
                    .getDimension(R.dimen.tendency_chart_trend_line_on_touch_height_sec_v2);
            chartHeight = context.getResources().getDimension(R.dimen.tendency_chart_height_v2);
        }
        if (tooltipLabelPaint != null) {
            tooltipLabelPaint.setColor(Color.parseColor("#b3ffffff"));
        }
        if (labelPaint != null) {
            labelPaint.setColor(Color.parseColor("#000000"));
        }
        this.seriesMode = TYPE_DUAL_LINE;
        this.valueUnit = unit;
        this.subValueUnit = subUnit;
        this.chartMode = type;
        this.dataPoints = dataPoints;
        this.compareDataPoints = compareDataPoints;
        this.dataType = dataType;
        this.metricName = metricName1;
        if (firstLinePaint != null) {
            if (context != null) {
                firstLinePaint.setStrokeWidth(DensityUtil.dip2px(context, lineWidth));
            }
            firstLinePaint.setColor(firstColor);
        }
        if (secondLinePaint != null) {
            if (context != null) {
                secondLinePaint.setStrokeWidth(DensityUtil.dip2px(context, lineWidth));
            }
            secondLinePaint.setColor(secondColor);
        }
        this.fillCurve = false;
        this.showDots = isShowLastDot;
        this.showLastPoint = false;
        // Padding must come before getMaxData and drawing, because the line and tooltip code index
        // both series by the same position.
        syncDataLists();
        this.maxValue = getMaxData();
        if (this.chartMode == MODE_MONTH || this.chartMode == MODE_DATE_RANGE) {
            markWeekendIndexes();
        }
        invalidate();
    }

    /**
     * 设置数据 双曲线
     *
     * @param type             指定图表模式，类型于MODE_*类型
     * @param dataPoints       第一组点数据
     * @param metricName1 第一组点数据名称
     * @param compareDataPoints       第二组点数据
     * @param dataType         点数据类型
     * @param showLast         指定显示最后一个点
     */
    public void setDualDataShowLast(int type,
                                    List<ChartPoint> dataPoints, List<ChartPoint> compareDataPoints,
                                    String dataType, String metricName1, boolean showLast) {
        // Keeps the existing paints and heights and only swaps the data, the mode and the last-dot
        // option.
        this.seriesMode = TYPE_DUAL_LINE;
        this.chartMode = type;
        this.dataPoints = dataPoints;
        this.compareDataPoints = compareDataPoints;
        this.dataType = dataType;
        this.metricName = metricName1;
        this.showLastPoint = showLast;
        syncDataLists();
        this.maxValue = getMaxData();

        if (this.chartMode == MODE_MONTH || this.chartMode == MODE_DATE_RANGE) {
            markWeekendIndexes();
        }

        invalidate();
    }

    /**
     * 设置图表点值类型信息
     */
    public void setDataTypeInfo(DataTypeConfig dataTypeInfo) {
        // Takes effect the next time a dual tooltip formats values; this setter does not redraw by
        // itself.
        this.dataTypeInfo = dataTypeInfo;
    }

    public OnTouchedListener getOnTouchedListener() {
        return onTouchedListener;
    }

    /**
     * Replaces any earlier listener; null turns notifications off.
     */
    public void setOnTouchedListener(OnTouchedListener listener) {
        this.onTouchedListener = listener;
    }

    /**
     * Read on the next draw. This setter does not invalidate, so call it before a data setter or
     * trigger a redraw afterwards.
     */
    public void setReverse(boolean reverseOrder) {
        this.reverseOrder = reverseOrder;
    }

    /**
     * Read on the next draw, which this setter does not trigger; the data setters do.
     */
    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    /**
     * Read in onMeasure, so it applies from the next measure pass.
     */
    public void setHorizontalScreen(boolean horizontalScreen) {
        this.horizontalScreen = horizontalScreen;
    }
}
