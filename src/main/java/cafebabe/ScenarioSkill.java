/*
 * Card holder for scenario cards. It parses card data from the skill's extend data as JSON and
 * shows it in a ScenarioCardView.
 */
package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.ScenarioCardView;

public class ScenarioSkill extends CardHolder {
    public ScenarioSkill(Context context, String str) {
        super(context, str);
        this.context = context;
    }

    @Override // cafebabe.CardHolder
    public int getCardType() {
        return 1;
    }

    @Override // cafebabe.CardHolder
    public CardData createCardData(ServiceSkillData serviceSkillData) {
        // With no skill data, it asks HomeSkillManager to refresh the scenario card with false and
        // returns no card data.
        if (serviceSkillData == null) {
            HomeSkillManager.getInstance().refreshScenarioCard(false);
            return null;
        }
        return parseExtendData(serviceSkillData);
    }

    @Override // cafebabe.CardHolder
    public ScenarioCardView createCardView(Context context) {
        return new ScenarioCardView(context, this.cardData);
    }

    /**
     * Parses the extendData JSON into a ScenarioItemsSection. What bad or empty JSON yields is up
     * to JsonUtil.
     */
    public final ScenarioItemsSection parseExtendData(ServiceSkillData serviceSkillData) {
        return JsonUtil.parseObject(serviceSkillData.getExtendData(), ScenarioItemsSection.class);
    }
}
