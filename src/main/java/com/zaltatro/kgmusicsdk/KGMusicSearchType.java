package com.zaltatro.kgmusicsdk;

/**
 * What {@link KGMusicSDK#search} looks for.
 */
public enum KGMusicSearchType {
    KGMusicSearchTypeSingleSong,
    KGMusicSearchTypeAlbum,
    KGMusicSearchTypeLyrics,
    KGMusicSearchTypeSpecial
}
