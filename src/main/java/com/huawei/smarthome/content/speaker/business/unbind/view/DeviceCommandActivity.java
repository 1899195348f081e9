/*
 * Shows how many device commands were loaded. onCreate sets up the views, attaches a new presenter
 * and model to this activity and starts the request. The presenter's result arrives in updateView,
 * and onDestroy detaches the presenter.
 */
package com.huawei.smarthome.content.speaker.business.unbind.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceCommandBean;
import com.huawei.smarthome.content.speaker.business.unbind.interfaces.DeviceCommandContract;
import com.huawei.smarthome.content.speaker.business.unbind.model.DeviceCommandModelImpl;
import com.huawei.smarthome.content.speaker.business.unbind.presenter.DeviceCommandPresenterImpl;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备指令页：web页面中的hilink链接打开此页，通过设备指令Presenter加载本地与云侧的设备指令列表
 */
public class DeviceCommandActivity extends AppCompatActivity implements DeviceCommandContract.DeviceCommandView {
    private static final String TAG = DeviceCommandActivity.class.getSimpleName();

    private final List<DeviceCommandBean.DeviceCommandData> mCommands = new ArrayList<>();

    private DeviceCommandPresenterImpl mPresenter;

    private TextView mCountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_command);
        findViewById(R.id.device_command_back).setOnClickListener(view -> finish());
        mCountView = findViewById(R.id.device_command_count);
        mPresenter = new DeviceCommandPresenterImpl();
        // The model and view are attached before requestData so that the request has both to work
        // with.
        mPresenter.attachModelView(new DeviceCommandModelImpl(), this);
        mPresenter.requestData();
    }

    @Override
    public void updateView(List<DeviceCommandBean.DeviceCommandData> contents) {
        // The list is cleared first so each call replaces it. Null contents are treated as an
        // empty list and show the empty text.
        mCommands.clear();
        if (contents != null) {
            mCommands.addAll(contents);
        }
        Log.info(TAG, "updateView size: ", mCommands.size());
        // The list is updated before this check, so it stays current even when the count view is
        // missing.
        if (mCountView == null) {
            return;
        }
        if (mCommands.isEmpty()) {
            mCountView.setText(R.string.device_command_empty);
        } else {
            // For example, three commands put 3 into the count string's format argument.
            mCountView.setText(getString(R.string.device_command_count, mCommands.size()));
        }
        mCountView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroy();
    }
}
