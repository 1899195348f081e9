/*
 * Keeps a lazily loaded, process-wide list of all MainHelpEntity records from MainHelpStore and
 * answers filtered queries over it. loadAll fills the static volatile cache once with
 * double-checked locking. Each of the three query methods calls it and scans the list in order,
 * skipping null entries.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.List;

public class MainHelpCache2 {
    /**
     * Volatile, so a thread that sees it non-null also sees the fully loaded list. If the store
     * returns null, the field stays null and the next loadAll queries the store again.
     */
    public static volatile List<MainHelpEntity> cachedList;
    public static final Object lock = new Object();

    public static List<MainHelpEntity> getBtDevicesWithRegex() {
        List<MainHelpEntity> loadAll = loadAll();
        ArrayList arrayList = new ArrayList();
        if (loadAll != null && !loadAll.isEmpty()) {
            for (MainHelpEntity mainHelpEntity : loadAll) {
                if (mainHelpEntity != null) {
                    MainHelpEntity.BtDevInfo btDevInfo = mainHelpEntity.getBtDevInfo();
                    // An entry qualifies only if all four hold: BtDevInfo is present, the name
                    // regex is non-null, the UUID regex is non-empty, and the UUID data regex list
                    // is non-empty.
                    if (!(btDevInfo == null || btDevInfo.getBtDevNameReg() == null || TextUtils.isEmpty(btDevInfo.getBtUuidRegex()) || StringUtil.isEmptyList(btDevInfo.getBtUuidDataRegexList()))) {
                        arrayList.add(mainHelpEntity);
                    }
                }
            }
        }
        return arrayList;
    }

    public static List<MainHelpEntity> getBleDevices() {
        List<MainHelpEntity> loadAll = loadAll();
        ArrayList arrayList = new ArrayList();
        if (!(loadAll == null || loadAll.isEmpty())) {
            for (MainHelpEntity mainHelpEntity : loadAll) {
                // Any one of three conditions is enough, so an entry without BtDevInfo is still
                // kept when it is a smart-speaker BLE device or its type id marks a voice panel.
                if (mainHelpEntity != null && (mainHelpEntity.getBtDevInfo() != null || AddDeviceUtil.isSmartSpeakerBleDevice(mainHelpEntity) || AddDeviceUtil.isVoicePanel(mainHelpEntity.getDeviceTypeId()))) {
                    arrayList.add(mainHelpEntity);
                }
            }
        }
        return arrayList;
    }

    public static MainHelpEntity findByThirdDeviceId(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        List<MainHelpEntity> loadAll = loadAll();
        if (!(loadAll == null || loadAll.isEmpty())) {
            for (MainHelpEntity mainHelpEntity : loadAll) {
                // Returns the first match in list order; an empty id returns null before the cache
                // is touched.
                if (mainHelpEntity != null && TextUtils.equals(mainHelpEntity.getThirdDeviceId(), str)) {
                    return mainHelpEntity;
                }
            }
        }
        return null;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from loading
     * twice. Callers get the cached list object itself, not a copy.
     */
    public static List<MainHelpEntity> loadAll() {
        if (cachedList == null) {
            synchronized (lock) {
                if (cachedList == null) {
                    cachedList = MainHelpStore.getInstance().getAll();
                }
            }
        }
        return cachedList;
    }
}
