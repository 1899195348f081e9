/*
 * Builds the titles and capability filter for a class of device actions held as Gson JSON.
 * buildCapabilityFilter loads the actions array from classObject, and actions must be set before
 * finalizeActions or applyDestDeviceId run. appendSubAction is called once per user choice: it
 * fills ${...=value} placeholders in each action's title and records display strings in subActions
 * and lastSubTitle. finalizeActions then drops actions not marked enabled, writes the destination
 * device id into the rest and sets the class title from titlePrefix and the collected sub-titles,
 * optionally passed through ActionSplitHelper. wrapDeviceTarget swaps a device-name token for a
 * device-picker placeholder.
 */
package com.huawei.hiscenario;

import androidx.annotation.NonNull;

import cafebabe.StreamCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.JsonPath;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIActionEnableCheckbox;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.create.helper.ActionSplitHelper;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.List;

public class ActionTitleBuilder extends BaseActionTitleBuilder {

    /**
     * 当前action列表.
     */
    public JsonArray actions;

    /**
     * 用户选择的所有的子action的title列表，non-null.
     */
    public final List<String> subActions = new ArrayList<>();

    /**
     * 最后一个子action的title，non-null.
     */
    public String lastSubTitle = "";

    /**
     * 重新构造选中设备的子action列表字符串，结果保存到lastSubTitle，结果无法区分边界.
     *
     * @param num
     *            起始下标
     */
    public final void rebuildSubTitle(final int num) {
        // Joins subActions from num onward with commas and drops the trailing comma; e.g.
        // ["a","b","c"] with num 1 gives "b,c", and num at or past the size gives "".
        final StringBuilder subTitleBuilder = new StringBuilder();
        for (int i = num; i < subActions.size(); i++) {
            subTitleBuilder.append(subActions.get(i)).append(',');
        }
        if (subTitleBuilder.length() > 0) {
            subTitleBuilder.deleteCharAt(subTitleBuilder.length() - 1);
        }

        int suffixEnd = 0;
        int requestItem = 0;
        // In split mode the first ${ is used, otherwise the last; it must be followed by = and
        // then a closing } to count as a placeholder.
        int prefixStart = isSplitEnabled() ? lastSubTitle.indexOf("${") : lastSubTitle.lastIndexOf("${");
        if (prefixStart >= 0) {
            requestItem = lastSubTitle.indexOf('=', prefixStart);
            if (requestItem >= 0) {
                suffixEnd = lastSubTitle.indexOf('}', requestItem);
                if (suffixEnd >= 0) {
                    final String oldLastSubTitle = lastSubTitle;
                    if (oldLastSubTitle.length() > 0) {
                        // Keeps everything up to and including =, then the joined text, then
                        // everything from } on: "${x:y=old} on" with joined "b,c" becomes
                        // "${x:y=b,c} on".
                        lastSubTitle = SafeString.substring(oldLastSubTitle, 0, requestItem + 1)
                            + subTitleBuilder.toString() + SafeString.substring(oldLastSubTitle, suffixEnd);
                    } else {
                        lastSubTitle = "";
                    }
                    return;
                }
            }
        }
        FastLogger.error("BUG: mLastSubTitle is not a bubble");
        // Without a complete placeholder, the joined list replaces lastSubTitle outright.
        lastSubTitle = subTitleBuilder.toString();
    }

    /**
     * 用标题前缀和子action的title更新class title.
     */
    public final void updateTitle() {
        final StringBuilder sb = new StringBuilder();

        // The title is the wrapped prefix, a space, then lastSubTitle rebuilt from all
        // sub-actions; with no sub-actions only the wrapped prefix is written.
        sb.append(wrapDeviceTarget(titlePrefix));

        if (subActions.isEmpty()) {
            final String currentTitle = sb.toString();
            FastLogger.error("BUG: No sub action selected");
            classObject.addProperty("title", currentTitle);
            return;
        }

        // rebuildSubTitle(0) places every sub-action inside the placeholder, overwriting
        // lastSubTitle as a side effect.
        rebuildSubTitle(0);
        sb.append(' ').append(lastSubTitle);
        classObject.addProperty("title", sb.toString());
    }

    /**
     * 把每个action的destDeviceId路径设置为当前的destDeviceId.
     */
    public void applyDestDeviceId() {
        // Needs actions to be set, and every element must be a JSON object, since Gson's
        // getAsJsonObject throws on anything else.
        final JsonPath path = JsonPath.from(getDestDeviceIdPath());
        IterableX.forEach(actions, jsonElement -> applyPathValue(path, jsonElement));
    }

    private void applyPathValue(final JsonPath path, final JsonElement jsonElement) {
        path.setValue(jsonElement.getAsJsonObject(), destDeviceId, destDeviceId);
    }

