/*
 * Builds a table indexed by IdentityType ordinal that holds 1 for USER, 2 for DEVICE and 0 for any
 * other constant.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.speke.api.entity.IdentityType;

public class IdentityTypeSwitchMap {
    public static final int[] $SwitchMap$com$huawei$iotplatform$appcommon$base$speke$api$entity$IdentityType = new int[IdentityType.values().length];

    static {
        // Constants missing at runtime are skipped
        try {
            $SwitchMap$com$huawei$iotplatform$appcommon$base$speke$api$entity$IdentityType[IdentityType.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huawei$iotplatform$appcommon$base$speke$api$entity$IdentityType[IdentityType.DEVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
