package com.huawei.smarthome.homeservice.model;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Room seq response beans
 *
 */
public class FolderRoomSeq {
    /**
     * hashCode uses 31 and 1 in the usual Java pattern, so a null room id hashes to 31.
     */
    private static final int PRIME = 31;
    private static final int DEFAULT_RESULT = 1;

    @JSONField(name = "roomId")
    private Long mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    @JSONField(name = "seqNum")
    private int mSeqNum;

    /**
     * False for beans built by the no-arg constructor or by JSON parsing unless the payload sets
     * it; the three-argument constructor sets it to true.
     */
    @JSONField(name = "isNeedShow")
    private boolean mIsNeedShow = false;

    public FolderRoomSeq() {
    }

    /**
     * Beans built this way are always marked to be shown.
     */
    public FolderRoomSeq(Long roomId, String roomName, int seqNum) {
        mRoomId = roomId;
        mRoomName = roomName;
        mSeqNum = seqNum;
        mIsNeedShow = true;
    }

    /**
     * Identity depends on the room id alone: two entries with the same id are equal even if name,
     * sequence number or show flag differ. Two null ids are also equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderRoomSeq)) {
            return false;
        }
        FolderRoomSeq other = (FolderRoomSeq) obj;
        if (mRoomId == null) {
            if (other.mRoomId != null) {
                return false;
            }
        } else if (!mRoomId.equals(other.mRoomId)) {
            return false;
        }
        return true;
    }

    /**
     * get room id
     *
     * @return room id.
     */
    @JSONField(name = "roomId")
    public Long getRoomId() {
        return mRoomId;
    }

    /**
     * get room name
     *
     * @return room name.
     */
    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    /**
     * get seq num
     *
     * @return seq num.
     */
    @JSONField(name = "seqNum")
    public int getSeqNum() {
        return mSeqNum;
    }

    @Override
    public int hashCode() {
        // Uses only mRoomId so it stays in step with equals. For example, room id 5 gives 31 * 1 +
        // Long.hashCode(5) = 36.
        final int prime = PRIME;
        int result = DEFAULT_RESULT;
        result = prime * result + ((mRoomId == null) ? 0 : mRoomId.hashCode());
        return result;
    }

    /**
     * get isNeedShow
     *
     * @return isNeedShow if need show.
     */
    @JSONField(name = "isNeedShow")
    public boolean isNeedShow() {
        return mIsNeedShow;
    }

    /**
     * set isNeedShow
     *
     * @param isNeedShow if need show
     */
    @JSONField(name = "isNeedShow")
    public void setIsNeedShow(boolean isNeedShow) {
        mIsNeedShow = isNeedShow;
    }

    /**
     * set room id
     *
     * @param roomId room id.
     */
    @JSONField(name = "roomId")
    public void setRoomId(Long roomId) {
        mRoomId = roomId;
    }

    /**
     * set room name
     *
     * @param roomName room name.
     */
    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    /**
     * set seq num
     *
     * @param seqNum seq num.
     */
    @JSONField(name = "seqNum")
    public void setSeqNum(int seqNum) {
        mSeqNum = seqNum;
    }
}
