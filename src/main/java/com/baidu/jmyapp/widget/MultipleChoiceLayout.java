/*
 * Builds a wrapping grid of TextView chips inside a RelativeLayout, one chip per
 * DropDownMenu.FilterItem, and positions each chip by its left and top margins. Clicking a chip
 * flips the selected flag on the item and restyles the chip to match. The usable width is
 * layout_width minus the horizontal margins. When that width is not a fixed size, setTextViews
 * waits for a global layout pass and measures the parent instead. itemViews shares its indexes
 * with items; the click tag carries that index to toggleItem and to the listener.
 * refreshItemStates repaints the chips from the data.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.util.ConstantFunctions;
import com.baidu.commonlib.util.EmptyUtils;
import com.baidu.jmyapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultipleChoiceLayout extends RelativeLayout {

    private static final int TEXT_COLOR_DARK = Color.rgb(51, 51, 51);
    private static final int BACKGROUND_WHITE = Color.rgb(255, 255, 255);
    private static final int TEXT_COLOR_LIGHT = Color.rgb(153, 153, 153);
    private static final int COLOR_SELECTED = Color.rgb(0, 111, 255);

    private List<DropDownMenu.FilterItem> items;
    private int itemSpacingHorizontal;
    private int itemSpacingVertical;
    private int paddingLeft, paddingRight, paddingTop, paddingBottom;

    private List<TextView> itemViews; // FilterItem 对应的 TextView 列表
    private boolean stretch; // 是否拉伸
    private boolean allowDeselectAll; // 是否允许取消全部选择
    private int maxItemsPerRow; // 每行最多显示的选项数

    private Context context;
    private boolean isRadio; // 是否是单选模式
    private OnChoiceClickListener choiceClickListener;

    /**
     * 16dp and 9dp are converted to pixels once, when the class loads, using DataManager's
     * context; they serve as padding defaults when the attributes are absent.
     */
    private static final int DEFAULT_PADDING_HORIZONTAL = ConstantFunctions.dp2px(DataManager.getInstance().getContext(), 16, false);
    private static final int DEFAULT_PADDING_VERTICAL = ConstantFunctions.dp2px(DataManager.getInstance().getContext(), 9, false);
    private int layoutWidth; // 布局的宽度
    private int marginLeft, marginRight; // 边距

    public MultipleChoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Reads the custom attributes by styleable index. Defaults: spacing 0, stretch false,
        // allowDeselectAll true, radio false and at most 5 chips per row.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultipleTextViewLayout);
        itemSpacingHorizontal = ta.getDimensionPixelSize(10, 0);
        itemSpacingVertical = ta.getDimensionPixelSize(5, 0);
        paddingLeft = ta.getDimensionPixelSize(7, DEFAULT_PADDING_HORIZONTAL);
        paddingRight = ta.getDimensionPixelSize(8, DEFAULT_PADDING_HORIZONTAL);
        paddingTop = ta.getDimensionPixelSize(9, DEFAULT_PADDING_VERTICAL);
        paddingBottom = ta.getDimensionPixelSize(6, DEFAULT_PADDING_VERTICAL);
        stretch = ta.getBoolean(2, false);
        allowDeselectAll = ta.getBoolean(1, true);
        isRadio = ta.getBoolean(3, false);
        maxItemsPerRow = ta.getInteger(0, 5); // 默认每行最多显示5个选项
        ta.recycle();

        // The order of this array sets the indexes read below: 2 is layout_width, 4 is
        // layout_marginLeft and 5 is layout_marginRight.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.id,
                android.R.attr.background,
                android.R.attr.layout_width,
                android.R.attr.layout_height,
                android.R.attr.layout_marginLeft,
                android.R.attr.layout_marginRight
        });

        // getLayoutDimension gives pixels for a fixed size, or the negative MATCH_PARENT or
        // WRAP_CONTENT constants. Example: 360px with margins of 16 each gives 328. match_parent
        // stays negative after the margins are subtracted, so setTextViews defers the build.
        layoutWidth = a.getLayoutDimension(2, ViewGroup.LayoutParams.MATCH_PARENT);
        marginLeft = a.getDimensionPixelSize(4, 0);
        marginRight = a.getDimensionPixelSize(5, 0);
        subtractMargins();

        a.recycle();
    }

    /**
     * 切换选项的状态
     *
     * @param index 表示要切换的 FilterItem 的索引
     */
    private void toggleItem(int index) {
        // Only the first entry is checked for null; a null first item blocks every toggle.
        if (index < 0 || index >= items.size() || items.get(0) == null) {
            return; // 如果索引超出范围，则直接返回
        }

        boolean isSelected = !items.get(index).selected;

        // With allowDeselectAll false, the last enabled selected chip can't be turned off.
        // Example: if only index 2 is selected, clicking 2 changes nothing.
        if (!isSelected && !allowDeselectAll) {
            // 如果允许取消全部选择为false，则至少需要保持一个选项选中状态
            boolean hasOtherSelected = hasOtherSelectedItem(index);
            if (!hasOtherSelected) {
                return;
            }
        }

        items.get(index).selected = isSelected; // 更新 FilterItem 的选中状态
        updateItemStyle(isSelected, itemViews.get(index)); // 根据选中状态更新 TextView 样式

        // In multi-choice mode the first item excludes all others. Selecting it clears every
        // enabled selected item, and selecting any other item clears it. Disabled items keep their
        // flags.
        if (!isRadio) { // 如果不是单选模式
            if (index == 0) { // 如果是第一个选项
                if (isSelected) { // 如果第一个选项被选中
                    for (int i = 1; i < items.size(); i++) {
                        DropDownMenu.FilterItem item = items.get(i);
                        if (null != item && item.selected && item.enable) {
                            items.get(i).selected = false; // 将其他选项的选中状态设为 false
                            updateItemStyle(false, itemViews.get(i)); // 更新其他选项的 TextView 样式
                        }
                    }
                }
            } else { // 如果不是第一个选项
                // This reads the first chip's view state rather than its item flag; the guard
                // above guarantees that view exists.
                if (isSelected && itemViews.get(0).isSelected()) { // 如果第一个选项已经被选中
                    items.get(0).selected = false; // 将第一个选项的选中状态设为 false
                    updateItemStyle(false, itemViews.get(0)); // 更新第一个选项的 TextView 样式
                }
            }
        } else { // 如果是单选模式
            // In radio mode, deselecting a chip can leave nothing selected when allowDeselectAll
            // is true.
            if (isSelected) { // 如果某个选项被选中，则取消其他所有选项的选中状态
                for (int i = 0; i < items.size(); i++) {
                    DropDownMenu.FilterItem item = items.get(i);
                    if (null != item && item.selected && item.enable && index != i) {
                        items.get(i).selected = false; // 取消其他所有选项的选中状态
                        updateItemStyle(false, itemViews.get(i)); // 更新其他选项的 TextView 样式
                    }
                }
            }
        }
    }

    /**
     * 检查是否还有除指定选项外的其他选中项
     */
    private boolean hasOtherSelectedItem(int excludeIndex) {
        // Null and disabled items don't count as selected.
        if (EmptyUtils.isEmpty(items)) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            if (excludeIndex != i) {
                DropDownMenu.FilterItem item = items.get(i);
                if (null != item && item.selected && item.enable) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Divides value by the scaled density and rounds half up. Example: 44 at density 3 gives 14.67
     * + 0.5, truncated to 15.
     */
    public static int dp2sp(Context context, float value) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (value / scaledDensity + 0.5F);
    }
    /**
     * 更新 TextView 的样式
     *
     * @param isSelected 表示该 TextView 是否被选中
     * @param textView   需要更新样式的 TextView
     */
    private void updateItemStyle(boolean isSelected, TextView textView) {
        // Null slots, which setTextViewsTrue creates for null items, are skipped.
        if (textView == null) {
            return;
        }
        textView.setSelected(isSelected);
        textView.setTextColor(isSelected ? COLOR_SELECTED : TEXT_COLOR_DARK);
        textView.setBackgroundResource(isSelected ? R.drawable.dropdown_menu_filter_item_selected_selector_bg : R.drawable.dropdown_menu_filter_item_normal_selector_bg);
    }


    /**
     * Not idempotent: each call subtracts the margins again. Both callers assign a fresh
     * layoutWidth first.
     */
    private void subtractMargins() {
        layoutWidth = layoutWidth - marginLeft - marginRight;
    }

    /**
     * Builds the chips from scratch; null entries get no view and a null place in itemViews, so
     * itemViews keeps the indexes of items, which the click tag carries.
     */
    private void setTextViewsTrue(List<DropDownMenu.FilterItem> items) {
        // A null or empty list leaves the existing chips and items unchanged.
        if (items == null || items.size() == 0) {
            return;
        }
        this.items = items;
        removeAllViews();
        Map<Integer, List<TextView>> rows = new HashMap<>();
        List<TextView> currentRow = new ArrayList<>();
        rows.put(0, currentRow);
        itemViews = new ArrayList<>();

        int currentWidth = 0;

        int currentRowIndex = 0;
        int currentFullHeight = 0;

        for (int i = 0; i < items.size(); i++) {
            DropDownMenu.FilterItem filterItem = items.get(i);
            if (filterItem == null) {
                itemViews.add(null);
                continue;
            }
            final TextView textView = new TextView(context);
            textView.setText(items.get(i).title);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            textView.setEnabled(filterItem.enable); // 设置是否可用

            textView.setSelected(filterItem.selected); // 设置是否选中
            if (!filterItem.enable) {
                textView.setBackgroundResource(R.drawable.dropdown_menu_filter_item_normal_selector_bg);
                textView.setTextColor(TEXT_COLOR_LIGHT);
            } else {
                updateItemStyle(filterItem.selected, textView);
            }
            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            textView.setTag(i);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view != null && view.getTag() instanceof Integer) {
                        int index = (Integer) view.getTag();
                        toggleItem(index);
                        if (choiceClickListener != null){
                            choiceClickListener.onItemClick(index);
                        }
                    }
                }
            });
            // Chips are measured unconstrained here because their positions are fixed through
            // margins before any real layout pass.
            textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int itemHeight = textView.getMeasuredHeight();
            int itemWidth = getItemWidth(textView);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            // A chip wraps when it would overflow a non-empty row or when the row is full.
            // currentWidth includes the spacing after each chip. Example: width 300, spacing 10,
            // chips 120 wide: they sit at 0 and 130, and the third (260+120 > 300) starts a new
            // row. A chip wider than the row still goes into an empty row.
            if ((currentWidth + itemWidth > layoutWidth && !rows.get(currentRowIndex).isEmpty())
                    || rows.get(currentRowIndex).size() >= maxItemsPerRow) {
                // The new row's top is the previous top plus this chip's height plus the vertical
                // spacing, so each row step uses the height of the chip that wraps.
                currentFullHeight += itemHeight + itemSpacingVertical;
                currentRowIndex++;
                rows.put(currentRowIndex, new ArrayList<>());
                currentWidth = 0; // 重置当前行的宽度
            }
            params.leftMargin = currentWidth;
            params.topMargin = currentFullHeight;
            currentWidth += itemWidth + itemSpacingHorizontal; // 更新当前行的宽度，加上间距
            textView.setLayoutParams(params);
            rows.get(currentRowIndex).add(textView);
            itemViews.add(textView);
        }
        // Chips are added to the view row by row, only after all of them are placed, so the child
        // order matches the item order.
        for (int row = 0; row <= currentRowIndex; row++) {
            int paddingExpand = 0; // 用于均分行末的空余空间
            if (stretch) {
                int itemsInRow = rows.get(row).size();
                TextView lastTextView = rows.get(row).get(itemsInRow - 1);
                LayoutParams params = (LayoutParams) lastTextView.getLayoutParams();
                int rowEndX = params.leftMargin + getItemWidth(lastTextView);
                // Example: width 300, chips 100 wide, spacing 10. The row ends at 210, leaving 90,
                // so each chip gets 90/4 = 22 extra padding per side. The second chip shifts right
                // by 44. The integer remainder of 2 stays unused.
                paddingExpand  = (layoutWidth - rowEndX) / (2 * itemsInRow); // 均分到每个TextView的两边
            }

            int leftMarginIncrement = 0; // 记录向后的累积增量
            for (int i = 0; i < rows.get(row).size(); i++) {
                TextView textView = rows.get(row).get(i);

                if (stretch) {
                    LayoutParams params = (LayoutParams) textView.getLayoutParams();
                    params.leftMargin += leftMarginIncrement; // 加上之前的累积增量
                    leftMarginIncrement = paddingExpand * 2 * (i + 1); //paddingExpand 都考虑两边 - 当前已考虑i个，下一个考虑右两边应该加i+1
                }

                // With stretch off, paddingExpand is 0 and the padding is unchanged.
                int newPaddingLeft = textView.getPaddingLeft() + paddingExpand;
                int newPaddingRight = textView.getPaddingRight() + paddingExpand;
                textView.setPadding(newPaddingLeft, textView.getPaddingTop(), newPaddingRight, textView.getPaddingBottom());

                addView(textView);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * 获取子元素的宽度
     *
     * @param child 需要计算宽度的子元素
     * @return 子元素的宽度
     */
    public int getItemWidth(View child) {
        return child.getMeasuredWidth();
    }

    public void resetSelection() {
        // Selects the first item and clears the rest, ignoring enable and allowDeselectAll. This
        // expects items to be set already.
        for (int i = 0; i < items.size(); i++) {
            // 将第一个选项设置为选中状态，其他选项设置为未选中状态
            items.get(i).selected = (i == 0);
        }
        // 更新UI以反映更改
        refreshItemStates(items);
    }


    public void refreshItemStates(List<DropDownMenu.FilterItem> items) {
        // Skips the update when the sizes differ.
        if (itemViews == null || items == null || itemViews.size() !=items.size()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            DropDownMenu.FilterItem item = items.get(i);
            TextView textView = itemViews.get(i);
            if (null != item) {
                textView.setSelected(item.selected); // 根据数据刷新选中状态
                textView.setEnabled(item.enable);
                if (!item.enable) {
                    textView.setBackgroundResource(R.drawable.dropdown_menu_filter_item_normal_selector_bg);
                    textView.setTextColor(TEXT_COLOR_LIGHT);
                } else {
                    updateItemStyle(item.selected, textView);
                }
            }
        }
    }

    public void setIsRadio(boolean isRadio) {
        // Applies to later clicks only; the current selection is not reconciled.
        this.isRadio = isRadio; // 设置是否是单选模式
    }

    public interface OnChoiceClickListener {
        // 定义一个点击事件的回调方法
        void onItemClick(int index);
    }


    public void setOnChoiceClickListeners(OnChoiceClickListener listener) {
        // The listener fires after every chip click, even when toggleItem changed nothing.
        this.choiceClickListener = listener; // 设置点击事件监听器
    }


    public void setTextViews(List<DropDownMenu.FilterItem> items) {
        // A non-negative width builds immediately. Otherwise a one-shot listener measures the
        // parent after layout. Example: parent 1080 wide with margins of 32 each gives 1016. If
        // the observer is not alive, nothing is built.
        if (layoutWidth >= 0) {
            setTextViewsTrue(items);
        }else {
            ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first so it runs only once.
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // 获取父布局
                        ViewGroup parent = (ViewGroup) getParent();
                        // 获取父布局的宽度
                        layoutWidth = parent.getWidth();
                        subtractMargins();
                        setTextViewsTrue(items);
                    }
                });

            }
        }
    }
}
