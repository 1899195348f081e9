/*
 * Lombok data bean with a builder and both constructors that carries device-filter state: three
 * FilterItem option lists, a map from one FilterItem to a list of FilterItems, and three current
 * selections.
 */
package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeviceFilterInfo {
    Map<FilterItem, List<FilterItem>> houseRoomMap;

    List<FilterItem> houseList;

    List<FilterItem> roomList;

    List<FilterItem> categoryList;

    FilterItem currentHouse;

    FilterItem currentRoom;

    FilterItem currentCategory;
}
