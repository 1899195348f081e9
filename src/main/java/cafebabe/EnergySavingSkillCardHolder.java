/*
 * Card holder for energy-saving skill data, card type 1, that shows an EnergySavingCardView and
 * asks EnergyDataManager to refresh energy data whenever card data is created, changed or
 * refreshed. The card data it builds is a fresh HealthSummaryHolder that does not read the passed
 * ServiceSkillData.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.EnergySavingCardView;

/**
 * EnergySavingSkillCardHolder
 */
public class EnergySavingSkillCardHolder extends CardHolder {
    private static final String TAG = "EnergySavingSkillCardHolder";

    public EnergySavingSkillCardHolder(Context context, String productId) {
        super(context, productId);
    }

    @Override
    public EnergySavingCardView createCardView(Context context) {
        return new EnergySavingCardView(context, cardData);
    }

    @Override
    public HealthSummaryHolder createCardData(ServiceSkillData serviceSkillData) {
        Logger.info(true, TAG, "EnergySavingCardData bindData");
        EnergyDataManager.getInstance().refreshEnergyData();
        // The skill data argument is not read; energy values are requested through the refresh
        // above.
        return new HealthSummaryHolder();
    }

    @Override
    public int getCardType() {
        return 1;
    }

    @Override
    public void onSkillDataChanged(String deviceId, ServiceSkillData data) {
        Logger.info(true, TAG, "onSkillDataChanged");
        // The base class handles the change first, and the energy refresh follows it.
        super.onSkillDataChanged(deviceId, data);
        EnergyDataManager.getInstance().refreshEnergyData();
    }

    @Override
    public void refreshData(String deviceId, ServiceSkillData data) {
        Logger.info(true, TAG, "onSkillDataCreated");
        super.refreshData(deviceId, data);
        EnergyDataManager.getInstance().refreshEnergyData();
    }
}
