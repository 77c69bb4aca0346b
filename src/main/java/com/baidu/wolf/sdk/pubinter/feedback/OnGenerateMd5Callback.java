/*
 * Lets the caller compute the digest string for a feedback request.
 */
package com.baidu.wolf.sdk.pubinter.feedback;

/**
 * 多对应的接口提供md5 加密方式
 */

public interface OnGenerateMd5Callback {

    public String generateMd5(FeedBackRequest request);
}
