/*
 * Shows the user's devices in a list and opens the per-device help page when a row is tapped.
 * initView must run before initListener, because registering the listeners dereferences appBar and
 * deviceAdapter. initData puts the notice view in its progress state and starts the presenter with
 * itself as callback. Results come back through onFaqLoaded, which hides the notice and fills the
 * adapter.
 */
package com.huawei.smarthome.local.faq.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FaqDeviceController;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.adapter.FaqMyDeviceAdapter;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.presenter.FaqMorePresenter;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView.FaqNoticeType;

/**
 * 帮助中心首页：列出我的设备，点击设备进入该设备的帮助与反馈。
 */
public class FaqMainActivity extends FaqBaseActivity {
    public HwAppBar appBar;

    public FaqMyDeviceAdapter deviceAdapter;

    public FaqMorePresenter presenter;

    /**
     * Created lazily on the first device tap, then reused for every later tap.
     */
    public FaqDeviceController feedbackHelper;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_faq_main;
    }

    @Override
    public void initView() {
        appBar = findViewById(R.id.include_title_back);
        noticeView = findViewById(R.id.faq_notice_view);
        RecyclerView deviceList = findViewById(R.id.faq_more_multihome_recyclerView);
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        deviceAdapter = new FaqMyDeviceAdapter(this);
        deviceList.setAdapter(deviceAdapter);
    }

    @Override
    public void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                FaqMainActivity.this.finish();
            }
        });
        deviceAdapter.setOnItemClickListener((position, faqMyDevice) -> {
            // A null check, rather than building the helper in initView, means the controller is
            // only constructed once the user actually taps a device.
            if (feedbackHelper == null) {
                feedbackHelper = new FaqDeviceController();
            }
            feedbackHelper.openFaqForDevice(faqMyDevice, FaqMainActivity.this, 0, true);
        });
    }

    @Override
    public void initData() {
        noticeView.showNotice(FaqNoticeType.PROGRESS);
        // Type 1 of the more presenter loads the user's devices.
        presenter = new FaqMorePresenter(this);
        // Registering this activity is what routes the presenter's results into onFaqLoaded.
        presenter.setViewCallback(this);
        presenter.setMoreType(1);
        presenter.checkNetwork();
    }

    @Override
    public void onFaqLoaded(FaqBaseResponse response, int flag) {
        // Responses of any other type are ignored, so the progress notice stays visible until a
        // device response arrives.
        if (!(response instanceof FaqMyDevicesResponse)) {
            return;
        }
        // GONE removes the notice from the layout, so the list takes its space.
        noticeView.setVisibility(android.view.View.GONE);
        deviceAdapter.setDeviceData(((FaqMyDevicesResponse) response).getFaqMyDevices());
    }
}
