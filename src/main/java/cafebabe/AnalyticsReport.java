package cafebabe;

import android.content.Context;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.util.HashMap;

/**
 * HiAnalytics 数据实体类
 *
 */
public class AnalyticsReport {
    /**
     * Lazily created singleton with no synchronisation; the first non-null context wins, and later
     * did/dv/chanel arguments are ignored.
     */
    public static AnalyticsReport instance = null;

    /**
     * 时间
     */
    @SerializedName("TIME")
    public String time;

    @SerializedName("CHANEL")
    public String chanel;

    @SerializedName("LINK")
    public String link;

    @SerializedName("DAT")
    public int dat;

    /**
     * 手机型号
     */
    @SerializedName("DT")
    public String dt = Build.MODEL;

    @SerializedName("DID")
    public String did;

    @SerializedName("DV")
    public String dv;

    @SerializedName("WI")
    public String wi;

    @SerializedName("CO")
    public String co;

    @SerializedName("IA")
    public String ia;

    @SerializedName("LN")
    public String ln;

    @SerializedName("DM")
    public String dm;

    @SerializedName("WF")
    public String wf;

    @SerializedName("NT")
    public String nt;

    @SerializedName("NN")
    public String nn;

    @SerializedName("AC")
    public String ac;

    @SerializedName("OS")
    public String os;

    @SerializedName("OSV")
    public String osv;

    public String uid;

    @SerializedName("TID")
    public String tid;

    @SerializedName("CID")
    public String cid;

    /**
     * BigInteger keeps page ids beyond the long range exact.
     */
    public BigInteger pageId;

    @SerializedName("CONTENT")
    public HashMap<String, Object> content;

    @SerializedName("OUV")
    public String ouv;

    @SerializedName("SR")
    public String sr;

    public String eventType;

    public String appPath;

    /**
     * UDID
     */
    public String udid;

    /**
     * oaid参数
     */
    @SerializedName("OAID")
    public String oaid;

    /**
     * 单例方法
     *
     * @param context 参数
     * @param did     参数
     * @param dv      参数
     * @param chanel  参数
     * @return 单例
     */
    public static AnalyticsReport getInstance(Context context, String did, String dv, String chanel) {
        // Returns null while no context has yet been given.
        if (instance == null && context != null) {
            // The application context is passed so no Activity is held, though the constructor
            // only checks it for null.
            instance = new AnalyticsReport(context.getApplicationContext(), did, dv, chanel);
        }
        return instance;
    }

    /**
     * 构造方法
     *
     * @param context 参数
     * @param did     参数
     * @param dv      参数
     * @param chanel  参数
     */
    public AnalyticsReport(Context context, String did, String dv, String chanel) {
        // With a null context the three fields stay null.
        if (context != null) {
            this.did = did;
            this.dv = dv;
            this.chanel = chanel;
        }
    }

    /**
     * 获取time字段
     *
     * @return string
     */
    public String getAnalyticsTIME() {
        return time;
    }

    /**
     * 获取DATA字段
     *
     * @return int
     */
    public int getDat() {
        return dat;
    }

    /**
     * 获取dt字段
     *
     * @return string
     */
    public String getDt() {
        return dt;
    }

    /**
     * 获取did字段
     *
     * @return string
     */
    public String getDid() {
        return did;
    }

    /**
     * 获取dv字段
     *
     * @return string
     */
    public String getDv() {
        return dv;
    }

    /**
     * 获取chanel字段
     *
     * @return string
     */
    public String getChanel() {
        return chanel;
    }

    /**
     * 获取link字段
     *
     * @return string
     */
    public String getLink() {
        return link;
    }

    /**
     * 获取WI字段
     *
     * @return string
     */
    public String getWi() {
        return wi;
    }

    /**
     * 获取WF字段
     *
     * @return string
     */
    public String getAnalyticsWF() {
        return wf;
    }

    /**
     * 获取CO字段
     *
     * @return string
     */
    public String getAnalyticsCO() {
        return co;
    }

    /**
     * 获取IA字段
     *
     * @return string
     */
    public String getAnalyticsIA() {
        return ia;
    }

    /**
     * 获取LN字段
     *
     * @return string
     */
    public String getAnalyticsLN() {
        return ln;
    }

    /**
     * 获取DM字段
     *
     * @return string
     */
    public String getAnalyticsDM() {
        return dm;
    }

    /**
     * 获取NT字段
     *
     * @return string
     */
    public String getAnalyticsNT() {
        return nt;
    }

    /**
     * 获取NN字段
     *
     * @return string
     */
    public String getAnalyticsNN() {
        return nn;
    }

    /**
     * 获取AC字段
     *
     * @return string
     */
    public String getAnalyticsAC() {
        return ac;
    }

    /**
     * 获取os字段
     *
     * @return string
     */
    public String getAnalyticsOS() {
        return os;
    }

    /**
     * 获取osv字段
     *
     * @return string
     */
    public String getAnalyticsOSV() {
        return osv;
    }

    /**
     * 获取uid字段
     *
     * @return string
     */
    public String getUid() {
        return uid;
    }

    /**
     * 获取tid字段
     *
     * @return string
     */
    public String getTid() {
        return tid;
    }

    /**
     * 获取cid字段
     *
     * @return string
     */
    public String getCid() {
        return cid;
    }

    /**
     * 获取pageId字段
     *
     * @return BigInteger
     */
    public BigInteger getPageId() {
        return pageId;
    }

