/*
 * Round-trips a searched house through fastjson: it is parsed into SearchRoomInfo, wrapped in
 * SelectHouseInfo, serialised, read back, and then checked for area, house type, plan validity and
 * a deep copy. The other cases feed room type ids and incomplete plans straight into SanHouseModel
 * and SearchRoomInfo.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Wi-Fi heat map's searched house, saved as "house_structure" and read back: the floor plan's area wins over
 * the listing's, the house type follows the first two digits of the plan's room type id (rooms, then halls), a
 * plan is drawable only with walls and wall points, and the copy the map draws shares nothing with the original.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRoomInfoTest {
    /**
     * Listing area 80 against a plan area of 118.6, with room type id 0301. The plan has two walls
     * joining three wall points and one room bounded by both walls; the second wall has no thick
     * value.
     */
    private static final String SEARCHED_HOUSE = "{\"houseId\":\"h7\",\"name\":\"Garden Court 3-2\",\"area\":\"80\","
        + "\"sanHouseModel\":{\"modelId\":\"m9\",\"area\":\"118.6\",\"roomTypeId\":\"0301\",\"roomType\":\"3 rooms\","
        + "\"walls\":[{\"ID\":\"w1\",\"start\":0,\"end\":1,\"thick\":0.2},{\"ID\":\"w2\",\"start\":1,\"end\":2}],"
        + "\"wallpoints\":[{\"ID\":\"p0\",\"x\":0,\"y\":0},{\"ID\":\"p1\",\"x\":4.5,\"y\":0},{\"ID\":\"p2\",\"x\":4.5,"
        + "\"y\":3}],\"rooms\":[{\"ID\":\"r1\",\"name\":\"Bedroom\",\"walls\":[\"w1\",\"w2\"]}]}}";

    @Test
    public void savedSearchedHouseGivesAreaTypeAndADrawablePlan() {
        SearchRoomInfo searched = JSON.parseObject(SEARCHED_HOUSE, SearchRoomInfo.class);
        String saved = JSON.toJSONString(new SelectHouseInfo(searched));
        SelectHouseInfo loaded = JSON.parseObject(saved, SelectHouseInfo.class);
        assertTrue(loaded.isSearch());
        SearchRoomInfo house = loaded.getSearchRoom();
        // The result is 118, not 80, because the plan's 118.6 is used; it is cut to an int, not
        // rounded, since rounding would give 119.
        assertEquals(118, house.getAreaInt());
        assertEquals("3 rooms", house.getSanHouseModel().getRoomType());
        // The type comes from the id 0301, not from the plan's room type text.
        assertEquals(HouseholdType.THREE_ROOM_TWO_HALL, house.getSanHouseModel().getHouseTypeById());
        assertTrue(house.isSanHouseModelValid());

        SearchRoomInfo drawn = new SearchRoomInfo();
        // copy fills an empty house from the loaded one; the checks below show that the wall list
        // is a new list with equal contents.
        drawn.copy(house);
        assertEquals(house, drawn);
        assertEquals("m9", drawn.getSanHouseModel().getModelId());
        assertEquals(house.getSanHouseModel().getRoomWallList(), drawn.getSanHouseModel().getRoomWallList());
        assertNotSame(house.getSanHouseModel().getRoomWallList(), drawn.getSanHouseModel().getRoomWallList());
        assertEquals(4.5f, drawn.getSanHouseModel().getWallPointList().get(2).getPositionX(), 0f);
        assertEquals("Bedroom", drawn.getSanHouseModel().getRoomLabelList().get(0).getName());
        // Clearing the original's walls makes only the original not drawable, which shows that the
        // copy's plan does not share that list.
        house.getSanHouseModel().getRoomWallList().clear();
        assertFalse(house.isSanHouseModelValid());
        assertTrue(drawn.isSanHouseModelValid());
        assertEquals(2, drawn.getSanHouseModel().getRoomWallList().size());
    }

    @Test
    public void houseTypeAreaAndValidityRules() {
        SanHouseModel plan = new SanHouseModel();
        // Ids 02, 04 and 05 map to their room counts, while 06 and an empty id both give null.
        String[] typeIds = {"0202", "0402", "0501", "0601", ""};
        HouseholdType[] types = {HouseholdType.TWO_ROOM_TWO_HALL, HouseholdType.FOUR_ROOM_TWO_HALL,
            HouseholdType.FIVE_ROOM_TWO_HALL, null, null};
        for (int i = 0; i < typeIds.length; i++) {
            plan.setRoomTypeId(typeIds[i]);
            assertEquals(typeIds[i], types[i], plan.getHouseTypeById());
        }

        // Without a plan, the listing area 95.5 is used and cut to 95, and the house has no
        // drawable plan.
        SearchRoomInfo house = JSON.parseObject("{\"houseId\":\"h8\",\"area\":\"95.5\"}", SearchRoomInfo.class);
        assertEquals(95, house.getAreaInt());
        assertFalse(house.isSanHouseModelValid());
        // Once a plan is present, its unreadable area n/a gives 0 instead of the listing's 95.5.
        // Walls without wall points keep the plan not drawable, and without a room type id it has
        // no house type.
        house.setSanHouseModel(JSON.parseObject("{\"area\":\"n/a\",\"walls\":[{\"ID\":\"w1\"}]}", SanHouseModel.class));
        assertEquals(0, house.getAreaInt());
        assertFalse(house.isSanHouseModelValid());
        assertNull(house.getSanHouseModel().getHouseTypeById());
    }

    @Test
    public void copyOfHouseWithoutPlanKeepsListingArea() {
        SearchRoomInfo listing = JSON.parseObject("{\"houseId\":\"h9\",\"area\":\"86.4\"}", SearchRoomInfo.class);
        SearchRoomInfo drawn = new SearchRoomInfo();
        drawn.copy(listing);
        // The copy keeps the listing area 86.4, cut to 86, so copying also works when the source
        // has no plan.
        assertEquals(86, drawn.getAreaInt());
    }
}
