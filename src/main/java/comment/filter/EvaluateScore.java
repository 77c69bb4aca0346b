/*
 * Pairs each score filter with its number and display label; two scales share this enum, so
 * numbers repeat across constants.
 */
package comment.filter;

public enum EvaluateScore {

    BAD(4, "差评"),
    MIDDLE(3, "中评"),
    GOOD(2, "好评"),
    ALL(1, "全部"),

    /**
     * The PRODUCT_ constants use a scale where higher means better: PRODUCT_BAD's 1 equals ALL's
     * score and PRODUCT_MIDDLE's 3 equals MIDDLE's.
     */
    PRODUCT_BAD(1, "差评"),
    PRODUCT_MIDDLE(3, "中评"),
    PRODUCT_GOOD(5, "好评");

    public int score;

    public String label;

    EvaluateScore(int score, String label) {
        this.score = score;
        this.label = label;
    }
}
