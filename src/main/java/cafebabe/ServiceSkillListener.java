/*
 * Callback contract for skill data: an update or a removal of one skill per call, and a reset that
 * carries no data.
 */
package cafebabe;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

public interface ServiceSkillListener {
    void onSkillDataUpdated(ServiceSkillData serviceSkillData);

    void onSkillRemoved(ServiceSkillData serviceSkillData);

    void onSkillReset();
}
