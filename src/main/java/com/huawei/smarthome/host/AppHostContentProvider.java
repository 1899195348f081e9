/*
 * Exposes a content-provider entry point through which plugins reach host features, by routing a
 * URI path to a registered handler. Each instance's initializer fills two shared static routers:
 * synchronous handlers that return a Bundle directly, and asynchronous handlers that reply later.
 * call() parses the method string as a URI and tries the synchronous router first, then the
 * asynchronous one. The Bundle form of query() strips the provider prefix and tries only the
 * asynchronous router. When no handler answers through the binder, a throwaway AsyncCall sends a
 * cancelled or timeout result to the caller's reply binder, alongside the returned value.
 */
package com.huawei.smarthome.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AccountBroadcastManager;
import cafebabe.CallResult;
import cafebabe.DeviceBridgeProvider;
import cafebabe.LogUtil;
import cafebabe.LoginInfoProvider;
import cafebabe.MiscHandler;
import cafebabe.PluginBridge;
import cafebabe.UriBundleCaller;
import cafebabe.UriResultCallback;
import cafebabe.UriRouter;

import com.alibaba.fastjson.JSONObject;

/**
 * Provide data to plugin
 *
 */
public class AppHostContentProvider extends ContentProvider {
    public static final String TAG = AppHostContentProvider.class.getSimpleName();

    /**
     * Static and shared by every instance; maps a path such as "/call/plugin/getCurrentHomeId" to
     * a caller that takes the parsed URI, arg and extras and returns the response Bundle.
     */
    public static final UriRouter<UriBundleCaller> SYNC_HANDLERS = new UriRouter<>();

    /**
     * Static routes whose handlers take the URI and extras and return nothing, so any result has
     * to go back through the caller's reply binder.
     */
    public static final UriRouter<UriResultCallback> ASYNC_HANDLERS = new UriRouter<>();

    /**
     * Handler objects whose method references are registered in the initializer below, so every
     * route is bound to these particular instances.
     */
    public final LoginInfoProvider accountHandler = new LoginInfoProvider();

    public final MiscHandler miscHandler = new MiscHandler();

    public final PluginBridge pluginHandler = new PluginBridge();

    public final DeviceBridgeProvider deviceHandler = new DeviceBridgeProvider();

    {
        // account
        SYNC_HANDLERS.register("/call/account/getLoginInfo", accountHandler::getLoginInfoBundle);
        // plugin
        SYNC_HANDLERS.register("/call/plugin/hasNewVersion", pluginHandler::checkPluginUpdate);
        SYNC_HANDLERS.register("/call/plugin/reportRejectService", pluginHandler::clearPrivacyTerms);
        SYNC_HANDLERS.register("/call/plugin/getSharedPreferencesValue", pluginHandler::getSharedPreference);
        SYNC_HANDLERS.register("/call/plugin/setSharedPreferencesValue", pluginHandler::putSharedPreference);
        SYNC_HANDLERS.register("/call/plugin/startMeetimePlugin", pluginHandler::dispatchIntent);
        SYNC_HANDLERS.register("/call/plugin/startPluginDownload", pluginHandler::openDownloadPlugin);
        SYNC_HANDLERS.register("/call/plugin/createActivityPendingIntent",
                pluginHandler::createPluginPendingIntent);
        SYNC_HANDLERS.register("/call/plugin/createBroadcastPendingIntent",
                pluginHandler::createPermissionPendingIntent);
        SYNC_HANDLERS.register("/call/plugin/createNotification", pluginHandler::createNotification);
        SYNC_HANDLERS.register("/call/plugin/startForeground", pluginHandler::startForegroundNotification);
        SYNC_HANDLERS.register("/call/plugin/stopForeground", pluginHandler::stopForegroundNotification);
        // device
        SYNC_HANDLERS.register("/call/device/getAllSpeakers", deviceHandler::getSpeakerList);
        SYNC_HANDLERS.register("/call/device/createShortcut", deviceHandler::createDeviceShortcut);
        SYNC_HANDLERS.register("/call/device/startDeviceShare", deviceHandler::shareDevice);
        SYNC_HANDLERS.register("/call/device/requestUpdateDeviceList", deviceHandler::requestDeviceListUpdate);
        SYNC_HANDLERS.register("/call/plugin/hasEntityMainActivity", pluginHandler::getLoginState);
        SYNC_HANDLERS.register("/call/plugin/swichSpeakerDevice", pluginHandler::jumpToSpeakerContent);
        SYNC_HANDLERS.register("/call/plugin/getAilifeAppCode", pluginHandler::getTimestamp);
        SYNC_HANDLERS.register("/call/plugin/getSpeakerGrayHost", pluginHandler::getSpeakerCloudDomain);
        SYNC_HANDLERS.register("/call/device/getRouterList", deviceHandler::getRouterList);
        SYNC_HANDLERS.register("/call/plugin/reportCommonData", pluginHandler::reportExperienceState);
        SYNC_HANDLERS.register("/call/plugin/getCurrentHomeId", pluginHandler::getCurrentHomeId);
        SYNC_HANDLERS.register("/call/plugin/getInstalledPluginInfoByProductId",
                pluginHandler::queryInstalledPlugin);
        // device async
        ASYNC_HANDLERS.register("/async/device/moveDeviceToRoom", deviceHandler::moveDevicesToRoom);
        // plugin async
        ASYNC_HANDLERS.register("/async/plugin/storeCustomerData", pluginHandler::sendJsonRequest);
        ASYNC_HANDLERS.register("/async/plugin/getCustomerData", pluginHandler::fetchHostData);
        ASYNC_HANDLERS.register("/async/plugin/subscribePluginDownload", pluginHandler::downloadPlugin);
        ASYNC_HANDLERS.register("/async/plugin/notifyMusicPlayed", pluginHandler::trackEvent);
        ASYNC_HANDLERS.register("/async/plugin/notifyNetworkSwitch", pluginHandler::onNetworkSwitch);
    }

