/*
 * Card holder reporting card type 2, whose view is a HouseOverviewCardView built from the
 * inherited cardData field.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;
import com.huawei.smarthome.house.overview.ui.view.HouseOverviewCardView;

public class HouseOverviewCardProvider extends CardHolder {
    @Override // cafebabe.CardHolder
    public CardData createCardData(ServiceSkillData serviceSkillData) {
        // Always null, so this holder turns no ServiceSkillData into card data here.
        return null;
    }

    @Override // cafebabe.CardHolder
    public int getCardType() {
        return 2;
    }

    public HouseOverviewCardProvider(Context context, String str) {
        super(context, str);
    }

    @Override // cafebabe.CardHolder
    public BaseCardView createCardView(Context context) {
        return new HouseOverviewCardView(context, this.cardData);
    }
}
