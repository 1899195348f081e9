/*
 * Sends HTTP GET requests through OkHttpHwClient and keeps the login token and session that go
 * with them, all in static state shared by every caller. get() validates its input, getBuilder()
 * fills timeout and headers, and the OkHttp callback hands the status code and raw body bytes to a
 * ResponseCallback. Credentials come in two sets chosen by sIsOutdoorDomain: a local set held by
 * ProxyCommonUtil (with an optional session cache callback) and an outdoor set held in this
 * class's own fields. updateTokenAndSession() refreshes whichever set is active from response
 * headers, so the domain flag must be set before requests and updates for them to use the intended
 * set. createSsl() supplies a socket factory restricted to TLSv1.2.
 */
package com.huawei.hilinkcomp.common.lib.httpclient;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.okhttp.OkHttpHwClient;
import com.huawei.hilinkcomp.common.lib.okhttp.RequestOption;
import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import javax.net.ssl.SSLSocket;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

/**
 * scenes http client
 */
public class ExHttpClient {
    private static final String TAG = ExHttpClient.class.getSimpleName();

    private static final String TAG_TLS = "TLSv1.2";

    private static final String TAG_AGENT = "MobileControl + SmartHome";

    /**
     * All timeouts are in milliseconds, e.g. HTTP_WAL_INFO_TIMEOUT is 30 * 1000 = 30 000 ms.
     */
    private static final int HTTP_DEFAULT_TIMEOUT = 10 * 1000;

    private static final int HTTP_SHORT_TIMEOUT = 3 * 1000;

    private static final int HTTP_LONG_TIMEOUT = 15 * 1000;

    private static final int HTTP_WAL_INFO_TIMEOUT = 30 * 1000;

    private static final int HTTP_QOS_TIMEOUT = 20 * 1000;

    private static final int HTTP_LOCATION_RECOMMEND_TIMEOUT = 25 * 1000;

    /**
     * Only the initial capacity of the outdoor token lists, not a limit; adding an eleventh token
     * just grows the list.
     */
    private static final int LIST_SIZE = 10;

    private static final String KEY_BKS = "bks";

    private static final String API_APP_QOS_CLASS_HOST = "/api/app/qosclass_host";

    private static final String API_H5_STOP_GAME_REQUEST = "index/stopAcc";

    private static final String API_STOP_GAME_REQUEST = "index/gameState";

    private static final String API_NETWORK_WAN_TYPE_ACTIVE = "/api/ntwk/wan?type=active";

    private static final String HOME_USER_LOGOUT = "/api/system/user_logout";

    private static final String MBB_USER_LOGOUT = "/api/user/logout";

    private static final String API_NETWORK_WIFI_SCAN_RESULT = "/api/ntwk/wifiscanresult";

    private static final String API_SYSTEM_DEVICE_INFO = "/api/system/deviceinfo";

    private static final String API_NETWORK_WLAN_BASIC = "/api/ntwk/WlanBasic";

    private static final String API_LOCATION_SIGNAL = "/api/monitoring/best-signal-position";

    private static final String HTTP_HEADER_COOKIE = "Cookie";

    private static final String HTTP_HEADER_SET_COOKIE = "Set-Cookie";

    /**
     * The same header name is sent with the current token and read back from responses to collect
     * new tokens.
     */
    private static final String HEADER_NAME_TOKEN = "__RequestVerificationToken";

    private static final String HEADER_NAME_LANGUAGE = "Accept-Language";

    private static final String ACCEPT_LANGUAGE_ZH = "zh-CN;q=1, en-CN;q=0.9";

    private static final String ACCEPT_LANGUAGE_EN = "en-CN;q=1, zh-CN;q=0.9";

    private static final String LOCALE_LANGUAGE = "zh";

    private static final String EMPTY_STR = "";

    private static final String HTTP_HEADER_AUTHORIZATION = "Authorization";

    private static final String CONTENT_TYPE = "Content-Type";

    private static final String HTTP_HEADER_USER_AGENT = "User-Agent";

    private static final String HTTP_HEADER_SEQ_ID = "SeqID";

    public static final int POST_ALL_ENCRYPT = 1;

    public static final int POST_PART_ENCRYPT = 2;

    private static String sCustomDomainValue = "";

    /**
     * Chooses the credential set for every token and session read, write and clear in this class.
     */
    private static boolean sIsOutdoorDomain;

