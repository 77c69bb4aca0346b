package com.baidu.commonlib.common.widget.chart.constant;

/**
 * How a trend line is stroked.
 */
public enum TendencyLineType {
    //实线（全部实线）
    STROKE_LINE,
    //点线（全部点）
    POINT_LINE,
    //虚线（全部虚线）
    DOTTED_LINE,
    //前点后虚
    STROKE_DOTTED_LINE,
    //前实后虚
    HALF_STROKE_HALF_DOTTED_LINE
}
