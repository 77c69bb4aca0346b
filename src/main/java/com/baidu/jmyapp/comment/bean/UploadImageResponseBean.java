package com.baidu.jmyapp.comment.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

/**
 * Answer to an image upload: the stored images, in upload order.
 */
public class UploadImageResponseBean extends BaseHairuoBean {

    public List<Image> data;

    public static class Image implements INonProguard {
        public String url;
    }

    /**
     * The URL of the index-th image; null when there is none.
     */
    public String getUrl(int index) {
        // A missing list, an index out of range or a null entry all give null instead of throwing.
        if (data == null || index < 0 || index >= data.size() || data.get(index) == null) {
            return null;
        }
        return data.get(index).url;
    }
}
