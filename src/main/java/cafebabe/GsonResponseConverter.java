/*
 * Turns an HTTP response body into a value of the configured type. The whole body is read as UTF-8
 * text. When the type names org.json.JSONArray or JSONObject, that class parses the text.
 * Otherwise, or when that parse throws JSONException, Gson parses the same text.
 */
package cafebabe;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonResponseConverter<T> implements Converter2<ResponseBody, T> {
    public Gson gson = new Gson();
    public Type type;

    public GsonResponseConverter(Type type) {
        this.type = type;
    }

    @Override // cafebabe.Converter2
    public T convert(ResponseBody responseBody) throws IOException {
        // The source is closed in finally, so it is released even when reading throws.
        BufferedSource buffer = Okio.buffer(responseBody.source());
        String readUtf8;
        try {
            readUtf8 = buffer.readUtf8();
        } finally {
            buffer.close();
        }
        // Matching uses the type's string form, so any type whose name contains the class name
        // takes this branch.
        if (this.type.toString().contains(JSONArray.class.getName())) {
            try {
                return (T) new JSONArray(readUtf8);
            } catch (JSONException unused) {
                AppLog.error("DefaultResponseConverter", "convert get JSONException");
            }
        } else if (this.type.toString().contains(JSONObject.class.getName())) {
            try {
                return (T) new JSONObject(readUtf8);
            } catch (JSONException unused2) {
                AppLog.error("DefaultResponseConverter", "convert get JSONException");
            }
        } else {
            AppLog.debug("DefaultResponseConverter", "enter none");
        }
        return (T) this.gson.fromJson(readUtf8, this.type);
    }
}
