/*
 * Feeds a two-level expandable list of device history. Each group is a DeviceHistoryGroup whose
 * header shows its formatted group time, and each child is a DeviceHistoryListEntity showing a
 * formatted timestamp and a title picked from the event and alarm fields parsed out of its JSON
 * data. Data comes in through updateDataList2, which replaces the contents of the shared
 * groupList, and every count, lookup and view method reads groupList while holding the static
 * LOCK. View methods reuse convertView through a ViewHolder kept in its tag, and getChildView sets
 * the connector lines in setChildHolderState before bindChildData fills the text. updateDataList2
 * does not call notifyDataSetChanged, so the caller has to trigger that after replacing data.
 */
package com.huawei.smarthome.ifttt.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.CommonUtils2;
import cafebabe.DeviceHistoryGroup;
import cafebabe.FastJsonUtils2;
import cafebabe.HistoryDateUtils;
import cafebabe.LogUtil4;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.ifttt.entitys.DeviceLogDataEntity;

import java.util.List;

/**
 * 设备日志列表的适配器
 *
 */
public class IftttDeviceLogListAdapter extends BaseExpandableListAdapter {
    public static final String TAG = IftttDeviceLogListAdapter.class.getSimpleName();

    /**
     * Static, so one monitor is shared by every instance of this adapter; it keeps updateDataList2
     * from replacing groupList while a getter or view method is reading it.
     */
    public static final Object LOCK = new Object();

    // 该适配器的上下文
    public Context context;

    // 分组数据列表
    public List<DeviceHistoryGroup> groupList = CommonUtils2.newEmptyArrayList();

    /**
     * 构造函数，构造函数中，将生成适配器的上下文传入
     *
     * @param context 生成适配器的上下文
     */
    public IftttDeviceLogListAdapter(Context context) {
        // Kept for inflating row layouts and for resolving the title strings in bindChildData.
        this.context = context;
    }

    /**
     * 获取指定下标的分组数据项
     *
     * @param groupPosition 分组下标
     * @return 该位置的分组数据，位置无效时返回null
     */
    @Override
    public Object getGroup(int groupPosition) {
        synchronized (LOCK) {
            // Bounds are checked here instead of relying on List.get, so an out-of-range position
            // such as 3 in a list of 3 gives null instead of throwing.
            if (groupList.isEmpty() || groupPosition < 0 || groupPosition >= groupList.size()) {
                return null;
            }

            return groupList.get(groupPosition);
        }
    }

    /**
     * 获取分组数项
     *
     * @return 返回数据列表的大小
     */
    @Override
    public int getGroupCount() {
        synchronized (LOCK) {
            return groupList.size();
        }
    }

    /**
     * 获取所给的分组位置的分组id（此处取分组位置）
     *
     * @param groupPosition 分组数据的位置
     * @return 该分组位置的id
     */
    @Override
    public long getGroupId(int groupPosition) {
        // The position doubles as the id, and hasStableIds reports false, so ids are not expected
        // to survive a data change.
        return groupPosition;
    }

