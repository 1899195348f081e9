/*
 * Runs a two-step screen where the user picks recommendation preferences and posts them through
 * CommunityApi. Loading is chained: the saved-preferences request always goes on to the template
 * request, whose list is split into the first four items (step one, renovation) and the rest (step
 * two, smart products), with saved keys pre-checked. Adapter clicks toggle keys in selectedKeys or
 * selectedMoreKeys depending on stepIndex, and the confirm button first moves to step two and then
 * sends both lists merged. Back handling depends on pageForm, and a successful save sets
 * RESULT_OK, turns the recommendation switch on and finishes.
 */
package com.huawei.smarthome.discovery.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommunityApi;
import cafebabe.DiscoveryUiUtil;
import cafebabe.FastJsonUtils2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.RequestCallback;
import cafebabe.LayoutSizeUtil;
import cafebabe.UiUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.content.base.ui.BaseActivity;
import com.huawei.smarthome.discovery.adapter.DiscoveryPreferProductAdapter;
import com.huawei.smarthome.discovery.bean.PreferenceBean;
import com.huawei.smarthome.discovery.bean.PreferencesBean;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐偏好设置
 *
 */
public class DiscoveryPreferenceSettingsActivity extends BaseActivity implements View.OnClickListener
{


    public static final String logTag = DiscoveryPreferenceSettingsActivity.class.getSimpleName();

    public RelativeLayout loadingLayout;

    public RelativeLayout noResultLayout;

    public RelativeLayout rootLayout;

    public HwAppBar appBar;

    public LoadDialog loadDialog;

    public Context context;

    public RecyclerView preferenceRecyclerView;

    public HwButton confirmButton;

    public DiscoveryPreferProductAdapter productAdapter;

    /**
     * Full template list from the server, replaced on each successful template response; the other
     * bean lists are subList views over it.
     */
    public List<PreferenceBean> allPreferenceBeans = new ArrayList<>(10);

    /**
     * First four template items, shown in step one.
     */
    public List<PreferenceBean> displayedPreferences = new ArrayList<>(10);

    /**
     * Keys picked in step one; the last of the four items is exclusive of the other three.
     */
    public List<String> selectedKeys = new ArrayList<>(10);

    /**
     * Step-one keys that were already saved when the screen loaded, used to tell whether anything
     * changed.
     */
    public List<String> initialSelectedKeys = new ArrayList<>(10);

    /**
     * Template items from index 4 onward, shown in step two.
     */
    public List<PreferenceBean> remainingPreferences = new ArrayList<>(10);

    public List<String> selectedMoreKeys = new ArrayList<>(10);

    /**
     * Step-two keys that were already saved when the screen loaded.
     */
    public List<String> initialMoreKeys = new ArrayList<>(10);

    /**
     * Scratch list rebuilt on each update as selectedKeys followed by selectedMoreKeys.
     */
    public List<String> combinedKeys = new ArrayList<>(10);

    /**
     * 1 while showing the renovation items, 2 after the confirm button has moved to the product
     * items.
     */
    public int stepIndex = 1;

    public TextView subTitle;

    /**
     * Back behaviour switch: 0 shows the close dialog, any other value goes through handleBack.
     */
    public int pageForm;

    public HwScrollbarView scrollBarView;

    /**
     * Set only by checkSelectionChanged when leaving step one and never reset to false.
     */
    public boolean selectionChanged = false;

