/*
 * Integer and string constants for the LCD discovery and mine pages: page query sizes, numeric
 * operation codes for refreshing scenes or switching pages, and string channel keys for add,
 * switch and refresh events.
 */
package com.huawei.hiscenario.features.fullhouse.constants;

public class WiseScenarioAiHouseConstants {
    public interface LcdDiscoveryPage {
        int LCD_QUERY_SIZE = 12;
        int LCD_SMALL_QUERY_SIZE = 5;
    }
    public interface LcdOperateScene {
        int REFRESH_SCENE_DATA = 1010;
        int SWITCH_PAGE = 1011;
        int REFRESH_SECOND_PAGE = 1012;
    }
    public interface LcdMineChannel {
        String LCD_ADD_AI_SCENE = "LCD_MINE_ADD_AI_SCENE";
        String LCD_SWITCH_MINE_PAGE = "LCD_SWITCH_MINE_PAGE";
        String LCD_REFRESH_DISCOVERY_PAGE = "LCD_REFRESH_DISCOVERY_PAGE";
        String LCD_REFRESH_SECOND_PAGE = "LCD_REFRESH_SECOND_PAGE";
        String LCD_AI_SCENE_IS_ADDED = "LCD_AI_SCENE_IS_ADDED";
    }
}
