package cafebabe;

import android.text.TextUtils;
import android.util.SparseArray;

import com.huawei.smarthome.homeskill.environment.entity.IntentCommandEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Status of the fresh-air screen worked out from its environment values and control rows.
 */
public class FreshAirUtils {
    /**
     * Environment state of a value that needs attention.
     */
    private static final int STATE_ABNORMAL = 2;

    /**
     * Control state of a device that is off and can be turned on.
     */
    private static final int STATE_OFF = 0;

    private FreshAirUtils() {
    }

    /**
     * The turn-on intents of the controls that are off, when some value needs attention.
     *
     * @param items environment values
     * @param deviceMap control rows by slot, may be null
     * @return commands to run, empty when nothing is to be done
     */
    public static List<IntentCommandEntity> buildCommands(List<EnvDataItem> items, SparseArray<ListItem> deviceMap) {
        List<IntentCommandEntity> commands = new ArrayList<>();
        if (deviceMap == null || findAbnormal(items) == null) {
            return commands;
        }
        DeviceControlManager manager = DeviceControlManager.getInstance();
        for (int i = 0; i < deviceMap.size(); i++) {
            ListItem item = deviceMap.valueAt(i);
            String intent = null;
            if (item instanceof StepListItem && ((StepListItem) item).mStatus == STATE_OFF) {
                ControlItem control = manager.controlItemMap.get(((StepListItem) item).getName());
                intent = control instanceof StepControlItem ? ((StepControlItem) control).mTurnOnIntent : null;
            } else if (item instanceof EnumControlData && ((EnumControlData) item).state == STATE_OFF) {
                ControlItem control = manager.controlItemMap.get(((EnumControlData) item).getName());
                intent = control instanceof EnumControlItem ? ((EnumControlItem) control).onIntent : null;
            }
            if (!TextUtils.isEmpty(intent)) {
                commands.add(new IntentCommandEntity("", intent));
            }
        }
        return commands;
    }

    /**
     * The Lottie file of an animation, from the dark theme assets.
     *
     * @param name animation name
     * @return asset path
     */
    public static String getAnimation(String name) {
        return "dark/" + name + ".json";
    }

    /**
     * Whether some environment value needs attention.
     *
     * @param items environment values
     * @param deviceMap control rows by slot
     * @return true when a value is abnormal
     */
    public static boolean needsAttention(List<EnvDataItem> items, SparseArray<ListItem> deviceMap) {
        return findAbnormal(items) != null;
    }

    /**
     * The title of the first value that needs attention with its description.
     *
     * @param items environment values
     * @param deviceMap control rows by slot
     * @return status text, empty when all values are fine
     */
    public static String getStatusText(List<EnvDataItem> items, SparseArray<ListItem> deviceMap) {
        EnvDataItem item = findAbnormal(items);
        if (item == null) {
            return "";
        }
        String title = item.mTitle == null ? "" : item.mTitle;
        String desc = item.primaryDesc == null ? "" : item.primaryDesc;
        return title + desc;
    }

    private static EnvDataItem findAbnormal(List<EnvDataItem> items) {
        if (items == null) {
            return null;
        }
        for (EnvDataItem item : items) {
            if (item != null && item.mDeviceState == STATE_ABNORMAL) {
                return item;
            }
        }
        return null;
    }
}
