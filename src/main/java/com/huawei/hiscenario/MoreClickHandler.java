/*
 * Handles a tap on a system capability item: onInit stores the hosting activity and the state's
 * data JSON, then handleClick routes by the inherited name. Alarm and timer actions open a time
 * dialog or the step dialog. Auto-scene and the two random-notification actions start activities
 * for a result. Radio and music entries rebuild a sub-page dialog from the detail info, and every
 * other name goes through showStepDialog. Each path first calls selectItem, which fills items and
 * currentIndex from the state; later steps read those fields, so they hold the tapped item only
 * after selectItem succeeds.
 */
package com.huawei.hiscenario;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.create.basecapability.controlscene.AutoSceneSelectActivity;
import com.huawei.hiscenario.create.bean.NameBean;
import com.huawei.hiscenario.create.bean.SystemCapabilityDetailDlgInfo;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.create.helper.SystemCapabilityHelper;
import com.huawei.hiscenario.create.systemcapability.CapabilityDialogListener;
import com.huawei.hiscenario.create.systemcapability.SystemBaseCapabilityActivity;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.features.notifyremind.NoticeRemindActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.VAssistantUtil;
import com.huawei.hiscenario.util.bubble.BubbleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * MoreClick Handler
 *
 */
public final class MoreClickHandler extends CapabilityAction {
    /**
     * Host activity, set in onInit; while it is still null, selectItem returns false, which stops
     * every branch.
     */
    public SystemCapabilityActivity activity;
    /**
     * List the tapped item belongs to: either the top-level state list or the sub-list of one of
     * its entries, as chosen by selectItem.
     */
    public List<SystemCapabilityItemInfo> items;
    /**
     * Position of the tapped item within items, set together with items in selectItem.
     */
    public int currentIndex;
    /**
     * Data JSON of the state captured at onInit, searched by getNextItems for the page named by an
     * item's next key.
     */
    public JsonObject mainPageJson;

    public MoreClickHandler(String actionId) {
        super(actionId);
    }

    /**
     * Stores the activity and the data JSON before handling the click, since selectItem and
     * getNextItems read them; the boolean returned by handleClick is dropped here.
     */
    @Override
    public final void onInit(SystemCapabilityActivity activity, SystemCapabilityState state) {
        this.activity = activity;
        mainPageJson = state.getDataJson();
        handleClick(state);
    }

