/*
 * Shows the homes linked to one third-party app's authorization and lets the user edit and save
 * them. initData reads the "appId" extra, finishing on any bad value, and queries the homes
 * endpoint; handleHomesResponse appends the parsed homes to homeList and feeds the adapter. The
 * edit button switches the app bar into a cancel/ok edit mode, and ok opens a confirmation dialog
 * whose positive button leads to saveHomes. saveHomes posts the adapter's authorize list behind a
 * waiting dialog with a 10-second timeout. homeList is the list that cancel, back and a failed
 * save restore the adapter from, and a successful save replaces it with clones of the adapter's
 * changed list.
 */
package com.huawei.smarthome.about;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.AuthorizedHomeInfo;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.RequestCallback;
import cafebabe.RestfulService2;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.adapter.ThirdSharingAuthorizeHomeAdapter;
import com.huawei.smarthome.about.entity.ModifyAuthorizedHomeInfo;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.subdevice.view.CustomDividerItemDecoration;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomWaitingDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权明细管理
 */
public class ThirdSharingAuthorizeDetailsActivity extends BaseActivity {
    private static final String TAG = ThirdSharingAuthorizeDetailsActivity.class.getSimpleName();

    private ThirdSharingAuthorizeHomeAdapter adapter;

    private RecyclerView recyclerView;

    private LinearLayout loadingView;

    /**
     * Home ids toggled during edit mode; its size sets the ok icon's alpha, and refreshList clears
     * it.
     */
    private final List<String> selectedHomeIds = new ArrayList<>();

    private Context context;

    private HwButton editButton;

    private HwAppBar appBar;

