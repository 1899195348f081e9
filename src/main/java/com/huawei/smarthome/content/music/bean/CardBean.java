/*
 * Models one music card as fastjson reads and writes it, with Lombok generating a getter and
 * setter for every field. Each field names its JSON key explicitly, so the m prefix never reaches
 * the JSON. The class is a plain data holder with no logic; primitive fields stay false or 0 when
 * their key is absent.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 音乐信息卡片Bean
 *
 */

@Getter
@Setter
public class CardBean {
    /**
     * Boolean keys are not named uniformly: this one, "filter" and "self" drop the is prefix while
     * "isIotBlocked" keeps it, so copy the exact key when adding a field.
     */
    @JSONField(name = "empty")
    private boolean mIsEmpty;

    @JSONField(name = "subTitle")
    private String mSubTitle;

    @JSONField(name = "imageInfo")
    private String mImageInfo;

    @JSONField(name = "backupImageInfo")
    private String mBackupImageInfo;

    @JSONField(name = "albumId")
    private String mAlbumId;

    @JSONField(name = "artistName")
    private String mArtistName;

    @JSONField(name = "artistNames")
    private List<String> mArtistNames;

    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "filter")
    private boolean mIsFilter;

    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "resultType")
    private int mResultType;

    /**
     * Kept as a string, so no date parsing or format check happens during deserialization.
     */
    @JSONField(name = "createTime")
    private String mCreateTime;

    @JSONField(name = "sn")
    private int mSn;

    @JSONField(name = "blockType")
    private int mBlockType;

    @JSONField(name = "iotPrivilege")
    private boolean mIsIotPrivilege;

    @JSONField(name = "playlistId")
    private String mPlaylistId;

    @JSONField(name = "playlistName")
    private String mPlaylistName;

    @JSONField(name = "cpName")
    private String mCpName;

    @JSONField(name = "token")
    private String mToken;

    /**
     * Nested object parsed into PrivilegeSongInfo; it stays null when the key is missing.
     */
    @JSONField(name = "privilegeSongInfo")
    private PrivilegeSongInfo mPrivilegeSongInfo;

    @JSONField(name = "currentQuality")
    private String mCurrentQuality;

    @JSONField(name = "urlProgramId")
    private String mUrlProgramId;

    @JSONField(name = "privilegeChecked")
    private boolean mIsPrivilegeChecked;

    @JSONField(name = "highestQuality")
    private String mHighestQuality;

    @JSONField(name = "self")
    private boolean mIsSelf;

    @JSONField(name = "matchDegree")
    private int mMatchDegree;

    @JSONField(name = "popularity")
    private int mPopularity;

    @JSONField(name = "section")
    private int mSection;

    @JSONField(name = "score")
    private int mScore;

    @JSONField(name = "recStrategy")
    private int mRecStrategy;

    /**
     * Declared long while the other numeric fields are int, so values beyond the int range parse
     * without overflow.
     */
    @JSONField(name = "size")
    private long mSize;

    @JSONField(name = "timeLength")
    private String mTimeLength;

    @JSONField(name = "url")
    private String mUrl;

    @JSONField(name = "times")
    private int mTimes;

    @JSONField(name = "vipSong")
    private boolean mIsVipSong;

    @JSONField(name = "privilege")
    private int mPrivilege;

    @JSONField(name = "singlePurchase")
    private boolean mIsSinglePurchase;

    @JSONField(name = "failProcess")
    private int mFailProcess;

    @JSONField(name = "isIotBlocked")
    private boolean mIsIotBlocked;

    @JSONField(name = "illegalAlbumId")
    private boolean mIsIllegalAlbumId;
}