    private static String sOutdoorSession = "";

    /**
     * Queue of outdoor tokens: index 0 is the one sent with requests, postUpdateToken drops it,
     * and new tokens are appended at the end.
     */
    private static ArrayList<String> sOutdoorTokenLists = new ArrayList<>(LIST_SIZE);

    /**
     * Optional backing store for the local session: consulted when ProxyCommonUtil has none and
     * told of every local session change.
     */
    private static OnHttpSessionCacheUseCallback sOnHttpSessionCacheUseCallback;

    private ExHttpClient() {
    }

    /**
     * 使用默认超时时间发送Get请求
     *
     * @param isHomeDevice 是否为家庭设备
     * @param url 请求地址
     * @param callback 请求回调
     */
    public static void get(boolean isHomeDevice, String url, final ResponseCallback callback) {
        get(isHomeDevice, url, 0, callback);
    }

    // 未指定超时时间时按接口设置超时时间
    private static void buildTimeout(String url, int timeout, RequestOption.Builder builder) {
        // Only a non-positive timeout is replaced; the first matching URL substring wins, so a URL
        // containing /api/system/deviceinfo gets 20 000 ms here, and a URL with api/net/register
        // gets 120 000 ms (two minutes).
        if (timeout <= 0) {
            if (url.contains(API_APP_QOS_CLASS_HOST) || url.contains(API_SYSTEM_DEVICE_INFO)) {
                timeout = HTTP_QOS_TIMEOUT;
            } else if (url.contains(API_NETWORK_WAN_TYPE_ACTIVE)) {
                timeout = HTTP_WAL_INFO_TIMEOUT;
            } else if (url.contains("api/net/register")) {
                timeout = 120000;
            } else if (url.contains(API_LOCATION_SIGNAL) || url.contains(API_H5_STOP_GAME_REQUEST)
                    || url.contains(API_STOP_GAME_REQUEST)) {
                timeout = HTTP_LOCATION_RECOMMEND_TIMEOUT;
            } else {
                timeout = HTTP_DEFAULT_TIMEOUT;
            }
        }
        builder.timeout(timeout);
    }

    /**
     * Fills url, timeout and headers into the caller's builder; unlike buildTimeout, only a
     * timeout of exactly 0 picks a default, and a negative value is passed to builder.timeout
     * unchanged.
     */
    private static void getBuilder(String url, int timeout, RequestOption.Builder builder) {
        // 设置url
        builder.url(url);

        // 设置超时时间
        if (timeout == 0) {
            // deviceinfo is checked first, so it gets the short 3 000 ms; WlanBasic and
            // wifiscanresult get 15 000 ms, anything else 10 000 ms.
            if (url.contains(API_SYSTEM_DEVICE_INFO)) {
                timeout = HTTP_SHORT_TIMEOUT;
            } else if (url.contains(API_NETWORK_WLAN_BASIC)
                    || url.contains(API_NETWORK_WIFI_SCAN_RESULT)) {
                timeout = HTTP_LONG_TIMEOUT;
            } else {
                timeout = HTTP_DEFAULT_TIMEOUT;
            }
        }
        builder.timeout(timeout);
        getOutdoorDomain();

        // Token and Cookie both follow sIsOutdoorDomain: outdoor uses the head of
        // sOutdoorTokenLists and sOutdoorSession, local uses getToken and getSession; an empty
        // token leaves the token header out, while Cookie is always added, even as an empty
        // string.
        String token;
        // 塞Token
        if (getOutdoorDomain()) {
            token = getOutdoorToken();
        } else {
            token = getToken();
        }
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader(HEADER_NAME_TOKEN, token);
        }

        // 塞语言
        if (LOCALE_LANGUAGE.equals(Locale.getDefault().getLanguage())) {
            // When the default locale language is "zh" Chinese gets q=1 and English q=0.9; any
            // other language gets the reverse weights.
            builder.addHeader(HEADER_NAME_LANGUAGE, ACCEPT_LANGUAGE_ZH);
        } else {
            builder.addHeader(HEADER_NAME_LANGUAGE, ACCEPT_LANGUAGE_EN);
        }

        // 塞COOKIE
        builder.addHeader(HTTP_HEADER_COOKIE, getOutdoorDomain() ? sOutdoorSession : getSession());

        // 设置Http User Agent
        builder.addHeader(HTTP_HEADER_USER_AGENT, TAG_AGENT);