    /**
     * handle click of the view
     *
     * @param state click state
     * @return result
     */
    public final boolean handleClick(SystemCapabilityState state) {
        // With no name there is no branch to pick, so nothing is selected or shown.
        if (StringUtils.isBlankOrEmpty(name)) {
            return false;
        }

        String title;
        String dialogTitle;
        switch (name) {
            case "actions.huawei.vassistant.setAlarm":
            case "actions.huawei.vassistant.countDownClock":
            case "actions.huawei.vassistant.setAlarmAfterTime":
            case "actions.huawei.vassistant.viewAlarmClock":
            case "actions.huawei.vassistant.cancelAlarm":
                if (!selectItem(state)) {
                    return false;
                }

                // The action is looked up by the tapped item's id, so an id with no matching
                // action gives null and ends the branch here.
                ScenarioAction action = activity.getActionById(items.get(currentIndex).getId());
                if (action == null) {
                    FastLogger.error("no action exist");
                    return false;
                }

                // Titles holding the clock app resource key get a time dialog at bubble index 0,
                // whose dismiss clears BubbleUtil's shown flag through BubbleStateListener; other
                // titles use the generic step dialog.
                if (action.getTitle().contains(
                        "ui.huawei.select.action.app.clock")) {
                    BubbleUtil bubbleUtil = new BubbleUtil(activity.getSupportFragmentManager(),
                            "SystemCapability", activity,
                             new BubbleStateListener());

                    SystemCapabilityHelper.showActionTimeDialogFragment(bubbleUtil, action, 0,
                            activity.getSupportFragmentManager());
                } else {
                    showStepDialog(state);
                }
                return false;
            case "events.huawei.hiscenario.turnOnAutoScene":
                if (selectItem(state)) {
                    Intent intent = new Intent(activity, AutoSceneSelectActivity.class);
                    // Request code 1004 identifies this launch when its result comes back to the
                    // activity.
                    SafeIntentUtils.safeStartActivityForResult(activity, intent, 1004);
                }
                return false;
            case "custom.action.randomNotificationTtsSpeakAction":
                // An empty tone list from VAssistantUtil stops this branch before any screen
                // opens.
                if (!selectItem(state) || TextUtils.isEmpty(VAssistantUtil.getInstance().getToneList())) {
                    return false;
                }

                // Looked up by the fixed action id rather than by the tapped item's id.
                ScenarioAction pushAction =  activity.getActionById("custom.action.randomNotificationTtsSpeakAction");
                title = pushAction.getTitle();
                try {
                    // The dialog title is segment 0 of the name description after splitting on a
                    // double space; a missing name bean gives an empty string, and a null or index
                    // error while parsing also falls back to empty.
                    NameBean nameBean =
                            BubbleUtil.getNameBean(title, pushAction.getDialogTitle());
                    dialogTitle = nameBean != null ? nameBean.getNameDescription() :  "";
                    dialogTitle = StringUtils.safeSplitStr(dialogTitle, "  ", 0);
                } catch (NullPointerException | IndexOutOfBoundsException e) {
                    FastLogger.error("parse title error");
                    dialogTitle = "";
                }

                // The bubble index is shifted by one here, unlike in the push-notice branch: a
                // bubble index of 2 builds dialog params for 3.
                int index = items.get(currentIndex).getBubbleIndex() + 1;
                DialogParams dialogParams = SystemCapabilityHelper.generateActionDialogParams(pushAction, index);
                // The reminder screen receives the title, the action and the dialog params as
                // JSON, the default tone, the tone list and a flag of 1, and its result returns
                // under request code 1012.
                Intent intent = new Intent(activity, NoticeRemindActivity.class);
                intent.putExtra("notice_remind_title", dialogTitle);
                String pushJson = GsonUtils.toJson(pushAction);
                intent.putExtra("notice_remind_scenario_action", pushJson);
                intent.putExtra("notice_remind_dialog_params", GsonUtils.toJson(dialogParams));
                intent.putExtra("defaultTone", VAssistantUtil.getInstance().getToneType());
                intent.putExtra("toneList", VAssistantUtil.getInstance().getToneList());
                intent.putExtra("notice_remind_flag", 1);
                SafeIntentUtils.safeStartActivityForResult(activity, intent, 1012);
                return true;
            case "custom.action.randomNotificationPushNoticeAction":
                if (!selectItem(state)) {
                    return false;
                }

                ScenarioAction noticeAction = activity.getActionById("custom.action.randomNotificationPushNoticeAction");
                // Resource placeholders in the title are resolved against the activity before the
                // name bean is parsed; the serialized action below gets the same replacement.
                title = ReflectionUtils.replaceResource(noticeAction.getTitle(), activity);
                try {
                    NameBean nameBean = BubbleUtil.getNameBean(title,noticeAction.getDialogTitle());
                    dialogTitle = nameBean != null ? nameBean.getNameDescription() :  "";
                    dialogTitle = StringUtils.safeSplitStr(dialogTitle, "  ", 0);
                } catch (NullPointerException | IndexOutOfBoundsException e) {
                    FastLogger.error("parse title error");
                    dialogTitle = "";
                }

                // The bubble index is used as is, without the +1 applied in the speech branch.
                int randomIndex = items.get(currentIndex).getBubbleIndex();
                DialogParams dialogParam = SystemCapabilityHelper.generateActionDialogParams(noticeAction, randomIndex);
                Intent noticeIntent = new Intent(activity, NoticeRemindActivity.class);
                noticeIntent.putExtra("notice_remind_title", dialogTitle);
                String noticeJson = ReflectionUtils.replaceResource(GsonUtils.toJson(noticeAction), activity);
                noticeIntent.putExtra("notice_remind_scenario_action", noticeJson);
                noticeIntent.putExtra("notice_remind_dialog_params", GsonUtils.toJson(dialogParam));
                // The result returns under request code 1013; this branch returns false even
                // though a screen was launched.
                SafeIntentUtils.safeStartActivityForResult(activity, noticeIntent, 1013);
                return false;
            case "fm_radio":
            case "huawei_music":
            case "netEase_cloud_music":
                // Radio and music sources show a sub-page dialog built from the detail info
                // instead of the step dialog.
                return showMainPageDialog(state);
            default:
                break;
        }

        // Names not listed above take the generic path: page navigation or a step dialog.
        return showStepDialog(state);
    }

