/*
 * Header bar data: a layout style, title and text strings, five show flags for message, home,
 * search, cart and mine, a first-page flag, and six right-side image strings bound by Gson to
 * key_imageView_right_ JSON names. Several accessors do not share their field's name, so lookups
 * must use the accessor names as written.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import com.google.gson.annotations.SerializedName;

public class CommonTitleViewData extends BaseUIData {
    /**
     * Exposed as getKeyLayoutType and setKeyLayoutType, not through an accessor named after
     * headStyle.
     */
    private String headStyle;

    /**
     * Exposed as getKeyTextTitle and setKeyTextTitle; it is separate from text below, and neither
     * is derived from the other.
     */
    private String title;

    /**
     * The five show flags are false until set; each is read and written by its own accessor with
     * no link to the others.
     */
    private boolean messageShow;

    private boolean homeShow;

    private boolean searchShow;

    private boolean cartShow;

    private boolean mineShow;

    private String text;

    /**
     * Read through getFirstPage, a get prefix rather than is, unlike the other boolean getters
     * here.
     */
    private boolean firstPage;

    /**
     * key_imageView_right_first
     */
    @SerializedName("key_imageView_right_first")
    private String keyImageViewRightFirst;

    /**
     * key_imageView_right_second
     */
    @SerializedName("key_imageView_right_second")
    private String keyImageViewRightSecond;

    /**
     * key_imageView_right_third
     */
    @SerializedName("key_imageView_right_third")
    private String keyImageViewRightThird;
    /**
     * key_imageView_right_forth
     */
    @SerializedName("key_imageView_right_forth")
    private String keyImageViewRightForth;
    /**
     * key_imageView_right_fifth
     */
    @SerializedName("key_imageView_right_fifth")
    private String keyImageViewRightFifth;
    /**
     * key_imageView_right_sixth
     */
    @SerializedName("key_imageView_right_sixth")
    private String keyImageViewRightSixth;

    public boolean getFirstPage() {
        return firstPage;
    }

    /**
     * The six image getters appear alphabetically, not in slot order; each returns only its own
     * field, with no fallback to a neighbouring slot when one is null.
     */
    public String getKeyImageViewRightFifth() {
        return keyImageViewRightFifth;
    }

    public String getKeyImageViewRightFirst() {
        return keyImageViewRightFirst;
    }

    /**
     * Forth is the spelling used in both the accessor and the JSON key key_imageView_right_forth,
     * so it must match as written.
     */
    public String getKeyImageViewRightForth() {
        return keyImageViewRightForth;
    }

    public String getKeyImageViewRightSecond() {
        return keyImageViewRightSecond;
    }

    public String getKeyImageViewRightSixth() {
        return keyImageViewRightSixth;
    }

    public String getKeyImageViewRightThird() {
        return keyImageViewRightThird;
    }

    public String getKeyLayoutType() {
        return headStyle;
    }

    public String getKeyTextTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public boolean isCartShow() {
        return cartShow;
    }

    public boolean isHomeShow() {
        return homeShow;
    }

    public boolean isMessageShow() {
        return messageShow;
    }

    public boolean isMineShow() {
        return mineShow;
    }

    public boolean isSearchShow() {
        return searchShow;
    }

    public void setCartShow(boolean cartShow) {
        this.cartShow = cartShow;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setHomeShow(boolean homeShow) {
        this.homeShow = homeShow;
    }

    public void setKeyImageViewRightFifth(String keyImageViewRightFifth) {
        this.keyImageViewRightFifth = keyImageViewRightFifth;
    }

    public void setKeyImageViewRightFirst(String keyImageViewRightFirst) {
        this.keyImageViewRightFirst = keyImageViewRightFirst;
    }

    public void setKeyImageViewRightForth(String keyImageViewRightForth) {
        this.keyImageViewRightForth = keyImageViewRightForth;
    }

    public void setKeyImageViewRightSecond(String keyImageViewRightSecond) {
        this.keyImageViewRightSecond = keyImageViewRightSecond;
    }

    public void setKeyImageViewRightSixth(String keyImageViewRightSixth) {
        this.keyImageViewRightSixth = keyImageViewRightSixth;
    }

    public void setKeyImageViewRightThird(String keyImageViewRightThird) {
        this.keyImageViewRightThird = keyImageViewRightThird;
    }

    /**
     * The setter takes headStyle and stores it unchanged; no style value is checked.
     */
    public void setKeyLayoutType(String headStyle) {
        this.headStyle = headStyle;
    }

    public void setKeyTextTitle(String title) {
        this.title = title;
    }

    public void setMessageShow(boolean messageShow) {
        this.messageShow = messageShow;
    }

    public void setMineShow(boolean mineShow) {
        this.mineShow = mineShow;
    }

    public void setSearchShow(boolean searchShow) {
        this.searchShow = searchShow;
    }

    public void setText(String text) {
        this.text = text;
    }
}
