package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 上报实体，使用ipc推送实体
 *
 */
public class PayloadEntity {
    /**
     * 设备上报方法名称
     */
    public static final String DEVICE_POST = "DEV_POST";

    /**
     * 方法名称，使用"DEV_POST"
     */
    @JSONField(name = "Method")
    private String method;

    /**
     * payload负载
     */
    @JSONField(name = "Payload")
    private Payload payload;

    /**
     * Payload
     */
    public static class Payload {
        /**
         * devId
         */
        private String devId;

        /**
         * sid
         */
        private String sid;

        /**
         * sn
         */
        private String sn;

        /**
         * The data object holds raw JSON of any shape, and its contents are not checked by this
         * class.
         */
        private JSONObject data;

        /**
         * 获取数据内容
         *
         * @return 数据内容
         */
        public JSONObject getData() {
            return data;
        }

        /**
         * 获取设备标识
         *
         * @return 设备标识
         */
        public String getDevId() {
            return devId;
        }

        /**
         * 获取设备Sid
         *
         * @return 设备Sid
         */
        public String getSid() {
            return sid;
        }

        /**
         * 获取设备Sn信息
         *
         * @return 设备Sn信息
         */
        public String getSn() {
            return sn;
        }

        /**
         * 设置数据
         *
         * @param data 数据参数
         */
        public void setData(JSONObject data) {
            this.data = data;
        }

        /**
         * 设置设备标识
         *
         * @param devId 设备标识
         */
        public void setDevId(String devId) {
            this.devId = devId;
        }

        /**
         * 设置设备Sid
         *
         * @param sid 设备Sid
         */
        public void setSid(String sid) {
            this.sid = sid;
        }

        /**
         * 设置设备Sn信息
         *
         * @param sn 设备Sn信息
         */
        public void setSn(String sn) {
            this.sn = sn;
        }
    }

    /**
     * 获取方法名称
     *
     * @return 方法名称
     */
    public String getMethod() {
        return method;
    }

    /**
     * 获取Payload负载
     *
     * @return payload负载
     */
    public Payload getPayload() {
        return payload;
    }

    /**
     * 设置方法名称
     *
     * @param method 方法名称
     */
    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * 设置payload负载
     *
     * @param payload payload负载
     */
    public void setPayload(Payload payload) {
        this.payload = payload;
    }
}
