/*
 * Shows a vertical list of security records for the id passed in the launch intent, with the
 * intent's title on the app bar. start builds that intent. onCreate then parses it and finishes at
 * once when the id is missing. Otherwise it inflates the layout, creates the recycler view and
 * adapter, starts the record query, and sets up the app bar and HarmonyOS margins. queryRecords
 * picks the data source from the id. Its callback either hands a copied list to the adapter and
 * toggles the empty view, or shows a failure toast.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityLauncher;
import cafebabe.AppLogger;
import cafebabe.DefenseRecordManager;
import cafebabe.SecuritySkillManager;
import cafebabe.ResourceStrings;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.adapter.SecurityRecordsByDateAdapter;
import com.huawei.smarthome.homeskill.security.entity.SecurityRecord;

import java.util.ArrayList;
import java.util.List;

public class DetailRecordsActivity extends SecuritySkillBaseActivity {
    public static final String logTag = "DetailRecordsActivity";
    public View emptyView;

    public String recordTitle = "";

    public RecyclerView recyclerView;

    public SecurityRecordsByDateAdapter recordsAdapter;

    public String recordId;

    /**
     * parseIntent can leave the title null when the extra is absent, so it is replaced with an
     * empty string before it is shown. The left icon closes the activity.
     */
    private void initAppBar() {
        String title = this.recordTitle;
        if (title == null) {
            title = "";
        }
        this.recordTitle = title;
        appBar.setTitle(title);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            /**
             * Called when user left click the left button.
             */
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
    }

    /**
     * Launches nothing when the context is null or either id or title is empty; it only logs a
     * warning. The extras "id" and "title" are the keys parseIntent reads back.
     */
    public static void start(Context context, String id, String title) {
        if (context == null || TextUtils.isEmpty(id) || TextUtils.isEmpty(title)) {
            AppLogger.warn(true, logTag, "launch snapshot activity param invalid");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, DetailRecordsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * The callback copies the result into a new list, so a null result counts as empty and the
     * adapter gets its own list. Code 0 means success, and the empty view is shown only for an
     * empty list. Any other code shows the generic operation-failed toast and leaves the current
     * list as it was.
     */
    private void requestRecords() {
        queryRecords((code, message, securityRecords) -> {
            if (code == 0) {
                final List<SecurityRecord> list =
                        securityRecords == null ? new ArrayList<>() : new ArrayList<>(securityRecords);
                if (emptyView != null) {
                    emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
                recordsAdapter.submitRecords(list);
            } else {
                final String errorFormat = ResourceStrings.getAppContext().getString(R.string.security_operation_fail);
                Toast.makeText(getBaseContext(), errorFormat, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void initView() {
        appBar = findViewById(R.id.appbar);
        mainLayout = findViewById(R.id.root_content);
        initAppBar();
        applyHarmonyOsLayout();
    }

    /**
     * Called from initView and again on every configuration change. The root margin is based on
     * the status code converted from pixels to dip, and is applied only when that code is
     * positive. The list margin is a fixed 12, passed with the same mode argument 2.
     */
    @Override
    public void applyHarmonyOsLayout() {
        mainLayout = findViewById(R.id.root_view);
        if (ResourceStrings.getInstance().getStatusCode() > 0) {
            DensityUtils.updateViewMarginForHarmonyOs(this, mainLayout,
                    DensityUtils.pxToDip(this, ResourceStrings.getInstance().getStatusCode()), 2);
        }
        DensityUtils.updateViewMarginForHarmonyOs(this, recyclerView,
                12, 2);
        DensityUtils.updateAppBarForHarmonyOs(appBar);
    }

    /**
     * The id "service" loads records through DefenseRecordManager. Any other id goes to
     * queryReadMessages, with 0 and 99 as its first two arguments.
     */
    public final void queryRecords(BaseCallback<List<SecurityRecord>> callback) {
        if ("service".equals(recordId)) {
            DefenseRecordManager.loadRecords(callback);
        } else {
            SecuritySkillManager.getInstance().queryReadMessages(0, 99, recordId, callback);
        }
    }

    /**
     * Returns false, which makes onCreate finish, when there is no intent or the id is empty. The
     * title is not checked here, so it may be null until initAppBar normalises it.
     */
    public final boolean parseIntent() {
        SafeIntent intent = getSafeIntent();
        if (intent == null) {
            return false;
        }
        String id = intent.getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            AppLogger.warn(true, logTag, "id is null");
            return false;
        }

        recordId = id;
        recordTitle = intent.getStringExtra("title");
        return true;
    }

    public final void initRecyclerView() {
        emptyView = findViewById(R.id.empty_page);
        recyclerView = findViewById(R.id.defense_record_parent);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recordsAdapter = new SecurityRecordsByDateAdapter(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recordsAdapter);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyHarmonyOsLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is parsed before setContentView, so an invalid launch finishes without
        // inflating the layout. initRecyclerView must run before requestRecords because the query
        // callback uses recordsAdapter and emptyView.
        if (!parseIntent()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_defense_detail);
        initRecyclerView();
        requestRecords();
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppLogger.debug(true, logTag, "onSaveInstanceState");
    }
}
