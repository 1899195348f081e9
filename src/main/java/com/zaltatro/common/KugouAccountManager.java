/*
 * Keeps one shared session (app id, app key, uuid, user id, token, third id and cached login data)
 * and turns it into signed request parameters for worker threads. Each fetch method starts a new
 * Thread subclass and returns at once, so callbacks arrive on that worker thread, not the
 * caller's. A task such as FmListTask builds its parameter map, gets a signature from
 * signAndEncode or a sibling, then calls getClient and buildHeaders, which adds a Connection entry
 * to that same map. Getters and setters go through getInstance whichever object they are called
 * on, so session values must be set before a task thread reads them.
 */
package com.zaltatro.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zaltatro.common.codec.HashUtil;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the session state of the Kugou music SDK, signs API requests
 * and starts the request threads.
 */
public class KugouAccountManager {

    // ---------------------------------------------------------------
    // Instance and session fields
    // ---------------------------------------------------------------
    public static volatile KugouAccountManager instance;

    /**
     * Session values start as empty strings, so a signature can be built before any setter runs;
     * fetchUserData tests userId against the empty string.
     */
    private String appId    = "";
    private String appKey   = "";
    private String uuid     = "";
    private String userId   = "";
    private String token    = "";
    private String thirdId  = "";
    /**
     * Stays null until setLoginData stores a result; while it is null, getLoginData answers "no
     * login!".
     */
    private JSONObject loginData = null;

    // ---------------------------------------------------------------
    // List state, reset by resetAndFetch
    // ---------------------------------------------------------------
    int page     = 1;
    /**
     * resetAndFetch puts page, hasMore, sortMode, limit and cachedList back to these starting
     * values before each new fetch.
     */
    boolean hasMore = false;
    int sortMode = -1;
    double limit = 100.0D;
    JSONArray cachedList = new JSONArray();

    // ---------------------------------------------------------------
    // Singleton access
    // ---------------------------------------------------------------
    public static KugouAccountManager getInstance(){
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each creating one. volatile makes
        // the fully built object visible to other threads.
        if( instance == null ){
            synchronized ( KugouAccountManager.class ) {
                if( instance == null ){
                    instance = new KugouAccountManager();
                }
            }
        }
        return instance;
    }

