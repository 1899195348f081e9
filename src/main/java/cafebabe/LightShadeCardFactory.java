/*
 * Builds the scene card entity for a card that mixes lights and sunshades. It picks the Light and
 * Sunshade skills out of a HomeSkillData's list and stores them on the entity, with a UI type
 * telling which are present. It also creates the view that renders the inherited cardData.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.LightShadeCardView;

import java.util.List;

/**
 * 灯和窗帘混合卡片工厂
 */
public class LightShadeCardFactory extends CardFactoryBase {
    public static final String TAG = "cafebabe.us6";

    public LightShadeCardFactory(Context context, String sceneId) {
        super(context, sceneId);
    }

    @Override
    public int getCardType() {
        return 1;
    }

    @Override
    public SceneCardEntity createCardData(ServiceSkillData serviceSkillData) {
        SceneCardEntity sceneCardEntity = new SceneCardEntity();
        // Anything other than HomeSkillData, or a null or empty skill list, yields a bare entity
        // with no skills or UI type set.
        HomeSkillData homeSkillData = serviceSkillData instanceof HomeSkillData
            ? (HomeSkillData) serviceSkillData : null;
        if (homeSkillData == null) {
            return sceneCardEntity;
        }
        List<HomeSkillExecutor> skillList = homeSkillData.getHomeSkillList();
        if (skillList == null || skillList.isEmpty()) {
            return sceneCardEntity;
        }
        boolean hasSunShine = false;
        boolean hasLight = false;
        String type;
        for (HomeSkillExecutor skill : skillList) {
            if (skill == null) {
                continue;
            }
            type = skill.getType();
            if (TextUtils.isEmpty(type)) {
                continue;
            }
            // A later skill of the same type replaces the earlier one on the entity.
            if ("Light".equals(type)) {
                sceneCardEntity.setLightSkill(skill);
                hasLight = true;
            } else if ("Sunshade".equals(skill.getType())) {
                sceneCardEntity.setShadeSkill(skill);
                hasSunShine = true;
            } else {
                AppLogger.info(true, TAG, "other type skill");
            }
            // UI type is 0 for neither, 1 for light only, 2 for shade only and 3 for both. It is
            // recomputed after each skill with a non-empty type, so [Light, Sunshade] sets 1 and
            // then 3.
            if (hasLight && hasSunShine) {
                sceneCardEntity.setUiType(3);
            } else if (!hasLight && !hasSunShine) {
                sceneCardEntity.setUiType(0);
            } else if (hasLight && !hasSunShine) {
                sceneCardEntity.setUiType(1);
            } else {
                sceneCardEntity.setUiType(2);
            }
        }
        return sceneCardEntity;
    }

    @Override
    public LightShadeCardView createCardView(Context context) {
        return new LightShadeCardView(context, cardData);
    }
}
