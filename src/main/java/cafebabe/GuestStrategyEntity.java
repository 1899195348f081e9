package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Guest strategy of a touched device, as returned by the guest-strategy request: the share code,
 * how it may be used and from when a guest may apply. The keys are the ones the guest policy of
 * the NFC strategy payload uses.
 */
public class GuestStrategyEntity {
    @JSONField(name = "code")
    private String mCode;

    @JSONField(name = "useStrategy")
    private int mUseStrategy;

    @JSONField(name = "allowApplyTimestamp")
    private long mAllowApplyTimestamp;

    @JSONField(name = "code")
    public String getCode() {
        return mCode;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        mCode = code;
    }

    @JSONField(name = "useStrategy")
    public int getUseStrategy() {
        return mUseStrategy;
    }

    @JSONField(name = "useStrategy")
    public void setUseStrategy(int useStrategy) {
        mUseStrategy = useStrategy;
    }

    @JSONField(name = "allowApplyTimestamp")
    public long getAllowApplyTimestamp() {
        return mAllowApplyTimestamp;
    }

    @JSONField(name = "allowApplyTimestamp")
    public void setAllowApplyTimestamp(long allowApplyTimestamp) {
        mAllowApplyTimestamp = allowApplyTimestamp;
    }
}
