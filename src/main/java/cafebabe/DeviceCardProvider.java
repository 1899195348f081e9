/*
 * Builds room cards of card type 0. createCardData takes the skill data and the device list that
 * DeviceListManager2 returns for skillId, and turns them into a RoomCardData holding a room id,
 * title, device items and a count. createCardView renders the inherited cardData field with a
 * NoSkillCardView.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.NoSkillCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceCardProvider extends CardHolder {
    @Override
    public int getCardType() {
        return 0;
    }

    public DeviceCardProvider(Context context, String name) {
        super(context, name);
    }

    @Override
    public NoSkillCardView createCardView(Context context) {
        return new NoSkillCardView(context, this.cardData);
    }

    @Override
    public RoomCardData createCardData(ServiceSkillData serviceSkillData) {
        RoomCardData roomCardData = new RoomCardData();
        // Only RoomEntity2 data carries a room id; with any other skill data the room id is left
        // unset.
        if (serviceSkillData instanceof RoomEntity2) {
            roomCardData.setRoomId(((RoomEntity2) serviceSkillData).getFirstRoomId());
        }
        roomCardData.setTitleContent(this.skillId);
        List<AiLifeDeviceEntity> roomDevices = DeviceListManager2.getInstance().getRoomDevices(this.skillId);
        // A null or empty device list ends early with a device count of 0 and no item list set.
        if (roomDevices == null || roomDevices.isEmpty()) {
            roomCardData.setDeviceNum(0);
            return roomCardData;
        }
        // The devices are copied into a CopyOnWriteArrayList first, so the loop iterates that copy
        // rather than the manager's list.
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        copyOnWriteArrayList.addAll(roomDevices);
        ArrayList arrayList = new ArrayList();
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) it.next();
            // Null entries are skipped, so deviceNum counts only real devices; for example, three
            // entries with one null give 2.
            if (aiLifeDeviceEntity != null) {
                arrayList.add(new DeviceDownloadInfo(aiLifeDeviceEntity.getProdId(), aiLifeDeviceEntity.getDeviceId()));
            }
        }
        roomCardData.setItem(arrayList);
        roomCardData.setDeviceNum(arrayList.size());
        return roomCardData;
    }
}
