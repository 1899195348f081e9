/*
 * Defines what a discovery card exposes to its views: template id, title and subtitle, logo and
 * background strings with dark and up/down variants, author name and avatar, like and usage
 * counters, and a few writable UI states such as liked, likes, divider and image load tags. The
 * selected button's visibility and checked state are read as ObservableField<Boolean> objects for
 * Android data binding. Each of these two states can be changed in two ways: a rebind method that
 * takes a field object, or a setter that takes a plain boolean.
 */
package com.huawei.hiscenario.service.bean.discovery;

import androidx.databinding.ObservableField;

import com.huawei.hiscenario.service.bean.ICard;

public interface IDiscoveryCard extends ICard {
    /**
     * Takes the ObservableField itself rather than a value, so it supplies the object that
     * isSelectedButtonChecked returns.
     */
    void rebindSelectedButtonChecked(ObservableField<Boolean> selectedButtonChecked);

    void rebindSelectedButtonVisible(ObservableField<Boolean> selectedButtonVisible);

    void setSelectedButtonChecked(boolean selectedButtonChecked);

    void setSelectedButtonVisible(boolean selectedButtonVisible);

    void setLikes(long likes);

    String getLogoBackground();

    void setLogoBackground(String logoBackground);

    void setAuthorAvatarLoadTag(String authorAvatarLoadTag);

    String getAuthorAvatarLoadTag();

    void setBackgroundLoadTag(String backgroundLoadTag);

    String getBackgroundLoadTag();

    void setLiked(boolean liked);

    long getTemplateId();

    String getLogo();

    String getTitle();

    String getSubTitle();

    ObservableField<Boolean> isSelectedButtonVisible();

    ObservableField<Boolean> isSelectedButtonChecked();

    long getLikes();

    boolean isLiked();

    long getUsages();

    long getTabId();

    String getAuthorName();

    String getAuthorAvatar();

    boolean isShowDivider();

    void setShowDivider(boolean showDivider);

    String getDescription();

    String getIconColor();

    String getIconColorDark();

    String getLogoDark();

    String getEventDesc();

    String getActionDesc();

    String getBackground();

    String getBackgroundUp();

    String getBackgroundDown();

    int getViewId();
}
