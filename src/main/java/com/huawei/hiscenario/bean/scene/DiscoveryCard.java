/*
 * Subclasses the service-layer DiscoveryCard without adding members, giving this package its own
 * type.
 */
package com.huawei.hiscenario.bean.scene;

public class DiscoveryCard extends com.huawei.hiscenario.service.bean.scene.DiscoveryCard {
}