    /**
     * 获取content字段
     *
     * @return HashMap
     */
    public HashMap<String, Object> getContent() {
        return content;
    }

    /**
     * 获取ouv字段
     *
     * @return string
     */
    public String getAnalyticsOUV() {
        return ouv;
    }

    /**
     * 获取SR字段
     *
     * @return string
     */
    public String getAnalyticsSR() {
        return sr;
    }

    /**
     * 获取EventType字段
     *
     * @return string
     */
    public String getEventType() {
        return eventType;
    }

    /**
     * 获取appPath字段
     *
     * @return string
     */
    public String getAppPath() {
        return appPath;
    }

    /**
     * 获取UDID字段
     *
     * @return string
     */
    public String getAnalyticsUDID() {
        return udid;
    }

    /**
     * 获取oaid字段
     *
     * @return string
     */
    public String getAnalyticsOaid() {
        return oaid;
    }

    /**
     * 设置DATA字段
     *
     * @param dat 参数
     */
    public void setAnalyticsDAT(int dat) {
        this.dat = dat;
    }

    /**
     * 设置TIME字段
     *
     * @param time 参数
     */
    public void setAnalyticsTIME(String time) {
        this.time = time;
    }

    /**
     * 设置link字段
     *
     * @param link 参数
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * 设置dt字段
     *
     * @param dt 参数
     */
    public void setDt(String dt) {
        this.dt = dt;
    }

    /**
     * 设置did字段
     *
     * @param context 参数
     */
    public void setDid(Context context) {
        // Fetches the device id only when did is still empty, so a value from the constructor is
        // never overwritten.
        if (!DeviceInfoUtil.isEmptyString(this.did)) {
            return;
        }
        this.did = DeviceInfoUtil.getDeviceId(context);
    }

    /**
     * 设置dv字段
     *
     * @param dv 参数
     */
    public void setDv(String dv) {
        this.dv = dv;
    }

    /**
     * 设置CHANEL字段
     *
     * @param chanel 参数
     */
    public void setChanel(String chanel) {
        this.chanel = chanel;
    }

    /**
     * 设置WI字段
     *
     * @param wi 参数
     */
    public void setWi(String wi) {
        this.wi = wi;
    }

    /**
     * 设置CO字段
     *
     * @param co 参数
     */
    public void setAnalyticsCO(String co) {
        this.co = co;
    }

    /**
     * 设置IA字段
     *
     * @param ia 参数
     */
    public void setAnalyticsIA(String ia) {
        this.ia = ia;
    }

    /**
     * 设置LN字段
     *
     * @param ln 参数
     */
    public void setAnalyticsLN(String ln) {
        this.ln = ln;
    }

    /**
     * 设置DM字段
     *
     * @param dm 参数
     */
    public void setAnalyticsDM(String dm) {
        this.dm = dm;
    }

    /**
     * 设置WF字段
     *
     * @param wf 参数
     */
    public void setAnalyticsWF(String wf) {
        this.wf = wf;
    }

    /**
     * 设置NT字段
     *
     * @param nt 参数
     */
    public void setAnalyticsNT(String nt) {
        this.nt = nt;
    }

    /**
     * 设置NN字段
     *
     * @param nn 参数
     */
    public void setAnalyticsNN(String nn) {
        this.nn = nn;
    }

    /**
     * 设置ac字段
     *
     * @param ac 参数
     */
    public void setAnalyticsAC(String ac) {
        this.ac = ac;
    }

    /**
     * 设置os字段
     *
     * @param os 参数
     */
    public void setAnalyticsOS(String os) {
        this.os = os;
    }

    /**
     * 设置osv字段
     *
     * @param osv 参数
     */
    public void setAnalyticsOSV(String osv) {
        this.osv = osv;
    }

    /**
     * 设置uid字段
     *
     * @param uid 参数
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * 设置tid字段
     *
     * @param tid 参数
     */
    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * 设置cid字段
     *
     * @param cid 参数
     */
    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * 设置 pageId 字段
     *
     * @param pageId 参数
     */
    public void setPageId(BigInteger pageId) {
        this.pageId = pageId;
    }

    /**
     * 设置content字段
     *
     * @param content 参数
     */
    public void setContent(HashMap<String, Object> content) {
        this.content = content;
    }

    /**
     * 设置ouv字段
     *
     * @param ouv 参数
     */
    public void setAnalyticsOUV(String ouv) {
        this.ouv = ouv;
    }

    /**
     * 设置sr字段
     *
     * @param sr 参数
     */
    public void setAnalyticsSR(String sr) {
        this.sr = sr;
    }

    /**
     * 设置EventType字段
     *
     * @param eventType 参数
     */
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * 设置appPath字段
     *
     * @param appPath 参数
     */
    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    /**
     * 设置udid字段
     *
     * @param udid udid
     */
    public void setUDID(String udid) {
        this.udid = udid;
    }

    /**
     * 设置Oaid字段
     *
     * @param oaid 参数
     */
    public void setAnalyticsOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public String toString() {
        // Lists only some fields, so identifiers such as did, uid and oaid never appear in log
        // output.
        return "HiAnalyticsEntity{"
            + "LINK='" + link + '\'' + ", CHANEL='" + chanel + '\'' + ", TIME='" + time + '\'' + ", OS='" + os + '\''
            + ", OSV='" + osv + '\'' + ", OUV='" + ouv + '\'' + ", SR='" + sr + "'}";
    }
}
