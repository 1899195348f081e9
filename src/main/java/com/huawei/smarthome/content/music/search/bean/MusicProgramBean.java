/*
 * Holds one program entry from a music search result as a plain data carrier that fastjson fills
 * from JSON and writes back to JSON. Each key is bound through the same @JSONField name on the
 * field, its getter and its setter, so the Java names can differ from the JSON keys. No method
 * does anything beyond reading or assigning one field. No value is checked, and instances share no
 * state. A key missing from the input leaves its field at the Java default: null for strings and
 * the array, zero for numbers, false for flags.
 */
package com.huawei.smarthome.content.music.search.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.music.bean.IDataBean;

/**
 * 节目信息
 *
 */
public class MusicProgramBean implements IDataBean {
    /**
     * Each field carries the same key as its getter and setter. The m prefix, and the Is prefix on
     * boolean fields, are Java naming only and never appear in the JSON keys.
     */
    @JSONField(name = "albumId")
    private String mAlbumId;
    @JSONField(name = "albumName")
    private String mAlbumName;
    @JSONField(name = "artistName")
    private String mArtistName;
    /**
     * Held alongside the single artistName string; nothing in this class keeps the two consistent,
     * and this stays null when the key is absent.
     */
    @JSONField(name = "artistNames")
    private String[] mArtistNames;
    @JSONField(name = "backupImageInfo")
    private String mBackupImageInfo;
    /**
     * Integer codes such as this one, failProcess, privilege, recStrategy, resultType, section,
     * status and type are stored exactly as received; this class neither maps nor range-checks
     * them, and an absent key reads as 0.
     */
    @JSONField(name = "blockType")
    private int mBlockType;
    @JSONField(name = "canAudition")
    private boolean mCanAudition;
    @JSONField(name = "contentType")
    private String mContentType;
    @JSONField(name = "cpId")
    private String mCpId;
    @JSONField(name = "cpName")
    private String mCpName;
    @JSONField(name = "createTime")
    private String mCreateTime;
    @JSONField(name = "currentQuality")
    private String mCurrentQuality;
    /**
     * The field is named mIsEmpty but the key is plain empty, so neither the serialized name nor
     * the input name carries an is prefix.
     */
    @JSONField(name = "empty")
    private boolean mIsEmpty;
    @JSONField(name = "failProcess")
    private int mFailProcess;
    @JSONField(name = "illegalAlbumId")
    private boolean mIsIllegalAlbumId;
    @JSONField(name = "imageInfo")
    private String mImageInfo;
    /**
     * Unlike empty or vipSong, this key keeps its is prefix. The annotations on the accessors are
     * what hold that literal key, because fastjson would otherwise strip "is" from isIotBlocked()
     * and use iotBlocked.
     */
    @JSONField(name = "isIotBlocked")
    private boolean mIsIotBlocked;
    /**
     * Float values such as matchDegree, popularity and score are stored without any range or
     * ordering rule and read as 0.0f when the key is missing.
     */
    @JSONField(name = "matchDegree")
    private float mMatchDegree;
    /**
     * The key keeps the is prefix, as with isIotBlocked, and the accessors are annotated to match.
     */
    @JSONField(name = "isOffline")
    private boolean mIsOffline;
    @JSONField(name = "playlistId")
    private String mPlaylistId;
    @JSONField(name = "playlistName")
    private String mPlaylistName;
    @JSONField(name = "popularity")
    private float mPopularity;
    @JSONField(name = "privilege")
    private int mPrivilege;
    @JSONField(name = "privilegeChecked")
    private boolean mIsPrivilegeChecked;
    @JSONField(name = "recStrategy")
    private int mRecStrategy;
    @JSONField(name = "resultType")
    private int mResultType;
    @JSONField(name = "score")
    private float mScore;
    @JSONField(name = "section")
    private int mSection;
    @JSONField(name = "self")
    private boolean mIsSelf;
    /**
     * The key keeps the is prefix here too, so getter, setter and field must all name
     * isSinglePurchase for reading and writing to agree.
     */
    @JSONField(name = "isSinglePurchase")
    private boolean mIsSinglePurchase;
    /**
     * A plain int read from the payload; this class never derives it from any other field such as
     * totalCount.
     */
    @JSONField(name = "size")
    private int mSize;
    @JSONField(name = "slotValues")
    private String mSlotValues;
    @JSONField(name = "sn")
    private int mSn;
    @JSONField(name = "status")
    private int mStatus;
    @JSONField(name = "times")
    private int mTimes;
    @JSONField(name = "title")
    private String mTitle;
    @JSONField(name = "token")
    private String mToken;
    @JSONField(name = "totalCount")
    private int mTotalCount;
    @JSONField(name = "type")
    private int mType;
    @JSONField(name = "url")
    private String mUrl;
    @JSONField(name = "urlProgramId")
    private String mUrlProgramId;
    @JSONField(name = "vipSong")
    private boolean mIsVipSong;

