/*
 * Holds shared state for a water-device card and refreshes it when any of its devices reports a
 * data change. registerDeviceListener hands deviceDataListener to HomeSwitchManager. Each batch of
 * changes goes through dispatchDeviceChange to onDeviceProfileChange, which reads the device IDs
 * from the current card's home skill and calls fetchCardData for every changed ID among them.
 * fetchCardData queries through WaterSkillUtils, then passes the status to the card callback and
 * the changed ID to the page callback, whichever are set. Card data must be set before any change
 * can match, since without it there are no IDs.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.smarthome.homeskill.water.model.ConsumablesStatusItem;
import com.huawei.smarthome.homeskill.water.model.WaterHeaterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CardDataManager {
    /**
     * Eagerly created single shared instance, and getInstance returns it.
     */
    public static final CardDataManager INSTANCE = new CardDataManager();
    public static final String TAG = "e9d";
    public BaseCallback<WaterPurifierStatus> cardCallback;
    public WaterPurifierStatus cardData;
    /**
     * Copy-on-write lists let readers iterate while another thread changes them, but the setters
     * below accept any List and so can replace them with a list that lacks this property.
     */
    public List<ConsumablesStatusItem> filterElementDevices = new CopyOnWriteArrayList();
    public List<WaterHeaterItem> heaterWaterDevices = new CopyOnWriteArrayList();
    public String minFilterDeviceId;
    public String minFilterDeviceName;
    public String minFilterLevel;
    public BaseCallback<String> pageCallback;

    public static void dispatchDeviceChange(CardDataManager cardDataManager, List list) {
        cardDataManager.onDeviceProfileChange(list);
    }

    public static BaseCallback peekCardCallback(CardDataManager cardDataManager) {
        return cardDataManager.cardCallback;
    }

    public static BaseCallback peekPageCallback(CardDataManager cardDataManager) {
        return cardDataManager.pageCallback;
    }

    public static CardDataManager getInstance() {
        return INSTANCE;
    }

    public BaseCallback<WaterPurifierStatus> getCardCallback() {
        return this.cardCallback;
    }

    public WaterPurifierStatus getCardData() {
        return this.cardData;
    }

    public List<ConsumablesStatusItem> getFilterElementDevices() {
        return this.filterElementDevices;
    }

    public List<WaterHeaterItem> getHeaterWaterDevices() {
        return this.heaterWaterDevices;
    }

    public String getMinFilterDeviceId() {
        return this.minFilterDeviceId;
    }

    public String getMinFilterDeviceName() {
        return this.minFilterDeviceName;
    }

    public String getMinFilterLeval() {
        return this.minFilterLevel;
    }

    /**
     * Returns a new list, so callers may change it without touching the skill's own list. It is
     * empty when there is no card data, no skill or no devices, and the 10 is only an initial
     * capacity.
     */
    public ArrayList<String> getWaterHiLinkDevice() {
        ArrayList<String> arrayList = new ArrayList<>(10);
        WaterPurifierStatus waterPurifierStatus = this.cardData;
        if (waterPurifierStatus == null) {
            return arrayList;
        }
        HomeSkill homeSkill = waterPurifierStatus.getHomeSkill();
        if (homeSkill == null) {
            Logger3.info(true, TAG, "water homeSkill is null");
            return arrayList;
        }
        List<String> devices = homeSkill.getDevices();
        if (devices != null && !devices.isEmpty()) {
            arrayList.addAll(devices);
            Logger3.info(true, TAG, "Water Device sizes:", Integer.valueOf(arrayList.size()));
        }
        return arrayList;
    }

    public void registerDeviceListener() {
        // unregisterDeviceListener passes the same listener object, so a register and unregister
        // pair removes exactly what was added.
        HomeSwitchManager.getInstance().registerSkillListener(this.deviceDataListener);
    }

    public void unregisterDeviceListener() {
        HomeSwitchManager.getInstance().unregisterSkillListener(this.deviceDataListener);
    }

    public void setCardCallback(BaseCallback<WaterPurifierStatus> baseCallback) {
        this.cardCallback = baseCallback;
    }

    public void setCardData(WaterPurifierStatus waterPurifierStatus) {
        this.cardData = waterPurifierStatus;
    }

    public void setFilterElementDevices(List<ConsumablesStatusItem> filterElementDevices) {
        this.filterElementDevices = filterElementDevices;
    }

    public void setHeaterWaterDevices(List<WaterHeaterItem> heaterWaterDevices) {
        this.heaterWaterDevices = heaterWaterDevices;
    }

    public void setMinFilterDeviceId(String minFilterDeviceId) {
        this.minFilterDeviceId = minFilterDeviceId;
    }

    public void setMinFilterDeviceName(String minFilterDeviceName) {
        this.minFilterDeviceName = minFilterDeviceName;
    }

    public void setMinFilterLeval(String minFilterLevel) {
        this.minFilterLevel = minFilterLevel;
    }

    public void setPageCallback(BaseCallback<String> baseCallback) {
        this.pageCallback = baseCallback;
    }

    public final void onDeviceProfileChange(List<DeviceDataChangeEntity> list) {
        Logger3.debug(true, TAG, "onDeviceProfileChange");
        // A null or empty batch does nothing, and the card's device IDs are read once per batch,
        // not once per entity.
        if (list == null || list.isEmpty()) {
            return;
        }
        List<String> cardDeviceIds = getCardDeviceIds();
        for (DeviceDataChangeEntity deviceDataChangeEntity : list) {
            // Entities with a null or empty device ID are skipped, and an ID that appears twice in
            // a batch triggers one fetch per occurrence.
            if (deviceDataChangeEntity != null && !TextUtils.isEmpty(deviceDataChangeEntity.getDeviceId())) {
                updateDeviceIfListed(deviceDataChangeEntity.getDeviceId(), cardDeviceIds);
            }
        }
    }

    // Refreshes the card only for devices that belong to the current card's skill
    public final void updateDeviceIfListed(String deviceId, List<String> list) {
        if (list.contains(deviceId)) {
            fetchCardData(deviceId, true);
        }
    }

    public void fetchCardData(final String deviceId, boolean z) {
        // The result callback forwards code 0 and an empty message whatever errorCode it receives.
        // Both callbacks are read when the result arrives, so a callback set after the query
        // started still gets it.
        WaterSkillUtils.queryWaterData(this.cardData, deviceId, z, new BaseCallback<WaterPurifierStatus>() {
            @Override // com.huawei.hilink.framework.kit.callback.BaseCallback
            public void onResult(int errorCode, String msg, WaterPurifierStatus waterPurifierStatus) {
                if (CardDataManager.peekCardCallback(CardDataManager.this) != null) {
                    CardDataManager.peekCardCallback(CardDataManager.this).onResult(0, "", waterPurifierStatus);
                }
                if (CardDataManager.peekPageCallback(CardDataManager.this) != null) {
                    CardDataManager.peekPageCallback(CardDataManager.this).onResult(0, "", deviceId);
                }
            }
        });
    }

    /**
     * Reads the singleton's card data rather than this instance's fields, which are the same
     * object for INSTANCE. For example, a skill listing IDs A and B gives [A, B], and a change for
     * C then matches nothing.
     */
    public final List<String> getCardDeviceIds() {
        ArrayList arrayList = new ArrayList();
        WaterPurifierStatus cardData = getInstance().getCardData();
        if (cardData == null) {
            return arrayList;
        }
        HomeSkill homeSkill = cardData.getHomeSkill();
        if (homeSkill == null) {
            return arrayList;
        }
        List<String> devices = homeSkill.getDevices();
        if (devices != null && !devices.isEmpty()) {
            arrayList.addAll(devices);
        }
        return arrayList;
    }

    /**
     * Created with each instance. Empty batches stop here before reaching onDeviceProfileChange,
     * which checks again.
     */
    public DeviceEventListenerBase deviceDataListener = new DeviceEventListenerBase() {
        @Override
        public void deviceDataChange(List<DeviceDataChangeEntity> list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            CardDataManager.dispatchDeviceChange(CardDataManager.this, list);
        }
    };
}
