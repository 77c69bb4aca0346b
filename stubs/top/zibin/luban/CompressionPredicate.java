// Stand-in for top.zibin.luban.CompressionPredicate of Luban (not served).
package top.zibin.luban;

/**
 * Says whether the image at path should be compressed; false hands the original back as is.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
