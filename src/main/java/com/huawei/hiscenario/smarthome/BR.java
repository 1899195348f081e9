/*
 * Defines a flat table of named int ids, one public static final constant per name. _all is fixed
 * at 0, and every other name is numbered consecutively up to 83 in name order, uppercase before
 * lowercase. Because the constants are compile-time values, Java inlines them into any class that
 * reads them, so renumbering requires recompiling those classes as well.
 */
package com.huawei.hiscenario.smarthome;

/**
 * BR 辅助类
 */
public class BR {
    /**
     * Zero is the lowest id and the remaining 83 names start at 1, so the table holds 84 distinct
     * values with no gaps.
     */
    public static final int _all = 0;

    /**
     * Device sorts ahead of actionDesc because uppercase D (code 68) precedes lowercase a (97),
     * which is why Device takes 1 and actionDesc takes 2.
     */
    public static final int Device = 1;

    public static final int actionDesc = 2;

    public static final int ageLabel = 3;

    public static final int albumInfo = 4;

    public static final int albumName = 5;

    public static final int bindBean = 6;

    public static final int cardInfo = 7;

    public static final int carouselImgUrl = 8;

    public static final int categoryLabel = 9;

    public static final int chapter = 10;

    public static final int columnInfo = 11;

    public static final int contentInfo = 12;

    public static final int coverUrl = 13;

    public static final int data = 14;

    public static final int duration = 15;

    public static final int dynamicText = 16;

    public static final int eventDesc = 17;

    public static final int exampleCorpus = 18;

    public static final int executeStatus = 19;

    public static final int imageUrl = 20;

    public static final int isBigFont = 21;

    public static final int isCartoon = 22;

    public static final int isDark = 23;

    public static final int isEnd = 24;

    public static final int isEndView = 25;

    public static final int isFirst = 26;

    public static final int isHasLearningPlan = 27;

    public static final int isHasValidPlan = 28;

    public static final int isLast = 29;

    public static final int isPlayed = 30;

    public static final int isRoundCover = 31;

    /**
     * A name that is a prefix of another sorts first, so isShow gets 32 and isShowArtistName gets
     * 33.
     */
    public static final int isShow = 32;

    public static final int isShowArtistName = 33;

    public static final int isShowQuality = 34;

    public static final int isShowViewTimes = 35;

    public static final int isShowVip = 36;

    /**
     * isShowtimes (37) lands after isShowVip (36) because lowercase t ranks above uppercase V,
     * while isShowViewTimes sits at 35 since e sorts before p.
     */
    public static final int isShowtimes = 37;

    public static final int isStart = 38;

    public static final int item = 39;

    public static final int itemClick = 40;

    public static final int lastModifiedDate = 41;

    public static final int marginLeft = 42;

    public static final int marginRight = 43;

    public static final int maxWidth = 44;

    public static final int minWidth = 45;

    public static final int mineCardLogo = 46;

    public static final int mineCardTitle = 47;

    public static final int mineCardToggle = 48;

    public static final int mineCardType = 49;

    public static final int mixedCard = 50;

    public static final int musicItem = 51;

    public static final int name = 52;

    public static final int newCard = 53;

    public static final int onBindKugouClickListener = 54;

    public static final int onClickListener = 55;

    public static final int onCloseClickListener = 56;

    public static final int onItemClickListener = 57;

    public static final int onMoreClickListener = 58;

    public static final int playStatus = 59;

    public static final int playing = 60;

    public static final int position = 61;

    public static final int programInfos = 62;

    public static final int progress = 63;

    public static final int rankingItem = 64;

    /**
     * A trailing digit makes the longer name sort later, so rankingItem1 follows rankingItem with
     * 65 after 64.
     */
    public static final int rankingItem1 = 65;

    public static final int record = 66;

    public static final int selected = 67;

    public static final int selectedBean = 68;

    public static final int showFlag = 69;

    public static final int simpleInfos = 70;

    public static final int skillUrl = 71;

    public static final int songInfo = 72;

    public static final int startTime = 73;

    public static final int subColumnName = 74;

    public static final int tagString = 75;

    public static final int textStatus = 76;

    public static final int time = 77;

    public static final int title = 78;

    public static final int viewType = 79;

    public static final int vm = 80;

    public static final int zoneImageHeight = 81;

    public static final int zoneImageWidth = 82;

    /**
     * zoneInfo holds the highest id, 83, after zoneImageHeight and zoneImageWidth, since m sorts
     * before n.
     */
    public static final int zoneInfo = 83;

}
