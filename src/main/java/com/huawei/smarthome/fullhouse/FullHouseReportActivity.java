/*
 * Shows the result page after a whole-house device handover, listing the failed devices from a
 * HouseReportInfo passed in the launching intent. onCreate runs initData, initView and
 * initListener in that order. initData replaces failureDevices with the report's list. initView
 * gives that list to an AbnormalDeviceAdapter and chooses the layout. initListener wires the back
 * arrow and the single bottom button. When failureDevices is null or empty, the abnormal section
 * is hidden and the button closes the page; otherwise the section is shown and the button opens
 * the dialer.
 */
package com.huawei.smarthome.fullhouse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.entity.FailureDevice;
import com.huawei.smarthome.deviceadd.entity.HouseReportInfo;
import com.huawei.smarthome.fullhouse.adapter.AbnormalDeviceAdapter;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 全屋设备交付完成报告
 */
public class FullHouseReportActivity extends BaseActivity {
    public static final String TAG = FullHouseReportActivity.class.getSimpleName();

    public View.OnClickListener clickListener = this::handleViewClick;

    /**
     * Starts as an empty list, so the page is drawn as fully successful when the intent carries no
     * handover data. initData may replace it with the report's list, which can itself be null.
     */
    public List<FailureDevice> failureDevices = new ArrayList<>(10);

    public AbnormalDeviceAdapter adapter;

    public RecyclerView recyclerView;

    public HwImageView completeImageView;

    public HwButton customerServiceButton;

    public LinearLayout abnormalLayout;

    public HwAppBar appBar;

    private void handleViewClick(View view) {
        if (view == null) {
            return;
        }
        // Only the view id is passed on, and onCustomerServiceClick ignores every id except the
        // customer service button.
        onCustomerServiceClick(view.getId());
    }

    private void initData() {
        Intent intent = getIntent();
        // finish() only queues closing the page; onCreate still goes on into initView with
        // failureDevices at its empty default.
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("houseReportInfo");
        if (!(serializable instanceof HouseReportInfo)) {
            finish();
            return;
        }
        HouseReportInfo houseReportInfo = (HouseReportInfo) serializable;
        // Without handover data, failureDevices keeps its current value.
        if (houseReportInfo.getHandoverData() != null) {
            failureDevices = houseReportInfo.getHandoverData().getFailureDevices();
        }
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                FullHouseReportActivity.this.finish();
            }
        });
        customerServiceButton.setOnClickListener(clickListener);
    }

    private void initView() {
        // 初始化AppBar
        appBar = findViewById(R.id.house_report_app_bar);
        appBar.setTitle(R.string.house_report_title);
        completeImageView = findViewById(R.id.complete_image_view);
        recyclerView = findViewById(R.id.exception_device_item_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter receives the list as it stands after initData, which is why onCreate must
        // run initData first.
        adapter = new AbnormalDeviceAdapter(this, failureDevices);
        recyclerView.setAdapter(adapter);
        customerServiceButton = findViewById(R.id.house_report_customer_service);
        abnormalLayout = findViewById(R.id.house_report_abnormal_layout);
        // The same null-or-empty test is repeated in onCustomerServiceClick, so the button label
        // set here matches what a tap does.
        if (failureDevices == null || failureDevices.isEmpty()) {
            abnormalLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = completeImageView.getLayoutParams();
            // The centering rule is only added when the image sits in a RelativeLayout; with any
            // other parent, the image keeps its position.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                completeImageView.setLayoutParams(params);
            }
            customerServiceButton.setText(R.string.diagnose_finish);
        } else {
            abnormalLayout.setVisibility(View.VISIBLE);
            customerServiceButton.setText(R.string.house_report_custom_service);
        }
    }

    /**
     * 设置页面跳转动画
     *
     * @param activity activity
     */
    public static void setOverridePendingTransition(Activity activity) {
        if (activity == null) {
            LogUtil.warn(true, TAG, "setOverridePendingTransition param error");
            return;
        }
        // On a landscape pad, the dialog exit animation is used; elsewhere the normal close exit
        // is used.
        if (LayoutSizeUtil.isPadLandscape(activity)) {
            activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.lite_dialog_exit);
        } else {
            activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.animation_close_exit);
        }
    }

    public final void onCustomerServiceClick(int viewId) {
        if (viewId != R.id.house_report_customer_service) {
            return;
        }
        // With no failed devices, the button reads as a finish action, so a tap closes the page
        // instead of dialing.
        if (failureDevices == null || failureDevices.isEmpty()) {
            finish();
            return;
        }
        dialCustomerService();
    }

    public final void dialCustomerService() {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100"));
            startActivity(intentDial);
        } catch (ActivityNotFoundException notFoundException) {
            LogUtil.error(true, TAG, "catch ClassNotFoundException");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_report);
        initData();
        initView();
        // This must come after initView, because it uses appBar and customerServiceButton, which
        // initView looks up.
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
