/*
 * Turns the error code in a server ErrorBody into a localized toast for a failed scene add or a
 * failed scene update. The add path starts from a generic add-failure message, and a code it does
 * not match keeps that message and logs an error. The update path falls back to a
 * network-not-ready message for any code it does not list. A few codes build a combined message,
 * fill in the server message text, or show a dialog instead of a toast. Shared codes such as 1009
 * and 4006 map to create wording on the add path and to modify wording on the update path.
 */
package com.huawei.hiscenario;

import android.content.Context;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.util.DialogUtils;
import com.huawei.hiscenario.util.ToastHelper;

public final class ErrorToastHelper {
    /**
     * A null body returns without showing any toast.
     */
    public static void showAddSceneFailTips(Context context, ErrorBody body) {
        if (body == null) {
            return;
        }
        int errorCode = body.getErrcode();
        FastLogger.info("addSceneFailTips errorCode = {}", errorCode);
        String message = context.getString(R.string.hiscenario_add_scene_fail);
        switch (errorCode) {
            default:
                FastLogger.error("tips not hit any target");
                break;
            // The event-limit and logic-any strings go into a builder.
            // StringResourceUtils2.appendResourceString receives that builder with the
            // action-limit string id, and its result becomes the message.
            case 90413: {
                StringBuilder builder = new StringBuilder()
                        .append(context.getString(R.string.hiscenario_create_event_count_limit))
                        .append(context.getString(R.string.hiscenario_scene_event_logic_any));
                message = StringResourceUtils2.appendResourceString(context, R.string.hiscenario_create_action_count_limit, builder);
                break;
            }
            case 3009:
                message = context.getString(R.string.hiscenario_title_invalid);
                break;
            case 3007:
                message = context.getString(R.string.hiscenario_title_ugly);
                break;
            case 3006:
                message = context.getString(R.string.hiscenario_duplicate_scenario_name);
                break;
            case 3001:
                message = context.getString(R.string.hiscenario_create_scene_limit);
                break;
            // Codes 2002 and 2003 put the server message text into the voice-command-repeat string
            // as its format argument.
            case 2003:
            case 2002:
                message = context.getString(R.string.hiscenario_voice_command_repeat, body.getMessage());
                break;
            case 1009:
                message = context.getString(R.string.hiscenario_scenario_dependency_too_deep_not_support_add);
                break;
            case 4006:
                message = context.getString(R.string.hiscenario_create_central_device_offline);
                break;
            case 2006:
                message = context.getString(R.string.hiscenario_title_contains_voice_command);
                break;
            case 91017:
                message = context.getString(R.string.hiscenario_create_action_count_limit);
                break;
            case 90128:
                message = context.getString(R.string.hiscenario_create_event_count_limit);
                break;
            case 90132:
                message = context.getString(R.string.hiscenario_current_version_not_support_share);
                break;
            case 90137:
                message = context.getString(R.string.hiscenario_cyclic_nesting_tip);
                break;
            case 91022:
                message = context.getString(R.string.hiscenario_create_time_error);
                break;
        }
        // Exactly one toast is shown for any non-null body, whether or not the code was matched.
        ToastHelper.showToast(message);
    }

    /**
     * Unlike the add path, there is no null check here, so body must be non-null.
     */
    public static void showUpdateFailToast(Context context, ErrorBody body) {
        int errorCode = body.getErrcode();
        FastLogger.error("showUpdateFailToast errorCode = {}", errorCode);
        int messageId;
        switch (errorCode) {
            default:
                messageId = R.string.hiscenario_network_not_ready;
                break;
            case 2017:
                // Code 2017 shows a not-supported-edit dialog through
                // HiScenario.INSTANCE.runOnUiThread and returns without any toast.
                HiScenario.INSTANCE.runOnUiThread(() -> DialogUtils.showCurrentVersionNotSupportEditDialog(context));
                return;
            case 2012:
                messageId = R.string.hiscenario_soft_ware_not_support;
                break;
            case 2010:
                messageId = R.string.hiscenario_modify_scenario_failure;
                break;
            case 2008:
                messageId = R.string.hiscenario_detail_scenario_is_delete;
                break;
            case 2006:
                messageId = R.string.hiscenario_title_contains_voice_command;
                break;
            case 2003:
            case 2002:
                String message = context.getString(R.string.hiscenario_voice_command_repeat, body.getMessage());
                ToastHelper.showToast(message);
                return;
            case 90413:
                // The three strings are joined directly here, while the add path builds the same
                // message through StringResourceUtils2.
                String limitMessage = context.getString(R.string.hiscenario_create_event_count_limit)
                        + context.getString(R.string.hiscenario_scene_event_logic_any)
                        + context.getString(R.string.hiscenario_create_action_count_limit);
                ToastHelper.showToast(limitMessage);
                return;
            case 1009:
                messageId = R.string.hiscenario_scenario_dependency_too_deep_not_support_modify;
                break;
            case 3009:
                messageId = R.string.hiscenario_title_invalid;
                break;
            case 3007:
                messageId = R.string.hiscenario_title_ugly;
                break;
            case 3006:
                messageId = R.string.hiscenario_duplicate_scenario_name;
                break;
            case 4007:
                messageId = R.string.hiscenario_modify_failed_scenario_is_optimizing;
                break;
            case 4006:
                messageId = R.string.hiscenario_modify_central_device_offline;
                break;
            case 90128:
                messageId = R.string.hiscenario_create_event_count_limit;
                break;
            case 90132:
                messageId = R.string.hiscenario_current_version_not_support_share;
                break;
            // Code 1000 has a retry message only on the update path. On the add path it falls to
            // the default branch.
            case 1000:
                messageId = R.string.hiscenario_retry_message;
                break;
            case 91017:
                messageId = R.string.hiscenario_create_action_count_limit;
                break;
            case 90137:
                messageId = R.string.hiscenario_cyclic_nesting_tip;
                break;
            case 91022:
                messageId = R.string.hiscenario_create_time_error;
                break;
        }
        // This is reached only by the branches that set messageId. The 2017, 2002/2003 and 90413
        // branches return earlier.
        ToastHelper.showToast(messageId);
    }
}
