/*
 * Holds one boolean flag for fastjson under the JSON key isAccountSwitch. The field, getter and
 * setter all carry that same name, so both serializing and parsing use this key rather than the
 * m-prefixed field name.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 账号切换信息
 *
 */
public class AccountSwitchInfo {
    @JSONField(name = "isAccountSwitch")
    private boolean mIsAccountSwitch;

    /**
     * 针对isAccountSwitch字段的读取方法
     *
     * @return boolean类型的mIsAccountSwitch字段值
     */
    @JSONField(name = "isAccountSwitch")
    public boolean isAccountSwitch() {
        return mIsAccountSwitch;
    }

    /**
     * 针对mIsAccountSwitch字段的赋值方法
     *
     * @param isAccountSwitch 设置mIsAccountSwitch的新值
     */
    @JSONField(name = "isAccountSwitch")
    public void setIsAccountSwitch(boolean isAccountSwitch) {
        mIsAccountSwitch = isAccountSwitch;
    }
}
