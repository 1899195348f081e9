/*
 * Feeds six commands one at a time into groupControlCommand, which fills a map from sid to data
 * value to device ids. It then passes the grouped entries to buildControlActions, which splits
 * them into shared-command entries and single-device actions in an OtaActionConfig. The checks
 * gather both outputs into sets, because the grouping map is a HashMap and gives no order.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceControlCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A hub batch control groups its commands by sid and data: every group of a sid is kept, the single-device actions
 * of every sid are sent, and each shared group goes out as its own command with only its own devices.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceChannelPolicyTest {
    /**
     * Wraps the single key and value in a new HashMap, so the command's data is a mutable map
     * rather than the immutable singleton map.
     */
    private static DeviceControlCommand command(String sid, String key, Object value, String deviceId) {
        DeviceControlCommand command = new DeviceControlCommand();
        command.setSid(sid);
        command.setData(new HashMap<>(Collections.singletonMap(key, value)));
        command.setDeviceId(deviceId);
        return command;
    }

    @Test
    public void everyGroupOfEverySidIsControlled() {
        DeviceChannelPolicy policy = DeviceChannelPolicy.getInstance();
        Map<String, Map<Object, List<String>>> groups = new HashMap<>();
        policy.groupControlCommand(groups, command("switch", "on", 1, "a"));
        policy.groupControlCommand(groups, command("switch", "on", 1, "b"));
        policy.groupControlCommand(groups, command("switch", "on", 0, "c"));
        policy.groupControlCommand(groups, command("switch", "on", 0, "d"));
        policy.groupControlCommand(groups, command("brightness", "level", 50, "e"));
        policy.groupControlCommand(groups, command("color", "hue", 120, "f"));
        // switch appears with on=1 for a and b and with on=0 for c and d, so its sid holds two
        // groups; brightness and color hold one device each.
        assertEquals(2, groups.get("switch").size());

        List<HubSameCommand> sameCommands = new ArrayList<>();
        OtaActionConfig diffConfig = new OtaActionConfig();
        policy.buildControlActions(groups.entrySet(), sameCommands, diffConfig);

        Set<String> singleDevices = new HashSet<>();
        for (OtaActionConfig.ActionItem2 action : diffConfig.getActions()) {
            singleDevices.add(action.getId() + ":" + action.getServices().getSid());
        }
        // Only groups with a single device, e under brightness and f under color, are expected as
        // single-device actions.
        assertEquals(new HashSet<>(List.of("e:brightness", "f:color")), singleDevices);

        Set<String> shared = new HashSet<>();
        for (HubSameCommand same : sameCommands) {
            // Entries without devices are skipped, so only shared groups are compared.
            if (same.getDevices() == null || same.getDevices().isEmpty()) {
                continue;
            }
            StringBuilder entry = new StringBuilder();
            for (HubSameCommand.SameDevice device : same.getDevices()) {
                entry.append(device.getId());
            }
            for (HubSameCommand.SameAction action : same.getActions()) {
                entry.append(':').append(action.getServices().getSid()).append(action.getServices().getData());
            }
            shared.add(entry.toString());
        }
        // Device ids are concatenated in list order, so "ab" also expects a before b within its
        // group.
        assertEquals(new HashSet<>(List.of("ab:switch{on=1}", "cd:switch{on=0}")), shared);
    }
}