    /**
     * show system capability dialog fragment by tmp Json
     *
     * @param state click state
     * @return show result
     */
    public final boolean showMainPageDialog(SystemCapabilityState state) {
        if (!selectItem(state)) {
            return false;
        }

        ScenarioAction action = activity.getActionById(items.get(currentIndex).getId());
        if (action == null) {
            FastLogger.error("no action exist");
            return false;
        }

        BubbleUtil bubbleUtil = new BubbleUtil(activity.getSupportFragmentManager(),
                "SystemCapability", activity, new BubbleStateListener());

        // The detail info's data must hold a mainPage object; if it does not, or if there is no
        // detail info, the method returns false and nothing is shown.
        SystemCapabilityDetailInfo systemCapabilityDetailInfo = activity.state.detailInfo;
        JsonObject systemMainPage = OptionalX.ofNullable(systemCapabilityDetailInfo)
                .map(info -> GsonUtils.optJsonObject(info.getDataInfo(), "mainPage"))
                .orElse(null);

        if (systemMainPage != null) {
            try {
                SystemMainPage testSystemMainPage = GsonUtils.fromJson(systemMainPage, SystemMainPage.class);
                // The new page keeps only the original title, switches the title bar to the back
                // style, and lists the entries of the page named by the tapped item's next key,
                // each marked visible by getNextItems.
                SystemMainPage newSystemCapabilityPage = SystemMainPage.builder()
                        .titleName(testSystemMainPage.getTitleName())
                        .titleUIStyle("back")
                        .list(getNextItems(items.get(currentIndex)))
                        .build();

                SystemCapabilityDetailDlgInfo.DataInfo dataInfo = SystemCapabilityDetailDlgInfo.DataInfo.builder()
                        .mainPage(newSystemCapabilityPage)
                        .build();

                // Name and version are copied from the detail info; only the data part is replaced
                // by the rebuilt page.
                SystemCapabilityDetailDlgInfo systemCapabilityInfo = SystemCapabilityDetailDlgInfo.builder()
                        .name(systemCapabilityDetailInfo.getName())
                        .version(systemCapabilityDetailInfo.getVersion())
                        .dataInfo(dataInfo)
                        .build();
                JsonObject newJson = GsonUtils.toJsonTree(systemCapabilityInfo).getAsJsonObject();

                SystemCapabilityHelper.showDialogByUiJSONObject(bubbleUtil, newJson, action, 0, activity.getSupportFragmentManager());
            } catch (GsonUtilException exception) {
                throw new IllegalStateException();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * select item of system capability
     *
     * @param state click state
     * @return select result
     */
    public final boolean selectItem(SystemCapabilityState state) {
        // An empty item list or a missing activity ends the selection, so onInit must run before
        // any click is handled.
        if (CollectionUtils.isEmpty(state.itemInfos) || activity == null) {
            FastLogger.info("moreClickEvent click mSystemMainPage list is null");
            return false;
        }

        // itemCount is the index of the tapped entry in state.itemInfos; for example, with 3
        // entries only 0 to 2 pass.
        if (state.itemCount < 0 || state.itemCount  >= state.itemInfos.size()) {
            FastLogger.info("moreClickEvent click index out array {}", Integer.valueOf(state.itemCount));
            return false;
        }

        // A negative lastIndex means a top-level tap: itemCount 2 with lastIndex -1 selects
        // itemInfos[2] of the top list. Otherwise itemCount picks the parent and lastIndex the
        // child: itemCount 2 with lastIndex 0 selects the first entry of itemInfos[2]'s sub-list.
        if (state.lastIndex < 0) {
            currentIndex = state.itemCount ;
            items = state.itemInfos;
        } else {
            SystemCapabilityItemInfo moreClickEvent = state.itemInfos.get(state.itemCount );
            // A null parent entry leaves items and currentIndex as an earlier call set them.
            if (moreClickEvent != null) {
                items = moreClickEvent.getList();
                // lastIndex is not range checked against the sub-list here, so callers must keep
                // it below that list's size before items.get(currentIndex) runs.
                currentIndex = state.lastIndex;
            }
        }

        // Returns true only when the chosen list has entries; an empty or null sub-list fails the
        // selection.
        return !CollectionUtils.isEmpty(items);
    }

    /**
     * Loads the page that the item's next key names in the stored data JSON and returns its
     * entries, each set visible. A missing data JSON or key yields a new empty list, while a page
     * that cannot be parsed throws IllegalStateException.
     */
    public final List<SystemCapabilityItemInfo> getNextItems(SystemCapabilityItemInfo item) {
        if (mainPageJson == null) {
            return new ArrayList<>();
        }

        JsonObject nextPageInfoJson = GsonUtils.optJsonObject(mainPageJson, item.getNext());
        if (nextPageInfoJson == null) {
            return new ArrayList<>();
        }

        try {
            SystemMainPage systemMainPage = GsonUtils.fromJson(nextPageInfoJson, SystemMainPage.class);
            List<SystemCapabilityItemInfo> list = systemMainPage.getList();
            for (SystemCapabilityItemInfo info : list) {
                info.setVisible(true);
            }
            return list;
        } catch (GsonUtilException exception) {
            throw new IllegalStateException();
        }
    }

    /**
     * opens the next page of the selected item, or shows its dialog
     *
     * @param state click state
     * @return result
     */
    public final boolean showStepDialog(SystemCapabilityState state) {
        if (!selectItem(state)) {
            return false;
        }

        SystemBaseCapabilityActivity baseActivity = activity;
        SystemCapabilityItemInfo item = items.get(currentIndex);
        // If the activity's current data JSON has a non-null entry under the item's next key, and
        // that entry parses to a page whose showUIStyle is page, the activity navigates to that
        // page instead of opening a dialog.
        if (baseActivity.state.getDataJson().has(item.getNext())
                && baseActivity.state.getDataJson().get(item.getNext()) != null) {
            SystemMainPage page;
            try {
                page = GsonUtils.fromJson(baseActivity.state.getDataJson().get(item.getNext()), SystemMainPage.class);
            } catch (GsonUtilException exception) {
                // A parse failure is only logged; the method then falls through to the dialog path
                // below.
                FastLogger.error("parse systemMainPage failed");
                page = null;
            }
            if (page != null && "page".equals(page.getShowUIStyle())) {
                activity.loadMainPage(items.get(currentIndex));
                return true;
            }
        }

        // This path passes the item's own bubble index and uses CapabilityDialogListener rather
        // than BubbleStateListener.
        int bubbleIndex = items.get(currentIndex).getBubbleIndex();
        int capabilityType = activity.state.type;
        BubbleUtil bubbleUtil = new BubbleUtil(activity.getSupportFragmentManager(), "SystemCapability", activity,
                new CapabilityDialogListener(activity));
        // 1: condition, 2: event, 3: action
        if (capabilityType == 1) {
            ScenarioTriggerCondition condition = activity.getConditionById(items.get(currentIndex).getId());
            if (condition != null) {
                SystemCapabilityHelper.showDialogFragment(bubbleUtil, condition, bubbleIndex,
                        activity.getSupportFragmentManager());
            }
        } else if (capabilityType == 2) {
            ScenarioTriggerEvent event = activity.getEventById(items.get(currentIndex).getId());
            if (event != null) {
                SystemCapabilityHelper.showDialogFragment(bubbleUtil, event, bubbleIndex,
                        activity.getSupportFragmentManager());
            }
        } else if (capabilityType == 3) {
            ScenarioAction action = activity.getActionById(items.get(currentIndex).getId());
            if (action != null) {
                SystemCapabilityHelper.showDialogFragment(bubbleUtil, action, bubbleIndex,
                        activity.getSupportFragmentManager());
            }
        }
        // Returns true even when the type is not 1 to 3 or the id lookup finds nothing; in those
        // cases no dialog opens.
        return true;
    }

    /**
     * custom dialog fragment dismiss listener
     *
     */
    public static final class BubbleStateListener implements DialogFragmentStateListener {

        @Override
        public final void onShow(BaseBottomSheetDialogFragment dialogFragment) {

        }

        /**
         * Clears BubbleUtil's already-shown flag whenever the dialog is dismissed.
         */
        @Override
        public final void onDismiss(Fragment dialogFragment) {
            BubbleUtil.setDialogAlreadyShown(false);
        }
    }
}
