/*
 * A mutable bean describing one playable audio program together with its album, quality, lyric and
 * playback details, filled either through its constructors and setters or through fastjson, which
 * maps the JSON keys token, title, hiresType and intro onto programId, programName, hiResType and
 * introduction. Equality covers eleven identity and playback fields, and the hash uses five of
 * them. copy() builds a partial duplicate from the no-argument constructor. The nested AnchorsBean
 * holds the anchor entries of a program list and compares them by value over all three of its
 * strings.
 */
package com.huawei.smarthome.content.speaker.business.music.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.PlayStatus;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.List;
import java.util.Objects;

/**
 * 节目信息
 */
public class ProgramInfo implements IDataBean {
    /**
     * Programs of the same type nested under this one; copy() and toString() both pass through it,
     * and copy() hands the same list reference to the duplicate.
     */
    private List<ProgramInfo> songList;
    private String albumId;
    private String albumName;
    private String songListSubTitle;
    private List<AnchorsBean> anchors;
    /**
     * Read from and written to JSON under the key "token" rather than the field name.
     */
    @JSONField(name = "token")
    private String programId;
    /**
     * Read from and written to JSON under the key "title".
     */
    @JSONField(name = "title")
    private String programName;
    private String artistName;
    private String url;
    private String backgroundPicture;
    /**
     * Starts at 0 for instances made through the no-argument or URL constructors; equals compares
     * it directly as an int.
     */
    private int type = 0;
    private String status;
    private String provider;
    private long size;
    private String bitrate;
    private String sampleRate;
    private String mediaFileType;
    private String memberType;
    /**
     * Mapped to the JSON key "hiresType", which differs from the Java name only in letter case.
     */
    @JSONField(name = "hiresType")
    private String hiResType;
    /**
     * Keeps "normal" unless overwritten; the full constructor always replaces it with its
     * argument, so passing null there leaves it null.
     */
    private String currentQuality = "normal";
    private boolean isVipSong;
    private boolean isIotBlocked;
    private String highestQuality;
    private String duration;
    private String songInfo;
    /**
     * Mapped to the JSON key "intro".
     */
    @JSONField(name = "intro")
    private String introduction;
    private boolean isFilter;
    private String times;
    private String subTitle;
    private String imageInfo;
    private String lyricAddress;
    private String lyricContent;
    private String contentType;
    private String cpName;
    private String songCode;
    /**
     * Carried only through its getter, setter, full constructor and toString; it plays no part in
     * equals, hashCode or copy.
     */
    private PlayContext playContext;
    /**
     * Like playContext, it is excluded from equality, so the same program in two different play
     * states still compares equal.
     */
    private PlayStatus playStatus;

    /**
     * 构造函数
     *
     * @param songList           专辑下的节目
     * @param albumId            专辑ID
     * @param albumName          专辑名称
     * @param songListSubTitle   专辑副标题
     * @param anchors            播客节目单的锚点信息
     * @param programId          节目ID
     * @param programName        节目名称
     * @param artistName         节目作者
     * @param url                节目地址
     * @param backgroundPicture  节目海报
     * @param type               节目类型
     * @param status             节目状态
     * @param provider           节目音源提供商
     * @param size               节目大小
     * @param bitrate            节目码率
     * @param sampleRate         采样率
     * @param mediaFileType      媒体文件类型
     * @param memberType         会员类型
     * @param hiResType          高品类型
     * @param currentQuality     当前的音质
     * @param isVipSong          是否是VIP节目
     * @param isIotBlocked       节目是否被屏蔽
     * @param highestQuality     所支持的最高的音质
     * @param duration           节目播放时长
     * @param songInfo           节目介绍
     * @param introduction       节目简介
     * @param isFilter           节目是否被过滤
     * @param times              时间
     * @param subTitle           副标题
     * @param imageInfo          图片信息
     * @param lyricAddress       歌词地址
     * @param lyricContent       歌词内容
     * @param contentType        内容类型
     * @param cpName             节目CP
     * @param songCode           节目编码
     * @param playContext        播放上下文
     * @param playStatus         节目播放状态
     */
    public ProgramInfo(List<ProgramInfo> songList, String albumId, String albumName, String songListSubTitle,
        List<AnchorsBean> anchors, String programId, String programName, String artistName, String url,
        String backgroundPicture, int type, String status, String provider, long size, String bitrate,
        String sampleRate, String mediaFileType, String memberType, String hiResType, String currentQuality,
        boolean isVipSong, boolean isIotBlocked, String highestQuality, String duration, String songInfo,
        String introduction, boolean isFilter, String times, String subTitle, String imageInfo, String lyricAddress,
        String lyricContent, String contentType, String cpName, String songCode, PlayContext playContext, PlayStatus playStatus) {
        // Each argument is stored as given, with no defaults or list copies, so the caller keeps
        // sharing songList and anchors with this instance.
        this.songList = songList;
        this.albumId = albumId;
        this.albumName = albumName;
        this.songListSubTitle = songListSubTitle;
        this.anchors = anchors;
        this.programId = programId;
        this.programName = programName;
        this.artistName = artistName;
        this.url = url;
        this.backgroundPicture = backgroundPicture;
        this.type = type;
        this.status = status;
        this.provider = provider;
        this.size = size;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.mediaFileType = mediaFileType;
        this.memberType = memberType;
        this.hiResType = hiResType;
        this.currentQuality = currentQuality;
        this.isVipSong = isVipSong;
        this.isIotBlocked = isIotBlocked;
        this.highestQuality = highestQuality;
        this.duration = duration;
        this.songInfo = songInfo;
        this.introduction = introduction;
        this.isFilter = isFilter;
        this.times = times;
        this.subTitle = subTitle;
        this.imageInfo = imageInfo;
        this.lyricAddress = lyricAddress;
        this.lyricContent = lyricContent;
        this.contentType = contentType;
        this.cpName = cpName;
        this.songCode = songCode;
        this.playContext = playContext;
        this.playStatus = playStatus;
    }

