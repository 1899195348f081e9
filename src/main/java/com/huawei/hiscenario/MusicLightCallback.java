package com.huawei.hiscenario;

/**
 * Marks the music-light screen as the listener of its light list and mode fragments; users cast it
 * back to MusicLightActivity.
 */
public interface MusicLightCallback extends MusicLightHost, PlaceholderInterface, CardMoveListener {
}
