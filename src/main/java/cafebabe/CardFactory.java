package cafebabe;

import android.content.Context;

import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;

/**
 * 获取卡片view和数据的工厂接口
 *
 */
public interface CardFactory {
    /**
     * 创建cardView方法
     *
     * @param context Activity上下文
     * @return BaseCardView 创建出的cardView
     */
    BaseCardView createCardView(Context context);

    /**
     * 创建cardView的数据方法
     *
     * @param data 卡片数据
     * @return CardData 创建出的数据
     */
    CardData createCardData(ServiceSkillData data);

    /**
     * 卡片类型
     *
     * @return int 卡片类型
     */
    int getCardType();
}
