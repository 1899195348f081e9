/*
 * Static helpers for the device-adding flow. They pick a communication channel from the network
 * type reported by NetworkCheckManager, choose between two cloud API paths by matching the
 * SdkConfigHolder region code against a fixed id list, and fill a CloudUrlInfo with url keys
 * chosen by the HostInfoManager role. The cloud urls, country code, device url keys and multicast
 * prefix are plain public static fields shared by every caller, so their setters must run before
 * getDeviceUrl, setCloudUrlKey or setSendCountryCode read them. The remaining methods are
 * self-contained helpers: MAC and quote stripping, bluetooth list de-duplication, pin choice, time
 * zone text and SHA-256 hashing.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import cafebabe.PropertyConfigLoader;
import cafebabe.NetworkCheckManager;
import cafebabe.SecureRandomUtil2;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.CloudUrlInfo;
import com.huawei.iotplatform.appcommon.homebase.datacache.HostInfoManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * util class for deviceadd module
 *
 */
public class CommonUtils
{
    /**
     * Written, with APP_NAME, into each non-null CloudUrlInfo passed to setCloudUrlKey.
     */
    public static final String SERVICE_NAME = "com.huawei.cloud.wisedevice";

    public static final String APP_NAME = "smarthome";

    /**
     * setCloudUrlKey reads only the commercial pair, for every role other than INVALID_USER and
     * WHSMARTHOME_USER; the qualification constants hold the same strings as the commercial ones.
     */
    public static final String AILIFE_COMMERCIAL_DEVICE_CLOUD_DOMAIN_PRIMARY =
            "hilinkDevicePrimaryCloudUrl";

    public static final String AILIFE_QUALIFICATION_DEVICE_CLOUD_DOMAIN_STANDBY =
            "hilinkDeviceStandbyCloudUrl";

    public static final String AILIFE_QUALIFICATION_DEVICE_CLOUD_DOMAIN_PRIMARY =
            "hilinkDevicePrimaryCloudUrl";

    public static final String AILIFE_COMMERCIAL_DEVICE_CLOUD_DOMAIN_STANDBY =
            "hilinkDeviceStandbyCloudUrl";

    /**
     * Key pair that setCloudUrlKey uses when the role equals WHSMARTHOME_USER.
     */
    public static final String AILIFE_WHSMARTHOME_DEVICE_CLOUD_DOMAIN_PRIMARY =
            "sandboxDevicePrimaryCloudUrl";

    public static final String AILIFE_WHSMARTHOME_DEVICE_CLOUD_DOMAIN_STANDBY =
            "sandboxDeviceStandbyCloudUrl";

    // the condition of invalid user
    public static final int INVALID_USER = -1;

    // the constant definition of qualification user
    public static final int QUALIFICATION_USER = 2;

    // The constant definition of commercial user
    public static final int COMMERCIAL_USER = 1;

    // the constant definition of whsmarthome user
    public static final int WHSMARTHOME_USER = 3;

    // primary url
    public static final String PRIMARY_URL = "1";

    // standby url
    public static final String STANDBY_URL = "2";

    /**
     * Map key under which getDeviceUrl stores the iot host url; PRIMARY_URL and STANDBY_URL key
     * the other two entries.
     */
    public static final String DEFAULT_URL = "0";
    
    /**
     * Evaluates to "CommonUtils" and is the tag passed to every log call in this class.
     */
    public static final String logTag = CommonUtils.class.getSimpleName();

    /**
     * Substituted by connect when it is given port 0.
     */
    public static final int PORT_HTTP = 80;

    /**
     * Read only by getDefaultMac.
     */
    public static final String DEFAULT_SSID = "Hi1190011B0000000000C89346ec90b1";

    // cloud request type through the open gateway
    public static final int CLOUD_REQUEST_TYPE_BY_OPEN_GATEWAY = 1;

    /**
     * Workflow state codes; the values are not contiguous, since 1 is absent and 100 and 999 lie
     * outside the 0..4 run.
     */
    public static final int WORKFLOW_DESTROY = 999;

    public static final int WORKFLOW_IDLE = -1;

    public static final int WORKFLOW_GET_DEVICE_ID = 0;

    public static final int WORKFLOW_SEND_MSG_TO_DEVICE = 2;

    public static final int WORKFLOW_RECONNECT_ROUTER_WIFI = 3;

    public static final int WORKFLOW_WAIT_DEVICE_ONLINE = 4;

    public static final int WORKFLOW_REG_DEV_SUCCESS = 100;

