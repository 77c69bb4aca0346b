package com.baidu.jmyapp.comment.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

import java.io.Serializable;
import java.util.List;

/**
 * A complaint against one comment: the reason text and the URLs of the uploaded proof images.
 * Serializable because it is handed to the complaint screen in an Intent.
 */
public class ComplaintEvaluateParams extends BaseHairuoParams implements Serializable {
    public long evaluateId;
    public String content;
    /**
     * URLs returned by the image upload, not local file paths.
     */
    public List<String> images;
}
