/*
 * Holds the data for one discovery card and exposes it through IDiscoveryCard, along with getters
 * and setters for the fields the interface does not cover. A card can come from the no-argument
 * constructor, the all-argument constructor or the nested builder. The builder collects values and
 * hands them to the all-argument constructor in build(). Most fields are plain values stored as
 * given. The two selection-button flags are ObservableField objects that bound views can watch, so
 * setting one changes the value inside the shared field object and leaves the object itself in
 * place.
 */
package com.huawei.hiscenario.service.bean.discovery;

import androidx.databinding.ObservableField;

import java.util.List;

public class DiscoveryCardInfo implements IDiscoveryCard {
    /**
     * getViewId() reads its result from this value, so it must be non-null before getViewId() is
     * called.
     */
    private ViewType viewType;
    private long templateId;
    private long scenarioCardId;
    private String topCardFlag;
    private long tabId;
    private String background;
    private String backgroundUp;
    private String backgroundDown;
    private String logoBackground;
    private String title;
    private String subTitle;
    private String logo;
    private String logoDark;
    /**
     * Counts are stored as given with no range check, so zero or negative values pass through
     * unchanged.
     */
    private long likes;
    private long usages;
    private String authorAvatar;
    private String authorName;
    private String description;
    private String version;
    private String tag;
    /**
     * Defaults to false in the no-argument constructor, and likewise when the builder's
     * showDivider() is never called.
     */
    private boolean showDivider;
    private boolean liked;
    private String detail;
    /**
     * Held by reference, so changes to the list made elsewhere show through getRecommendUrlList()
     * and toString().
     */
    private List<String> recommendUrlList;
    private String backgroundLoadTag;
    private String authorAvatarLoadTag;
    private int category;
    private String postOwnerUid;
    private String postId;
    private String order;
    private int cardClickPosition;
    private String eventDesc;
    private String actionDesc;
    private String iconColor;
    private String iconColorDark;
    /**
     * Bound views watch the object itself. set calls change its value, while rebind calls replace
     * the object. The field can be null when the all-argument constructor or the builder is given
     * null.
     */
    private ObservableField<Boolean> selectedButtonVisible;
    /**
     * Follows the same rules as selectedButtonVisible and is resolved on its own in the
     * constructors and in build().
     */
    private ObservableField<Boolean> selectedButtonChecked;

    /**
     * Default value holder. It is not handed to cards; each card built without its own fields
     * gets new, separate instances for the visible and the checked flag.
     */
    private static final ObservableField<Boolean> OBSERVABLE_FIELD_BOOLEAN_FALSE = new ObservableField<>(false);

    /**
     * Each default returns a new instance, so a card built without explicit fields has
     * selectedButtonVisible and selectedButtonChecked on separate objects of its own.
     */
    private static ObservableField<Boolean> defaultSelectedButtonChecked() {
        // The starting value comes from the holder's get(), which is false because the holder is
        // private and nothing in this class calls set on it.
        return new ObservableField<>(OBSERVABLE_FIELD_BOOLEAN_FALSE.get());
    }

    /**
     * Mirrors defaultSelectedButtonChecked(), and build() calls it only when the builder's visible
     * field was never supplied.
     */
    private static ObservableField<Boolean> defaultSelectedButtonVisible() {
        return new ObservableField<>(OBSERVABLE_FIELD_BOOLEAN_FALSE.get());
    }

    /**
     * The no-argument constructor gives the card its own default selection fields, so its state
     * stays separate from other cards.
     */
    public DiscoveryCardInfo() {
        // After this constructor both flags are non-null and read false, unlike the all-argument
        // constructor, which may store null.
        selectedButtonVisible = defaultSelectedButtonVisible();
        selectedButtonChecked = defaultSelectedButtonChecked();
    }

