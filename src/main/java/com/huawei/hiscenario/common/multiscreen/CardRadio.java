/*
 * Lists card styles, each with a column count for four screen kinds (normal, small pad, pad,
 * mateX) and a height-to-width ratio. getCardRadio turns an integer style code into a constant.
 * AutoScreenColumn resolves the column count through the current screen style and multiplies the
 * card width by the ratio to get its height.
 */
package com.huawei.hiscenario.common.multiscreen;

import com.huawei.hiscenario.common.util.FloatUtil;

/**
 * Card Radio.
 */
public enum CardRadio {
    /**
     * The ratio of the two-column size sub-card layout used in the second-level page.
     */
    SECOND_PAGE_LIST_VIEW_RADIO(
            1,
            2,
            2,
            2,
            1.0f
            ),

    /**
     * The proportion of Banner Card.
     */
    BANNER_VIEW_RADIO(
            1,
            1,
            1,
            1,
            FloatUtil.floatDiv(9f, 16f)
            ),

    /**
     * The proportion of half-screen width pure color card.
     */
    HALF_BG_COLOR_VIEW_RADIO(
            2,
            3,
            6,
            4,
            1.0f
            ),

    /**
     * Full-screen form ratio of scenario cards.
     */
    FULL_VIEW_RADIO(
            1,
            2,
            3,
            2,
            1.0f
            ),

    /**
     * The proportions of half-screen width picture card.
     */
    HALF_BG_PIC_VIEW_RADIO(
            2,
            4,
            6,
            4,
            FloatUtil.floatDiv(4f, 3f)
            ),

    /**
     * Proportion of the cool play card.
     */
    COOL_PLAY_VIEW_RADIO(
            1,
            2,
            3,
            2,
            FloatUtil.floatDiv(9f, 16f)
            ),

    /**
     * Proportion of RankCard.
     */
    RANK_VIEW_RADIO(
            1,
            2,
            2,
            2,
            FloatUtil.floatDiv(9f, 16f)
            ),

    /**
     * Proportion of mixed scenario cards.
     */
    SCENARIO_CARD_MIX(
            2,
            3,
            6,
            4,
            FloatUtil.floatDiv(1f, 2f)
            ),


    /**
     * Proportion of themes.
     */
    SPACE_THEME_RADIO(
            2,
            3,
            6,
            4,
            FloatUtil.floatDiv(2f, 3f)
            ),

    /**
     * Proportion of FlatCard.
     */
    FLAT_VIEW_RADIO(
            1,
            2,
            3,
            2,
            FloatUtil.floatDiv(4f, 9f)
            ),

    /**
     * Default value.
     */
    DEFAULT(
            1,
            1,
            1,
            1,
            1.0f
            );

    /**
     * Column counts for each screen kind, exposed through the getters below for the screen style
     * to choose from.
     */
    private int normalColumnNum;

    private int smallPadColumnNum;

    private int padColumnNum;

    private int mateXColumnNum;

    /**
     * Height divided by width. For example, a 540 px wide card with the 9/16 ratio gets (int)(540
     * * 0.5625) = 303 px of height in resetItemLayoutSize.
     */
    private float radio;

    /**
     * Arguments map by position. HALF_BG_COLOR_VIEW_RADIO (2, 3, 6, 4, 1.0f) means 2 columns
     * normal, 3 on a small pad, 6 on a pad, 4 on mateX, and square cards.
     */
    CardRadio(int normalNum, int smallNum, int padNum, int mateXColumnNum, float radio) {
        this.normalColumnNum = normalNum;
        this.smallPadColumnNum = smallNum;
        this.padColumnNum = padNum;
        this.mateXColumnNum = mateXColumnNum;
        this.radio = radio;
    }

    /**
     * Get card radio value by given value.
     *
     * @param value card style value.
     * @return CardRadio.
     */
    public static CardRadio getCardRadio(int value) {
        CardRadio result;
        // Codes 9 to 12, negatives and any other unlisted value fall back to DEFAULT. DEFAULT uses
        // one column on every screen kind and a square ratio.
        switch (value) {
            case 0:
                result = SCENARIO_CARD_MIX;
                break;
            case 1:
                result = BANNER_VIEW_RADIO;
                break;
            case 2:
                result = HALF_BG_COLOR_VIEW_RADIO;
                break;
            case 3:
                result = HALF_BG_PIC_VIEW_RADIO;
                break;
            case 4:
                result = FULL_VIEW_RADIO;
                break;
            case 5:
                result = COOL_PLAY_VIEW_RADIO;
                break;
            case 6:
                result = RANK_VIEW_RADIO;
                break;
            case 7:
                result = SECOND_PAGE_LIST_VIEW_RADIO;
                break;
            case 8:
                result = FLAT_VIEW_RADIO;
                break;
            case 13:
                result = SPACE_THEME_RADIO;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }

    public int getMateXColumnNum() {
        return mateXColumnNum;
    }

    public int getNormalColumnNum() {
        return normalColumnNum;
    }

    public int getPadColumnNum() {
        return padColumnNum;
    }

    public float getRadio() {
        return radio;
    }

    public int getSmallPadColumnNum() {
        return smallPadColumnNum;
    }
}
