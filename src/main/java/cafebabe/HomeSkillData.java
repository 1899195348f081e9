/*
 * Adds a skill service id and a list of HomeSkillExecutor objects to ServiceSkillData, mapped for
 * fastjson to the JSON keys skillServiceId and homeSkillList. Fields and accessors carry the same
 * @JSONField names, so both serialization and parsing use these keys. The getter returns the
 * stored list itself.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

import java.util.List;

/**
 * 技能对象
 */
public class HomeSkillData extends ServiceSkillData {
    /**
     * 技能Id
     */
    @JSONField(name = "skillServiceId")
    private String mHomeSkillId;

    /**
     * 技能列表
     */
    @JSONField(name = "homeSkillList")
    private List<HomeSkillExecutor> mHomeSkillList;

    @JSONField(name = "skillServiceId")
    public String getHomeSkillId() {
        return mHomeSkillId;
    }

    @JSONField(name = "homeSkillList")
    public List<HomeSkillExecutor> getHomeSkillList() {
        return mHomeSkillList ;
    }

    @JSONField(name = "skillServiceId")
    public void setHomeSkillId(String mHomeSkillId) {
        this.mHomeSkillId = mHomeSkillId;
    }

    @JSONField(name = "homeSkillList")
    public void setHomeSkillList(List<HomeSkillExecutor> mHomeSkillList) {
        this.mHomeSkillList = mHomeSkillList;
    }
}
