/*
 * Maps each card kind to a fixed integer code and back. A static table, filled once from values()
 * when the class loads, lets getValue(int) turn a code into its constant.
 */
package com.huawei.hiscenario.service.bean.mine;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.HashMap;
import java.util.Map;

/**
 * Card Type.
 *
 */
@AllArgsConstructor
@Getter
public enum CardType {
    DUMMY(-1),
    MIXED(0),
    MANUAL(1),
    VIEW_BOARD(2),
    AUTO(3),
    DIVIDER(4),
    AIGC(5),
    SCENE_DATA_SYNC_TIPS(6),
    MOCK_CLICK(7),
    ROOM_INFO_FOLD(8),
    RECOMMEND_SCENE_TIPS(9);

    private static final Map<Integer, CardType> TYPE_MAP = new HashMap<>();

    static {
        for (CardType type : CardType.values()) {
            TYPE_MAP.put(type.getValue(), type);
        }
    }

    private final int value;

    /**
     * to get {@link CardType} by value.
     *
     * @param value value
     * @return CardType {@link CardType}
     */
    public static CardType getValue(int value) {
        // An unknown code such as 10 gives null, so callers must check the result; getValue(4)
        // gives DIVIDER.
        return TYPE_MAP.get(value);
    }
}
