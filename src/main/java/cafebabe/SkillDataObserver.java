package cafebabe;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

/**
 * 数据观察者
 *
 */
public interface SkillDataObserver {
    /**
     * 当数据变化时
     *
     * @param skillId 技能id
     * @param data    数据
     */
    void onSkillDataChanged(String skillId, ServiceSkillData data);

    /**
     * 获取观察者标记
     *
     * @return 观察者标记
     */
    String getObserverTag();
}
