/*
 * Maps each music alarm category to a string resource id for its display title, a tag string and a
 * group type, which is one of the literals "music", "Instrument" or "kidMusic". Every constant
 * passes these three values to the constructor, which stores them in the fields below, and the
 * three getters only read them back. No method changes the stored values after construction.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.enums;

import com.huawei.smarthome.content.speaker.R;

public enum MusicAlarmTagType {
    /**
     * 抖音热歌
     */
    TIK_TOK(R.string.clock_douyin_title, "TikTok", "music"),

    /**
     * 经典
     */
    CLASSICS(R.string.clock_classics_title, "Classics", "music"),

    /**
     * 流行音乐
     */
    POPS(R.string.clock_pops_title, "Pops", "music"),

    /**
     * 古典音乐
     */
    CLASSICAL(R.string.clock_classical_title, "Classical", "music"),

    /**
     * 摇滚之声
     */
    ROCK(R.string.clock_rocking_title, "Rock", "music"),

    /**
     * 轻音乐
     */
    LIGHT_MUSIC(R.string.clock_light_music_title, "LightMusic", "music"),

    /**
     * 英文歌曲
     */
    ENGLISH(R.string.clock_english_title, "English", "music"),

    /**
     * 乡村音乐
     */
    COUNTRY_SIDE(R.string.clock_country_side_title, "Countryside", "music"),

    /**
     * DJ音乐
     */
    DJ(R.string.clock_dj_title, "DJ", "music"),

    /**
     * 广场舞音乐
     */
    SQUARE_DANCE(R.string.clock_square_dance_title, "SquareDance", "music"),

    /**
     * 钢琴
     */
    PIANO(R.string.clock_piano_title, "Piano", "Instrument"),

    /**
     * 吉他
     */
    GUITAR(R.string.clock_guitar_title, "Guitar", "Instrument"),

    /**
     * 小提琴
     */
    VIOLIN(R.string.clock_violin_title, "Violin", "Instrument"),

    /**
     * 萨克斯
     */
    SACHS(R.string.clock_sachs_title, "Sachs", "Instrument"),

    /**
     * 经典儿歌
     */
    CLASSIC_BEAR(R.string.clock_classic_nursery_rhyme_title, "ClassicBear", "kidMusic"),

    /**
     * 热门儿歌
     */
    HOT_BEAR(R.string.clock_hot_songs_title, "HotBear", "kidMusic"),

    /**
     * 学校歌曲
     */
    SCHOOL_BEAR(R.string.clock_school_songs_title, "SchoolBear", "kidMusic"),

    /**
     * 古诗词儿歌
     */
    POEM_BEAR(R.string.clock_poetry_songs_title, "PoemBear", "kidMusic"),

    /**
     * 英文儿歌
     */
    ENGLISH_BEAR(R.string.clock_english_songs_title, "EnglishBear", "kidMusic"),

    /**
     * 字母儿歌
     */
    LETTER_BEAR(R.string.clock_letters_songs_title, "LetterBear", "kidMusic"),

    /**
     * 三字经
     */
    THREE_CHARACTER_BEAR(R.string.clock_three_scripture_song_title,
            "ThreeCharacterBear", "kidMusic");

    /**
     * String resource id given first in each constant; callers pass it to resource lookups rather
     * than showing the number itself.
     */
    private int mResId;
    /**
     * Tag string of the category, such as "TikTok" for TIK_TOK; each constant in the list has a
     * different tag.
     */
    private String mTag;
    /**
     * Group literal shared by several constants: ten use "music", four use "Instrument" and seven
     * use "kidMusic", so this value groups categories but does not identify one.
     */
    private String mType;

    MusicAlarmTagType(int resId, String tag, String type) {
        mResId = resId;
        mTag = tag;
        mType = type;
    }

    public int getResId() {
        return mResId;
    }

    public String getTag() {
        return mTag;
    }

    public String getType() {
        return mType;
    }
}
