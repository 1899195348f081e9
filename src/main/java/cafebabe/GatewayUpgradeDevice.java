/*
 * Gateway upgrade device that sets gateway type 1 and upgrade device type 1 during extra
 * initialisation. It supplies a PlcUpgradeCommand bound to itself, and on an upgrade reset it asks
 * the current command to prepare again asynchronously with a null argument.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * AiLife gateway device.
 */
public class GatewayUpgradeDevice extends GatewayUpgradeDevice3 {
    /**
     * Constructor.
     *
     * @param task BaseDevice
     * @param device AiLifeDeviceEntity
     */
    public GatewayUpgradeDevice(BaseDevice task, AiLifeDeviceEntity device) {
        super(task, device);
    }

    @Override
    public void onUpgradeReset() {
        UpgradeCommand command = getCommand();
        // With no command yet, the reset is skipped.
        if (command == null) {
            return;
        }
        command.prepareUpgradeAsync(null);
    }

    @Override
    public void onInitExtra(AiLifeDeviceEntity device) {
        setGatewayType(1);
        setUpgradeDeviceType(1);
    }

    @Override
    public UpgradeCommand createCommand() {
        return new PlcUpgradeCommand(this);
    }
}
