/*
 * Maps light mode ids to their drawable icon resources through one static table that every caller
 * shares.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.core.R;

import java.util.HashMap;

public final class LightModeIcons {
    // key: lightModeId, value: iconRid
    public static final HashMap<Integer, Integer> lightModeIconMap = new HashMap<Integer, Integer>() {
        {
            // The double-brace block is an anonymous HashMap subclass whose initializer fills ids
            // 1 to 12 when the class loads. A get for any other id, such as 0 or 13, returns null.
            put(1, R.drawable.hiscenario_ic_light_mode_marquee_unidirection);
            put(2, R.drawable.hiscenario_ic_light_mode_marquee_bidirection);
            put(3, R.drawable.hiscenario_ic_light_mode_marquee_laser);
            put(4, R.drawable.hiscenario_ic_light_mode_marquee_particle);
            put(5, R.drawable.hiscenario_ic_light_mode_pulse_uni_frequency);
            put(6, R.drawable.hiscenario_ic_light_mode_pulse_cross);
            put(7, R.drawable.hiscenario_ic_light_mode_pulse_overlap);
            put(8, R.drawable.hiscenario_ic_light_mode_firework_linear);
            put(9, R.drawable.hiscenario_ic_light_mode_firework_particle);
            put(10, R.drawable.hiscenario_ic_light_mode_firework_stereoscopic);
            put(11, R.drawable.hiscenario_ic_light_mode_aurora_particle);
            put(12, R.drawable.hiscenario_ic_light_mode_aurora_colorful);

        }
    };
}
