/*
 * Reads trust_list_config.json for one package through JsonReader, then fills a SignedSystemInfo
 * with the system type and version, a config version and package/fingerprint pairs, and returns
 * that registry's authorized signatures. parseTrustList runs the three parsers in a fixed order on
 * one JSONObject. The registry is created once per parser and shared by all its calls.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hwdiagnosis.config.utils.JsonReader;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * TrustListParser 解析白名单文件
 */
public class TrustListParser {
    private static final String TAG = "TrustListParser";

    public Context context;

    public String packageName;

    public SignedSystemInfo signatureRegistry;

    public JsonReader configReader;

    /**
     * Each parser gets its own new registry and reader, so separate parsers never share entries.
     */
    public TrustListParser(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        this.signatureRegistry = new SignedSystemInfo();
        this.configReader = new JsonReader(this.context);
    }

    /**
     * 解析白名单
     * 返回一个白名单列表
     *
     * @return Map<String,String> trustList 白名单列表
     */
    public Map<String,String> parseTrustList(){
        String check = "trust_list_config.json";
        String json = this.configReader.read(this.packageName, check);
        // Null and empty text both skip parsing; the registry's current signatures are returned.
        if(TextUtils.isEmpty(json)){
            LogWrapper.error(TAG, "read white list json exception");
            return this.signatureRegistry.getAuthorizedSignatures();
        }
        LogWrapper.info(TAG, "parser trust list config");
        try {
            JSONObject rootJson = new JSONObject(json);
            // A missing system or description object throws and skips every later step, but values
            // stored before that stay and are still returned.
            this.parseSystemInfo(rootJson);
            this.parseVersion(rootJson);
            this.parsePermissions(rootJson);
        } catch (JSONException e) {
            LogWrapper.error(TAG, "parser trust list json exception");
        }

        return this.signatureRegistry.getAuthorizedSignatures();
    }

    /**
     * 解析权限列表
     *
     * @param rootJson 需要解析的json节点
     * @throws JSONException 解析json异常
     */
    public final void parsePermissions(JSONObject rootJson) throws JSONException {
        if(rootJson == null){
            return;
        }
        // data must be an object. A missing permission becomes an empty string, which JSONArray
        // rejects with a JSONException.
        String data = rootJson.getJSONObject("data").optString("permission", "");
        JSONArray jsonArray = new JSONArray(data);
        for(int i=0; i<jsonArray.length(); ++i){
            // A non-object element throws here, and pairs from earlier elements stay in the
            // registry.
            JSONObject object =  jsonArray .getJSONObject(i);
            String packageName = object.optString("packagename", "");
            String fingerprint = object.optString("appfingerprint","");
            // Missing fields are added as empty strings; for example,
            // [{"packagename":"p","appfingerprint":"f"}] gives one call with p and f.
            this.signatureRegistry.addAuthorizedSignature(packageName, fingerprint);
        }
    }

    /**
     * 解析版本信息
     *
     * @param rootJson 需要解析的json节点
     * @throws JSONException 解析json异常
     */
    public final void parseVersion(JSONObject rootJson) throws JSONException {
        if(rootJson == null){
            return;
        }
        // description must exist, while a missing version inside it is stored as an empty string.
        String desc = rootJson.getJSONObject("description").optString("version", "");
        this.signatureRegistry.setVersion(desc);
    }


    /**
     * 解析系统信息
     *
     * @param rootJson 需要解析的json节点
     * @throws JSONException 解析json异常
     */
    public final void parseSystemInfo(JSONObject rootJson) throws JSONException {
        if(rootJson == null){
            return;
        }
        // system is required; its type and version fall back to empty strings.
        JSONObject jsonObject = rootJson.getJSONObject("system");
        String type = jsonObject.optString("type", "");
        this.signatureRegistry.setSystemType(type);
        String version = jsonObject.optString("version", "");
        this.signatureRegistry.setSystemVersion(version);
    }
}
