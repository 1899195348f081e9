/*
 * Supplies the data and view for a water purifier card of type 1. createCardData takes the first
 * entry of the home skill list and ignores the rest. When the input is not a HomeSkillData or its
 * list is null or empty, it returns an empty WaterPurifierStatus, so it never returns null.
 * createCardView hands the inherited cardData to the new view.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.WaterCardView;

import java.util.List;

/**
 * 水净机卡片入口
 */
public class WaterCardPresenter extends CardHolder {
    /**
     * 构造入口
     *
     * @param context  context 上下文
     * @param deviceId deviceId 设备id
     */
    public WaterCardPresenter(Context context, String deviceId) {
        super(context, deviceId);
    }

    @Override
    public int getCardType() {
        return 1;
    }

    @Override
    public WaterPurifierStatus createCardData(ServiceSkillData skillData) {
        if (!(skillData instanceof HomeSkillData)) {
            return new WaterPurifierStatus();
        }

        HomeSkillData homeSkillData = (HomeSkillData) skillData;
        List<HomeSkillExecutor> skillList = homeSkillData.getHomeSkillList();
        if (skillList == null || skillList.isEmpty()) {
            return new WaterPurifierStatus();
        }

        HomeSkillExecutor skill = skillList.get(0);
        WaterPurifierStatus status = new WaterPurifierStatus();
        status.setHomeSkill(skill);
        return status;
    }

    @Override
    public WaterCardView createCardView(Context context) {
        return new WaterCardView(context, cardData);
    }
}
