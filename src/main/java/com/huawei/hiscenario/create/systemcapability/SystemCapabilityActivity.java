/*
 * Lets the user pick a system capability (a condition, event or action), edit it, and return it to
 * the caller through setResult. The serialized capability comes from the launching intent or from
 * saved state and is loaded into the shared `state`. That state carries the page type
 * (selectedIndex), the clicked item (itemCount, lastIndex), the current item list and a page
 * stack. Item clicks are passed to ActionFactory actions, which read that state. Answers from
 * dialogs, child activities and permission prompts are turned into result codes and extras,
 * usually followed by finish().
 */
package com.huawei.hiscenario.create.systemcapability;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.ActionFactory;
import com.huawei.hiscenario.DelayTimeResultListener;
import com.huawei.hiscenario.DialogResultListener;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.basecapability.selectapp.SystemActionAppUrlActivity;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.create.helper.ContactHelper;
import com.huawei.hiscenario.create.helper.SystemCapabilityHelper;
import com.huawei.hiscenario.create.systemcapability.eca.factory.ActionType;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.PermissionDenyDialogUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.VAssistantUtil;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.List;

public class SystemCapabilityActivity extends SystemBaseCapabilityActivity
    implements DialogResultListener, DelayTimeResultListener {
    /**
     * Collects upload files from each onParamsCancelled call; the shown code only appends to it.
     * It is sent as JSON under "UploadActionFIle" only when it is not empty.
     */
    public final ArrayList<UploadFile> uploadFileList = new ArrayList<>();

    /**
     * Raw JSON read from the "systemCapabilityInfo" extra or the saved "data" key. It is kept so
     * onSaveInstanceState can write it back and a recreated activity reloads the same capability.
     */
    public String capabilityInfoJson;

    /**
     * Defaults to 3 when the intent has no value. It is copied into state.selectedIndex, which
     * picks the condition, event or action branch in showBubbleDialog and is also the result code
     * in onParamsCancelled.
     */
    public int abilityType;

    /**
     * Set by onPageShown and null before the first page is shown; handleOpenBrowserClick reads its
     * tip.
     */
    public SystemMainPage mainPage;

    /**
     * Uses only the top-level item at state.itemCount and ignores lastIndex. It looks the item's
     * id up in the store that matches selectedIndex. No dialog appears when that lookup returns
     * null or when selectedIndex is outside 1 to 3.
     */
    private void showBubbleDialog() {
        int selectIndex = state.selectedIndex;
        SystemCapabilityItemInfo itemInfo = state.itemInfos.get(state.itemCount);
        int bubbleIndex = itemInfo.getBubbleIndex();
        BubbleUtil bubbleUtil = new BubbleUtil(getSupportFragmentManager(), "SystemCapability", this,
                new CapabilityDialogListener(this));
        // 1: condition page, 2: event page, 3: action page
        switch (selectIndex) {
            case 1:
                ScenarioTriggerCondition condition = getConditionById(itemInfo.getId());
                if (condition != null) {
                    SystemCapabilityHelper.showDialogFragment(bubbleUtil, condition, bubbleIndex,
                            getSupportFragmentManager());
                }
                break;
            case 2:
                ScenarioTriggerEvent event = getEventById(itemInfo.getId());
                if (event != null) {
                    SystemCapabilityHelper.showDialogFragment(bubbleUtil, event, bubbleIndex,
                            getSupportFragmentManager());
                }
                break;
            case 3:
                ScenarioAction action = getActionById(itemInfo.getId());
                if (action != null) {
                    // Only the action branch passes the "recordDialog" tag to the dialog helper.
                    SystemCapabilityHelper.showDialogFragment(bubbleUtil, action, bubbleIndex,
                            getSupportFragmentManager(), "recordDialog");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onParamsCreated(GenericParams params) {
    }

    @Override
    public final void onParamsDeleted(GenericParams object) {
    }

    @Override
    public final void onDelayTimeResult2(DelayTimeResultParams params) {
    }

    /**
     * Applies only to the vibrate action. It rebuilds the action's title and input duration from
     * the chosen seconds, then returns the action as JSON with result code 3 and type 2.
     */
    @Override
    public final void onDelayTimeResult(DelayTimeResultParams params) {
        ScenarioAction action = getActionById("actions.huawei.device.vibrate");
        if (action == null) {
            FastLogger.error("no action exist");
            return;
        }
        // Keeps the title text before the first "=". The chosen seconds, the localized seconds
        // label and a closing brace are then appended after a new "=".
        String temp = StringUtils.safeSplitStr(action.getTitle(), "=", 0);
        action.setTitle(
            temp + "=" + params.getSec() + getResources().getString(R.string.hiscenario_sec) + "}");
        ((JsonObject) action.getInput().get(0)).addProperty("duration", (params.getSec() * 1000) + "");
        Intent result = new Intent();
        result.putExtra("MessageNoticeContent", GsonUtils.toJson(action));
        result.putExtra("type", 2);
        setResult(3, result);
        finish();
    }

    @Override
    public final void onParamsSelected(GenericParams object) {
    }

    @Override
    public void onParamsCancelled(GenericParams _params) {
        Intent result = new Intent();
        // The WRITE_BACK action, tagged with the page title, merges the returned params into the
        // current state. The JSON string it returns becomes the result content.
        String lastResult = ActionFactory.createAction(ActionType.WRITE_BACK)
                .setTag(state.title).target.executeWithParams(this, _params, state);
        if (_params.getUploadFile() != null) {
            uploadFileList.add(_params.getUploadFile());
        }
        result.putExtra("MessageNoticeContent", lastResult);
        if (uploadFileList.size() > 0) {
            FastLogger.info("add uploadFileList to upload");
            result.putExtra("UploadActionFIle", GsonUtils.toJson(uploadFileList));
        }
        // The result code equals the page type (1, 2 or 3), so the caller can tell a condition,
        // event or action result apart by the code alone.
        setResult(state.selectedIndex, result);
        finish();
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        boolean isNull = data.getBooleanExtra("null", false);
        if (isNull) {
            FastLogger.error("systemCapability result intent is null");
            return;
        }
        if (requestCode == 1010) {
            ContactHelper.User contactInfo = ContactHelper.getContacts(this, data.getData());
            if (contactInfo == null) {
                return;
            }
            String contact = contactInfo.getName();
            Intent result = new Intent();
            // The contact target is a top-level item when lastIndex is negative; otherwise it is a
            // sub-item. For example, itemCount 2 and lastIndex 1 resolve to
            // itemInfos.get(2).getList().get(1).
            List<SystemCapabilityItemInfo> infoList = state.lastIndex < 0
                    ? state.itemInfos : state.itemInfos.get(state.itemCount).getList();
            int index = state.lastIndex < 0 ? state.itemCount : state.lastIndex;
            SystemCapabilityItemInfo itemInfo = infoList.get(index);
            ScenarioTriggerEvent event = getEventById(itemInfo.getId());
            // The contact name fills both values at path 0 of the event before the event is
            // returned with result code 2.
            SystemCapabilityHelper.backFillEventByPath(event, 0, contact, contact);
            result.putExtra("MessageNoticeContent", GsonUtils.toJson(event));
            setResult(2, result);
        } else if (requestCode == 1012) {
            String selectArray = data.getStringExtra("result");
            Intent result = new Intent();
            result.putExtra("MessageNoticeContent", selectArray);
            setResult(3, result);
        } else if (requestCode == 1013) {
            String selectArray = data.getStringExtra("result");
            Intent result = new Intent();
            result.putExtra("MessageNoticeContent", selectArray);
            setResult(3, result);
        } else if (requestCode == 1004) {
            // The scene-picker result is forwarded as-is, tagged with its request code 1004, under
            // result code 2001.
            data.putExtra("SCENE_TYPE", requestCode);
            setResult(2001, data);
        } else if (requestCode == 8001) {
            data.putExtra("SPACE_THEME_TYPE", requestCode);
            setResult(2004, data);
        } else if (requestCode == 3004) {
            FastLogger.info("new version browser result");
            setResult(3, data);
        }
        finish();
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Saved state takes priority over the intent, so a recreated activity reuses the values
        // stored by onSaveInstanceState.
        if (savedInstanceState != null) {
            capabilityInfoJson = savedInstanceState.getString("data");
            abilityType = savedInstanceState.getInt("abilityType");
        } else {
            SafeIntent intent = new SafeIntent(getIntent());
            capabilityInfoJson = intent.getStringExtra("systemCapabilityInfo");
            abilityType = intent.getIntExtra("abilityType", 3);
        }
        state.selectedIndex = abilityType;
        // An empty string skips loading entirely. JSON that cannot be parsed ends the activity.
        if (!TextUtils.isEmpty(capabilityInfoJson)) {
            try {
                loadCapabilityInfo(GsonUtils.fromJson(capabilityInfoJson, SystemCapabilityInfo.class));
            } catch (GsonUtilException data) {
                FastLogger.error("The information is not illegal");
                finish();
            }
        }
        VAssistantUtil.getInstance().iniToneInfo();
    }

    /**
     * Permission application callback
     *
     * @param requestCode request id
     * @param permissions permission
     * @param grantResults result
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @androidx.annotation.NonNull String[] permissions,
            @androidx.annotation.NonNull int[] grantResults
    ) {
        FastLogger.info("SystemCapabilityActivity handle perm request result");
        PermissionHelper.INSTANCE.dismissDialog();
        // Only request codes 2 and 3 are handled here; all other codes go to the parent
        // implementation.
        if (requestCode != 2 && requestCode != 3) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            FastLogger.info("scene create fragment perm request result default");
            return;
        }
        boolean hasStoragePerm = false;
        boolean noStoragePerm = false;
        boolean noLocationPerm = false;
        boolean noAppPer = false;
        for (int idx = 0; idx < permissions.length; ++idx) {
            String perm = permissions[idx];
            // To check file access permission
            if ("android.permission.READ_EXTERNAL_STORAGE,android.permission.WRITE_EXTERNAL_STORAGE".contains(perm)) {
                hasStoragePerm = true;
                // The index check guards against a grantResults array shorter than permissions.
                if (idx < grantResults.length
                        && grantResults[idx] == PackageManager.PERMISSION_DENIED) {
                    noStoragePerm = true;
                }
            }
            // To check whether access to location permission is granted
            if ("android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".contains(perm)
                    && idx < grantResults.length
                    && grantResults[idx] == PackageManager.PERMISSION_DENIED) {
                noLocationPerm = true;
            }
            // To check whether load apps permission is granted or not
            if ("com.android.permission.GET_INSTALLED_APPS".contains(perm)
                    && idx < grantResults.length
                    && grantResults[idx] == PackageManager.PERMISSION_DENIED) {
                noAppPer = true;
            }
        }
        // A denied storage permission on request 3 shows the denied dialog first, which then shows the bubble
        if (hasStoragePerm) {
            Runnable showBubble = this::showBubbleDialog;
            // Under request code 2, the bubble dialog shows right away even if storage was denied.
            // Under code 3, it waits for the denied dialog's confirm callback, posted after 200
            // ms.
            if (noStoragePerm && requestCode == 3) {
                HiScenario.INSTANCE.getUIHandler().postDelayed(() -> showStoragePermissionDenied(showBubble), 200L);
            } else {
                showBubble.run();
            }
        }
        // Denied location or app list permissions show a dialog after a short delay
        if (requestCode == 3) {
            // Both dialogs can be posted in the same call, each after the same 200 ms delay.
            if (noLocationPerm) {
                HiScenario.INSTANCE.getUIHandler().postDelayed(this::showLocationPermissionDenied, 200L);
            }
            if (noAppPer) {
                HiScenario.INSTANCE.getUIHandler().postDelayed(this::showAppsPermissionDenied, 200L);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@androidx.annotation.NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("data", capabilityInfoJson);
        outState.putInt("abilityType", abilityType);
    }

    @Override
    public final void onLoadFailed() {
        ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_network_not_ready));
    }

    private void showStoragePermissionDenied(Runnable rightCallback) {
        PermissionDenyDialogUtils.showCommonStoragePermissionDeniedDialog(this, null, rightCallback);
    }

    private void showLocationPermissionDenied() {
        PermissionDenyDialogUtils.showLocationPermissionDeniedDialog(this);
    }

    private void showAppsPermissionDenied() {
        PermissionDenyDialogUtils.showCommonAPPsPermissionDeniedDialog(this);
    }

    /**
     * Returns false for anything other than the open-browser item, so callers go on with their
     * normal click handling. For that item it opens the URL page, whose result comes back as
     * request 3004. It reads mainPage, so onPageShown must have run first.
     */
    public final boolean handleOpenBrowserClick(SystemCapabilityItemInfo itemInfo) {
        if (itemInfo == null || !TextUtils.equals("actions.huawei.device.openBrowser", itemInfo.getId())) {
            return false;
        }
        FastLogger.info("openBrowser special click");
        Intent intent = new Intent(SystemCapabilityActivity.this, SystemActionAppUrlActivity.class);
        intent.putExtra("ScenarioAction", GsonUtils.toJson(getActionById(itemInfo.getId())));
        intent.putExtra("tip", GsonUtils.toJson(mainPage.getTip()));
        intent.putExtra("title", itemInfo.getName());
        SafeIntentUtils.safeStartActivityForResult(SystemCapabilityActivity.this, intent, 3004);
        return true;
    }

    @Override
    public final void onItemMoreClick(SystemCapabilityItemInfo itemInfo, int position, int subPosition) {
        if (handleOpenBrowserClick(itemInfo)) {
            return;
        }
        state.itemCount = position;
        state.lastIndex = subPosition;
        String id = TextUtils.isEmpty(itemInfo.getId()) ? itemInfo.getNext() : itemInfo.getId();
        ActionFactory.createAction(ActionType.MORE_CLICK).setTag(id).target.onInit(this, state);
    }

    @Override
    public void onItemRadioClick(SystemCapabilityItemInfo itemInfo, int position, int subPosition) {
        if (handleOpenBrowserClick(itemInfo)) {
            return;
        }
        state.itemCount = position;
        state.lastIndex = subPosition;
        ActionFactory.createAction(ActionType.RADIO_CLICK).setTag(state.title).target.onCleanup(this, state);
    }

    @Override
    public final void onPageShown(SystemMainPage page) {
        this.mainPage = page;
        // A non-empty "map" style page selects its first top-level item at once (lastIndex -1
        // means top level). It runs MORE_CLICK and makes the finish listener close the page.
        if (page.getList().size() > 0 && "map".equals(page.getTitleUIStyle())) {
            state.lastIndex = -1;
            state.itemCount = 0;
            ActionFactory.createAction(ActionType.MORE_CLICK).setTag(state.title).target.onInit(this, state);
            setOnFinishListener(this::closePage);
        }
        // These two pages hide the next button.
        if ("actionSystemSoundVibration".equals(state.title)
                || "actionNoticeAndVoice".equals(state.title)) {
            nextButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        PageStack pageStack = state.capabilityFilter;
        if (pageStack.pages.size() != 0 && pageStack.levels.size() != 0) {
            pageStack.pages.removeLast();
            pageStack.levels.removeLast();
        }

        if (state.capabilityFilter.pages.size() == 0) {
            finish();
        } else {
            SystemMainPage mainPage = state.capabilityFilter.pages.getLast();

            // The state and the adapter must point at the same list so later clicks index the
            // items that are on screen.
            state.itemInfos = mainPage.getList();
            adapter.refreshItemState(adapter.itemInfos = mainPage.getList());
            adapter.notifyDataSetChanged();
            onPageShown(mainPage);
            showTips(mainPage);
            // Back at the root page, the next button is hidden and the title returns to the
            // capability's label.
            if (state.capabilityFilter.pages != null && state.capabilityFilter.pages.size() == 1) {
                nextButton.setVisibility(View.GONE);
                mTitleView.setTitle(state.capabilityInfo.getLabel());
            }
        }
    }

    /**
     * Registered as the finish listener for map-style pages in onPageShown.
     */
    public final void closePage() {
        finish();
    }

    @Override
    public final void notifyDataSetChanged() {
        // The null check lets this run when the adapter has not been set.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
