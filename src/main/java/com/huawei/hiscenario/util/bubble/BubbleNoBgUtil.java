/*
 * Keeps a fixed set of three bubble ids, filled once at class load, and answers whether a given id
 * is in it.
 */
package com.huawei.hiscenario.util.bubble;

import java.util.HashSet;
import java.util.Set;

public class BubbleNoBgUtil {
    private static Set<String> noBgBubbles = new HashSet<>();

    static {
        noBgBubbles.add("ui.huawei.selectConditionScene");
        noBgBubbles.add("ui.huawei.nodisplayAipreScenario");
        noBgBubbles.add("ui.huawei.selectSubsystemNoBubble");
    }

    public static boolean isBubbleHasBubble(String bubbleId) {
        // True only for the ids added above; a null id gives false.
        return noBgBubbles.contains(bubbleId);
    }
}
