package com.huawei.smarthome.deviceadd.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联设备替换弹框：列出与新旧设备关联的设备，选中的设备交给监听；取消时监听收到null，按直接替换处理
 */
public class ReplaceDeviceListDialog {
    private final AlertDialog mDialog;

    private ReplaceDeviceListDialog(AlertDialog dialog) {
        mDialog = dialog;
    }

    public void show() {
        mDialog.show();
    }

    /**
     * 选中关联设备的监听
     */
    public interface OnDeviceSelectedListener {
        /**
         * 选中的设备，取消时为null
         *
         * @param replaceDevice 选中的设备
         */
        void onDeviceSelected(AiLifeDeviceEntity replaceDevice);
    }

    /**
     * 构建关联设备替换弹框
     */
    public static class Builder {
        private final Context mContext;

        private boolean mIsCancelable = true;

        private List<AiLifeDeviceEntity> mDeviceList = new ArrayList<>();

        private AiLifeDeviceEntity mNewDevice;

        private AiLifeDeviceEntity mOldDevice;

        private int mLevel;

        private boolean mIsLatest;

        private OnDeviceSelectedListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setCancelable(boolean isCancelable) {
            mIsCancelable = isCancelable;
            return this;
        }

        public Builder setDeviceList(List<AiLifeDeviceEntity> deviceList) {
            mDeviceList = deviceList == null ? new ArrayList<>() : new ArrayList<>(deviceList);
            return this;
        }

        public Builder setNewDevice(AiLifeDeviceEntity newDevice) {
            mNewDevice = newDevice;
            return this;
        }

        public Builder setOldDevice(AiLifeDeviceEntity oldDevice) {
            mOldDevice = oldDevice;
            return this;
        }

        public Builder setLevel(int level) {
            mLevel = level;
            return this;
        }

        public Builder setLatest(boolean isLatest) {
            mIsLatest = isLatest;
            return this;
        }

        public Builder setOnDeviceSelectedListener(OnDeviceSelectedListener listener) {
            mListener = listener;
            return this;
        }

        public ReplaceDeviceListDialog build() {
            String[] names = new String[mDeviceList.size()];
            for (int i = 0; i < names.length; i++) {
                AiLifeDeviceEntity device = mDeviceList.get(i);
                String name = device == null ? "" : device.getDeviceName();
                names[i] = TextUtils.isEmpty(name) ? "" : name;
            }
            AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(R.string.dialog_replace)
                .setCancelable(mIsCancelable)
                .setItems(names, (dialogInterface, which) -> notifySelected(mDeviceList.get(which)))
                .setNegativeButton(R.string.dialog_cancel, (dialogInterface, which) -> notifySelected(null))
                .setOnCancelListener(dialogInterface -> notifySelected(null))
                .create();
            return new ReplaceDeviceListDialog(dialog);
        }

        private void notifySelected(AiLifeDeviceEntity device) {
            if (mListener != null) {
                mListener.onDeviceSelected(device);
            }
        }
    }
}