    /**
     * Delegates to the URL constructor with null, so every field except url keeps its initializer
     * value (type 0, currentQuality "normal").
     */
    public ProgramInfo() {
        this(null);
    }

    /**
     * Sets only url; field initializers still run before this line, so currentQuality is "normal"
     * and type is 0.
     */
    public ProgramInfo(String url) {
        this.url = url;
    }

    /**
     * All five hashed fields are among those equals compares, so equal instances always get equal
     * hashes. Instances that differ only in url, cpName, currentQuality, times, type or
     * isIotBlocked collide, and Objects.hash treats null fields as hash 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(programId, albumId, programName, albumName, isVipSong);
    }

    /**
     * 复制节目的主要数据
     *
     */
    public ProgramInfo copy() {
        // Starts from the no-argument constructor, so any field not set below keeps its default:
        // anchors, cpName, times, lyrics, playContext, playStatus and the others stay null, false
        // or 0. Because equals compares cpName and times, a copy equals its source only when the
        // source also has both of them null.
        ProgramInfo data = new ProgramInfo();
        data.setSize(this.size);
        data.setProgramId(this.programId);
        data.setType(this.type);
        data.setProgramName(this.programName);
        data.setArtistName(this.artistName);
        data.setUrl(this.url);
        data.setAlbumName(this.albumName);
        data.setAlbumId(this.albumId);
        data.setCurrentQuality(this.currentQuality);
        data.setIotBlocked(this.isIotBlocked);
        data.setHighestQuality(this.highestQuality);
        data.setVipSong(this.isVipSong);
        data.setSampleRate(this.sampleRate);
        data.setMediaFileType(this.mediaFileType);
        data.setMemberType(this.memberType);
        data.setHiResType(this.hiResType);
        // Assigns the same list object, so adding or removing songs through either instance
        // changes what the other sees.
        data.setSongList(this.songList);
        data.setStatus(this.status);
        return data;
    }

    /**
     * 对象比较
     *
     * @param other other
     */
    @Override
    public boolean equals(Object other) {
        // Identity check first, which avoids comparing eleven fields when an instance is compared
        // with itself.
        if (this == other) {
            return true;
        }
        // instanceof also returns false for null, so null is never equal; instances of subclasses
        // pass this check.
        if (!(other instanceof ProgramInfo)) {
            return false;
        }
        ProgramInfo p = (ProgramInfo) other;
        // Eight reference fields go through ObjectUtils.isEquals and three primitives are compared
        // with ==. Size, bitrate, lyrics, hiResType, playContext and playStatus are ignored, so
        // two instances equal here may still differ in those fields.
        return ObjectUtils.isEquals(programId, p.getProgramId())
            && ObjectUtils.isEquals(albumId, p.getAlbumId())
            && ObjectUtils.isEquals(programName, p.getProgramName())
            && ObjectUtils.isEquals(albumName, p.getAlbumName())
            && ObjectUtils.isEquals(url, p.getUrl())
            && ObjectUtils.isEquals(cpName, p.getCpName())
            && ObjectUtils.isEquals(currentQuality, p.getCurrentQuality())
            && ObjectUtils.isEquals(times, p.getTimes())
            && type == p.getType()
            && isVipSong == p.isVipSong()
            && isIotBlocked == p.isIotBlocked();
    }

