/*
 * Looks up URL values by key in an XML file read from the app's assets, and queries a privilege
 * API for a package check and for property values. getUrlFromAssetsByKey goes through loadAssets,
 * which opens the asset and hands the stream to parseXml; that walks the start tags, asks
 * parseStartTag for the value attribute of an element whose name attribute equals the key, and
 * stops at the first non-empty value. Failures at any step yield an empty string.
 * getMoreServiceUri picks its key by whether the device reports the China version.
 */
package com.huawei.plugin.remotelog.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import cafebabe.IoUtils2;
import cafebabe.PrivilegeApiConnector;
import cafebabe.PrivilegeApiInterface;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * remotelog URL configuration tool class
 *
 */
public class UrlConfigUtils {
    private static final String TAG = UrlConfigUtils.class.getSimpleName();
    private static final String URL_NAME = "name";
    private static final String URL_VALUE = "value";
    private static final String URL_CONFIG_FILE_NAME = "remotelog_urlConfig.xml";
    private static final String DEFAULT_CHARSET = "utf-8";
    private static final String CAR_URL_PRE = "carUrl=\"";
    private static final String CAR_URL_END = "/vhr/file_service\"/>";
    private static final String CAR_URL_REAL_END = "/ivm/v1/vrd";
    private static final String SERVER_PROTOCOL_CAR_LOG = "hiview/xml/server_protocol_car_log.xml";
    private static final int INDEX = 8;

    private UrlConfigUtils() {
    }

    /**
     * format url, remove the character '/'
     *
     * @param url url
     * @return url after format
     */
    public static String formatUrl(String url) {
        // Strips one trailing slash only, so "a//" becomes "a/"; a null url throws
        // NullPointerException.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Get more services Uri.
     *
     * @param context Context
     * @return More services URI
     */
    public static Uri getMoreServiceUri(Context context) {
        Uri moreServiceUri;
        if (Utils.isChinaVersion()) {
            String moreServiceUrl = getUrlFromAssetsByKey(context, "RemoteLogMoreServiceUrl");
            moreServiceUri = Uri.parse(moreServiceUrl);
        } else {
            String moreServiceUrl = getUrlFromAssetsByKey(context, "RemoteLogMoreServiceUrlOverseas");
            moreServiceUri = Uri.parse(moreServiceUrl);
        }
        return moreServiceUri;
    }

    /**
     * Get URL from assets with key.
     *
     * @param context Context
     * @param key Key
     * @return URL
     */
    public static String getUrlFromAssetsByKey(Context context, String key) {
        // Without a context no asset can be read, so the empty string is returned at once.
        if (context == null) {
            return "";
        }
        return loadAssets(context, key);
    }

    private static boolean isFileExist(String fileName) {
        try {
            PrivilegeApiInterface api = PrivilegeApiConnector.getInstance().getApi();
            // A missing API or a failed remote call both count as false.
            if (api == null) {
                Log.w(TAG, "api is null");
                return false;
            }
            return api.isPackageTrusted(fileName);
        } catch (RemoteException exception) {
            Log.e(TAG, "RemoteException");
            return false;
        }
    }

    private static String loadAssets(Context context, String key) {
        InputStream inputStream = null;
        String result = "";
        try {
            AssetManager assetManager = context.getAssets();
            // The asset is opened and parsed again on each call; nothing is cached.
            inputStream = assetManager.open(URL_CONFIG_FILE_NAME);
            result = parseXml(inputStream, key);
        } catch (IOException exception) {
            Log.e(TAG, "load asset failed.");
        } finally {
            IoUtils2.closeInputStream(inputStream);
        }
        return result;
    }

    private static String parseStartTag(XmlPullParser pullParser, String key) {
        String url = "";
        // A null parser or empty key never matches, so parseXml then scans the whole document and
        // returns an empty string.
        if (pullParser != null && !TextUtils.isEmpty(key)) {
            String nameSpace = pullParser.getNamespace();
            String name = pullParser.getAttributeValue(nameSpace, URL_NAME);
            // An element without a name attribute gives null here, which never equals the key.
            if (key.equals(name)) {
                url = pullParser.getAttributeValue(nameSpace, URL_VALUE);
            }
        }
        return url;
    }

    private static String parseXml(InputStream inStream, String key) {
        String url = "";
        XmlPullParser pull = Xml.newPullParser();
        try {
            pull.setInput(inStream, DEFAULT_CHARSET);
            int event = pull.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        // url is overwritten at every start tag, so only the most recent element
                        // counts.
                        url = parseStartTag(pull, key);
                        break;
                    default:
                        break;
                }
                // This break leaves the while loop, not the switch, ending the parse at the first
                // element whose value is non-empty; a match with an empty value keeps the scan
                // going.
                if (!TextUtils.isEmpty(url)) {
                    break;
                }
                event = pull.next();
            }
        } catch (XmlPullParserException | IOException exception) {
            Log.e(TAG, "load xml error.");
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException exception) {
                    Log.e(TAG, "inStream close error.");
                }
            }
        }
        return url;
    }

    private static String readFromFile(String fileName) {
        String value = "";
        try {
            PrivilegeApiInterface api = PrivilegeApiConnector.getInstance().getApi();
            // Returns the empty value when the API is missing or the remote call fails.
            if (api == null) {
                Log.w(TAG, "api is null");
                return value;
            }
            value = api.getPropertyValue(fileName);
        } catch (RemoteException exception) {
            Log.e(TAG, "RemoteException");
        }
        return value;
    }
}
