package cafebabe;

import android.content.Context;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;

/**
 * A {@link CardHolder} typed by its card view and card data.
 */
public abstract class CardFactoryBase<V extends BaseCardView, D extends CardData> extends CardHolder {
    public CardFactoryBase(Context context, String skillId) {
        super(context, skillId);
    }

    @Override
    public abstract V createCardView(Context context);

    @Override
    public abstract D createCardData(ServiceSkillData data);
}
