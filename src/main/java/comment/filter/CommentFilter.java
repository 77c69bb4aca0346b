/*
 * Lists the four comment filter tabs, each carrying a fixed int code from 1 to 4.
 */
package comment.filter;

/**
 * 评价筛选
 *
 */
public enum CommentFilter {

    /**
     * 全部
     */
    ALL(1),
    /**
     * 已置顶
     */
    PINNED(2),
    /**
     * 待申诉
     */
    APPEAL(3),
    /**
     * 已删除
     */
    DELETED(4);

    public int value;

    CommentFilter(int value) {
        this.value = value;
    }
}
