package com.baidu.jmyapp.comment.filter;

/**
 * The product score levels of a comment (1 to 5 stars): above 3 is good, 3 is middle, below 3
 * is bad; label is the text shown for the level.
 */
public enum EvaluateScore {
    PRODUCT_GOOD(5, "好评"),
    PRODUCT_MIDDLE(3, "中评"),
    PRODUCT_BAD(1, "差评");

    public final int score;
    public final String label;

    EvaluateScore(int score, String label) {
        this.score = score;
        this.label = label;
    }
}