    public static final int CONFIG_DEVICE_RECEIVE_PACKET_SUCCESS = 1;

    /**
     * Empty until getMulticastIp or updateMulticastIp stores one of their three prefixes, each
     * ending in a dot so a caller can append the last two octets.
     */
    public static String multicastIp = "";

    /**
     * Fallbacks for getDeviceUrl when the cached HostInfo lacks a value; they are set through
     * setCloudInfo(String), setCloudPrimaryUrl and setCloudStandbyUrl.
     */
    public static String cloudUrl = "";

    public static String cloudPrimaryUrl = "";

    public static String cloudStandbyUrl = "";

    /**
     * Starts as "" rather than null, so setCloudUrlKey and setSendCountryCode(CloudUrlInfo) copy
     * it unless a caller stored null.
     */
    public static String countryCode = "";

    /**
     * Used by setCloudUrlKey only for role INVALID_USER; both keys stay empty until their setters
     * run.
     */
    public static String deviceCloudPrimaryUrlKey = "";

    public static String deviceCloudStandbyUrlKey = "";

    /**
     * use smart wifi config
     *
     * @param tagId nfcNdefTag tagId
     * @param sn    nfcNdefTag sn
     * @return nfcNdefTag hashmap key
     */
    public static String getNfcStrategyKey(String tagId, String sn)
    {
        // Plain concatenation with no separator between the parts, e.g. tagId "A1" and sn "B2"
        // give "tagId:A1sn:B2"; a null part becomes the text "null".
        return "tagId:" + tagId + "sn:" + sn;
    }

    /**
     * get the HiLink network service (wi-fi)
     *
     * @return network type
     */
    public static int getCommChannel()
    {
        int commChannel = computeCommChannel();
        Log.info(true, logTag, "restful commChannel = ", commChannel);
        // A -1 from computeCommChannel is turned into 0 whenever NetworkUtil reports an available
        // network; any other value passes through unchanged.
        if (commChannel == -1 && NetworkUtil.isNetworkAvailable())
        {
            Log.info(true, logTag, "restful reviseChannel = ", 0);
            commChannel = 0;
        }
        return commChannel;
    }

    /**
     * Maps the NetworkCheckManager type to a channel: 0 gives 0; 1 gives 1 when isHiLinkNetwork
     * holds, else 0; 2 gives 2 when it holds, else -1; any other type gives -1.
     */
    public static int computeCommChannel()
    {
        int commChannel;
        int netWorkType = NetworkCheckManager.getInstance().getNetworkType();
        boolean isHiLinkWifi = isHiLinkNetwork();
        switch (netWorkType)
        {
            case 0:
                commChannel = 0;
                break;
            case 1:
                if (isHiLinkWifi)
                {
                    commChannel = 1;
                }
                else
                {
                    commChannel = 0;
                }
                break;
            case 2:
                if (isHiLinkWifi)
                {
                    commChannel = 2;
                }
                else
                {
                    commChannel = -1;
                }
                break;
            default:
                commChannel = -1;
                break;
        }
        Log.debug(true, logTag, "restful commChannel= ", commChannel);
        return commChannel;
    }

    /**
     * whether the current service is HiLink service
     */
    public static boolean isHiLinkService()
    {
        // True only on an exact match with this one id, whereas the app-id check below also
        // accepts the id as a substring of the region code.
        String serviceId = SdkConfigHolder.getRegionCode();
        return TextUtils.equals("102061653", serviceId);
    }

    /**
     * device adding is based on HiLink service
     *
     * @return result
     */
    public static boolean isHiLinkNetwork()
    {
        // Asks NetworkCheckManager again on each call rather than caching the type, so
        // computeCommChannel reads the type twice.
        return NetworkCheckManager.getInstance()
            .getNetworkType() == 1;
    }

