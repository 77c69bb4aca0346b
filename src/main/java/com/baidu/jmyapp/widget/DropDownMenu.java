/*
 * A horizontal bar of tabs in which each tab opens a full-screen PopupWindow below the bar,
 * holding either a ListView of MenuItem rows or a filter panel of multiple-choice categories. A
 * tab click goes through TabClickListener to the OnMenuOpenListener registered at the same
 * position, which shows that tab's popup and stores it as the one open popup. The filter panel
 * keeps two lists: filterData holds the committed choices and filterDataCopy is the working copy
 * the choice layouts edit. Pressing OK copies the working copy into filterData, and any dismissal
 * copies filterData back, which drops uncommitted edits. List tabs are keyed by their own count in
 * tabHolders, so their keys can differ from view positions when a filter tab sits before them.
 */
package com.baidu.jmyapp.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.commonlib.util.EmptyUtils;
import android.util.Pair;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.ucopen.INoProguard;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DropDownMenu extends LinearLayout{
    /**
     * The popup that is showing now, or null. The open listener sets it and the dismiss listener
     * clears it, so dismissPopup and TabClickListener act on it.
     */
    private PopupWindow popupWindow;
    /**
     * Parent of one inflated row per filter category, in category order. syncFilterChoices and
     * resetFilterLayout index it by category position. It stays null until addFilterMenu runs.
     */
    private ViewGroup filterContainer;
    /**
     * One open handler per tab view, added in the same order as the views, so the handler at index
     * i belongs to child view i.
     */
    private List<OnMenuOpenListener> menuOpenListeners;
    private OnMenuOpenListener menuOpenListener;
    private OnMenuDismissListener menuDismissListener;
    private OnDropDownItemClickListener dropDownItemClickListener;
    private OnFilterChoiceClickListener filterChoiceClickListener;
    private OnFilterCompletedListener filterCompletedListener;
    private OnFilterResetListener filterResetListener;
    private List<Integer> radioIndexes;
    /**
     * Committed filter state. It may be the caller's own list, which OK writes into in place.
     */
    private List<FilterData> filterData;
    /**
     * Deep copy of filterData whose FilterItem objects are bound to the choice layouts, so the
     * user's taps change this list rather than filterData.
     */
    private List<FilterData> filterDataCopy;
    private Context context;
    private int normalArrow = R.drawable.ic_dropdown_arrow_normal;
    private int selectedArrow = R.drawable.ic_dropdown_arrow_selected;
    private int selectedDownArrow = R.drawable.ic_dropdown_down_arrow_selected;
    /**
     * List-menu tabs keyed 0, 1, 2… in the order addListMenu is called. The filter tab takes no
     * key.
     */
    private Map<Integer, DropDownTab> tabHolders;
    /**
     * Next key for tabHolders. It counts list menus only, not tab views.
     */
    private int tabCount;
    /**
     * View index of the tab whose popup was last opened. Titles and callbacks use it to find their
     * tab.
     */
    private int currentTab;
    /**
     * View index of the filter tab, or -1 while there is none. updateTabItem uses it to turn list
     * keys into view indexes.
     */
    private int filterTabIndex;
    private final int offsetValue;
    private final int gapValue;
    private final int paddingValue;
    /**
     * When set and reporting a refresh in progress, list item clicks are ignored and the popup
     * stays open.
     */
    private DateSelectView.RefreshStatusChecker refreshStatusListener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Tabs are laid out left to right. Gravity RIGHT makes a lone fixed-width first tab sit at the
     * right end of the bar.
     */
    public DropDownMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabHolders = new HashMap<>();
        tabCount = 0;
        currentTab = 0;
        filterTabIndex = -1;
        radioIndexes = null;
        offsetValue = -3;
        gapValue = 3;
        paddingValue = 16;

        setOrientation(LinearLayout.HORIZONTAL);
        setWillNotDraw(false);
        this.context = context;
        menuOpenListeners = new ArrayList<>();
        setGravity(Gravity.RIGHT);
    }

    /**
     * Builds the popup for one tab and adds the tab view itself through addMenuTab. The returned
     * popup is only shown later, from the open handler. The container is placed inside the popup's
     * content frame, and a tap on the overlay around it closes the popup.
     */
    private PopupWindow createPopupWindow(String tabTitle, View container) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.dropdown_menu_popup_window, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The popup is built as focusable and then switched back to non-focusable here. Closing by
        // outside touch is off, so the overlay click listener below is what closes it.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.pop_empty_anim_style);
        // Every dismissal, whether from the overlay, OK, a list pick, a tab click or dismissPopup,
        // passes through here. It restores the current tab's arrow and color and forgets the
        // popup. It then copies the committed state back into the working copy, so choices not
        // confirmed with OK are dropped before the popup opens again.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetCurrentTitle();
                DropDownMenu.this.popupWindow = null;
                syncFilterState(filterData, filterDataCopy);
                if(menuDismissListener!=null){
                    menuDismissListener.onDismiss();
                }
            }
        });

        FrameLayout popContainer = contentView.findViewById(R.id.popup_window_content_container);
        popContainer.addView(container);

        contentView.findViewById(R.id.popup_window_overlay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        addMenuTab(tabTitle, new OnMenuOpenListener() {
            @Override
            public void onMenuOpen(final View view, final int position) {
                // Refreshes the choice layouts and the working copy from filterData before any
                // popup opens, so a list tab also picks up filter data changed through
                // setFilterData. This is a no-op while no filter tab exists.
                syncFilterChoices(filterData);

                // On API 24 and above, the popup height is set to the visible frame height minus
                // the bar's bottom edge. For example, a 1920 px frame with the bar ending at 300
                // px gives a 1620 px popup that fills the space below the bar and stops above the
                // system buttons. The context must be an Activity here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Rect r = new Rect();
                    DropDownMenu.this.getGlobalVisibleRect(r);
                    final Activity activity = (Activity) getContext();
                    Rect visibleRect = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleRect);
                    int softButtonsBarSizePort = visibleRect.height() - r.bottom;
                    popupWindow.setHeight(softButtonsBarSizePort);
                }

                popupWindow.showAsDropDown(DropDownMenu.this);
                // Stored so that a later tab click or dismissPopup can close this popup.
                DropDownMenu.this.popupWindow = popupWindow;

                if(menuOpenListener!=null){
                    menuOpenListener.onMenuOpen(view, position);
                }
            }
        });
        return popupWindow;
    }

    /**
     * Deep copy through FilterData.clone, so each category gets new FilterItem objects and editing
     * the copy never changes sourceData.
     */
    private List<FilterData> copyFilterData(List<FilterData> sourceData) {
        List<FilterData> data = new ArrayList<>();
        for ( FilterData sd : sourceData){
            FilterData dd = (FilterData) sd.clone();
            data.add(dd);
        }
        return data;
    }

    /**
     * Builds the filter tab title from the working copy. Index 0 of each category is skipped,
     * since loadFilterData makes it the default entry. It counts items that are both enabled and
     * selected. With none, it keeps the fixed default string. With one, it uses that item's title.
     * At the second hit it returns at once: a first title of six or more characters is cut to its
     * first four plus a marker character, and a suffix character is added.
     */
    private String buildSummaryTitle(List<FilterData> filters) {
        String title = "\u7b5b\u9009";
        int selectedCount = 0;
        if (filters != null) {
            for (FilterData category : filters) {
                if (category == null || category.items == null) continue;
                for (int j = 0; j < category.items.size(); j++) {
                    if (j == 0) continue;
                    FilterItem item = category.items.get(j);
                    if (item == null) continue;
                    if (item.enable && item.selected) {
                        selectedCount++;
                        if (selectedCount == 1) title = item.title;
                        if (selectedCount > 1) {
                            // For example, a first title of 8 characters becomes 4 characters plus
                            // the marker before the suffix is appended. A 5-character title is
                            // kept whole.
                            if (title.length() >= 6) title = title.substring(0, 4) + "\u2026";
                            return title + "\u7b49";
                        }
                    }
                }
            }
        }
        return title;
    }

    private boolean hasValidFilter(List<FilterData> filters) {
        if (filters == null) return false;
        for (FilterData category : filters) {
            if (category.items == null || category.items.size() <= 0) continue;
            if (category.items.get(0).selected) continue;
            return true;
        }
        return false;
    }

    /**
     * Copies only the enable and selected flags, position by position. The target must have at
     * least as many categories, and items per category, as the source, or get throws.
     */
    private void syncFilterState(List<FilterData> source, List<FilterData> target) {
        if (source == null || target == null) {
            return;
        }
        for (int i = 0; i < source.size(); i++) {
            FilterData sourceCategory = source.get(i);
            FilterData targetCategory = target.get(i);
            for (int j = 0; j < sourceCategory.items.size(); j++) {
                targetCategory.items.get(j).enable = sourceCategory.items.get(j).enable;
                targetCategory.items.get(j).selected = sourceCategory.items.get(j).selected;
            }
        }
    }

    /**
     * Asks every category layout to reset its own selection. Nothing is committed to filterData
     * until OK is pressed.
     */
    private void resetAllFilters() {
        for (int i = 0; i < this.filterContainer.getChildCount(); i++) {
            View itemLayout = this.filterContainer.getChildAt(i);
            MultipleChoiceLayout choiceLayout = itemLayout.findViewById(R.id.multiple_item_layout);
            choiceLayout.resetSelection();
        }
    }

    /**
     * With arrowUp, the tab shows the selected-down arrow and the highlight color. Otherwise it
     * shows the normal arrow and the default dark color.
     */
    private void setTabArrowState(boolean arrowUp, int tabIndex) {
        TextView titleView = this.getTabTitleView(tabIndex);
        if (titleView == null) {
            return;
        }

        Drawable drawable = arrowUp
                ? getResources().getDrawable(this.selectedDownArrow)
                : getResources().getDrawable(this.normalArrow);
        this.setArrowDrawable(drawable, titleView);
        String color = arrowUp ? "#326FFF" : "#333333";
        titleView.setTextColor(Color.parseColor(color));
    }

    private void setTabTitle(int tabIndex, String title) {
        // A negative index covers filterTabIndex being -1 before any filter tab exists. An empty
        // title leaves the current text in place.
        if (tabIndex < 0 || TextUtils.isEmpty(title)) {
            return;
        }
        if (this.getTabTitleView(tabIndex) == null) {
            return;
        }
        this.getTabTitleView(tabIndex).setText(title);
    }

    /**
     * The arrow is a 16dp square moved down 3 px. The negative padding pulls it 3 px toward the
     * title text.
     */
    private void setArrowDrawable(Drawable arrow, final TextView titleView) {
        arrow.setBounds(0, 3, Utils.dp2px(getContext(), 16) , Utils.dp2px(getContext(), 16) + 3);
        titleView.setCompoundDrawablePadding(-3);
        titleView.setCompoundDrawables(null, null, arrow, null);
    }

    /**
     * Puts a tab back to its idle look: normal arrow and default color. The text changes only when
     * a non-empty title is given, so callers pass null to keep it.
     */
    private void resetTabTitle(int tabIndex, String title) {
        if (tabIndex < 0) {
            return;
        }
        TextView titleView = getTabTitleView(tabIndex);
        if (titleView == null) {
            return;
        }
        Drawable drawable = getResources().getDrawable(this.normalArrow);
        setArrowDrawable(drawable, titleView);
        titleView.setTextColor(Color.parseColor("#333333"));
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    private void setCurrentTitle(String title) {
        resetTabTitle(currentTab, title);
    }

    /**
     * Opened-tab look: selected arrow and a mid-gray text color. TabClickListener applies it
     * before opening the popup.
     */
    private void setTabSelected(int tabIndex) {
        TextView titleView = this.getTabTitleView(tabIndex);
        if (titleView == null) {
            return;
        }
        Drawable iconTitle = getResources().getDrawable(this.selectedArrow);
        this.setArrowDrawable(iconTitle, titleView);
        titleView.setTextColor(Color.parseColor("#525252"));
    }

    /**
     * Tab widths depend on how many tabs there are. A single tab is a fixed 105dp and centered.
     * When a second tab arrives, child 0 is changed to an equal-weight MATCH_PARENT width, so all
     * tabs then share the bar width equally. The click listener gets the tab's view index, which
     * is the child count before addView.
     */
    protected void addTab(String tabTitle) {
        View tabView = LinearLayout.inflate(getContext(), R.layout.dropdown_tab, null);
        ((TextView) tabView.findViewById(R.id.tab_title)).setText(tabTitle);
        setArrowDrawable(getResources().getDrawable(this.normalArrow),(TextView) tabView.findViewById(R.id.tab_title));
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
        if (getChildCount() == 0) {
            tabLayoutParams = new LinearLayout.LayoutParams(Utils.dp2px(getContext(), 105), LayoutParams.MATCH_PARENT);
            ((LinearLayout)tabView).setGravity(Gravity.CENTER);
        } else {
            LinearLayout lastTabView = (LinearLayout) getChildAt(0);
            lastTabView.setGravity(Gravity.CENTER);
            LayoutParams prevLayoutParams = (LayoutParams) lastTabView.getLayoutParams();
            prevLayoutParams.width = LayoutParams.MATCH_PARENT;
            prevLayoutParams.weight = 1.0f;
        }
        tabView.setLayoutParams(tabLayoutParams);
        tabView.setOnClickListener(new TabClickListener(getChildCount()));
        addView(tabView);
    }

    /**
     * With checkIndex 0 the first item starts selected. A checkIndex outside the list leaves every
     * item unselected.
     */
    public List<MenuItem> createMenuItems(List<Pair<String, Integer>> titles) {
        return createMenuItems(titles, null, 0);
    }

    public List<MenuItem> createMenuItems(List<Pair<String, Integer>> titles, int checkIndex) {
        return createMenuItems(titles, null, checkIndex);
    }

    public List<MenuItem> createMenuItems(List<Pair<String, Integer>> titles, int checkIndex, int[] showArrowIndexes) {
        return createMenuItems(titles, null, checkIndex, showArrowIndexes);
    }

    public List<MenuItem> createMenuItems(List<Pair<String, Integer>> titles, String[] displayTitles) {
        return createMenuItems(titles, displayTitles, 0);
    }

    public List<MenuItem> createMenuItems(List<Pair<String, Integer>> titles, String[] displayTitles, int checkIndex) {
        return this.createMenuItems(titles, displayTitles, checkIndex, null);
    }

    /**
     * Each title pair gives the item's label in first and its value in second. displayTitles, when
     * given, must have an entry for every title. Items whose index is in showArrowIndexes get
     * hasSubMenu, which shows a side arrow in the list row. For example, titles of size 3 with
     * checkIndex 1 and arrows {2} give items 0 (plain), 1 (selected) and 2 (arrow).
     */
    public List<MenuItem> createMenuItems(List<Pair<String, Integer>> titles, String[] displayTitles, int checkIndex, int[] showArrowIndexes) {
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            MenuItem menuItem = new MenuItem();
            menuItem.index = i;
            menuItem.title = titles.get(i).first;
            menuItem.value = titles.get(i).second;
            if (displayTitles != null) {
                menuItem.displayTitle = displayTitles[i];
            }
            if (showArrowIndexes != null) {
                boolean found = false;
                for (int j : showArrowIndexes) {
                    if (i == j) {
                        menuItem.hasSubMenu = true;
                        found = true;
                    }
                    if (found) {
                        break;
                    }
                }
            }
            if (i == checkIndex) {
                menuItem.selected = true;
            }
            items.add(menuItem);
        }
        return items;
    }

    public List<FilterData> loadFilterData(int categoryTitlesArrayId, int[] filterItemsArrayIds) {
        return this.loadFilterData(false, categoryTitlesArrayId, filterItemsArrayIds);
    }

    /**
     * Reads the category titles from one string array and each category's options from
     * filterItemsArrayIds[i]. That array needs at least one id per category. Item 0 of every
     * category starts selected and enabled. The other items are enabled only when enable is true,
     * and value is left null.
     */
    public List<FilterData> loadFilterData(boolean enable, int categoryTitlesArrayId, int[] filterItemsArrayIds) {
        String[] categoryTitles = getContext().getResources().getStringArray(categoryTitlesArrayId);
        List<FilterData> categories = new ArrayList<>();
        for (int i = 0; i < categoryTitles.length; i++) {
            FilterData category = new FilterData();
            category.index = i;
            category.title = categoryTitles[i];
            String[] filterItems = getContext().getResources().getStringArray(filterItemsArrayIds[i]);
            for (int j = 0; j < filterItems.length; j++) {
                FilterItem item = new FilterItem();
                item.index = j;
                item.title = filterItems[j];
                if (j == 0) {
                    item.selected = true;
                }
                if (j == 0 || enable)
                    item.enable = true;
                category.items.add(item);
            }
            categories.add(category);
        }
        return categories;
    }

    /**
     * Goes through the popup's dismiss listener, so titles, the filter state and the dismiss
     * callback are handled the same way as on a user close.
     */
    public void dismissPopup() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * Expects each tab view to be a ViewGroup whose first child is the title TextView, as inflated
     * from the tab layout.
     */
    protected TextView getTabTitleView(int tabIndex) {
        ViewGroup tabView = (ViewGroup) getChildAt(tabIndex);
        return (TextView) tabView.getChildAt(0);
    }

    public void resetCurrentTitle() {
        resetTabTitle(currentTab, null);
    }

    /**
     * With two or more tabs, the first title is aligned to the start, the last to the end and the
     * middle ones to the center. The title's layout params must be LinearLayout params.
     */
    public void updateTabGravity() {
        if (this.getChildCount() <= 1) return;
        for (int i = 0; i < getChildCount(); ++i) {
            LinearLayout tabView = (LinearLayout) this.getChildAt(i);
            TextView titleView = tabView.findViewById(R.id.tab_title);
            LinearLayout.LayoutParams params = (LayoutParams) titleView.getLayoutParams();
            if (i == 0) {
                params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            } else if (i == getChildCount() - 1) {
                params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            } else {
                params.gravity = Gravity.CENTER;
            }
            titleView.setLayoutParams(params);
        }
    }

    /**
     * tabIndex is a tabHolders key, while currentIndex is the view index whose title is changed.
     * tab.items is the same list object the adapter reads, so clear and addAll replace the
     * adapter's rows in place. Afterwards the first item is selected and its displayTitle, or else
     * its title, becomes the tab title.
     */
    public void setTabItems(int tabIndex, int currentIndex, List<MenuItem> items) {
        DropDownTab tab = tabHolders.get(tabIndex);
        if (tab == null) {
            return;
        }
        tab.items.clear();
        tab.items.addAll(items);
        if (EmptyUtils.notEmpty(items)) {
            // selectPosition first clears the previously selected index. An index past the end
            // of the new list is moved to 0 first.
            if (tab.adapter.selectedIndex >= items.size()) {
                tab.adapter.selectedIndex = 0;
            }
            tab.adapter.selectPosition(0);
        }
        tab.adapter.notifyDataSetChanged();
        // currentTab is moved to the given view so setCurrentTitle writes to that tab. This also
        // changes which tab later list clicks and OK report.
        currentTab = currentIndex;
        if (EmptyUtils.notEmpty(items)) {
            if (!TextUtils.isEmpty(tab.adapter.getItem(0).displayTitle)) {
                setCurrentTitle(tab.adapter.getItem(0).displayTitle);
            } else {
                setCurrentTitle(tab.adapter.getItem(0).title);
            }
        }
    }

    /**
     * categoryIndex is the row's position in filterContainer. The filter menu must already exist.
     */
    public void resetFilterLayout(int categoryIndex) {
        View parent = filterContainer.getChildAt(categoryIndex);
        MultipleChoiceLayout mcl = parent.findViewById(R.id.multiple_item_layout);
        mcl.resetSelection();
    }

    /**
     * Selects itemIndex in the list tab with key tabIndex, then turns the key into a view index.
     * For example, with the filter tab at view 0, key 1 maps to view 2. Only the title text
     * changes; the arrow and color stay as they were.
     */
    public void updateTabItem(int tabIndex, int itemIndex) {
        DropDownTab tab = tabHolders.get(tabIndex);
        if (tab == null) {
            return;
        }
        tab.adapter.selectPosition(itemIndex);
        // the filter tab takes a slot among the tab views, so skip past it
        if (filterTabIndex >= 0 && filterTabIndex <= tabIndex) {
            ++tabIndex;
        }
        if (tabIndex < 0 || tabIndex >= getChildCount()) {
            return;
        }
        View parent = getChildAt(tabIndex);
        TextView tabTitle = parent.findViewById(R.id.tab_title);
        if (tabTitle != null && tab.items != null && tab.items.size() > itemIndex && tab.items.get(itemIndex) != null) {
            MenuItem item = tab.items.get(itemIndex);
            tabTitle.setText(TextUtils.isEmpty(item.displayTitle) ? item.title : item.displayTitle);
        }
    }

    /**
     * An index past the end is ignored. The adapter is refreshed so the subtitle row shows or
     * hides.
     */
    public void setItemSubtitle(int tabIndex, int index, String subTitle) {
        DropDownTab tab = tabHolders.get(tabIndex);

        if (tab == null) {
            return;
        }
        if (tab.items == null || tab.items.size() <= index) {
            return;
        }
        tab.items.get(index).subtitle = subTitle;
        tab.adapter.notifyDataSetChanged();
    }

    /**
     * Pushes each category's flags into its choice layout and into the working copy. filters needs
     * one category per filter row, with at least as many items as the layout's copy.
     */
    public void syncFilterChoices(List<FilterData> filters) {
        if (this.filterContainer == null) {
            return;
        }
        for (int i = 0; i < this.filterContainer.getChildCount(); i++) {
            View itemLayout = this.filterContainer.getChildAt(i);
            MultipleChoiceLayout choiceLayout = itemLayout.findViewById(R.id.multiple_item_layout);
            final FilterData category = filters.get(i);
            choiceLayout.refreshItemStates(category.items);

            FilterData filterCopyCategory = filterDataCopy.get(i);
            for (int j = 0; j < category.items.size(); j++) {
                filterCopyCategory.items.get(j).enable = category.items.get(j).enable;
                filterCopyCategory.items.get(j).selected = category.items.get(j).selected;
            }
        }
    }

    /**
     * Replaces the committed list without rebuilding rows or the working copy. The next popup open
     * syncs the rows by position.
     */
    public void setFilterData(List<FilterData> dataList) {
        filterData = dataList;
    }

    /**
     * Counts list-menu tabs only, not the filter tab.
     */
    public int getSize() {
        return tabHolders.size();
    }

    public void setFilterTabInSelectedMode(boolean isSelected) {
        if (filterTabIndex >= 0) {
            setTabArrowState(isSelected, filterTabIndex);
        }
    }

    public void setFilterTabTitle(String title) {
        setTabTitle(filterTabIndex, title);
    }

    public void setOnDropDownItemClickListener(OnDropDownItemClickListener listener) {
        this.dropDownItemClickListener = listener;
    }

    public void setOnFilterChoiceClickListener(OnFilterChoiceClickListener listener) {
        this.filterChoiceClickListener = listener;
    }

    public void setOnFilterCompletedListener(OnFilterCompletedListener listener) {
        this.filterCompletedListener = listener;
    }

    public void setOnFilterResetListener(OnFilterResetListener listener) {
        this.filterResetListener = listener;
    }

    public void setOnMenuDismissListeners(OnMenuDismissListener listeners) {
        this.menuDismissListener = listeners;
    }

    public void setOnMenuOpenListeners(OnMenuOpenListener listeners) {
        this.menuOpenListener = listeners;
    }

    public void setOnRefreshStatusListener(DateSelectView.RefreshStatusChecker listener) {
        this.refreshStatusListener = listener;
    }

    /**
     * Read while addFilterMenu builds rows, so it must be set before that call to turn categories
     * into single-choice rows.
     */
    public void setRadioIndexes(List<Integer> indexes) {
        this.radioIndexes = indexes;
    }

    /**
     * Adds the tab view and its open handler together, which keeps the handler list index equal to
     * the view index.
     */
    public void addMenuTab(String tabTitle, OnMenuOpenListener listener) {
        addTab(tabTitle);
        menuOpenListeners.add(listener);
    }

    public void addFilterTab(String tabTitle, List<FilterData> dataList) {
        addFilterMenu(tabTitle, dataList, false);
    }

    /**
     * Builds one row per category from the working copy, so taps edit filterDataCopy and not
     * dataList. Each row forwards taps with the category and item index. filterTabIndex is set
     * last, because createPopupWindow adds the tab view and makes it the last child. A later call
     * replaces the tracked data, container and filter tab index.
     */
    public void addFilterMenu(String tabTitle, List<FilterData> dataList, boolean scrollable) {
        filterData = dataList;
        filterDataCopy = copyFilterData(filterData);

        View filterLayout = LinearLayout.inflate(getContext(), R.layout.dropdown_filter_layout, null);
        this.filterContainer = filterLayout.findViewById(R.id.container);
        for (int i = 0; i < filterDataCopy.size(); i++) {
            final int categoryIndex = i;
            final FilterData category = filterDataCopy.get(i);
            View singleFilter = LinearLayout.inflate(getContext(), R.layout.dropdown_filter_item, null);
            TextView titleView = singleFilter.findViewById(R.id.item_title);
            titleView.setText(category.title);
            MultipleChoiceLayout multipleChoiceLayout = singleFilter.findViewById(R.id.multiple_item_layout);
            multipleChoiceLayout.setTextViews(category.items);
            multipleChoiceLayout.setOnChoiceClickListeners(new MultipleChoiceLayout.OnChoiceClickListener() {
                @Override
                public void onItemClick(int index) {
                    if (filterChoiceClickListener != null) {
                        filterChoiceClickListener.onChoiceClick(categoryIndex, index);
                    }
                }
            });
            if (radioIndexes != null) {
                for (Integer x : radioIndexes) {
                    // Rows whose category index appears in radioIndexes become single-choice.
                    if (x == i) {
                        multipleChoiceLayout.setIsRadio(true);
                    }
                }
            }

            this.filterContainer.addView(singleFilter);
        }

        // When scrollable, the scroll area wraps its content instead of using the layout's own
        // height.
        if (scrollable) {
            View scroll = filterLayout.findViewById(R.id.scroll_container);
            scroll.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }

        final PopupWindow popupWindow = createPopupWindow(tabTitle, filterLayout);

        View filterCompleted = filterLayout.findViewById(R.id.filter_ok);
        // OK hands the working copy to the listener with currentTab, updates the filter tab title
        // from it and commits it into filterData. Commit runs before dismiss, so the dismiss
        // listener's copy back finds both lists equal.
        filterCompleted.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterCompletedListener != null) {
                    filterCompletedListener.onFilterCompleted(currentTab, filterDataCopy);
                }
                setFilterTabTitle(buildSummaryTitle(filterDataCopy));
                syncFilterState(filterDataCopy, filterData);

                popupWindow.dismiss();
            }
        });

        View filterReset = filterLayout.findViewById(R.id.filter_reset);
        // Reset only clears the rows. It neither commits nor closes, so leaving without OK
        // restores the previous choices.
        filterReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterResetListener != null) {
                    filterResetListener.onFilterReset();
                }
                resetAllFilters();
            }
        });

        filterTabIndex = getChildCount() - 1;
    }

    /**
     * Rows come from items, and the adapter keeps that same list, so later changes through
     * setTabItems or setItemSubtitle show up here. The tab is stored under the next list key,
     * which may differ from its view index.
     */
    public void addListMenu(String tabTitle, List<MenuItem> items) {
        ListView dropDownList = new ListView(this.context);
        dropDownList.setDivider(null);
        dropDownList.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dropDownList.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        final PopupWindow popupWindow = createPopupWindow(tabTitle, dropDownList);

        final DropDownAdapter adapter = new DropDownAdapter(tabTitle, items);
        dropDownList.setAdapter(adapter);

        dropDownList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While a refresh is reported, the click is dropped and the popup stays open.
                if (refreshStatusListener != null && refreshStatusListener.isRefreshing()) {
                    return;
                }

                // The title is set before dismiss. The dismiss listener then resets the arrow and
                // color with a null title, which keeps this new text.
                if (!TextUtils.isEmpty(adapter.getItem(position).displayTitle)) {
                    setCurrentTitle(adapter.getItem(position).displayTitle);
                } else {
                    setCurrentTitle(adapter.getItem(position).title);
                }
                adapter.selectPosition(position);
                popupWindow.dismiss();

                if (dropDownItemClickListener != null) {
                    // currentTab here is a view index, not a tabHolders key.
                    dropDownItemClickListener.onItemSelected(currentTab, adapter.getItem(position));
                }
            }
        });

        DropDownTab tab = new DropDownTab();
        tab.items = items;
        tab.adapter = adapter;
        tabHolders.put(tabCount, tab);
        tabCount++;
    }

    /**
     * The tab's first title comes from the first selected item, using its displayTitle or else its
     * title. When no item is selected or the list is empty, the tab starts with an empty title.
     */
    public void addListMenuWithTitle(List<MenuItem> items) {
        String selectedTitle = "";
        if (items != null && items.size() > 0) {
            for (MenuItem item : items) {
                if (item.selected) {
                    selectedTitle = TextUtils.isEmpty(item.displayTitle) ? item.title : item.displayTitle;
                    break;
                }
            }
        }
        addListMenu(selectedTitle, items);
    }

    private static class DropDownTab {
        private List<MenuItem> items;
        private DropDownAdapter adapter;
    }

    /**
     * One option in a filter category. selected marks the user's choice and enable marks whether
     * the option can be chosen. Cloning copies the fields as they are.
     */
    public static class FilterItem implements Serializable, Cloneable, INoProguard {

        public int index;
        public String title;
        public String value;
        public boolean selected;
        public boolean enable;

        @Override
        public String toString() {
            return "index: " + index + ", title: " + title + ", value: " + value + ", selected: " + selected + ", enable: " + enable + "\n";
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static class FilterData implements Serializable, Cloneable, INoProguard {

        public int index;
        public String title;
        public List<FilterItem> items;

        public FilterData() {
            this.items = new ArrayList<>();
        }

        /**
         * Object.clone copies index, title and the items reference. items is then replaced by a
         * new list of cloned FilterItem objects, so the copy shares no items with this category.
         * The preset new FilterData() is used only if the superclass clone fails.
         */
        @Override
        public Object clone() {
            FilterData category = new FilterData();
            try {
                category = (FilterData) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            category.items = new ArrayList<FilterItem>();
            for (FilterItem i : items) {
                try {
                    category.items.add((FilterItem) i.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            return category;
        }

        @Override
        public String toString() {
            return "category index: " + index + ", title: " + title + ", items: " + items.toString();
        }
    }

    public interface OnFilterChoiceClickListener {
        void onChoiceClick(int categoryIndex, int itemIndex);
    }

    public interface OnFilterResetListener {
        void onFilterReset();
    }

    public interface OnFilterCompletedListener {
        void onFilterCompleted(int index, List<FilterData> dataList);
    }

    public interface OnMenuOpenListener {
        void onMenuOpen(View view, int position);
    }

    public interface OnMenuDismissListener {
        void onDismiss();
    }

    public interface OnDropDownItemClickListener {
        void onItemSelected(int tabIndex, MenuItem item);
    }

    public interface RefreshStatusCheckerMarker {
        boolean isBlocked();

    }

    /**
     * Holds the view index of the tab it was created for. Clicking an open tab closes it, and
     * clicking another tab switches to it.
     */
    protected class TabClickListener implements OnClickListener {

        private int tabIndex;

        public TabClickListener(int index) {
            this.tabIndex = index;
        }

        @Override
        public void onClick(View v) {
            // The previous tab is restored before anything else, so only one tab looks selected.
            resetTabTitle(currentTab, null);

            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                // A tap on the tab whose popup is showing only closes it, which makes the tab a
                // toggle.
                if (currentTab == this.tabIndex) {
                    return;
                }
            }
            setTabSelected(this.tabIndex);
            currentTab = this.tabIndex;

            // Calls the handler at the clicked view index. Nothing happens when no handler was
            // added for that index.
            for (int index = 0; index < menuOpenListeners.size(); index++) {
                if (index == currentTab) {
                    menuOpenListeners.get(index).onMenuOpen(v, index);
                    break;
                }
            }
        }
    }

    /**
     * Non-static inner class, so instances are built through a DropDownMenu, as createMenuItems
     * does. value holds the second element of the source pair.
     */
    public class MenuItem {
        public int index;
        public String title;
        public String subtitle;
        public String displayTitle;
        public Object value;
        public boolean selected;
        public boolean hasSubMenu;

        @Override
        public String toString() {
            return "index: " + index + ", title: " + title + ", isSelected: " + selected + ", value: " + value;
        }
    }

    /**
     * selectedIndex starts at the first item marked selected, or 0 when none is. menuTitle is not
     * stored.
     */
    public class DropDownAdapter extends BaseAdapter {
        private List<MenuItem> items;
        private int selectedIndex;

        public DropDownAdapter(String menuTitle, List<MenuItem> items) {
            this.items = items;
            if (items == null || items.size() <= 0) return;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).selected) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public MenuItem getItem(int position) {
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return items != null ? items.get(position).index : 0;
        }

        /**
         * Clears the flag on the previous selection and sets it on the new one, so at most one
         * item stays marked. Both selectedIndex and position must be valid indexes of the current
         * list, which is why setTabItems clamps selectedIndex first.
         */
        public void selectPosition(int position) {
            this.getItem(this.selectedIndex).selected = false;
            this.getItem(position).selected = true;
            this.selectedIndex = position;
            this.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            // Recycled rows reuse the ViewHolder stored as their tag. New rows are inflated and
            // tagged once.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.dropdown_list_item, null);
                holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            }

            holder.bind(getItem(position));

            return convertView;
        }

        private class ViewHolder {
            TextView titleView;
            TextView subtitleView;

            ViewHolder(View itemView) {
                titleView = itemView.findViewById(R.id.dropdown_list_item_text_view);
                subtitleView = itemView.findViewById(R.id.dropdown_list_item_sub_text_view);
            }

            public void bind(MenuItem item) {

                titleView.setText(item.title);

                // A selected row shows the check icon in the highlight color. Otherwise it shows
                // the sub-menu arrow when hasSubMenu is set, or no icon. A recycled row is fully
                // reset either way.
                if (item.selected) {
                    titleView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(R.drawable.ic_dropdown_listitem_selected), null);
                    titleView.setTextColor(Color.parseColor("#2D55FF"));
                } else {
                    if (item.hasSubMenu) {
                        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                context.getResources().getDrawable(R.drawable.right_arrow_in_choice), null);
                    } else {
                        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    titleView.setTextColor(Color.parseColor("#1F1F1F"));
                    titleView.setBackground(null);
                }

                // The subtitle row takes no space unless the item has a non-empty subtitle.
                if (!TextUtils.isEmpty(item.subtitle)) {
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(item.subtitle);
                } else {
                    subtitleView.setVisibility(View.GONE);
                }
            }
        }
    }
}
