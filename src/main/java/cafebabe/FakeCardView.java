package cafebabe;

import android.content.Context;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

/**
 * Holder of a placeholder house card: shows a skill's icon from the mock data (modes 2 and 3)
 * through the fake card view.
 */
public class FakeCardView extends CardHolder {
    public FakeCardView(Context context, String skillName, int mode) {
        super(context, skillName, mode);
    }

    @Override
    public int getCardType() {
        return 1;
    }

    @Override
    public CardData createCardData(ServiceSkillData serviceSkillData) {
        // The super constructor copies the skill's type and activation into this data.
        return new CardData();
    }

    @Override
    public com.huawei.smarthome.homeskill.render.card.FakeCardView createCardView(Context context) {
        return new com.huawei.smarthome.homeskill.render.card.FakeCardView(context, cardData);
    }
}
