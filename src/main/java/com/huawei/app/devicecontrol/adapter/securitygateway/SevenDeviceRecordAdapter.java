/*
 * Displays device log entries grouped by day in an expandable list. groups holds one date string
 * per group, and children holds that group's entries at the same index. Each entry is a ChildItem
 * with a description and a SmartData that carries a rule id and a success flag. setData stores the
 * showResult flag, replaces the data through updateData and refreshes the list. getGroupView turns
 * the first two dates into relative day labels. getChildView shows each entry's description and,
 * when showResult is set, a colored success or failure label.
 */
package com.huawei.app.devicecontrol.adapter.securitygateway;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceHistoryUtils;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

/**
 * 七代设备日志列表adapter
 */
public class SevenDeviceRecordAdapter extends BaseExpandableListAdapter {
    public Context context;
    /**
     * Group date labels. Index i here pairs with index i in children.
     */
    public final ArrayList<String> groups = new ArrayList<>(10);
    /**
     * A null inner list counts as a group with no children in getChildrenCount and getChildId.
     */
    public final ArrayList<ArrayList<ChildItem>> children = new ArrayList<>(10);

    /**
     * When true, child rows show the execution result; when false, they show only the description.
     */
    public boolean showResult = true;

    public SevenDeviceRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each argument replaces its list only when it is not null. Passing null for one argument
     * keeps that list's old contents, so the two lists can end up with different lengths. This
     * method does not refresh the view; setData does that.
     */
    public final void updateData(ArrayList<String> newGroups, ArrayList<ArrayList<ChildItem>> newChildren) {
        if (newGroups != null) {
            groups.clear();
            groups.addAll(newGroups);
        }
        if (newChildren != null) {
            children.clear();
            children.addAll(newChildren);
        }
    }

