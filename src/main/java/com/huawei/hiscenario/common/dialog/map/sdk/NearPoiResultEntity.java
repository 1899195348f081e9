/*
 * Mutable result of a nearby-point query. It holds the item at the map centre, the list of
 * surrounding items, and the fromSearch flag set by whoever builds it.
 */
package com.huawei.hiscenario.common.dialog.map.sdk;

import java.util.List;

public class NearPoiResultEntity {
    private MapListItemEntity currentCenterPointItem;
    private List<MapListItemEntity> poiItemList;
    private boolean fromSearch;

    /**
     * Keeps the given list reference rather than a copy, so later changes made by the caller to
     * that list show through getPoiItemList.
     */
    public NearPoiResultEntity(MapListItemEntity currentCenterPointItem, List<MapListItemEntity> poiItemList,
                               boolean fromSearch) {
        this.currentCenterPointItem = currentCenterPointItem;
        this.poiItemList = poiItemList;
        this.fromSearch = fromSearch;
    }

    public MapListItemEntity getCurrentCenterPointItem() {
        return currentCenterPointItem;
    }

    public List<MapListItemEntity> getPoiItemList() {
        return poiItemList;
    }

    public boolean isFromSearch() {
        return fromSearch;
    }

    public void setCurrentCenterPointItem(MapListItemEntity currentCenterPointItem) {
        this.currentCenterPointItem = currentCenterPointItem;
    }

    public void setFromSearch(boolean fromSearch) {
        this.fromSearch = fromSearch;
    }

    public void setPoiItemList(List<MapListItemEntity> poiItemList) {
        this.poiItemList = poiItemList;
    }
}
