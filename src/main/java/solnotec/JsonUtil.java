/*
 * fastjson wrappers that catch every exception and return null instead, so a null result means
 * either the input was null or the conversion failed. Callers cannot tell these two cases apart
 * and must null-check. convert maps a value onto another class by serializing it to JSON and
 * parsing the result.
 */
package solnotec;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;
import java.util.Map;

public class JsonUtil {

 
    /**
     * If toJson fails it yields null, and that case also ends with a null result here.
     */
    public static <T> T convert(Object value, Class<T> cls) {
        T result = null;
        try {
            String json = toJson(value);
            result = parseObject(json, cls);

        } catch (Exception e) {

        }
        return result;
    }

 
    public static String toJson(Object data) {
        String result = null;
        try {
            result = JSON.toJSONString(data);

        } catch (Exception e) {

        }
        return result;
    }

    public static <T> String toJsonList(List<T> list) {
        String result = null;
        try {
            result = JSON.toJSONString(list);
        } catch (Exception e) {

        }
        return result;
    }

 
    public static List<Map<String, Object>> parseMapList(String content) {
        List<Map<String, Object>> result = null;
        try {
            result = JSON.parseObject(content, new TypeReference<List<Map<String, Object>>>() {
            });
        } catch (Exception e) {

        }
        return result;
    }

 
    /**
     * Makes the same JSON.parseArray call as parseArray and behaves identically.
     */
    public static <T> List<T> parseList(String content, Class<T> cls) {
        List<T> result = null;
        try {
            result = JSON.parseArray(content, cls);
        } catch (Exception e) {

        }
        return result;
    }

 
    public static <T> List<T> parseArray(String content, Class<T> cls) {
        List<T> result = null;
        try {
            result = JSON.parseArray(content, cls);
        } catch (Exception e) {

        }
        return result;
    }

 
    public static <T> T parseObject(String content, Class<T> cls) {
        T result = null;
        try {
            result = JSON.parseObject(content, cls);
        } catch (Exception e) {

        }
        return result;
    }

}
