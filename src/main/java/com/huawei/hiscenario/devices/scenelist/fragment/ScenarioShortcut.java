package com.huawei.hiscenario.devices.scenelist.fragment;

import java.util.List;

/**
 * Plain data holder for one scene shown in the list; every field may be null until its setter
 * runs, and no setter checks its input.
 */
public class ScenarioShortcut {
    /**
     * Nested scenes of the same type, read together with the flag returned by isAbScene; the list
     * is stored as given, not copied.
     */
    private List<ScenarioShortcut> abScenes;
    private String mBackendIcon;
    private String mBackgroundColor;
    private String data;
    private String mDarkIcon;
    private String mFacetedIcon;
    private String mGifDarkIcon;
    private String mGifIcon;
    private String mHomeId;
    /**
     * Bound to the row switch by SceneListAdapter; a user toggle sends this scene's id and the new
     * state to the presenter.
     */
    private boolean isAutoExecute;
    /**
     * Selection state kept in the model so it survives view recycling.
     */
    private boolean isChecked;
    private String mLinearIcon;
    private String mLogo;
    private String manualVaId;
    private String mRoomId;
    private String mRoomName;
    /**
     * Used as the key when a scene is opened or enabled; an empty id means the adapter does not
     * open the scene.
     */
    private String mScenarioId;
    private boolean mAbSceneFlag;
    private String mTitle;
    /**
     * Stored and returned as an opaque string; nothing here parses or compares it.
     */
    private String mVersion;

    public List<ScenarioShortcut> getAbScenes() {
        return this.abScenes;
    }

    public String getBackendIcon() {
        return this.mBackendIcon;
    }

    public String getBackgroundColor() {
        return this.mBackgroundColor;
    }

    public String getData() {
        return this.data;
    }

    public String getDarkIcon() {
        return this.mDarkIcon;
    }

    public String getFacetedIcon() {
        return this.mFacetedIcon;
    }

    public String getGifDarkIcon() {
        return this.mGifDarkIcon;
    }

    public String getGifIcon() {
        return this.mGifIcon;
    }

    public String getHomeId() {
        return this.mHomeId;
    }

    public String getLinearIcon() {
        return this.mLinearIcon;
    }

    public String getLogo() {
        return this.mLogo;
    }

    public String getManualVaId() {
        return this.manualVaId;
    }

    public String getRoomId() {
        return this.mRoomId;
    }

    public String getRoomName() {
        return this.mRoomName;
    }

    public String getScenarioId() {
        return this.mScenarioId;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public String getVersion() {
        return this.mVersion;
    }

    public boolean isAbScene() {
        return this.mAbSceneFlag;
    }

    public boolean isAutoExecute() {
        return this.isAutoExecute;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setAbSceneFlag(boolean z) {
        this.mAbSceneFlag = z;
    }

    public void setAbScenes(List<ScenarioShortcut> list) {
        this.abScenes = list;
    }

    public void setAutoExecute(boolean z) {
        this.isAutoExecute = z;
    }

    public void setBackendIcon(String str) {
        this.mBackendIcon = str;
    }

    public void setBackgroundColor(String str) {
        this.mBackgroundColor = str;
    }

    public void setChecked(boolean z) {
        this.isChecked = z;
    }

    public void setData(String str) {
        this.data = str;
    }

    public void setDarkIcon(String str) {
        this.mDarkIcon = str;
    }

    public void setFacetedIcon(String str) {
        this.mFacetedIcon = str;
    }

    public void setGifDarkIcon(String str) {
        this.mGifDarkIcon = str;
    }

    public void setGifIcon(String str) {
        this.mGifIcon = str;
    }

    public void setHomeId(String str) {
        this.mHomeId = str;
    }

    public void setLinearIcon(String str) {
        this.mLinearIcon = str;
    }

    public void setLogo(String str) {
        this.mLogo = str;
    }

    public void setManualVaId(String str) {
        this.manualVaId = str;
    }

    public void setRoomId(String str) {
        this.mRoomId = str;
    }

    public void setRoomName(String str) {
        this.mRoomName = str;
    }

    public void setScenarioId(String str) {
        this.mScenarioId = str;
    }

    public void setTitle(String str) {
        this.mTitle = str;
    }

    public void setVersion(String str) {
        this.mVersion = str;
    }
}
