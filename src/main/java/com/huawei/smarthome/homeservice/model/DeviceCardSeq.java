package com.huawei.smarthome.homeservice.model;

import cafebabe.PrivacyMaskUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Device list data structure
 *
 */
public class DeviceCardSeq implements Serializable {
    /**
     * Only the starting capacity of the child list; the list still grows past ten entries.
     */
    private static final int DEFAULT_LIST_SIZE = 10;

    /**
     * Fixed so serialized instances stay readable while the field set stays compatible; change it
     * only when old serialized data should be rejected.
     */
    private static final long serialVersionUID = 5213317047396732133L;

    private String groupType;

    private String id;

    private int newdev;

    private int seq;

    private String type;

    /**
     * Each entry is itself a DeviceCardSeq, so cards nest into a tree. The list starts empty, not
     * null, but setNode can replace it with null.
     */
    private List<DeviceCardSeq> node = new ArrayList<>(DEFAULT_LIST_SIZE);

    /**
     * get groupType
     *
     * @return groupType
     */
    public String getGroupType() {
        return groupType;
    }

    /**
     *get id
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * get newdev
     *
     * @return newdev
     */
    public int getNewdev() {
        return newdev;
    }

    /**
     * get node
     *
     * @return node
     */
    public List<DeviceCardSeq> getNode() {
        return node;
    }

    /**
     * get seq
     *
     * @return seq
     */
    public int getSeq() {
        return seq;
    }

    /**
     * get type
     *
     * @return type
     */
    public String getType() {
        return type;
    }

    /**
     * set groupType
     *
     * @param groupType
     */
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * set id
     *
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * set newdev
     *
     * @param newdev
     */
    public void setNewdev(int newdev) {
        this.newdev = newdev;
    }

    /**
     * set node
     *
     * @param node
     */
    public void setNode(List<DeviceCardSeq> node) {
        // Stores the caller's list itself, so later changes by the caller show up here. Passing
        // null makes toString throw.
        this.node = node;
    }

    /**
     * set seq
     *
     * @param seq
     */
    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * set type
     *
     * @param type
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Only id is masked. Printing node calls toString on every child, recursing down the whole
        // tree.
        return "[id=" + PrivacyMaskUtil.maskSensitive(id) + ", seq=" + seq + ", type=" + type + ", newdev="
            + newdev + ", node=" + node.toString() + "]";
    }
}
