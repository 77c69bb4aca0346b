/*
 * Names the side, left or right, on which a chart's y axis sits.
 */
package com.baidu.commonlib.common.widget.chart.constant;

public enum YAxisSide {
    //左侧y轴
    LEFT,
    //右侧y轴
    RIGHT
}
