/*
 * Defines fourteen distinct int constants, 0 through 13, naming card and view kinds. As interface
 * fields they are implicitly public, static and final.
 */
package com.huawei.hiscenario.service.bean;

public interface ICard {
    int SCENARIO_CARD = 0;
    int VIEW_ID_BANNER = 1;
    int VIEW_ID_HALF_SQUARE_PIC = 2;
    int VIEW_ID_HALF_RECTANGLE_PIC = 3;
    int VIEW_ID_FULL = 4;
    int VIEW_ID_COOL_PLAY = 5;
    int VIEW_ID_RANK = 6;
    int VIEW_ID_SECOND_PAGE_LIST = 7;
    int VIEW_ID_FULL_PIC = 8;
    int VIEW_ID_NOVICE = 9;
    int VIEW_ID_HALF_SQUARE_COLOR = 10;
    int VIEW_ID_ALL_SKILLS_SECOND_TAB = 11;
    int VIEW_ID_AIGC = 12;
    int SPACE_THEME_CARD = 13;
}