    /**
     * 设置数据，并刷新列表显示的状态
     *
     * @param newGroups        分组数据
     * @param newChildren      子项(日志条目)数据
     * @param isOwner          是否显示执行结果
     */
    public void setData(ArrayList<String> newGroups, ArrayList<ArrayList<ChildItem>> newChildren, boolean isOwner) {
        // The flag is set before the refresh so that every row is redrawn in the new mode.
        this.showResult = isOwner;
        updateData(newGroups, newChildren);
        // 通知列表更新
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for a group or child index outside its list, and for a group whose list is
        // null.
        if (groupPosition < 0 || groupPosition >= children.size()) {
            return null;
        }
        ArrayList<ChildItem> childItems = children.get(groupPosition);
        if (childItems == null || childPosition < 0 || childPosition >= childItems.size()) {
            return null;
        }
        return childItems.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child's place in a flattened list of all children. With groups of sizes 3
        // and 2, child 1 of group 1 gets 3 + 1 = 4. This gives every child a unique id across
        // groups, which matches hasStableIds returning true.
        int sum = 0;
        for (int i = 0; i < groupPosition; i++) {
            if (children.get(i) != null) {
                // 累加前面各分组包含的子项数量
                sum += children.get(i).size();
            }
        }
        return sum + childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
        ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // A new row has its three child views stored in a holder. A reused row whose tag is not a
        // ChildViewHolder is returned without being bound.
        if (convertView == null) {
            // 加载子项布局
            convertView = LayoutInflater.from(context).inflate(R.layout.device_record_smart_child, null);
            // 持有控件的引用
            childViewHolder = new ChildViewHolder();
            ChildViewHolder.setMainView(childViewHolder, (TextView) convertView.findViewById(R.id.main_text));
            ChildViewHolder.setResultView(childViewHolder, (TextView) convertView.findViewById(R.id.text));
            ChildViewHolder.setRightArea(childViewHolder, (FrameLayout) convertView.findViewById(R.id.right_area));
            convertView.setTag(childViewHolder);
        } else {
            Object localChildHolder = convertView.getTag();
            if (localChildHolder instanceof ChildViewHolder) {
                childViewHolder = (ChildViewHolder) localChildHolder;
            } else {
                return convertView;
            }
        }
        // Positions with no data return the row with its previous content.
        if (groupPosition < 0 || groupPosition >= children.size() || children.get(groupPosition) == null
            || childPosition < 0 || childPosition >= children.get(groupPosition).size()) {
            return convertView;
        }

        if (showResult) {
            ChildViewHolder.getMainView(childViewHolder).setText(ChildItem.getMainTextOf(
                children.get(groupPosition).get(childPosition)));
            ChildViewHolder.getResultView(childViewHolder).setVisibility(View.VISIBLE);
            ChildViewHolder.getRightArea(childViewHolder).setVisibility(View.VISIBLE);
            // 设置执行的结果
            if (SmartData.isSuccess(ChildItem.getSmartDataOf(children.get(groupPosition).get(childPosition)))) {
                ChildViewHolder.getResultView(childViewHolder).setText(
                    context.getResources().getString(R.string.seven_auto_execute_sucess));
                ChildViewHolder.getResultView(childViewHolder).setTextColor(
                    ContextCompat.getColor(context, R.color.seven_record_sucess));
            } else {
                ChildViewHolder.getResultView(childViewHolder).setText(
                    context.getResources().getString(R.string.log_list_reason_default));
                ChildViewHolder.getResultView(childViewHolder).setTextColor(
                    ContextCompat.getColor(context, R.color.seven_record_failed));
            }
        } else {
            // 设置日志的描述
            ChildViewHolder.getMainView(childViewHolder).setText(ChildItem.getMainTextOf(
                children.get(groupPosition).get(childPosition)));
            // Both result views are hidden, leaving only the description when showResult is false.
            ChildViewHolder.getResultView(childViewHolder).setVisibility(View.GONE);
            ChildViewHolder.getRightArea(childViewHolder).setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition >= 0 && children.size() > groupPosition && children.get(groupPosition) != null) {
            return children.get(groupPosition).size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= groups.size()) {
            return null;
        }
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.device_record_item_group, null);
        }
        String dateWeek;
        // Only groups 0 and 1 pass their raw date string through formatRelativeDay. From group 2
        // onward the string is shown as it is. groups.get is called directly here, so
        // groupPosition must be within groups.
        if (groupPosition <= 1) {
            dateWeek = DeviceHistoryUtils.formatRelativeDay(context, groups.get(groupPosition));
        } else {
            dateWeek = groups.get(groupPosition);
        }
        // The root of the group layout serves as the label itself. A root that is not a TextView
        // is returned without text.
        if (convertView instanceof TextView) {
            ((TextView) convertView).setText(dateWeek);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Group ids are positions and child ids come from the flattened count in getChildId, so
        // both stay unique while the data is unchanged.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }

    /**
     * Holds the description text, result label and right-side container of one child row. They are
     * set once when the row is inflated.
     */
    public static class ChildViewHolder {
        public TextView mainView;
        public TextView resultView;
        public FrameLayout rightArea;

        public static TextView getMainView(ChildViewHolder holder) {
            return holder.mainView;
        }

        public static TextView setMainView(ChildViewHolder holder, TextView mainView) {
            holder.mainView = mainView;
            return holder.mainView;
        }

        public static TextView getResultView(ChildViewHolder holder) {
            return holder.resultView;
        }

        public static TextView setResultView(ChildViewHolder holder, TextView resultView) {
            holder.resultView = resultView;
            return holder.resultView;
        }

        public static FrameLayout getRightArea(ChildViewHolder holder) {
            return holder.rightArea;
        }

        public static FrameLayout setRightArea(ChildViewHolder holder, FrameLayout rightArea) {
            holder.rightArea = rightArea;
            return holder.rightArea;
        }
    }

    /**
     * One log entry under a day group: the text to show and the linked rule's outcome.
     * getChildView reads both through the static accessors.
     */
    public static class ChildItem {
        /**
         * 日志描述
         */
        public String mainText;
        /**
         * 联动数据
         */
        public SmartData smartData;

        public void setMainText(String mainText) {
            this.mainText = mainText;
        }

        public void setSmartData(SmartData smartData) {
            this.smartData = smartData;
        }

        public SmartData getSmartData() {
            return smartData;
        }

        public static String getMainTextOf(ChildItem childItem) {
            return childItem.mainText;
        }

        public static SmartData getSmartDataOf(ChildItem childItem) {
            return childItem.smartData;
        }
    }

    /**
     * Outcome of one linkage rule run. The static isSuccess reads the flag from the given instance
     * and picks the success or failure label.
     */
    public static class SmartData {
        public String ruleId;
        public boolean success;

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public void setSuccess(boolean isSuccess) {
            this.success = isSuccess;
        }

        public static boolean isSuccess(SmartData smartData) {
            return smartData.success;
        }
    }
}
