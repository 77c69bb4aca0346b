/*
 * Shows a list of accounts, one row per AccountItem, and marks the row whose username matches
 * DataManager's current username. setAccountList swaps in a new list and refreshes the view.
 * getView reuses recycled rows through a ViewHolder stored in each row's tag.
 */
package com.baidu.jmyapp.accountchange.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.bean.AccountItem;
import com.baidu.jmyapp.R;

import java.util.List;

public class AccountListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, and may be null; getCount reports a null list as zero rows.
     */
    private List<AccountItem> accountList;

    public AccountListAdapter(Context context, List<AccountItem> accountList) {
        this.context = context;
        this.accountList = accountList;
    }

    /**
     * Keeps the caller's list itself and asks the attached view to redraw, so the rows follow the
     * new list straight away.
     */
    public void setAccountList(List<AccountItem> accountList){
        this.accountList = accountList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return accountList == null ? 0 : accountList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is outside
        // 0..size-1.
        if (accountList != null && position >= 0 && accountList.size() > position) {
            return accountList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids follow row order, not which account is in the row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new row is inflated and looked up with findViewById; a recycled row gets back the
        // holder that was stored in its tag here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.account_change_item_layout, null);

            holder = new ViewHolder();
            holder.nameView = convertView.findViewById(R.id.account_name);
            holder.lineView = convertView.findViewById(R.id.line_account);
            holder.selectedImage = convertView.findViewById(R.id.account_selected_img);
            holder.selectedIcon = convertView.findViewById(R.id.account_selected_icon);
            holder.itemLayout = convertView.findViewById(R.id.item_account);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (accountList != null && accountList.size() > position){
            AccountItem item = accountList.get(position);
            if(item != null){
                // Hides the divider on the last row only. With three accounts, position 2 gets
                // GONE and positions 0 and 1 get VISIBLE.
                if(position == accountList.size() - 1){
                    holder.lineView.setVisibility(View.GONE);
                }else{
                    holder.lineView.setVisibility(View.VISIBLE);
                }

                item = accountList.get(position);
                if (!TextUtils.isEmpty(item.getUsername())) {
                    //当前登录的账号显示选中标记
                    boolean isSelected = item.getUsername().equals(DataManager.getInstance().getUserName());
                    holder.nameView.setText(item.getUsername());
                    holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_FF333333));
                    // The image and the icon follow the same flag, and both are set to GONE on
                    // other rows, so a recycled row does not keep an old mark.
                    holder.selectedImage.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    holder.selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                }
            }

        }
        return convertView;
    }

    static class ViewHolder {
        public LinearLayout itemLayout;
        public TextView nameView;
        public View lineView;
        public ImageView selectedImage;
        public View selectedIcon;
    }
}
