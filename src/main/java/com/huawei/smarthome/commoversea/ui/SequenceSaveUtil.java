package com.huawei.smarthome.commoversea.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cafebabe.DeviceInfo4;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;

import java.util.List;

/**
 * 保存首页设备卡片的排列顺序
 *
 */
public class SequenceSaveUtil {
    public static final String TAG = "SequenceSaveUtil";

    private static final String PREFERENCE_NAME = "oversea_device_sequence";

    private static final String KEY_SEQUENCE = "device_sequence";

    public Context context;

    /**
     * 构造函数
     *
     * @param context 上下文，可为空（为空时不保存也不读取顺序）
     */
    public SequenceSaveUtil(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "context is null");
            return null;
        }
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存设备顺序
     *
     * @param data 按当前顺序排列的设备卡片
     */
    public void saveSequence(List<DeviceInfo4> data) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null || data == null) {
            return;
        }
        preferences.edit().putString(KEY_SEQUENCE, FastJsonUtils2.serializeToJson(data)).apply();
    }

    /**
     * 获取已保存的设备顺序
     *
     * @return 设备卡片列表，未保存过时返回null
     */
    public List<DeviceInfo4> getSequence() {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return null;
        }
        String sequence = preferences.getString(KEY_SEQUENCE, "");
        if (TextUtils.isEmpty(sequence)) {
            return null;
        }
        return FastJsonUtils2.parseList(sequence, DeviceInfo4.class);
    }

    /**
     * 清除已保存的设备顺序
     */
    public void clearSequence() {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return;
        }
        preferences.edit().remove(KEY_SEQUENCE).apply();
    }
}
