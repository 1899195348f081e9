/*
 * Marker interface that only inherits MusicLightHost, adding no members.
 */
package com.huawei.hiscenario;

public interface PlaceholderInterface extends MusicLightHost {
}
