/*
 * Shows form clues, querying with CLUE_FORM code 3 plus the formDetail field. For each row, the
 * adapter parses formDetail as a JSON object of string keys and values and builds one "key: value"
 * line per entry. It shows all lines when there are up to three entries. When there are more, it
 * shows the first three and an expand control; clicking it swaps in the full text. If formDetail
 * is empty or yields no entries, the content area is hidden.
 */
package com.baidu.jmyapp.clue.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.clue.bean.ClueInfo;
import com.baidu.jmyapp.clue.bean.GetClueListParams;
import com.baidu.jmyapp.clue.ClueViewModelFactory;
import com.baidu.jmyapp.clue.fragment.base.BaseClueFragment;
import com.baidu.jmyapp.clue.fragment.base.ClueListAdapter;
import com.baidu.jmyapp.databinding.BaseClueBinding;
import com.baidu.jmyapp.databinding.ItemClueListBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 表单线索 Fragment
 */
public class FormClueFragment extends BaseClueFragment<ClueViewModelFactory, BaseClueBinding> {
    @Override
    public GetClueListParams createParams() {
        GetClueListParams params = new GetClueListParams();
        params.solutionType = ClueSourceType.CLUE_FORM.code;
        // Without this field, formDetail is absent and every row falls back to a hidden content
        // area.
        params.fields.add("formDetail"); // 表单详情
        return params;
    }

    @Override
    public FormClueAdapter createAdapter() {
        return new FormClueAdapter();
    }


    private static class FormClueAdapter extends ClueListAdapter {

        /**
         * Returns null for an empty string. Otherwise it returns whatever GsonUtils.fromJson2
         * produces for the map type, and the caller checks that for null or empty.
         */
        private Map<String, String> parseFormDetail(Context context, String formDetail) {
            Map<String, String> formDetailMap = new HashMap<>();
            if (TextUtils.isEmpty(formDetail)) {
                return null;
            } else {
                // 表单详情为 JSON 对象，解析为 key value
                Type type = new TypeToken<Map<String, String>>() { }.getType();
                return (Map<String, String>) GsonUtils.fromJson2(context, formDetail, type);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final BindingViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);

            final ItemClueListBinding binding = (ItemClueListBinding) holder.binding;
            Context context = holder.itemView.getContext();

            // The same cast rule and first-row 9dp gap as in the coupon list apply here. The else
            // branch clears the gap on recycled holders.
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) binding.itemContainer.getLayoutParams();
            if (position == 0) {
                lp.topMargin = Utils.dp2px(context, 9);
            } else {
                lp.topMargin = Utils.dp2px(context, 0);
            }

            // * 表单详情 (对应key value 直接拼接显示，注意换行）
            ClueInfo clueInfo = items.get(position);

            binding.callButton.setTextColor(Color.parseColor("#FFFFFF"));
            binding.callButton.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_rounded_button));

            // 具体详情内容
            String contentText = "";
            // A null clue or an empty formDetail skips parsing and hides the content area.
            if (clueInfo != null && !TextUtils.isEmpty(clueInfo.formDetail)) {
                Map<String, String> detailMap = parseFormDetail(context, clueInfo.formDetail);
                if (detailMap != null && detailMap.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder builderSimple = new StringBuilder();
                    int count = 0;
                    for (Map.Entry<String, String> val : detailMap.entrySet()) {
                        String key = val.getKey();
                        // Adds an ASCII colon unless the key already ends in an ASCII or
                        // full-width colon. For example, the key "name" with value "x" becomes the
                        // line "name: x".
                        if (!key.endsWith(":") && !key.endsWith("：")) {
                            key += ":";
                        }
                        builder.append(key).append(" ").append(val.getValue()).append('\n');
                        // 多于3个字段时，简略内容只取前3个
                        if (detailMap.size() > 3) {
                            if (count < 3) {
                                builderSimple.append(key).append(" ").append(val.getValue()).append('\n');
                            }
                        }
                        count += 1;
                    }
                    contentText = builder.toString();
                    // Dropping the final character removes the trailing newline, so the text does
                    // not end with a blank line.
                    if (contentText.length() > 2) {
                        contentText = contentText.substring(0, contentText.length() - 1);
                    }
                    String contentTextSimple = builderSimple.toString();
                    if (contentTextSimple.length() > 2) {
                        contentTextSimple = contentTextSimple.substring(0, contentTextSimple.length() - 1);
                    }
                    // With 5 entries, for example, three lines are shown and the expand control
                    // appears. With 3 entries, all three lines are shown and the control stays
                    // hidden.
                    if (detailMap.size() > 3) {
                        // 1) 多于3个自定义字段
                        binding.contentExpand.setVisibility(View.VISIBLE);
                        binding.contentText.setText(contentTextSimple);
                    } else {
                        // 2) 不大于3个自定义字段
                        binding.contentExpand.setVisibility(View.GONE);
                        binding.contentText.setText(contentText);

                    }
                    binding.contentView.setVisibility(View.VISIBLE);
                } else {
                    // A parse that yields null or no entries hides the content area.
                    binding.contentView.setVisibility(View.GONE);
                }
            } else {
                binding.contentView.setVisibility(View.GONE);
            }

            // The anonymous listener needs an effectively final copy of the full text. The
            // listener is replaced on every bind, so a click always expands the row currently
            // shown, and a later rebind returns it to the short view.
            String finalContentText = contentText;
            binding.contentExpand.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.contentText.setText(finalContentText);
                    binding.contentExpand.setVisibility(View.GONE);
                }
    });

        }

    }
}
