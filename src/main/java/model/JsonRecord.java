/*
 * Holds five string fields and converts them to and from a JSON object whose keys are the strings
 * "0" to "4". Equality and hashing use only the last three fields. Records that differ only in the
 * first two therefore compare equal and share a hash.
 */
package model;

import com.baidu.puying.util.ErrorLogger;

import org.json.JSONObject;

/**
 * 记录对象，可从 JSON 初始化
 */
public final class JsonRecord {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;

    /**
     * 将json数据转为实体，解析失败时返回null
     * @param json {"0":"firstValue",...}
     */
    public static JsonRecord fromJson(String json) {
        JsonRecord record = new JsonRecord();
        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
            // optString returns an empty string for a missing key, so a field absent from the
            // input becomes "" rather than null.
            record.firstValue = obj.optString("0");
            record.secondValue = obj.optString("1");
            record.thirdValue = obj.optString("2");
            record.fourthValue = obj.optString("3");
            record.fifthValue = obj.optString("4");
        } catch (Exception e) {
            ErrorLogger.logError();
            // Any failure, such as malformed text, a null argument or JSON that is not an object,
            // is logged and yields null, so callers must check the result.
            record = null;
        }
        return record;
    }

    /**
     * 实体转为json数据
     */
    public static String toJson(JsonRecord record) {
        // A null record throws inside the try, which is caught and logged, so the method returns
        // "{}".
        JSONObject obj = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so null fields are left out; after
            // a round trip through fromJson they come back as empty strings.
            obj.put("0",record.firstValue);
            obj.put("1",record.secondValue);
            obj.put("2",record.thirdValue);
            obj.put("3",record.fourthValue);
            obj.put("4",record.fifthValue);
        } catch (Throwable t) {
            ErrorLogger.logError();
        }
        return obj.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        // Compares exact classes rather than using instanceof; because the class is final, both
        // tests give the same answer.
        if(this.getClass() != obj.getClass()) {
            return false;
        }
        final JsonRecord other = (JsonRecord) obj;
        // firstValue 和 secondValue 不参与比较
        if(this.thirdValue == null) {
            if(other.thirdValue != null) {
                return false;
            }
        } else if(!thirdValue.equals(other.thirdValue)) {
            return false;
        }
        if(this.fourthValue == null) {
            if(other.fourthValue != null) {
                return false;
            }
        } else if(!fourthValue.equals(other.fourthValue)) {
            return false;
        }
        if(this.fifthValue == null) {
            if(other.fifthValue != null) {
                return false;
            }
        } else if(!fifthValue.equals(other.fifthValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 与 equals 一致，只使用 thirdValue、fourthValue、fifthValue
        final int prime = 31;
        int result = 1;
        result = prime * result + ((thirdValue == null) ? 0 : thirdValue.hashCode());
        result = prime * result + ((fourthValue == null) ? 0 : fourthValue.hashCode());
        result = prime * result + ((fifthValue == null) ? 0 : fifthValue.hashCode());
        return result;
    }
}