    /**
     * app ids that count as Huawei apps
     */
    public static List<String> huaweiAppIds = new ArrayList<String>();
    /**
     * Filled once at class load; the list is public and mutable, so ids a caller adds later are
     * accepted by the app-id check too.
     */
    static
    {
        huaweiAppIds.add("100740853");
        huaweiAppIds.add("10406921");
        huaweiAppIds.add("100636429");
        huaweiAppIds.add("102061653");
    }
    public static boolean isHuaweiAppId()
    {
        // An empty or null region code never matches.
        String serviceId = SdkConfigHolder.getRegionCode();
        if (TextUtils.isEmpty(serviceId))
        {
            return false;
        }

        for (String item : huaweiAppIds)
        {
            // Matches by substring, not equality: a region code that merely contains one of the
            // ids, e.g. with extra digits around "10406921", still counts.
            if (serviceId.contains(item))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 区分华为/非华为服务器发起device云侧请求时URL
     */
    public static String getOpenCloudApi(String thirdPartyId)
    {
        // Path for region codes outside the id list; a match switches to the cloudconnecting path.
        // thirdPartyId does not affect the result and is only logged.
        String openCloudApi = "/open-cloud/v1/api";

        if (isHuaweiAppId())
        {
            openCloudApi = "/open-devices/cloudconnecting/v1/api";
        }
        else
        {
            Log.debug(true, logTag, "ThirdPartyId is: ", thirdPartyId);
        }

        return openCloudApi;
    }

    /**
     * True exactly when the region code fails the id-list check, because getCloudRequestType
     * returns 1 in that case and 0 otherwise.
     */
    public static boolean isRequestOpenGateway()
    {
        return getCloudRequestType() == CLOUD_REQUEST_TYPE_BY_OPEN_GATEWAY;
    }

    /**
     * 0 for Huawei app ids, otherwise requests go through the open gateway
     *
     * @return flag
     */
    public static int getCloudRequestType()
    {
        if (isHuaweiAppId())
        {
            return 0;
        }
        return CLOUD_REQUEST_TYPE_BY_OPEN_GATEWAY;
    }

    public static boolean isCommercialCloud()
    {
        // Only host names are compared: getServerUrl drops the scheme, port and path of the
        // configured domain before it is matched, as text, against what PropertyConfigLoader
        // returns for the commercial key; a malformed domain gives "".
        String serverCloudUrl = getServerUrl(SdkConfigHolder.getDomain());
        String commercialCloudUrl = PropertyConfigLoader.getInstance()
            .getHostUrl("domain_ailife_smarthome_commercial");
        return TextUtils.equals(serverCloudUrl, commercialCloudUrl);
    }

    public static String getServerUrl(String url)
    {
        try
        {
            // A string without a known protocol throws MalformedURLException and yields ""; a URL
            // with no host part, such as a file URL, also returns "".
            return new URL(url).getHost();
        }
        catch (MalformedURLException e)
        {
            Log.error(true, logTag, "getServerUrl error");
            return "";
        }
    }

    /**
     * checks whether an ssl socket can connect to the given host
     */
    public static boolean connect(String ip, int port)
    {
        Socket socket = null;
        try
        {
            int realPort = port;
            // Port 0 is read as 80; every other value is passed to InetSocketAddress unchanged.
            if (realPort == 0)
            {
                realPort = PORT_HTTP;
            }
            // 连接超时时间设为10秒
            int timeout = 10000;
            // 产生一个socket
            SocketFactory socketFactory = SSLSocketFactory.getDefault();
            // getDefault is declared to return a SocketFactory, so the cast is guarded; if no
            // SSLSocket results, the method returns false without connecting.
            SSLSocketFactory sslSocketFail = (socketFactory instanceof SSLSocketFactory) ? (SSLSocketFactory) socketFactory : null;
            if (sslSocketFail != null)
            {
                socket = sslSocketFail.createSocket();
            }
            if (socket instanceof SSLSocket)
            {
                // connect blocks for up to the 10 second timeout and returns only once connected,
                // so isConnected is true here; a refusal or timeout throws IOException and ends in
                // the catch, returning false. Only the TCP connection is made: no data is
                // exchanged, so no TLS handshake starts before the socket is closed.
                socket.connect(new InetSocketAddress(ip, realPort), timeout);
                Log.debug(true,
                    logTag,
                    "====> connect ",
                    CommonLibUtil.fuzzyData(ip),
                    " pass?  ",
                    socket.isConnected());
                return socket.isConnected();
            }
            else
            {
                return false;
            }
        }
        catch (IOException e)
        {
            Log.error(true, logTag, "connect exception");
        }
        finally
        {
            // The finally block closes the socket on every path, including the successful return,
            // so the result reports reachability only and no connection is handed back.
            if (socket != null)
            {
                try
                {
                    socket.close();
                }
                catch (IOException e)
                {
                    Log.error(true, logTag, "close exception");
                }
            }
        }
        return false;
    }

    /**
     * Overloaded with the no-argument setCloudInfo below, which builds a CloudUrlInfo instead of
     * storing a url.
     */
    public static void setCloudInfo(String urlInfo)
    {
        cloudUrl = urlInfo;
    }

    public static String getCloudUrl()
    {
        return cloudUrl;
    }

    public static void setCloudPrimaryUrl(String primaryUrl)
    {
        cloudPrimaryUrl = primaryUrl;
    }

    public static String getCloudPrimaryUrl()
    {
        return cloudPrimaryUrl;
    }

    public static void setCloudStandbyUrl(String standbyUrl)
    {
        cloudStandbyUrl = standbyUrl;
    }

    public static String getCloudStandbyUrl()
    {
        return cloudStandbyUrl;
    }

    public static String getDefaultMac()
    {
        // Returns the characters of DEFAULT_SSID from index 20 to the end, which is the last 12 of
        // its 32 characters.
        return DEFAULT_SSID.substring(20);
    }

    /**
     * Null input and a missing SHA-256 provider both return CompatUtil.emptyByte() rather than
     * null, so a caller cannot tell them apart; otherwise the digest is 32 bytes.
     */
    public static byte[] getSha256Hash(byte[] input)
    {
        if (input == null)
        {
            return CompatUtil.emptyByte();
        }

        try
        {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.reset();
            return md.digest(input);
        }
        catch (NoSuchAlgorithmException e)
        {
            Log.error(logTag, "getSha256Hash exception");
            return CompatUtil.emptyByte();
        }
    }

    /**
     * Overloaded with setSendCountryCode(CloudUrlInfo), which copies the value stored here.
     */
    public static void setSendCountryCode(String countryCode)
    {
        CommonUtils.countryCode = countryCode;
    }

    public static String getCountryCode()
    {
        return countryCode;
    }

    public static String getHomeId()
    {
        return SdkConfigHolder.getAccessToken();
    }

    public static void setDeviceCloudPrimaryUrlKey(String deviceCloudPrimaryUrlKey)
    {
        CommonUtils.deviceCloudPrimaryUrlKey = deviceCloudPrimaryUrlKey;
    }

    public static void setDeviceCloudStandbyUrlKey(String deviceCloudStandbyUrlKey)
    {
        CommonUtils.deviceCloudStandbyUrlKey = deviceCloudStandbyUrlKey;
    }

    public static String getDeviceCloudPrimaryUrlKey()
    {
        return deviceCloudPrimaryUrlKey;
    }

    public static String getDeviceCloudStandbyUrlKey()
    {
        return deviceCloudStandbyUrlKey;
    }

    /**
     * Fills cloudUrlInfo in place: the app and service names, then a key pair chosen by role, then
     * the country code. Role -1 takes the keys stored by the device url key setters, which are
     * empty until set; role 3 takes the WHSMARTHOME pair; every other role, including 1, 2 and
     * unknown values, takes the COMMERCIAL pair.
     */
    public static void setCloudUrlKey(CloudUrlInfo cloudUrlInfo, int userType)
    {
        if (cloudUrlInfo == null)
        {
            return;
        }

        cloudUrlInfo.setAppName(APP_NAME);
        cloudUrlInfo.setServiceName(SERVICE_NAME);
        if (userType == INVALID_USER)
        {
            cloudUrlInfo.setCloudPrimaryUrlKey(getDeviceCloudPrimaryUrlKey());
            cloudUrlInfo.setCloudStandbyUrlKey(getDeviceCloudStandbyUrlKey());
        }
        else if (userType == WHSMARTHOME_USER)
        {
            cloudUrlInfo.setCloudPrimaryUrlKey(AILIFE_WHSMARTHOME_DEVICE_CLOUD_DOMAIN_PRIMARY);
            cloudUrlInfo.setCloudStandbyUrlKey(AILIFE_WHSMARTHOME_DEVICE_CLOUD_DOMAIN_STANDBY);
        }
        else
        {
            cloudUrlInfo.setCloudPrimaryUrlKey(AILIFE_COMMERCIAL_DEVICE_CLOUD_DOMAIN_PRIMARY);
            cloudUrlInfo.setCloudStandbyUrlKey(AILIFE_COMMERCIAL_DEVICE_CLOUD_DOMAIN_STANDBY);
        }

        // countryCode starts as "", so this check fails only if a caller stored null; an empty
        // string is still copied.
        if (getCountryCode() != null)
        {
            cloudUrlInfo.setCountryCode(getCountryCode());
        }
        else
        {
            Log.info(true, logTag, "countryCode is null");
        }
    }

    /**
     * cycles the multicast ip prefix
     */
    public static void updateMulticastIp()
    {
        // Rotates 239.40. to 239.50. to 239.60. and back to 239.40.; any other stored value also
        // resets to 239.40. From the empty start, getMulticastIp first stores 239.40., so the
        // first call leaves 239.50.
        String currentIp = getMulticastIp();
        if ("239.40.".equals(currentIp))
        {
            multicastIp = "239.50.";
        }
        else if ("239.50.".equals(currentIp))
        {
            multicastIp = "239.60.";
        }
        else
        {
            multicastIp = "239.40.";
        }
    }

    public static String getMulticastIp()
    {
        // Lazy default, so even a read writes the shared field.
        if (TextUtils.isEmpty(multicastIp))
        {
            multicastIp = "239.40.";
        }
        return multicastIp;
    }

    /**
     * removes the colons from a mac address
     */
    public static String replaceMac(String mac)
    {
        // Null, empty and strings longer than 256 chars are returned as they are; otherwise every
        // colon is dropped, e.g. "AA:BB:CC" becomes "AABBCC", while other separators such as '-'
        // are kept.
        if (TextUtils.isEmpty(mac) || mac.length() > 256)
        {
            return mac;
        }
        StringBuilder sb = new StringBuilder(mac.length());
        String[] strArray = mac.split(":");
        for (String item : strArray)
        {
            sb.append(item);
        }
        return sb.toString();
    }

    /**
     * replaces the surrounding double quotes of a string with the given quote
     *
     * @param str   string that may be quoted
     * @param quote replacement quote, empty to only strip the quotes
     * @return result
     */
    public static String replaceQuotation(String str, String quote)
    {
        // Null string or quote gives "" rather than null.
        if (str == null || quote == null)
        {
            return "";
        }
        // Strings shorter than 2 pass through, so a lone quote character is kept.
        if (str.length() < 2)
        {
            return str;
        }
        // Only a pair at both ends is replaced and inner quotes stay; e.g. "\"abc\"" with quote
        // "'" gives "'abc'", and with "" gives "abc".
        if (str.startsWith("\"") && str.endsWith("\""))
        {
            String content = str.substring(1, str.length() - 1);
            if (TextUtils.isEmpty(quote))
            {
                return content;
            }
            return quote + content + quote;
        }
        return str;
    }

    /**
     * set device pin code
     *
     * @param inputPin device pin code
     * @param tempInfo addDeviceInfo
     */
    public static void setDevicePin(String inputPin, AddDeviceInfo tempInfo)
    {
        if (tempInfo == null)
        {
            Log.warn(true, logTag, "setDevicePin addDeviceInfo is null");
            return;
        }
        String deviceType = tempInfo.getDeviceTypeId();
        String productId = tempInfo.getProductId();
        if ("001".equals(deviceType)
            || "061".equals(deviceType))
        {
        }
        // The product entry from MainHelpStore decides the pin type; with no entry the pin on
        // tempInfo is left unchanged, even when inputPin is given.
        MainHelpEntity ssidProduct = MainHelpStore.getInstance().get(productId);
        if (ssidProduct == null)
        {
            Log.warn(true, logTag, "setDevicePin ssidProduct is null ", productId);
            return;
        }
        // pin type of the product
        int pinType = ssidProduct.getDevicePin();
        String inputPwd = inputPin;
        // Pin type 2 with no input falls back to the default pin from SecretKeyUtils; a non-empty
        // input is kept, and every other type passes the input through even when it is empty.
        if (pinType == 2 && TextUtils.isEmpty(inputPwd))
        {
            Log.info(true, logTag, "presetPskPin set");
            inputPwd = SecretKeyUtils.getDefaultDevicePin();
        }
        Log.info(true,
            logTag,
            "input pin ",
            CommonLibUtil.fuzzyData(inputPwd),
            ", type ",
            pinType);
        // Runs after the pin-type choice and overrides it: once the product entry exists, a
        // central capability of 1 gets the default pin and any user input is discarded.
        if (tempInfo.getCentralCapability() == 1)
        {
            Log.info(true, logTag, "installation device presetPskPin set");
            inputPwd = SecretKeyUtils.getDefaultDevicePin();
        }
        tempInfo.setDevicePin(inputPwd);
    }

    /**
     * sets the country code on the cloud url info
     */
    public static void setSendCountryCode(CloudUrlInfo cloudUrlInfo)
    {
        // Repeats the country-code step of setCloudUrlKey for a CloudUrlInfo built elsewhere,
        // leaving its url keys as they are.
        if (cloudUrlInfo == null)
        {
            Log.info(true, logTag, "cloud url info is null");
            return;
        }
        if (getCountryCode() != null)
        {
            cloudUrlInfo.setCountryCode(getCountryCode());
        }
        else
        {
            Log.info(true, logTag, "countryCode is null");
        }
    }

    /**
     * builds the cloud url info for the current user role
     */
    public static CloudUrlInfo setCloudInfo()
    {
        HostInfoManager.HostInfo hostInfo = HostInfoManager.getInstance().get();
        // A missing HostInfo keeps -1, which is INVALID_USER, so setCloudUrlKey falls back to the
        // stored device url keys.
        int userType = -1;
        if (hostInfo != null)
        {
            userType = hostInfo.getRole();
        }
        Log.info(true, logTag, "role is ", userType);
        CloudUrlInfo cloudUrlInfo = new CloudUrlInfo();
        setCloudUrlKey(cloudUrlInfo, userType);
        return cloudUrlInfo;
    }

    public static HashMap<String, String> getDeviceUrl()
    {
        String cacheCloudUrl = "";
        String cacheCloudPrimaryUrl = "";
        String cacheCloudStandbyUrl = "";
        HostInfoManager.HostInfo hostInfo = HostInfoManager.getInstance().get();
        if (hostInfo != null)
        {
            cacheCloudUrl = hostInfo.getIotHost();
            cacheCloudPrimaryUrl = hostInfo.getCloudPrimaryUrl();
            cacheCloudStandbyUrl = hostInfo.getCloudStandbyUrl();
        }
        // Each of the three urls is taken from HostInfo when non-empty and otherwise from its
        // static field, independently of the others; e.g. a HostInfo with only an iot host gives
        // that host under "0" and the static primary and standby urls under "1" and "2".
        cacheCloudUrl = TextUtils.isEmpty(cacheCloudUrl)
                ? getCloudUrl()
                : cacheCloudUrl;
        cacheCloudPrimaryUrl = TextUtils.isEmpty(cacheCloudPrimaryUrl)
                ? getCloudPrimaryUrl()
                : cacheCloudPrimaryUrl;
        cacheCloudStandbyUrl = TextUtils.isEmpty(cacheCloudStandbyUrl)
                ? getCloudStandbyUrl()
                : cacheCloudStandbyUrl;

        // A new map is built on each call, so callers may change it without affecting this class.
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put(DEFAULT_URL, cacheCloudUrl);
        hashmap.put(PRIMARY_URL, cacheCloudPrimaryUrl);
        hashmap.put(STANDBY_URL, cacheCloudStandbyUrl);
        return hashmap;
    }

    /**
     * whether wifi is connected and is device
     *
     * @param wifiManager              WifiManager
     * @param receiptDeviceSsid        String
     * @param receiptDeviceCloudRegion String
     * @return result
     */
    public static boolean isWifiConnectedDevice(android.net.wifi.WifiManager wifiManager,
            String receiptDeviceSsid, String receiptDeviceCloudRegion)
    {
        if (wifiManager == null || TextUtils.isEmpty(receiptDeviceSsid) || TextUtils.isEmpty(
                receiptDeviceCloudRegion))
        {
            return false;
        }
        boolean isSsid = false;
        // isBssid starts true but is cleared whenever the BSSID check fails, so the result is true
        // when either the quoted SSID matches or the colon-free BSSID matches.
        boolean isBssid = true;

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null)
        {
            return false;
        }

        String curWifiSsid = wifiInfo.getSSID();
        // Only SSIDs longer than 30 chars, quotes included, that are wrapped in double quotes are
        // compared; shorter or unquoted names never set isSsid.
        if (!TextUtils.isEmpty(curWifiSsid) && curWifiSsid.length() > 30)
        {
            if (curWifiSsid.startsWith("\"") && curWifiSsid.endsWith("\""))
            {
                curWifiSsid = curWifiSsid.substring(1, curWifiSsid.length() - 1);
                if (TextUtils.equals(curWifiSsid, receiptDeviceSsid))
                {
                    isSsid = true;
                }
            }
        }
        else
        {
            Log.debug(true, logTag,
                    "checkWifiConnectDevice CONNECTIVITY_ACTION: ",
                    CommonLibUtil.fuzzyData(wifiInfo.getSSID()));
        }
        // replaceMac drops the colons, so a BSSID like "aa:bb:cc:dd:ee:ff" matches "AABBCCDDEEFF"
        // under equalsIgnoreCase.
        String currentBssid = replaceMac(wifiInfo.getBSSID());
        if (!TextUtils.isEmpty(currentBssid) && currentBssid.equalsIgnoreCase(
                receiptDeviceCloudRegion))
        {
            Log.debug(true, logTag, "checkWifiConnectDevice CONNECTIVITY_ACTION: MAC equal");
        }
        else
        {
            isBssid = false;
            Log.debug(true,
                    logTag,
                    "checkWifiConnectDevice NETWORK_STATE_CHANGED_ACTION: Bssid:",
                    CommonLibUtil.fuzzyData(currentBssid),
                    ", devMac:",
                    CommonLibUtil.fuzzyData(receiptDeviceCloudRegion));
        }

        return isSsid || isBssid;
    }

    /**
     * get user settings mcc country code
     *
     * @param ctx Context
     * @return mcc country code
     */
    public static synchronized String getUserSelectedMccCountryCode(Context ctx)
    {
        // Returns "" when ctx is null or nothing is stored; it is the only synchronized method in
        // this class, so it locks on the class object.
        if (ctx == null)
        {
            return "";
        }
        SharedPreferences preferences = ctx.getSharedPreferences("NewCountryCode",
                Context.MODE_PRIVATE);
        if (preferences == null)
        {
            return "";
        }
        return preferences.getString("mcc_country_code", "");
    }

    /**
     * A null argument throws NullPointerException, while a null source type just gives false
     * through TextUtils.equals; isBleDevice behaves the same.
     */
    public static boolean isSleDevice(AddDeviceInfo tmpDetailDeviceInfo)
    {
        return TextUtils.equals(tmpDetailDeviceInfo.getSourceType(),
            "sle_device");
    }

    public static boolean isBleDevice(AddDeviceInfo tmpDetailDeviceInfo)
    {
        return TextUtils.equals(tmpDetailDeviceInfo.getSourceType(),
            "ble_device");
    }

    /**
     * returns the bluetooth devices of dupDeviceList whose mac is not in deviceInfoList
     *
     * @param deviceInfoList 扫码到的设备列表
     * @param dupDeviceList  待过滤的重复设备
     * @return 去重后的设备列表
     */
    public static List<AddDeviceInfo> getRemoveDuplicatedBtDevice(final List<AddDeviceInfo> deviceInfoList,
            final List<AddDeviceInfo> dupDeviceList)
    {
        // Null lists return an immutable empty list, while the normal path returns a new ArrayList
        // that the caller may change.
        if (deviceInfoList == null || dupDeviceList == null)
        {
            return Collections.emptyList();
        }
        List<AddDeviceInfo> listNew = new ArrayList<>(10);
        // Keeps the order of dupDeviceList and drops null entries and those that are neither
        // ble_device nor sle_device. An entry survives only if no entry of deviceInfoList has an
        // equal mac under macEquals; e.g. dup [A ble, B ble, C wifi] against [A] gives [B]. Two
        // entries with the same mac in dupDeviceList both survive when deviceInfoList lacks that
        // mac.
        for (AddDeviceInfo info : dupDeviceList)
        {
            if (info == null)
            {
                continue;
            }
            if (!(isBleDevice(info) || isSleDevice(info)))
            {
                Log.debug(true, logTag, "getRemoveReportedOrExistedBtDevice is not ble device");
                continue;
            }
            String tempMac = info.getMac();
            boolean isDuplicate = false;
            for (AddDeviceInfo curInfo : deviceInfoList)
            {
                if (curInfo == null)
                {
                    continue;
                }
                if (com.huawei.iotplatform.appcommon.base.openapi.utils.CommonUtils.macEquals(
                        tempMac,
                        curInfo.getMac()))
                {
                    isDuplicate = true;
                    Log.info(true,
                        logTag,
                        "getRemoveReportedOrExistedBtDevice mac ",
                        CommonLibUtil.fuzzyData(tempMac));
                    break;
                }
            }
            if (isDuplicate)
            {
                continue;
            }
            listNew.add(info);
        }
        return listNew;
    }

    /**
     * appends the bluetooth devices of deviceInfoList that are not yet in dupDeviceList
     *
     * @param dupDeviceList  原列表
     * @param deviceInfoList devices to add
     */
    public static void removeDuplicatedBluetoothDevice(final List<AddDeviceInfo> dupDeviceList,
            final List<AddDeviceInfo> deviceInfoList)
    {
        if (dupDeviceList == null || deviceInfoList == null)
        {
            return;
        }
        // The helper filters its second argument against its first, so here deviceInfoList is
        // filtered against dupDeviceList and the survivors are appended; e.g. dup [A] and new [A
        // ble, B ble] leave dup as [A, B], so dupDeviceList must be modifiable.
        List<AddDeviceInfo> replaceList = getRemoveDuplicatedBtDevice(dupDeviceList,
            deviceInfoList);
        if (!replaceList.isEmpty())
        {
            dupDeviceList.addAll(replaceList);
        }
        else
        {
            Log.debug(true,
                logTag,
                "deviceInfoList after remove repeated info is empty");
        }
    }

    /**
     * 去除该设备已注册的数据
     *
     * @param infoList    原列表
     * @param registedMac 已注册mac
     */
    public static void removeDuplicatedRegisteredBtDevice(List<AddDeviceInfo> infoList,
            List<String> registedMac)
    {
        if (infoList == null || registedMac == null)
        {
            Log.warn(true, logTag, "infoList is null");
            return;
        }

        // Matches are collected first and removed afterwards, because removing from infoList while
        // iterating over it would throw ConcurrentModificationException. Unlike the bluetooth
        // helpers, every non-null entry is checked whatever its source type.
        List<AddDeviceInfo> removeList = new ArrayList<>(10);
        for (AddDeviceInfo info : infoList)
        {
            if (info == null)
            {
                continue;
            }
            String curMac = info.getMac();
            for (String registed : registedMac)
            {
                if (com.huawei.iotplatform.appcommon.base.openapi.utils.CommonUtils.macEquals(registed,
                        curMac))
                {
                    Log.info(true,
                            logTag,
                            "the device has already registered: ",
                            CommonLibUtil.fuzzyData(curMac));
                    removeList.add(info);
                    break;
                }
            }
        }
        if (!removeList.isEmpty())
        {
            // removeAll works by equals, not identity, so infoList must be modifiable and the
            // outcome follows AddDeviceInfo equality.
            infoList.removeAll(removeList);
        }
        else
        {
            Log.debug(true,
                    logTag,
                    "deviceInfoList after remove registered info is empty");
        }
    }

    /**
     * 获取时区id
     *
     * @return 时区id
     */
    public static String getTimeZoneId()
    {
        TimeZone timeZone = TimeZone.getDefault();
        if (timeZone == null)
        {
            Log.warn(true, logTag, "timeZone is null");
            return "";
        }
        return timeZone.getID();
    }

    /**
     * 获取时区
     *
     * @return 时区
     */
    public static String getTimeZoneDisplay()
    {
        // Pattern "Z" gives the RFC 822 offset of the default zone, e.g. "+0800", which is split
        // after the sign and hours into "GMT+08:00"; "-0530" gives "GMT-05:30". Any result not
        // exactly 5 chars long yields "".
        SimpleDateFormat timeZoneFt = new SimpleDateFormat("Z");
        String timeZone = timeZoneFt.format(new Date());
        if (TextUtils.isEmpty(timeZone) || timeZone.length() != 5)
        {
            Log.warn(true, logTag, "timeZone is not exit");
            return "";
        }

        String temp = timeZone.substring(0, 3);
        String temp1 = timeZone.substring(3, 5);
        return "GMT" + temp + ":" + temp1;
    }

    public static SecureRandom getSecureRandomInstance()
    {
        // Delegates on every call; whether a shared instance comes back is decided by
        // SecureRandomUtil2.
        return SecureRandomUtil2.getSecureRandom();
    }

    /**
     * 获取int类型最高字节的最高两位
     *
     * @param value Int类型的值
     * @return 获取为最高两位字节
     */
    public static byte getTwoBitInHighestByte(int value)
    {
        // unsigned shift by 30 leaves only the top two bits
        return (byte) (value >>> 30 & 0xFF);
    }

    /**
     * whether the configured cloud region is the overseas one
     *
     * @return boolean
     */
    public static boolean isOverseaCloudRegion()
    {
        // Matches the service version from SdkConfigHolder against "FOREIGNCLOUD" exactly, case
        // included; an empty or null value gives false with a warning.
        String region = SdkConfigHolder.getServiceVersion();
        if (TextUtils.isEmpty(region))
        {
            Log.warn(true, logTag, "region is empty");
            return false;
        }
        return TextUtils.equals(region, "FOREIGNCLOUD");
    }
}
