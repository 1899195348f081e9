/*
 * Fetches remote system-config entries, turns them into URL settings and a domain map, and caches
 * the outcome. canSendRequest builds the query URL listing the wanted keys. dispatchResponse moves
 * the rest to VmallThreadPool, where processResponse parses the JSON with Gson, fills domainList
 * from the domain-list entry and stores a key-to-value map in WhiteListCache. dispatchResult then
 * applies domainList to static UrlConfig fields, reports to the callback and stores an encrypted
 * copy in shared preferences. When parsing fails, the last cached entity is used instead.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmallsdk.data.bean.WhiteListData;
import com.huawei.vmallsdk.data.bean.WhiteListEntity;
import com.huawei.vmallsdk.data.bean.WhiteListInfo;
import com.huawei.vmallsdk.data.bean.WhiteListInfoData;
import com.huawei.vmallsdk.framework.CommonApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WhiteListRequest extends BaseHttpCallback {
    /**
     * Raw pipe-separated items from the most recently parsed domain-list value.
     */
    public List<String> whiteListItems;
    /**
     * Config keys that are always requested, placed ahead of the keys derived from
     * WhiteListInfoData.
     */
    public String[] defaultKeys = {"app.apk.domain.list"};
    /**
     * Copied onto every WhiteListEntity delivered to the callback, whichever path in
     * dispatchResult produced it.
     */
    public int requestFlag;
    /**
     * Key-to-value map filled by parseDomainList and handed by dispatchResult to applyConfig.
     * Entries accumulate across responses, and a repeated key keeps its latest value.
     */
    public HashMap<String, String> domainList = new HashMap<>();

    /**
     * Static bridge used by the pool task in dispatchResponse to reach this instance's response
     * check.
     */
    public static boolean validateResponse(WhiteListRequest request, HttpResponse httpResponse, Callback4 callback4) {
        return request.hasValidResponse(httpResponse, callback4);
    }

    /**
     * Static bridge used by the pool task to run processResponse on this instance.
     */
    public static void handleResponse(WhiteListRequest request, HttpResponse httpResponse, Callback4 callback4) {
        request.processResponse(httpResponse, callback4);
    }

    /**
     * The context argument is not stored or used.
     */
    public WhiteListRequest(Context context, int requestFlag) {
        this.requestFlag = requestFlag;
    }

    @Override
    public boolean canSendRequest(HttpRequest httpRequest, Callback4 callback4) {
        // systemConfigKeys is the Gson JSON array from buildSystemConfigKeys, added to the common
        // parameters; this method always lets the request proceed.
        AbstractMap params = UrlBuilder.getCommonParams();
        params.put("systemConfigKeys", new Gson().toJson(buildSystemConfigKeys()));
        httpRequest.setUrl(UrlBuilder.buildUrl(UrlConfig.mcpUrl + "mcp/querySystemConfig", params)).setResDataClass(String.class).addHeaders(CookieUtils.getCookies());
        return true;
    }

    @Override
    public void dispatchResponse(final HttpResponse httpResponse, final Callback4 callback4) {
        EventLogger.info("WhiteListRequest", "onSuccess");
        // Parsing, static config updates and caching all run on VmallThreadPool, so callback4 is
        // invoked from a pool thread rather than the caller's.
        VmallThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                EventLogger.info("WhiteListRequest", "run");
                if (WhiteListRequest.validateResponse(WhiteListRequest.this, httpResponse, callback4)) {
                    WhiteListRequest.handleResponse(WhiteListRequest.this, httpResponse, callback4);
                } else {
                    // A response that fails hasValidResponse is reported as failure code 0 with an
                    // empty message, and neither the cache nor UrlConfig is touched.
                    callback4.onFailure(0, "");
                }
            }
        });
    }

    public final void parseDomainList(String domainConfig) {
        // Example: A=x|B=y=z|C gives A mapped to x, B mapped to y and C mapped to an empty string.
        // Text after a second equals sign is dropped, and a repeated key keeps its last value.
        this.whiteListItems = Arrays.asList(domainConfig.split("\\|"));
        for (int i = 0; i < this.whiteListItems.size(); i++) {
            String item = this.whiteListItems.get(i);
            String domain = item.split("=")[0];
            this.domainList.put(domain, item.split("=").length > 1 ? item.split("=")[1] : "");
        }
    }

    public final void processResponse(HttpResponse httpResponse, Callback4 callback4) {
        // Every occurrence of the dotted key anywhere in the raw text, not only the JSON field
        // name, is rewritten to the underscore form before parsing.
        String resString = httpResponse.getResString().replace("app.apk.domain.list", "APP_APK_DOMAIN_LIST");
        WhiteListInfo whiteListInfo = null;
        try {
            Object parseJson = parseJson(resString, WhiteListInfo.class);
            // A parse error or a result that is not a WhiteListInfo leaves whiteListInfo null,
            // which sends dispatchResult to its cache fallback.
            if (!(parseJson instanceof WhiteListInfo)) {
                parseJson = null;
            }
            whiteListInfo = (WhiteListInfo) parseJson;
        } catch (NullPointerException | JsonSyntaxException e) {
            EventLogger.error("WhiteListRequest", "onSuccess Exception:" + e.toString());
        }
        // The domain map and WhiteListCache are updated only when systemConfigInfos is present. A
        // parsed body without it still goes to dispatchResult as fresh data, carrying whatever
        // domainList already holds.
        if (!(whiteListInfo == null || whiteListInfo.systemConfigInfos == null)) {
            parseWhiteListData(whiteListInfo.systemConfigInfos.appApkDomainList);
            WhiteListCache.getInstance().setWhiteListMap(buildDomainMap(whiteListInfo.systemConfigInfos));
        }
        dispatchResult(callback4, whiteListInfo);
    }

    /**
     * Always reports through onSuccess; the entity's success flag is true for fresh or cached data
     * and false when neither exists.
     */
    public final void dispatchResult(Callback4 callback4, WhiteListInfo whiteListInfo) {
        WhiteListEntity whiteListEntity = new WhiteListEntity();
        whiteListEntity.setDomainList(this.domainList);
        if (whiteListInfo != null) {
            whiteListEntity.setSuccess(whiteListInfo.success);
            // Static UrlConfig fields are updated before the callback runs, and the entity is
            // cached only after the callback returns.
            applyEntity(whiteListEntity);
            whiteListEntity.setRequestFlag(this.requestFlag);
            whiteListEntity.setSuccess(true);
            callback4.onSuccess(whiteListEntity);
            cacheEntity(whiteListEntity);
            return;
        }
        // Without a parsed response, the last cached entity is applied again and delivered as a
        // success.
        WhiteListEntity loadCachedEntity = loadCachedEntity();
        if (loadCachedEntity != null) {
            applyEntity(loadCachedEntity);
            loadCachedEntity.setRequestFlag(this.requestFlag);
            loadCachedEntity.setSuccess(true);
            callback4.onSuccess(loadCachedEntity);
            return;
        }
        // With no cache either, a new entity with success false and no domain list is delivered.
        WhiteListEntity whiteListEntity2 = new WhiteListEntity();
        whiteListEntity2.setRequestFlag(this.requestFlag);
        whiteListEntity2.setSuccess(false);
        callback4.onSuccess(whiteListEntity2);
    }

    public final void parseWhiteListData(WhiteListData whiteListData) {
        if (whiteListData != null) {
            String configValue = whiteListData.systemConfigValue;
            // An empty or missing config value leaves domainList as it was.
            if (!TextUtils.isEmpty(configValue)) {
                parseDomainList(configValue);
            }
        }
    }

    /**
     * Each recognized key replaces its UrlConfig fields only when its value is non-empty; absent
     * keys keep the current values.
     */
    public final void applyConfig(HashMap<String, String> hashMap) {
        String httpsTest = hashMap.get("HTTPS_TEST");
        if (!TextUtils.isEmpty(httpsTest)) {
            UrlConfig.flagEnabled = Boolean.parseBoolean(httpsTest);
        }
        String yyUrl = hashMap.get("YY_URL");
        if (!TextUtils.isEmpty(yyUrl)) {
            UrlConfig.yyUrl = yyUrl;
        }
        String easybuyUrl = hashMap.get("EASYBUY_URL");
        if (!TextUtils.isEmpty(easybuyUrl)) {
            // Example: an EASYBUY_URL of E/ gives easybuyTabUrl E/index.html?tab= and
            // easybuyTabUrl2 E/index.html?tab=2. Values are concatenated as-is, so any trailing
            // slash must come from the config.
            UrlConfig.easybuyTabUrl = easybuyUrl + "index.html?tab=";
            UrlConfig.easybuyTabUrl2 = UrlConfig.easybuyTabUrl + "2";
            UrlConfig.easybuyUrl = easybuyUrl;
        }
        String wapUrl = hashMap.get("WAP_URL_HTTPS");
        if (!TextUtils.isEmpty(wapUrl)) {
            UrlConfig.wapUrl = wapUrl;
            UrlConfig.productAnchorUrlFormat = wapUrl + "product/%1$s.html#%2$s";
            UrlConfig.openTestUrl = wapUrl + "openTest";
            UrlConfig.productUrlFormat = wapUrl + "product/%1$s.html";
            UrlConfig.productBaseUrl = wapUrl + "product/";
            UrlConfig.addCartUrl = wapUrl + "addcart";
            UrlConfig.shareUrl = wapUrl + "member/share?shid=";
        }
        String wxUrl = hashMap.get("WX_URL");
        if (!TextUtils.isEmpty(wxUrl)) {
            UrlConfig.reportUrl = wxUrl + "/client/report.action";
        }
        String mcpUrl = hashMap.get("MCP_URL");
        if (!TextUtils.isEmpty(mcpUrl)) {
            UrlConfig.mcpUrl = mcpUrl;
        }
        // The current mcpUrl is written to shared preferences on every call, whether or not it
        // changed.
        SharedPreferenceStore.getDefault().putString("MCP_URL", UrlConfig.mcpUrl);
        String dapUrl = hashMap.get("DAP_URL");
        if (!TextUtils.isEmpty(dapUrl)) {
            UrlConfig.dapUrl = dapUrl;
        }
        String appUrl = hashMap.get("APP_URL");
        if (!TextUtils.isEmpty(appUrl)) {
            UrlConfig.baseUrlAlt = appUrl;
        }
        applyBaseUrls(hashMap);
    }

    /**
     * Synchronized on this instance, so concurrent applications through the same request object do
     * not interleave their UrlConfig writes; other instances are not excluded.
     */
    public final synchronized void applyEntity(WhiteListEntity whiteListEntity) {
        HashMap<String, String> domainList2 = whiteListEntity.getDomainList();
        if (domainList2 != null) {
            applyConfig(domainList2);
        }
    }

    /**
     * Follows the same rule as applyConfig: only non-empty values replace UrlConfig fields, and
     * loginUrl is rebuilt from the new upUrl.
     */
    public static void applyBaseUrls(HashMap<String, String> hashMap) {
        String upUrl = hashMap.get("UP_URL");
        if (!TextUtils.isEmpty(upUrl)) {
            UrlConfig.upUrl = upUrl;
            UrlConfig.loginUrl = UrlConfig.upUrl + "CAS/mobile/stLogin.html";
        }
        String onlineServiceUrl = hashMap.get("ONLINESEVICE_URL");
        if (!TextUtils.isEmpty(onlineServiceUrl)) {
            UrlConfig.onlineServiceUrl = onlineServiceUrl + "?cmd=202&visitorIDInSession=8922chater&closeChat=1";
        }
        String rushbuyUrl = hashMap.get("RUSHBUY_URL");
        if (!TextUtils.isEmpty(rushbuyUrl)) {
            UrlConfig.rushbuyUrl = rushbuyUrl;
        }
        String rushbuy2Url = hashMap.get("RUSHBUY2_URL");
        if (!TextUtils.isEmpty(rushbuy2Url)) {
            UrlConfig.rushbuy2Url = rushbuy2Url;
        }
    }

    public <T> T parseJson(String json, Class<T> cls) {
        try {
            // A Class object is always a Type, so Gson parsing is always attempted; malformed JSON
            // is logged and yields null.
            if (cls instanceof Type) {
                return (T) new Gson().fromJson(json, (Type) cls);
            }
            return null;
        } catch (JsonSyntaxException e) {
            EventLogger.error("WhiteListRequest", "JsonSyntaxException = " + e.toString());
            return null;
        }
    }

    public final WhiteListEntity loadCachedEntity() {
        // The entity is stored encrypted under the key WhiteListEntity; an empty or missing value
        // means there is no cache.
        String decryptedString = SharedPreferenceStore.getInstance(CommonApplication.getApplication()).getDecryptedString("WhiteListEntity", "");
        if (BaseUtils2.isStringEmpty(decryptedString)) {
            return null;
        }
        return (WhiteListEntity) StrategyManager.getInstance().gson.fromJson(decryptedString, WhiteListEntity.class);
    }

    public final ArrayList<String> buildSystemConfigKeys() {
        // Each public field of WhiteListInfoData that carries @SerializedName adds its annotation
        // value after defaultKeys. A field is skipped when its Java name is already in the list;
        // the check compares the field name, not the annotation value.
        Field[] fields = WhiteListInfoData.class.getFields();
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(this.defaultKeys));
        for (Field field : fields) {
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            if (shouldAddKey(arrayList, field, serializedName)) {
                arrayList.add(serializedName.value());
            }
        }
        return arrayList;
    }

    public HashMap<String, String> buildDomainMap(WhiteListInfoData whiteListInfoData) {
        String serializedKey;
        String configValue;
        HashMap<String, String> hashMap = new HashMap<>();
        Field[] fields = WhiteListInfoData.class.getFields();
        int length = fields.length;
        for (int i = 0; i < length; i++) {
            Field field = fields[i];
            // getFields returns only public fields, yet accessibility is still set before each
            // read.
            field.setAccessible(true);
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            if (serializedName == null || serializedName.value() == null) {
                serializedKey = null;
            } else {
                serializedKey = serializedName.value();
            }
            try {
                Object fieldValue = field.get(whiteListInfoData);
                // Only fields that hold a WhiteListData contribute, through its systemConfigValue;
                // an entry with an empty key or value is left out of the map.
                if (fieldValue instanceof WhiteListData) {
                    configValue = ((WhiteListData) fieldValue).systemConfigValue;
                } else {
                    configValue = null;
                }
            } catch (IllegalAccessException unused) {
                configValue = null;
                EventLogger.error("WhiteListRequest", "IllegalAccessException = ");
            }
            if (!BaseUtils2.isStringEmpty(serializedKey) && !BaseUtils2.isStringEmpty(configValue)) {
                hashMap.put(serializedKey, configValue);
            }
        }
        return hashMap;
    }

    public final boolean shouldAddKey(ArrayList<String> arrayList, Field field, SerializedName serializedName) {
        return arrayList != null && !arrayList.contains(field.getName()) && serializedName != null;
    }

    public final void cacheEntity(WhiteListEntity whiteListEntity) {
        // Serialized with StrategyManager's shared Gson, the same instance loadCachedEntity reads
        // with, and stored encrypted under WhiteListEntity.
        String json = StrategyManager.getInstance().gson.toJson(whiteListEntity);
        SharedPreferenceStore.getInstance(CommonApplication.getApplication()).putEncryptedString("WhiteListEntity", json);
    }
}