    /**
     * Every getter repeats the field's key so that serialization writes exactly the names the
     * setters accept, giving a bean that round-trips through fastjson with the same keys.
     */
    @JSONField(name = "albumId")
    public String getAlbumId() {
        return mAlbumId;
    }

    @JSONField(name = "albumName")
    public String getAlbumName() {
        return mAlbumName;
    }

    @JSONField(name = "artistName")
    public String getArtistName() {
        return mArtistName;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this bean as
     * well.
     */
    @JSONField(name = "artistNames")
    public String[] getArtistNames() {
        return mArtistNames;
    }

    @JSONField(name = "backupImageInfo")
    public String getBackupImageInfo() {
        return mBackupImageInfo;
    }

    @JSONField(name = "blockType")
    public int getBlockType() {
        return mBlockType;
    }

    @JSONField(name = "contentType")
    public String getContentType() {
        return mContentType;
    }

    @JSONField(name = "cpId")
    public String getCpId() {
        return mCpId;
    }

    @JSONField(name = "cpName")
    public String getCpName() {
        return mCpName;
    }

    @JSONField(name = "createTime")
    public String getCreateTime() {
        return mCreateTime;
    }

    @JSONField(name = "currentQuality")
    public String getCurrentQuality() {
        return mCurrentQuality;
    }

    @JSONField(name = "failProcess")
    public int getFailProcess() {
        return mFailProcess;
    }

    @JSONField(name = "imageInfo")
    public String getImageInfo() {
        return mImageInfo;
    }

    @JSONField(name = "matchDegree")
    public float getMatchDegree() {
        return mMatchDegree;
    }

    @JSONField(name = "playlistId")
    public String getPlaylistId() {
        return mPlaylistId;
    }

    @JSONField(name = "playlistName")
    public String getPlaylistName() {
        return mPlaylistName;
    }

    @JSONField(name = "popularity")
    public float getPopularity() {
        return mPopularity;
    }

    @JSONField(name = "privilege")
    public int getPrivilege() {
        return mPrivilege;
    }

    @JSONField(name = "recStrategy")
    public int getRecStrategy() {
        return mRecStrategy;
    }

    @JSONField(name = "resultType")
    public int getResultType() {
        return mResultType;
    }

    @JSONField(name = "score")
    public float getScore() {
        return mScore;
    }

    @JSONField(name = "section")
    public int getSection() {
        return mSection;
    }

    @JSONField(name = "size")
    public int getSize() {
        return mSize;
    }

    @JSONField(name = "slotValues")
    public String getSlotValues() {
        return mSlotValues;
    }

    @JSONField(name = "sn")
    public int getSn() {
        return mSn;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "times")
    public int getTimes() {
        return mTimes;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "token")
    public String getToken() {
        return mToken;
    }

    @JSONField(name = "totalCount")
    public int getTotalCount() {
        return mTotalCount;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "url")
    public String getUrl() {
        return mUrl;
    }

    @JSONField(name = "urlProgramId")
    public String getUrlProgramId() {
        return mUrlProgramId;
    }

    /**
     * For a boolean getter, fastjson drops the is prefix when deriving a name, so this one would
     * give canAudition anyway; the annotation makes the key explicit.
     */
    @JSONField(name = "canAudition")
    public boolean isCanAudition() {
        return mCanAudition;
    }

    /**
     * Reports only the deserialized empty flag, not whether the bean holds any data; a newly built
     * bean returns false even with every field unset.
     */
    @JSONField(name = "empty")
    public boolean isEmpty() {
        return mIsEmpty;
    }

    @JSONField(name = "illegalAlbumId")
    public boolean isIllegalAlbumId() {
        return mIsIllegalAlbumId;
    }

    /**
     * Without this annotation, the name derived from isIotBlocked() would be iotBlocked, and
     * output would no longer match the key that the field and setter read.
     */
    @JSONField(name = "isIotBlocked")
    public boolean isIotBlocked() {
        return mIsIotBlocked;
    }

    @JSONField(name = "isOffline")
    public boolean isOffline() {
        return mIsOffline;
    }

    @JSONField(name = "privilegeChecked")
    public boolean isPrivilegeChecked() {
        return mIsPrivilegeChecked;
    }

    @JSONField(name = "self")
    public boolean isSelf() {
        return mIsSelf;
    }

    @JSONField(name = "isSinglePurchase")
    public boolean isSinglePurchase() {
        return mIsSinglePurchase;
    }

    @JSONField(name = "vipSong")
    public boolean isVipSong() {
        return mIsVipSong;
    }

    /**
     * Setters assign the argument as given, with no null or format check, and the last call wins.
     */
    @JSONField(name = "albumId")
    public void setAlbumId(String albumId) {
        mAlbumId = albumId;
    }

    @JSONField(name = "albumName")
    public void setAlbumName(String albumName) {
        mAlbumName = albumName;
    }

    @JSONField(name = "artistName")
    public void setArtistName(String artistName) {
        mArtistName = artistName;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later changes to that array show
     * through getArtistNames.
     */
    @JSONField(name = "artistNames")
    public void setArtistNames(String[] artistNames) {
        mArtistNames = artistNames;
    }

    @JSONField(name = "backupImageInfo")
    public void setBackupImageInfo(String backupImageInfo) {
        mBackupImageInfo = backupImageInfo;
    }

    @JSONField(name = "blockType")
    public void setBlockType(int blockType) {
        mBlockType = blockType;
    }

    @JSONField(name = "canAudition")
    public void setCanAudition(boolean canAudition) {
        mCanAudition = canAudition;
    }

    @JSONField(name = "contentType")
    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    @JSONField(name = "cpId")
    public void setCpId(String cpId) {
        mCpId = cpId;
    }

    @JSONField(name = "cpName")
    public void setCpName(String cpName) {
        mCpName = cpName;
    }

    @JSONField(name = "createTime")
    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    @JSONField(name = "currentQuality")
    public void setCurrentQuality(String currentQuality) {
        mCurrentQuality = currentQuality;
    }

    /**
     * Changes only the flag; no other field is cleared or inspected.
     */
    @JSONField(name = "empty")
    public void setEmpty(boolean empty) {
        mIsEmpty = empty;
    }

    @JSONField(name = "failProcess")
    public void setFailProcess(int failProcess) {
        mFailProcess = failProcess;
    }

    @JSONField(name = "illegalAlbumId")
    public void setIllegalAlbumId(boolean illegalAlbumId) {
        mIsIllegalAlbumId = illegalAlbumId;
    }

    @JSONField(name = "imageInfo")
    public void setImageInfo(String imageInfo) {
        mImageInfo = imageInfo;
    }

    /**
     * A setter named setIotBlocked would map to iotBlocked by default; the annotation makes it
     * receive the isIotBlocked key instead.
     */
    @JSONField(name = "isIotBlocked")
    public void setIotBlocked(boolean iotBlocked) {
        mIsIotBlocked = iotBlocked;
    }

    @JSONField(name = "matchDegree")
    public void setMatchDegree(float matchDegree) {
        mMatchDegree = matchDegree;
    }

    /**
     * Bound to isOffline rather than the offline name that setOffline would imply.
     */
    @JSONField(name = "isOffline")
    public void setOffline(boolean offline) {
        mIsOffline = offline;
    }

    @JSONField(name = "playlistId")
    public void setPlaylistId(String playlistId) {
        mPlaylistId = playlistId;
    }

    @JSONField(name = "playlistName")
    public void setPlaylistName(String playlistName) {
        mPlaylistName = playlistName;
    }

    @JSONField(name = "popularity")
    public void setPopularity(float popularity) {
        mPopularity = popularity;
    }

    @JSONField(name = "privilege")
    public void setPrivilege(int privilege) {
        mPrivilege = privilege;
    }

    @JSONField(name = "privilegeChecked")
    public void setPrivilegeChecked(boolean privilegeChecked) {
        mIsPrivilegeChecked = privilegeChecked;
    }

    @JSONField(name = "recStrategy")
    public void setRecStrategy(int recStrategy) {
        mRecStrategy = recStrategy;
    }

    @JSONField(name = "resultType")
    public void setResultType(int resultType) {
        mResultType = resultType;
    }

    @JSONField(name = "score")
    public void setScore(float score) {
        mScore = score;
    }

    @JSONField(name = "section")
    public void setSection(int section) {
        mSection = section;
    }

    /**
     * The parameter name isself does not affect binding; the annotation routes the self key into
     * mIsSelf.
     */
    @JSONField(name = "self")
    public void setSelf(boolean isself) {
        mIsSelf = isself;
    }

    /**
     * Receives the isSinglePurchase key, not the singlePurchase name that the method name would
     * imply.
     */
    @JSONField(name = "isSinglePurchase")
    public void setSinglePurchase(boolean singlePurchase) {
        mIsSinglePurchase = singlePurchase;
    }

    @JSONField(name = "size")
    public void setSize(int size) {
        mSize = size;
    }

    @JSONField(name = "slotValues")
    public void setSlotValues(String slotValues) {
        mSlotValues = slotValues;
    }

    @JSONField(name = "sn")
    public void setSn(int sn) {
        mSn = sn;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    @JSONField(name = "times")
    public void setTimes(int times) {
        mTimes = times;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        mTitle = title;
    }

    @JSONField(name = "token")
    public void setToken(String token) {
        mToken = token;
    }

    @JSONField(name = "totalCount")
    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }

    @JSONField(name = "url")
    public void setUrl(String url) {
        mUrl = url;
    }

    @JSONField(name = "urlProgramId")
    public void setUrlProgramId(String urlProgramId) {
        mUrlProgramId = urlProgramId;
    }

    @JSONField(name = "vipSong")
    public void setVipSong(boolean vipSong) {
        mIsVipSong = vipSong;
    }
}
