/*
 * Holds the course filter selection as an index and a value for course type and for trade tag,
 * with both values starting at 0. Equality and hashing compare all four fields, but isDefault
 * looks only at the two indexes.
 */
package com.baidu.jmyapp.school.coursecenter.bean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;
import java.util.Objects;

public class CourseFilterDataBean implements Serializable, INonProguard {

    public int courseTypeIndex;
    public int courseTypeValue = 0;
    public int courseTradeTagIndex;
    public int courseTradeTagValue = 0;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CourseFilterDataBean that = (CourseFilterDataBean) o;
        return courseTypeIndex == that.courseTypeIndex &&
                courseTypeValue == that.courseTypeValue &&
                courseTradeTagIndex == that.courseTradeTagIndex &&
                courseTradeTagValue == that.courseTradeTagValue;
    }

    @Override
    public int hashCode() {
        return Objects.hash(courseTypeIndex, courseTypeValue, courseTradeTagIndex, courseTradeTagValue);
    }

    /**
     * True when both indexes are 0, whatever the values hold; for example, index 0 with value 5
     * still counts as default.
     */
    public boolean isDefault() {
        return (courseTypeIndex == 0 && courseTradeTagIndex == 0);
    }
}
