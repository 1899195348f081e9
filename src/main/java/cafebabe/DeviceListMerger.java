/*
 * Deduplicates PC devices in a device list, in place. Each non-null entry is resolved to a
 * DeviceInfoEntity. Remote-PC setup entries are keyed by BR MAC and PC devices by MAC, both in one
 * shared map; they are removed from the list and appended back once per key at the end. Null
 * entries are dropped, while entries with no info, no matching type or an empty MAC keep their
 * place.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class DeviceListMerger {
    public static final String TAG = "gy9";

    /**
     * Suppresses the lint check for the three-argument Map.replace, an API 24 method.
     */
    @SuppressLint({"NewApi"})
    public static <T> List<T> mergePcAndRemoteDevices(List<T> list) {
        String str = TAG;
        LogUtil4.infoWithFile(true, str, "mergePcAssistantAndRemotePc enter");
        // A null list is returned as is.
        if (list == null) {
            return list;
        }
        LogUtil4.infoWithFile(true, str, "mergePcAssistantAndRemotePc list before size = ", Integer.valueOf(list.size()));
        ListIterator<T> listIterator = list.listIterator();
        if (listIterator == null) {
            return list;
        }
        Map hashMap = new HashMap();
        while (listIterator.hasNext()) {
            T next = listIterator.next();
            if (next == null) {
                listIterator.remove();
            } else {
                DeviceInfoEntity parseToDeviceInfo = parseToDeviceInfo(next);
                if (parseToDeviceInfo != null) {
                    // For remote PCs, the latest entry with a given BR MAC wins the key; for
                    // example, [remote X(M), remote Y(M)] leaves Y.
                    if (RemotePcDeviceManager.isRemotePcSetupType(parseToDeviceInfo.getSetupType())) {
                        String brMac = parseToDeviceInfo.getBrMac();
                        if (!TextUtils.isEmpty(brMac)) {
                            if (hashMap.containsKey(brMac)) {
                                hashMap.replace(brMac, hashMap.get(brMac), next);
                                LogUtil4.infoWithFile(true, TAG, "replace pcAssistant ", SecurityUtils2.maskText(brMac));
                            } else {
                                hashMap.put(brMac, next);
                            }
                            listIterator.remove();
                        }
                    } else if (DeviceManagerHelper.isPcDevice(parseToDeviceInfo.getDeviceType(), parseToDeviceInfo.getProductId())) {
                        String mac = parseToDeviceInfo.getMac();
                        if (!TextUtils.isEmpty(mac)) {
                            if (!hashMap.containsKey(mac)) {
                                hashMap.put(mac, next);
                            }
                            listIterator.remove();
                        }
                    }
                }
            }
        }
        // Merged entries go to the end in HashMap iteration order, not in their original order.
        list.addAll(hashMap.values());
        LogUtil4.infoWithFile(true, TAG, "mergePcAssistantAndRemotePc list after size = ", Integer.valueOf(list.size()));
        return list;
    }

    /**
     * A FAQ device is looked up by id in the repository and yields null when absent. An
     * AiLifeDeviceEntity gives its info directly. Any other type yields null and so stays in the
     * list.
     */
    public static <T> DeviceInfoEntity parseToDeviceInfo(T t) {
        DeviceInfoEntity deviceInfoEntity = null;
        if (t instanceof FaqMyDevicesResponse.FaqMyDevice) {
            HiLinkDeviceEntity h = DeviceRepository2.getDeviceById(((FaqMyDevicesResponse.FaqMyDevice) t).getDeviceId());
            if (h != null) {
                deviceInfoEntity = h.getDeviceInfo();
            }
        } else if (t instanceof AiLifeDeviceEntity) {
            deviceInfoEntity = ((AiLifeDeviceEntity) t).getDeviceInfo();
        } else {
            LogUtil4.infoWithFile(true, TAG, "parseToDeviceInfoEntity unknown type");
        }
        return deviceInfoEntity;
    }
}