    // ---------------------------------------------------------------
    // OkHttp client builder (TLS 1.2 / cipher suite config)
    // ---------------------------------------------------------------
    private OkHttpClient buildHttpClient(){
        // Only TLS 1.2 is allowed, with ECDHE or DHE key exchange and GCM or ChaCha20-Poly1305
        // suites. A server offering none of them fails the handshake, which reaches the task as an
        // IOException.
        ConnectionSpec spec = new ConnectionSpec.Builder( ConnectionSpec.MODERN_TLS )
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_DSS_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_DHE_DSS_WITH_AES_128_GCM_SHA256)
                .build();
        // Each call returns a new client; nothing is cached between tasks.
        return new OkHttpClient.Builder().connectionSpecs(Collections.singletonList(spec)).build();
    }

    // ---------------------------------------------------------------
    // Timestamp / nonce / UUID helpers
    // ---------------------------------------------------------------
    public static String getUuid() {
        return currentUuid();
    }

    public static String getTimestamp() {
        return currentTimestamp();
    }

    public static String getNonce() {
        return createNonce();
    }

    public static String getUuidCopy() {
        return getUuidAlias();
    }

    private static String currentTimestamp(){
        // Whole seconds since the epoch: the millis are divided by 1000 and the remainder is
        // dropped, so 42999 ms gives "42".
        return (int) (System.currentTimeMillis() / 1000) + "";
    }

    private static String getUuidAlias(){
        return currentUuid();
    }

    private static String createNonce() {
        // The nonce is the seconds string with "123" appended, so "42" becomes "42123"; two calls
        // within the same second give the same nonce.
        return currentTimestamp() + "123";
    }

    private static String currentUuid() {
        // Reads the singleton's uuid, so every helper and every instance uses the value last given
        // to setUuid.
        return getInstance().uuid;
    }

    // ---------------------------------------------------------------
    // Base signing helpers
    // ---------------------------------------------------------------
    private HashMap<String, String> buildParamsWithUuid(String uuid) {
        // Same six keys as buildUserParams, but the uuid comes from the caller instead of the
        // stored one; signWithUuid and buildUserParamsFor start from this map.
        HashMap<String, String> params = new HashMap<>();
        params.put("appid",     getAppId());
        params.put("uuid",      uuid);
        params.put("timestamp", currentTimestamp());
        params.put("nonce",     createNonce());
        params.put("userid",    getUserId());
        params.put("token",     getToken());
        return params;
    }

    private HashMap<String, String> buildUserParams() {
        // The full per-user set, with a fresh timestamp and nonce on each call; signParams starts
        // from this map.
        HashMap<String, String> params = new HashMap<>();
        params.put("appid",     getAppId());
        params.put("uuid",      currentUuid());
        params.put("timestamp", currentTimestamp());
        params.put("nonce",     createNonce());
        params.put("userid",    getUserId());
        params.put("token",     getToken());
        return params;
    }

    private HashMap<String, String> buildBaseParams(){
        // Only the four app-level keys, with no userid or token.
        HashMap<String, String> params = new HashMap<>();
        params.put("appid",     getAppId());
        params.put("uuid",      currentUuid());
        params.put("timestamp", currentTimestamp());
        params.put("nonce",     createNonce());
        return params;
    }

    public String getAppId() {
        // Reads the singleton's field rather than this object's, so a manager made with new
        // KugouAccountManager() still signs with the shared session.
        return getInstance().appId;
    }

    public String getAppKey() {
        return getInstance().appKey;
    }

    public String getThirdId() {
        return getInstance().thirdId;
    }

    public String getToken() {
        return getInstance().token;
    }

    public String getUserId() {
        return getInstance().userId;
    }

    // ---------------------------------------------------------------
    // Signing methods (multiple variants)
    // ---------------------------------------------------------------
    private String signParams(HashMap<String, String> params){
        // Starts from a fresh user map plus appkey, then copies the caller's entries over it. When
        // a task passes its own timestamp and nonce, the values it actually sends are signed, not
        // the new ones built here.
        HashMap<String, String> merged = buildUserParams();
        merged.put("appkey", getAppKey());
        for( Map.Entry<String, String> entry : params.entrySet() ){
            merged.put(entry.getKey(), entry.getValue());
        }
        List<Map.Entry<String, String>> list = new ArrayList<>( merged.entrySet() );
        // Entries are put in SignParamsComparator's order and only their values are joined,
        // without keys, before hashing; values "a" then "b" give "ab".
        Collections.sort( list, new SignParamsComparator(this) );
        String result = "";
        for( int i = 0; i < list.size(); i++ ){
            result += list.get(i).getValue();
        }
        // The joined string is hashed as UTF-8 by HashUtil. The appkey enters the hash only
        // through this merged copy, so the caller's map is left unchanged.
        return new HashUtil().hashWithCharset(result, "UTF-8");
    }

    /**
     * Works like signParams, but the base holds only the app-level keys plus appkey, so userid and
     * token are signed only if the caller's map carries them.
     */
    private String signWithAppKey(HashMap<String, String> params){
        HashMap<String, String> merged = new HashMap<>();
        merged.put("appid",     getAppId());
        merged.put("uuid",      currentUuid());
        merged.put("timestamp", currentTimestamp());
        merged.put("nonce",     createNonce());
        merged.put("appkey",    getAppKey());
        for( Map.Entry<String, String> entry : params.entrySet() ){
            merged.put(entry.getKey(), entry.getValue());
        }
        List<Map.Entry<String, String>> list = new ArrayList<>( merged.entrySet() );
        Collections.sort( list, new AppKeySignComparator(this) );
        String result = "";
        for( int i = 0; i < list.size(); i++ ){
            result += list.get(i).getValue();
        }
        return new HashUtil().hashWithCharset(result, "UTF-8");
    }

    /**
     * Same as signParams except that the base uuid comes from the argument; a uuid key inside
     * params still overrides it.
     */
    private String signWithUuid(String uuid, HashMap<String, String> params){
        HashMap<String, String> merged = buildParamsWithUuid(uuid);
        merged.put("appkey", getAppKey());
        for( Map.Entry<String, String> entry : params.entrySet() ){
            merged.put(entry.getKey(), entry.getValue());
        }
        List<Map.Entry<String, String>> list = new ArrayList<>( merged.entrySet() );
        Collections.sort( list, new UuidSignComparator(this) );
        String result = "";
        for( int i = 0; i < list.size(); i++ ){
            result += list.get(i).getValue();
        }
        return new HashUtil().hashWithCharset(result, "UTF-8");
    }

    private String signMerged(HashMap<String, String> params, HashMap<String, String> extra){
        // Signs appkey plus the two maps, with no generated timestamp or nonce. Where both maps
        // hold a key, the value from extra wins because extra is copied last.
        HashMap<String, String> merged = new HashMap<>();
        merged.put("appkey", getAppKey());
        for( Map.Entry<String, String> entry : params.entrySet() ){
            merged.put(entry.getKey(), entry.getValue());
        }
        for( Map.Entry<String, String> entry : extra.entrySet() ){
            merged.put(entry.getKey(), entry.getValue());
        }
        List<Map.Entry<String, String>> list = new ArrayList<>( merged.entrySet() );
        Collections.sort( list, new MergedSignComparator(this) );
        String result = "";
        for( int i = 0; i < list.size(); i++ ){
            result += list.get(i).getValue();
        }
        return new HashUtil().hashWithCharset(result, "UTF-8");
    }

    // ---------------------------------------------------------------
    // Fetch methods (API request tasks)
    // ---------------------------------------------------------------
    public void fetchRoot(IKGMusicHttpResp resp){
        new AllCategoryListTask(this, resp).start();
    }

    public void fetchByIndex(int index, IKGMusicHttpResp resp){
        new AlbumInfoTask(this, index, resp).start();
    }

    public void fetchCategoryPage(int index, int page, int pageSize, IKGMusicHttpResp resp){
        new AlbumSongsTask(this, index, page, pageSize, resp).start();
    }

    public void fetchUser(IKGMusicHttpResp resp){
        new CloudListTask(this, resp).start();
    }

    public void fetchUserData(IKGMusicHttpResp resp){
        // Only an empty-string userId is rejected, synchronously on the caller's thread; a null
        // userId passes this check and the task still starts.
        if( "".equals(getUserId()) ){
            resp.onFail("userid is empty!");
            return;
        }
        new UserDataTask(this, resp).start();
    }

    public void fetchByName(String name, IKGMusicHttpResp resp){
        new SongInfoTask(this, name, resp).start();
    }

    public void fetchByPage(String name, int page, int pageSize, IKGMusicHttpResp resp){
        new LyricSearchTask2(this, name, page, pageSize, resp).start();
    }

    public void fetchByCode(int code, IKGMusicHttpResp resp){
        new CloudListDeleteTask(this, code, resp).start();
    }

    public void fetchByQuery(String query, IKGMusicHttpResp resp){
        new QueryTask(this, query, resp).start();
    }

    public void fetchByKey(String key, IKGMusicHttpResp resp){
        new SendMobileCodeTask(this, key, resp).start();
    }

    public void fetchFmList(IKGMusicHttpResp resp){
        new FmListTask(this, resp).start();
    }

    public void fetchPagedList(int category, int page, int pageSize, IKGMusicHttpResp resp){
        // SpecialSongFetcher takes page and pageSize before category, unlike this method's
        // parameter order.
        new SpecialSongFetcher(this, page, pageSize, category, resp).start();
    }

    public void fetchById(String id, IKGMusicHttpResp resp){
        new IdLookupTask(this, id, resp).start();
    }

    public void fetchSpecialCategory(int page, int pageSize, IKGMusicHttpResp resp){
        new SpecialCategoryTask(this, page, pageSize, resp).start();
    }

    public void fetchByRange(String keyword, int page, int pageSize, IKGMusicHttpResp resp){
        new AlbumSearchTask(this, keyword, page, pageSize, resp).start();
    }

    public void fetchRecommend(IKGMusicHttpResp resp){
        new RecommendTask(this, resp).start();
    }

    public void fetchRadio(IKGMusicHttpResp resp){
        new RadioTask(this, resp).start();
    }

    public void fetchPair(String key, String val, IKGMusicHttpResp resp){
        new TokenLoginTask(this, key, val, resp).start();
    }

    public void fetchPairByName(String name, String extra, IKGMusicHttpResp resp){
        new UserInfoTask(this, name, extra, resp).start();
    }

    public void fetchPairWithSuffix(String key1, String key2, IKGMusicHttpResp resp){
        // The two keys reach SwappedPairTask in reverse order: key2 first, then key1.
        new SwappedPairTask(this, key2, key1, resp).start();
    }

    public void fetchByPair(String type, String query, IKGMusicHttpResp resp){
        new PairQueryTask(this, type, query, resp).start();
    }

    public void fetchRanked(int rankId, int page, int pageSize, int type, IKGMusicHttpResp resp){
        new RankedListTask(this, rankId, page, pageSize, type, resp).start();
    }

    public void fetchRange(int listId, int page, int pageSize, int showType, IKGMusicHttpResp resp){
        new RangeListTask(this, listId, page, pageSize, showType, resp).start();
    }

    public void fetchWithTag(String tag, int start, String tag2, IKGMusicHttpResp resp){
        new LyricSearchTask(this, tag, start, tag2, resp).start();
    }

    public void fetchByFlag(String key, String val, boolean flag, IKGMusicHttpResp resp){
        // The flag becomes "1" or "0" as the third login argument and the fourth is fixed at "0";
        // fetchByFlag(k, v, true, r) starts LoginByCodeTask with k, v, "1", "0".
        net(key, val, String.valueOf( flag ? 1 : 0 ), "0", resp);
    }

    /**
     * Shared by fetchByFlag and fetchWithType, which differ only in the last two strings.
     */
    private void net(String a, String b, String c, String d, IKGMusicHttpResp resp){
        new LoginByCodeTask(this, a, b, c, d, resp).start();
    }

    public void fetchWithArgs(String a, String b, String c, IKGMusicHttpResp resp){
        new ArgsRequestTask(this, a, b, c, resp).start();
    }

    public void fetchWithType(String a, String b, String val, IKGMusicHttpResp resp){
        // Sends "1" as the third argument and val as the fourth; fetchWithType(a, b, "x", r)
        // starts LoginByCodeTask with a, b, "1", "x".
        net(a, b, "1", val, resp);
    }

    public void fetchHotList(String keyword, int page, int pageSize, IKGMusicHttpResp resp){
        new SpecialSearchTask(this, keyword, page, pageSize, resp).start();
    }

    public void fetchPage(int categoryId, int page, int pageSize, IKGMusicHttpResp resp){
        new CategorySpecialTask(this, categoryId, page, pageSize, resp).start();
    }

    public void fetchByPageName(String tag, int start, int end, IKGMusicHttpResp resp){
        new SongSearchTask(this, tag, start, end, resp).start();
    }

    public void fetchByList(ArrayList list, IKGMusicHttpResp resp){
        new ResourcePrivilegeTask(this, list, resp).start();
    }

    /**
     * Private; other classes reach it only through the static fetchFromOwner.
     */
    private void fetchByCodeAndName(int code, String name, IKGMusicHttpResp resp){
        new LyricDownloadTask(this, code, name, resp).start();
    }

    public void fetchByTriple(String a, String b, String c, IKGMusicHttpResp resp){
        // Arguments are reordered for TripleRequestTask: a, then c, then b.
        new TripleRequestTask(this, a, c, b, resp).start();
    }

    public void fetchByQuad(String a, String b, String c, String d, IKGMusicHttpResp resp){
        // Arguments are reordered for AppAuthTask: d first, then a, b, c.
        // QuickLoginHelper.quickLogin passes p, q, kgUserId, time, so the task receives time, p,
        // q, kgUserId.
        new AppAuthTask(this, d, a, b, c, resp).start();
    }

    // ---------------------------------------------------------------
    // Login data / session management
    // ---------------------------------------------------------------
    public void getLoginData(String token, String userId, IKGMusicHttpResp resp){
        // Answers synchronously on the caller's thread from the cached loginData, without any
        // request.
        if( loginData != null ){
            resp.onSuccess(loginData);
        } else {
            resp.onFail("no login!");
        }
    }

    public void resetAndFetch(String pair, IKGMusicHttpResp resp){

        // The list state is reset on the caller's thread before the cloud-list thread starts, so a
        // callback reading this manager begins from page 1 and an empty cachedList.
        this.page     = 1;
        this.hasMore  = false;
        this.sortMode = -1;
        this.limit    = 100.0D;
        this.cachedList = new JSONArray();
        // resp is handed to FavoriteCollectionCallback together with pair, not to the task
        // directly.
        this.fetchUser(new FavoriteCollectionCallback(this, pair, resp));
    }

    private void ignoreSession(String token, String userId){

    }

    // ---------------------------------------------------------------
    // Setters
    // ---------------------------------------------------------------
    public void setToken(String token){
        // Writes go to the singleton, so a value set on any instance applies to every task. Writes
        // made before a task's start() are visible to that thread.
        getInstance().token = token;
    }

    public void setThirdId(String loginId){
        getInstance().thirdId = loginId;
    }

    public void setUserId(String userId){
        getInstance().userId = userId;
    }

    public void setAppKey(String key){
        getInstance().appKey = key;
    }

    public void setAppId(String id){
        getInstance().appId = id;
    }

    public void setUuid(String uuid){
        getInstance().uuid = uuid;
    }


    // ---------------------------------------------------------------
    // External app launch helpers
    // ---------------------------------------------------------------
    public boolean openVipPage(Context context, String userId){
        Uri uri;
        try {
            JSONObject json = new JSONObject();
            // The URL and title are percent-encoded before going into the JSON, and the JSON is
            // then embedded as is in the URI after the "?".
            json.put("url",      URLEncoder.encode("http://m.zaltatro.com/vip/v2/vip.html", "UTF-8"));
            json.put("title",    URLEncoder.encode("\u5f00\u901a\u4f1a\u5458\u670d\u52a1", "UTF-8"));
            json.put("openType", 1);
            json.put("cmd",      303);
            json.put("userid",   userId);
            uri = Uri.parse("kugou://start.weixin?{\"cmd\":303,\"jsonStr\":" + json.toString() + "}");
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            return true;
        } catch (JSONException | IOException | ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    // ---------------------------------------------------------------
    // User param builders (public utility methods)
    // ---------------------------------------------------------------
    public static HashMap buildUserParamsFor(KugouAccountManager manager, String uuid){
        // These static bridges give task classes in this package access to the private builders,
        // with the manager passed explicitly.
        return manager.buildParamsWithUuid(uuid);
    }

    public static HashMap buildBaseParamsFor(KugouAccountManager manager){
        return manager.buildBaseParams();
    }

    public static HashMap getUserParams(KugouAccountManager manager){
        return manager.buildUserParams();
    }

    // ---------------------------------------------------------------
    // Sign and encode methods (public API)
    // ---------------------------------------------------------------
    public static String signAndEncode(KugouAccountManager manager, HashMap params){
        // The caller's map is not changed by any signer, since each one merges into its own new
        // map.
        return manager.signParams(params);
    }

    public static String signMap(KugouAccountManager manager, HashMap map){
        return manager.signWithAppKey(map);
    }

    public static String signWithUuid(KugouAccountManager manager, String uuid, HashMap params){
        return manager.signWithUuid(uuid, params);
    }

    public static String signWithBase(KugouAccountManager manager, HashMap params, HashMap extra){
        return manager.signMerged(params, extra);
    }

    // ---------------------------------------------------------------
    // OkHttp / header helpers (public static)
    // ---------------------------------------------------------------
    public static OkHttpClient getClient(KugouAccountManager manager){
        return manager.buildHttpClient();
    }

    public static Headers buildHeaders(KugouAccountManager manager, Map map){
        return manager.buildHeaderMap(map);
    }

    private Headers buildHeaderMap(Map<String, String> params){
        Headers.Builder builder = new Headers.Builder();
        // "Connection: close" is written into the caller's map, so after this call the task's
        // parameter map also holds a Connection key. Every entry, including the signature, then
        // becomes a header, in HashMap iteration order.
        params.put("Connection", "close");
        for( String key : params.keySet() ){
            String header_key = key.toString();
            String header_val = params.get(header_key);
            builder.add(header_key, header_val);
        }
        return builder.build();
    }

    // ---------------------------------------------------------------
    // Misc public static helpers
    // ---------------------------------------------------------------
    public static JSONObject setLoginData(KugouAccountManager manager, JSONObject obj){
        // Stores this object itself, not a copy, so later changes to obj show through
        // getLoginData.
        manager.loginData = obj;
        return manager.loginData;
    }

    public static void fetchFromOwner(KugouAccountManager manager, int code, String name, IKGMusicHttpResp resp){
        manager.fetchByCodeAndName(code, name, resp);
    }

    public static void applyPair(KugouAccountManager manager, String first, String second){
        manager.ignoreSession(first, second);
    }

}
