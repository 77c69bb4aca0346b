/*
 * Bottom dialog that lists service statuses in a RecyclerView for the user to pick one.
 * showStatuses loads the list and the current status code into the adapter and then shows the
 * dialog. The row whose code matches the current status gets text color #2D55FF. Tapping a row
 * reports that row's code to the listener and dismisses, while the cancel button only dismisses.
 * The adapter is an inner class because it reads the dialog's listener and calls its dismiss.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.common.bean.ServiceStatusBean;
import com.baidu.commonlib.util.LogUtil;
import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服状态选择
 */
public class ServiceStatusListDialog extends BaseBottomDialog implements View.OnClickListener {

    private static final String TAG = "ServiceStatusListDialog";

    private StatusListListener listener;

    private RecyclerView statusList;

    /**
     * Created in initViews, so showStatuses needs initViews to have run first.
     */
    private StatusAdapter adapter;

    private TextView cancelButton;

    public ServiceStatusListDialog(@NonNull Context context) {
        super(context);
    }

    public ServiceStatusListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ServiceStatusListDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_status_list_choose;
    }

    @Override
    public void initViews() {
        statusList = findViewById(R.id.rv_status_list);
        cancelButton = findViewById(R.id.cancel_btn);
        adapter = new StatusAdapter();
        statusList.setLayoutManager(new LinearLayoutManager(getContext()));

        cancelButton.setOnClickListener(this);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);

        Drawable horizontalDivider = getContext().getResources().getDrawable(R.drawable.divider_gray);
        itemDecoration.setDrawable(horizontalDivider);

        statusList.addItemDecoration(itemDecoration);
        statusList.setAdapter(adapter);
    }

    public void setListener(StatusListListener listener) {
        this.listener = listener;
    }

    /**
     * Example: statuses with codes 1, 2 and 3 and currentStatus 2 show three rows, with the code-2
     * row colored. A null or empty list leaves the previous rows and selected code unchanged, yet
     * the dialog is still shown.
     */
    public void showStatuses(List<ServiceStatusBean> statuses, int currentStatus){
        adapter.refresh(statuses, currentStatus);
        show();
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button uses this handler; row taps are handled in the adapter.
        ServiceStatusListDialog.this.dismiss();
    }

    public interface StatusListListener {
        void onSelected(int code);
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        public TextView statusText, briefText;

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.tv_status);
            briefText = itemView.findViewById(R.id.tv_status_brief);
        }
    }

    public class StatusAdapter extends RecyclerView.Adapter<StatusViewHolder> {

        /**
         * Owned by the adapter and filled by copying elements, so later changes to the caller's
         * list do not reach the rows.
         */
        private List<ServiceStatusBean> statuses = new ArrayList<>();

        /**
         * Code of the current status; stays 0 until the first refresh with a non-empty list.
         */
        private int selectedCode = 0;

        @NonNull
        @Override
        public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_status, parent, false);
            return new StatusViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
            // Text and color are both set on each bind, so a recycled holder does not keep the
            // previous row's state. A null entry skips this and keeps whatever the holder last
            // showed.
            ServiceStatusBean status = statuses.get(position);
            LogUtil.D(TAG, "onBindViewHolder: " + position + status);
            if (status != null) {
                holder.statusText.setText(status.getDesc());
                holder.briefText.setText(status.getBrief());
                if (selectedCode == status.getCode()) {
                    holder.statusText.setTextColor(Color.parseColor("#2D55FF"));
                } else {
                    holder.statusText.setTextColor(Color.parseColor("#1F1F1F"));
                }
            }

            // A new listener is attached on every bind and captures this row's status, so a
            // recycled holder reports the code of the row it now shows. For a null entry the tap
            // only dismisses.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && status != null) {
                        listener.onSelected(status.getCode());
                    }
                    ServiceStatusListDialog.this.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return statuses.size();
        }

        public void refresh(List<ServiceStatusBean> statusList, int currentStatus) {
            LogUtil.D(TAG, "refreshStatusList: " + currentStatus + statusList);
            // Null or empty input is ignored entirely, including currentStatus, so the last list
            // stays on screen.
            if (statusList != null && statusList.size() > 0) {
                this.statuses.clear();
                statuses.addAll(statusList);
                selectedCode = currentStatus;
                // Rebinds all rows, which recomputes each row's color against the new
                // selectedCode.
                notifyDataSetChanged();
            }
        }

    }
}
