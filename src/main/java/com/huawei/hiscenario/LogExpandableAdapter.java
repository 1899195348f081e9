/*
 * Drives an expandable list of execution logs. Each group is a LogItemGroup whose time stamp is
 * shown as a date and weekday, and each of its children is one ScenarioLogRespBean. Each child is
 * drawn as its own nested CustomExpListView, backed by a ScenarioLogAdapter that holds only that
 * entry, so its action results expand inside the row. Clicks on an action result go to
 * OnLogChildClickListener. Group expansion state is copied back into the LogItemGroup model. Group
 * and child ids are their positions.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.executelog.view.CustomExpListView;
import com.huawei.hiscenario.service.bean.executelog.LogItemGroup;
import com.huawei.hiscenario.service.bean.executelog.ScenarioLogRespActionResult;
import com.huawei.hiscenario.service.bean.executelog.ScenarioLogRespBean;
import com.huawei.hiscenario.util.CalendarUtil;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LogExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final List<LogItemGroup> groups;
    public final OnLogChildClickListener clickListener;

    public LogExpandableAdapter(Context context, List<LogItemGroup> groups, OnLogChildClickListener listener) {
        this.groups = groups;
        this.context = context;
        this.clickListener = listener;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A new row is inflated on every call and the passed view is not used. The holder set as
        // the tag belongs only to this new row.
        View view2 = LayoutInflater.from(context).inflate(R.layout.item_ifttt_log_list_time, null);

        groupViewHolder = new GroupViewHolder();
        groupViewHolder.dateView = (TextView) view2.findViewById(R.id.log_tv_date);
        groupViewHolder.iconView = (ImageView) view2.findViewById(R.id.layout_ifttt_scenedevice_log_item_child_img_right);
        view2.setTag(groupViewHolder);

        // For an out-of-range position or a null group, the date text stays empty, but the arrow
        // and content description are still set.
        if (!groups.isEmpty() && groupPosition < groups.size() && groupPosition >= 0) {
            LogItemGroup itemGroup = groups.get(groupPosition);
            if (itemGroup != null) {
                // A time string that cannot be parsed falls back to 0 before it is formatted.
                long mGroupTime = SafeNumber.parseLong(itemGroup.getTime(), 0L);
                groupViewHolder.dateView.setText(CalendarUtil.timeStampToDate(mGroupTime) + " " + CalendarUtil.stamp2Week(mGroupTime));
            }
        }
        if (isExpanded) {
            // The spoken "already up" or "already down" text is appended to the date, so
            // accessibility announces the state that matches the arrow.
            groupViewHolder.dateView.setContentDescription(groupViewHolder.dateView.getText() + context.getString(R.string.hiscenario_edit_already_up_voice));
            groupViewHolder.iconView.setImageDrawable(context.getDrawable(R.drawable.hiscenario_log_arrow_up));
        } else {
            groupViewHolder.dateView.setContentDescription(groupViewHolder.dateView.getText() + context.getString(R.string.hiscenario_edit_already_down_voice));
            groupViewHolder.iconView.setImageDrawable(context.getDrawable(R.drawable.hiscenario_log_arrow_down));
        }
        return view2;
    }

    public static final class GroupViewHolder {
        public TextView dateView;

        public ImageView iconView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null groups list gives 0 children, and so does a group whose child list is null.
        if (groups == null) {
            return 0;
        }
        List<ScenarioLogRespBean> listChild = groups.get(groupPosition).getMChildData();
        if (listChild == null) {
            listChild = new ArrayList<>();
        }
        return listChild.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The returned view is the nested list itself, not the inflated root. Its adapter holds a
        // single group made from this child.
        View inflaterView = LayoutInflater.from(context).inflate(R.layout.hiscenario_log_action_result, null);
        final CustomExpListView customExpListView = (CustomExpListView) inflaterView.findViewById(R.id.hiscenario_action_result_list);
        final ArrayList arrayList = new ArrayList();
        // getChild drops action results that have no name before the entry reaches
        // ScenarioLogAdapter.
        final ScenarioLogRespBean child = getChild(groupPosition, childPosition);
        arrayList.add(child);
        customExpListView.setAdapter(new ScenarioLogAdapter(context, arrayList));
        customExpListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView,
                                        View view,
                                        int groupPos,
                                        final long id) {
                // When an entry has no action results, the expand arrow is hidden and true
                // consumes the click, so that group never expands.
                if (child.getActionResultList() == null || child.getActionResultList().size() == 0) {
                    ImageView imageView = view.findViewById(R.id.hiscenario_expand_image);
                    imageView.setVisibility(View.GONE);
                    return true;
                }
                final HwTextView hwTextView = view.findViewById(R.id.tv_execute_status);
                // Expansion is checked before the list toggles. An expanded group is about to
                // collapse, so it gets the down arrow, the "already down" description and a
                // visible empty_ll_view. The else branch sets the opposite state.
                if (customExpListView.isGroupExpanded(groupPos)) {
                    final ImageView imageView2 = view.findViewById(R.id.hiscenario_expand_image);
                    final View childFrameLayout = view.findViewById(R.id.empty_ll_view);
                    hwTextView.setContentDescription(hwTextView.getText() + context.getString(R.string.hiscenario_edit_already_down_voice));
                    childFrameLayout.setVisibility(View.VISIBLE);
                    imageView2.setBackground(context.getDrawable(R.drawable.hiscenario_log_arrow_down));
                } else {
                    final ImageView imageView2 = view.findViewById(R.id.hiscenario_expand_image);
                    final View childFrameLayout = view.findViewById(R.id.empty_ll_view);
                    hwTextView.setContentDescription(hwTextView.getText() + context.getString(R.string.hiscenario_edit_already_up_voice));
                    childFrameLayout.setVisibility(View.GONE);
                    imageView2.setBackground(context.getDrawable(R.drawable.hiscenario_log_arrow_up));
                }
                // Returning false lets the list run its default expand or collapse.
                return false;
            }
        });

        customExpListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView,
                                        View view,
                                        int groupPos,
                                        final int childPos,
                                        long id) {
                // arrayList holds one entry, so groupPos indexes that child. number is its action
                // count after getChild's filtering.
                int number = ((ScenarioLogRespBean) arrayList.get(groupPos)).getActionResultList().size();
                String scenarioId = ((ScenarioLogRespBean) arrayList.get(groupPos)).getScenarioId();
                if (clickListener != null) {
                    clickListener.onChildClicked(childPos, number, scenarioId, ((ScenarioLogRespBean) arrayList.get(groupPos)).isNeedJump());
                }
                return false;
            }
        });

        return customExpListView;
    }

    public interface OnLogChildClickListener {
        void onChildClicked(int childPosition, int actionCount, String scenarioId, boolean needJump);
    }

    @Override
    public ScenarioLogRespBean getChild(int groupPosition, int childPosition) {
        // This changes the bean's own action result list by removing every non-null result with an
        // empty action name. The same bean is then returned. Repeated calls remove nothing more.
        ScenarioLogRespBean deviceBean = groups.get(groupPosition).getMChildData().get(childPosition);
        if (deviceBean.getActionResultList() != null && deviceBean.getActionResultList().size() > 0) {
            Iterator<ScenarioLogRespActionResult> iterator = deviceBean.getActionResultList().iterator();
            while (iterator.hasNext()) {
                ScenarioLogRespActionResult next = iterator.next();
                if (next != null && TextUtils.isEmpty(next.getActionName())) {
                    iterator.remove();
                }
            }
        }
        return groups.get(groupPosition).getMChildData().get(childPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        // The model keeps the expansion state so it can be restored later.
        groups.get(groupPosition).setExpanded(false);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        groups.get(groupPosition).setExpanded(true);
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
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Ends the loading state: hides the progress bar, and shows the no-data hint when no log group
     * is loaded.
     */
    public void isLoadOjbkFlag(LinearLayout noDataLayout, HwProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
        noDataLayout.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