    public static boolean isJsonObject(final JsonElement jsonElement) {
        return jsonElement instanceof JsonObject;
    }

    public void reserved() {
        FindBugs.nop();
    }

    /**
     * 移除未启用的action，并生成class的title.
     */
    public void finalizeActions() {
        // Walks from the last index down, so removing an element doesn't shift indices still to be
        // visited; with 3 actions, i runs 2, 1, 0.
        for (int i = actions.size(); --i >= 0;) {
            try {
                if (!GsonUtils.optBoolean(GsonUtils.getJsonObject(actions, i), "enabled")) {
                    actions.remove(i);
                }
            } catch (GsonUtilException e) {
                // A non-object element becomes an unchecked IllegalStateException, aborting before
                // finished is set.
                throw new IllegalStateException();
            }
        }
        applyDestDeviceId();

        reserved();

        // Runs when a split capability id is set or there is no title prefix; otherwise the else
        // branch builds prefix plus sub-titles through updateTitle.
        if (!splitCapabilityId.isEmpty() || titlePrefix.isEmpty()) {
            boolean hasCapabilityId = true;
            // With both a split id and a prefix, the prefixed title is used only when no remaining
            // action carries that capabilityId; e.g. split id "switch" with no enabled "switch"
            // action goes to updateTitle.
            if (!splitCapabilityId.isEmpty() && !titlePrefix.isEmpty()) {
                hasCapabilityId = false;
                for (JsonElement action : actions) {
                    JsonObject jsonObject = action.getAsJsonObject();
                    if (splitCapabilityId.equals(GsonUtils.optString(jsonObject, "capabilityId"))) {
                        hasCapabilityId = true;
                        break;
                    }
                }
            }
            if (!hasCapabilityId) {
                updateTitle();
            } else if (subActions.isEmpty()) {
                FastLogger.error("BUG: No sub action selected");
                classObject.addProperty("title", "");
            } else if (subActions.size() == 1) {
                classObject.addProperty("title", lastSubTitle);
            } else {
                // With several sub-actions the first stays in front and the rest go into the
                // placeholder: ["A","B","C"] gives "A " followed by the bubble now holding "B,C".
                rebuildSubTitle(1);
                final StringBuilder sb = new StringBuilder();
                final String firstSubTitle = subActions.get(0);
                sb.append(firstSubTitle).append(' ').append(lastSubTitle);
                classObject.addProperty("title", sb.toString());
            }
            if (isSplitEnabled()) {
                // The helper returns a replacement object, so classObject is reassigned here.
                classObject = ActionSplitHelper.getInstance()
                    .actionTitleWithOnOff(subActions, lastSubTitle, classObject, getSplitContext());
            }
        } else {
            updateTitle();
            if (isSplitEnabled()) {
                classObject = ActionSplitHelper.getInstance()
                    .actionTitleWithoutOnOff(subActions, lastSubTitle, classObject, getSplitContext());
            }
        }
        // Set only after a full pass; an exception above leaves it unchanged.
        finished = true;
    }

    /**
     * 重新构造title并append到class的subActions列表.
     *
     * @param mWriteBackItem
     *            待填充字段
     * @param mCurrentAction
     *            当前action
     * @param mCurrentActionTitle
     *            用户选择完成后此action的title
     */
    public void appendSubAction(UIWriteBack mWriteBackItem, JsonObject mCurrentAction, String mCurrentActionTitle) {
        String bubbleTitle = "";
        String subTitle = "";
        int prefixEnd = 0;
        int suffixStart = 0;
        boolean hasBubble = false;
        // Finds the same ${...=...} pattern as rebuildSubTitle: the first ${ in split mode, the
        // last otherwise.
        int prefixStart = isSplitEnabled()
            ? mCurrentActionTitle.indexOf("${") : mCurrentActionTitle.lastIndexOf("${");
        if (prefixStart >= 0) {
            prefixEnd = mCurrentActionTitle.indexOf('=', prefixStart);
            if (prefixEnd >= 0) {
                suffixStart = mCurrentActionTitle.indexOf('}', prefixEnd);
                hasBubble = suffixStart >= 0;
            }
        }

        // With no placeholder, one wrapped string is stored as the action's title, added to
        // subActions and kept as lastSubTitle.
        if (!hasBubble) {
            // It is not a bubble, just append
            bubbleTitle = wrapDeviceTarget(mCurrentActionTitle);
            putTitle(mCurrentAction, bubbleTitle);
            subActions.add(bubbleTitle);
            lastSubTitle = bubbleTitle;
            return;
        }

        // Replaces the text between = and } with the chosen show value but keeps the placeholder:
        // "${k:p=old}" with show value "On" gives "${k:p=On}".
        bubbleTitle = wrapDeviceTarget(mCurrentActionTitle.length() > 0
            ? SafeString.substring(mCurrentActionTitle, 0, prefixEnd + 1) + mWriteBackItem.getShowValue()
            + SafeString.substring(mCurrentActionTitle, suffixStart) : "");

        // For a checkbox item, only the part after the first colon is kept under a fresh "${:"
        // prefix, so "${k:p=On}" is stored as "${:p=On}"; with no colon the whole bubble is
        // stored.
        if (mWriteBackItem.getDlgItem() instanceof UIActionEnableCheckbox) {
            final String[] segs = bubbleTitle.split(":", 2);
            final String action = segs.length > 1 ? "${:" + segs[1] : bubbleTitle;
            putTitle(mCurrentAction, action);
        } else {
            putTitle(mCurrentAction, bubbleTitle);
        }

        lastSubTitle = bubbleTitle;
        // Titles containing callHiVoice record only the bare show value in subActions.
        if (mCurrentActionTitle.contains("callHiVoice")) {
            subActions.add(mWriteBackItem.getShowValue());
            return;
        }
        // Other titles record the placeholder replaced entirely by the show value: "Set ${k:p=old}
        // now" with "On" gives "Set On now", then device tokens are wrapped.
        subTitle = wrapDeviceTarget(
            mCurrentActionTitle.length() > 0
            ? SafeString.substring(mCurrentActionTitle, 0, prefixStart) + mWriteBackItem.getShowValue()
            + SafeString.substring(mCurrentActionTitle, suffixStart + 1) : "");
        subActions.add(subTitle);
    }

