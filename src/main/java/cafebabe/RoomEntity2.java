package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

import java.util.ArrayList;
import java.util.List;

/**
 * A room space of the home skills: one room name over one or more room ids of the home.
 */
public class RoomEntity2 extends ServiceSkillData {
    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "roomIds")
    private List<String> mRoomIds = new ArrayList<>();

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "roomIds")
    public List<String> getRoomIds() {
        return mRoomIds;
    }

    @JSONField(name = "roomIds")
    public void setRoomIds(List<String> roomIds) {
        mRoomIds = roomIds == null ? new ArrayList<>() : roomIds;
    }

    /**
     * The first room id of the space, or "" when it has none.
     */
    public String getFirstRoomId() {
        return mRoomIds.isEmpty() ? "" : mRoomIds.get(0);
    }

    /**
     * The room's skills as the room list builds them (HomeSkill2 items); null when the room has
     * none. Kept out of the JSON, so a space read back from storage has no skill list.
     */
    @JSONField(serialize = false, deserialize = false)
    private List<HomeSkill> mRoomSkillList;

    @SuppressWarnings("unchecked")
    @JSONField(serialize = false, deserialize = false)
    public <T extends HomeSkill> List<T> getRoomSkillList() {
        return (List<T>) mRoomSkillList;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setRoomSkillList(List<? extends HomeSkill> roomSkillList) {
        mRoomSkillList = roomSkillList == null ? null : new ArrayList<>(roomSkillList);
    }
}
