/*
 * Feeds an expandable list of scenario execution logs: each group row is one ScenarioLogRespBean,
 * and its child rows are that entry's action results plus one extra trailing row. getGroupView
 * binds the header through the inner ViewHolder. As a side effect it replaces an empty action list
 * with a new list and, for some result codes, inserts a placeholder result; getChildrenCount and
 * getChildView later read both. getChildView turns each result's error code into a summary string
 * and uses the trailing row for the jump and settings buttons. The adapter keeps the caller's list
 * reference, so changes to that list show on the next redraw.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.executelog.ScenarioLogRespActionResult;
import com.huawei.hiscenario.service.bean.executelog.ScenarioLogRespBean;
import com.huawei.hiscenario.util.CalendarUtil;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Groups index straight into scenarioLogs. Group ids equal group positions and child ids equal
 * child positions, so child ids repeat across groups; hasStableIds reports false, so the list view
 * does not rely on them.
 */
public final class ScenarioLogAdapter extends BaseExpandableListAdapter {
    /**
     * Serves both as the group and child count for missing data and as the index of the first
     * child row.
     */
    public static final int DEFAULT_INDEX = 0;
    public final Context context;
    /**
     * Holds the caller's list itself, and getGroupView writes into its beans, so the caller sees
     * the normalised action lists and placeholders.
     */
    public final ArrayList<ScenarioLogRespBean> scenarioLogs;

    public ScenarioLogAdapter(Context context, ArrayList<ScenarioLogRespBean> listScenarioLogRespBean) {
        this.context = context;
        this.scenarioLogs = listScenarioLogRespBean;
    }

    @Override
    public final int getGroupCount() {
        // A null list gives zero groups rather than failing.
        return scenarioLogs != null ? scenarioLogs.size() : DEFAULT_INDEX;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Counts one row per action result plus a trailing row, so three results give four
        // children and an empty list gives one. A null list gives zero, which holds only until
        // getGroupView replaces it with an empty list.
        return scenarioLogs.get(groupPosition).getActionResultList() != null ? scenarioLogs.get(groupPosition).getActionResultList().size() + 1 : DEFAULT_INDEX;
    }

    @Override
    public final ScenarioLogRespBean getGroup(int groupPosition) {
        // Returns null for a null or empty list; other callers in this class dereference the
        // result directly.
        if (scenarioLogs != null && scenarioLogs.size() > 0) {
            return scenarioLogs.get(groupPosition);
        }
        return null;
    }

