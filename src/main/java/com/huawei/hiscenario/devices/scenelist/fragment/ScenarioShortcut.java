/*
 * Plain data holder for one scene entry in a list. It holds identifiers (scenario, home, room,
 * manual id), display text (title, room name, version, data), icon and color strings, nested
 * entries, and three flags. Every getter returns its field unchanged and every setter stores its
 * argument unchanged, with no checks and no defaults beyond Java's null and false.
 */
package com.huawei.hiscenario.devices.scenelist.fragment;

import java.util.List;

public class ScenarioShortcut {
    /**
     * Nested entries of this same type. setAbScenes stores the list reference as given, so later
     * changes made through that reference show up here.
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
     * SceneListAdapter shows this value as the checked state of a row's switch.
     */
    private boolean isAutoExecute;
    private boolean isChecked;
    private String mLinearIcon;
    /**
     * SceneListAdapter passes this string to GlideUtils.load to fill the row's tips image.
     */
    private String mLogo;
    private String manualVaId;
    private String mRoomId;
    private String mRoomName;
    /**
     * SceneListAdapter uses this id both to open the scene editor and to enable or disable the
     * scene; an empty id makes opening do nothing.
     */
    private String mScenarioId;
    /**
     * Read through isAbScene and written through setAbSceneFlag. It is kept apart from abScenes
     * and is not derived from whether that list is empty or null.
     */
    private boolean mAbSceneFlag;
    /**
     * SceneListAdapter shows this text as the row title.
     */
    private String mTitle;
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

    public void setAbSceneFlag(boolean abSceneFlag) {
        this.mAbSceneFlag = abSceneFlag;
    }

    public void setAbScenes(List<ScenarioShortcut> list) {
        this.abScenes = list;
    }

    public void setAutoExecute(boolean isAutoExecute) {
        this.isAutoExecute = isAutoExecute;
    }

    public void setBackendIcon(String backendIcon) {
        this.mBackendIcon = backendIcon;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.mBackgroundColor = backgroundColor;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDarkIcon(String darkIcon) {
        this.mDarkIcon = darkIcon;
    }

    public void setFacetedIcon(String facetedIcon) {
        this.mFacetedIcon = facetedIcon;
    }

    public void setGifDarkIcon(String gifDarkIcon) {
        this.mGifDarkIcon = gifDarkIcon;
    }

    public void setGifIcon(String gifIcon) {
        this.mGifIcon = gifIcon;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public void setLinearIcon(String linearIcon) {
        this.mLinearIcon = linearIcon;
    }

    public void setLogo(String logo) {
        this.mLogo = logo;
    }

    public void setManualVaId(String manualVaId) {
        this.manualVaId = manualVaId;
    }

    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    public void setScenarioId(String scenarioId) {
        this.mScenarioId = scenarioId;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }
}
