/*
 * Holds the parameters of one detection command: process id, item names, per-item extra info, a
 * scene number and an optional progress callback, plus a map of diagnosis records that is attached
 * afterwards through setDiagnosisRecords. The constructors never set that map, so
 * getDiagnosisRecord and getTaskPlugins throw NullPointerException until setDiagnosisRecords has
 * been called. Collections are stored as the references passed in, so later changes the caller
 * makes to them show through the getters.
 */
package com.huawei.diagnosis.detectrepairengine.task;

import cafebabe.DetectCallback;
import cafebabe.BaseNamePair;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseCommand
 *
 */
public class BaseCommand implements Serializable {
    private static final long serialVersionUID = -1004736541699689654L;
    /**
     * Scene used by the three-argument constructor when the caller gives none.
     */
    private static final int DEFAULT_SCENE = 0;
    /**
     * Looked up by item name in getDiagnosisRecord; stays null until setDiagnosisRecords runs.
     */
    private Map<String, BaseNamePair> mDiagnosisRecords;
    private Map<String, String> mItemExtraInfo;
    private int mPid;
    private int mScene;
    private List<String> mItems;
    private DetectCallback mProcessCallback;

    /**
     * 构造函数
     *
     * @param mPid pid
     * @param mItems item list
     * @param mItemExtraInfo item extra info
     * @param mScene scene
     * @param mProcessCallback process callback
     */
    public BaseCommand(int mPid, List<String> mItems,
        Map<String, String> mItemExtraInfo, int mScene,
        DetectCallback mProcessCallback) {
        this.mPid = mPid;
        this.mItems = mItems;
        this.mItemExtraInfo = mItemExtraInfo;
        this.mScene = mScene;
        this.mProcessCallback = mProcessCallback;
    }

    public BaseNamePair getDiagnosisRecord(String itemName) {
        return mDiagnosisRecords.get(itemName);
    }

    public Map<String, BaseNamePair> getDiagnosisRecords() {
        return mDiagnosisRecords;
    }

    public Map<String, String> getItemExtraInfo() {
        return mItemExtraInfo;
    }

    public List<String> getItems() {
        return mItems;
    }

    public int getPid() {
        return mPid;
    }

    public DetectCallback getProcessCallback() {
        return mProcessCallback;
    }

    public int getScene() {
        return mScene;
    }

    /**
     * getTaskPlugins
     *
     * @return Map
     */
    public Map<String, String> getTaskPlugins() {
        // The result is keyed by each record's own name, not by the map key, and maps it to that
        // record's plugin name; if two records share a name, the one later in the map's iteration
        // order wins, e.g. {a -> (x, p1), b -> (x, p2)} yields a single entry for x.
        Map<String, String> taskPlugins = new HashMap<>();
        Collection<BaseNamePair> records = mDiagnosisRecords.values();
        for (BaseNamePair record : records) {
            taskPlugins.put(record.getName(), record.getPluginName());
        }
        return taskPlugins;
    }

    /**
     * Returns this so the call can be chained onto a constructor, e.g. new BaseCommand(pid, items,
     * info).setDiagnosisRecords(records).
     */
    public BaseCommand setDiagnosisRecords(Map<String, BaseNamePair> diagnosisRecords) {
        mDiagnosisRecords = diagnosisRecords;
        return this;
    }

    public void setItemExtraInfo(Map<String, String> itemExtraInfo) {
        mItemExtraInfo = itemExtraInfo;
    }

    public void setItems(List<String> items) {
        mItems = items;
    }

    public void setPid(int pid) {
        mPid = pid;
    }

    public void setProcessCallback(DetectCallback processCallback) {
        mProcessCallback = processCallback;
    }

    public void setScene(int scene) {
        mScene = scene;
    }

    public BaseCommand(int pid, List<String> items,
        Map<String, String> itemExtraInfo, int scene) {
        // Delegates with a null callback, so getProcessCallback returns null for commands built
        // this way.
        this(pid, items, itemExtraInfo, scene, null);
    }

    public BaseCommand(int pid, List<String> items,
        Map<String, String> itemExtraInfo) {
        // Falls back to DEFAULT_SCENE (0) and no callback.
        this(pid, items, itemExtraInfo, DEFAULT_SCENE, null);
    }
}
