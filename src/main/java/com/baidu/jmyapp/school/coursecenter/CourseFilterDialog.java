/*
 * Shows two single-choice rows, course type and trade tag, preset from the filter passed in the
 * intent, and returns the filter on OK. Each row's click listener records its index and value in
 * filterData. Reset selects index 0 in both rows. OK puts filterData into the result intent and
 * finishes.
 */
package com.baidu.jmyapp.school.coursecenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.school.CourseFilterConstants;
import com.baidu.jmyapp.school.coursecenter.bean.CourseFilterDataBean;
import com.baidu.jmyapp.school.coursecenter.bean.CourseTagTobItem;
import com.baidu.jmyapp.widget.MultiLineChoiceView;
import com.baidu.jmyapp.widget.base.BaseActivityDialog;

import java.util.List;

/**
 * 课程筛选: course type and trade tag, each with "全部" (value 0, no filter) first. OK hands the
 * choice back as the result; leaving without OK changes nothing.
 */
public class CourseFilterDialog extends BaseActivityDialog {

    private static final String[] COURSE_TYPES = {"全部", "图文", "视频"};

    private final CourseFilterDataBean filterData = new CourseFilterDataBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_filter);
        // Both extras must be present: a missing trade list fails at the array size below, and a
        // missing filter fails when the rows are preset.
        CourseFilterDataBean current = (CourseFilterDataBean) getIntent().getSerializableExtra(CourseFilterConstants.EXTRA_FILTER_DATA_BEAN);
        List<CourseTagTobItem> tradeTags = (List<CourseTagTobItem>) getIntent().getSerializableExtra(CourseFilterConstants.EXTRA_TRADE_TAG_LIST_BEAN);

        // Each type's value equals its index, so the second entry carries value 1.
        Pair<String, Integer>[] types = new Pair[COURSE_TYPES.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = new Pair<>(COURSE_TYPES[i], i);
        }
        final MultiLineChoiceView typeView = findViewById(R.id.course_type_choice);
        typeView.setItems(types);
        typeView.setOnClickListener((index, value) -> {
            filterData.courseTypeIndex = index;
            filterData.courseTypeValue = value;
        });

        // Has one slot more than the tags for the leading entry with value 0. Two tags give three
        // items, with tag i at index i + 1. The long id is cast to int, so only its low 32 bits
        // are kept.
        Pair<String, Integer>[] trades = new Pair[tradeTags.size() + 1];
        trades[0] = new Pair<>("全部", 0);
        for (int i = 0; i < tradeTags.size(); i++) {
            trades[i + 1] = new Pair<>(tradeTags.get(i).tagName, (int) tradeTags.get(i).id);
        }
        final MultiLineChoiceView tradeView = findViewById(R.id.course_trade_choice);
        tradeView.setItems(trades);
        tradeView.setOnClickListener((index, value) -> {
            filterData.courseTradeTagIndex = index;
            filterData.courseTradeTagValue = value;
        });

        // Restores the earlier choice by index, after both rows have their items and listeners.
        typeView.setSelectedIndex(current.courseTypeIndex);
        tradeView.setSelectedIndex(current.courseTradeTagIndex);

        findViewById(R.id.filter_reset).setOnClickListener(v -> {
            typeView.setSelectedIndex(0);
            tradeView.setSelectedIndex(0);
        });
        findViewById(R.id.filter_ok).setOnClickListener(v -> {
            // The bean returned is filterData, holding whatever the row listeners recorded.
            setResult(RESULT_OK, new Intent().putExtra(CourseFilterConstants.EXTRA_FILTER_DATA_BEAN, filterData));
            finish();
        });
    }
}
