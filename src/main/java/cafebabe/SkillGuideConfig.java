package cafebabe;

import com.huawei.smarthome.homeskillguide.bean.HomeSkillGuideBean;

/**
 * Home skill guide configuration as stored locally: the fields and JSON names of
 * HomeSkillGuideBean.
 */
public class SkillGuideConfig extends HomeSkillGuideBean {
}
