/*
 * Holds one media program item as a plain data bean that fastjson fills from JSON and writes back
 * to JSON. Each field is bound to an explicit key through @JSONField on the field, its getter and
 * its setter. The accessors do no checks, so every list, map and nested program is stored and
 * returned by reference. copy() builds a new instance from a chosen subset of fields, equals()
 * compares fourteen fields covering identity, source and playback state, and hashCode() uses only
 * the program id. A nested song list lets one item carry further ProgramInfo items.
 */
package com.huawei.smarthome.content.music.bean;

import cafebabe.ValueUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 媒资数据
 */
public class ProgramInfo implements IDataBean {
    /**
     * Initial capacity of the slot map created with each instance; it only sizes the first table
     * of the HashMap and does not cap how many entries the map may hold.
     */
    private static final int DEFAULT_SLOT_SIZE = 16;

    /**
     * 专辑id
     */
    @JSONField(name = "albumId")
    private String mAlbumId;

    /**
     * 专辑标题
     */
    @JSONField(name = "albumName")
    private String mAlbumName;

    /**
     * Stored as given by setArtistIds and returned as is by getArtistIds, so the caller and this
     * item share one list.
     */
    @JSONField(name = "artistIds")
    private List<String> mArtistIds;

    /**
     * 艺术家名称
     */
    @JSONField(name = "artistName")
    private String mArtistName;

    @JSONField(name = "backgroundPicture")
    private String mBackgroundPicture;

    @JSONField(name = "backupImageInfo")
    private String mBackupImageInfo;

    @JSONField(name = "backupUrl")
    private String mBackupUrl;

    @JSONField(name = "bitrate")
    private String mBitrate;

    @JSONField(name = "blockType")
    private int mBlockType;

    /**
     * 是否可以试听,true为可以试听，false为无法试听
     */
    @JSONField(name = "canAudition")
    private boolean mCanAudition;

    @JSONField(name = "contentType")
    private String mContentType;

    /**
     * cp名称
     */
    @JSONField(name = "cpName")
    private String mCpName;

    @JSONField(name = "createTime")
    private String mCreateTime;

    @JSONField(name = "crowd")
    private String mCrowd;

    @JSONField(name = "detailStatus")
    private String mDetailStatus;

    @JSONField(name = "deviceType")
    private String mDeviceType;

    @JSONField(name = "deviceTypes")
    private List<String> mDeviceTypes;

    @JSONField(name = "duration")
    private String mDuration;

    @JSONField(name = "failProcess")
    private int mFailProcess;

    /**
     * Read and written under the JSON key "field", not "fileId"; the field, getFileId and
     * setFileId all carry that key and must be kept in step when it changes.
     */
    @JSONField(name = "field")
    private String mFileId;

    @JSONField(name = "flowId")
    private String mFlowId;

    @JSONField(name = "hiresType")
    private String mHiResType;

    /**
     * Carried by copy() but not compared in equals(), unlike mCurrentQuality.
     */
    @JSONField(name = "highestQuality")
    private String mHighestQuality;

    /**
     * 播放对象的图片
     */
    @JSONField(name = "imageInfo")
    private String mImageInfo;

    @JSONField(name = "intro")
    private String mIntroduction;

    /**
     * 记录是否收藏
     */
    private boolean mIsCollection;

    /**
     * The key on this field and on its accessors is pinned to "isFilter", so it is not derived
     * from the method names; without the annotations the boolean getter isFilter() would map to
     * "filter" under fastjson's bean naming.
     */
    @JSONField(name = "isFilter")
    private boolean mIsFilter;

    @JSONField(name = "isIotBlocked")
    private boolean mIsIotBlocked;

    @JSONField(name = "isOffline")
    private boolean mIsOffline;

    @JSONField(name = "isPrivilegeChecked")
    private boolean mIsPrivilegeChecked;

    @JSONField(name = "isSelf")
    private boolean mIsSelf;

