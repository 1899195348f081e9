/*
 * Holds one lazily created, process-wide record of a guided router setup session and turns it into
 * a single analytics event. Guide screens get the record through getInfoData, append page
 * snapshots with addConfigPathInfo and set fields such as the access mode. setBi flattens the
 * record into a string map, reports it as the "router_simple_install_info" event and resets it.
 * Resetting clears the path list and drops the static reference, so the next getInfoData call
 * starts a new record with a fresh start time. setBi discards a record whose version is empty
 * without reporting it.
 */
package com.huawei.smarthome.hilink.guide.bi;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.RefSystemProperties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * RouterSampleInstallBi 上报
 *
 */
public class RouterSampleInstallBiUtils {
    private static final String TAG = "RouterSampleInstallBiUtils";
    private static final int DEVICE_TYPE_ANDROID = 1;
    private static final int DEVICE_TYPE_HARMONY = 3;
    /**
     * The current session. It is null until createModel runs, and null again after reSet.
     */
    private static RouterSampleInstallInfo routerSampleInstallInfoData;

    /**
     * Creates a record only when none exists, so repeated calls keep the same session.
     */
    public static void createModel() {
        if (routerSampleInstallInfoData != null) {
            return;
        }
        routerSampleInstallInfoData = new RouterSampleInstallInfo();
    }

    /**
     * getInfoData
     *
     * @return RouterSampleInstallInfo
     */
    public static RouterSampleInstallInfo getInfoData() {
        // Creates the record first when needed, so callers get either the active session or a new
        // one.
        createModel();
        return routerSampleInstallInfoData;
    }

    /**
     * RouterSampleInstallInfo
     */
    public static class RouterSampleInstallInfo {
        /**
         * 当前的流程版本，为空时不上报
         */
        private String version = "";

        /**
         * 使用E2E路由器配网时使用的入网方式
         */
        private String accessMode = "";

        /**
         * 停留在哪个页面退出的
         */
        private String stayPage;

        /**
         * 路由器配网所需的总时间
         */
        private long accessDuration;

        /**
         * 用户完成所有流程时，该值为true
         */
        private boolean isComplete;

        private boolean isFromFactoryPlugins = true;

        /**
         * 时间埋点，开始时刻
         */
        private long startTime = System.currentTimeMillis();

        private long wifiFirstConnectTime;
        private long wifiReConnectTime;
        /**
         * Page snapshots in the order they were added, numbered from 1.
         */
        private List<RouterSampleInstallInfo.ConfigPathInfo> configPathInfo = new ArrayList<>(10);

        /**
         * Private constructor, so records come only from createModel.
         */
        private RouterSampleInstallInfo() {
        }

        /**
         * 添加页面路径
         *
         * @param configPathInfo ConfigPathInfo
         */
        public void addConfigPathInfo(RouterSampleInstallInfo.ConfigPathInfo configPathInfo) {
            if (this.configPathInfo == null) {
                return;
            }

            // When a previous entry exists, the new page's stay is measured from the moment that
            // entry was stored, not from the screen's own start. For example, a last entry stored
            // at 10000 ms and a call at 13500 ms give 3500. For the first entry the caller's value
            // is kept. The caller's own object is changed as well.
            if (this.configPathInfo.size() >= 1) {
                RouterSampleInstallInfo.ConfigPathInfo tempConfigPathInfo
                        = this.configPathInfo.get(this.configPathInfo.size() - 1);
                if (tempConfigPathInfo != null) {
                    configPathInfo.setPageStayDuration(System.currentTimeMillis() - tempConfigPathInfo.getPageLeaveDuration());
                }
            }
            if (configPathInfo != null) {
                // A copy is stored so that later changes to the screen's object do not alter
                // recorded entries. The copy's pageLeaveDuration is the time of this call, and the
                // next entry measures its stay from that time.
                RouterSampleInstallInfo.ConfigPathInfo tempConfigPathInfo = configPathInfo.copy();
                // The index is the list length after adding, so the first entry gets 1 and the
                // second gets 2.
                tempConfigPathInfo.setIndex(this.configPathInfo.size() + 1);
                this.configPathInfo.add(tempConfigPathInfo);
            }
        }

