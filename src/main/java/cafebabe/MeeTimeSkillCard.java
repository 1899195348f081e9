/*
 * Defines a MeeTime card holder whose skill data is built in the constructor instead of from a
 * given ServiceSkillData: one HomeSkillData of type "MeeTime" holding a single executor. The view
 * is a MeeTimeCardView built from the inherited cardData, and the card reports type 1.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.MeeTimeCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * Skill card for MeeTime
 *
 */

public class MeeTimeSkillCard extends CardHolder {
    public MeeTimeSkillCard(Context context, String skillName) {
        super(context, skillName);
        HomeSkillData homeSkillData = new HomeSkillData();
        homeSkillData.setDataType("MeeTime");
        List<HomeSkillExecutor> homeSkillListFound = new ArrayList<HomeSkillExecutor>();
        HomeSkillExecutor homeSkill = new HomeSkillExecutor();
        homeSkill.setSequence(Integer.MAX_VALUE);
        homeSkillListFound.add(homeSkill);
        homeSkillData.setHomeSkillList(homeSkillListFound);
        this.serviceSkillData = homeSkillData;
    }

    @Override
    public int getCardType() {
        return 1;
    }

    @Override
    public CardData createCardData(ServiceSkillData homeSkillData) {
        // Returns null for any input, so no card data is derived from the skill data passed in.
        return null;
    }

    @Override
    public MeeTimeCardView createCardView(Context context) {
        return new MeeTimeCardView(context, cardData);
    }
}
