package cafebabe;

import android.os.Bundle;

import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemControlRequestEntity;

/**
 * A channel that carries subsystem control requests.
 */
public interface SubsystemChannel {
    /**
     * Send control request
     *
     * @param bundle additional control info
     * @param requestEntity subsystemControlRequest entity
     */
    void controlSubsystem(Bundle bundle, SubsystemControlRequestEntity requestEntity);
}
