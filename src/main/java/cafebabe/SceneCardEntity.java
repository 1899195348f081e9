/*
 * Data holder for a scene card: a UI type, a title, and two device-id lists, each paired with a
 * HomeSkillExecutor (lightDevices with lightSkill, shadeDevices with shadeSkill). The fields are
 * public and also have getters and setters. The setters store the given reference without copying,
 * so later changes the caller makes to a list show through.
 */
package cafebabe;

import java.util.List;

/**
 * 场景卡片实体
 *
 */
public class SceneCardEntity extends CardData {

    /**
     * 场景卡片样式
     */
    public int uiType;

    /**
     * 场景卡片标题
     */
    public String cardTitle;

    /**
     * 场景亮灯设备id列表
     */
    public List<String> lightDevices;

    /**
     * 亮灯能力
     */
    public HomeSkillExecutor lightSkill;

    /**
     * 场景灭灯设备id列表
     */
    public List<String> shadeDevices;

    /**
     * 灭灯能力
     */
    public HomeSkillExecutor shadeSkill;

    public int getUiType() {
        return uiType;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public List<String> getLightDevices() {
        return lightDevices;
    }

    public HomeSkillExecutor getLightSkill() {
        return lightSkill;
    }

    public List<String> getShadeDevices() {
        return shadeDevices;
    }

    public HomeSkillExecutor getShadeSkill() {
        return shadeSkill;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setLightDevices(List<String> lightDevices) {
        this.lightDevices = lightDevices;
    }

    public void setShadeDevices(List<String> shadeDevices) {
        this.shadeDevices = shadeDevices;
    }

    public void setLightSkill(HomeSkillExecutor lightSkill) {
        this.lightSkill = lightSkill;
    }

    public void setShadeSkill(HomeSkillExecutor shadeSkill) {
        this.shadeSkill = shadeSkill;
    }
}
