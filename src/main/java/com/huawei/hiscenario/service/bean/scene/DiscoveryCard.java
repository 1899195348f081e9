package com.huawei.hiscenario.service.bean.scene;

import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;

/**
 * A discovery card as the recommend call returns it; same fields as the discovery page's cards.
 */
public class DiscoveryCard extends DiscoveryCardInfo {
}