    @JSONField(name = "isSinglePurchase")
    private boolean mIsSinglePurchase;

    @JSONField(name = "isVipSong")
    private boolean mIsVipSong;

    /**
     * Stored and returned exactly as given, and carried by copy() together with mSecretKey.
     */
    @JSONField(name = "iv")
    private String mIv;

    @JSONField(name = "listId")
    private String mListId;

    @JSONField(name = "logoType")
    private String mLogoType;

    @JSONField(name = "lyricAddress")
    private String mLyricAddress;

    @JSONField(name = "lyricContent")
    private String mLyricContent;

    /**
     * Starts at 0.0 and is independent of mIsCalculatedMatchDegree: setMatchDegree does not raise
     * that flag. copy() carries neither value, so a copy starts with 0.0 and false.
     */
    @JSONField(name = "matchDegree")
    private double mMatchDegree;

    @JSONField(name = "mediaFileType")
    private String mMediaFileType;

    @JSONField(name = "memberType")
    private String mMemberType;

    @JSONField(name = "playQuality")
    private String mPlayQuality;

    /**
     * 权限
     */
    @JSONField(name = "privilege")
    private int mPrivilege;

    /**
     * 媒资id
     */
    @JSONField(name = "token")
    private String mProgramId;

    @JSONField(name = "provider")
    private String mProvider;

    @JSONField(name = "realProgramName")
    private String mRealProgramName;

    @JSONField(name = "recEngine")
    private String mRecEngine;

    @JSONField(name = "recStrategy")
    private int mRecStrategy;

    @JSONField(name = "recallName")
    private String mRecallName;

    @JSONField(name = "releaseTime")
    private String mReleaseTime;

    @JSONField(name = "resName")
    private String mResourceName;

    @JSONField(name = "sampleRate")
    private String mSampleRate;

    @JSONField(name = "secretKey")
    private String mSecretKey;

    /**
     * A long, so sizes beyond the int range fit; copy() carries it but equals() ignores it.
     */
    @JSONField(name = "size")
    private long mSize;

    @JSONField(name = "sn")
    private int mSn;

    @JSONField(name = "songCode")
    private String mSongCode;

    @JSONField(name = "songInfo")
    private String mSongInfo;

    /**
     * Each element is itself a ProgramInfo, so one item can carry a nested list of programs.
     * copy() passes this reference along, so a copy and its source share one list, and an add or
     * remove through either is seen by both.
     */
    @JSONField(name = "songList")
    private List<ProgramInfo> mSongList;

