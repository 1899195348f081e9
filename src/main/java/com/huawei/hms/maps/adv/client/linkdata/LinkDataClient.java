/*
 * Fetches LinkData for a LaneSegmentSet through one shared client instance. Each static entry
 * point builds an InvocationContext tagged with an API constant. It then runs the fetch through
 * the base class's log-push proxy, which sends the request and reads the body as LinkData. A
 * ClientAccessException inside the fetch is logged and turned into a LinkData with success false,
 * so callers check that flag rather than catching the exception.
 */
package com.huawei.hms.maps.adv.client.linkdata;

import com.huawei.hms.maps.adv.model.LaneSegmentSet;
import com.huawei.hms.maps.adv.model.LinkData;
import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.utils.LogM;

/**
 * Client for link data requests.
 */
public class LinkDataClient extends BaseAbstractRequestClient<LaneSegmentSet> {
    private static final String LOG_TAG = "LinkDataClient";

    /**
     * Private so that Holder is the only place an instance is created.
     */
    private LinkDataClient() {
    }

    /**
     * Gets hdmi link data.
     *
     * @param request the request
     * @return the hdmi link data
     */
    public static LinkData getHdmiLinkData(LaneSegmentSet request) {
        return getInstance().requestHdmiLinkData(request);
    }

    /**
     * Gets link data.
     *
     * @param request the request
     * @return the link data
     */
    public static LinkData getLinkData(LaneSegmentSet request) {
        return getInstance().requestLinkData(request);
    }

    private static LinkDataClient getInstance() {
        return Holder.getInstance();
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

    private LinkData requestHdmiLinkData(LaneSegmentSet request) {
        // The API constant is the only difference between this path and requestLinkData; both
        // fetch methods handle the response the same way.
        InvocationContext requestContext = new InvocationContext<>(ApiInfoConsts.GET_4K_LINK_DATA, request);
        return createClientLogPushProxy(requestContext).call(() -> fetchHdmiLinkData(requestContext));
    }

    private LinkData requestLinkData(LaneSegmentSet request) {
        InvocationContext requestContext = new InvocationContext<>(ApiInfoConsts.GET_LINK_DATA, request);
        return createClientLogPushProxy(requestContext).call(() -> fetchLinkData(requestContext));
    }

    private LinkData fetchLinkData(InvocationContext requestContext) {
        // This empty object is returned only when send throws; on success it is replaced by the
        // parsed response.
        LinkData responseObj = new LinkData();
        try {
            responseObj = send(requestContext, LinkData.class);
            // The success flag is set here rather than read from the response, so any body that
            // send returns without throwing counts as success.
            responseObj.setSuccess(true);
        } catch (ClientAccessException e) {
            responseObj.setSuccess(false);
            LogM.e(LOG_TAG, e.toString(), true);
        }
        return responseObj;
    }

    private LinkData fetchHdmiLinkData(InvocationContext requestContext) {
        LinkData responseObj = new LinkData();
        try {
            responseObj = send(requestContext, LinkData.class);
            responseObj.setSuccess(true);
        } catch (ClientAccessException e) {
            responseObj.setSuccess(false);
            LogM.e(LOG_TAG, e.toString(), true);
        }
        return responseObj;
    }

    /**
     * Holds the single client instance.
     */
    public static class Holder {
        /**
         * Holder idiom: the JVM creates INSTANCE once, when Holder is first initialized, which
         * happens on the first getInstance call.
         */
        private static final LinkDataClient INSTANCE = new LinkDataClient();

        /**
         * Gets instance.
         *
         * @return the instance
         */
        public static LinkDataClient getInstance() {
            return INSTANCE;
        }
    }
}
