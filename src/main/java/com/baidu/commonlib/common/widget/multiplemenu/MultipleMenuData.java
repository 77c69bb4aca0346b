package com.baidu.commonlib.common.widget.multiplemenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The rows of one drop-down menu and what is chosen in it.
 */
public class MultipleMenuData {
    /** Index of this menu in its bar. */
    private int index;
    /** Text shown as the menu's current choice. */
    private String title;
    /** The row texts. */
    private ArrayList<String> itemNames;
    /** Rows that show an arrow and a hint. */
    private ArrayList<Integer> rightArrowPos;
    /** Hints of the arrow rows, in the order of rightArrowPos. */
    private ArrayList<String> hintList;
    /** The single chosen row, -1 for none. */
    private int selectedItemPos = -1;
    /** Further texts that count as current choices. */
    public List<String> titleList;
    /** Rows chosen in multi-selection, per menu index. */
    public Map<Integer, List<Integer>> selectedItemList;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this menu.
     */
    public ArrayList<String> getItemNames() {
        return itemNames;
    }

    /**
     * The list is kept as given; a later change to it by the caller also changes this menu.
     */
    public void setItemNames(ArrayList<String> itemNames) {
        this.itemNames = itemNames;
    }

    public ArrayList<Integer> getRightArrowPos() {
        return rightArrowPos;
    }

    public void setRightArrowPos(ArrayList<Integer> rightArrowPos) {
        this.rightArrowPos = rightArrowPos;
    }

    public ArrayList<String> getHintList() {
        return hintList;
    }

    public void setHintList(ArrayList<String> hintList) {
        this.hintList = hintList;
    }

    public int getSelectedItemPos() {
        return selectedItemPos;
    }

    /**
     * No range check: any value is stored, so -1 clears the choice and an index past itemNames is
     * kept too.
     */
    public void setSelectedItemPos(int selectedItemPos) {
        this.selectedItemPos = selectedItemPos;
    }
}