        // 塞Authorization请求头
        String authorization = DeviceParameters.getAuth();
        // Authorization is added only when DeviceParameters has a non-empty value.
        if (!TextUtils.isEmpty(authorization)) {
            builder.addHeader(HTTP_HEADER_AUTHORIZATION, authorization);
        }

        // 塞SeqID请求头
        String seqId = UUID.randomUUID().toString();
        // A fresh random UUID per call gives each request its own SeqID.
        if (!TextUtils.isEmpty(seqId)) {
            builder.addHeader(HTTP_HEADER_SEQ_ID, seqId);
        }
    }

    /**
     * 发送Get请求
     *
     * @param isHomeDevice 是否为家庭设备
     * @param url 请求地址
     * @param timeout 超时时间，为0时按接口取默认值
     * @param callback 请求回调
     */
    public static void get(boolean isHomeDevice, String url, final int timeout,
            final ResponseCallback callback) {
        // 入参可以控制不该为null
        if (callback == null) {
            // callback参数为null
            return;
        }
        // url为空时直接回调失败
        if (TextUtils.isEmpty(url)) {
            // A null callback returns silently; an empty url fails at once with code -1 and a
            // String message, without sending anything.
            callback.onRequestFailure(-1, "url is empty!");
            return;
        }

        // 构造获取参数
        RequestOption.Builder builder = new RequestOption.Builder();
        // isHomeDevice is set before getBuilder so that one builder carries every option into
        // build().
        builder.isHomeDevice(isHomeDevice);
        getBuilder(url, timeout, builder);

        // Transport failures arrive as onRequestFailure with code -1 and an empty byte array; any
        // HTTP response, including non-2xx codes, arrives as onRequestSuccess with its status code
        // and body bytes.
        OkHttpHwClient.getInstance().doGet(builder.build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The empty array set here is what gets reported if the encoding lookup throws, so
                // the failure callback never receives null.
                byte[] responseCharset = new byte[0];
                try {
                    responseCharset = "".getBytes("UTF-8");
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    LogUtil.w(TAG, "get response encoding error ");
                }
                // 请求失败
                callback.onRequestFailure(-1, responseCharset);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // If reading the body throws IOException, onRequestSuccess is skipped and the
                // exception propagates out of onResponse to OkHttp.
                byte[] responseBody = getBytes(response);
                // 请求成功
                callback.onRequestSuccess(response != null ? response.code() : -1,
                        responseBody);
            }
        });
    }

    /**
     * Never returns null: a missing response or body yields an empty byte array; reading the body
     * consumes it fully.
     */
    private static byte[] getBytes(Response response) throws IOException {
        byte[] responseBody = null;
        if (response != null && response.body() != null) {
            responseBody = response.body().bytes();
        }
        if (responseBody == null) {
            responseBody = "".getBytes("UTF-8");
        }
        return responseBody;
    }

    /**
     * 创建只允许TLSv1.2的SSL工厂
     *
     * @param isRouter 是否使用路由器证书
     * @return SSL工厂，创建失败时为null
     */
    public static CustomSslSocketFactory createSsl(boolean isRouter) {
        // isRouter picks the router_ca.bks or RootList.bks certificate file; a failure is only
        // logged and null is returned, so callers must check the result.
        CustomSslSocketFactory sslSocketFactoryExtends = null;
        String certName = isRouter ? "router_ca.bks" : "RootList.bks";
        try {
            // KeyStoreException is thrown here when no provider supports the "bks" keystore type,
            // which also leads to a null return.
            KeyStore keyStore = KeyStore.getInstance(KEY_BKS);
            sslSocketFactoryExtends = new CustomSslSocketFactory(keyStore, certName);
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            LogUtil.e(TAG, "setSSLSocketFactory exception");
        }
        return sslSocketFactoryExtends;
    }

    /**
     * CustomSslSocketFactory extends from SSlSocketFactoryExtends
     */
    public static class CustomSslSocketFactory extends SslSocketFactoryExtends {
        /**
         * constructor
         *
         * @param keyStore the keyStore used by TLS
         * @param certName the ssl cert file name
         * @throws NoSuchAlgorithmException 安全算法不存在异常
         */
        public CustomSslSocketFactory(KeyStore keyStore, String certName) throws NoSuchAlgorithmException {
            // The TLSv1.2 protocol name is handed to the parent together with the keystore and
            // certificate name.
            super(keyStore, certName, TAG_TLS);
        }

        /**
         * 重写createSocket
         *
         * @param socket : 待转换的Socket
         * @param host   : 主机
         * @param port   : 端口号
         * @param autoClose : 是否自动关闭
         * @return Socket
         * @throws IOException 异常信息
         */
        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
                throws IOException {
            // Wraps an existing socket for host and port; if the context has no socket factory,
            // null is returned, and a socket that is not an SSLSocket is returned without the
            // protocol restriction.
            Socket ss = null;
            if (mSslContext.getSocketFactory() != null) {
                ss = mSslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
            }

            // 环境检查，关闭老旧的协议，只保留TLSv1.2
            if (ss instanceof SSLSocket) {
                SSLSocket s = (SSLSocket) ss;
                // 只允许使用TLSv1.2协议
                s.setEnabledProtocols(new String[]{TAG_TLS});
                addHandshakeCompletedListener(s);
            }

            return ss;
        }

        /**
         * 重写createSocket
         *
         * @return Socket
         * @throws IOException 异常信息
         */
        @Override
        public Socket createSocket() throws IOException {
            // Same steps as the wrapping overload, but for an unconnected socket.
            Socket ss = null;
            if (mSslContext.getSocketFactory() != null) {
                ss = mSslContext.getSocketFactory().createSocket();
            }

            // 环境检查，关闭老旧的协议，只保留TLSv1.2
            if (ss instanceof SSLSocket) {
                SSLSocket s = (SSLSocket) ss;
                // 只允许使用TLSv1.2协议
                s.setEnabledProtocols(new String[]{TAG_TLS});
                addHandshakeCompletedListener(s);
            }

            return ss;
        }
    }

    /**
     * 根据响应头更新Token和Session，登出接口则清空
     *
     * @param url 请求地址
     * @param responseHeaders 响应头
     */
    public static void updateTokenAndSession(String url, Headers responseHeaders) {
        // A logout URL clears the active credential set and ignores the headers; otherwise a
        // Set-Cookie header first clears both token sets, then all headers are applied, e.g. a
        // response carrying Set-Cookie and a token header leaves only the new session and new
        // token.
        if (clearTokenAndSessionAfterLogout(url)) {
            return;
        }
        if (responseHeaders == null) {
            return;
        }
        clearTokenIfSessionExist(responseHeaders);
        updateSessionAndToken(responseHeaders);
    }

    public static boolean getOutdoorDomain() {
        return sIsOutdoorDomain;
    }

    public static void setOutdoorDomain(boolean value) {
        sIsOutdoorDomain = value;
    }

    public static void setCustomDomainValue(String customDomain) {
        sCustomDomainValue = customDomain;
    }

    public static String getCustomDomainValue() {
        return sCustomDomainValue;
    }

    /**
     * 获取第一个外网Token
     *
     * @return Token，没有时为空字符串
     */
    public static String getOutdoorToken() {
        // Reads the head of a copy of the list and returns "" when there are no tokens.
        ArrayList<String> tempTokens = new ArrayList<>(LIST_SIZE);
        tempTokens.addAll(sOutdoorTokenLists);
        if (!tempTokens.isEmpty()) {
            return tempTokens.get(0);
        } else {
            return "";
        }
    }

    /**
     * 添加以#分隔的外网Token
     *
     * @param tokens String
     */
    public static void setOutdoorToken(String tokens) {
        if (TextUtils.isEmpty(tokens)) {
            return;
        }
        // "a#b" appends a then b after any tokens already queued; "a##b" also appends an empty
        // string, because only trailing empty pieces are dropped by split.
        String[] strArray = tokens.split("#");
        for (String str : strArray) {
            addOutdoorToken(str);
        }
    }

    private static void addOutdoorToken(String token) {
        if (token != null) {
            sOutdoorTokenLists.add(token);
        }
    }

    public static void setOutdoorSession(String value) {
        sOutdoorSession = value;
    }

    public static String getOutdoorSession() {
        return sOutdoorSession;
    }

    /**
     * Clears only the currently selected set; the other domain's token and session stay as they
     * were.
     */
    public static void clearTokenAndSession() {
        if (sIsOutdoorDomain) {
            setOutdoorSession("");
            clearOutdoorToken();
        } else {
            setSession("");
            clearToken();
        }
    }

    private static boolean clearTokenAndSessionAfterLogout(String url) {
        // Matches either logout path as a substring anywhere in the URL.
        if (!TextUtils.isEmpty(url) && (url.contains(HOME_USER_LOGOUT) || url.contains(MBB_USER_LOGOUT))) {
            clearTokenAndSession();
            return true;
        }
        return false;
    }

    private static void updateSessionAndToken(Headers response) {
        if (response == null) {
            LogUtil.e(TAG, "updateSessionAndToken headers == null");
            return;
        }
        // Header names are compared case-insensitively after trimming; with several Set-Cookie
        // headers the last one wins, and each outdoor token header appends more tokens.
        for (int i = 0; i < response.size(); i++) {
            String key = response.name(i);
            String value = response.value(i);
            if (TextUtils.isEmpty(key) || value == null) {
                continue;
            }
            if (HTTP_HEADER_SET_COOKIE.equalsIgnoreCase(key.trim())) {
                value = value.trim();
                if (sIsOutdoorDomain) {
                    setOutdoorSession(value);
                } else {
                    setSession(value);
                }
            } else if (HEADER_NAME_TOKEN.equalsIgnoreCase(key.trim())) {
                value = value.trim();
                if (sIsOutdoorDomain) {
                    setOutdoorToken(value);
                } else {
                    setTokenList(value);
                }
            }
        }
    }

    public static void clearToken() {
        ProxyCommonUtil.clearToken();
    }

    public static void clearOutdoorToken() {
        sOutdoorTokenLists.clear();
    }

    public static void removeToken(int index) {
        ProxyCommonUtil.removeToken(index);
    }

    /**
     * 移除当前使用的第一个Token
     */
    public static void postUpdateToken() {
        // Drops the token just used so the next request takes the following one; for outdoor
        // tokens the bounds check makes an empty list a no-op.
        if (getOutdoorDomain()) {
            removeOutdoorToken(0);
        } else {
            removeToken(0);
        }
    }

    private static void removeOutdoorToken(int outdoorTokenIndex) {
        if (outdoorTokenIndex < sOutdoorTokenLists.size()) {
            sOutdoorTokenLists.remove(outdoorTokenIndex);
        }
    }

    public static String getRequestToken() {
        return getOutdoorDomain() ? getOutdoorToken() : getToken();
    }

    public static String getRequestSession() {
        return getOutdoorDomain() ? getOutdoorSession() : getSession();
    }

    public static String getToken() {
        return ProxyCommonUtil.getToken();
    }

    /**
     * 获取Session，为空时从缓存回调获取
     *
     * @return Session，没有时为空字符串
     */
    public static String getSession() {
        // Falls back to the cache callback only when ProxyCommonUtil returns an empty session, and
        // turns null into "".
        String session = ProxyCommonUtil.getSession();
        if (TextUtils.isEmpty(session) && sOnHttpSessionCacheUseCallback != null) {
            session = sOnHttpSessionCacheUseCallback.onGetSession();
        }
        return session == null ? EMPTY_STR : session;
    }

    public static void setSession(String session) {
        // The cache listener is notified of every local session write, including the "" written on
        // clear, so it stays in step with ProxyCommonUtil.
        ProxyCommonUtil.setSession(session);
        if (sOnHttpSessionCacheUseCallback != null) {
            sOnHttpSessionCacheUseCallback.onSessionUpdate(session);
        }
    }

    public static void setTokenList(String token) {
        ProxyCommonUtil.setToken(token);
    }

    public static void setOnHttpSessionCacheUseCallback(OnHttpSessionCacheUseCallback listener) {
        ExHttpClient.sOnHttpSessionCacheUseCallback = listener;
    }

    /**
     * The first Set-Cookie header found clears both the local and the outdoor tokens, whatever the
     * domain flag, then stops scanning.
     */
    private static void clearTokenIfSessionExist(Headers responseHeaders) {
        if (responseHeaders == null) {
            LogUtil.e(TAG, "clearTokenIfSessionExist headers == null");
            return;
        }
        for (int i = 0; i < responseHeaders.size(); i++) {
            String key = responseHeaders.name(i);
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (HTTP_HEADER_SET_COOKIE.equalsIgnoreCase(key.trim())) {
                clearToken();
                clearOutdoorToken();
                return;
            }
        }
    }
}
