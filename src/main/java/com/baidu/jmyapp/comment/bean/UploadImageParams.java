package com.baidu.jmyapp.comment.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

/**
 * One image to upload: its bytes as base64 and the MD5 of the file.
 */
public class UploadImageParams extends BaseHairuoParams {
    /**
     * Gson reads private fields too, so these are sent; the setters are the only way to fill them.
     */
    private String content;
    private String imgmd5;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgmd5(String imgmd5) {
        this.imgmd5 = imgmd5;
    }
}