    /**
     * Registers the account broadcast sender once the provider is created; returning true tells
     * the platform the provider loaded.
     */
    @Override
    public boolean onCreate() {
        LogUtil.infoWithFile(true, TAG, "onCreate");
        AccountBroadcastManager.registerBroadcastSender();
        return true;
    }

    /**
     * call
     *
     * @param method method
     * @param arg    arg
     * @param extras extras
     * @return response
     */
    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // An empty method has no route, so the caller gets the same cancelled result on both
        // channels: the reply binder and the return value.
        if (TextUtils.isEmpty(method)) {
            new AsyncCall(extras) {
                @Override
                public void accept(JSONObject params) {
                    setResult(CallResult.createCancelled().setMessage("empty method").toBundle());
                }
            }.dispatch();
            return CallResult.createCancelled().setMessage("empty method").toBundle();
        }
        // The method string is treated as a URI; for example "/async/plugin/getCustomerData"
        // yields that path for the router lookup.
        Uri uri = Uri.parse(method);
        UriBundleCaller callbackCall = SYNC_HANDLERS.find(uri);
        if (callbackCall != null) {
            // Building the AsyncCall also removes "_replyBinder" from extras, so the synchronous
            // handler sees extras without the reply binder, while the binder client is told the
            // route is synchronous.
            new AsyncCall(extras) {
                @Override
                public void accept(JSONObject params) {
                    setResult(CallResult.createCancelled().setMessage("should call synchronize").toBundle());
                }
            }.dispatch();
            return callbackCall.call(uri, arg, extras);
        }
        UriResultCallback resultCallback = ASYNC_HANDLERS.find(uri);
        if (resultCallback != null) {
            // The handler gets the extras untouched, including any reply binder; the return value
            // only tells a direct caller that the route is asynchronous.
            resultCallback.onResult(uri, extras);
            return CallResult.createCancelled().setMessage("should call asynchronous").toBundle();
        }

        // Neither router knows the path, so both the reply binder and the return value carry a
        // timeout result.
        new AsyncCall(extras) {
            @Override
            public void accept(JSONObject params) {
                setResult(CallResult.createTimeout().toBundle());
            }
        }.dispatch();
        return CallResult.createTimeout().toBundle();
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable Bundle queryArgs,
                        @Nullable CancellationSignal cancellationSignal) {
        // Only the Bundle-argument overload is served; without query arguments there is no reply
        // binder to answer and nothing to dispatch.
        if (uri == null || queryArgs == null) {
            LogUtil.warnWithFile(true, TAG, "query: empty uri or queryArgs");
            return null;
        }
        String url = uri.toString();
        // The literal prefix is exactly 58 characters long, so a valid URI must start with it; for
        // example, the prefix followed by "/async/device/moveDeviceToRoom" leaves that path after
        // substring(58).
        if (url.indexOf("content://com.huawei.smarthome.host.AppHostContentProvider") != 0
                || url.length() < 58) {
            // Rejected URIs get a cancelled reply over the binder found in queryArgs, and the
            // caller gets no cursor.
            new AsyncCall(queryArgs) {
                @Override
                public void accept(JSONObject params) {
                    setResult(CallResult.createCancelled().setMessage("illegal uri").toBundle());
                }
            }.dispatch();
            return null;
        }
        String realUri = url.substring(58);
        if (58 > url.length()) {
            return null;
        }
        Uri parsedUri = Uri.parse(realUri);
        // Only asynchronous routes are reachable through query; a synchronous path such as
        // "/call/account/getLoginInfo" falls through to the timeout branch.
        UriResultCallback resultCallback = ASYNC_HANDLERS.find(parsedUri);
        if (resultCallback != null) {
            resultCallback.onResult(parsedUri, queryArgs);
        } else {
            new AsyncCall(queryArgs) {
                @Override
                public void accept(JSONObject params) {
                    setResult(CallResult.createTimeout().toBundle());
                }
            }.dispatch();
        }
        // No Cursor is ever produced; results travel only through the reply binder.
        return null;
    }


    /**
     * Standard row operations are not offered; plugins must use call() or the Bundle query
     * instead.
     */
    @Override
    public String getType(@NonNull Uri uri) {
        throw new UnsupportedOperationException();
    }


    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException();
    }


    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }


    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
