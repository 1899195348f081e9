/*
 * Hosts a page for picking a device action or event from a UI JSON description and returns the
 * built result to the caller. initData reads the JSON from DataStore and device labels from
 * SafeLabelProvider into the shared actionData. It then lets the subclass hook prepareActionData
 * adjust that data and has dialogController parse the dialog tree. onCreateImpl wires two list
 * views into contentHelper and shows the tree. Top-level dialogs render in the activity's own
 * list, while nested ones render in a SecondStepAddActionEventDialog built around dialogBaseView.
 * showDlg ends the activity through finishWithResult when the controller declines a dialog.
 */
package com.huawei.hiscenario.create.devicecapablity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.ActionEditBase;
import com.huawei.hiscenario.AddActionDialogListener;
import com.huawei.hiscenario.DialogListProviderWrapper;
import com.huawei.hiscenario.DialogPageController;
import com.huawei.hiscenario.DualTitleView;
import com.huawei.hiscenario.SafeLabelProvider;
import com.huawei.hiscenario.TitleBar;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.adapter.DialogListAdapter;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.PageInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIConfigDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIConflictGroup;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlgItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlgWnd;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioGroup;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UITimeDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.HorizontalPaddingUtil;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.BackFillDividerItemDecor;
import com.huawei.hiscenario.create.basecapability.callhivoice.DeviceHiVoiceActivity;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.SceneCreateDeviceEventTips;
import com.huawei.hiscenario.create.helper.HealthManager;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.subsystem.AddSubsystemActionActivity;
import com.huawei.hiscenario.util.DeviceFilter;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Collections;

/**
 * T is the action model that subclasses fill in; the activity also acts as the UIDlgWnd host
 * passed to DialogPageController, so most overrides below just expose this activity's views,
 * context and fragment manager to it.
 */
public abstract class AddActionEventActivity<T extends ActionEditBase> extends AutoResizeToolbarActivity implements UIDlgWnd, View.OnClickListener {
    /**
     * Shared model written by initData and prepareActionData, given its titleView in onCreateImpl
     * and serialized by finishWithResult; its titleReady flag gates whether any result is
     * returned.
     */
    public final T actionData;

    /**
     * Raw UI description loaded in initData; showPage parses it again to find a single action by
     * capability id.
     */
    public String uiJson;

    /**
     * Launch flags and data read from the intent in initData; this class only stores them and does
     * not read them elsewhere.
     */
    public boolean conditionAddFlag;

    public String effectiveConditionData;

    public boolean isPreSelected;

    /**
     * Set only when tips are shown; makes the tips link open the health app instead of just hiding
     * the banner.
     */
    public boolean isWearable;

    /**
     * Smart-home record for actionData.devId, or null, in which case no tips are shown.
     */
    public DeviceInfo deviceInfo;

    public HwTextView noAbilityTipView;

    public TextView tipsTitleView;

    public TextView tipsHintView;

    public TextView gotoConfirmView;

    public RelativeLayout tipsHintLayout;

    public HwButton nextButton;

    /**
     * Created by showDlg on the first nested dialog and set back to null whenever it is dismissed,
     * so the next nested dialog builds a new one.
     */
    public SecondStepAddActionEventDialog secondStepDialog;

    public HwRecyclerView contentRecyclerView;

    /**
     * Pairs the activity list (primary) with the list inside dialogBaseView (secondary); built in
     * onCreateImpl and needed before getRecyclerView or showDlg run.
     */
    public DialogListProviderWrapper contentHelper;

    /**
     * Inflated once with no parent and reused as the body of each second-step dialog.
     */
    public View dialogBaseView;

    public final DialogPageController dialogController = new DialogPageController(this);

    /**
     * True while the dialog being shown has no parent; decides whether closeHostWnd finishes the
     * activity or only dismisses the second-step dialog.
     */
    public boolean topLevel = true;

    public AddActionEventActivity(T actionData) {
        this.actionData = actionData;
    }

