package com.baidu.jmyapp.fragment;

/**
 * The two conversation lists of the IM workbench; the value is what
 * ConversationListFragment.setConversationType takes and reports back.
 */
public enum ConversationType {
    /**
     * The values are explicit, so reordering the constants leaves them unchanged.
     */
    CURRENT(0),
    HISTORY(1);

    private final int value;

    ConversationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
