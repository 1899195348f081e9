/*
 * Filters skill beans for display and returns a new list of the kept beans in input order. Detail
 * beans from skill pages and skill beans from recommendations are checked, and any other type is
 * dropped. Both drop the custom skill when the current speaker is not the owner's. Page details
 * also rename the voice call skill on the bean itself, and recommendations also drop the dialogue
 * skill.
 */
package com.huawei.smarthome.content.speaker.business.skill.manager;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.skill.bean.RecommendBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能数据管理类
 */
public class SkillDataManger {
    private static final String TAG = "SkillDataManger";

    private static final int LIST_CAPACITY = 16;

    /**
     * Static helpers only, so no instances are made.
     */
    private SkillDataManger() {
    }

    /**
     * 过滤并处理数据
     *
     * @param data    要处理的数据
     * @param context 上下文
     * @param <T>     要处理的数据类型
     * @return 过滤后的数据列表
     */
    public static <T extends IDataBean> List<T> skillsFilter(List<T> data, Context context) {
        Log.info(TAG, "skillsFilter filter start");
        // A new list is returned even for null input, and context is only checked for null.
        List<T> dataList = new ArrayList<>(LIST_CAPACITY);
        if (data == null || context == null) {
            return dataList;
        }
        for (T dataBean : data) {
            if (dataBean instanceof SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity) {
                SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity contentsEntity
                        = (SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity) dataBean;
                SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity.TabDetailsEntity details =
                        contentsEntity.getDetails();
                // Beans without details are dropped.
                if (details == null) {
                    Log.warn(TAG, "skillsFilter details null");
                    continue;
                }

                String abilityId = details.getAbilityId();
                // 语音通话能力展示为畅连通话
                if (ObjectUtils.isEquals(abilityId, "huawei.voiceCall")) {
                    // Sets the name on the caller's own details object, so the change persists
                    // outside this list.
                    details.setAbilityName("\u7545\u8fde\u901a\u8bdd");
                }

                // 非本人音箱时过滤掉自定义技能
                if (TextUtils.equals(abilityId, "huawei.customskill")
                        && !DeviceListSingleton.getInstance().isOwnerSpeaker()) {
                    continue;
                }
                // Adds the original bean, not a copy.
                dataList.add(dataBean);
            } else if (dataBean instanceof RecommendBean.SkillsEntity) {
                RecommendBean.SkillsEntity skillsEntity = (RecommendBean.SkillsEntity) dataBean;
                RecommendBean.SkillsEntity.DetailsEntity details = skillsEntity.getDetails();
                if (details == null) {
                    Log.warn(TAG, "skillsFilter details data null");
                    continue;
                }
                String abilityId = details.getAbilityId();
                // 过滤掉对话技能
                if (ObjectUtils.isEquals(abilityId, "huawei.dialogue")) {
                    continue;
                }
                // 非本人音箱时过滤掉自定义技能
                if (TextUtils.equals(abilityId, "huawei.customskill")
                        && !DeviceListSingleton.getInstance().isOwnerSpeaker()) {
                    continue;
                }
                dataList.add(dataBean);
            } else {
                // Beans of any other type are left out of the result, not just logged.
                Log.warn(TAG, "skillsFilter other data");
            }
        }
        return dataList;
    }
}
