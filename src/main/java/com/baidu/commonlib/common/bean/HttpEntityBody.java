/*
 * Adapts an apache HttpEntity to an okhttp RequestBody, reporting the entity's length and writing
 * its bytes straight into okhttp's sink.
 */
package com.baidu.commonlib.common.bean;

import org.apache.http.HttpEntity;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Sends an apache HttpEntity (plain or gzip) as an okhttp request body.
 */
public class HttpEntityBody extends RequestBody {
    private final HttpEntity entity;
    private final MediaType mediaType;

    public HttpEntityBody(HttpEntity entity, String contentType) {
        this.entity = entity;
        // A null content type gives a null MediaType, and okhttp then sends the body without a
        // Content-Type header.
        this.mediaType = contentType == null ? null : MediaType.parse(contentType);
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return entity.getContentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        entity.writeTo(sink.outputStream());
    }
}
