/*
 * Card factory for the health-service card. It turns skill data into a HealthSummaryCard and
 * builds a HealthServiceCardView over the inherited cardData field, passing on the health card
 * type when cardData is a HealthSummaryCard.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;
import com.huawei.smarthome.homeskill.render.card.HealthServiceCardView;

public class HealthCardHolder extends CardFactoryBase {
    public HealthCardHolder(Context context, String cardId) {
        super(context, cardId);
    }

    @Override
    public int getCardType() {
        return 4;
    }

    @Override
    public BaseCardView createCardView(Context context) {
        // cardData is whatever the base class holds at this point. For any other class, the view
        // keeps the card type it was constructed with.
        BaseCardView cardView = new HealthServiceCardView(context, cardData);
        // Only a HealthSummaryCard carries the card type, which is copied from SummaryCardData in
        // createCardData.
        if (cardData instanceof HealthSummaryCard) {
            cardView.setCardType(((HealthSummaryCard) cardData).getHealthCardType());
        }
        return cardView;
    }

    @Override
    public CardData createCardData(ServiceSkillData skillData) {
        HealthSummaryCard cardData = new HealthSummaryCard();
        // Skill data of any other type still yields a HealthSummaryCard object, just an empty one,
        // never null.
        if (!(skillData instanceof SummaryCardData)) {
            return cardData;
        }
        SummaryCardData healthServiceData = (SummaryCardData) skillData;
        HsSummaryEntity summaryData = healthServiceData.getSummaryData();
        int cardType = healthServiceData.getCardType();
        cardData.setSummaryData(summaryData);
        cardData.setHealthCardType(cardType);
        return cardData;
    }
}
