package com.huawei.hiscenario.service.bean.scene;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Settings of a scene card: shown in the quick menu, ongoing notice, confirm before an automatic run,
 * repeats, and the scene's classification.
 */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class ScenarioCardSetting {
    private int quickMenu;
    private int disableOngoing;
    private int enableConfirm;
    private int repeatTimes;
    private int repeatInterval;
    private boolean supportFormat;
    private String editType;
    private String cardType;
    private String edgeDeviceId;
    private String devicesBelongHomeId;
    private String from;
    private String targetDevId;
    private Classify classify;

    /**
     * An AI whole-house scene from before scenes were classified: its card type is ai-home but it has no
     * classification.
     */
    public boolean isOldAiScene() {
        return "ai-home".equals(cardType) && (classify == null || TextUtils.isEmpty(classify.getId()));
    }

    public ScenarioCardSetting myClone() {
        ScenarioCardSetting copy = toBuilder().build();
        if (classify != null) {
            copy.setClassify(new Classify(classify.getId(), classify.getName()));
        }
        return copy;
    }

    /**
     * Whether the card shows in the quick menu.
     */
    public enum DisplayInQuickMenu {
        HIDE(0),
        SHOW(1);

        private final int value;

        DisplayInQuickMenu(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Classify {
        private String id;
        private String name;
    }
}
