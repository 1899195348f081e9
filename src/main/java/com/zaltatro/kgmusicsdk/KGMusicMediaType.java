package com.zaltatro.kgmusicsdk;

/**
 * Kinds of media list that {@link KGMusicSDK#requestMedia} can fetch.
 */
public enum KGMusicMediaType {
    KGMusicMediaTypeDailyRecommend,
    KGMusicMediaTypeHotSpecial,
    KGMusicMediaTypeRank,
    KGMusicMediaTypeCloudList,
    KGMusicMediaTypeRecommendFM
}
