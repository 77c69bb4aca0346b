package com.baidu.jmyapp.network;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends a request bean as a JSON body.
 */
public class RequestBodyEncoder {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    public static RequestBody encode(Object request) {
        // A null request becomes the JSON text "null".
        return RequestBody.create(JSON, new Gson().toJson(request));
    }
}
