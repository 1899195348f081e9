package cafebabe;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

/**
 * Told when the skill cards of the home page change.
 */
public interface SkillPageObserver {
    void onCardDeleted(ServiceSkillData serviceSkillData);

    void onCardAdded(ServiceSkillData serviceSkillData);

    void refreshAll();
}
