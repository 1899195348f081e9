/*
 * Describes a guest access strategy for fastjson: a strategy code, an allowed use time, the guest
 * entries and a list of allowed time values. @JSONField sits on both the fields and the accessors
 * and pins the JSON keys to "strategy", "allowUseTime", "guests" and "allowTimeList". Because of
 * this, the m-prefixed field names never appear in JSON. Boxed Integer fields let an absent key
 * stay null instead of becoming 0.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 访客策略
 *
 */
public class GuestDeviceStrategy {
    @JSONField(name = "strategy")
    private Integer mStrategy;

    @JSONField(name = "allowUseTime")
    private Integer mAllowUseTime;

    /**
     * Each guest is kept as an untyped fastjson JSONObject, so its contents are not checked when
     * the strategy is parsed.
     */
    @JSONField(name = "guests")
    private List<JSONObject> mGuestsList;

    /**
     * The entries are Integers whose meaning is set by whoever reads or writes this list.
     */
    @JSONField(name = "allowTimeList")
    private List<Integer> mAllowTimeList;

    @JSONField(name = "strategy")
    public Integer getStrategy() {
        return mStrategy;
    }

    /**
     * set the strategy
     *
     * @param strategy int strategy
     */
    @JSONField(name = "strategy")
    public void setStrategy(Integer strategy) {
        mStrategy = strategy;
    }

    @JSONField(name = "allowUseTime")
    public Integer getAllowUseTime() {
        return mAllowUseTime;
    }

    /**
     * set the device use time
     *
     * @param allowUseTime int device use time
     */
    @JSONField(name = "allowUseTime")
    public void setAllowUseTime(Integer allowUseTime) {
        mAllowUseTime = allowUseTime;
    }

    @JSONField(name = "guests")
    public List<JSONObject> getGuestsList() {
        return mGuestsList;
    }

    /**
     * 设置当前房间访客权限
     *
     * @param guests 当前房间访客权限
     */
    @JSONField(name = "guests")
    public void setGuestsList(List<JSONObject> guests) {
        mGuestsList = guests;
    }

    @JSONField(name = "allowTimeList")
    public List<Integer> getAllowTimeList() {
        return mAllowTimeList;
    }

    /**
     * 设置允许使用的时间段
     *
     * @param allowTimeList 允许使用的时间段
     */
    @JSONField(name = "allowTimeList")
    public void setAllowTimeList(List<Integer> allowTimeList) {
        mAllowTimeList = allowTimeList;
    }

    @NonNull
    @Override
    public String toString() {
        // The lists print through their own toString, so guest entries appear as JSON text and a
        // missing list prints as null.
        return "GuestDeviceStrategy{" +
            "mStrategy=" + mStrategy +
            ", mAllowUseTime=" + mAllowUseTime +
            ", mGuestsList=" + mGuestsList +
            ", mAllowTimeList=" + mAllowTimeList +
            '}';
    }
}
