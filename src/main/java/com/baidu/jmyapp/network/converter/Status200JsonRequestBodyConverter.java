/*
 * Writes a request value as a JSON body for the status-200 factory. A JsonWriter from the shared
 * Gson wraps a UTF-8 OutputStreamWriter over a fresh okio Buffer, and the adapter resolved for the
 * parameter type writes into it. The buffered bytes are then wrapped as the body. Nothing is kept
 * between calls except the Gson and the adapter.
 */
package com.baidu.jmyapp.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * 请求体, Bean -> RequestBody
 */
public class Status200JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * Media type attached to each body, declaring the same UTF-8 charset the writer encodes with.
     */
    private static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");

    private static final Charset charset = Charset.forName("UTF-8");

    private final Gson gson;
    // A type adapter (also known as a type handler) for converting instances of a Java type to and from JSON.
    private final TypeAdapter<T> typeAdapter;

    public Status200JsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), charset);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        typeAdapter.write(jsonWriter, value);
        // The OutputStreamWriter buffers its own output, so closing the JsonWriter is what pushes
        // the last bytes into the buffer before they are read.
        jsonWriter.close();
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
