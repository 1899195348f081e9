/*
 * Display attributes for one card: many visibility flags, colour and related-page strings,
 * separator and icon settings, an image proportion and a display position. Apart from plain
 * accessors, the only logic is getPositionType, which maps the displayPosition string to a numeric
 * slot of 1, 2 or 3. Every flag starts false and every number at 0, so on an instance with nothing
 * set each Show accessor returns false.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import com.google.gson.annotations.SerializedName;

public class CardAttr {
    /**
     * Read and written by isbNotJump and setbNotJump, which pass the value through unchanged with
     * no negation.
     */
    private boolean bNeedJump;

    /**
     * The explicit false initialisers match the Java default for boolean fields, so flags with and
     * without one, such as prodTagShow, behave alike.
     */
    private boolean iconShow = false;

    private boolean actionIconShow = false;

    private boolean shareIconShow = false;

    private boolean voteIconShow = false;

    private boolean mutiTagTagShow = false;

    private boolean prodTagShow;

    private boolean subTitleShow = false;

    private boolean sourceShow = false;

    private boolean commentCountShow = false;

    private boolean contentShow = false;

    private boolean viewAmountShow = false;

    private boolean publishTimeShow = false;

    private boolean originPriceShow = false;

    private boolean promotionShow = false;

    private boolean buyIconShow = false;

    private boolean userAvatarShow = false;

    /**
     * Gson reads this flag from the JSON key spelled with a capital O; a lower-case
     * outOfStockTagShow key is not mapped to it.
     */
    @SerializedName("OutOfStockTagShow")
    private boolean outOfStockTagShow = false;

    private boolean promotionTagShow = false;

    private boolean separatorShow = false;

    /**
     * Colour kept as text; nothing here validates or parses its format.
     */
    private String bgColor;

    /**
     * Stored as a String here, whereas CommonSubTabMemberData keeps relatedPageType as an int.
     */
    private String relatedPageType;

    /**
     * Free-form position text; only getPositionType interprets it, and only three exact values are
     * recognised.
     */
    private String displayPosition;

    private String relatedPage;

    /**
     * Plain count with no range check; 0 until set.
     */
    private int separatorIntervalNum;

    /**
     * Zero when unset; the setter accepts any int, including negatives.
     */
    private int iconSize = 0;

    /**
     * Kept as text; nothing here parses it into a number.
     */
    private String imgProportion;

    public String getImgProportion() {
        return imgProportion;
    }

    public void setImgProportion(String imgProportion) {
        this.imgProportion = imgProportion;
    }

    public int getIconSize() {
        return iconSize;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public String getRelatedPageType() {
        return relatedPageType;
    }

    /**
     * Returns the raw stored text; use getPositionType for the numeric slot.
     */
    public String getDisplayPosition(){
        return displayPosition;
    }

    /**
     * Get the type for the position.
     *
     * @return int
     */
    public int getPositionType(){
        // Maps the position with case-sensitive equals: lowerLeft gives 1, lowerRight gives 3, and
        // lowerMiddle, null or any other text, such as LowerLeft, gives 2, so the middle slot is
        // the default.
        String position = getDisplayPosition();
        // The null check comes first because calling equals on a null position would throw
        // NullPointerException.
        if (position == null){
            return 2;
        } else if (position.equals("lowerLeft")) {
            return 1;
        } else if (position.equals("lowerRight")) {
            return 3;
        } else if (position.equals("lowerMiddle")) {
            return 2;
        } else {
            return 2;
        }
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getRelatedPage() {
        return relatedPage;
    }

    /**
     * Uses a get prefix rather than the is prefix of the other boolean accessors, so callers must
     * use this exact name.
     */
    public boolean getActionIconShow() {

        return actionIconShow;
    }

    public void setRelatedPage(String relatedPage) {
        this.relatedPage = relatedPage;
    }

    public void setDisplayPosition(String displayPosition) {
        this.displayPosition = displayPosition;
    }

    public void setRelatedPageType(String relatedPageType) {
        this.relatedPageType = relatedPageType;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setSeparatorShow(boolean separatorShow) {
        this.separatorShow = separatorShow;
    }

    public boolean isSeparatorShow() {
        return separatorShow;
    }

    public boolean isBuyIconShow() {
        return buyIconShow;
    }

    public void setBuyIconShow(boolean buyIconShow) {
        this.buyIconShow = buyIconShow;
    }

    public void setActionIconShow(boolean actionIconShow) {
        this.actionIconShow = actionIconShow;
    }

    public boolean isIconShow() {
        return iconShow;
    }

    public void setIconShow(boolean iconShow) {
        this.iconShow = iconShow;
    }

    public boolean isSubTitleShow() {
        return subTitleShow;
    }

    public void setSubTitleShow(boolean subTitleShow) {
        this.subTitleShow = subTitleShow;
    }

    public boolean isMutiTagTagShow() {
        return mutiTagTagShow;
    }

    public void setMutiTagTagShow(boolean mutiTagTagShow) {
        this.mutiTagTagShow = mutiTagTagShow;
    }

    public boolean isProdTagShow() {
        return prodTagShow;
    }

    public void setProdTagShow(boolean prodTagShow) {
        this.prodTagShow = prodTagShow;
    }

    public boolean isPromotionTagShow() {
        return promotionTagShow;
    }

    public void setPromotionTagShow(boolean promotionTagShow) {
        this.promotionTagShow = promotionTagShow;
    }

    public boolean isPromotionShow() {
        return promotionShow;
    }

    public void setPromotionShow(boolean promotionShow) {
        this.promotionShow = promotionShow;
    }

    public boolean isOutOfStockTagShow() {
        return outOfStockTagShow;
    }

    public void setOutOfStockTagShow(boolean outOfStockTagShow) {
        this.outOfStockTagShow = outOfStockTagShow;
    }

    public boolean isVoteIconShow() {
        return voteIconShow;
    }

    public void setVoteIconShow(boolean voteIconShow) {
        this.voteIconShow = voteIconShow;
    }

    public boolean isOriginPriceShow() {
        return originPriceShow;
    }

    public void setOriginPriceShow(boolean originPriceShow) {
        this.originPriceShow = originPriceShow;
    }

    public boolean isUserAvatarShow() {
        return userAvatarShow;
    }

    public void setUserAvatarShow(boolean userAvatarShow) {
        this.userAvatarShow = userAvatarShow;
    }

    public boolean isShareIconShow() {
        return shareIconShow;
    }

    public void setShareIconShow(boolean shareIconShow) {
        this.shareIconShow = shareIconShow;
    }

    /**
     * Stored without validation; a 0 or negative value is kept as given.
     */
    public void setSeparatorIntervalNum(int separatorIntervalNum) {
        this.separatorIntervalNum = separatorIntervalNum;
    }

    public int getSeparatorIntervalNum() {
        return separatorIntervalNum;
    }

    public void setSourceShow(boolean sourceShow) {
        this.sourceShow = sourceShow;
    }

    public boolean isSourceShow() {
        return sourceShow;
    }

    public boolean isbNotJump() {
        return bNeedJump;
    }

    /**
     * Assigns bNeedJump directly; a true argument makes isbNotJump return true.
     */
    public void setbNotJump(boolean bNeedJump) {
        this.bNeedJump = bNeedJump;
    }

    public boolean isCommentCountShow() {
        return commentCountShow;
    }

    public void setCommentCountShow(boolean commentCountShow) {
        this.commentCountShow = commentCountShow;
    }

    public boolean isContentShow() {
        return contentShow;
    }

    public void setContentShow(boolean contentShow) {
        this.contentShow = contentShow;
    }

    public boolean isViewAmountShow() {
        return viewAmountShow;
    }

    public void setViewAmountShow(boolean viewAmountShow) {
        this.viewAmountShow = viewAmountShow;
    }

    public boolean isPublishTimeShow() {
        return publishTimeShow;
    }

    public void setPublishTimeShow(boolean publishTimeShow) {
        this.publishTimeShow = publishTimeShow;
    }
}
