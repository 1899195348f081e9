/*
 * Lists up to five skill entries from a RecommendBean in a vertical RecyclerView and opens a skill
 * page when one is tapped. The constructor gives the adapter mRecommendDataList, a new
 * capacity-five list, before any data arrives. updateData keeps the full incoming skill list in
 * mSkillsEntity so it can spot repeats. It passes that list through Utils.extractLengthForList
 * with a limit of five and refills mRecommendDataList. It then hands the list to the adapter again
 * and asks for a full redraw. onItemClick reads mRecommendDataList by position, so positions refer
 * to the shortened list, not to the full one.
 */
package com.huawei.smarthome.content.speaker.business.unbind.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.adapter.SkillRecyclerViewAdapter;
import com.huawei.smarthome.content.speaker.business.skill.bean.RecommendBean;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.OnItemClickListener;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.widget.divider.RecyclerViewDecoration;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 集中展示体验页面下半部分内容数据
 *
 */
public class SkillCommandHolder extends BaseViewHolder<RecommendBean> implements OnItemClickListener {
    private static final String TAG = SkillCommandHolder.class.getSimpleName();

    /**
     * 技能列表展示条目数
     */
    private static final int SKILL_LIST_ITEM_NUM = 5;
    /**
     * Initial capacity for lists that are normally replaced or refilled, and for the null
     * fallbacks in updateData.
     */
    private static final int DEFAULT_SIZE = 1;
    /**
     * 内容列表视图
     */
    private RecyclerView mRecyclerView;

    private SkillRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Holds the complete, untrimmed skill list from the last applied update, used only for the
     * repeat check.
     */
    private List<RecommendBean.SkillsEntity> mSkillsEntity = new ArrayList<>(DEFAULT_SIZE);
    private List<IDataBean> mRecommendDataList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * 构造函数
     *
     * @param context     fragment上下文
     * @param contentView ListView中单条数据的视图
     * @see BaseViewHolder#BaseViewHolder(Context, View)
     */
    public SkillCommandHolder(Context context, View contentView) {
        super(context, contentView);
        mRecyclerView = contentView.findViewById(R.id.command_item_list);
        mRecyclerViewAdapter = new SkillRecyclerViewAdapter(mContext);
        // Replaces the field initializer, so the adapter's list starts empty with room for five.
        mRecommendDataList = new ArrayList<>(SKILL_LIST_ITEM_NUM);
        mRecyclerViewAdapter.updateData(mRecommendDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerViewAdapter.setItemOnClickListener(this);
        // If the divider cannot be built, the IllegalArgumentException is only logged. The list
        // still works, just without dividers.
        try {
            RecyclerViewDecoration decoration = new RecyclerViewDecoration(mContext,
                LinearLayoutManager.VERTICAL, true);
            mRecyclerView.addItemDecoration(decoration);
        } catch (IllegalArgumentException e) {
            Log.error(TAG, "SkillCommandHolder param err");
        }
        // The adapter is attached only after the layout manager, listener and decoration are set
        // up.
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void updateData(RecommendBean data, int position) {
        Log.info(TAG, "updateData");
        if (data == null) {
            return;
        }

        // A null bean or null skill list returns early, so the rows from the previous update stay
        // on screen.
        if (data.getSkills() == null) {
            return;
        }

        if (mSkillsEntity == null) {
            mSkillsEntity = new ArrayList<>(SKILL_LIST_ITEM_NUM);
        }

        // Skips the refresh when every incoming skill is already held, so identical data does not
        // redraw the list; a new list of a different size is always applied.
        if (mSkillsEntity.size() == data.getSkills().size() && mSkillsEntity.containsAll(data.getSkills())) {
            return;
        }

        List<RecommendBean.SkillsEntity> skillsEntity = data.getSkills();
        // Copies the entries into this holder's own list, so the repeat check compares against the
        // last applied content.
        mSkillsEntity.clear();
        mSkillsEntity.addAll(skillsEntity);
        Log.info(TAG, "updateData=", mSkillsEntity.size());
        if (mRecommendDataList == null) {
            mRecommendDataList = new ArrayList<>(DEFAULT_SIZE);
        }

        // For example, eight incoming skills fill mSkillsEntity with eight, while only the result
        // of this call, at most five, reaches the adapter.
        List<RecommendBean.SkillsEntity> skillsEntityList = Utils.extractLengthForList(mSkillsEntity,
            SKILL_LIST_ITEM_NUM);

        mRecommendDataList.clear();
        mRecommendDataList.addAll(skillsEntityList);
        mRecyclerViewAdapter.updateData(mRecommendDataList);
        // A full redraw is used because the whole list was cleared and refilled.
        mRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view == null) {
            return;
        }

        // The offline check runs before any position lookup, so no page opens without a
        // connection.
        if (NetworkUtil.getConnectedType() == -1) {
            Log.warn(TAG, "no network");
            ToastUtil.showToast(R.string.network_not_available);
            return;
        }

        int viewId = view.getId();
        Bundle bundle = new Bundle();
        if (viewId == R.id.ll_item_skill) {
            // Guards against stale positions, for example a click that lands after a refresh
            // shortened the list.
            if (mRecommendDataList == null || position < 0 || position >= mRecommendDataList.size()) {
                return;
            }
            IDataBean bean = mRecommendDataList.get(position);
            // Only skill entries can be opened. Any other IDataBean at that position is ignored.
            if (!(bean instanceof RecommendBean.SkillsEntity)) {
                return;
            }

            RecommendBean.SkillsEntity skillsEntity = (RecommendBean.SkillsEntity) bean;
            RecommendBean.SkillsEntity.DetailsEntity details = skillsEntity.getDetails();
            if (details == null) {
                Log.warn(TAG, "onItemClick details null");
                return;
            }
            String id = details.getAbilityId();
            String name = details.getAbilityName();

            bundle.putString("title", name);
            bundle.putString("id", id);
            bundle.putString("skillStatus", "");
            bundle.putBoolean("isIgnoreDeviceCheck", true);
            // The ability id and name go both into the bundle and as direct arguments. The status
            // is empty and the device check is skipped.
            Utils.jumpToRnPage(mContext, bundle, id, "", name);
        } else {
            // Clicks from other view ids are only logged with their position.
            Log.warn(TAG, "onItemClick other", position);
        }
    }
}