    @Override
    public final ScenarioLogRespActionResult getChild(int groupPosition, int childPosition) {
        // Returns null for the trailing row, where childPosition equals the list size, and for an
        // empty or null list. getChildView uses that null to skip the per-action text.
        if (scenarioLogs.get(groupPosition).getActionResultList() != null && scenarioLogs.get(groupPosition).getActionResultList().size() > 0 && childPosition < scenarioLogs.get(groupPosition).getActionResultList().size()) {
            return scenarioLogs.get(groupPosition).getActionResultList().get(childPosition);
        }
        return null;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Only the child position is returned, so child 0 of every group has id 0.
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean groupManyId, View convertView, ViewGroup insetViewDelegate) {
        ViewHolder viewHolder;
        // A new header view is inflated only when none is recycled; the larger layout is chosen
        // when AppUtils.isFontScaleL is true. The ViewHolder is stored as the tag so recycled
        // views skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(AppUtils.isFontScaleL() ? R.layout.item_log_list_data_big : R.layout.item_log_list_data, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = FindBugs.cast(convertView.getTag());
        }
        viewHolder.bind(scenarioLogs.get(groupPosition));
        // After this step the list is never null, so getChildrenCount reports at least one child,
        // the trailing row, for this group.
        if (CollectionUtils.isEmpty(scenarioLogs.get(groupPosition).getActionResultList())) {
            scenarioLogs.get(groupPosition).setActionResultList(new ArrayList<>());
        }
        // Results without any action entries get a placeholder entry carrying the result code
        switch (scenarioLogs.get(groupPosition).getActionResult()) {
            // The size check means later redraws of the same group never add a second placeholder.
            // The placeholder carries only an error code, and getChildView's -407, -408 and -409
            // branches hide the title, so its missing action name is not shown.
            case -409:
                if (scenarioLogs.get(groupPosition).getActionResultList().size() <= 0) {
                    scenarioLogs.get(groupPosition)
                        .getActionResultList()
                        .add(ScenarioLogRespActionResult.builder()
                            .errCode("-409")
                            .build());
                }
                break;
            case -408:
                if (scenarioLogs.get(groupPosition).getActionResultList().size() <= 0) {
                    scenarioLogs.get(groupPosition)
                        .getActionResultList()
                        .add(ScenarioLogRespActionResult.builder()
                            .errCode("-408")
                            .build());
                }
                break;
            case -407:
                if (scenarioLogs.get(groupPosition).getActionResultList().size() <= 0) {
                    scenarioLogs.get(groupPosition)
                        .getActionResultList()
                        .add(ScenarioLogRespActionResult.builder()
                            .errCode("-407")
                            .build());
                }
                break;
            default:
                break;
        }
        // The expand arrow shows only when the group has at least one real or placeholder result.
        // A group with an empty list still reports one child but shows no arrow.
        final ImageView imageView = convertView.findViewById(R.id.hiscenario_expand_image);
        if (scenarioLogs.get(groupPosition).getActionResultList() != null && scenarioLogs.get(groupPosition).getActionResultList().size() != 0) {
            imageView.setVisibility(View.VISIBLE);
            return convertView;
        }
        imageView.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Each child row is inflated fresh and convertView is ignored, so every row starts from
        // its layout's default visibility and no state from an earlier row carries over.
        convertView = layoutInflater.inflate(R.layout.hiscenario_activity_action_item, null);
        // An empty result list yields the empty-state layout instead; this happens for groups
        // whose list getGroupView left empty, where the only child is the trailing row.
        if (CollectionUtils.isEmpty(getGroup(groupPosition).getActionResultList())) {
            return LayoutInflater.from(context).inflate(R.layout.hiscenario_log_expand_empty_view, null);
        }
        HwTextView result = convertView.findViewById(R.id.hiscenario_log_flow_result);
        HwTextView titleHwTextView = convertView.findViewById(R.id.hiscenario_action_title);
        HwTextView actionResultHwTextView = convertView.findViewById(R.id.hiscenario_action_result);
        HwTextView goToSettingBtn = convertView.findViewById(R.id.hiscenario_log_go_to_setting);
        HwTextView goToApplicationList = convertView.findViewById(R.id.hiscenario_log_to_detailFragment);
        LinearLayout actionDetailLinear = convertView.findViewById(R.id.hiscenairo_log_action_detail);
        // Only the trailing row has a position at or past the list size. It hides the action text
        // and shows the jump link when the group needs a jump, and the settings button when the
        // group's result is -407. The string comparison matches the integer code exactly.
        if (getGroup(groupPosition).getActionResultList().size() <= childPosition) {
            actionResultHwTextView.setVisibility(View.GONE);
            titleHwTextView.setVisibility(View.GONE);
            result.setVisibility(View.GONE);
            goToSettingBtn.setVisibility(View.GONE);
            goToApplicationList.setVisibility(View.GONE);
            if (getGroup(groupPosition).isNeedJump()) {
                goToApplicationList.setVisibility(View.VISIBLE);
            }
            if (Objects.equals(String.valueOf(getGroup(groupPosition).getActionResult()), String.valueOf(-407))) {
                goToSettingBtn.setVisibility(View.VISIBLE);
            }
        }
        // Only the trailing row's detail block changes margins. The top margin is always 2dp; the
        // bottom margin becomes 12dp when either button is visible, leaving room below it, and 0
        // otherwise.
        if (getGroup(groupPosition).getActionResultList().size() == childPosition) {
            if (actionDetailLinear.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) actionDetailLinear.getLayoutParams();
                if (goToSettingBtn.getVisibility() == View.GONE && goToApplicationList.getVisibility() == View.GONE) {
                    layoutParams.setMargins(0, DensityUtils.dipToPx(context, 2.0F), 0, 0);
                } else {
                    layoutParams.setMargins(0, DensityUtils.dipToPx(context, 2.0F), 0, DensityUtils.dipToPx(context, 12.0F));
                }
                actionDetailLinear.setLayoutParams(layoutParams);
            }
        } else {
            // Rows before the trailing row only log and keep their layout margins.
            FastLogger.debug("Do not need jump to scenario");
        }
        int actionResult = getGroup(groupPosition).getActionResult();
        // Only the first child row carries the group-level flow line, and only when a result
        // exists there. A group with results at least lists its first result, so the line appears
        // once per group.
        if (childPosition == DEFAULT_INDEX && getChild(groupPosition, childPosition) != null) {
            // This marker code hides both the action title and its result line, so only the flow
            // line below remains for that row.
            if (Objects.equals(getChild(groupPosition, childPosition).getErrCode(), "log_distinguishing_flow_action")) {
                actionResultHwTextView.setVisibility(View.GONE);
                titleHwTextView.setVisibility(View.GONE);
            }
            // Group codes -406, -404 and -403 each show a fixed explanation line, and -406 also
            // shows the settings button. Every other code hides the line.
            switch (actionResult) {
                case -406:
                    result.setVisibility(View.VISIBLE);
                    goToSettingBtn.setVisibility(View.VISIBLE);
                    result.setText(context.getString(R.string.hiscenario_log_unlock_confirm_ignores));
                    break;
                case -404:
                    result.setVisibility(View.VISIBLE);
                    result.setText(context.getString(R.string.hiscenario_log_unlock_confirm_timeout));
                    break;
                case -403:
                    result.setVisibility(View.VISIBLE);
                    result.setText(context.getString(R.string.hiscenario_log_notification_close));
                    break;
                default:
                    result.setVisibility(View.GONE);
            }
        }

        // Every row, including the trailing one, gets a settings listener bound to this adapter
        // and group position; the button itself is visible only in the cases set above.
        goToSettingBtn.setOnClickListener(new GoToAppDetailListener(this, groupPosition));
        // Skipped for the trailing row because getChild returns null there, so that row shows only
        // the buttons and no action text.
        if (getChild(groupPosition, childPosition) != null) {
            ScenarioLogRespActionResult scenarioLogRespActionResult = getChild(groupPosition, childPosition);
            titleHwTextView.setText(scenarioLogRespActionResult.getActionName());
            String errCode = scenarioLogRespActionResult.getErrCode();
            // Codes "0" and "92026" both count as success and get plain success text with no
            // colour span.
            if (Objects.equals(errCode, "0") || Objects.equals(errCode, "92026")) {
                actionResultHwTextView.setText(R.string.hiscenario_execute_success);
            } else {
                String contentSummary;
                // Informational results keep the default text colour
                boolean highlightError = true;
                // A non-null code is looked up in the table below; each case sets contentSummary
                // before the span is built.
                if (errCode != null) {
                    switch (errCode) {
                        case "-221":
                        case "92042":
                            // Most failure cases use the same pattern: the shared heading resource
                            // and the " - " separator come first, and the case's reason resource
                            // is appended by appendResStringAndBuild. The result reads as heading,
                            // separator, reason.
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_get_location_failed,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "-407":
                            contentSummary = StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - ")
                                .append(context.getString(R.string.hiscenario_log_notification_permission_unable)).toString();
                            // The -407 placeholder has no action name, so the title is hidden and
                            // the summary alone explains the missing notification permission.
                            titleHwTextView.setVisibility(View.GONE);
                            break;
                        case "-408":
                            contentSummary = StringResourceUtils.appendResString(context, R.string.hiscenario_log_user_confirm_timeout, new StringBuilder(), " - ")
                                .append(context.getString(R.string.hiscenario_log_ask_before_running_tip)).toString();
                            titleHwTextView.setVisibility(View.GONE);
                            // Timeouts waiting for the user's confirmation are shown without the
                            // error colour.
                            highlightError = false;
                            break;
                        case "-409":
                            // An ignored notification is shown as a plain tip with no heading and
                            // no error colour.
                            contentSummary = context.getString(R.string.hiscenario_log_user_ignore_message_notify_tip);
                            titleHwTextView.setVisibility(View.GONE);
                            highlightError = false;
                            break;
                        case "92001":
                        case "92044":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_device_is_offline,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92002":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscnario_not_exist,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92015":
                            // The failing device text is formatted into the multi-device message
                            // only when present. With no device name the row falls back to the
                            // generic text carrying code "92015".
                            if (scenarioLogRespActionResult.getFailDevice() != null) {
                                contentSummary = StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - ")
                                    .append(context.getString(R.string.hiscenario_log_decice_mul_fail, scenarioLogRespActionResult.getFailDevice()))
                                    .toString();
                            } else {
                                contentSummary = getErrorText(this, errCode);
                            }
                            break;
                        case "92018":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_execution_sleep_and_no_network,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92019":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_no_equipment_available,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92020":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_bluetooth_not_connected,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92021":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_argument_empty,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92024":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_parameter_not_configured,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92025":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_no_network,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92030":
                            // This case is shown as a plain message with no heading and no error
                            // colour.
                            contentSummary = context.getString(R.string.hiscenario_mul_dissatisfy_event);
                            highlightError = false;
                            break;
                        case "92031":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_unable_to_obtain_current_location,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92032":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_unable_to_obtain_weather_infomation,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92033":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_bluetooth_unable_to_connected,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92035":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_manual_terminate,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92036":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_permission_not_enabled,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92037":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_user_terminate,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92038":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_permission_is_not_enabled,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92039":
                        case "92040":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_audio_is_occupied,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92041":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_flash_is_occupied,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92043":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_device_control_timeout,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        case "92046":
                            contentSummary = StringResourceUtils.appendResStringAndBuild(context, R.string.hiscenario_device_busy,
                                StringResourceUtils.appendResString(context, R.string.hiscenario_execute_svc_update_dialog_title, new StringBuilder(), " - "));
                            break;
                        default:
                            // Any code not listed here gets the generic "other causes" text with
                            // the code in brackets, so new codes still show their raw value.
                            contentSummary = getErrorText(this, errCode);
                            break;
                    }
                } else {
                    // A missing error code is reported as a generic failure
                    contentSummary = getErrorText(this, "-8000");
                }
                // The summary is wrapped so a colour span can cover it. Whether the span is added
                // depends on highlightError, which only the -408, -409 and 92030 cases clear.
                SpannableString spannableString = new SpannableString(contentSummary);
                if (highlightError) {
                    int length = spannableString.length();
                    // The span runs from 0 to the full length, so the whole summary, heading
                    // included, takes the error colour.
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hwedittext_color_error)), 0, length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                actionResultHwTextView.setText(spannableString);
            }
        }
        return convertView;
    }

    /**
     * Builds the fallback failure text from the adapter's context. For code "92099" it gives the
     * failure heading, the " - " separator, the other-causes text and then "(92099)". A null code
     * appends "null", so callers pass "-8000" instead.
     */
    public static String getErrorText(ScenarioLogAdapter adapter, String errCode) {
        StringBuilder builder = new StringBuilder();
        String errText = StringResourceUtils.appendResString(adapter.context, R.string.hiscenario_execute_scenario_log_fail, builder, " - ").append(
            adapter.context.getString(R.string.hiscenario_other_causes)).append("(").append(errCode).append(")").toString();
        return errText;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row, trailing row included, reports itself selectable.
        return true;
    }

    /**
     * Inner, not static, so bind can read the adapter's context for strings, colours and the logo
     * placeholder.
     */
    public final class ViewHolder {
        public final ImageView icon;

        public final TextView ruleName;

        public final TextView executeTime;

        public final TextView executeStatus;

        /**
         * Captured from the freshly inflated layout before any bind changes the colour, so a
         * recycled header can return to its default colours after showing an error entry.
         */
        private final ColorStateList defaultStatusColors;

        public ViewHolder(View view) {
            this.icon = view.findViewById(R.id.iv_log_found_image);
            this.ruleName = view.findViewById(R.id.tv_rule_name);
            this.executeTime = view.findViewById(R.id.tv_execute_time);
            this.executeStatus = view.findViewById(R.id.tv_execute_status);
            this.defaultStatusColors = executeStatus.getTextColors();
        }

        public final void bind(ScenarioLogRespBean scenarioLogRespBean) {
            // A timestamp that cannot be parsed falls back to the 0L passed here and is still
            // formatted.
            long ts = SafeNumber.parseLong(scenarioLogRespBean.getTs(), 0L);
            executeTime.setText(CalendarUtil.timeStampToDateSecond(ts));
            String triggerType;
            // Event types 5, 1 and 6 each get their own trigger label; every other type, including
            // unknown ones, is labelled automatic.
            switch (scenarioLogRespBean.getEventType()) {
                case 5:
                    triggerType = context.getString(R.string.hiscenario_voice);
                    break;
                case 1:
                    triggerType = context.getString(R.string.hiscenario_scene_Manual);
                    break;
                case 6:
                    triggerType = context.getString(R.string.hiscenario_nfc);
                    break;
                default:
                    triggerType = context.getString(R.string.hiscenario_scene_auto);
            }
            // The status line is built as trigger label, " - ", then result text, for example the
            // manual label followed by the separator and the success text.
            StringBuilder result = new StringBuilder().append(triggerType).append(" - ");
            String executeResultText;
            // Several result codes share one text: 7, -407 and -406 share the heading also used
            // for child failures; -409 and -403 share the user-terminated text; -408 and -404
            // share the timeout text. Any unlisted code, 0 among them, reads as success.
            switch (scenarioLogRespBean.getActionResult()) {
                case 1:
                    executeResultText = context.getString(R.string.hiscenario_scene_execute_partially_successful);
                    break;
                case 7:
                case -407:
                case -406:
                    executeResultText = context.getString(R.string.hiscenario_execute_svc_update_dialog_title);
                    break;
                case -409:
                case -403:
                    executeResultText = context.getString(R.string.hiscenario_user_terminate);
                    break;
                case 3:
                    executeResultText = context.getString(R.string.hiscenario_execute_canceled);
                    break;
                case 2:
                    executeResultText = context.getString(R.string.hiscenario_execute_scenario_log_fail);
                    break;
                case 4:
                    executeResultText = context.getString(R.string.hiscenario_no_network);
                    break;
                case 5:
                    executeResultText = context.getString(R.string.hiscenario_execute_ing_or_tobe_confirmed);
                    break;
                case -408:
                case -404:
                    executeResultText = context.getString(R.string.hiscenario_log_execution_timeout);
                    break;
                default:
                    executeResultText = context.getString(R.string.hiscenario_execute_success);
            }
            result.append(executeResultText);
            executeStatus.setText(result);
            // Only these seven codes turn the status red. Codes 1, 3, 4, -409 and -403 keep the
            // default colour even though their text is not a success.
            if (scenarioLogRespBean.getActionResult() == 2
                || scenarioLogRespBean.getActionResult() == -407
                || scenarioLogRespBean.getActionResult() == -408
                || scenarioLogRespBean.getActionResult() == 5
                || scenarioLogRespBean.getActionResult() == 7
                || scenarioLogRespBean.getActionResult() == -406
                || scenarioLogRespBean.getActionResult() == -404) {
                executeStatus.setTextColor(context.getResources().getColor(R.color.hwedittext_color_error));
            } else {
                // Restores the colours captured at construction, so a recycled view that showed a
                // red status does not stay red.
                executeStatus.setTextColor(defaultStatusColors);
            }
            ruleName.setText(scenarioLogRespBean.getTitle());
            ruleName.getPaint().setStrokeWidth(2.5f);
            String contentDescription = result.toString();
            // The spoken description is cleared and set again on every bind, so a recycled view
            // reads the current entry.
            executeStatus.setContentDescription(null);
            if (TextUtils.isEmpty(executeStatus.getContentDescription())) {
                // The spoken description adds this resource string after the visible status text.
                contentDescription = contentDescription + context.getString(R.string.hiscenario_edit_already_down_voice);
                executeStatus.setContentDescription(contentDescription);
            }
            // A null or empty logo clears any earlier image and shows the default icon as the
            // background. Otherwise GlideUtils loads the logo with the same default icon as its
            // placeholder.
            if (TextUtils.isEmpty(scenarioLogRespBean.getLogo())) {
                icon.setImageDrawable(null);
                icon.setBackgroundResource(R.drawable.hiscenario_scene_create_name_default_icon);
            } else {
                GlideUtils.loadWithPlaceholder(scenarioLogRespBean.getLogo(), icon, R.drawable.hiscenario_scene_create_name_default_icon);
            }
        }
    }
}
