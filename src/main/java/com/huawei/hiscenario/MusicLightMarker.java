/*
 * Declares no members; implementing it only gives a class this type.
 */
package com.huawei.hiscenario;

public interface MusicLightMarker {
}
