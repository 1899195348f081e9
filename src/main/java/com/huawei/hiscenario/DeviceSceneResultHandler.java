/*
 * Reacts to a finished device-scene operation that is identified by an integer code. Code 1003
 * shows a save-success toast and, when a listener is present, sets the execute button state from
 * the effectiveness of the repository's scenario detail. Code 1004 asks the listener to handle
 * execute type 0, and other codes do nothing. In both handled branches the listener is used as a
 * DevicesSceneDetailActivity.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.devices.scenedetail.DevicesSceneDetailActivity;
import com.huawei.hiscenario.devices.scenedetail.repositoty.DeviceRepository;
import com.huawei.hiscenario.mine.helper.EAValidationHelper;
import com.huawei.hiscenario.util.ToastHelper;

public final class DeviceSceneResultHandler extends DeviceOperation
{
    @Override
    public final void dispatch(int operateType, DeviceRepository deviceRepository,
        DeviceRepository.DeviceStatusListener mDeviceStatusListener)
    {
        switch (operateType)
        {
            case 1003:
                ToastHelper.showToast(R.string.hiscenario_detail_save_success_toast_change);
                if (mDeviceStatusListener != null)
                {
                    int effective = EAValidationHelper.getEventActionEffectiveness(deviceRepository.getScenarioDetail(), true);
                    // Results -1 and 2 both give button state 2; any other result, for example 0
                    // or 1, gives state 1.
                    if (effective == -1 || effective == 2)
                    {
                        ((DevicesSceneDetailActivity)mDeviceStatusListener).updateExecuteButtonState(2);
                    }
                    else
                    {
                        ((DevicesSceneDetailActivity)mDeviceStatusListener).updateExecuteButtonState(1);
                    }
                }
                break;
            case 1004:
                ((DevicesSceneDetailActivity)mDeviceStatusListener).handleExecuteType(0);
                break;
            default:
                break;
        }
    }
}
