/*
 * Holds a room's id and name for fastjson under the JSON keys roomId and roomName; the no-argument
 * constructor lets an empty instance be filled through the setters.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 房间信息数据模型
 *
 */
public class RoomSortItem {
    /**
     * 房间名称
     */
    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * 房间ID
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    /**
     * 默认构造函数
     */
    public RoomSortItem() {
    }

    /**
     * RoomSortItem
     *
     * @param roomId roomId
     * @param roomName roomName
     */
    public RoomSortItem(String roomId, String roomName) {
        mRoomId = roomId;
        mRoomName = roomName;
    }

    /**
     * The same key name sits on the field and on each accessor, so reading and writing both use
     * roomId rather than the m-prefixed field name.
     */
    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }
}