        public long getAccessDuration() {
            return accessDuration;
        }

        public String getAccessMode() {
            return accessMode;
        }

        public List<RouterSampleInstallInfo.ConfigPathInfo> getConfigPathInfoList() {
            return configPathInfo;
        }

        public boolean getIsComplete() {
            return isComplete;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStayPage() {
            return stayPage;
        }

        public String getVersion() {
            return version;
        }

        /**
         * getWifiFirstConnectTime
         *
         * @return long
         */
        public long getWifiFirstConnectTime() {
            return wifiFirstConnectTime;
        }

        /**
         * getWifiReConnectTime
         *
         * @return long
         */
        public long getWifiReConnectTime() {
            return wifiReConnectTime;
        }

        /**
         * Clears the list held by this object and detaches the object from the static field.
         * Anyone still holding the object sees it, now with an empty list.
         */
        public void reSet() {
            if (configPathInfo != null) {
                configPathInfo.clear();
            }
            routerSampleInstallInfoData = null;
        }

        /**
         * 设置路由器配网所需的总时间
         *
         * @param accessDuration accessDuration
         */
        public void setAccessDuration(long accessDuration) {
            this.accessDuration = accessDuration;
        }

        /**
         * 设置入网模式
         *
         * @param accessMode accessMode
         */
        public void setAccessMode(String accessMode) {
            // A null mode is stored as an empty string.
            this.accessMode = accessMode == null ? "" : accessMode;
        }

        /**
         * 设置完成状态
         *
         * @param isComplete isComplete
         */
        public void setComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }

        /**
         * setConfigPathInfoList
         *
         * @param configPathInfo List<ConfigPathInfo>
         */
        public void setConfigPathInfoList(List<RouterSampleInstallInfo.ConfigPathInfo> configPathInfo) {
            // Replaces the list. A null list makes addConfigPathInfo ignore new entries and makes
            // reSet skip clearing.
            this.configPathInfo = configPathInfo;
        }

        /**
         * 设置开始时间，单位毫秒
         *
         * @param startTime startTime
         */
        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        /**
         * setStayPage
         *
         * @param stayPage stayPage
         */
        public void setStayPage(String stayPage) {
            this.stayPage = stayPage;
        }

        /**
         * setVersion
         *
         * @param version version
         */
        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * 设置wifi首次连接时间，单位毫秒
         *
         * @param wifiFirstConnectTime wifiFirstConnectTime
         */
        public void setWifiFirstConnectTime(long wifiFirstConnectTime) {
            this.wifiFirstConnectTime = wifiFirstConnectTime;
        }

        /**
         * 设置wifi重连时间，单位毫秒
         *
         * @param wifiReConnectTime wifiReConnectTime
         */
        public void setWifiReConnectTime(long wifiReConnectTime) {
            this.wifiReConnectTime = wifiReConnectTime;
        }

        /**
         * toString ToStringValues
         *
         * @return toString ToStringValues
         */
        @Override
        public String toString() {
            return FastJsonUtils.toJsonString(this);
        }

