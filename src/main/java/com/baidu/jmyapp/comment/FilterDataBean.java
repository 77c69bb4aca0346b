package com.baidu.jmyapp.comment;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;
import java.util.Objects;

/**
 * The comment list filter chosen on the filter page: the date range (with the index of the
 * chosen time option), the comment type, the reply status (value and option index) and the
 * appeal status. A value left null does not narrow the list.
 */
public class FilterDataBean implements Serializable, INonProguard {

    public String startTime; // yyyy-MM-dd
    public String endTime; // yyyy-MM-dd
    public int commentTimeIndex;
    public Integer commentTypeValue;
    public int relayStatusIndex = 1; // the "all" choice of the filter page
    public Integer relayStatusValue;
    public Integer appealStatusValue;

    /**
     * True when nothing narrows the list: no date range and no type, reply or appeal value.
     */
    public boolean isDefault() {
        // The two option indexes are not checked: only the values narrow the list.
        return startTime == null && endTime == null && commentTypeValue == null
                && relayStatusValue == null && appealStatusValue == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FilterDataBean that = (FilterDataBean) o;
        // The indexes are compared as well, so filters with the same values but a different chosen
        // option are unequal.
        return commentTimeIndex == that.commentTimeIndex
                && relayStatusIndex == that.relayStatusIndex
                && Objects.equals(startTime, that.startTime)
                && Objects.equals(endTime, that.endTime)
                && Objects.equals(commentTypeValue, that.commentTypeValue)
                && Objects.equals(relayStatusValue, that.relayStatusValue)
                && Objects.equals(appealStatusValue, that.appealStatusValue);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so both stay consistent.
        return Objects.hash(startTime, endTime, commentTimeIndex, commentTypeValue, relayStatusIndex,
                relayStatusValue, appealStatusValue);
    }
}