    @JSONField(name = "songListSubTitle")
    private String mSongListSubTitle;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "subTitle")
    private String mSubTitle;

    @JSONField(name = "tagName")
    private String mTagName;

    @JSONField(name = "timeLength")
    private String mTimeLength;

    /**
     * Compared in equals() but not carried by copy(), so a copy always starts with 0 here.
     */
    @JSONField(name = "times")
    private int mTimes;

    /**
     * 媒资标题
     */
    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "totalCount")
    private String mTotalCount;

    @JSONField(name = "updateFrequency")
    private String mUpdateFrequency;

    @JSONField(name = "urlExpirationDate")
    private String mUrlExpirationDate;

    @JSONField(name = "versions")
    private List<String> mVersions;

    /**
     * Starts at 0, the same as the Java default; copy() does not carry it.
     */
    @JSONField(name = "section")
    private int mSection = 0;

    /**
     * 媒资类型
     */
    @JSONField(name = "type")
    private int mType = 0;

    @JSONField(name = "popularity")
    private float mPopularity = 0F;

    /**
     * 当前正在播放的音质
     */
    @JSONField(name = "currentQuality")
    private String mCurrentQuality = "normal";

    /**
     * Starts as an empty map on every instance, so getSlotValues() returns a usable map on a new
     * object. copy() does not carry it, so a copy gets its own fresh empty map.
     */
    @JSONField(name = "slotValues")
    private Map<String, String> mSlotValues = new HashMap<>(DEFAULT_SLOT_SIZE);

    @JSONField(name = "isCalculatedMatchDegree")
    private boolean mIsCalculatedMatchDegree = false;

    /**
     * 媒资地址
     */
    @JSONField(name = "url")
    private String mUrl;

    /**
     * Leaves mUrl null. Every other field keeps its declared default, such as mCurrentQuality
     * "normal" and an empty slot map.
     */
    public ProgramInfo() {
        this(null);
    }

    /**
     * Sets only the url. Field initialisers run before this body, so the "normal" quality and the
     * slot map exist on instances built through either constructor.
     */
    public ProgramInfo(String url) {
        mUrl = url;
    }

    /**
     * Builds a new instance through the setters and carries over thirty-four fields. Values are
     * assigned as they are, so strings and the song list are shared, not duplicated. Fields not
     * listed, among them mCpName, mTimes, mImageInfo, mPrivilege, mSection, mMatchDegree,
     * mSlotValues and mIsCollection, take the constructor defaults in the copy. For example, a
     * source with mSection 3 gives a copy with mSection 0.
     */
    public ProgramInfo copy() {
        ProgramInfo info = new ProgramInfo();
        info.setSize(mSize);
        info.setProgramId(mProgramId);
        info.setType(mType);
        info.setArtistName(mArtistName);
        info.setTimeLength(mTimeLength);
        info.setUrl(mUrl);
        info.setBackupUrl(mBackupUrl);
        info.setAlbumName(mAlbumName);
        info.setTitle(mTitle);
        info.setResourceName(mResourceName);
        info.setAlbumId(mAlbumId);
        info.setCurrentQuality(mCurrentQuality);
        info.setPrivilegeChecked(mIsPrivilegeChecked);
        info.setIotBlocked(mIsIotBlocked);
        info.setOffline(mIsOffline);
        info.setSinglePurchase(mIsSinglePurchase);
        info.setCanAudition(mCanAudition);
        info.setHighestQuality(mHighestQuality);
        info.setVipSong(mIsVipSong);
        info.setLyricAddress(mLyricAddress);
        info.setLyricContent(mLyricContent);
        info.setReleaseTime(mReleaseTime);
        info.setPopularity(mPopularity);
        info.setSongCode(mSongCode);
        info.setSampleRate(mSampleRate);
        info.setMediaFileType(mMediaFileType);
        info.setMemberType(mMemberType);
        info.setHiResType(mHiResType);
        info.setTagName(mTagName);
        // Passes the same list reference; the nested ProgramInfo items are neither copied nor
        // re-created.
        info.setSongList(mSongList);
        info.setLogoType(mLogoType);
        info.setStatus(mStatus);
        info.setIv(mIv);
        info.setSecretKey(mSecretKey);
        return info;
    }

    @Override
    public boolean equals(Object o) {
        // Returning early on the same reference skips all fourteen field comparisons.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and it lets an instance of a subclass compare equal when
        // its fields match.
        if (!(o instanceof ProgramInfo)) {
            return false;
        }
        ProgramInfo info = (ProgramInfo) o;
        // Compares seven strings through ValueUtils.isStringEqual, then mTimes and mType, then
        // five boolean flags. The other object is read through its getters, so a subclass that
        // overrides them changes the result. Fields such as mArtistName, mSize, mSongList and
        // mIsCollection are not compared, so two items that differ only there count as equal.
        return ValueUtils.isStringEqual(mProgramId, info.getProgramId()) && ValueUtils.isStringEqual(mAlbumId, info.getAlbumId())
                && ValueUtils.isStringEqual(mAlbumName, info.getAlbumName()) && ValueUtils.isStringEqual(mTitle, info.getTitle())
                && ValueUtils.isStringEqual(mUrl, info.getUrl()) && ValueUtils.isStringEqual(mCpName, info.getCpName())
                && ValueUtils.isStringEqual(mCurrentQuality, info.getCurrentQuality()) && mTimes == info.getTimes()
                && mType == info.getType() && mIsVipSong == info.isVipSong() && mIsIotBlocked == info.isIotBlocked()
                && mIsOffline == info.isOffline() && mIsSinglePurchase == info.isSinglePurchase()
                && mCanAudition == info.isCanAudition();
    }

    @Override
    public int hashCode() {
        // Hashes only the program id, which is one of the fields equals() compares. Objects.hash
        // wraps it in a one-element array: a null id gives 31, and an id of "a" gives 31 * 1 + 97
        // = 128. Items with the same id but other differing fields share a hash and are told apart
        // by equals().
        return Objects.hash(mProgramId);
    }

    @JSONField(name = "albumId")
    public String getAlbumId() {
        return mAlbumId;
    }

    @JSONField(name = "albumName")
    public String getAlbumName() {
        return mAlbumName;
    }

    @JSONField(name = "artistIds")
    public List<String> getArtistIds() {
        return mArtistIds;
    }

    @JSONField(name = "artistName")
    public String getArtistName() {
        return mArtistName;
    }

    @JSONField(name = "backgroundPicture")
    public String getBackgroundPicture() {
        return mBackgroundPicture;
    }

    @JSONField(name = "backupImageInfo")
    public String getBackupImageInfo() {
        return mBackupImageInfo;
    }

    @JSONField(name = "backupUrl")
    public String getBackupUrl() {
        return mBackupUrl;
    }

    @JSONField(name = "bitrate")
    public String getBitrate() {
        return mBitrate;
    }

    @JSONField(name = "blockType")
    public int getBlockType() {
        return mBlockType;
    }

    @JSONField(name = "contentType")
    public String getContentType() {
        return mContentType;
    }

    @JSONField(name = "cpName")
    public String getCpName() {
        return mCpName;
    }

    @JSONField(name = "createTime")
    public String getCreateTime() {
        return mCreateTime;
    }

    @JSONField(name = "crowd")
    public String getCrowd() {
        return mCrowd;
    }

    /**
     * 获取当前正在播放的音质
     *
     * @return 当前正在播放的音质
     */
    @JSONField(name = "currentQuality")
    public String getCurrentQuality() {
        return mCurrentQuality;
    }

    @JSONField(name = "detailStatus")
    public String getDetailStatus() {
        return mDetailStatus;
    }

    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "deviceTypes")
    public List<String> getDeviceTypes() {
        return mDeviceTypes;
    }

    @JSONField(name = "duration")
    public String getDuration() {
        return mDuration;
    }

    @JSONField(name = "failProcess")
    public int getFailProcess() {
        return mFailProcess;
    }

    @JSONField(name = "field")
    public String getFileId() {
        return mFileId;
    }

    @JSONField(name = "flowId")
    public String getFlowId() {
        return mFlowId;
    }

    @JSONField(name = "hiresType")
    public String getHiResType() {
        return mHiResType;
    }

    @JSONField(name = "highestQuality")
    public String getHighestQuality() {
        return mHighestQuality;
    }

    @JSONField(name = "imageInfo")
    public String getImageInfo() {
        return mImageInfo;
    }

    @JSONField(name = "intro")
    public String getIntroduction() {
        return mIntroduction;
    }

    @JSONField(name = "iv")
    public String getIv() {
        return mIv;
    }

    @JSONField(name = "listId")
    public String getListId() {
        return mListId;
    }

    @JSONField(name = "logoType")
    public String getLogoType() {
        return mLogoType;
    }

    @JSONField(name = "lyricAddress")
    public String getLyricAddress() {
        return mLyricAddress;
    }

    @JSONField(name = "lyricContent")
    public String getLyricContent() {
        return mLyricContent;
    }

    @JSONField(name = "matchDegree")
    public double getMatchDegree() {
        return mMatchDegree;
    }

    @JSONField(name = "mediaFileType")
    public String getMediaFileType() {
        return mMediaFileType;
    }

    @JSONField(name = "memberType")
    public String getMemberType() {
        return mMemberType;
    }

    @JSONField(name = "playQuality")
    public String getPlayQuality() {
        return mPlayQuality;
    }

    @JSONField(name = "popularity")
    public float getPopularity() {
        return mPopularity;
    }

    @JSONField(name = "privilege")
    public int getPrivilege() {
        // Defaults to 0 and is not carried by copy(), whereas the separate mIsPrivilegeChecked
        // flag is.
        return mPrivilege;
    }

    /**
     * Returns the value bound to the JSON key "token", not "programId"; this id alone drives
     * hashCode().
     */
    @JSONField(name = "token")
    public String getProgramId() {
        return mProgramId;
    }

    @JSONField(name = "provider")
    public String getProvider() {
        return mProvider;
    }

    @JSONField(name = "realProgramName")
    public String getRealProgramName() {
        return mRealProgramName;
    }

    @JSONField(name = "recEngine")
    public String getRecEngine() {
        return mRecEngine;
    }

    @JSONField(name = "recStrategy")
    public int getRecStrategy() {
        return mRecStrategy;
    }

    @JSONField(name = "recallName")
    public String getRecallName() {
        return mRecallName;
    }

    @JSONField(name = "releaseTime")
    public String getReleaseTime() {
        return mReleaseTime;
    }

    @JSONField(name = "resName")
    public String getResourceName() {
        return mResourceName;
    }

    @JSONField(name = "sampleRate")
    public String getSampleRate() {
        return mSampleRate;
    }

    @JSONField(name = "secretKey")
    public String getSecretKey() {
        return mSecretKey;
    }

    @JSONField(name = "section")
    public int getSection() {
        return mSection;
    }

    @JSONField(name = "size")
    public long getSize() {
        return mSize;
    }

    /**
     * Returns the live map, not a copy, so entries put through the result change this item. It
     * returns null once setSlotValues(null) has been called.
     */
    @JSONField(name = "slotValues")
    public Map<String, String> getSlotValues() {
        return mSlotValues;
    }

    @JSONField(name = "sn")
    public int getSn() {
        return mSn;
    }

    @JSONField(name = "songCode")
    public String getSongCode() {
        return mSongCode;
    }

    @JSONField(name = "songInfo")
    public String getSongInfo() {
        return mSongInfo;
    }

    @JSONField(name = "songList")
    public List<ProgramInfo> getSongList() {
        // Returns the stored list itself, which copies made by copy() also hold.
        return mSongList;
    }

    @JSONField(name = "songListSubTitle")
    public String getSongListSubTitle() {
        return mSongListSubTitle;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "subTitle")
    public String getSubTitle() {
        return mSubTitle;
    }

    @JSONField(name = "tagName")
    public String getTagName() {
        return mTagName;
    }

    @JSONField(name = "timeLength")
    public String getTimeLength() {
        return mTimeLength;
    }

    @JSONField(name = "times")
    public int getTimes() {
        return mTimes;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "totalCount")
    public String getTotalCount() {
        return mTotalCount;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "updateFrequency")
    public String getUpdateFrequency() {
        return mUpdateFrequency;
    }

    @JSONField(name = "url")
    public String getUrl() {
        return mUrl;
    }

    @JSONField(name = "urlExpirationDate")
    public String getUrlExpirationDate() {
        return mUrlExpirationDate;
    }

    @JSONField(name = "versions")
    public List<String> getVersions() {
        return mVersions;
    }

    /**
     * Reports only the stored flag; nothing here derives it from mMatchDegree.
     */
    @JSONField(name = "isCalculatedMatchDegree")
    public boolean isCalculatedMatchDegree() {
        return mIsCalculatedMatchDegree;
    }

    @JSONField(name = "canAudition")
    public boolean isCanAudition() {
        return mCanAudition;
    }

    public boolean isCollection() {
        return mIsCollection;
    }

    @JSONField(name = "isFilter")
    public boolean isFilter() {
        return mIsFilter;
    }

    @JSONField(name = "isIotBlocked")
    public boolean isIotBlocked() {
        return mIsIotBlocked;
    }

    @JSONField(name = "isOffline")
    public boolean isOffline() {
        return mIsOffline;
    }

    @JSONField(name = "isPrivilegeChecked")
    public boolean isPrivilegeChecked() {
        return mIsPrivilegeChecked;
    }

    @JSONField(name = "isSelf")
    public boolean isSelf() {
        return mIsSelf;
    }

    @JSONField(name = "isSinglePurchase")
    public boolean isSinglePurchase() {
        return mIsSinglePurchase;
    }

    @JSONField(name = "isVipSong")
    public boolean isVipSong() {
        return mIsVipSong;
    }

    @JSONField(name = "albumId")
    public void setAlbumId(String albumId) {
        mAlbumId = albumId;
    }

    @JSONField(name = "albumName")
    public void setAlbumName(String albumName) {
        mAlbumName = albumName;
    }

    @JSONField(name = "artistIds")
    public void setArtistIds(List<String> artistIds) {
        mArtistIds = artistIds;
    }

    @JSONField(name = "artistName")
    public void setArtistName(String artistName) {
        mArtistName = artistName;
    }

    @JSONField(name = "backgroundPicture")
    public void setBackgroundPicture(String backgroundPicture) {
        mBackgroundPicture = backgroundPicture;
    }

    @JSONField(name = "backupImageInfo")
    public void setBackupImageInfo(String backupImageInfo) {
        this.mBackupImageInfo = backupImageInfo;
    }

    @JSONField(name = "backupUrl")
    public void setBackupUrl(String backupUrl) {
        this.mBackupUrl = backupUrl;
    }

    @JSONField(name = "bitrate")
    public void setBitrate(String bitrate) {
        this.mBitrate = bitrate;
    }

    @JSONField(name = "blockType")
    public void setBlockType(int blockType) {
        this.mBlockType = blockType;
    }

    /**
     * The setter drops the "is" prefix while the annotation keeps the key
     * "isCalculatedMatchDegree", so reading and writing use the same key as the getter.
     */
    @JSONField(name = "isCalculatedMatchDegree")
    public void setCalculatedMatchDegree(boolean isCalculatedMatchDegree) {
        this.mIsCalculatedMatchDegree = isCalculatedMatchDegree;
    }

    @JSONField(name = "canAudition")
    public void setCanAudition(boolean canAudition) {
        mCanAudition = canAudition;
    }

    @JSONField(name = "contentType")
    public void setContentType(String contentType) {
        this.mContentType = contentType;
    }

    @JSONField(name = "cpName")
    public void setCpName(String cpName) {
        mCpName = cpName;
    }

    @JSONField(name = "createTime")
    public void setCreateTime(String createTime) {
        this.mCreateTime = createTime;
    }

    @JSONField(name = "crowd")
    public void setCrowd(String crowd) {
        this.mCrowd = crowd;
    }

    /**
     * 设置当前正在播放的音质
     *
     * @param currentQuality 当前正在播放的音质
     */
    @JSONField(name = "currentQuality")
    public void setCurrentQuality(String currentQuality) {
        // Accepts null, which replaces the "normal" default. copy() carries this value and
        // equals() compares it.
        mCurrentQuality = currentQuality;
    }

    @JSONField(name = "detailStatus")
    public void setDetailStatus(String detailStatus) {
        this.mDetailStatus = detailStatus;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    @JSONField(name = "deviceTypes")
    public void setDeviceTypes(List<String> deviceTypes) {
        this.mDeviceTypes = deviceTypes;
    }

    @JSONField(name = "duration")
    public void setDuration(String duration) {
        this.mDuration = duration;
    }

    @JSONField(name = "failProcess")
    public void setFailProcess(int failProcess) {
        this.mFailProcess = failProcess;
    }

    @JSONField(name = "field")
    public void setFileId(String fileId) {
        mFileId = fileId;
    }

    @JSONField(name = "isFilter")
    public void setFilter(boolean isFilter) {
        this.mIsFilter = isFilter;
    }

    @JSONField(name = "flowId")
    public void setFlowId(String flowId) {
        mFlowId = flowId;
    }

    @JSONField(name = "hiresType")
    public void setHiResType(String hiResType) {
        this.mHiResType = hiResType;
    }

    @JSONField(name = "highestQuality")
    public void setHighestQuality(String highestQuality) {
        this.mHighestQuality = highestQuality;
    }

    @JSONField(name = "imageInfo")
    public void setImageInfo(String imageInfo) {
        mImageInfo = imageInfo;
    }

    @JSONField(name = "intro")
    public void setIntroduction(String introduction) {
        this.mIntroduction = introduction;
    }

    @JSONField(name = "isIotBlocked")
    public void setIotBlocked(boolean isIotBlocked) {
        this.mIsIotBlocked = isIotBlocked;
    }

    /**
     * Named setIsCollection, unlike the other flag setters, which drop the prefix. It carries no
     * JSON key annotation.
     */
    public void setIsCollection(boolean collection) {
        this.mIsCollection = collection;
    }

    @JSONField(name = "iv")
    public void setIv(String iv) {
        this.mIv = iv;
    }

    @JSONField(name = "listId")
    public void setListId(String listId) {
        this.mListId = listId;
    }

    @JSONField(name = "logoType")
    public void setLogoType(String logoType) {
        this.mLogoType = logoType;
    }

    @JSONField(name = "lyricAddress")
    public void setLyricAddress(String lyricAddress) {
        this.mLyricAddress = lyricAddress;
    }

    @JSONField(name = "lyricContent")
    public void setLyricContent(String lyricContent) {
        this.mLyricContent = lyricContent;
    }

    @JSONField(name = "matchDegree")
    public void setMatchDegree(double matchDegree) {
        this.mMatchDegree = matchDegree;
    }

    @JSONField(name = "mediaFileType")
    public void setMediaFileType(String mediaFileType) {
        this.mMediaFileType = mediaFileType;
    }

    @JSONField(name = "memberType")
    public void setMemberType(String memberType) {
        this.mMemberType = memberType;
    }

    @JSONField(name = "isOffline")
    public void setOffline(boolean isOffline) {
        this.mIsOffline = isOffline;
    }

    @JSONField(name = "playQuality")
    public void setPlayQuality(String playQuality) {
        mPlayQuality = playQuality;
    }

    @JSONField(name = "popularity")
    public void setPopularity(float popularity) {
        this.mPopularity = popularity;
    }

    @JSONField(name = "privilege")
    public void setPrivilege(int privilege) {
        mPrivilege = privilege;
    }

    @JSONField(name = "isPrivilegeChecked")
    public void setPrivilegeChecked(boolean isPrivilegeChecked) {
        this.mIsPrivilegeChecked = isPrivilegeChecked;
    }

    /**
     * Changes this item's hash. Set it before the item is used as a HashMap key or stored in a
     * HashSet, not while it is held there, or later lookups will miss it.
     */
    @JSONField(name = "token")
    public void setProgramId(String programId) {
        mProgramId = programId;
    }

    @JSONField(name = "provider")
    public void setProvider(String provider) {
        this.mProvider = provider;
    }

    @JSONField(name = "realProgramName")
    public void setRealProgramName(String realProgramName) {
        this.mRealProgramName = realProgramName;
    }

    @JSONField(name = "recEngine")
    public void setRecEngine(String recEngine) {
        this.mRecEngine = recEngine;
    }

    @JSONField(name = "recStrategy")
    public void setRecStrategy(int recStrategy) {
        this.mRecStrategy = recStrategy;
    }

    @JSONField(name = "recallName")
    public void setRecallName(String recallName) {
        this.mRecallName = recallName;
    }

    @JSONField(name = "releaseTime")
    public void setReleaseTime(String releaseTime) {
        this.mReleaseTime = releaseTime;
    }

    @JSONField(name = "resName")
    public void setResourceName(String resourceName) {
        mResourceName = resourceName;
    }

    @JSONField(name = "sampleRate")
    public void setSampleRate(String sampleRate) {
        this.mSampleRate = sampleRate;
    }

    /**
     * Stored as given with no checks; copy() carries it along with mIv.
     */
    @JSONField(name = "secretKey")
    public void setSecretKey(String secretKey) {
        this.mSecretKey = secretKey;
    }

    @JSONField(name = "section")
    public void setSection(int section) {
        mSection = section;
    }

    @JSONField(name = "isSelf")
    public void setSelf(boolean self) {
        this.mIsSelf = self;
    }

    @JSONField(name = "isSinglePurchase")
    public void setSinglePurchase(boolean isSinglePurchase) {
        this.mIsSinglePurchase = isSinglePurchase;
    }

    @JSONField(name = "size")
    public void setSize(long size) {
        this.mSize = size;
    }

    @JSONField(name = "slotValues")
    public void setSlotValues(Map<String, String> slotValues) {
        // Stores the given map as is, with no copy. Passing null replaces the empty default, and
        // getSlotValues() then returns null.
        this.mSlotValues = slotValues;
    }

    @JSONField(name = "sn")
    public void setSn(int sn) {
        mSn = sn;
    }

    @JSONField(name = "songCode")
    public void setSongCode(String songCode) {
        this.mSongCode = songCode;
    }

    @JSONField(name = "songInfo")
    public void setSongInfo(String songInfo) {
        this.mSongInfo = songInfo;
    }

    @JSONField(name = "songList")
    public void setSongList(List<ProgramInfo> songList) {
        // Keeps the caller's list reference without copying, so later changes the caller makes to
        // that list show through this item and through any copy made from it.
        this.mSongList = songList;
    }

    @JSONField(name = "songListSubTitle")
    public void setSongListSubTitle(String songListSubTitle) {
        this.mSongListSubTitle = songListSubTitle;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    @JSONField(name = "subTitle")
    public void setSubTitle(String subTitle) {
        this.mSubTitle = subTitle;
    }

    @JSONField(name = "tagName")
    public void setTagName(String tagName) {
        this.mTagName = tagName;
    }

    @JSONField(name = "timeLength")
    public void setTimeLength(String timeLength) {
        this.mTimeLength = timeLength;
    }

    @JSONField(name = "times")
    public void setTimes(int times) {
        // mTimes takes part in equals(), so changing it changes whether two otherwise identical
        // items compare equal.
        mTimes = times;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        mTitle = title;
    }

    @JSONField(name = "totalCount")
    public void setTotalCount(String totalCount) {
        this.mTotalCount = totalCount;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        // mType is compared in equals() and carried by copy(); its default is 0.
        mType = type;
    }

    @JSONField(name = "updateFrequency")
    public void setUpdateFrequency(String updateFrequency) {
        this.mUpdateFrequency = updateFrequency;
    }

    @JSONField(name = "url")
    public void setUrl(String url) {
        // Also set through the ProgramInfo(String) constructor. mUrl is compared in equals() and
        // carried by copy().
        mUrl = url;
    }

    @JSONField(name = "urlExpirationDate")
    public void setUrlExpirationDate(String urlExpirationDate) {
        this.mUrlExpirationDate = urlExpirationDate;
    }

    @JSONField(name = "versions")
    public void setVersions(List<String> versions) {
        this.mVersions = versions;
    }

    @JSONField(name = "isVipSong")
    public void setVipSong(boolean isVipSong) {
        // mIsVipSong is one of the five flags compared in equals() and is carried by copy().
        mIsVipSong = isVipSong;
    }
}