    /**
     * 根据指定的分数数据的位置获取该分组的视图控件
     *
     * @param groupPosition 分组数据的位置
     * @param isExpanded    该分组数据是否已经展开
     * @param convertView   重用的视图控件
     * @param parent        它所依附的父类控件
     * @return 返回该分组数据需要展示的视图
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            // Inflated with a null parent, so the root's XML layout params are not applied; the
            // holder is only built on this branch and is cached in the tag for reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_ifttt_scenedevice_log_item_group, null);

            holder = new ViewHolder();

            TextView textView = convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_group_tv_title);
            ViewHolder.setTitle(holder, textView);

            convertView.setTag(holder);
        } else {
            // A recycled view whose tag is not a ViewHolder leaves holder null, and that view is
            // returned below without binding.
            Object obj = convertView.getTag();

            if (obj instanceof ViewHolder) {
                holder = (ViewHolder) obj;
            }
        }

        if (holder == null) {
            return convertView;
        }

        DeviceHistoryGroup list;

        // The range check and the read happen under the lock; the title is set afterwards from the
        // local reference.
        synchronized (LOCK) {
            if (groupPosition < 0 || groupPosition >= groupList.size()) {
                LogUtil4.warnWithFile(true, TAG, "on getGroupView, groupPosition is invalid");
                // An invalid position returns null instead of a view.
                return null;
            }
            list = groupList.get(groupPosition);
        }

        if (list != null) {
            // A null group skips this, so a recycled header keeps the title it showed last.
            final String dateFormat = HistoryDateUtils.formatHistoryDate(list.getGroupTime());
            ViewHolder.getTitle(holder).setText(dateFormat);
        }
        return convertView;
    }

    /**
     * 获取所给的子列表项的数目
     *
     * @param groupPosition 子列表项在组列表项中的位置
     * @return 返回该子列表项中数据项的数量
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        synchronized (LOCK) {
            // A null result from getOrNull yields 0 children.
            DeviceHistoryGroup log = CommonUtils2.getOrNull(groupList, groupPosition);
            if (log == null) {
                return 0;
            }

            List<DeviceHistoryListEntity> child = log.getChildData();

            // A missing child list is swapped for an empty one, so the count is 0 instead of a
            // null dereference.
            if (child == null) {
                child = CommonUtils2.newEmptyArrayList();
            }

            return child.size();
        }
    }

    /**
     * 获取组中指定子项的数据
     *
     * @param groupPosition 数据列表的分组位置
     * @param childPosition 数据列表的在该分组中子项的位置
     * @return 返回该指定位置的数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        synchronized (LOCK) {
            // The child is returned only when both indices are in range and the group and its list
            // are non-null; every other case falls through to null.
            if (!groupList.isEmpty() && groupPosition >= 0 && groupPosition < groupList.size()) {
                if (groupList.get(groupPosition) == null || groupList.get(groupPosition).getChildData() == null) {
                    return null;
                }

                List<DeviceHistoryListEntity> childDatas = groupList.get(groupPosition).getChildData();

                if (childPosition >= 0 && childPosition < childDatas.size()) {
                    return childDatas.get(childPosition);
                }
            }

            return null;
        }
    }

    /**
     * 获取数据列表在组中某个子项的id
     *
     * @param groupPosition 分组数据的位置
     * @param childPosition 子列表数据项的位置
     * @return 该子列表数据项的id
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the index within its own group, so children of different groups share ids.
        return childPosition;
    }

    /**
     * 根据指定的分组和子项获取该数据列表中的视图控件
     *
     * @param groupPosition 分组的位置
     * @param childPosition 子项的位置
     * @param isLastChild   所给的指定子项是否为该分组的最后一个子项
     * @param convertView   重用的视图控件
     * @param parent        它所依附的父视图控件
     * @return 返回创建的视图控件
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            // Only a fresh inflation wires up the six widget references; recycled rows get them
            // back from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_ifttt_scenedevice_log_item_child, null);

            holder = new ViewHolder();

            View viewUp = convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_v_left_line_up);
            View viewDown = convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_v_left_line_down);
            ViewHolder.setLineUp(holder, viewUp);
            ViewHolder.setLineDown(holder, viewDown);

            TextView dateView = convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_tv_date);
            ViewHolder.setDate(holder, dateView);

            TextView titleView = convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_tv_title);
            ViewHolder.setTitle(holder, titleView);

            TextView statusView = convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_tv_status);
            ViewHolder.setStatus(holder, statusView);

            ImageView rightImgView = convertView.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_img_right);
            ViewHolder.setRightImage(holder, rightImgView);
            convertView.setTag(holder);
        } else {
            Object obj = convertView.getTag();

            if (obj instanceof ViewHolder) {
                holder = (ViewHolder) obj;
            }
        }

        if (holder == null) {
            return convertView;
        }

        // The lines are reset before the data lookup, so a recycled row gets its top and bottom
        // connectors set again even when no entity is bound below.
        setChildHolderState(groupPosition, childPosition, holder);

        synchronized (LOCK) {
            if (!groupList.isEmpty() && groupPosition < groupList.size() && groupPosition >= 0) {
                List<DeviceHistoryListEntity> historyEntities = groupList.get(groupPosition).getChildData();

                // When the index is past the end, the row keeps the text from its previous use;
                // only the lines and hidden widgets were updated.
                if (historyEntities.isEmpty() || childPosition >= historyEntities.size()) {
                    return convertView;
                }

                DeviceHistoryListEntity historyEntity = historyEntities.get(childPosition);

                if (historyEntity != null) {
                    // This runs while LOCK is still held, so the JSON parsing in bindChildData
                    // also happens inside the lock.
                    bindChildData(historyEntity, holder);
                }
            }
        }

        return convertView;
    }

    /**
     * 该列表项的id是否定值，若是则为true，否则为false
     *
     * @return 定值则返回true，反之false
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 判断表中的某个子项是否可选
     *
     * @param groupPosition 分组的位置
     * @param childPosition 子项的位置
     * @return 该子项是否可选，选中则返回true，反之false
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 刷新数据并更新适配器的方法
     *
     * @param dataEntities 数据列表
     */
    public void updateDataList2(List<DeviceHistoryGroup> dataEntities) {
        // A null list is logged and ignored, leaving the current groups in place; an empty list
        // clears them all.
        if (dataEntities == null) {
            LogUtil4.warnWithFile(true, TAG, " updateDataList() input param list is null.");
            return;
        }

        synchronized (LOCK) {
            // Clear and addAll run under one lock so readers never see a half-filled list, and the
            // adapter keeps its own list instead of the caller's.
            groupList.clear();
            groupList.addAll(dataEntities);
        }
    }

