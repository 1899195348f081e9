/*
 * Single-method callback that receives a WheelView and two int values.
 */
package cafebabe;

import com.huawei.smarthome.homecommon.ui.view.wheel.WheelView;

public interface WheelListener {
    void onWheelScrolled(WheelView wheelView, int i, int i2);
}
