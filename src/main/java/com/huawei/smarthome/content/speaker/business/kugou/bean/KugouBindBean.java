/*
 * Holds the state of the Kugou binding entry in a music list: whether the user is logged in,
 * whether the entry is shown, and the ViewType used to pick its layout through ViewTypeBean.
 * equals, hashCode and toString cover all three fields. equals uses the canEqual pattern, so
 * equality also holds only if the other object agrees.
 */
package com.huawei.smarthome.content.speaker.business.kugou.bean;

import com.huawei.smarthome.content.speaker.business.music.interfaces.ViewTypeBean;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;

/**
 * 酷狗音乐 绑定业务Bean
 */
public class KugouBindBean implements ViewTypeBean {
    /**
     * Both flags start false until a caller sets them.
     */
    private boolean mIsLogin = false;
    private boolean mIsShow = false;
    /**
     * Stays null until setViewType is called, and equals and hashCode handle that null.
     */
    private ViewType mViewType;

    @Override
    public void setViewType(ViewType viewType) {
        mViewType = viewType;
    }

    @Override
    public ViewType getViewType() {
        return mViewType;
    }

    public boolean isLogin() {
        return mIsLogin;
    }

    public void setLogin(boolean isLogin) {
        mIsLogin = isLogin;
    }

    public boolean isShow() {
        return mIsShow;
    }

    public void setShow(boolean show) {
        mIsShow = show;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof KugouBindBean)) {
            return false;
        }

        final KugouBindBean other = (KugouBindBean) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain KugouBindBean instances.
        if (!other.canEqual(this)) {
            return false;
        }

        if (isLogin() != other.isLogin()) {
            return false;
        }

        if (isShow() != other.isShow()) {
            return false;
        }

        final Object thisViewType = getViewType();
        final Object otherViewType = other.getViewType();
        // Two null view types count as equal, and a null against a non-null view type counts as
        // unequal.
        if (thisViewType == null ? otherViewType != null : !thisViewType.equals(otherViewType)) {
            return false;
        }
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof KugouBindBean;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 59. Booleans become 79 or 97, and a null view
        // type becomes 43. For example, login true, show false and view type null give
        // ((1*59+79)*59+97)*59+43 = 486144.
        final int prime = 59;
        int result = 1;
        result = result * prime + (isLogin() ? 79 : 97);
        result = result * prime + (isShow() ? 79 : 97);
        final Object viewType = getViewType();
        result = result * prime + (viewType == null ? 43 : viewType.hashCode());
        return result;
    }

    public String toString() {
        return "KugouBindBean(mIsLogin=" + isLogin() + ", mIsShow=" + isShow() + ", mViewType=" + getViewType() + ")";
    }
}