    /**
     * Saved preferences from the server; stays null when the request fails or returns a code other
     * than 200, which is treated as never set.
     */
    public PreferencesBean preferencesBean;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preference_setting_activity);
        context = this;
        initLoadDialog();
        // The flag is written as true on every creation, before any request is made.
        SharedPrefsHelper2.putBoolean(context, "isPreferenceSave", true);
        readPageFormFromIntent();
        // initView must run first because the recycler setup and the adapter use
        // preferenceRecyclerView; bindListeners comes last because it needs productAdapter and
        // noResultLayout.
        initView();
        initRecyclerLayout();
        initProductAdapter();
        requestUserPreference();
        bindListeners();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (rootLayout != null) {
            // Margins are applied again after a configuration change, with the same values
            // initView uses.
            UiUtils.updateLayoutMargin(rootLayout, 12, 2);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    public final void initLoadDialog()
    {
        // Guard so that a second call keeps the existing dialog rather than creating another.
        if (loadDialog != null) {
            return;
        }
        loadDialog = new LoadDialog(this);
    }

    public final void initProductAdapter()
    {
        productAdapter = new DiscoveryPreferProductAdapter(context);
        preferenceRecyclerView.setAdapter(productAdapter);
    }

    public final void initRecyclerLayout()
    {
        LinearLayoutManager mPhysicalLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        preferenceRecyclerView.setLayoutManager(mPhysicalLayoutManager);
        scrollBarView = findViewById(R.id.scroll_bar);
        // Ties the custom scrollbar to the list's scrolling.
        HwScrollbarHelper.bindRecyclerView(preferenceRecyclerView, scrollBarView);
    }

    private void readPageFormFromIntent()
    {
        Intent intent = getIntent();
        // With no intent, pageForm keeps its default of 0.
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // A missing extra also gives 0, so the close dialog is the default back behaviour.
        pageForm = safeIntent.getIntExtra("pageForm", 0);
    }

    private void initView()
    {
        rootLayout = findViewById(R.id.rootView);
        loadingLayout = findViewById(R.id.rel_loading);
        UiUtils.updateLayoutMargin(rootLayout, 12, 2);
        noResultLayout = findViewById(R.id.no_result);
        preferenceRecyclerView = findViewById(R.id.preference_recyclerView);
        appBar = findViewById(R.id.top_event_main_appbar);
        appBar.setLeftIconImage(R.drawable.common_appbar_cancel);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick()
            {
                // The app bar back icon follows the same rule as the hardware Back key in
                // onKeyDown.
                if (pageForm == 0) {
                    showCloseDialog();
                } else {
                    handleBack();
                }
            }
        });
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        subTitle = (TextView) findViewById(R.id.sub_title);
        // The subtitle is filled with step number 1; it is switched to step 2 in onClick.
        subTitle.setText(getResources().getString(R.string.diccovery_renovation_plan, 1));
        LayoutSizeUtil.setWidthByBreakpointGrid(confirmButton, this);
        updateRootAppbarMargin(appBar, 0, 0);
    }

    private void bindListeners()
    {
        productAdapter.setOnItemClickListener(new DiscoveryPreferProductAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position)
            {
                // The same position means different items per step: an index into
                // displayedPreferences in step one and into remainingPreferences in step two,
                // matching what the adapter holds.
                if (stepIndex == 1) {
                    //装修选品
                    toggleRenovationProductAt(position);
                } else {
                    //关注商品
                    toggleMoreProductAt(position);
                }
            }
        });
        noResultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v)
            {
                // Tapping the empty view retries the whole load chain, starting with the saved
                // preferences.
                loadingLayout.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
                requestUserPreference();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }



    public final void applyPreferenceSelections()
    {
        // With an empty template nothing is shown or selected.
        if (allPreferenceBeans.size() == 0) {
            return;
        }
        if (preferencesBean == null) {//未设置过推荐偏好
            // The split at index 4 needs at least four template items, since subList throws when
            // the end index is past the size.
            displayedPreferences = allPreferenceBeans.subList(0, 4);
            remainingPreferences = allPreferenceBeans.subList(4,
                allPreferenceBeans.size());
            productAdapter.setData(displayedPreferences);
            productAdapter.setType("renovation");
            productAdapter.notifyDataSetChanged();
        } else {
            List<PreferenceBean> recordList = preferencesBean.getPreferences();
            // Each saved key is matched against every template item, so a key saved twice is added
            // twice. Example: template A to F with saved B and E gives selectedKeys [B] and
            // selectedMoreKeys [E], and both beans are marked checked.
            for (int i = 0; i < recordList.size(); i++) {
                PreferenceBean recordBean = recordList.get(i);
                for (int j = 0; j < allPreferenceBeans.size(); j++) {
                    PreferenceBean preferenceBean = allPreferenceBeans.get(j);
                    if (TextUtils.equals(recordBean.getKey(), preferenceBean.getKey())) {
                        //小于4为装修偏好，大于等于4为商品偏好
                        if (j < 4) {
                            selectedKeys.add(preferenceBean.getKey());
                            initialSelectedKeys.add(preferenceBean.getKey());
                        } else {
                            selectedMoreKeys.add(preferenceBean.getKey());
                            initialMoreKeys.add(preferenceBean.getKey());
                        }
                        // Marking the bean itself also checks it in the subList views, because
                        // they share the same objects.
                        preferenceBean.setStatus(true);
                    }
                }
            }
            // The button state follows the step-one keys, because step one is the list shown
            // first.
            updateConfirmButtonState(selectedKeys);
            displayedPreferences = allPreferenceBeans.subList(0, 4);
            remainingPreferences = allPreferenceBeans.subList(4, allPreferenceBeans.size());
            productAdapter.setData(displayedPreferences);
            // Passes the pre-selected keys of both steps to the adapter before it redraws.
            updateCombinedKeysAndAdapter();
            productAdapter.notifyDataSetChanged();
        }
    }

    public final void checkSelectionChanged()
    {
        // Compares the current step-one keys with the saved ones as sets. Example: initial [A, B]
        // and current [B, C] have equal sizes but only B matches, so the count of 1 is not 2 and
        // the flag is set.
        if (selectedKeys.size() != initialSelectedKeys.size()) {
            selectionChanged = true;
        } else {
            int count = 0;
            for (String key : initialSelectedKeys) {
                // Empty initial keys are skipped but still counted in the size, so any empty saved
                // key marks the selection as changed.
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                if (selectedKeys.contains(key)) {
                    count++;
                }
            }
            if (count != initialSelectedKeys.size()) {
                selectionChanged = true;
            }
        }
    }

    public final void checkSelectionAndExit(List<String> keys, List<String> currentKeys)
    {
        // keys is the current selection and currentKeys the initially saved one, as handleBack
        // passes them. The activity closes quietly only when both hold the same keys; otherwise
        // the save dialog asks first.
        if (currentKeys.size() != keys.size()) {
            showSaveDialog();
        } else {
            int count = 0;
            for (String key : currentKeys) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                if (keys.contains(key)) {
                    count++;
                }
            }
            // Example: saved [A, B] and current [B, A] give a count of 2 out of 2, so the screen
            // finishes without asking.
            if (count == currentKeys.size()) {
                finish();
            } else {
                showSaveDialog();
            }
        }
    }

    public final void toggleMoreProductAt(int i)
    {
        // Toggles the tapped item's key, then its bean status, and reloads the step-two list into
        // the adapter.
        if (selectedMoreKeys.contains(remainingPreferences.get(i).getKey())) {
            selectedMoreKeys.remove(remainingPreferences.get(i).getKey());
        } else {
            selectedMoreKeys.add(remainingPreferences.get(i).getKey());
        }
        updateCombinedKeysAndAdapter();
        // In step two the confirm button is enabled only while at least one product key is chosen.
        updateConfirmButtonState(selectedMoreKeys);
        remainingPreferences.get(i).setStatus(!remainingPreferences.get(i).getStatus());
        productAdapter.setData(remainingPreferences);
        productAdapter.notifyDataSetChanged();
    }

    public final void updateConfirmButtonState(List<String> keys)
    {
        // With no keys the button is disabled and drawn at 40% opacity; otherwise it is enabled
        // and opaque.
        if (keys.size() == 0) {
            confirmButton.setEnabled(false);
            confirmButton.setAlpha(0.4f);
        } else {
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1.0f);
        }
    }

    public final void toggleRenovationProductAt(int i)
    {
        // The last of the four step-one items is exclusive: tapping it, or tapping anything while
        // it is selected, clears all step-one keys and statuses and leaves only the tapped item,
        // if it is now checked.
        String lastKey = displayedPreferences.get(displayedPreferences.size() - 1).getKey();
        // Example: with A and B picked, tapping index 3 (D) leaves selectedKeys as [D]; tapping
        // index 0 next clears D and leaves [A].
        if (i == displayedPreferences.size() - 1 || selectedKeys.contains(lastKey)) {
            selectedKeys.clear();
            for (int j = 0; j < displayedPreferences.size(); j++) {
                if (i == j) {
                    displayedPreferences.get(j).setStatus(!displayedPreferences.get(i).getStatus());
                } else {
                    displayedPreferences.get(j).setStatus(false);
                }
            }
            if (displayedPreferences.get(i).getStatus()) {
                selectedKeys.add(displayedPreferences.get(i).getKey());
            }
            productAdapter.setData(displayedPreferences);
            productAdapter.notifyDataSetChanged();
        } else {
            // Other items toggle their key freely; this branch changes only the key list, not the
            // bean statuses.
            String key = displayedPreferences.get(i).getKey();
            if (selectedKeys.contains(key)) {
                selectedKeys.remove(key);
            } else {
                selectedKeys.add(key);
            }
        }
        updateConfirmButtonState(selectedKeys);
        updateCombinedKeysAndAdapter();
    }

    public final void updateCombinedKeysAndAdapter()
    {
        // Rebuilt from scratch so keys removed from either list do not linger.
        if (combinedKeys.size() > 0) {
            combinedKeys.clear();
        }
        combinedKeys.addAll(selectedKeys);
        combinedKeys.addAll(selectedMoreKeys);
        // The second argument is 10 minus the number of chosen keys. Example: 3 keys give 7, and
        // more than 10 keys give a negative value.
        productAdapter.setSelection(combinedKeys, 10 - combinedKeys.size());
    }

    public final void handleBack()
    {
        if (stepIndex == 1) {
            // In step one a comparison is made only when both steps have keys; otherwise the
            // screen closes at once.
            if (selectedKeys.size() != 0 && selectedMoreKeys.size() != 0) {
                checkSelectionAndExit(selectedKeys, initialSelectedKeys);
            } else {
                finish();
            }
        } else {
            // In step two a changed step-one selection means the save dialog is shown, unless no
            // product is chosen, in which case the screen closes.
            if (selectionChanged) {
                if (selectedMoreKeys.size() == 0) {
                    finish();
                } else {
                    showSaveDialog();
                }
            } else {
                if (selectedMoreKeys.size() == 0) {
                    finish();
                } else {
                    // With step one unchanged, the step-two keys are compared with the saved ones
                    // to decide between closing and asking.
                    checkSelectionAndExit(selectedMoreKeys, initialMoreKeys);
                }
            }
        }
    }

    public final CustomDialog.Builder createCancelDialogBuilder(Context context)
    {
        int color = R.color.smarthome_functional_blue;
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // The dialog can only be closed by a button, and the negative button closes the activity
        // without saving.
        builder.setCancelable(false).setNegativeButton(context.getString(R.string.button_cancle), (dialog, button) -> {
                onExitDialogConfirm(dialog, button);
            })
            .setPositiveButtonTextColor(color).setNegativeButtonTextColor(color);
        return builder;
    }

    public final void showSaveDialog()
    {
        createCancelDialogBuilder(context)
            .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setMessage(context.getString(R.string.save_current_modify), Gravity.CENTER)
            .setPositiveButton(context.getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which)
                {
                    if (dialog != null) {
                        // The dialog is closed before the load dialog is shown and the request is
                        // sent.
                        dialog.dismiss();
                    }
                    // Both steps are sent as one key list, so step-two keys are appended to
                    // a copy of selectedKeys before the request.
                    List<String> allKeys = new ArrayList<>(selectedKeys);
                    allKeys.addAll(selectedMoreKeys);
                    showLoadDialog(loadDialog, getResources().getString(R.string.hw_common_device_modify_location_modifing));
                    sendPreferenceSettings(allKeys);
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            }).create().show();
    }

    public final void showCloseDialog()
    {
        // Shown when pageForm is 0: confirming leaves with RESULT_OK and nothing is sent, and
        // cancelling only closes the dialog.
        new CustomDialog.Builder(context)
            .setCancelable(false)
            .setPositiveButtonTextColor(R.color.smarthome_functional_blue)
            .setNegativeButtonTextColor(R.color.smarthome_functional_blue)
            .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setMessage(context.getString(R.string.diccovery_preference_close_des),
                Gravity.START | Gravity.CENTER_VERTICAL)
            .setPositiveButton(context.getString(R.string.IDS_common_ok), new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which)
                {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            }).setNegativeButton(context.getString(R.string.diagnose_cancel),
                (dialog, button) -> onCancelDialogClick(dialog, button))
            .create()
            .show();
    }

    @HAInstrumented
    public static void onCancelDialogClick(DialogInterface dialog, int button)
    {
        // Closes the dialog only; the activity stays open.
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, button);
    }

    public final void showLoadDialog(LoadDialog dialog, String message)
    {
        // Does nothing while the dialog is already showing, so the first message stays and the
        // dialog is not shown twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.setMessage(message);
            dialog.show();
        }
    }

    private void dismissDialog()
    {
        // Called from both request outcomes, so the load dialog is closed whether or not the save
        // worked.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * 用户偏好设置
     */
    public final void requestUserPreference()
    {
        // Whatever the outcome, the template request follows, so the list loads even when the
        // saved preferences cannot be read.
        CommunityApi.getInstance().getUserPreferences(new RequestCallback() {
            @Override
            public void onRequestFailure(int retCode, Object errorPayload)
            {
                LogUtil.i("getUserPreference onRequestFailure statusCode =", retCode);
                requestProductList();
            }

            @Override
            public void onRequestSuccess(int resultCode, Object responseDataPayload)
            {
                if (resultCode == 200) {
                    // Only a 200 response replaces preferencesBean; any other code leaves the
                    // previous value.
                    preferencesBean = FastJsonUtils2.parseObjectOfClass(responseDataPayload.toString(), PreferencesBean.class);
                }
                requestProductList();
            }
        });
    }

    public final void requestProductList()
    {
        CommunityApi.getInstance().getPreferenceTemplate(new RequestCallback() {
            @Override
            public void onRequestFailure(int retCode, Object errorPayload)
            {
                LogUtil.i(logTag, "getProductListData onRequestFailure statusCode =", retCode);
                // A failed template request shows the empty view, which can be tapped to retry.
                showEmptyState();
            }
            @Override
            public void onRequestSuccess(int resultCode, Object responseDataPayload)
            {
                LogUtil.i("getProductListData onRequestSuccess statusCode =", resultCode);
                handleProductListResponse(resultCode, responseDataPayload);
            }
        });
    }



    @Override
    @HAInstrumented
    public void onClick(View v)
    {
        // A null view is still reported to the click instrumentation before returning.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        if (v.getId() == R.id.confirm_button) {
            // The step is read from the button text rather than from stepIndex: the "next" text
            // means step one is being confirmed.
            if (TextUtils.equals(confirmButton.getText().toString(), getResources().getText(R.string.bodyweight_dialog_next))) {
                // The step-one change check runs at this moment, so handleBack in step two sees
                // whether step one was edited.
                checkSelectionChanged();
                updateConfirmButtonState(selectedMoreKeys);
                confirmButton.setText(R.string.finish_without_time);
                updateCombinedKeysAndAdapter();
                // Switches the adapter to the product items and pre-selects the keys of both
                // steps.
                productAdapter.setData(remainingPreferences);
                productAdapter.notifyDataSetChanged();
                productAdapter.setType("smartProducts");
                subTitle.setText(getResources().getString(R.string.diccovery_interested_in_smart_products, 2));
                stepIndex = 2;
            } else {
                // Step-two keys are merged into a copy of selectedKeys before sending.
                List<String> allKeys = new ArrayList<>(selectedKeys);
                allKeys.addAll(selectedMoreKeys);
                showLoadDialog(loadDialog, getResources().getString(R.string.hw_common_device_modify_location_modifing));
                sendPreferenceSettings(allKeys);
            }
        }
        ViewClickInstrumentation.clickOnView(v);
    }


    public final void sendPreferenceSettings(List<String> keys)
    {
        JSONObject object = new JSONObject();
        // The body has two fields: the chosen keys and a preference switch always set to "on".
        object.put("preferenceKeys", keys);
        object.put("preferenceSwitch", "on");

        CommunityApi.getInstance().postPreferenceData(object, new RequestCallback() {
            @Override
            public void onRequestFailure(int retCode, Object errorPayload)
            {
                LogUtil.i(logTag, "sendPreferenceSettingData onRequestFailure statusCode =", retCode);
                // On failure the load dialog closes and the user stays on the screen with the
                // picks kept.
                dismissDialog();
            }

            @Override
            public void onRequestSuccess(int resultCode, Object responseDataPayload)
            {
                LogUtil.i(logTag, "sendPreferenceSettingData onRequestSuccess statusCode =", resultCode);
                dismissDialog();
                // A code other than 200 leaves the screen open without a result.
                if (resultCode != 200) {
                    return;
                }
                setResult(Activity.RESULT_OK);
                // A saved selection also turns the recommendation switch on, both in memory and in
                // shared preferences, before the screen closes.
                DiscoveryUiUtil.setRecommendationSwitchState(true);
                SharedPrefsHelper2.putBoolean(context, "isSwitchState", true);
                finish();
            }
        });
    }

    public final void showEmptyState()
    {
        // Hides the content and the loading view and shows the tappable retry view.
        rootLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    public final void handleProductListResponse(int resultCode, Object responseDataPayload)
    {
        if (resultCode == 200) {
            LogUtil.i(logTag, "getProductListData onRequestSuccess statusCode =", resultCode);
            // A null or empty parsed list is handled like a failed request.
            allPreferenceBeans = FastJsonUtils2.parseList(responseDataPayload.toString(), PreferenceBean.class);
            if (allPreferenceBeans != null && allPreferenceBeans.size() > 0) {
                loadingLayout.setVisibility(View.GONE);
                rootLayout.setVisibility(View.VISIBLE);
                // Content is shown before the selections are applied, so the list becomes visible
                // as it is filled.
                applyPreferenceSelections();
            } else {
                showEmptyState();
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Keys other than Back are passed on to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back is consumed in both cases; the screen closes only through the dialogs or
        // handleBack.
        if (pageForm == 0) {
            showCloseDialog();
        } else {
            handleBack();
        }
        return true;
    }

    @HAInstrumented
    public final void onExitDialogConfirm(DialogInterface dialog, int button) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Finishes without sending, so any unsaved picks are lost.
        finish();

        ViewClickInstrumentation.clickOnDialog(dialog, button);
    }
}
