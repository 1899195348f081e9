package com.huawei.hiscenario;

/**
 * Marks the music-light screen as the listener told when a light card is moved; users cast it back
 * to MusicLightActivity.
 */
public interface CardMoveListener {
}