        /**
         * setBi 设置bi信息
         *
         * @param context    Context
         * @param isComplete boolean
         */
        public void setBi(Context context, boolean isComplete) {
            if (getInfoData() == null) {
                return;
            }

            // Without a flow version nothing is reported, and the record is only reset.
            if (TextUtils.isEmpty(getVersion())) {
                getInfoData().reSet();
                return;
            }
            setComplete(isComplete);

            // Total time from the session start (construction, unless setStartTime changed it) to
            // this report, in milliseconds. For example, a start at 20000 and a report at 95000
            // give 75000.
            setAccessDuration(System.currentTimeMillis() - getStartTime());
            setStayPage(this.stayPage);
            LinkedHashMap<String, String> biContent = new LinkedHashMap<>(10);
            // HarmonyOS devices report code 3 with the build display string as the OS version.
            // Other devices report 1 with the Android release string.
            int deviceType = RefSystemProperties.isVersionHarmony() ? DEVICE_TYPE_HARMONY : DEVICE_TYPE_ANDROID;
            biContent.put("device_type", String.valueOf(deviceType));
            biContent.put("os_version", deviceType == DEVICE_TYPE_HARMONY ? Build.DISPLAY : Build.VERSION.RELEASE);
            biContent.put("isComplete", String.valueOf(getIsComplete()));
            biContent.put("stayPage", String.valueOf(getStayPage()));
            biContent.put("accessMode", String.valueOf(getAccessMode()));
            biContent.put("version", getVersion());
            biContent.put("accessDuration", String.valueOf(getAccessDuration()));
            // The whole path list is serialized into one JSON string value.
            biContent.put("configPathInfo", FastJsonUtils.toJsonString(configPathInfo));
            HomeBiReportUtils.getInstance().otherFunctionOnEvent(context, "router_simple_install_info", biContent);
            LogUtil.i(TAG, "setBi", toString());
            // Resetting after the report keeps a later flow from resending or extending this
            // session.
            getInfoData().reSet();
        }

        /**
         * ConfigPathInfo
         *
         */
        public static class ConfigPathInfo {
            private int index;
            private boolean isReturn;

            /**
             * 该节点在界面上的停留时长
             */
            private long pageStayDuration = 0L;

            /**
             * 创建时刻，用于计算下一页面的停留时长
             */
            private long pageLeaveDuration = System.currentTimeMillis();

            /**
             * 页面描述，取页面类名
             */
            private String pageDesc;

            /**
             * copy new ConfigPathInfo
             *
             * @return ConfigPathInfo
             */
            public ConfigPathInfo copy() {
                // Copies the description, index, return flag and stay time. pageLeaveDuration is
                // not copied, so the copy's value is the time it was created.
                ConfigPathInfo configPathInfo = new ConfigPathInfo();
                configPathInfo.setPageDesc(this.getPageDesc());
                configPathInfo.setIndex(this.getIndex());
                configPathInfo.setReturn(this.getIsReturn());
                configPathInfo.setPageStayDuration(this.getPageStayDuration());
                return configPathInfo;
            }

            /**
             * setPageStayDuration
             *
             * @param pageStayDuration pageStayDuration
             */
            public void setPageStayDuration(long pageStayDuration) {
                this.pageStayDuration = pageStayDuration;
            }

            public int getIndex() {
                return index;
            }

            /**
             * setIndex
             *
             * @param index index
             */
            public void setIndex(int index) {
                this.index = index;
            }

            public boolean getIsReturn() {
                return isReturn;
            }

            /**
             * setReturn 是否回退进入该页面
             *
             * @param aReturn boolean
             */
            public void setReturn(boolean aReturn) {
                isReturn = aReturn;
            }

            public long getPageStayDuration() {
                return pageStayDuration;
            }

            /**
             * setPageLeaveDuration
             *
             * @param pageLeaveDuration pageLeaveDuration
             */
            public void setPageLeaveDuration(long pageLeaveDuration) {
                this.pageLeaveDuration = pageLeaveDuration;
            }

            public long getPageLeaveDuration() {
                return pageLeaveDuration;
            }

            /**
             * setPageDesc
             *
             * @param pageDesc pageDesc
             */
            public void setPageDesc(String pageDesc) {
                this.pageDesc = pageDesc;
            }

            public String getPageDesc() {
                return pageDesc;
            }

            /**
             * ToString
             *
             * @return ToString
             */
            @Override
            public String toString() {
                return "ConfigPathInfo{"
                        + "isExist=" + isReturn
                        + ", index=" + index
                        + ", pageStayDuration=" + pageStayDuration
                        + ", pageDesc='" + pageDesc + '\''
                        + '}';
            }
        }
    }
}