    /**
     * Stores every argument as given, including null, and copies nothing.
     * The list and both observable fields stay shared with the caller.
     */
    public DiscoveryCardInfo(ViewType viewType, long templateId, long scenarioCardId, String topCardFlag, long tabId,
            String background, String backgroundUp, String backgroundDown, String logoBackground, String title,
            String subTitle, String logo, String logoDark, long likes, long usages, String authorAvatar,
            String authorName, String description, String version, String tag, boolean showDivider, boolean liked,
            String detail, List<String> recommendUrlList, String backgroundLoadTag, String authorAvatarLoadTag,
            int category, String postOwnerUid, String postId, String order, int cardClickPosition, String eventDesc,
            String actionDesc, String iconColor, String iconColorDark, ObservableField<Boolean> selectedButtonVisible,
            ObservableField<Boolean> selectedButtonChecked) {
        // Assignments are one-to-one with no checks, so a null viewType is stored and only fails
        // later in getViewId().
        this.viewType = viewType;
        this.templateId = templateId;
        this.scenarioCardId = scenarioCardId;
        this.topCardFlag = topCardFlag;
        this.tabId = tabId;
        this.background = background;
        this.backgroundUp = backgroundUp;
        this.backgroundDown = backgroundDown;
        this.logoBackground = logoBackground;
        this.title = title;
        this.subTitle = subTitle;
        this.logo = logo;
        this.logoDark = logoDark;
        this.likes = likes;
        this.usages = usages;
        this.authorAvatar = authorAvatar;
        this.authorName = authorName;
        this.description = description;
        this.version = version;
        this.tag = tag;
        this.showDivider = showDivider;
        this.liked = liked;
        this.detail = detail;
        this.recommendUrlList = recommendUrlList;
        this.backgroundLoadTag = backgroundLoadTag;
        this.authorAvatarLoadTag = authorAvatarLoadTag;
        this.category = category;
        this.postOwnerUid = postOwnerUid;
        this.postId = postId;
        this.order = order;
        this.cardClickPosition = cardClickPosition;
        this.eventDesc = eventDesc;
        this.actionDesc = actionDesc;
        this.iconColor = iconColor;
        this.iconColorDark = iconColorDark;
        // If either field is null here, the matching setSelectedButton* call later throws
        // NullPointerException, because it calls set on the field.
        this.selectedButtonVisible = selectedButtonVisible;
        this.selectedButtonChecked = selectedButtonChecked;
    }

    @Override
    public boolean isShowDivider() {
        return showDivider;
    }

    @Override
    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    @Override
    public ObservableField<Boolean> isSelectedButtonVisible() {
        // Returns the live field rather than a snapshot, so a caller can read it with get() or
        // register a callback that sees later setter calls.
        return selectedButtonVisible;
    }

    @Override
    public void setSelectedButtonVisible(boolean selectedButtonVisible) {
        // The boolean is boxed and written into the existing field, so observers of that same
        // object are notified when the value changes. A null field makes this throw
        // NullPointerException.
        this.selectedButtonVisible.set(selectedButtonVisible);
    }

    @Override
    public ObservableField<Boolean> isSelectedButtonChecked() {
        // Returns the same object that setSelectedButtonChecked writes into, until
        // rebindSelectedButtonChecked swaps it.
        return selectedButtonChecked;
    }

    /**
     * Same rule as the visible flag: writes into the bound object, which may be shared with
     * others if the caller supplied a shared field.
     */
    @Override
    public void setSelectedButtonChecked(boolean selectedButtonChecked) {
        this.selectedButtonChecked.set(selectedButtonChecked);
    }

    /**
     * Swaps in a new field without copying the old value. Later set calls write into the new
     * field.
     */
    @Override
    public void rebindSelectedButtonVisible(ObservableField<Boolean> selectedButtonVisible) {
        // Observers registered on the old field stay attached to it and no longer see this card's
        // setter calls. A null argument is stored, and the next set call then throws.
        this.selectedButtonVisible = selectedButtonVisible;
    }

