/*
 * Static helpers over device lists. One copies a list while dropping null entries and devices
 * whose home type is "SNSGroup". The other checks whether a device ID appears in the current group
 * device list read from GroupDatabaseApi.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.GroupDatabaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.GroupDeviceTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信息处理类
 */
public class AiLifeDeviceFilter
{
    public static final String TAG = "m25";

    /**
     * 过滤出不属于SNSGroup的设备列表--已经被过滤过后的列表可以直接使用
     *
     * @param deviceList 需要过滤设备列表入口
     * @return 新的设备列表
     */
    public static ArrayList<AiLifeDeviceEntity> filterNonGroupDevices(List<AiLifeDeviceEntity> deviceList)
    {
        // Always returns a new list, empty for null input, so callers never receive null or the
        // input list itself.
        ArrayList<AiLifeDeviceEntity> list = new ArrayList<>(10);
        if (deviceList == null)
        {
            LogUtil4.warn(true, TAG, "input device list is null");
            return list;
        }
        for (AiLifeDeviceEntity deviceEntity : deviceList)
        {
            if (deviceEntity != null && !TextUtils.equals(deviceEntity.getHomeType(), "SNSGroup"))
            {
                list.add(deviceEntity);
            }
        }
        return list;
    }

    /**
     * 判断设备是否处于当前组网中
     *
     * @param deviceId 设备devcieId
     * @return 是否处于当前组网中
     */
    public static boolean isInCurrentGroup(String deviceId)
    {
        if (TextUtils.isEmpty(deviceId))
        {
            return false;
        }
        // Linear scan in which null table rows are skipped and the first matching device ID
        // returns true; an empty ID never reaches the database.
        for (GroupDeviceTable table : GroupDatabaseApi.getCurrentDeviceList())
        {
            if (table != null && TextUtils.equals(deviceId, table.getDeviceId()))
            {
                return true;
            }
        }
        return false;
    }
}
