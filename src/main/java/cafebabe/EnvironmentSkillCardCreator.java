/*
 * Supplies the card type, data and view for an environment skill card on top of CardHolder. When
 * the skill data has an extend string, the card data carries it. Otherwise the first executor of a
 * HomeSkillData list is stored in the HomeSkillManager singleton, and the returned ExtendData
 * stays empty.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.EnvironmentCardView;

import java.util.List;

/**
 * 居家环境技能卡片构造器
 *
 */
public class EnvironmentSkillCardCreator extends CardHolder {
    public EnvironmentSkillCardCreator(Context context, String serviceId) {
        super(context, serviceId);
    }

    @Override
    public int getCardType() {
        return 1;
    }

    @Override
    public ExtendData createCardData(ServiceSkillData serviceSkillData) {
        ExtendData extendData = new ExtendData();
        // A null input yields an empty ExtendData rather than null.
        if (serviceSkillData == null) {
            return extendData;
        }
        String extendDatas = serviceSkillData.getExtendData();
        if (!TextUtils.isEmpty(extendDatas)) {
            extendData.setExtendData(extendDatas);
        } else {
            // Only HomeSkillData carries a skill list. Other types and empty lists return the
            // empty ExtendData with nothing cached.
            if (!(serviceSkillData instanceof HomeSkillData)) {
                return extendData;
            }
            List<HomeSkillExecutor> homeSkillList = ((HomeSkillData)serviceSkillData).getHomeSkillList();
            if (homeSkillList == null || homeSkillList.isEmpty()) {
                return extendData;
            }
            HomeSkillExecutor homeSkill = homeSkillList.get(0);
            // 将技能存入环境技能内缓存管理
            HomeSkillManager.getInstance().setHomeSkill(homeSkill);
        }
        return extendData;
    }

    @Override
    public EnvironmentCardView createCardView(Context context) {
        // cardData is inherited from CardHolder, and the view is built from whatever value it
        // holds at this call.
        return new EnvironmentCardView(context, cardData);
    }
}
