/*
 * Contract for a map component driven by a hosting screen. It defines lifecycle hooks, actions to
 * centre on the current location, draw a range fence, pick a list item and search nearby points of
 * interest. It also defines string keys for centre-point, nearby-result and dialog-button-status
 * messages.
 */
package com.huawei.hiscenario.common.dialog.map.sdk;

import android.content.Context;
import android.os.Bundle;

public interface MapInterface {
    String MSG_UPDATE_CENTER_POINT = "MSG_UPDATE_CENTER_POINT";

    String MSG_POI_NEAR_RESULT = "MSG_POI_NEAR_RESULT";

    String MSG_DLG_RIGHT_BTN_STATUS = "MSG_DLG_RIGHT_BTN_STATUS";

    void currentLocationClick();

    void drawFence(int range);

    void onMapDestroy();

    void onMapInit(Context context);

    void onMapLowMemory();

    void onMapPause();

    void onMapResume();

    void onMapSaveInstanceState(Bundle bundle);

    void onMapStart();

    void onMapStop();

    void onMapViewCreated(Bundle bundle, MapView mapView, MapListItemEntity centerPoiItem);

    void mapListItemClick(MapListItemEntity item);

    void searchNearPoi(String keyword);
}
