/*
 * Keeps car-display cards in line with scene shortcuts. queryCards converts shortcuts into card
 * entities. mergeCards compares those entities with the existing cards and pending add actions,
 * then emits action code 2 for changed cards, 3 for removed cards and 1 for new cards. buildCard
 * turns one entity into the SDK builder that renders it. Cards are matched with the entity's
 * equals method, and a match counts as changed only when the priority or main text differs.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hicarsdk.builder.ButtonBuilder;
import com.huawei.hicarsdk.constant.ConstantEx;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.hicar.HiCarCardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:HiCar卡片相关工具方法
 *
 */
public class HiCarCardUtils {
    /**
     * Set to a default card builder on the first queryCards call if still null; because it is
     * public, another converter can be assigned before that call.
     */
    public static ShortcutCardConverter sCardProvider;

    /**
     * 对比新老卡片列表，修改的或者新增的下发至sdk，已经删除的卡片也要下发至sdk
     *
     * @param oldList    老卡片列表
     * @param newList    新卡片列表(需要新增的列表)
     * @param directives sdk需要刷新等等动作指令
     * @return sdk需要刷新的动作列表
     */
    @NonNull
    public static List<HiCarCardAction> mergeCards(List<HiCarCardEntity> oldList, List<HiCarCardEntity> newList,
        List<HiCarCardAction> directives) {
        if (oldList == null || newList == null || directives == null) {
            // If any list is null, the result is an immutable empty list, so callers must not add
            // to it.
            return Collections.emptyList();
        }
        // 老卡和由指令生成的卡做为老卡片列表
        List<HiCarCardEntity> oldEntities = new ArrayList<>(10);
        for (HiCarCardEntity temp : oldList) {
            if (temp == null) {
                continue;
            }
            oldEntities.add(temp);
        }
        for (HiCarCardAction temp : directives) {
            // Only pending actions with code 1 contribute their entity, so cards already queued
            // for adding count as existing.
            if (temp == null || temp.getAction() != 1 || temp.getEntity() == null) {
                continue;
            }
            oldEntities.add(temp.getEntity());
        }
        List<HiCarCardAction> mergeList = new ArrayList<>(10);
        List<HiCarCardEntity> sameList = new ArrayList<>(oldEntities.size());
        for (HiCarCardEntity newEntity : newList) {
            if (newEntity == null) {
                continue;
            }
            // indexOf uses equals and returns the first matching old entry.
            int oldIndex = oldEntities.indexOf(newEntity);
            if (oldIndex == -1) {
                continue;
            }
            // 获取在老数据中的值
            HiCarCardEntity oldEntity = oldEntities.get(oldIndex);
            sameList.add(newEntity);
            // 如果卡片优先级或者卡片的主标题发生变化
            if (isCardChanged(oldEntity, newEntity)) {
                // The old card id is copied onto the new entity so that the code-2 action updates
                // the existing card.
                newEntity.setCardId(oldEntity.getCardId());
                mergeList.add(new HiCarCardAction(2, newEntity));
            }
        }
        // 新卡中剔除已存在的项
        newList.removeAll(sameList);
        // 老卡中剔除已存在的项
        oldEntities.removeAll(sameList);
        // 得到需要删除的卡片
        for (HiCarCardEntity hiCarCardEntity : oldEntities) {
            if (hiCarCardEntity == null) {
                continue;
            }
            // Old entries that no new card matched become code-3 delete actions.
            mergeList.add(new HiCarCardAction(3, hiCarCardEntity));
        }
        // 得到新增加的卡片
        for (HiCarCardEntity hiCarCardEntity : newList) {
            if (hiCarCardEntity == null) {
                continue;
            }
            mergeList.add(new HiCarCardAction(1, hiCarCardEntity));
        }
        // newList was reduced in place by removeAll and now holds only the added cards. The result
        // lists updates first, then deletes, then adds. For example, old [A, B] and new [A', C],
        // where A' equals A but has a different priority, give [2:A' with A's id, 3:B, 1:C].
        return mergeList;
    }

    /**
     * 将场景快捷方式转换为卡片
     *
     * @param scenarioShortcuts 场景快捷方式列表
     * @return cards
     */
    public static List<HiCarCardEntity> queryCards(List<ScenarioShortcut> scenarioShortcuts) {
        if (sCardProvider == null) {
            sCardProvider = new HiCarCardBuilder();
        }
        return sCardProvider.convertToCards(scenarioShortcuts);
    }

    /**
     * 构造下发至sdk的卡片
     *
     * @param entity 卡片实体类
     * @return HiCarInfoBuilder
     */
    public static HiCarInfoBuilder buildCard(HiCarCardEntity entity) {
        if (entity == null) {
            return null;
        }
        // The title shows the app name with the smart-home icon, the image URL is set from the
        // main text and the subtitle from the sub text.
        HiCarInfoBuilder builder = ViewFactory2.create(AppGlobals.getAppContext(), 7, entity.getCardPriority())
            .setText(R.drawable.hicar_ic_smarthome, AppGlobals.getAppContext().getString(R.string.IDS_common_app_name))
            .setImageUrl(entity.getMainText()).setSubtitle(entity.getSubText());
        // Rule categories 0 and 1 each get a specific icon-style drawable; any other value uses
        // the logo in image style.
        if (entity.getRuleCategory() == 0) {
            builder.setImageStyle(R.drawable.hicar_ic_back, ConstantEx.InfoImageStyle.ICON);
        } else if (entity.getRuleCategory() == 1) {
            builder.setImageStyle(R.drawable.hicar_ic_leave, ConstantEx.InfoImageStyle.ICON);
        } else {
            builder.setImageStyle(R.drawable.ic_hicar_smarthome_logo_icon, ConstantEx.InfoImageStyle.IMAGE);
        }
        if (!entity.getIsHideButton()) {
            Bundle actionBundle = new Bundle();
            // The rule id is encrypted with AesCryptUtils before it goes into the button's action
            // bundle.
            actionBundle.putString("hi_car_rule_id", AesCryptUtils.aesEncrypt(entity.getRuleId()));
            builder.setExtras(new ButtonBuilder(AppGlobals.getAppContext())
                .setStyle(ConstantEx.ButtonStyle.CHIPS)
                .setText(AppGlobals.getString3(R.string.scenemgr_ui_sdk_intelligent_scene_done))
                .setStyle(ConstantEx.ButtonStyle.CHIPS)
                .setAction(actionBundle)
                .setIndex(0)
                .getBundle());
            // With a button, visibility follows getIsRebuild; a card without a button is always
            // visible.
            builder.setVisible(entity.getIsRebuild());
        } else {
            builder.setVisible(true);
        }
        return builder;
    }

    /**
     * 判断卡片优先级或者卡片的主标题发生变化
     *
     * @param oldEntity 老卡片实体类
     * @param newEntity 新卡片实体类
     * @return boolean
     */
    public static boolean isCardChanged(HiCarCardEntity oldEntity, HiCarCardEntity newEntity) {
        // TextUtils.equals treats two null main texts as equal; other fields such as the subtitle
        // are not compared.
        return oldEntity.getCardPriority() != newEntity.getCardPriority()
            || !TextUtils.equals(oldEntity.getMainText(), newEntity.getMainText());
    }
}
