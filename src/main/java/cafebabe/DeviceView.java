/*
 * Contract for a device view: built once from a virtual view, then fed state, values, results and
 * data.
 */
package cafebabe;

import android.content.Context;

public interface DeviceView {
    void initView(Context context, VirtualView virtualView);

    void updateState(int type, boolean state);

    void updateValue(int type, int value, Object data);

    void showResult(Object result);

    void setData(Object data);
}
