/*
 * Holds the state of one card row in a data-bound list. The adapter reads getItemType to pick a
 * layout from the CardType code, and bound views refresh when a setter calls notifyPropertyChanged
 * with a BR id. Several properties are derived, so some setters notify more than their own field:
 * setMineCardType recomputes mixedCard, setExecuteStatus copies the status into textStatus, and
 * setTextStatus also refreshes newCard because its visibility depends on textStatus. The plain
 * setters for ids, room data, icon colors and action or event descriptions store the value without
 * notifying.
 */
package com.huawei.hiscenario.service.bean.mine;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.huawei.hiscenario.service.bean.scene.VirtualAppBrief;
import com.huawei.hiscenario.service.BR;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Builder
public class MineUICard extends BaseObservable implements IMineCard, MultiItemEntity {
    private String mineCardId;
    private String mineShowFlag;
    private String mineTemplateId;
    /**
     * The builder falls back to MIXED when no type is given. That default bypasses
     * setMineCardType, so mixedCard stays false until that setter runs or mixedCard is set
     * directly. A null type would make getItemType throw when it reads the value.
     */
    @Builder.Default
    private CardType mineCardType = CardType.MIXED;
    private String mineCardTitle;
    private String description;
    @Bindable
    private Toggle mineCardToggle;
    private String mineCardLogo;
    private String mineCardLogoDark;
    private String dynamicFacetedIcon;
    private String dynamicFacetedIconDark;
    private String dynamicText;
    private String version;
    private ScenarioCardSetting setting;
    private String contentUrl;
    @Bindable
    private boolean newCard;
    @Bindable
    private boolean mixedCard;
    private int recommendedSceneTips;
    private int sceneDataSyncTipsTitle;
    private int sceneDataSyncTipsContent;
    private int cardVersion;
    private String manualVaId;
    private List<VirtualAppBrief> vas;
    private String roomId;
    private String eventDesc;
    private String actionDesc;
    private String iconColor;
    private String iconColorDark;
    private String roomName;
    private int scenesNumOfCurrentRoom;
    private boolean isCurrentRoomCollapsed;
    private boolean isInVisible;
    /**
     * Both statuses start at INITIAL through the builder, so getNewCard returns VISIBLE for a card
     * built with newCard true.
     */
    @Builder.Default
    private ExecuteStatus textStatus = ExecuteStatus.INITIAL;
    @Builder.Default
    private ExecuteStatus executeStatus = ExecuteStatus.INITIAL;

    @Bindable
    public String getDynamicText() {
        return dynamicText;
    }

    /**
     * set text.
     *
     * @param dynamicText text
     */
    public void setDynamicText(String dynamicText) {
        this.dynamicText = dynamicText;
        notifyPropertyChanged(BR.dynamicText);
    }

    /**
     * isScenarioCard.
     *
     * @return isScenarioCard
     */
    public boolean isScenarioCard() {
        // True only for AUTO, MANUAL and MIXED; every other constant, such as DIVIDER or
        // ROOM_INFO_FOLD, gives false.
        return (mineCardType == CardType.AUTO || mineCardType == CardType.MANUAL
            || mineCardType == CardType.MIXED);
    }

    /**
     * set isNewCard.
     *
     * @param newCard newCard
     */
    public void setNewCard(boolean newCard) {
        this.newCard = newCard;
        notifyPropertyChanged(BR.newCard);
    }

    /**
     * get vaIds.
     *
     * @return vaids
     */
    public final List<String> getVaIds() {
        // Delegates to VirtualAppBrief on each call; no id list is stored on the card.
        return VirtualAppBrief.getVaIds(vas);
    }

    @Override
    public int getItemType() {
        // The layout key is the CardType code, so DIVIDER gives 4 and DUMMY gives -1;
        // CardType.getValue(int) maps a code back to its constant.
        return mineCardType.getValue();
    }

    /**
     * get mineCardType.
     *
     * @return CardType
     */
    @Bindable
    public CardType getMineCardType() {
        return mineCardType;
    }

    /**
     * set MineCardType.
     *
     * @param mineCardType {@link CardType}
     */
    public void setMineCardType(CardType mineCardType) {
        this.mineCardType = mineCardType;
        // Keeps mixedCard in step with the type so getMixedCard follows it: switching from MIXED
        // to AUTO sets mixedCard false and the bound view turns GONE.
        this.setMixedCard(mineCardType == CardType.MIXED);
        notifyPropertyChanged(BR.mineCardType);
    }

    @Bindable
    public ExecuteStatus getTextStatus() {
        return textStatus;
    }

    /**
     * set text ExecuteStatus.
     *
     * @param status {@link ExecuteStatus}
     */
    public void setTextStatus(ExecuteStatus status) {
        this.textStatus = status;
        notifyPropertyChanged(BR.textStatus);
        // getNewCard reads textStatus, so a status change must also refresh the newCard binding,
        // or its visibility would go stale.
        notifyPropertyChanged(BR.newCard);
    }

    /**
     * get show flag.
     *
     * @return show flag
     */
    @Bindable
    public String getShowFlag() {
        // Exposes mineShowFlag under the binding name showFlag; no setter here notifies it.
        return mineShowFlag;
    }

