/*
 * Each check treats a null reference the same as an empty one, so callers need no separate null
 * test.
 */
package com.baidu.commonlib.util;

import java.util.Collection;

/**
 * Null-or-empty checks for collections and arrays.
 */
public class EmptyUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Only collections have a negated form; arrays use the negation of isEmpty.
     */
    public static boolean notEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