    /**
     * 展示子项的方法，展示子项分类展示
     *
     * @param groupPosition 分组数据的位置
     * @param childPosition 该分组所展示的子数据的位置
     * @param holder        子项的视图控制器
     */
    public final void setChildHolderState(int groupPosition, int childPosition, ViewHolder holder) {
        // Child rows always hide the status text and right icon; nothing in this adapter makes
        // them visible.
        ViewHolder.getRightImage(holder).setVisibility(View.GONE);
        ViewHolder.getStatus(holder).setVisibility(View.GONE);

        // The upper connector is hidden on the first child, so the timeline starts at the group's
        // first entry.
        if (childPosition == 0) {
            ViewHolder.getLineUp(holder).setVisibility(View.INVISIBLE);
        } else {
            ViewHolder.getLineUp(holder).setVisibility(View.VISIBLE);
        }
        synchronized (LOCK) {
            // An out-of-range group logs and returns, leaving the lower line as the recycled view
            // had it.
            if (groupPosition < 0 || groupPosition >= groupList.size()) {
                LogUtil4.warnWithFile(true, TAG, "on setChildHolderState, groupPosition is invalid");
                return;
            }
            // The lower connector is hidden on the last child: in a group of 3, child 0 hides the
            // top, child 2 hides the bottom and child 1 shows both, while a single child hides
            // both.
            if (childPosition == groupList.get(groupPosition).getChildData().size() - 1) {
                ViewHolder.getLineDown(holder).setVisibility(View.INVISIBLE);
            } else {
                ViewHolder.getLineDown(holder).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示子项的日期信息，设备状态信息等
     *
     * @param historyEntity 设备数据信息
     * @param holder        数据封装类
     */
    public final void bindChildData(DeviceHistoryListEntity historyEntity, ViewHolder holder) {
        // The entity's data string is parsed on every bind, and a null result leaves the title
        // unchanged.
        DeviceLogDataEntity dataEntity = FastJsonUtils2.parseObjectOfClass(historyEntity.getData(),
                DeviceLogDataEntity.class);

        // 事件状态展示，1为打开，其余为关闭
        if (dataEntity != null && dataEntity.getEvent() >= 0) {
            if (dataEntity.getEvent() == 1) {
                ViewHolder.getTitle(holder).setText(
                        context.getResources().getString(R.string.device_reaction_doorSensor_log_1));
            } else {
                ViewHolder.getTitle(holder).setText(
                        context.getResources().getString(R.string.device_reaction_doorSensor_log_0));
            }
        }

        // 告警状态展示
        if (dataEntity != null && dataEntity.getAlarm() >= 0) {
            // The alarm check runs after the event check, so when both fields are 0 or more the
            // alarm text replaces the door text.
            ViewHolder.getTitle(holder).setText(
                context.getResources().getString(R.string.device_reaction_alarm_log_0));
        }

        // 将时间戳转换为日期
        final String dateFormat = HistoryDateUtils.formatTime(historyEntity.getTimestamp());
        // The date is set for every bound row, even when the data string failed to parse.
        ViewHolder.getDate(holder).setText(dateFormat);
    }

    /**
     * 内部封装类，分组、子项视图控制器
     */
    public static class ViewHolder {
        // 标题控件
        public TextView title;

        // 左线条的上半部分
        public View lineUp;

        // 左线条的下半部分
        public View lineDown;

        // 日期控件
        public TextView date;

        // 状态提示控件
        public TextView status;

        // 右侧图标控件
        public ImageView rightImage;

        /**
         * 获取标题控件
         *
         * @param viewHolder 数据封装类
         * @return 标题控件
         */
        public static TextView getTitle(ViewHolder viewHolder) {
            return viewHolder.title;
        }

        /**
         * 设置标题控件
         *
         * @param viewHolder 数据封装类
         * @param title      标题
         * @return 标题控件
         */
        public static TextView setTitle(ViewHolder viewHolder, TextView title) {
            // Like the other accessors, this takes the holder as an argument, and each setter
            // returns the view it just stored.
            viewHolder.title = title;
            return viewHolder.title;
        }

        /**
         * 获取左线条上边
         *
         * @param viewHolder 数据封装类
         * @return 左线条上边
         */
        public static View getLineUp(ViewHolder viewHolder) {
            return viewHolder.lineUp;
        }

        /**
         * 设置左线条上边
         *
         * @param viewHolder 数据封装类
         * @param lineUp     线条上边
         * @return 左线条上边
         */
        public static View setLineUp(ViewHolder viewHolder, View lineUp) {
            viewHolder.lineUp = lineUp;
            return viewHolder.lineUp;
        }

        /**
         * 获取左线条下边
         *
         * @param viewHolder 数据封装类
         * @return 左线条下边
         */
        public static View getLineDown(ViewHolder viewHolder) {
            return viewHolder.lineDown;
        }

        /**
         * 设置左线条下边
         *
         * @param viewHolder 数据封装类
         * @param lineDown   左线条下边
         * @return 左线条下边
         */
        public static View setLineDown(ViewHolder viewHolder, View lineDown) {
            viewHolder.lineDown = lineDown;
            return viewHolder.lineDown;
        }

        /**
         * 获取日期控件
         *
         * @param viewHolder 数据封装类
         * @return 日期控件
         */
        public static TextView getDate(ViewHolder viewHolder) {
            return viewHolder.date;
        }

        /**
         * 设置日期控件
         *
         * @param viewHolder 数据封装类
         * @param date       日期控件
         * @return 日期控件
         */
        public static TextView setDate(ViewHolder viewHolder, TextView date) {
            viewHolder.date = date;
            return viewHolder.date;
        }

        /**
         * 获取状态提示控件
         *
         * @param viewHolder 数据封装类
         * @return 状态提示控件
         */
        public static TextView getStatus(ViewHolder viewHolder) {
            return viewHolder.status;
        }

        /**
         * 设置状态提示控件
         *
         * @param viewHolder 数据封装类
         * @param status     状态提示控件
         * @return 状态提示控件
         */
        public static TextView setStatus(ViewHolder viewHolder, TextView status) {
            viewHolder.status = status;
            return viewHolder.status;
        }

        /**
         * 获取右图像控件
         *
         * @param viewHolder 数据封装类
         * @return 右图像控件
         */
        public static ImageView getRightImage(ViewHolder viewHolder) {
            return viewHolder.rightImage;
        }

        /**
         * 设置右图像控件
         *
         * @param viewHolder 数据封装类
         * @param rightImage 右图像控件
         * @return 右图像控件
         */
        public static ImageView setRightImage(ViewHolder viewHolder, ImageView rightImage) {
            viewHolder.rightImage = rightImage;
            return viewHolder.rightImage;
        }
    }
}
