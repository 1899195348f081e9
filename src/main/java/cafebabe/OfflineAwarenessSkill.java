/*
 * Card holder for the offline awareness card. Its skill data is built locally in the constructor,
 * and it creates no card data from incoming skill data.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.OfflineAwarenessCardView;

import java.util.ArrayList;
import java.util.List;

public class OfflineAwarenessSkill extends CardHolder {
    public OfflineAwarenessSkill(Context context, String str) {
        super(context, str);
        // Builds skill data typed "OfflineAwareness" that holds a single executor. It becomes the
        // holder's serviceSkillData in place of data from elsewhere.
        HomeSkillData homeSkillData = new HomeSkillData();
        homeSkillData.setDataType("OfflineAwareness");
        List arrayList = new ArrayList<>();
        HomeSkill homeSkillExecutor = new HomeSkillExecutor();
        homeSkillExecutor.setSequence(Integer.MAX_VALUE);
        arrayList.add(homeSkillExecutor);
        homeSkillData.setHomeSkillList(arrayList);
        this.serviceSkillData = homeSkillData;
    }

    @Override // cafebabe.CardHolder
    public int getCardType() {
        return 1;
    }

    @Override // cafebabe.CardHolder
    public CardData createCardData(ServiceSkillData serviceSkillData) {
        // Always null, so the view is built from whatever cardData the base class holds.
        return null;
    }

    @Override // cafebabe.CardHolder
    public OfflineAwarenessCardView createCardView(Context context) {
        return new OfflineAwarenessCardView(context, this.cardData);
    }
}
