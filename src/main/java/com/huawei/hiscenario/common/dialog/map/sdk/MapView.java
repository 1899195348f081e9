/*
 * Interface with no methods, passed to MapInterface.onMapViewCreated.
 */
package com.huawei.hiscenario.common.dialog.map.sdk;

public interface MapView {
}
