/*
 * Carries the detail activity to the guide dialog, whose button handlers cast the listener back to
 * reach it.
 */
package com.huawei.hiscenario.briefing;

public final class GuideListenerImpl implements VoiceBriefingGuideDialog.GuideActionListener {
    public final VoiceBriefingDetailActivity activity;

    public GuideListenerImpl(VoiceBriefingDetailActivity activity) {
        this.activity = activity;
    }
}