    /**
     * Bound to the main looper, so the load timeout runs on the UI thread; hideLoading drops all
     * of its pending messages.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private CustomWaitingDialog loadingDialog;

    /**
     * Starts empty; handleHomesResponse appends to it and setHomeList swaps in a new list.
     */
    private List<AuthorizedHomeInfo> homeList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third_sharing_authorize_details_layout);
        context = this;
        appBar = findViewById(R.id.sharing_authorize_details_appbar);
        initDetailsAppBar();
        initView();
        initData();
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back cancels the edit and restores homeList instead of closing the screen.
        if (adapter != null && adapter.isEditMode()) {
            refreshList();
        } else {
            super.onBackPressed();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // The extra is read as a Serializable and must be a non-empty String; otherwise the screen
        // finishes without a request.
        SafeIntent safeIntent = new SafeIntent(intent);
        Object extraObj = safeIntent.getSerializableExtra("appId");
        if (!(extraObj instanceof String)) {
            finish();
            return;
        }
        String appId = (String) extraObj;
        if (TextUtils.isEmpty(appId)) {
            finish();
            return;
        }
        // The app id is appended to the URL as the appId query parameter.
        RestfulService2.getAuthorized(IotHostManager.getInstance().getCloudUrl() + "/smart-life/v3/"
            + "third-party/authorized/homes?appId=" + appId, null, new RequestCallback() {
            @Override
            public void onRequestSuccess(int resultCode, Object body) {
                handleHomesResponse(resultCode, body);
            }

            @Override
            public void onRequestFailure(int resultCode, Object body) {
                LogUtil.info(true, TAG, "query homes fail");
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initView() {
        recyclerView = findViewById(R.id.authorize_details_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(context,
                RecyclerView.VERTICAL, R.drawable.recyclerview_divider_line));
        loadingView = findViewById(R.id.authorize_details_loading);
        adapter = new ThirdSharingAuthorizeHomeAdapter(this);
        // Row clicks toggle the home's id in selectedHomeIds.
        adapter.setItemClickListener(this::toggleSelection);
        editButton = findViewById(R.id.edit_authorize_button);
        // The edit button hides itself on entering edit mode; exitEditMode makes it visible again.
        editButton.setOnClickListener(view -> {
            editButton.setVisibility(View.GONE);
            enterEditMode();
            if (adapter != null) {
                adapter.setIsEdit(true);
            }
            ViewClickInstrumentation.clickOnView(view);
        });
        recyclerView.setAdapter(adapter);
    }

    private void initDetailsAppBar() {
        appBar.setTitle(R.string.settings_about_thrid_authorize_details_info);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() { }
        });
    }

    private void showLoading() {
        // A new waiting dialog is built on every call, but it is shown and the timeout scheduled
        // only while the activity is not finishing.
        loadingDialog = new CustomWaitingDialog.Builder(this)
            .setMessageRes(R.string.IDS_common_loading_label)
            .build();
        if (!isFinishing()) {
            LogUtil.info(true, TAG, "showCustomLoadingDialog");
            loadingDialog.show();
            // The timeout fires after 10000 ms, 10 seconds, unless hideLoading removes it first.
            handler.postDelayed(this::onLoadTimeout, 10000);
        }
    }

    private void setHomeList(List<AuthorizedHomeInfo> list) {
        // A null or empty list leaves the previous homeList in place.
        if (list == null || list.isEmpty()) {
            return;
        }
        homeList = new ArrayList<>();
        for (AuthorizedHomeInfo info : list) {
            if (info == null) {
                continue;
            }
            // Null entries are skipped and each stored entry is a clone rather than the object the
            // adapter handed over.
            homeList.add(info.clone());
        }
    }

    private void refreshList() {
        // Clearing the selection, resetting the adapter to homeList and leaving edit mode together
        // undo any pending edit.
        selectedHomeIds.clear();
        if (adapter != null) {
            adapter.setDates(homeList);
        }
        exitEditMode();
    }

    private void hideLoading() {
        final String methodName = "dismissCustomLoadingDialog";
        // Passing null removes every pending callback and message on the handler, which cancels
        // the timeout when a response arrives before 10 seconds.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            LogUtil.info(true, TAG, methodName);
            loadingDialog.dismiss();
        }
    }

    /**
     * Closes the waiting dialog and shows a network error toast; the request itself is not
     * cancelled here.
     */
    private void onLoadTimeout() {
        final String methodName = "showCustomLoadingDialog is time out";
        LogUtil.info(true, TAG, methodName);
        hideLoading();
        ToastUtil.showLockedToast(AppGlobals.getAppContext(), AppGlobals.getString3(R.string.h5_network_error));
    }

    private boolean isSelected(AuthorizedHomeInfo info){
        for(String id : selectedHomeIds) {
            // Empty ids never count as a match, so a home with an empty id is never reported as
            // selected.
            if(!TextUtils.isEmpty(id) &&  TextUtils.equals(id, info.getHomeId())) {
                return true;
            }
        }
        return false;
    }

    private void toggleSelection(AuthorizedHomeInfo info) {
        if (info == null) {
            return;
        }
        if (isSelected(info)) {
            selectedHomeIds.remove(info.getHomeId());
        } else {
            selectedHomeIds.add(info.getHomeId());
        }
        // The ok icon is dimmed to alpha 0.4 while nothing is selected and shown at 1.0 once one
        // or more ids are selected.
        if (selectedHomeIds.size() <= 0) {
            appBar.setRightIconAlpha(0.4f);
        } else {
            appBar.setRightIconAlpha(1.0f);
        }
    }

    /**
     * Replaces the app bar listener so back acts as cancel and ok asks for confirmation;
     * exitEditMode restores the normal listener through initDetailsAppBar.
     */
    private void enterEditMode() {
        appBar.setLeftIconImage(R.drawable.common_appbar_cancel);
        appBar.setRightIconImage(R.drawable.common_appbar_ok);
        appBar.setRightIconAlpha(0.4f);
        appBar.setRightIconVisible(true);
        appBar.setTitle(R.string.edit_homes_authorize);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                refreshList();
            }

            @Override
            public void onOkClick() {
                // The confirmation dialog is not cancelable, so it closes only through its cancel
                // or ok button.
                new CustomDialog.Builder(context)
                        .setStyle(CustomDialog.Style.NORMAL_NEW)
                        .setCancelable(false)
                        .setTitleRes(R.string.authorize_tips_title)
                        .setMessageRes(R.string.cancel_privacy_management_details)
                        .setNegativeButtonRes(R.string.IDS_common_cancel, (dialog, which) -> {
                            dismissDialog(dialog);
                            ViewClickInstrumentation.clickOnDialog(dialog, which);
                        })
                        .setPositiveButtonRes(R.string.IDS_common_ok, (dialog, which) -> {
                            confirmSave(dialog);
                            ViewClickInstrumentation.clickOnDialog(dialog, which);
                        })
                        .create()
                        .show();
            }
        });
    }

    private void exitEditMode() {
        appBar.setLeftIconImage(R.drawable.common_appbar_back);
        appBar.setRightIconVisible(false);
        initDetailsAppBar();
        editButton.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.setIsEdit(false);
        }
    }

    /**
     * The dialog is dismissed before the save request starts its own waiting dialog.
     */
    private void confirmSave(DialogInterface dialog) {
        dismissDialog(dialog);
        saveHomes(dialog);
    }

    private void saveHomes(DialogInterface dialog) {
        if (adapter == null) {
            return;
        }
        showLoading();
        // The adapter's current authorize list is sent as the JSON body.
        List<ModifyAuthorizedHomeInfo> list = adapter.getAuthorizeList();
        RestfulService2.postJson(IotHostManager.getInstance().getCloudUrl() + "/smart-life/v3/"
                + "third-party/authorized/homes", list, new RequestCallback() {
            @Override
            public void onRequestSuccess(int resultCode, Object body) {
                LogUtil.info(true, TAG, "modify homes success", resultCode);
                hideLoading();
                // A non-200 response only hides the waiting dialog; edit mode stays and homeList
                // is unchanged.
                if (resultCode != 200) {
                    return;
                }
                if (adapter != null) {
                    // The adapter's changed list becomes the new homeList baseline before
                    // refreshList leaves edit mode.
                    setHomeList(adapter.getChangeAuthorizeList());
                    refreshList();
                }
            }

            @Override
            public void onRequestFailure(int resultCode, Object body) {
                hideLoading();
                LogUtil.info(true, TAG, "modify homes fail");
                // On failure the adapter is reset to homeList and edit mode is left as it is.
                if (adapter != null) {
                    adapter.setDates(homeList);
                }
            }
        });
    }
    /**
     * The loading view is hidden and the list shown on every success callback, before the result
     * code is checked.
     */
    private void handleHomesResponse(int resultCode, Object body) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        LogUtil.info(true, TAG, "query homes success", resultCode);
        // Only a 200 code with a String body is parsed, and a null or empty result leaves homeList
        // and the adapter untouched.
        if (resultCode == 200 && body instanceof String) {
            List<AuthorizedHomeInfo> result = FastJsonUtils.parseList((String) body, AuthorizedHomeInfo.class);
            if (result == null || result.isEmpty()) {
                return;
            }
            homeList.addAll(result);
            if (adapter != null) {
                adapter.setDates(homeList);
            }
        }
    }
}
