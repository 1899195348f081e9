/*
 * Supplies accessibility text for a discovery card. When the node is initialised, its description
 * becomes the title, subtitle, a localized string and the usages value joined without separators.
 */
package com.huawei.hiscenario.discovery.theme.adapter;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;

/**
 * 内容辅助描述类
 *
 */
public final class ContentDescriptionDelegate extends View.AccessibilityDelegate {
    public final DiscoveryCardInfo cardInfo;

    public ContentDescriptionDelegate(DiscoveryCardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The default node fields are filled first, then the content description below overrides
        // the one the host would supply.
        super.onInitializeAccessibilityNodeInfo(host, info);
        final String description =
                cardInfo.getTitle()
                        + cardInfo.getSubTitle()
                        + AppContext.getContext().getString(R.string.hiscenario_add_scene_look)
                        + cardInfo.getUsages();
        info.setContentDescription(description);
    }
}
