/*
 * Holds one enable flag that fastjson reads and writes under the JSON key "isEnable", named on the
 * field and both accessors so all three agree.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Enable持有类
 *
 */
public class EnableHolder {
    @JSONField(name = "isEnable")
    private boolean mIsEnable;

    @JSONField(name = "isEnable")
    public void setEnable(boolean enable) {
        mIsEnable = enable;
    }

    @JSONField(name = "isEnable")
    public boolean isEnable() {
        return mIsEnable;
    }
}
