/*
 * Binds the rows of a menu list and tracks two kinds of selection. A single selected row,
 * itemSelected, is taken from MultipleMenuData in setData and changed by setItemSelected. A map
 * from menu index to checked positions is shared by reference with the data's selectedItemList and
 * toggled by setItemListSelected. getView rebuilds each row's colors, text size, arrow, hint and
 * check box from that state. Row clicks only report the row's position to the IMultipleMenuBar
 * host.
 */
package com.baidu.commonlib.common.widget.multiplemenu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.commonlib.R;
import com.baidu.commonlib.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * menu item Adapter
 */
public class MultipleMenuAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * -1 means no single row is selected; getView then highlights the rows that match the data's
     * title instead.
     */
    private int itemSelected = -1;
    private int itemColorSelected;
    private int itemColorDefault;
    /**
     * Used as color values for a row's pressed and normal backgrounds; if either is -1, no
     * background is set here.
     */
    private int itemLayoutSelectedColorId;
    private int itemLayoutDefaultColorId;
    private IMultipleMenuBar listener;
    private MultipleMenuData data;
    /**
     * Position lists keyed by data.getIndex(); this same map object is also stored in
     * data.selectedItemList.
     */
    private Map<Integer, List<Integer>> selectedList;

    public MultipleMenuAdapter(IMultipleMenuBar listener,int itemColorSelect, int itemColorDefault,
                               int itemLayoutSelectedColorId,
                               int itemLayoutDefaultColorId) {
        this.listener = listener;
        this.itemColorSelected = itemColorSelect;
        this.itemColorDefault = itemColorDefault;
        this.itemLayoutDefaultColorId = itemLayoutDefaultColorId;
        this.itemLayoutSelectedColorId = itemLayoutSelectedColorId;
    }

    /**
     * Clears the shared map in place, so the data's selectedItemList empties too; no redraw is
     * requested.
     */
    public void clearItemListSelected() {
        if (selectedList != null && selectedList.size() > 0) {
            selectedList.clear();
        }
    }

    /**
     * Counts only the list stored under key 1, whatever index the current data uses.
     */
    private int getSelectedNum(Map<Integer, List<Integer>> selectedList) {
        int num = 0;
        if (selectedList != null && selectedList.containsKey(1)) {
            num = selectedList.get(1).size();
        }

        return num;
    }

    private boolean isContainValue(List<Integer> list, int value) {
        if (list == null) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            // The stored Integer is unboxed, so entries compare by number rather than by
            // reference.
            if (list.get(i) == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list with every copy of value removed; the caller puts it into the map in
     * place of the old list.
     */
    private List<Integer> removeListValue(List<Integer> list, int value) {
        List<Integer> newList = new ArrayList<>();
        if (list == null) {
            return newList;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == value) {
                continue;
            }
            newList.add(list.get(i));
        }
        return newList;
    }

    @Override
    public int getCount() {
        if (data != null && data.getItemNames() != null) {
            return data.getItemNames().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        if (data != null && data.getItemNames() != null) {
            if (i >= 0 && i < data.getItemNames().size()) {
                return data.getItemNames().get(i);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public int getItemSelected() {
        return itemSelected;
    }


    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        Holder holder;
        // A new row gets its holder and this adapter as click listener once; recycled rows reuse
        // both through the tag.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.multiple_menu_item, null);
            holder = new Holder();
            holder.textView = (TextView) view.findViewById(R.id.multiple_menu_item_text);
            holder.textView.setTextColor(itemColorDefault);
            holder.pos = pos;
            holder.arrow = (ImageView) view.findViewById(R.id.multiple_menu_bar_item_img);
            holder.hint = (TextView) view.findViewById(R.id.multiple_menu_item_right_text);
            holder.itemLayout = (RelativeLayout) view.findViewById(R.id.multiple_menu_item_rlayout);
            holder.checkBox = (CheckBox) view.findViewById(R.id.check_box);
            view.setTag(holder);
            view.setOnClickListener(this);
        } else {
            holder = (Holder) view.getTag();
        }

        // A fresh StateListDrawable is built on each bind: pressed rows use the selected color,
        // and every other state uses the default.
        if (itemLayoutSelectedColorId != -1 && itemLayoutDefaultColorId != -1) {
            GradientDrawable default_color = new GradientDrawable();
            StateListDrawable background = new StateListDrawable();
            default_color.setColor(itemLayoutDefaultColorId);
            GradientDrawable select_color = new GradientDrawable();
            select_color.setColor(itemLayoutSelectedColorId);
            background.addState(new int[]{android.R.attr.state_pressed}, select_color);
            background.addState(new int[]{}, default_color);
            holder.itemLayout.setBackgroundDrawable(background);
        }
        // Every field is reset first because a recycled row may still show another position's
        // state; pos must be current, since onClick reads it.
        holder.textView.setTextColor(itemColorDefault);
        holder.pos = pos;
        holder.arrow.setVisibility(View.GONE);
        holder.checkBox.setVisibility(View.GONE);
        holder.arrow.setSelected(false);
        holder.hint.setVisibility(View.GONE);
        holder.hint.setTextColor(itemColorDefault);

        if (null == data) {
            return view;
        }
        ArrayList<String> list = data.getItemNames();
        String title = data.getTitle();

        setTextSize(holder.textView, false);

        if (list != null && pos < list.size() && pos >= 0 && list.get(pos) != null) {
            holder.textView.setText(list.get(pos));
            // With no single selection, a row is highlighted when its text equals the title,
            // ignoring case, or appears in titleList.
            if (itemSelected == -1 && (list.get(pos).equalsIgnoreCase(title) ||
                    StringUtils.isExistInList(data.titleList,list.get(pos)))) {
                holder.textView.setTextColor(itemColorSelected);
                setTextSize(holder.textView, true);
                setCheckBoxVisible(holder, true);
            }
        }
        // Rows listed in getRightArrowPos show an arrow and a hint. The hint is picked by the
        // row's index in that list, not by pos, so with positions [2, 5] row 5 shows the second
        // hint.
        ArrayList<Integer> posList = data.getRightArrowPos();
        if (posList != null && posList.size() > 0) {
            if (posList.indexOf(new Integer(pos)) > -1) {
                holder.hint.setVisibility(View.VISIBLE);
                holder.arrow.setVisibility(View.VISIBLE);
                int index = posList.indexOf(new Integer(pos));
                ArrayList<String> hints = data.getHintList();
                if (hints != null && hints.size() > 0 && index < hints.size()) {
                    holder.hint.setText(hints.get(index));
                }
            }
            if (itemSelected != -1 && pos == itemSelected) {
                holder.arrow.setSelected(true);
                holder.hint.setTextColor(itemColorSelected);
            }
        }

        // This must come after the arrow setup, because setCheckBoxVisible shows the box only
        // while the arrow is hidden.
        if (itemSelected != -1 && pos == itemSelected) {
            holder.textView.setTextColor(itemColorSelected);
            setTextSize(holder.textView, true);
            setCheckBoxVisible(holder, true);
        }

        // A multi-select list for the current data index overrides the highlighting above: each
        // row's box, color and size follow whether pos is in that list.
        if (selectedList != null && selectedList
                .get(data.getIndex()) != null) {
            List<Integer> selectedTmp = selectedList.get(
                    data.getIndex());

            boolean flag = false;
            for (int i = 0; i < selectedTmp.size(); i++) {
                if (pos == selectedTmp.get(i)) {
                    setCheckBoxVisible(holder, true);
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                setCheckBoxVisible(holder, false);
            }

            holder.textView.setTextColor(flag ? itemColorSelected : itemColorDefault);
            setTextSize(holder.textView, flag);
        }


        return view;
    }

    private void setTextSize(TextView textView, boolean flag) {
        if (textView == null) {
            return;
        }
        // 16sp marks a highlighted row and 15sp a normal one.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, flag ? 16 : 15);
    }

    /**
     * checkBox visible
     *
     * @param holder
     * @param visible
     */
    private void setCheckBoxVisible(Holder holder, boolean visible) {
        // Rows with a visible arrow never show a box; all other rows show one, and visible only
        // sets whether it is checked.
        if (holder.arrow.getVisibility() == View.GONE) {
            holder.checkBox.setChecked(visible);
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        Holder holder;
        // Only views carrying a Holder tag, which getView sets on each row it inflates, reach the
        // listener.
        if (v != null && v.getTag() instanceof Holder) {
            holder = (Holder) v.getTag();
        } else {
            return;
        }

        if (holder == null) {
            return;
        }

        if (listener == null) {
            return;
        }
        // Only reports the position; this method changes no selection state.
        listener.onMenuListItemClick(holder.pos);
    }

    public void setData(MultipleMenuData data) {
        // A null argument is ignored, and the previous data stays bound.
        if (data == null) {
            return;
        }
        this.data = data;
        itemSelected = data.getSelectedItemPos();
        // Shares the data's map instead of copying it, so later toggles are seen through both.
        selectedList = data.selectedItemList;
        notifyDataSetChanged();
    }

    /**
     * Toggles pos in the list for index. A missing index creates a one-item list, a pos already
     * present is removed, and any other pos is appended. The map is then written back to the data,
     * the host gets the key-1 count, and the list redraws.
     */
    public void setItemListSelected(int index, int pos) {
        if (selectedList == null) {
            selectedList = new HashMap<Integer, List<Integer>>();
        }

        if (selectedList.get(index) != null) {
            if (!isContainValue(selectedList.get(index), pos)) {
                selectedList.get(index).add(pos);
            } else {
                selectedList.put(index, removeListValue(selectedList.get(index), pos));
            }

        } else {
            List<Integer> list = new ArrayList<>();
            list.add(pos);
            selectedList.put(index, list);
        }
        if (data != null) {
            data.selectedItemList = selectedList;
        }
        if (listener != null) {
            listener.changeSelectedText(getSelectedNum(selectedList));
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the single selected row and mirrors it into the data; -1 returns to title-based
     * highlighting.
     */
    public void setItemSelected(int index) {
        itemSelected = index;
        if (data != null) {
            data.setSelectedItemPos(index);
        }
        notifyDataSetChanged();
    }

    /**
     * Kept in each row's tag so that binding and onClick can reach the row's views and current
     * position without looking them up again.
     */
    private class Holder {
        public TextView textView;
        public TextView hint;
        public ImageView arrow;
        public int pos;
        public CheckBox checkBox;
        public RelativeLayout itemLayout;
    }

    public interface IMultipleMenuBar {
        void onMenuListItemClick(int pos);

        void changeSelectedText(int num);

        Context getContext();
    }

}
