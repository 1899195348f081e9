/*
 * Mutable record of one secondary router: location, name, RouterInfo, index, floor, label and MAC.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;

import java.util.Locale;

/**
 * 次路由信息
 */
public final class SecondaryRouterInfo {

    /**
     * 路由器位置
     */
    public RouterLocationModel routerLocation;

    public String name;

    /**
     * 次路由信息
     */
    public RouterInfo routerInfo;

    /**
     * Starts at -1; floorId starts at 1.
     */
    public int index = -1;

    /**
     * 楼层信息
     */
    public int floorId = 1;

    public String label = "";

    /**
     * macAddress
     */
    public String macAddress = "";

    public SecondaryRouterInfo() {
        this(0);
    }

    /**
     * The argument is ignored; both constructors leave the field defaults as they are.
     */
    public SecondaryRouterInfo(int ignored) {
    }

    /**
     * Upper-cases with Locale.ROOT so the result does not depend on the device locale, for example
     * "aa:bb" becomes "AA:BB"; a null or empty MAC gives "".
     */
    public final String getMacAddressUpper() {
        return TextUtils.isEmpty(this.macAddress) ? "" : this.macAddress.toUpperCase(Locale.ROOT);
    }

    @Override
    public final String toString() {
        // Only location, masked MAC and floor are printed.
        return "SmartDiagnoseSecondaryRouterInfoModel{" + "routerLocation=" + this.routerLocation + ", macAddress='" + SensitiveDataUtil.fuzzyData(this.macAddress) + '\'' + ", floorId=" + this.floorId + '}';
    }
}