    public String getAlbumId() {
        return this.albumId;
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public List<AnchorsBean> getAnchors() {
        return this.anchors;
    }

    public String getArtistName() {
        return this.artistName;
    }

    public String getBackgroundPicture() {
        return this.backgroundPicture;
    }

    public String getBitrate() {
        return this.bitrate;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getCpName() {
        return this.cpName;
    }

    /**
     * Can be null when the full constructor or the setter received null, even though the field
     * starts as "normal".
     */
    public String getCurrentQuality() {
        return this.currentQuality;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getHiResType() {
        return this.hiResType;
    }

    public String getHighestQuality() {
        return this.highestQuality;
    }

    public String getImageInfo() {
        return this.imageInfo;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public String getLyricAddress() {
        return this.lyricAddress;
    }

    public String getLyricContent() {
        return this.lyricContent;
    }

    public String getMediaFileType() {
        return this.mediaFileType;
    }

    public String getMemberType() {
        return this.memberType;
    }

    public PlayContext getPlayContext() {
        return playContext;
    }

    public PlayStatus getPlayStatus() {
        return this.playStatus;
    }

    public String getProgramId() {
        return this.programId;
    }

    public String getProgramName() {
        return this.programName;
    }

    public String getProvider() {
        return this.provider;
    }

    public String getSampleRate() {
        return this.sampleRate;
    }

    public long getSize() {
        return this.size;
    }

    public String getSongCode() {
        return this.songCode;
    }

    public String getSongInfo() {
        return this.songInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so callers can change this instance's contents
     * through it.
     */
    public List<ProgramInfo> getSongList() {
        return this.songList;
    }

    public String getSongListSubTitle() {
        return this.songListSubTitle;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTimes() {
        return this.times;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isFilter() {
        return this.isFilter;
    }

    public boolean isIotBlocked() {
        return this.isIotBlocked;
    }

    public boolean isVipSong() {
        return this.isVipSong;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAnchors(List<AnchorsBean> anchors) {
        this.anchors = anchors;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setBackgroundPicture(String backgroundPicture) {
        this.backgroundPicture = backgroundPicture;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public void setCurrentQuality(String currentQuality) {
        this.currentQuality = currentQuality;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFilter(boolean isFilter) {
        this.isFilter = isFilter;
    }

    public void setHiResType(String hiResType) {
        this.hiResType = hiResType;
    }

    public void setHighestQuality(String highestQuality) {
        this.highestQuality = highestQuality;
    }

    public void setImageInfo(String imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIotBlocked(boolean isIotBlocked) {
        this.isIotBlocked = isIotBlocked;
    }

    public void setLyricAddress(String lyricAddress) {
        this.lyricAddress = lyricAddress;
    }

    public void setLyricContent(String lyricContent) {
        this.lyricContent = lyricContent;
    }

    public void setMediaFileType(String mediaFileType) {
        this.mediaFileType = mediaFileType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setPlayContext(PlayContext playContext) {
        this.playContext = playContext;
    }

    public void setPlayStatus(PlayStatus playStatus) {
        this.playStatus = playStatus;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSampleRate(String sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSongCode(String songCode) {
        this.songCode = songCode;
    }

    public void setSongInfo(String songInfo) {
        this.songInfo = songInfo;
    }

    public void setSongList(List<ProgramInfo> songList) {
        this.songList = songList;
    }

    public void setSongListSubTitle(String songListSubTitle) {
        this.songListSubTitle = songListSubTitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The parameter is named vipSong while the field is isVipSong, so the assignment needs no this
     * qualifier.
     */
    public void setVipSong(boolean vipSong) {
        isVipSong = vipSong;
    }

    @Override
    public String toString() {
        // Each field is read through its getter. songList and anchors are printed with their own
        // toString, so every nested ProgramInfo expands its full field list inside this string.
        return "ProgramInfo(songList=" + this.getSongList() + ", albumId=" + this.getAlbumId() + ", albumName="
            + this.getAlbumName() + ", songListSubTitle=" + this.getSongListSubTitle() + ", anchors=" + this.getAnchors()
            + ", programId=" + this.getProgramId() + ", programName=" + this.getProgramName() + ", artistName="
            + this.getArtistName() + ", url=" + this.getUrl() + ", backgroundPicture=" + this.getBackgroundPicture()
            + ", type=" + this.getType() + ", status=" + this.getStatus() + ", provider=" + this.getProvider()
            + ", size=" + this.getSize() + ", bitrate=" + this.getBitrate() + ", sampleRate=" + this.getSampleRate()
            + ", mediaFileType=" + this.getMediaFileType() + ", memberType=" + this.getMemberType() + ", hiResType="
            + this.getHiResType() + ", currentQuality=" + this.getCurrentQuality() + ", isVipSong=" + this.isVipSong()
            + ", isIotBlocked=" + this.isIotBlocked() + ", highestQuality=" + this.getHighestQuality() + ", duration="
            + this.getDuration() + ", songInfo=" + this.getSongInfo() + ", introduction=" + this.getIntroduction()
            + ", isFilter=" + this.isFilter() + ", times=" + this.getTimes() + ", subTitle=" + this.getSubTitle()
            + ", imageInfo=" + this.getImageInfo() + ", lyricAddress=" + this.getLyricAddress() + ", lyricContent="
            + this.getLyricContent() + ", contentType=" + this.getContentType() + ", cpName=" + this.getCpName()
            + ", songCode=" + this.getSongCode() + ", playContext=" + this.getPlayContext()
            + ", playStatus=" + this.getPlayStatus() + ")";
    }

    /**
     * Plain value holder for one anchor of a program list. equals and hashCode cover all three
     * strings, so two anchors with the same title, type and location are interchangeable as map
     * keys or set members.
     */
    public static class AnchorsBean {
        private String anchorTitle;
        private String anchorType;
        private String location;

        /**
         * 播客节目单的锚点信息
         *
         * @param anchorTitle 播客节目单的主题
         * @param anchorType 播客节目单的类型
         * @param location 播客节目单的位置
         */
        public AnchorsBean(String anchorTitle, String anchorType, String location) {
            // Stores the three strings as given, with no null checks.
            this.anchorTitle = anchorTitle;
            this.anchorType = anchorType;
            this.location = location;
        }

        /**
         * Leaves all three fields null; the setters fill them afterwards.
         */
        public AnchorsBean() {
        }

        /**
         * equals calls this on the other object, so a subclass that overrides it can refuse
         * equality with plain AnchorsBean instances and keep the relation symmetric.
         */
        public boolean canEqual(Object other) {
            return other instanceof AnchorsBean;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AnchorsBean)) {
                return false;
            }
            AnchorsBean other = (AnchorsBean) o;
            // Asking the other side, not this one, lets a subclass on either side of the
            // comparison veto equality.
            if (!other.canEqual((Object) this)) {
                return false;
            }
            String this$anchorTitle = this.getAnchorTitle();
            String other$anchorTitle = other.getAnchorTitle();
            // Null-safe: two null titles count as equal, and a null title never matches a non-null
            // one. The same pattern repeats for type and location below.
            if (this$anchorTitle == null ? other$anchorTitle != null : !this$anchorTitle.equals(other$anchorTitle)) {
                return false;
            }
            String this$anchorType = this.getAnchorType();
            String other$anchorType = other.getAnchorType();
            if (this$anchorType == null ? other$anchorType != null : !this$anchorType.equals(other$anchorType)) {
                return false;
            }
            String this$location = this.getLocation();
            String other$location = other.getLocation();
            if (this$location == null ? other$location != null : !this$location.equals(other$location)) {
                return false;
            }
            // Reached only when all three fields matched pairwise.
            return true;
        }

        public String getAnchorTitle() {
            return this.anchorTitle;
        }

        public String getAnchorType() {
            return this.anchorType;
        }

        public String getLocation() {
            return this.location;
        }

        @Override
        public int hashCode() {
            // Each field folds in as result * 59 plus its hash, with 43 standing for null. With
            // all three fields null: 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 =
            // 357642. The field order therefore changes the result.
            int result = 1;
            String $anchorTitle = this.getAnchorTitle();
            result = result * 59 + ($anchorTitle == null ? 43 : $anchorTitle.hashCode());
            String $anchorType = this.getAnchorType();
            result = result * 59 + ($anchorType == null ? 43 : $anchorType.hashCode());
            String $location = this.getLocation();
            result = result * 59 + ($location == null ? 43 : $location.hashCode());
            return result;
        }

        public void setAnchorTitle(String anchorTitle) {
            this.anchorTitle = anchorTitle;
        }

        public void setAnchorType(String anchorType) {
            this.anchorType = anchorType;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        @Override
        public String toString() {
            // Prints all three fields by their getters, with null fields shown as "null".
            return "ProgramInfo.AnchorsBean(anchorTitle=" + this.getAnchorTitle() + ", anchorType=" + this.getAnchorType() + ", location="
                + this.getLocation() + ")";
        }
    }

}
