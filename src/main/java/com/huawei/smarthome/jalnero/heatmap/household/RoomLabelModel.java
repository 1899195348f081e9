/*
 * Represents one labelled room of a floor plan: its id, name, room type, RoomInfoPoint position,
 * label points and the ids of its walls, all bound by fastjson. copyFrom overwrites this instance
 * from another and returns this for chaining. It copies labels and the position through their own
 * copyFrom methods, and copies wall ids as strings. SanHouseModel.copy uses it to duplicate its
 * room list. Label is the nested named point type that the label list holds.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import cafebabe.ListUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间标签.
 *
 */
public class RoomLabelModel {
    @JSONField(name = "ID")
    private String id;

    @JSONField(name = "label")
    private List<Label> labelList;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "pos")
    private RoomInfoPoint position;

    @JSONField(name = "roomType")
    private String roomType;

    @JSONField(name = "walls")
    private List<String> wallList;

    /**
     * Replaces this model's state with a copy of the source. A null source changes nothing and
     * still returns this.
     */
    public RoomLabelModel copyFrom(RoomLabelModel roomLabelModel) {
        if (roomLabelModel == null) {
            return this;
        }
        this.id = roomLabelModel.getId();
        this.roomType = roomLabelModel.getRoomType();
        this.name = roomLabelModel.getName();
        // The position goes through a new RoomInfoPoint's copyFrom instead of sharing the source
        // reference.
        this.position = new RoomInfoPoint().copyFrom(roomLabelModel.getPosition());
        // The existing list is reused and cleared rather than replaced. A list handed in through
        // setLabelList is therefore emptied and refilled in place; 16 is only the starting
        // capacity.
        if (this.labelList == null) {
            this.labelList = new ArrayList<>(16);
        }
        this.labelList.clear();
        List<Label> roomLabelList = roomLabelModel.getLabelList();
        if (!ListUtils.isEmpty(roomLabelList)) {
            for (Label label : roomLabelList) {
                // Null labels are dropped, so the copy can be shorter than the source: [a, null,
                // b] gives two labels.
                if (label == null) {
                    continue;
                } else {
                    this.labelList.add(new Label().copyFrom(label));
                }
            }
        }
        // The same reuse-and-clear pattern applies to walls. Here addAll copies the strings as
        // they are, so null entries in the source are kept, unlike null labels.
        if (this.wallList == null) {
            this.wallList = new ArrayList<>(16);
        }
        this.wallList.clear();
        List<String> roomWallList = roomLabelModel.getWallList();
        if (!ListUtils.isEmpty(roomWallList)) {
            this.wallList.addAll(roomWallList);
        }
        return this;
    }

    public String getId() {
        return this.id;
    }

    public List<Label> getLabelList() {
        return this.labelList;
    }

    public String getName() {
        return this.name;
    }

    public RoomInfoPoint getPosition() {
        return this.position;
    }

    public String getRoomType() {
        return this.roomType;
    }

    public List<String> getWallList() {
        return this.wallList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelList(List<Label> labelList) {
        this.labelList = labelList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(RoomInfoPoint position) {
        this.position = position;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setWallList(List<String> wallList) {
        this.wallList = wallList;
    }

    /**
     * 房间标签.
     *
     */
    public static class Label {
        /**
         * This field is public and has no annotation, so it binds under its own name, while the
         * coordinates use the short keys x and y.
         */
        public String name;

        @JSONField(name = "x")
        private float positionX;

        @JSONField(name = "y")
        private float positionY;

        /**
         * Copies the name and both coordinates from the given label. A null argument changes
         * nothing and returns this.
         */
        public Label copyFrom(Label label) {
            if (label == null) {
                return this;
            }
            this.positionX = label.getPositionX();
            this.positionY = label.getPositionY();
            this.name = label.getName();
            return this;
        }

        public String getName() {
            return this.name;
        }

        public float getPositionX() {
            return this.positionX;
        }

        public float getPositionY() {
            return this.positionY;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPositionX(float positionX) {
            this.positionX = positionX;
        }

        public void setPositionY(float positionY) {
            this.positionY = positionY;
        }
    }
}
