/*
 * Activity that finishes as soon as it is created. Its static entry points ignore their arguments,
 * and startActivity always returns the string "1".
 */
package com.huawei.hiscenario.mine;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

/**
 * 核心功能：主场景页入口类
 */
public class HiscenarioMainActivity extends AutoResizeToolbarActivity {
    public HiscenarioMainActivity() {
       // stub
    }

    public static Object startActivity(Object request, HiScenario.Callback callback) {
       return "1";
    }


    public static void startDoraMainActivity(@NonNull Context context, @Nullable ScenarioBrief enableBrief) {
        // stub
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        finish();
    }
}
