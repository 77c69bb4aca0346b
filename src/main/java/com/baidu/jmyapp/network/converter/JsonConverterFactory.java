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
 * JSON工厂转换器, 将指定结构类型的数据json格式转换为对应类型的数据或者json字符串
 */
public class JsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * create a default
     */
    public static JsonConverterFactory create() {
        // A plain Gson has no custom adapters or naming policy, so bean field names map straight
        // to JSON keys.
        return createWithGson(new Gson());
    }


    /**
     * create with outside gson
     */
    public static JsonConverterFactory createWithGson(Gson gson) {
        // Failing here at creation surfaces a null Gson at setup time instead of on the first
        // request.
        Objects.requireNonNull(gson, "gson == null");
        return new JsonConverterFactory(gson);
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
        // The adapter is looked up once per Retrofit method, so the same adapter is reused for
        // every call of that method.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }


    /***
     * 解析响应对象, 获取开发者所需要的数据
     * @param type The handled type. 接收服务器返回的 Json 格式的数据
     * @param annotations 注解 @GET \ @POST
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Every response type is wrapped, so each response body goes through the status check in
        // JsonResponseBodyConverter.
        return new JsonResponseBodyConverter(gson, type);
    }
}