    @NonNull
    public String buildCapabilityFilter() throws GsonUtilException {
        // Also replaces the actions field with the array from classObject, which the other methods
        // then work on.
        actions = GsonUtils.getJsonArray(classObject, "actions");
        final StringBuilder capabilityFilter = new StringBuilder();
        for (int iAction = 0; iAction < actions.size(); ++iAction) {
            final JsonObject currentAction = GsonUtils.getJsonObject(actions, iAction);
            final String capabilityId = GsonUtils.optString(currentAction, "capabilityId", null);
            // Actions without capabilityId or without an extractable title are skipped instead of
            // failing the whole filter.
            if (capabilityId == null) {
                FastLogger.error("capabilityId not exist in action");
                continue;
            }
            final String title = BaseActionTitleBuilder.extractTitleProperty(
                GsonUtils.optString(currentAction, "title", null), isSplitEnabled());
            if (title == null) {
                continue;
            }
            appendActionRef(capabilityFilter, capabilityId, title);
            // Entries are comma-joined, e.g.
            // "actions[capabilityId|a].p,actions[capabilityId|b].q", and the last comma is removed
            // below; the result is "" when nothing qualifies.
            capabilityFilter.append(',');
        }
        if (capabilityFilter.length() > 0) {
            capabilityFilter.deleteCharAt(capabilityFilter.length() - 1);
        }
        return capabilityFilter.toString();
    }

    public void appendActionRef(final StringBuilder sb, final String actionValue, final String property) {
        sb.append("actions[capabilityId|").append(actionValue).append("].").append(property);
    }

    /**
     * 禁用所有JSON对象形式的action.
     */
    public void processActionsStream() {
        // Non-object elements are skipped here rather than rejected, unlike in applyDestDeviceId.
        StreamCompat.stream(actions).filter(ActionTitleBuilder::isJsonObject).map(JsonElement::getAsJsonObject)
            .forEach(ActionTitleBuilder::disableAction);
    }

    public void putTitle(final JsonObject action, final String title) {
        GsonUtils.put(action, "title", title);
    }

    public static void disableAction(final JsonObject action) {
        GsonUtils.put(action, "enabled", false);
    }

    public String wrapDeviceTarget(final String title) {
        // Only one token form is replaced: #context.deviceName# when present, otherwise
        // #{context.deviceName}; a title with neither comes back unchanged.
        String deviceInfo = title.contains("#context.deviceName#") ? "#context.deviceName#" : "#{context.deviceName}";
        StringBuilder sb = new StringBuilder();
        // Each occurrence becomes a ${...destDeviceId:...:devTypes(T)&prodIds(P)=S} placeholder,
        // with T, P and S taken from deviceTypes, prodIds and deviceShowValue.
        sb.append("${actions[*].input.targetEntity.destDeviceId:ui.huawei.selectIoTDeviceList:devTypes(")
            .append(deviceTypes).append(")&prodIds(").append(prodIds).append(")=").
            append(deviceShowValue).append("}");
        return title.replace(deviceInfo, sb.toString());
    }

    /**
     * The same path, relative to each action, that wrapDeviceTarget's placeholder addresses under
     * actions[*].
     */
    public String getDestDeviceIdPath() {
        return "input.targetEntity.destDeviceId";
    }
}
