/*
 * Maps an icon colour string to a background drawable resource using a fixed table built once in
 * the constructor. Unknown colours fall back to the #4FB4E3 background.
 */
package com.huawei.hiscenario.util;

import android.content.Context;

import com.huawei.hiscenario.common.jdk8.MapX;
import com.huawei.hiscenario.core.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片资源根据iconColor映射规则对应函数;
 *
 */
public class ImageResourceUtils {
    private Map<String, Integer> backgroundResMap;

    public ImageResourceUtils(Context context) {
        initBackgroundMap(context);
    }

    private void initBackgroundMap(Context context) {
        backgroundResMap = new HashMap<>();
        // With a null context the map stays empty, so every lookup returns the default. The
        // context is not used for anything else.
        if (context == null) {
            return;
        }
        backgroundResMap.put("#3FA8BE", R.drawable.hiscenario_bg_3fa8be);
        backgroundResMap.put("#4A56B5", R.drawable.hiscenario_bg_4a56b5);
        backgroundResMap.put("#52AB52", R.drawable.hiscenario_bg_52ab52);
        backgroundResMap.put("#418DDC", R.drawable.hiscenario_bg_418ddc);
        backgroundResMap.put("#6258B1", R.drawable.hiscenario_bg_6258b1);
        backgroundResMap.put("#E55658", R.drawable.hiscenario_bg_e55658);
        backgroundResMap.put("#F057A7", R.drawable.hiscenario_bg_f057a7);
        backgroundResMap.put("#F88523", R.drawable.hiscenario_bg_f88523);
        backgroundResMap.put("#ED6F21", R.drawable.hiscenario_bg_ed6f21);
        backgroundResMap.put("#F7CE00", R.drawable.hiscenario_bg_f7ce00);
        backgroundResMap.put("#4FB4E3", R.drawable.hiscenario_bg_4fb4e3);

        backgroundResMap.put("#61CFBE", R.drawable.hiscenario_bg_61cfbe);
        backgroundResMap.put("#E64566", R.drawable.hiscenario_bg_e64566);
    }

    /**
     * Keys match exactly, as upper-case hex with a leading #, so "#3fa8be" gets the default
     * background rather than the #3FA8BE one.
     */
    public int getBackgroundRes(String iconColor) {
        if (backgroundResMap == null) {
            return R.drawable.hiscenario_bg_4fb4e3;
        }
        return MapX.getOrDefault(backgroundResMap, iconColor, R.drawable.hiscenario_bg_4fb4e3);
    }
}
