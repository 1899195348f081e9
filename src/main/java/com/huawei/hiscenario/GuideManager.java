package com.huawei.hiscenario;

/**
 * Guide overlay callbacks.
 */
public class GuideManager {
    /**
     * Told when a guide overlay is dismissed or one of its highlights is tapped.
     */
    public interface GuideListener {
        void onDismiss();

        void onGuideClicked(Object owner, Object scene, String text);
    }
}
