/*
 * Offers JSON output to subclasses; toJsonOrEmpty converts through FastJsonUtils2 and yields an
 * empty string when no JSON object is produced.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONAware;

public abstract class JsonBean {
    @NonNull
    public String toJson() {
        return JsonUtils3.serializeToJson(this);
    }

    @NonNull
    public String toJsonOrEmpty() {
        return (String) OptionalValue.of(FastJsonUtils2.toJsonObject(this)).map(JSONAware::toJSONString).orElse("").getValue();
    }
}
