/*
 * Maps each traffic-monitoring read or write on the device to one static method. Getters build a
 * no-argument builder and call hiLinkGet on the shared Entity instance. Setters wrap the caller's
 * model in a builder and call hiLinkPost. No method changes the adapter or home-device settings,
 * and none reads or stores shared state. The reply, or failure, reaches the caller only through
 * the callback it passes in.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MbbExternalBestSignalBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MbbMonitoringLocationFuncStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringCheckNotificationsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringClearTrafficBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringGetDailyDataLimitBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringMonthStatisticsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringStartDateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringStatisticFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringTrafficStatisticsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.NetTrafficUsedBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationRecommendModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringClearTrafficEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitIEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetTrafficUsedEntityModel;

/**
 * 流量监控接口
 *
 */
public class XmlMonitoringStatusApi {
    /**
     * Only static methods are offered, so the class cannot be instantiated.
     */
    private XmlMonitoringStatusApi() {}

    /**
     * get the Recommended network function status
     *
     * @param callback EntityResponseCallback
     */
    public static void getLocationRecommendFuncStatus(EntityResponseCallback callback) {
        // Reads the location-recommend function status with the builder's default settings, and
        // returns the reply straight to the callback.
        Entity.getIentity().hiLinkGet(new MbbMonitoringLocationFuncStatusBuilder(), callback);
    }

    /**
     * 查看确认通知
     *
     * @param callback EntityResponseCallback
     */
    public static void getMonitoringCheckNotification(EntityResponseCallback callback) {
        // The confirmation-notification status is fetched as a plain GET, and the reply is not
        // inspected here.
        Entity.getIentity().hiLinkGet(new MonitoringCheckNotificationsBuilder(), callback);
    }

    /**
     * Get the monthly traffic statistics
     *
     * @param callback EntityResponseCallback
     */
    public static void getMonitoringMonthStatistics(EntityResponseCallback callback) {
        // The monthly statistics reply is returned as-is. Any parsing into a model happens in the
        // builder and Entity layers.
        Entity.getIentity().hiLinkGet(new MonitoringMonthStatisticsBuilder(), callback);
    }

    /**
     * Get the traffic month statistics start date
     *
     * @param callback            EntityResponseCallback
     */
    public static void getMonitoringStartDate(EntityResponseCallback callback) {
        // The no-argument constructor of MonitoringStartDateBuilder makes this a read.
        // setMonitoringStartDate uses the same class with a model to write.
        Entity.getIentity().hiLinkGet(new MonitoringStartDateBuilder(), callback);
    }

    /**
     * Query the flow statistics status switch.
     *
     * @param callback            EntityResponseCallback
     */
    public static void getMonitoringStatisticFeatureSwitch(EntityResponseCallback callback) {
        // Reads the traffic statistics switch. setMonitoringTrafficStatistics writes it through a
        // different builder class.
        Entity.getIentity().hiLinkGet(new MonitoringStatisticFeatureSwitchBuilder(), callback);
    }

    /**
     * monitoring status
     *
     * @param callback            EntityResponseCallback
     */
    public static void getMonitoringStatus(EntityResponseCallback callback) {
        // The builder is created and sent unchanged, with no extra settings, exactly like the
        // single-line getters.
        MonitoringStatusBuilder builder = new MonitoringStatusBuilder();
        Entity.getIentity().hiLinkGet(builder, callback);
    }

    /**
     * 清除月统计流量
     *
     * @param callback            EntityResponseCallback
     * @param entityModel         MonitoringClearTrafficEntityModel
     */
    public static void setMonitoringClearTraffic(MonitoringClearTrafficEntityModel entityModel,
                                                             EntityResponseCallback callback) {
        // The clear-traffic model is posted unchanged, and the outcome is reported only through
        // the callback.
        Entity.getIentity().hiLinkPost(new MonitoringClearTrafficBuilder(entityModel), callback);
    }

    /**
     * Set the external best signal position
     *
     * @param callback            EntityResponseCallback
     */
    public static void setMonitoringExternalBestSignalPosition(MbbLocationRecommendModel requestEntityModel,
                                                       EntityResponseCallback callback) {
        // The recommended-location model is posted unchanged through MbbExternalBestSignalBuilder,
        // with the builder's default settings.
        Entity.getIentity().hiLinkPost(new MbbExternalBestSignalBuilder(requestEntityModel), callback);
    }

    /**
     * Daily data limit settings request
     *
     * @param callback                     EntityResponseCallback
     */
    public static void setMonitoringGetDailyDataLimit(MonitoringGetDailyDataLimitIEntityModel entityModel,
                                                      EntityResponseCallback callback) {
        // Despite the "Get" in the name, this is a POST. It sends the daily limit model to the
        // device.
        Entity.getIentity().hiLinkPost(new MonitoringGetDailyDataLimitBuilder(entityModel), callback);
    }

    /**
     * Set the traffic month statistics date
     *
     * @param callback         EntityResponseCallback
     * @param entityModel      MonitoringStartDateRequestEntityModel
     */
    public static void setMonitoringStartDate(MonitoringStartDateRequestEntityModel entityModel,
                                                          EntityResponseCallback callback) {
        // The model-taking constructor turns the same builder class used by getMonitoringStartDate
        // into a write of the start date.
        Entity.getIentity().hiLinkPost(new MonitoringStartDateBuilder(entityModel), callback);
    }

    /**
     * set flow statistics status switch.
     *
     * @param callback           EntityResponseCallback
     * @param entityModel        MonitoringTrafficStatisticsRequestEntityModel
     */
    public static void setMonitoringTrafficStatistics(MonitoringTrafficStatisticsRequestEntityModel entityModel,
                                                          EntityResponseCallback callback) {
        // Posts the statistics switch model. The matching read is
        // getMonitoringStatisticFeatureSwitch.
        Entity.getIentity().hiLinkPost(new MonitoringTrafficStatisticsBuilder(entityModel), callback);
    }

    /**
     * set the traffic used
     *
     * @param netTrafficUsedEntityModel NetTrafficUsedEntityModel
     * @param callback                  EntityResponseCallback
     */
    public static void setTrafficUsed(NetTrafficUsedEntityModel netTrafficUsedEntityModel,
                                          EntityResponseCallback callback) {
        // Uses a builder from the net package rather than the monitoring one. It still posts the
        // model unchanged through the same Entity call.
        Entity.getIentity().hiLinkPost(new NetTrafficUsedBuilder(netTrafficUsedEntityModel), callback);
    }
}