    /**
     * get NewCardVisiblity.
     *
     * @return visiblity
     */
    public int getNewCard() {
        // Example: newCard true with textStatus INITIAL gives VISIBLE. The same card with any
        // other status, or with a null textStatus, gives GONE, while isNewCard still returns true.
        return newCard && (textStatus == ExecuteStatus.INITIAL) ? View.VISIBLE : View.GONE;
    }

    /**
     * get MixedCardVisiblity.
     *
     * @return visiblity
     */
    public int getMixedCard() {
        // Returns a View visibility int rather than the flag: mixedCard true gives VISIBLE and
        // false gives GONE.
        return mixedCard ? View.VISIBLE : View.GONE;
    }

    public void setMixedCard(boolean mixedCard) {
        this.mixedCard = mixedCard;
        notifyPropertyChanged(BR.mixedCard);
    }

    @Bindable
    public ExecuteStatus getExecuteStatus() {
        // A null status, from setExecuteStatus(null) or the all-args constructor, reads as INITIAL
        // here; getTextStatus has no such fallback and returns null.
        return executeStatus == null ? ExecuteStatus.INITIAL : executeStatus;
    }

    /**
     * set ExecuteStatus.
     *
     * @param status {@link ExecuteStatus}
     */
    public void setExecuteStatus(ExecuteStatus status) {
        this.executeStatus = status;
        notifyPropertyChanged(BR.executeStatus);
        // Runs after executeStatus is notified and mirrors the same status into textStatus. One
        // call therefore fires the executeStatus, textStatus and newCard notifications in that
        // order.
        setTextStatus(status);
    }

    @Override
    @Bindable
    public String getMineCardLogo() {
        return mineCardLogo;
    }

    @Override
    public void setMineCardLogo(String logo) {
        this.mineCardLogo = logo;
        notifyPropertyChanged(BR.mineCardLogo);
    }

    @Override
    @Bindable
    public String getMineCardTitle() {
        return mineCardTitle;
    }

    @Override
    public void setMineCardTitle(String title) {
        this.mineCardTitle = title;
        notifyPropertyChanged(BR.mineCardTitle);
    }

    @Override
    @Bindable
    public Toggle getMineCardToggle() {
        return mineCardToggle;
    }

    @Override
    public void setMineCardToggle(Toggle toggle) {
        this.mineCardToggle = toggle;
        notifyPropertyChanged(BR.mineCardToggle);
        // Also refreshes executeStatus bindings even though that value is unchanged, so views that
        // read it re-evaluate after a toggle change.
        notifyPropertyChanged(BR.executeStatus);
    }

    @Override
    public String getMineCardLogoDark() {
        return mineCardLogoDark;
    }

    @Override
    public String getDynamicFacetedIcon() {
        return dynamicFacetedIcon;
    }

    @Override
    public String getDynamicFacetedIconDark() {
        return dynamicFacetedIconDark;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Bindable
    public String getActionDesc() {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    @Bindable
    public String getEventDesc() {
        return eventDesc;
    }

    /**
     * Like setActionDesc, this sends no notification.
     */
    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public final int getCardVersion() {
        return cardVersion;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public String getIconColorDark() {
        return iconColorDark;
    }

    public void setIconColorDark(String iconColorDark) {
        this.iconColorDark = iconColorDark;
    }

    public final String getManualVaId() {
        return manualVaId;
    }

    public String getMineCardId() {
        return mineCardId;
    }

    public void setMineCardId(String mineCardId) {
        this.mineCardId = mineCardId;
    }

    public String getMineTemplateId() {
        return mineTemplateId;
    }

    public void setMineTemplateId(String mineTemplateId) {
        this.mineTemplateId = mineTemplateId;
    }

    public int getRecommendedSceneTips() {
        return recommendedSceneTips;
    }

    public void setRecommendedSceneTips(int recommendedSceneTips) {
        this.recommendedSceneTips = recommendedSceneTips;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getSceneDataSyncTipsContent() {
        return sceneDataSyncTipsContent;
    }

    public void setSceneDataSyncTipsContent(int sceneDataSyncTipsContent) {
        this.sceneDataSyncTipsContent = sceneDataSyncTipsContent;
    }

    public int getSceneDataSyncTipsTitle() {
        return sceneDataSyncTipsTitle;
    }

    public void setSceneDataSyncTipsTitle(int sceneDataSyncTipsTitle) {
        this.sceneDataSyncTipsTitle = sceneDataSyncTipsTitle;
    }

    public int getScenesNumOfCurrentRoom() {
        return scenesNumOfCurrentRoom;
    }

    public void setScenesNumOfCurrentRoom(int scenesNumOfCurrentRoom) {
        this.scenesNumOfCurrentRoom = scenesNumOfCurrentRoom;
    }

    public ScenarioCardSetting getSetting() {
        return setting;
    }

    public boolean isCurrentRoomCollapsed() {
        return isCurrentRoomCollapsed;
    }

    public void setCurrentRoomCollapsed(boolean isCurrentRoomCollapsed) {
        this.isCurrentRoomCollapsed = isCurrentRoomCollapsed;
    }

    public boolean isInVisible() {
        return isInVisible;
    }

    public void setInVisible(boolean isInVisible) {
        this.isInVisible = isInVisible;
    }

    /**
     * is NewCard.
     *
     * @return whether the card is still marked new
     */
    public boolean isNewCard() {
        // Returns the raw flag, unlike getNewCard, which also requires textStatus INITIAL and
        // returns a visibility int.
        return newCard;
    }
}