    /**
     * Acts only when canConfirm holds, which also guarantees selectedDlg equals a non-null
     * currentDlg, so onConfirm is never called on null; the analytics call runs either way.
     */
    @HAInstrumented
    private void confirmClick(View view) {
        if (canConfirm()) {
            dialogController.selectedDlg.onConfirm();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * For wearables the tip link launches the health app for deviceInfo; otherwise it just hides
     * the tip banner.
     */
    @HAInstrumented
    private void onTipsClick(View view) {
        if (this.isWearable) {
            HealthManager.startHealthApp(this, deviceInfo);
        } else {
            tipsHintLayout.setVisibility(View.GONE);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Registered as the controller's data-change listener, so the button follows every selection
     * change; it becomes invisible rather than gone when a sub-page is selected, so the layout
     * keeps its space.
     */
    private void refreshNextButton() {
        nextButton.setEnabled(canConfirm());
        nextButton.setVisibility(
            dialogController.selectedDlg == dialogController.currentDlg ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * At top level closing means finishing the activity; for a nested dialog only the second-step
     * dialog is dismissed and the activity stays.
     */
    @Override
    public final void closeHostWnd() {
        if (topLevel) {
            finish();
        } else if (secondStepDialog != null && secondStepDialog.isAdded()) {
            secondStepDialog.dismissAllowingStateLoss();
            secondStepDialog = null;
        }
    }

    /**
     * Returns result code 3001 with the JSON of actionData.instance under "module" only when
     * success is true and the title is ready; in every other case the activity finishes with no
     * result set.
     */
    public void finishWithResult(boolean success) {
        if (success && actionData.titleReady) {
            String payload = GsonUtils.toJson(actionData.instance);
            Intent intent = new Intent();
            intent.putExtra("module", payload);
            setResult(3001, intent);
        }
        finish();
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final FragmentManager getFragmentManagerForChildren() {
        return getSupportFragmentManager();
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return contentHelper.getRecyclerView();
    }

    /**
     * Returns the first child of the window's content frame, which is the root of the layout set
     * in onCreateImpl.
     */
    @Override
    public final View getRootView() {
        return ((ViewGroup) FindBugs.cast(findViewById(android.R.id.content))).getChildAt(0);
    }

    /**
     * Must run after nextButton has been looked up in onCreateImpl.
     */
    public final void initClickListener() {
        nextButton.setOnClickListener(this::confirmClick);
    }

    @Override
    public final boolean isFromBottomSheet() {
        return false;
    }

    @Override
    public final boolean isVisibleDlg(UIDlg dlg) {
        return dialogController.selectedDlg == dlg;
    }

    @Override
    public final void notifyItemChanged(int position) {
        dialogController.pageHolder.getDialogAdapter().notifyItemChanged(position);
    }

    /**
     * Back is routed to the cancel button in the title bar so both take the same path.
     */
    @Override
    public final void onBackPressed() {
        mTitleView.getLeftImageButton().performClick();
    }

    /**
     * Clicks on either title view land here and are passed on to the controller.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        dialogController.onClick2(view);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Views are looked up before initData because initData may call showTips, which uses the tips
     * views; dialogController.show runs after initData so it displays the dialog tree parsed
     * there.
     */
    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_addactionevent);
        nextButton = findViewById(R.id.btn_create_device_detail_next);
        tipsHintLayout = findViewById(R.id.rl_tips_hint);
        tipsTitleView = findViewById(R.id.tv_tips_title);
        tipsHintView = findViewById(R.id.tv_tips_hint);
        gotoConfirmView = findViewById(R.id.tv_goto_confirm);

        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_cancel);
        mTitleView.getLeftImageButton().setContentDescription(getContext().getString(R.string.hiscenario_cancel));
        mTitleView.setRightDrawable(R.drawable.hiscenario_state_list_drawable_confirm);
        mTitleView.getRightImageButton().setContentDescription(getContext().getString(R.string.hiscenario_confirm));
        // Inflated without a parent; it becomes the body of the second-step dialog, and its list
        // and title are the secondary halves wired below.
        View contentLayout = LayoutInflater.from(this).inflate(R.layout.hiscenario_fragment_dialog_baseview, null);
        dialogBaseView = contentLayout;

        noAbilityTipView = findViewById(R.id.tv_no_ability_tip);
        contentRecyclerView = findViewById(R.id.flt_create_device_detail_content);
        HwRecyclerView dialogRecyclerView = contentLayout.findViewById(R.id.recyclerView);
        GeneralTitleView dialogTitleView = contentLayout.findViewById(R.id.dialog_title);
        mTitleView.setOnClickListener(this);
        dialogTitleView.setOnClickListener(this);
        // Lets dialog code reach both the activity title bar and the second-step dialog title
        // through one object; showDlg sets which of the two is primary.
        actionData.titleView = new DualTitleView(mTitleView, dialogTitleView);
        BackFillDividerItemDecor contentDecor = new BackFillDividerItemDecor(getContext());
        BackFillDividerItemDecor dialogDecor = new BackFillDividerItemDecor(getContext());
        DialogListAdapter contentAdapter = new DialogListAdapter(Collections.emptyList());
        DialogListAdapter dialogAdapter = new DialogListAdapter(Collections.emptyList());

        DialogListProviderWrapper.DialogListProviderBuilder providerBuilder =
            new DialogListProviderWrapper.DialogListProviderBuilder();
        providerBuilder.primaryRecyclerView = contentRecyclerView;
        providerBuilder.secondaryRecyclerView = dialogRecyclerView;
        providerBuilder.primaryAdapter = contentAdapter;
        providerBuilder.secondaryAdapter = dialogAdapter;
        providerBuilder.primaryDecor = contentDecor;
        providerBuilder.secondaryDecor = dialogDecor;
        contentHelper = providerBuilder.build();
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);

        initData();
        initClickListener();

        DialogPageController.setupRecyclerView(dialogRecyclerView, dialogAdapter, this, dialogDecor);
        DialogPageController.setupRecyclerView(contentRecyclerView, contentAdapter, this, contentDecor);
        // The cast assumes the list sits in a RelativeLayout; both margins equal the card margin
        // minus the left edge width, e.g. a 24 px card margin and an 8 px edge give 16 px on each
        // side.
        RelativeLayout.LayoutParams contentRecyclerViewLayoutParams = FindBugs.cast(contentRecyclerView.getLayoutParams());
        contentRecyclerViewLayoutParams.setMarginStart(
            mAutoScreenColumn.getCardLRMargin() - HorizontalPaddingUtil.getInstance().getLeftEdgeWidth());
        contentRecyclerViewLayoutParams.setMarginEnd(
            mAutoScreenColumn.getCardLRMargin() - HorizontalPaddingUtil.getInstance().getLeftEdgeWidth());
        dialogController.show(contentHelper, null, getContext(), this);
        // From here on every data change re-evaluates the next button; the line below sets its
        // first state because no change has fired yet.
        dialogController.addDataChangeListener(this::refreshNextButton);
        gotoConfirmView.setOnClickListener(this::onTipsClick);
        nextButton.setEnabled(canConfirm());
        // With no adapter or no items, the no-ability tip is shown in place of the list.
        if (contentRecyclerView.getAdapter() == null || contentRecyclerView.getAdapter().getItemCount() <= 0) {
            noAbilityTipView.setVisibility(android.view.View.VISIBLE);
            contentRecyclerView.setVisibility(View.GONE);
        } else {
            noAbilityTipView.setVisibility(View.GONE);
            contentRecyclerView.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * State may already be saved when the activity stops, hence dismissAllowingStateLoss; the
     * dialog is dropped so a later nested dialog rebuilds it.
     */
    @Override
    public final void onStopImpl() {
        super.onStopImpl();
        if (secondStepDialog != null && secondStepDialog.isAdded()) {
            secondStepDialog.dismissAllowingStateLoss();
            secondStepDialog = null;
        }
    }

    /**
     * Passed to parseDlg; false only for AddSubsystemActionActivity and its subclasses.
     */
    public boolean isNotSubsystem() {
        return !(this instanceof AddSubsystemActionActivity);
    }

    /**
     * A null dialog or one with no parent counts as top level. The first nested dialog creates and
     * shows the second-step dialog, which then stays open for deeper levels. Going back to top
     * level dismisses it, but only after the controller has shown the page. If the controller
     * refuses the dialog, the activity ends and returns a result only when needRebuild is true.
     */
    @Override
    public void showDlg(UIDlg dlg, boolean isForce, boolean needRebuild) {
        topLevel = dlg == null || dlg.getParent() == null;
        contentHelper.setActiveState(topLevel);
        actionData.titleView.showPrimary = topLevel;
        // Nested dialogs are shown in a separate second-step dialog
        if (!topLevel && secondStepDialog == null) {
            secondStepDialog = new SecondStepAddActionEventDialog(dialogBaseView);
            secondStepDialog.setDialogFragmentStateListener(new AddActionDialogListener(this));
            if (getSupportFragmentManager() != null) {
                secondStepDialog.show(getSupportFragmentManager());
            }
        }
        if (dialogController.showDlg(dlg, isForce, needRebuild, actionData.titleView)) {
            if (topLevel) {
                updateResetButton(actionData.titleView);
                if (secondStepDialog != null && secondStepDialog.isAdded()) {
                    secondStepDialog.dismissAllowingStateLoss();
                    secondStepDialog = null;
                }
            }
        } else {
            finishWithResult(needRebuild);
        }
    }

    /**
     * Finds, in uiJson's instance.actions, the first action whose capabilityId matches and hands
     * it to DeviceHiVoiceActivity with request code 1000; capabilityId must not be null. If
     * parsing fails or nothing matches, the message stays empty and nothing is started.
     */
    @Override
    public final void showPage(String capabilityId) {
        String callHiVoiceMessage = "";
        try {
            JsonObject jsonObject = GsonUtils.fromJson(uiJson, JsonObject.class);
            JsonObject instance = GsonUtils.getJsonObject(jsonObject, "instance");
            JsonArray actions = GsonUtils.getJsonArray(instance, "actions");
            for (JsonElement jsonElement : actions) {
                JsonObject action = GsonUtils.fromJson(jsonElement, JsonObject.class);
                String capId = GsonUtils.getString(action, "capabilityId");
                if (capabilityId.equals(capId)) {
                    callHiVoiceMessage = GsonUtils.toJson(action);
                    break;
                }
            }
        } catch (GsonUtilException exception) {
            FastLogger.error("device voice skill gson error");
        }

        if (TextUtils.isEmpty(callHiVoiceMessage)) {
            FastLogger.error("can not get callHiVoice action");
            return;
        }
        Intent intent = new Intent(this, DeviceHiVoiceActivity.class);
        intent.putExtra("actionEventConditionSelect", callHiVoiceMessage);
        intent.putExtra("devId", actionData.devId);
        intent.putExtra("devName", actionData.devName);
        intent.putExtra("devType", actionData.devType);
        intent.putExtra("proId", actionData.prodId);
        intent.putExtra("capabilityId", capabilityId);

        SafeIntentUtils.safeStartActivityForResult(this, new SafeIntent(intent), 1000);
    }

    /**
     * Loads the UI JSON stored under the store key plus '-' plus resource, e.g. key "abc" with
     * resource 2 reads "abc-2"; resource defaults to 0. An empty value stops here, leaving the
     * launch flags and actionData at their defaults.
     */
    public void initData() {
        SafeIntent intent = new SafeIntent(getIntent());
        String uiJsonStoreKey = intent.getStringExtra("UI_JSON_STORE_KEY");
        int resource = intent.getIntExtra("resource", 0);
        uiJson = DataStore.getInstance().getString(uiJsonStoreKey + '-' + resource);
        if (TextUtils.isEmpty(uiJson)) {
            FastLogger.error("ui json is null");
            return;
        }
        conditionAddFlag = intent.getBooleanExtra("conditionAddFlag", false);
        effectiveConditionData = intent.getStringExtra("effectiveConditionData");
        isPreSelected = intent.getBooleanExtra("isPreSelected", false);

        // Device identity comes from the shared SafeLabelProvider, not from the intent.
        actionData.devId = SafeLabelProvider.INSTANCE.getFooter();
        actionData.devName = SafeLabelProvider.INSTANCE.getLeftText();
        actionData.devType = SafeLabelProvider.INSTANCE.getRightText();
        actionData.prodId = SafeLabelProvider.INSTANCE.getSubtitle();
        String titleName = SafeLabelProvider.INSTANCE.getTitle();
        // A missing device name falls back to the unknown-device string, which also replaces the
        // title.
        if (TextUtils.isEmpty(actionData.devName)) {
            actionData.devName = getResources().getString(R.string.hiscenario_unknown_device);
            titleName = actionData.devName;
        }
        try {
            JsonObject jsonObject = GsonUtils.fromJson(uiJson, JsonObject.class);
            actionData.instance = GsonUtils.getJsonObject(jsonObject, "instance");
            actionData.controlType = GsonUtils.optString(actionData.instance, "controlType");
            actionData.dataInfo = GsonUtils.getJsonObject(jsonObject, "dataInfo");
            JsonObject jsonObject2 = GsonUtils.getJsonObject(actionData.dataInfo, "mainPage");
            // titleName is written into mainPage before prepareActionData and parseDlg read
            // dataInfo, so both see it.
            GsonUtils.put(jsonObject2, "titleName", titleName);
            actionData.actionTitlePrefix = GsonUtils.optString(jsonObject2, "actionTitlePrefix");
            actionData.onOffCapabilityId = GsonUtils.optString(jsonObject2, "onOffCapabilityId");
            prepareActionData(jsonObject, null, null);
            String deviceEventType = intent.getStringExtra("deviceEventType;");
            if (!TextUtils.isEmpty(deviceEventType)) {
                GsonUtils.put(actionData.dataInfo, "deviceEventType;", deviceEventType);
            }
            deviceInfo = SceneFragmentHelper.getDeviceInfoInSmartHome(actionData.devId);
            String tips = GsonUtils.optString(jsonObject2, "tip");
            // Tips need both a smart-home record for the device and a non-empty tip, which is
            // itself a JSON string parsed into SceneCreateDeviceEventTips.
            if (deviceInfo != null && !TextUtils.isEmpty(tips)) {
                SceneCreateDeviceEventTips sceneCreateDeviceEventTips = GsonUtils.fromJson(tips, SceneCreateDeviceEventTips.class);
                this.isWearable = DeviceFilter.isWearable(deviceInfo.getDeviceType());
                showTips(sceneCreateDeviceEventTips.getTitle(), sceneCreateDeviceEventTips.getContent(), sceneCreateDeviceEventTips.getOperation());
            }
            dialogController.parseDlg(actionData.dataInfo, isNotSubsystem());
            // Runs the current dialog's transform over its drawable items before anything is
            // shown.
            dialogController.currentDlg.getTransform().prepare(dialogController.currentDlg.getDrawableItems(), dialogController.currentDlg);
        } catch (GsonUtilException | IllegalStateException | JsonSyntaxException exception) {
            FastLogger.error("Failed to init data");
        }
    }

    /**
     * Subclass hook run in initData after actionData has its instance, dataInfo and mainPage
     * fields, and before the dialog tree is parsed.
     */
    public abstract void prepareActionData(JsonObject jsonObject, String capabilityId, DialogParams dialogParams) throws GsonUtilException;

    /**
     * True only when the top page is selected and one of two cases holds. Either it is a time
     * dialog, or it is a config dialog whose single top-level item is a radio or conflict group
     * with a checked item that the transform accepts. For example, a config page with two
     * top-level items falls through to the UITimeDlg test and returns false.
     */
    public boolean canConfirm() {
        if (dialogController.currentDlg == null) {
            return false;
        }

        if (dialogController.selectedDlg == dialogController.currentDlg) {
            if (dialogController.currentDlg instanceof UIConfigDlg) {
                UIConfigDlg uiConfigDlg = FindBugs.cast(dialogController.currentDlg);
                if (uiConfigDlg.getTopLevelItemCount() == 1) {
                    UIDlgItem uiDlgItem = uiConfigDlg.getTopLevelItem(0);
                    if (uiDlgItem instanceof UIRadioGroup) {
                        UIRadioGroup uiRadioGroup = FindBugs.cast(uiDlgItem);
                        return uiRadioGroup.isItemChecked()
                            && dialogController.currentDlg.getTransform().canBeConfirmed(uiRadioGroup);
                    } else if (uiDlgItem instanceof UIConflictGroup) {
                        UIConflictGroup uiConflictGroup = FindBugs.cast(uiDlgItem);
                        return uiConflictGroup.isItemChecked()
                            && dialogController.currentDlg.getTransform().canBeConfirmed(uiConflictGroup);
                    }
                }
            }
            return dialogController.currentDlg instanceof UITimeDlg;
        } else {
            return false;
        }
    }

    @Override
    public final void updateAllSelectStatus(boolean isSelected) {
    }

    /**
     * Only pages styled with a confirm title drive the right button; other pages leave its state
     * untouched.
     */
    @Override
    public void updateConfirmButton() {
        DualTitleView titleView = actionData.titleView;
        PageInfo selectedPage = dialogController.selectedDlg;
        if (selectedPage != null && selectedPage.getTitleUIStyle() == PageInfo.TitleUIStyle.confirm) {
            titleView.setRightBtnEnabled(dialogController.selectedDlg.canBeConfirmed());
        }
    }

    /**
     * The cast assumes the banner sits in a LinearLayout; side margins use the same
     * card-minus-edge width as the content list, with 16 dp above and 8 dp below.
     */
    public final void showTips(String tipsTitle, String tipsHint, String tipsGotoText) {
        tipsHintLayout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = FindBugs.cast(tipsHintLayout.getLayoutParams());
        int marginToScreen = mAutoScreenColumn.getCardLRMargin() - HorizontalPaddingUtil.getInstance().getLeftEdgeWidth();
        layoutParams.setMargins(marginToScreen, SizeUtils.dp2px(16.0f), marginToScreen, SizeUtils.dp2px(8.0f));
        tipsTitleView.setText(tipsTitle);
        tipsHintView.setText(tipsHint);
        gotoConfirmView.setText(tipsGotoText);
    }

    /**
     * Shows the reset icon on the right title button unless the controller reports converted;
     * otherwise the icon is left as it is.
     */
    public void updateResetButton(TitleBar titleBar) {
        if (!dialogController.converted) {
            titleBar.setRightDrawable(R.drawable.hiscenario_state_list_drawable_reset);
        }
    }
}
