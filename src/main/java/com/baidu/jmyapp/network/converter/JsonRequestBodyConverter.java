/*
 * Serializes a request value into a JSON request body. The shared Gson opens a JsonWriter over a
 * UTF-8 writer that feeds an in-memory okio Buffer. The type adapter chosen by the factory writes
 * the value, and the buffered bytes become the body. Each convert call builds its own buffer and
 * writers, so calls share only the two final fields.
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
public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * Content type sent with every body; its charset matches the encoding of the writer below.
     */
    private static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");

    private static final Charset charset = Charset.forName("UTF-8");

    private final Gson gson;
    // A type adapter (also known as a type handler) for converting instances of a Java type to and from JSON.
    private final TypeAdapter<T> typeAdapter;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), charset);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        typeAdapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter into the buffer,
        // and reading the bytes before that could leave them partly unwritten.
        jsonWriter.close();
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
