/*
 * A bottom-sheet list of phone contact types from which the user picks one. The rows start as five
 * types with AI_PHONE disabled. enableType turns a type on, selectType marks the current choice,
 * and loadPhoneTypes narrows the list to MOBILE and TEL. Tapping an enabled row reports its type
 * to the listener only when it differs from the current selection, then dismisses; tapping a
 * disabled row shows a toast and keeps the dialog open. The mutators act on the adapter, which
 * setupContent creates.
 */
package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.PhoneTypeItemBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.widget.BaseBottomDialog2;

import com.baidu.jmyapp.shopinfo.bean.PhoneContactType;

import java.util.ArrayList;
import java.util.List;

public class PhoneTypeSelectDialog extends BaseBottomDialog2 {

    private PhoneTypeAdapter adapter;

    /**
     * Holds the last type passed to selectType and stays null until then. A tap compares against
     * it, so picking the already-selected type again does not notify the listener.
     */
    private PhoneContactType selectedType;

    public PhoneTypeSelectDialog(@NonNull Context context) {
        super(context);
    }

    public PhoneTypeSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PhoneTypeSelectDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_phone_type_select_layout, null);
    }

    @Override
    public void setupContent() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new PhoneTypeAdapter();

        recyclerView.setAdapter(adapter);

    }

    public PhoneTypeListener listener;

    public void setListener(PhoneTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public String getTitle() {
        return "选择电话类型";
    }

    /**
     * Enables the first row of the given type and stops; a type not in the list changes nothing,
     * but the list is still redrawn. AI_PHONE is the only type created disabled, so this is how
     * its row becomes tappable.
     */
    public void enableType(PhoneContactType type) {
        if (adapter != null && adapter.items != null) {
            for (PhoneTypeItem item: adapter.items) {
                if (type == item.type) {
                    item.enabled = true;
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the choice even before the adapter exists, but row marks are updated only when it
     * does. Each row's selected flag becomes true only for the matching type, so null clears them
     * all.
     */
    public void selectType(PhoneContactType type) {
        selectedType = type;

        if (adapter != null && adapter.items != null) {
            for (PhoneTypeItem item: adapter.items) {
                item.selected = (type == item.type);
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the rows with MOBILE and TEL, both enabled and unselected, dropping earlier
     * enableType and selectType marks; selectedType itself is kept. setupContent must have run
     * first, since the adapter is used without a null check.
     */
    public void loadPhoneTypes() {
        adapter.items = new ArrayList<PhoneTypeItem>() {{
            add(new PhoneTypeItem(PhoneContactType.MOBILE));
            add(new PhoneTypeItem(PhoneContactType.TEL));
        }};

        adapter.notifyDataSetChanged();
    }


    /**
     * State of one row: enabled starts true for every type except AI_PHONE, selected starts false,
     * and the label is copied from the type.
     */
    private static class PhoneTypeItem {
        public PhoneTypeItem(PhoneContactType type) {
            this.type = type;
            this.label = type.label;
            this.enabled = (type != PhoneContactType.AI_PHONE);
        }

        public PhoneContactType type;
        public boolean selected;
        public boolean enabled;
        public String label;
    }

    private class PhoneTypeAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        /**
         * The default rows, shown until loadPhoneTypes replaces them, in this order: MOBILE,
         * FOUR_00, EIGHT_00, TEL, AI_PHONE.
         */
        private List<PhoneTypeItem> items = new ArrayList<PhoneTypeItem>() {{
            add(new PhoneTypeItem(PhoneContactType.MOBILE));
            add(new PhoneTypeItem(PhoneContactType.FOUR_00));
            add(new PhoneTypeItem(PhoneContactType.EIGHT_00));
            add(new PhoneTypeItem(PhoneContactType.TEL));
            add(new PhoneTypeItem(PhoneContactType.AI_PHONE));
        }};


        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            PhoneTypeItemBinding binding = (PhoneTypeItemBinding)holder.binding;
            final PhoneTypeItem item = items.get(position);

            binding.labelText.setText(item.label);
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Enabled rows dismiss the dialog even when the listener is skipped because
                    // the type is already selected.
                    if (item.enabled) {
                        if (listener != null && selectedType != item.type) {
                            listener.onTypeSelected(item.type);
                        }
                        dismiss();
                    } else {
                        // 没有智能电话方案
                        Utils.showToast(view.getContext(), "当前暂无智能电话方案，请使用电脑登录基木鱼开店创建");
                    }
                }
            });

            // The icon is marked only for rows that are both enabled and selected. For example,
            // AI_PHONE selected before it is enabled stays unmarked until enableType rebinds the
            // list.
            binding.iconImage.setSelected(item.enabled && item.selected);
            // Dark text for enabled rows and light grey for disabled ones.
            binding.labelText.setTextColor(Color.parseColor(item.enabled? "#1f1f1f":"#B8B8B8"));
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PhoneTypeItemBinding binding = (PhoneTypeItemBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_phone_type_item_layout, parent, false);

            return new BindingViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return items != null? items.size(): 0;
        }
    }

    public interface PhoneTypeListener {
        void onTypeSelected(PhoneContactType type);
    }
}
