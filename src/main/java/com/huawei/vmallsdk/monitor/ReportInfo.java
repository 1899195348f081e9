/*
 * Holds the fields of one report record, mostly strings plus an int flag and a free-form content
 * map, which callers fill through setters and read back through getters. Several fields are
 * public, so code can also assign them directly without going through the setters. at starts as
 * "0", and every other field starts null or 0. The class is Serializable under a fixed ID, and
 * toString prints only a subset of fields for logging.
 */
package com.huawei.vmallsdk.monitor;

import java.io.Serializable;
import java.util.Map;

public class ReportInfo implements Serializable {
    /** 序列化ID */
    private static final long serialVersionUID = 5156592803509617270L;
    /**
     * Used only to initialise at; setAt(null) replaces it with null rather than restoring this
     * default.
     */
    private static final String DEFAULT_AT = "0";
    /**
     * The private fields below are reachable only through their getters and setters, which do no
     * checking or trimming.
     */
    private String actionCode;
    private String idsite;
    private String actionName;
    private String tid;
    private String uid;
    private String udid;
    private String deviceId;
    private String appVersionName;
    private String appid;
    private String eventType;
    private String channel;
    private String time;
    private String ua;
    /**
     * ouv, os, osv, sr, dm, co, ln, ia, dat and oaid are public, so they can be changed without
     * their setters; the accessors read and write these same fields.
     */
    public String ouv;
    public String os;
    public String osv;
    private String referer;
    private String url;
    public String sr;
    private String wf;
    public String dm;
    private String nt;
    private String nn;
    private String bv;
    /** 语言国家/区域 */
    public String co;
    /** 语言 */
    public String ln;
    /** 在线/离线标志位:是/否 */
    public String ia;
    /** 设备厂商 */
    private String bn;
    /** 应用直装弹框 */
    public int dat;
    /**
     * Stored by reference. For the object to serialize, the map and each of its values must
     * themselves be Serializable, or writing it fails with NotSerializableException.
     */
    private Map<String, Object> content;
    private String pageId;
    /**
     * cps-营销来源id
     */
    private String cpsId;
    /**
     * Initialised from DEFAULT_AT, so a report that never calls setAt still carries "0" instead of
     * null.
     */
    private String at = DEFAULT_AT;
    private String ac;
    private String wi;
    public String oaid;
    private String deviceType;
    private String strategies;
    private String appPath;
    private String webPushToken;

    /**
     * Every getter returns the field as stored. Anything never set comes back null, or 0 for dat,
     * except at, which comes back "0".
     */
    public String getAc() {
        return ac;
    }

    public String getActionCode() {
        return actionCode;
    }

    public String getActionName() {
        return actionName;
    }

    public String getAppPath() {
        return appPath;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getAppid() {
        return appid;
    }

    public String getAt() {
        return at;
    }

    public String getBn() {
        return bn;
    }

    public String getBv() {
        return bv;
    }

    public String getChannel() {
        return channel;
    }

    public String getCo() {
        return co;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this report.
     */
    public Map<String, Object> getContent() {
        return content;
    }

    public String getCpsId() {
        return cpsId;
    }

    /**
     * dat is an int, so unlike the string fields it has no unset value; 0 cannot be told apart
     * from "never set".
     */
    public int getDat() {
        return dat;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDm() {
        return dm;
    }

    public String getEventType() {
        return eventType;
    }

    public String getIa() {
        return ia;
    }

    public String getIdsite() {
        return idsite;
    }

    public String getLn() {
        return ln;
    }

    public String getNn() {
        return nn;
    }

    public String getNt() {
        return nt;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOs() {
        return os;
    }

    public String getOsv() {
        return osv;
    }

    public String getOuv() {
        return ouv;
    }

    public String getPageId() {
        return pageId;
    }

    public String getReferer() {
        return referer;
    }

    public String getSr() {
        return sr;
    }

    public String getStrategies() {
        return strategies;
    }

    public String getTid() {
        return tid;
    }

    public String getTime() {
        return time;
    }

    public String getUa() {
        return ua;
    }

    public String getUdid() {
        return udid;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public String getWebPushToken() {
        return webPushToken;
    }

    public String getWf() {
        return wf;
    }

    public String getWi() {
        return wi;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Accepts any value, null included, and overwrites the "0" default.
     */
    public void setAt(String at) {
        this.at = at;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public void setBv(String bv) {
        this.bv = bv;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCo(String co) {
        this.co = co;
    }

    /**
     * Keeps the caller's map rather than a copy, so later edits the caller makes to that map are
     * reflected here.
     */
    public void setContent(Map<String, Object> content) {
        this.content = content;
    }

    public void setCpsId(String cpsId) {
        this.cpsId = cpsId;
    }

    /**
     * No range check is made; any int is stored as given.
     */
    public void setDat(int dat) {
        this.dat = dat;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDm(String dm) {
        this.dm = dm;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setIa(String ia) {
        this.ia = ia;
    }

    public void setIdsite(String idsite) {
        this.idsite = idsite;
    }

    public void setLn(String ln) {
        this.ln = ln;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public void setOuv(String ouv) {
        this.ouv = ouv;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public void setStrategies(String strategies) {
        this.strategies = strategies;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebPushToken(String webPushToken) {
        this.webPushToken = webPushToken;
    }

    public void setWf(String wf) {
        this.wf = wf;
    }

    public void setWi(String wi) {
        this.wi = wi;
    }

    /**
     * Prints twelve fields: actionCode, appVersionName, channel, time, at, os, osv, ouv, sr, wf,
     * nt and nn. It leaves out identifiers such as uid, udid, deviceId and oaid, and the content
     * map, so log output is not a full dump.
     */
    @Override
    public String toString() {
        // String concatenation turns null fields into the text null, so an unset os prints as
        // os='null'; a fresh instance shows at='0' and null for the other eleven.
        return "ReportInfo{" + "actionCode='" + actionCode + '\'' + ", appVersionName='" + appVersionName + '\'' + ", channel='" + channel + '\''
            + ", time='" + time + '\'' + ", at='" + at + '\'' + ", os='" + os + '\'' + ", osv='" + osv + '\'' + ", ouv='" + ouv + '\'' + ", sr='" + sr + '\''
            + ", wf='" + wf + '\'' + ", nt='" + nt + '\'' + ", nn='" + nn + '\'' + '}';
    }
}
