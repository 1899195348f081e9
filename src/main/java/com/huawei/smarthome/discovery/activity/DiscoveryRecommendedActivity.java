/*
 * Runs the personalized-recommendation settings screen: a switch plus two three-column grids of
 * preference items, one for decoration and one for smart products. Each resume and each qualifying
 * network change fetches the user's saved preferences, then the template of all preferences; saved
 * keys are marked selected and the template is split by position into the two grids. Flipping the
 * switch or tapping an item posts the full key list and switch state through CommunityApi; success
 * stores the state locally, while failure or a non-200 status turns the switch back without firing
 * its listener. The selected-key lists, preferenceKeys and the switchUpdating flag are shared by
 * all these paths.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.CommonUtils2;
import cafebabe.RequestCallback2;
import cafebabe.LogUtil4;
import cafebabe.CommunityApi;
import cafebabe.LayoutSizeUtil;
import cafebabe.DiscoveryUiUtil;
import cafebabe.EventBus4;
import cafebabe.SharedPrefsHelper2;
import cafebabe.FastJsonUtils2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.content.base.ui.BaseActivity;
import com.huawei.smarthome.discovery.adapter.DiscoveryPreferProductAdapter;
import com.huawei.smarthome.discovery.bean.PreferenceBean;
import com.huawei.smarthome.discovery.bean.PreferencesBean;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DiscoveryRecommendedActivity extends BaseActivity {

    private static final String TAG = DiscoveryRecommendedActivity.class.getSimpleName();

    /**
     * Template of every selectable preference, replaced by each parsed response; an item's
     * position decides its grid, so the server order matters.
     */
    List<PreferenceBean> allPreferences = new ArrayList<>(10);

    private List<PreferenceBean> decorationPreferences = new ArrayList<>(10);

    /**
     * Keys picked in the decoration grid. Together with selectedProductKeys, its size is
     * subtracted from 9 to give the remaining count handed to both adapters.
     */
    private List<String> selectedDecorationKeys = new ArrayList<>(10);

    private List<PreferenceBean> productPreferences = new ArrayList<>(10);

    private List<String> selectedProductKeys = new ArrayList<>(10);

    /**
     * Keys sent to the server. They are filled from the saved preferences in collectPreferenceKeys
     * and rebuilt from the two selection lists in submitSelections.
     */
    private List<String> preferenceKeys = new ArrayList<>(10);

    private HwAppBar appBar;

    private Context context;

    private LoadDialog loadDialog;

    private RecyclerView decorationRecyclerView;

    private RecyclerView productRecyclerView;

    /**
     * Stays null until a 200 preference response parses, and is reset to null when the request
     * fails; onSwitchChanged reverts any toggle while it is null.
     */
    private PreferencesBean preferenceData;

    private HwSwitch recommendSwitch;

    private LinearLayout recommendLayout;

    private TextView privacyMessageView;

    private LinearLayout preferenceManagementLayout;

    private DiscoveryPreferProductAdapter decorationAdapter;

    private DiscoveryPreferProductAdapter productAdapter;

    /**
     * Set by both callbacks of the preference request, so the delayed loading runnable knows
     * whether it still needs to show the dialog.
     */
    private boolean dataLoaded;

    /**
     * True only while setSwitchCheckedSilently runs, so the switch listener can tell code-driven
     * changes from user taps.
     */
    private boolean switchUpdating;

    private Handler handler;

    /**
     * Reloads preferences on a "network_changed" event when the connected type is 0 or 1; null
     * events and empty actions are ignored.
     */
    private final EventBus4.Listener networkListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                LogUtil4.infoWithFile(true, TAG, " onEvent action is empty");
                return;
            }
            if (TextUtils.equals(action, "network_changed")) {
                if ((NetworkUtil.getConnectedType() == 0) ||
                    (NetworkUtil.getConnectedType() == 1)) {
                    loadPreferenceData();
                }
            }
        }
    };

    private void registerNetworkListener() {
        // Paired with the unregister call in onDestroy, so the activity is not kept as a listener
        // after it is gone.
        EventBus4.register(networkListener, 2, "network_changed");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.discovery_recommended_activity);

        context = this;

        // Order matters: initView finds the recycler views that initAdapters attaches to, and
        // initListeners needs the adapters and the switch to exist.
        initView();

        initAdapters();

        registerNetworkListener();

        createLoadDialog();

        initListeners();

        initPrivacyText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the pending 500 ms loading runnable so it cannot show a dialog on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        EventBus4.unregister(networkListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetching on every resume also refreshes the screen after returning from the privacy
        // page.
        loadPreferenceData();

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (recommendLayout != null) {
            // The margins are applied again and both grids redrawn because the layout depends on
            // the new configuration.
            LayoutSizeUtil.setMarginsAlt(recommendLayout, 12, 2);

            decorationAdapter.notifyDataSetChanged();

            productAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        recommendLayout = findViewById(R.id.linear_recommend);
        LayoutSizeUtil.setMarginsAlt(recommendLayout, 12, 2);

        recommendSwitch = findViewById(R.id.switchButton);
        privacyMessageView = findViewById(R.id.privacy_msg);
        preferenceManagementLayout = findViewById(R.id.preference_management);

        decorationRecyclerView = findViewById(R.id.decoration_recycle_view);
        // A vertical staggered grid with three columns; the product grid uses the same setup.
        StaggeredGridLayoutManager dmLayoutManager =
                new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        decorationRecyclerView.setLayoutManager(dmLayoutManager);

        productRecyclerView = findViewById(R.id.smart_product_recycle_view);
        StaggeredGridLayoutManager pmLayoutManager =
                new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        productRecyclerView.setLayoutManager(pmLayoutManager);

        handler = new Handler();

        appBar = findViewById(R.id.top_event_main_appbar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        String ageRange = DataBaseApi.getInternalStorage("current_hw_account_service_age_range");
        LogUtil4.infoWithFile(true, TAG, " ageRange=", ageRange);
        // A stored age range that is non-empty and parses to a non-zero value locks the switch off
        // and dims the grids; loadPreferenceData runs the same check and skips the request, so
        // nothing re-enables them.
        if (!TextUtils.isEmpty(ageRange) && (CommonUtils2.parseInt(ageRange) != 0)) {
            recommendSwitch.setChecked(false);
            recommendSwitch.setEnabled(false);
            setListsEnabled(false);
        }
        updateRootAppbarMargin(appBar, 0, 0);
    }

    private void initListeners() {
        recommendSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil4.infoWithFile(true, TAG, "onCheckedChanged = ", isChecked);
                // Changes made through setSwitchCheckedSilently end here, so restoring the switch
                // never sends a new request.
                if (switchUpdating) {
                    return;
                }
                onSwitchChanged(isChecked);
            }
        });

        decorationAdapter.setOnItemClickListener(this::onDecorationItemClick);

        productAdapter.setOnItemClickListener(this::onProductItemClick);

    }

    private void initAdapters() {
        decorationAdapter = new DiscoveryPreferProductAdapter(context);
        decorationRecyclerView.setAdapter(decorationAdapter);

        productAdapter = new DiscoveryPreferProductAdapter(context);
        productRecyclerView.setAdapter(productAdapter);
    }

    private void createLoadDialog() {
        // Guard keeps a single dialog instance if this is called again.
        if (loadDialog != null) {
            return;
        }
        loadDialog = new LoadDialog(this);
    }

    private void showLoadingDelayed() {
        // The loader appears only if the request is still pending after 500 ms, so fast responses
        // show no dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!dataLoaded) {
                    showLoadDialog(loadDialog, getResources().getString(R.string.IDS_common_loading_label));
                }
            }
        }, 500);
    }

    private void onSwitchChanged(boolean isChecked) {
        // With data loaded, turning off asks for confirmation first and turning on posts right
        // away. Without data, the toggle is undone and the grids follow the restored state.
        if (preferenceData != null) {
            if (!isChecked) {
                showCloseConfirmDialog(false);
            } else {
                showLoadDialog(loadDialog, getResources().getString(R.string.hw_common_device_modify_location_modifing));
                updatePersonalRecommendation(true);
            }
        } else {
            recommendSwitch.setChecked(!isChecked);
            setListsEnabled(!isChecked);
        }
    }

    private void setSwitchCheckedSilently(boolean checked) {
        // setChecked calls the listener synchronously, so clearing the flag right after the call
        // covers the whole callback.
        switchUpdating = true;
        recommendSwitch.setChecked(checked);
        switchUpdating = false;
    }

    private void showCloseConfirmDialog(final boolean openFlag) {
        // The dialog cannot be cancelled, so the user must pick OK, which posts openFlag (false
        // from onSwitchChanged), or Cancel, which restores the switch.
        new CustomDialog.Builder(context)
                .setCancelable(false)
                .setPositiveColorRes(R.color.smarthome_functional_blue)
                .setNegativeTextColor(R.color.smarthome_functional_blue)
                .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setMessageWithGravity(context.getString(R.string.diccovery_preference_switch_close),
                        Gravity.START | Gravity.CENTER_VERTICAL)
                .setPositiveButton2(context.getString(R.string.IDS_common_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The loader shown here is dismissed by either callback of
                        // updatePersonalRecommendation.
                        showLoadDialog(loadDialog, getResources().getString(
                                R.string.hw_common_device_modify_location_modifing));
                        updatePersonalRecommendation(openFlag);
                    }
                })
                .setNegativeButton(context.getString(R.string.diagnose_cancel), this::onSwitchCancelClick)
                .create().show();
    }

    private void showLoadDialog(LoadDialog dialog, String msg) {
        // When a dialog is already showing, its message is kept and the new one is dropped.
        if (dialog != null && !dialog.isShowing()) {
            dialog.setMessage(msg);
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    private void loadPreferenceData() {
        // 未成年的，不用调接口 也不需要展示偏好管理相关的内容
        String ageRange = DataBaseApi.getInternalStorage("current_hw_account_service_age_range");
        if (!TextUtils.isEmpty(ageRange) && (CommonUtils2.parseInt(ageRange) != 0)) {
            LogUtil.i(TAG, "getPreferenceData child return" );
            return;
        }

        // Null check guards the delayed loader; the request below is sent either way.
        if (handler != null) {
            showLoadingDelayed();
        }

        CommunityApi.getInstance().getUserPreferences(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                LogUtil.i(TAG, "getPreferenceData onRequestSuccess statusCode =", statusCode);
                // dataLoaded is set before dismissing, so a delayed runnable that has not run yet
                // will skip showing the loader.
                dataLoaded = true;
                dismissDialog();
                handlePreferenceResponse(statusCode, response);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                LogUtil.i(TAG, "getPreferenceData onRequestSuccess1 statusCode =", statusCode);
                dataLoaded = true;
                dismissDialog();
                // On failure the switch is forced off without a request, disabled, the grids
                // dimmed and the section hidden; clearing preferenceData makes later toggles
                // revert in onSwitchChanged.
                setSwitchCheckedSilently(false);
                recommendSwitch.setEnabled(false);
                setListsEnabled(false);
                preferenceManagementLayout.setVisibility(View.GONE);
                preferenceData = null;
                ToastUtil.showShortToastText(getResources().getString(R.string.require_data_fail));
            }
        });
    }

    private void handlePreferenceResponse(int statusCode, Object o) {
        // A non-200 status leaves the screen as it was; the loader was already dismissed by the
        // caller.
        if (statusCode != 200) {
            return;
        }
        preferenceData = FastJsonUtils2.parseObjectOfClass(o.toString(), PreferencesBean.class);
        if (preferenceData == null) {
            return;
        }
        // Keys are collected before the template request starts, so they are ready when
        // bindPreferenceData marks selections.
        collectPreferenceKeys();
        loadProductList();
        String flag = DataBaseApi.getInternalStorage("personal_recommendation_flag");
        // A locally stored flag wins over the server value, and any stored text other than "false"
        // means on. Example: server "off" with stored "true" gives on; with nothing stored the
        // server value is used.
        boolean switchOpen = TextUtils.equals(preferenceData.getPreferenceSwitch(), "on");
        if (flag != null) {
            switchOpen = !TextUtils.equals(flag, "false");
        }
        DiscoveryUiUtil.setRecommendationSwitchState(switchOpen);
        setSwitchCheckedSilently(switchOpen);
        recommendSwitch.setEnabled(true);
        setListsEnabled(switchOpen);
    }


    private void collectPreferenceKeys() {
        // Cleared first so repeated loads do not pile up duplicate keys.
        if (preferenceKeys.size() > 0) {
            preferenceKeys.clear();
        }
        List<PreferenceBean> pList = preferenceData.getPreferences();
        for (PreferenceBean item : pList) {
            preferenceKeys.add(item.getKey());
        }
    }

    private void loadProductList() {
        CommunityApi.getInstance().getPreferenceTemplate(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                LogUtil.i("getProductListData onRequestSuccess statusCode =", statusCode);
                handleProductResponse(statusCode, response);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                LogUtil.i(TAG, "getProductListData onRequestFailure statusCode =", statusCode);
                // Without a template there is nothing to show, so the whole preference section is
                // hidden.
                preferenceManagementLayout.setVisibility(View.GONE);
            }
        });
    }

    private void handleProductResponse(int statusCode, Object o) {
        if (statusCode != 200) {
            return;
        }
        LogUtil.i(TAG, "getProductListData onRequestSuccess statusCode =", statusCode);
        // The grids are bound only when the parsed list is non-null and non-empty; otherwise the
        // section keeps its current visibility.
        allPreferences = FastJsonUtils2.parseList(o.toString(), PreferenceBean.class);
        if (allPreferences != null && allPreferences.size() > 0) {
            preferenceManagementLayout.setVisibility(View.VISIBLE);
            bindPreferenceData();
        }
    }

    private void bindPreferenceData() {
        // With no preference data the grids are only filled. Otherwise, each saved key is matched
        // against the template, and matches at template index 0–3 count as decoration selections
        // while the rest count as product selections.
        if (allPreferences.size() == 0) {
            return;
        } else if (preferenceData == null) {
            // subList returns views backed by allPreferences, so setStatus on grid items also
            // changes the template items. The template needs at least 4 items for these bounds to
            // be valid.
            decorationPreferences = allPreferences.subList(0, 3);
            productPreferences = allPreferences.subList(4, allPreferences.size());
            decorationAdapter.setData(decorationPreferences);
            decorationAdapter.setType("renovation");
            productAdapter.setData(productPreferences);
            productAdapter.setType("smartProducts");
            decorationAdapter.notifyDataSetChanged();
            productAdapter.notifyDataSetChanged();
            return;
        } else {
            // rebuilt from the saved keys on every load, so drop the previous selection first
            selectedDecorationKeys.clear();
            selectedProductKeys.clear();
            // Example: a 10-item template with saved keys at indices 1 and 6 gives decoration
            // [key1] and product [key6]. The product grid shows indices 4–9, so key6 sits at grid
            // position 2.
            for (int i = 0; i < preferenceKeys.size(); i++) {
                String preference = preferenceKeys.get(i);
                for (int j = 0; j < allPreferences.size(); j++) {
                    PreferenceBean preferenceBean = allPreferences.get(j);
                    if (TextUtils.equals(preference, preferenceBean.getKey())) {
                        if (j < 4) {
                            selectedDecorationKeys.add(preferenceBean.getKey());
                        } else {
                            selectedProductKeys.add(preferenceBean.getKey());
                        }
                        preferenceBean.setStatus(true);
                    }
                }
            }
            LogUtil4.infoWithFile(true, TAG, "decorationSelects = ", selectedDecorationKeys.toString(),
                    " productSelects = ", selectedProductKeys.toString());

            // The decoration grid shows template indices 0–2 and the product grid shows index 4
            // onward.
            decorationPreferences = allPreferences.subList(0, 3);
            productPreferences = allPreferences.subList(4, allPreferences.size());

            decorationAdapter.setData(decorationPreferences);
            productAdapter.setData(productPreferences);

            // The adapters get their remaining counts before the redraw below.
            refreshAdapters();

            decorationAdapter.notifyDataSetChanged();
            productAdapter.notifyDataSetChanged();
        }

    }

    private void refreshAdapters() {
        // The second argument is 9 minus the total number of selected keys. Example: 2 decoration
        // plus 3 product gives 4 for both adapters.
        decorationAdapter.setSelection(selectedDecorationKeys, 9 - selectedDecorationKeys.size() -
                selectedProductKeys.size());
        productAdapter.setSelection(selectedProductKeys, 9 -
                selectedDecorationKeys.size() - selectedProductKeys.size());
    }

    private void initPrivacyText() {
        final String specificText = getResources().getString(R.string.discovery_privacy_question);
        // The question string is inserted into the message as a format argument, and its first
        // occurrence is made clickable. The message must contain it, because an index of -1 makes
        // setSpan throw.
        String text = getResources().getString(R.string.discovery_privacy_msg, specificText);
        SpannableString ss = new SpannableString(text);
        String shortString = ss.toString();
        int startIndex = shortString.indexOf(specificText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent();
                // Opens the privacy-problem page with the language-index flag and the first
                // configured locale.
                intent.setClassName(context.getPackageName(), DiscoveryPrivacyProblemActivity.class.getName());
                Configuration cg = context.getResources().getConfiguration();
                Locale locale = ConfigurationCompat.getLocales(cg).get(0);
                intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
                intent.putExtra("local", locale);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.emui_blue));
                // Gets the typeface by family name with NORMAL style, then drops the underline and
                // colors the link blue.
                Typeface boldTypeface = Typeface.create("HwChinese-medium", Typeface.NORMAL);
                ds.setTypeface(boldTypeface);
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(clickableSpan, startIndex, startIndex + specificText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        privacyMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        privacyMessageView.setText(ss);
    }

    private void onDecorationItemClick(int position) {
        // Taps are ignored while the switch is off, because setClickable on the RecyclerView alone
        // does not block item clicks.
        if (!recommendSwitch.isChecked()) {
            return;
        }
        // The grid position equals the template index here, since the decoration grid starts at
        // template index 0.
        String selectedKey = decorationPreferences.get(position).getKey();
        if (selectedDecorationKeys.contains(selectedKey)) {
            selectedDecorationKeys.remove(selectedKey);
        } else {
            selectedDecorationKeys.add(selectedKey);
        }
        // Remaining counts are recomputed after the toggle so both grids see the same total.
        decorationAdapter.setSelection(selectedDecorationKeys, 9
                - selectedDecorationKeys.size() - selectedProductKeys.size());
        productAdapter.setSelection(selectedProductKeys, 9
                - selectedDecorationKeys.size() - selectedProductKeys.size());

        // The status flip also changes the matching allPreferences item, because the grid list is
        // a subList view.
        decorationPreferences.get(position).setStatus(!decorationPreferences.get(position).getStatus());

        decorationAdapter.setData(decorationPreferences);
        decorationAdapter.notifyDataSetChanged();

        submitSelections();
    }

    private void onProductItemClick(int position) {
        if (!recommendSwitch.isChecked()) {
            return;
        }
        toggleProductSelection(position);
    }

    private void toggleProductSelection(int position) {
        // The grid position p maps to template index p + 4, because the product grid starts at
        // template index 4.
        String selectedKey = productPreferences.get(position).getKey();
        if (selectedProductKeys.contains(selectedKey)) {
            selectedProductKeys.remove(selectedKey);
        } else {
            selectedProductKeys.add(selectedKey);
        }
        decorationAdapter.setSelection(selectedDecorationKeys, 9
                - selectedDecorationKeys.size() - selectedProductKeys.size());
        productAdapter.setSelection(selectedProductKeys, 9
                - selectedDecorationKeys.size() - selectedProductKeys.size());

        productPreferences.get(position).setStatus(!productPreferences.get(position).getStatus());

        productAdapter.setData(productPreferences);
        productAdapter.notifyDataSetChanged();

        submitSelections();
    }

    private void submitSelections() {
        // preferenceKeys is rebuilt from scratch, decoration keys first, then product keys.
        if (preferenceKeys.size() > 0) {
            preferenceKeys.clear();
        }
        if (selectedDecorationKeys.size() == 0) {
            // With no decoration selection, the key at template index 3 is added and stays in
            // selectedDecorationKeys. Example: product [a, b] sends [key3, a, b] and counts 3
            // toward the limit of 9.
            selectedDecorationKeys.add(allPreferences.get(3).getKey());
        }
        preferenceKeys.addAll(selectedDecorationKeys);
        preferenceKeys.addAll(selectedProductKeys);

        showLoadDialog(loadDialog, getResources().getString(R.string.hw_common_device_modify_location_modifing));
        // Each item tap posts with the switch "on"; a failed post turns the switch off.
        updatePersonalRecommendation(true);
    }

    private void setListsEnabled(boolean enabled) {
        if (enabled) {
            // Alpha 0.38 dims the disabled grids. postInvalidate below redraws them, and it can be
            // called off the UI thread.
            decorationRecyclerView.setAlpha(1f);
            decorationRecyclerView.setClickable(true);

            productRecyclerView.setAlpha(1f);
            productRecyclerView.setClickable(true);
        } else {
            decorationRecyclerView.setAlpha(0.38f);
            decorationRecyclerView.setClickable(false);

            productRecyclerView.setAlpha(0.38f);
            productRecyclerView.setClickable(false);
        }
        decorationRecyclerView.postInvalidate();
        productRecyclerView.postInvalidate();
    }

    private void updatePersonalRecommendation(final boolean openFlag) {
        // The body carries the current preferenceKeys and "on" or "off". On a 200 status the state
        // is saved in DiscoveryUiUtil, shared preferences and internal storage;
        // handlePreferenceResponse reads the stored flag on the next load.
        String preference = openFlag ? "on" : "off";
        JSONObject bodyParam = new JSONObject();
        bodyParam.put("preferenceKeys", preferenceKeys);
        bodyParam.put("preferenceSwitch", preference);
        CommunityApi.getInstance().postPreferenceData(bodyParam, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                dismissDialog();
                LogUtil4.infoWithFile(true, TAG, "set button succ statusCode = ", statusCode);
                if (statusCode == 200) {
                    DiscoveryUiUtil.setRecommendationSwitchState(openFlag);
                    setListsEnabled(openFlag);
                    SharedPrefsHelper2.putBoolean(context, "isSwitchState", openFlag);
                    DataBaseApi.setInternalStorage("personal_recommendation_flag", openFlag ? "true" : "false");
                } else {
                    // A non-200 status is treated like a failure: the switch silently returns to
                    // its previous state and that state is stored as the flag.
                    setSwitchCheckedSilently(!openFlag);
                    setListsEnabled(!openFlag);
                    DataBaseApi.setInternalStorage("personal_recommendation_flag", !openFlag ? "true" : "false");
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                dismissDialog();
                LogUtil4.infoWithFile(true, TAG, "set button fail statusCode = ", statusCode);
                setSwitchCheckedSilently(!openFlag);
                setListsEnabled(!openFlag);
                DataBaseApi.setInternalStorage("personal_recommendation_flag", !openFlag ? "true" : "false");
            }
        });
    }

    private void onSwitchCancelClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog is only reached by turning the switch off, so Cancel puts it back on silently
        // and sends no request.
        setSwitchCheckedSilently(true);
        setListsEnabled(true);
    }
}