    @Override
    public void rebindSelectedButtonChecked(ObservableField<Boolean> selectedButtonChecked) {
        // Same effect as rebindSelectedButtonVisible for the checked flag, so views must re-bind
        // to the new object to see further changes.
        this.selectedButtonChecked = selectedButtonChecked;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Plain fields are read through their getters, and a null String appends as "null". The
        // two selection fields are appended as the field objects themselves, not their get()
        // values.
        sb.append("DiscoveryCardInfo(viewType=").append(getViewType()).append(", templateId=")
                .append(getTemplateId()).append(", scenarioCardId=").append(getScenarioCardId())
                .append(", topCardFlag=").append(getTopCardFlag()).append(", tabId=")
                .append(getTabId()).append(", background=").append(getBackground())
                .append(", backgroundUp=").append(getBackgroundUp()).append(", backgroundDown=")
                .append(getBackgroundDown()).append(", logoBackground=")
                .append(getLogoBackground()).append(", title=").append(getTitle())
                .append(", subTitle=").append(getSubTitle()).append(", logo=").append(getLogo())
                .append(", logoDark=").append(getLogoDark()).append(", likes=").append(getLikes())
                .append(", usages=").append(getUsages()).append(", authorAvatar=")
                .append(getAuthorAvatar()).append(", authorName=").append(getAuthorName())
                .append(", description=").append(getDescription()).append(", version=")
                .append(getVersion()).append(", tag=").append(getTag()).append(", showDivider=")
                .append(isShowDivider()).append(", liked=").append(isLiked()).append(", detail=")
                .append(getDetail()).append(", recommendUrlList=")
                .append(getRecommendUrlList()).append(", backgroundLoadTag=")
                .append(getBackgroundLoadTag()).append(", authorAvatarLoadTag=")
                .append(getAuthorAvatarLoadTag()).append(", category=").append(getCategory())
                .append(", postOwnerUid=").append(getPostOwnerUid()).append(", postId=")
                .append(getPostId()).append(", order=").append(getOrder())
                .append(", cardClickPosition=").append(getCardClickPosition())
                .append(", eventDesc=").append(getEventDesc()).append(", actionDesc=")
                .append(getActionDesc()).append(", iconColor=").append(getIconColor())
                .append(", iconColorDark=").append(getIconColorDark())
                .append(", selectedButtonVisible=").append(selectedButtonVisible)
                .append(", selectedButtonChecked=").append(selectedButtonChecked).append(")");
        return sb.toString();
    }

    /**
     * Each call returns a new builder with all values at zero, false or null, so separate builders
     * share nothing.
     */
    public static DiscoveryCardInfoBuilder builder() {
        return new DiscoveryCardInfoBuilder();
    }

    public ViewType getViewType() {
        return this.viewType;
    }

    @Override
    public int getViewId() {
        // Delegates to viewType, so a card built without viewType throws NullPointerException
        // here.
        return viewType.getViewId();
    }

    @Override
    public long getTemplateId() {
        return this.templateId;
    }

    public long getScenarioCardId() {
        return this.scenarioCardId;
    }

    public String getTopCardFlag() {
        return this.topCardFlag;
    }

    @Override
    public long getTabId() {
        return this.tabId;
    }

    @Override
    public String getBackground() {
        return this.background;
    }

    @Override
    public String getBackgroundUp() {
        return this.backgroundUp;
    }

    @Override
    public String getBackgroundDown() {
        return this.backgroundDown;
    }

