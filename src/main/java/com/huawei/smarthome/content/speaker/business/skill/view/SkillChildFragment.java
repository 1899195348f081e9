/*
 * Fragment that shows a list of skill entries in a RecyclerView and opens a skill's React Native
 * page when an entry is tapped. Data may arrive through updateFragmentData before or after the
 * view exists. It is always kept in mSkillDataList, which initView hands to a new adapter, and it
 * is pushed to the adapter directly once one exists. After the jump, each click reports the
 * skill's id, name and entry type for statistics.
 */
package com.huawei.smarthome.content.speaker.business.skill.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.adapter.SkillRecyclerViewAdapter;
import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.OnItemClickListener;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.widget.divider.RecyclerViewDecoration;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;

import java.util.List;

/**
 * 用于界面显示技能子片段
 *
 */
public class SkillChildFragment extends BaseLazyFragment implements OnItemClickListener {
    private static final String TAG = "SkillChildFragment";

    // 迷你尺寸
    private static final int MINI_SIZE = 0;

    private static final String DEFAULT_VALUE = "";

    private SkillRecyclerViewAdapter mSkillRecyclerViewAdapter;

    /**
     * The list being shown, and the one onItemClick indexes into; updateFragmentData replaces it
     * as a whole, and it may be null.
     */
    private List<IDataBean> mSkillDataList;

    /**
     * 获取一个实例
     *
     * @return 一个实例
     */
    public static SkillChildFragment getInstance() {
        // Each call builds a new fragment with no arguments bundle.
        SkillChildFragment fragment = new SkillChildFragment();
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_skill_child;
    }

    @Override
    public void initDataEvent() {
        Log.info(TAG, "initDataEvent start");
    }

    @Override
    public void initView(View view) {
        if (view == null) {
            Log.warn(TAG, "initView view is null");
            return;
        }
        // mContext is already set here, because onAttach runs before onCreateView calls initView.
        mSkillRecyclerViewAdapter = new SkillRecyclerViewAdapter(mContext);
        mSkillRecyclerViewAdapter.updateData(mSkillDataList);
        // Vertical scrolling is turned off on the layout manager, so the list itself never scrolls
        // vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView recyclerView = view.findViewById(R.id.layout_child_list);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        mSkillRecyclerViewAdapter.setItemOnClickListener(this);
        // The decoration is optional: if its constructor rejects the arguments, the error is
        // logged and the adapter is still attached.
        try {
            recyclerView.addItemDecoration(
                new RecyclerViewDecoration(mContext, LinearLayoutManager.VERTICAL, false));
        } catch (IllegalArgumentException exception) {
            Log.error(TAG, "initView param err");
        }
        recyclerView.setAdapter(mSkillRecyclerViewAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.info(TAG, "onItemClick start");
        // Ignores taps whose position falls outside the current list, for example position 3 on a
        // list of 3 items.
        if (view == null || mSkillDataList == null || position < 0
            || position >= mSkillDataList.size()) {
            return;
        }
        IDataBean iDataBean = mSkillDataList.get(position);
        String reportId = DEFAULT_VALUE;
        String skillName = DEFAULT_VALUE;
        String reportType = DEFAULT_VALUE;
        // Only DetailsEntity items supply an id and a name; other items still jump and report,
        // with empty id, name and type. reportType becomes hotSkill for any DetailsEntity, even
        // when its details are null.
        if (iDataBean instanceof DetailsEntity) {
            DetailsEntity.TabDetailsEntity iDetails = ((DetailsEntity) iDataBean).getDetails();
            if (iDetails != null) {
                reportId = iDetails.getAbilityId();
                skillName = iDetails.getAbilityName();
            }
            reportType = "hotSkill";
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", skillName);
        bundle.putString("id", reportId);
        bundle.putString("skillStatus", DEFAULT_VALUE);
        // The jump happens before the statistics report, and both use the same id and name.
        Utils.jumpToRnPage(mContext, bundle, reportId, DEFAULT_VALUE, skillName);
        Utils.skillEntranceBiReport(reportId, skillName, reportType);
    }

    /**
     * 更新片段数据
     *
     * @param dataBeanList 数据包
     */
    public void updateFragmentData(List<IDataBean> dataBeanList) {
        this.mSkillDataList = dataBeanList;
        // Before the view is created there is no adapter, so the list is only stored here and
        // initView picks it up later.
        if (mSkillRecyclerViewAdapter != null) {
            mSkillRecyclerViewAdapter.updateData(dataBeanList);
            mSkillRecyclerViewAdapter.notifyDataSetChanged();
        }
    }
}
