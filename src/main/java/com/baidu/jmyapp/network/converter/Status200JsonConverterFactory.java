package com.baidu.jmyapp.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * JSON工厂转换器
 * 用于自定义状态码200还是其他进行请求获取数据
 */
public class Status200JsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private Status200JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * create a default
     */
    public static Status200JsonConverterFactory create() {
        // A default Gson maps fields by their exact names, with no custom adapters.
        return createWithGson(new Gson());
    }


    /**
     * create with outside gson
     */
    public static Status200JsonConverterFactory createWithGson(Gson gson) {
        // Checking here means a null Gson fails when the factory is built, not during a request.
        Objects.requireNonNull(gson, "gson == null");
        return new Status200JsonConverterFactory(gson);
    }


    /***
     * 解析请求对象
     * @param type the parameter type
     * @param parameterAnnotations the annotations on the parameter.
     * @param methodAnnotations    the annotations on the method.
     * @param retrofit             the Retrofit instance which is creating the Converter.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved once per Retrofit method and reused for each request body.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Status200JsonRequestBodyConverter<>(gson, adapter);
    }


    /***
     * 解析响应对象, 获取开发者所需要的数据
     * @param type The handled type. 接收服务器返回的 Json 格式的数据
     * @param annotations 注解 @GET \ @POST
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Every response goes through the status-200 check in Status200JsonResponseBodyConverter,
        // unlike JsonConverterFactory, which expects 0.
        return new Status200JsonResponseBodyConverter(gson, type);
    }
}
