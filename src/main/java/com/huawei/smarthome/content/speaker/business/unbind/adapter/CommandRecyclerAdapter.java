/*
 * Adapter for a fixed layout of up to five rows chosen purely by position: an add-device button, a
 * banner, a small banner, a play-skill row and a skill-command row. With fewer than three data
 * beans only the add-device row shows; otherwise the count is the data size plus two. Beans are
 * read from the data list by a position offset, and the single banner holder is cached so resume
 * state can be forwarded to it. Rows beyond position four fall back to a placeholder layout that
 * binding ignores.
 */
package com.huawei.smarthome.content.speaker.business.unbind.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.holder.MusicRecyclerViewHolder;
import com.huawei.smarthome.content.speaker.business.unbind.holder.AddDeviceHolder;
import com.huawei.smarthome.content.speaker.business.unbind.holder.CommandBannerHolder;
import com.huawei.smarthome.content.speaker.business.unbind.holder.ContentCommandHolder;
import com.huawei.smarthome.content.speaker.business.unbind.holder.PlaySkillHolder;
import com.huawei.smarthome.content.speaker.business.unbind.holder.SkillCommandHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class CommandRecyclerAdapter extends BaseAdapter<BaseViewHolder<IDataBean>> {
    // 展示数据大数
    private static final int DATA_LIST_MAX_ITEM = 3;

    // 标识第一页
    private static final int PAGE_ONE = 0;

    // 标识第二页
    private static final int PAGE_TWO = 1;

    /**
     * Positions two to four hold the small banner, play-skill and skill-command rows.
     */
    private static final int PAGE_THREE = 2;

    private static final int PAGE_FOUR = 3;

    private static final int PAGE_FIVE = 4;

    private static final String TAG = CommandRecyclerAdapter.class.getSimpleName();

    // 展示数据集合
    private List<IDataBean> mDataList;

    /**
     * The single banner holder, created on first request and returned again for later requests;
     * while it is null, setOnResume does nothing.
     */
    private CommandBannerHolder mBannerHolder;

    /**
     * 适配器初始化
     *
     * @param context context
     * @param data data
     */
    public CommandRecyclerAdapter(Context context, List<IDataBean> data) {
        // A null list becomes an empty one, so later size and get calls need no null check; a
        // non-null list is kept by reference, not copied, so the adapter reads the caller's later
        // changes to it.
        super(context);
        if (data == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = data;
        }
    }

    /**
     * Example: two beans give a count of one, only the add-device row; three beans give five rows,
     * positions zero to four; four beans give six, and position five gets the default type.
     */
    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        }

        // 添加banner判断
        return mDataList.size() < DATA_LIST_MAX_ITEM ? PAGE_TWO : mDataList.size() + 2;
    }

    /**
     * Maps each position from zero to four to its own view type and anything else to the default
     * type with a warning; the data size plays no part.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == PAGE_ONE) {
            return ViewType.ADD_DEVICE_BUTTON.getValue();
        } else if (position == PAGE_TWO) {
            return ViewType.BANNER.getValue();
        } else if (position == PAGE_THREE) {
            return ViewType.BANNER_SMALL.getValue();
        } else if (position == PAGE_FOUR) {
            return ViewType.PLAY_SKILL.getValue();
        } else if (position == PAGE_FIVE) {
            return ViewType.SKILL_COMMAND.getValue();
        } else {
            Log.warn(TAG, "view type is null");
            return ViewType.DEFAULT.getValue();
        }
    }

    /**
     * Unknown types, including the default type, inflate the placeholder layout.
     */
    @Override
    public int getLayoutResId(int viewType) {
        Log.info(TAG, "getLayoutResId");
        if (ViewType.ADD_DEVICE_BUTTON.getValue() == viewType) {
            // 添加device
            return R.layout.add_device_button;
        } else if (ViewType.BANNER.getValue() == viewType) {
            return R.layout.item_banner_view;
        } else if (ViewType.BANNER_SMALL.getValue() == viewType) {
            return R.layout.all_look_command;
        } else if (ViewType.PLAY_SKILL.getValue() == viewType) {
            return R.layout.play_skill_command;
        } else if (ViewType.SKILL_COMMAND.getValue() == viewType) {
            return R.layout.skill_command;
        } else {
            return R.layout.item_placeholder;
        }
    }

    /**
     * The banner type reuses the cached holder instead of creating a new one, and any unrecognised
     * type gets a music list holder.
     */
    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        Log.info(TAG, "onCreateItemViewHolder: " + mDataList.size());
        if (ViewType.ADD_DEVICE_BUTTON.getValue() == viewType) {
            return new AddDeviceHolder(mContext, view);
        } else if (ViewType.BANNER.getValue() == viewType) {
            if (mBannerHolder == null) {
                mBannerHolder = new CommandBannerHolder(mContext, view);
            }
            return mBannerHolder;
        } else if (ViewType.BANNER_SMALL.getValue() == viewType) {
            return new ContentCommandHolder(mContext, view);
        } else if (ViewType.PLAY_SKILL.getValue() == viewType) {
            return new PlaySkillHolder(mContext, view);
        } else if (ViewType.SKILL_COMMAND.getValue() == viewType) {
            return new SkillCommandHolder(mContext, view);
        } else {
            return new MusicRecyclerViewHolder(mContext, view);
        }
    }

    /**
     * Forwards resume state to the banner holder; has no effect before the banner row has been
     * created.
     */
    public void setOnResume(boolean isResume) {
        if (mBannerHolder != null) {
            mBannerHolder.setOnResume(isResume);
        }
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder<IDataBean> holder, int position) {
        Log.info(TAG, "onBindItemViewHolder");
        // Positions past four are default rows and have no bean to bind.
        if (position < PAGE_ONE || position > PAGE_FIVE) {
            return;
        }
        // 0 是添加设备页面，不需要load 数据
        if (holder == null || position == PAGE_ONE || position == PAGE_FOUR) {
            Log.info(TAG, "no need load data");
            return;
        }
        // Position four reads index two, while positions one and two read indices zero and one;
        // with at least three beans, the minimum for these rows to exist, all these indices are in
        // range.
        if (position == PAGE_FIVE) {
            IDataBean data = mDataList.get(position - 2);
            holder.itemView.setTag(data);
            holder.updateData(data, position);
        } else {
            IDataBean data = mDataList.get(position - 1);
            // The bean is set as the row view's tag so code holding only the view can recover it.
            holder.itemView.setTag(data);
            holder.updateData(data, position);
        }
    }
}