    @Override
    public String getLogoBackground() {
        return this.logoBackground;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSubTitle() {
        return this.subTitle;
    }

    @Override
    public String getLogo() {
        return this.logo;
    }

    @Override
    public String getLogoDark() {
        return this.logoDark;
    }

    @Override
    public long getLikes() {
        return this.likes;
    }

    @Override
    public long getUsages() {
        return this.usages;
    }

    @Override
    public String getAuthorAvatar() {
        return this.authorAvatar;
    }

    @Override
    public String getAuthorName() {
        return this.authorName;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    public String getVersion() {
        return this.version;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public boolean isLiked() {
        return this.liked;
    }

    public String getDetail() {
        return this.detail;
    }

    /**
     * Returns the stored list itself, so edits through it change this card and any builder or
     * caller still holding the same list.
     */
    public List<String> getRecommendUrlList() {
        return this.recommendUrlList;
    }

    @Override
    public String getBackgroundLoadTag() {
        return this.backgroundLoadTag;
    }

    @Override
    public String getAuthorAvatarLoadTag() {
        return this.authorAvatarLoadTag;
    }

    public int getCategory() {
        return this.category;
    }

    public String getPostOwnerUid() {
        return this.postOwnerUid;
    }

    public String getPostId() {
        return this.postId;
    }

    public String getOrder() {
        return this.order;
    }

    public int getCardClickPosition() {
        return this.cardClickPosition;
    }

    @Override
    public String getEventDesc() {
        return this.eventDesc;
    }

    @Override
    public String getActionDesc() {
        return this.actionDesc;
    }

    @Override
    public String getIconColor() {
        return this.iconColor;
    }

    @Override
    public String getIconColorDark() {
        return this.iconColorDark;
    }

    /**
     * Changing this alters what getViewId() returns on its next call. Passing null makes that call
     * throw.
     */
    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public void setScenarioCardId(long scenarioCardId) {
        this.scenarioCardId = scenarioCardId;
    }

    public void setTopCardFlag(String topCardFlag) {
        this.topCardFlag = topCardFlag;
    }

    public void setTabId(long tabId) {
        this.tabId = tabId;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBackgroundUp(String backgroundUp) {
        this.backgroundUp = backgroundUp;
    }

    public void setBackgroundDown(String backgroundDown) {
        this.backgroundDown = backgroundDown;
    }

    @Override
    public void setLogoBackground(String logoBackground) {
        this.logoBackground = logoBackground;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoDark(String logoDark) {
        this.logoDark = logoDark;
    }

    @Override
    public void setLikes(long likes) {
        this.likes = likes;
    }

    public void setUsages(long usages) {
        this.usages = usages;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Keeps the caller's list by reference, with no copy made and null accepted.
     */
    public void setRecommendUrlList(List<String> recommendUrlList) {
        this.recommendUrlList = recommendUrlList;
    }

    @Override
    public void setBackgroundLoadTag(String backgroundLoadTag) {
        this.backgroundLoadTag = backgroundLoadTag;
    }

    @Override
    public void setAuthorAvatarLoadTag(String authorAvatarLoadTag) {
        this.authorAvatarLoadTag = authorAvatarLoadTag;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setPostOwnerUid(String postOwnerUid) {
        this.postOwnerUid = postOwnerUid;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setCardClickPosition(int cardClickPosition) {
        // Stored as given, and toString() reports it through getCardClickPosition().
        this.cardClickPosition = cardClickPosition;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public void setIconColorDark(String iconColorDark) {
        this.iconColorDark = iconColorDark;
    }

    /**
     * Fields mirror the card's fields and start at zero, false or null. Each setter overwrites the
     * stored value, so the last call for a field wins. One builder may be reused, and every
     * build() call passes its current values.
     */
    public static class DiscoveryCardInfoBuilder {
        private ViewType viewType;
        private long templateId;
        private long scenarioCardId;
        private String topCardFlag;
        private long tabId;
        private String background;
        private String backgroundUp;
        private String backgroundDown;
        private String logoBackground;
        private String title;
        private String subTitle;
        private String logo;
        private String logoDark;
        private long likes;
        private long usages;
        private String authorAvatar;
        private String authorName;
        private String description;
        private String version;
        private String tag;
        private boolean showDivider;
        private boolean liked;
        private String detail;
        private List<String> recommendUrlList;
        private String backgroundLoadTag;
        private String authorAvatarLoadTag;
        private int category;
        private String postOwnerUid;
        private String postId;
        private String order;
        private int cardClickPosition;
        private String eventDesc;
        private String actionDesc;
        private String iconColor;
        private String iconColorDark;
        /**
         * Stays null until selectedButtonVisible() is called. build() then decides between this
         * value and a fresh default by looking at selectedButtonVisibleSet.
         */
        private ObservableField<Boolean> selectedButtonVisible;
        /**
         * Records whether the caller supplied the field, so an explicit null is kept as null
         * instead of being replaced by a default.
         */
        private boolean selectedButtonVisibleSet;
        private ObservableField<Boolean> selectedButtonChecked;
        /**
         * Plays the same role as selectedButtonVisibleSet for the checked field. It becomes true
         * even when null is passed.
         */
        private boolean selectedButtonCheckedSet;

        /**
         * Every builder setter returns this, so calls can be chained in any order before build().
         */
        public DiscoveryCardInfoBuilder viewType(ViewType viewType) {
            this.viewType = viewType;
            return this;
        }

        public DiscoveryCardInfoBuilder templateId(long templateId) {
            this.templateId = templateId;
            return this;
        }

        public DiscoveryCardInfoBuilder scenarioCardId(long scenarioCardId) {
            this.scenarioCardId = scenarioCardId;
            return this;
        }

        public DiscoveryCardInfoBuilder topCardFlag(String topCardFlag) {
            this.topCardFlag = topCardFlag;
            return this;
        }

        public DiscoveryCardInfoBuilder tabId(long tabId) {
            this.tabId = tabId;
            return this;
        }

        public DiscoveryCardInfoBuilder background(String background) {
            this.background = background;
            return this;
        }

        public DiscoveryCardInfoBuilder backgroundUp(String backgroundUp) {
            this.backgroundUp = backgroundUp;
            return this;
        }

        public DiscoveryCardInfoBuilder backgroundDown(String backgroundDown) {
            this.backgroundDown = backgroundDown;
            return this;
        }

        public DiscoveryCardInfoBuilder logoBackground(String logoBackground) {
            this.logoBackground = logoBackground;
            return this;
        }

        public DiscoveryCardInfoBuilder title(String title) {
            this.title = title;
            return this;
        }

        public DiscoveryCardInfoBuilder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public DiscoveryCardInfoBuilder logo(String logo) {
            this.logo = logo;
            return this;
        }

        public DiscoveryCardInfoBuilder logoDark(String logoDark) {
            this.logoDark = logoDark;
            return this;
        }

        public DiscoveryCardInfoBuilder likes(long likes) {
            this.likes = likes;
            return this;
        }

        public DiscoveryCardInfoBuilder usages(long usages) {
            this.usages = usages;
            return this;
        }

        public DiscoveryCardInfoBuilder authorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
            return this;
        }

        public DiscoveryCardInfoBuilder authorName(String authorName) {
            this.authorName = authorName;
            return this;
        }

        public DiscoveryCardInfoBuilder description(String description) {
            this.description = description;
            return this;
        }

        public DiscoveryCardInfoBuilder version(String version) {
            this.version = version;
            return this;
        }

        public DiscoveryCardInfoBuilder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public DiscoveryCardInfoBuilder showDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public DiscoveryCardInfoBuilder liked(boolean liked) {
            this.liked = liked;
            return this;
        }

        public DiscoveryCardInfoBuilder detail(String detail) {
            this.detail = detail;
            return this;
        }

        /**
         * The list is kept by reference and later passed unchanged to each card built from this
         * builder.
         */
        public DiscoveryCardInfoBuilder recommendUrlList(List<String> recommendUrlList) {
            this.recommendUrlList = recommendUrlList;
            return this;
        }

        public DiscoveryCardInfoBuilder backgroundLoadTag(String backgroundLoadTag) {
            this.backgroundLoadTag = backgroundLoadTag;
            return this;
        }

        public DiscoveryCardInfoBuilder authorAvatarLoadTag(String authorAvatarLoadTag) {
            this.authorAvatarLoadTag = authorAvatarLoadTag;
            return this;
        }

        public DiscoveryCardInfoBuilder category(int category) {
            this.category = category;
            return this;
        }

        public DiscoveryCardInfoBuilder postOwnerUid(String postOwnerUid) {
            this.postOwnerUid = postOwnerUid;
            return this;
        }

        public DiscoveryCardInfoBuilder postId(String postId) {
            this.postId = postId;
            return this;
        }

        public DiscoveryCardInfoBuilder order(String order) {
            this.order = order;
            return this;
        }

        public DiscoveryCardInfoBuilder cardClickPosition(int cardClickPosition) {
            this.cardClickPosition = cardClickPosition;
            return this;
        }

        public DiscoveryCardInfoBuilder eventDesc(String eventDesc) {
            this.eventDesc = eventDesc;
            return this;
        }

        public DiscoveryCardInfoBuilder actionDesc(String actionDesc) {
            this.actionDesc = actionDesc;
            return this;
        }

        public DiscoveryCardInfoBuilder iconColor(String iconColor) {
            this.iconColor = iconColor;
            return this;
        }

        public DiscoveryCardInfoBuilder iconColorDark(String iconColorDark) {
            this.iconColorDark = iconColorDark;
            return this;
        }

        /**
         * Marks the field as supplied even for null. selectedButtonVisible(null) therefore gives a
         * card whose visible field is null, and whose setSelectedButtonVisible throws.
         */
        public DiscoveryCardInfoBuilder selectedButtonVisible(ObservableField<Boolean> selectedButtonVisible) {
            this.selectedButtonVisible = selectedButtonVisible;
            this.selectedButtonVisibleSet = true;
            return this;
        }

        /**
         * Marks the checked field as supplied. The object passed here is handed to every card this
         * builder builds afterwards.
         */
        public DiscoveryCardInfoBuilder selectedButtonChecked(ObservableField<Boolean> selectedButtonChecked) {
            this.selectedButtonChecked = selectedButtonChecked;
            this.selectedButtonCheckedSet = true;
            return this;
        }

        /**
         * Resolves each selection field on its own. For example, supplying only
         * selectedButtonChecked gives selectedButtonVisible a new default of its own. Each call
         * builds a new card, but the builder's list and observable fields are handed to every card
         * built from it.
         */
        public DiscoveryCardInfo build() {
            // Trace with no call to selectedButtonVisible(): the flag is false, so a new field
            // holding false is made. After selectedButtonVisible(x) the flag is true and x is
            // used, even when x is null.
            ObservableField<Boolean> selectedButtonVisible = this.selectedButtonVisibleSet
                    ? this.selectedButtonVisible : DiscoveryCardInfo.defaultSelectedButtonVisible();
            ObservableField<Boolean> selectedButtonChecked = this.selectedButtonCheckedSet
                    ? this.selectedButtonChecked : DiscoveryCardInfo.defaultSelectedButtonChecked();
            // Arguments are passed by position. Several adjacent String and long parameters share
            // a type, so swapping two of them still compiles and silently mixes up the fields.
            return new DiscoveryCardInfo(viewType, templateId, scenarioCardId, topCardFlag,
                    tabId, background, backgroundUp, backgroundDown, logoBackground, title,
                    subTitle, logo, logoDark, likes, usages, authorAvatar, authorName,
                    description, version, tag, showDivider, liked, detail, recommendUrlList,
                    backgroundLoadTag, authorAvatarLoadTag, category, postOwnerUid, postId, order,
                    cardClickPosition, eventDesc, actionDesc, iconColor, iconColorDark,
                    selectedButtonVisible, selectedButtonChecked);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints the builder's raw fields. A selection field never supplied shows as null
            // here, because its default is made only in build(), and the two set flags are not
            // printed.
            sb.append("DiscoveryCardInfo.DiscoveryCardInfoBuilder(").append("viewType=")
                    .append(this.viewType).append(", templateId=").append(this.templateId)
                    .append(", scenarioCardId=").append(this.scenarioCardId)
                    .append(", topCardFlag=").append(this.topCardFlag).append(", tabId=")
                    .append(this.tabId).append(", background=").append(this.background)
                    .append(", backgroundUp=").append(this.backgroundUp)
                    .append(", backgroundDown=").append(this.backgroundDown)
                    .append(", logoBackground=").append(this.logoBackground).append(", title=")
                    .append(this.title).append(", subTitle=").append(this.subTitle)
                    .append(", logo=").append(this.logo).append(", logoDark=").append(this.logoDark)
                    .append(", likes=").append(this.likes).append(", usages=").append(this.usages)
                    .append(", authorAvatar=").append(this.authorAvatar).append(", authorName=")
                    .append(this.authorName).append(", description=").append(this.description)
                    .append(", version=").append(this.version).append(", tag=").append(this.tag)
                    .append(", showDivider=").append(this.showDivider).append(", liked=")
                    .append(this.liked).append(", detail=").append(this.detail)
                    .append(", recommendUrlList=").append(this.recommendUrlList)
                    .append(", backgroundLoadTag=").append(this.backgroundLoadTag)
                    .append(", authorAvatarLoadTag=").append(this.authorAvatarLoadTag)
                    .append(", category=").append(this.category).append(", postOwnerUid=")
                    .append(this.postOwnerUid).append(", postId=").append(this.postId)
                    .append(", order=").append(this.order).append(", cardClickPosition=")
                    .append(this.cardClickPosition).append(", eventDesc=").append(this.eventDesc)
                    .append(", actionDesc=").append(this.actionDesc).append(", iconColor=")
                    .append(this.iconColor).append(", iconColorDark=").append(this.iconColorDark)
                    .append(", selectedButtonVisible$value=").append(this.selectedButtonVisible)
                    .append(", selectedButtonChecked$value=").append(this.selectedButtonChecked)
                    .append(")");
            // Returns a fresh string on each call and changes no builder state.
            return sb.toString();
        }
    }
}
