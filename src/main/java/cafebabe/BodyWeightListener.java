/*
 * Callback pair that receives body weight data, either as an update or as an error.
 */
package cafebabe;

import com.huawei.app.devicecontrol.utils.BodyWeightData;

public interface BodyWeightListener {
    void onWeightError(int type, BodyWeightData bodyWeightData);

    void onWeightUpdate(int type, BodyWeightData bodyWeightData);
}
