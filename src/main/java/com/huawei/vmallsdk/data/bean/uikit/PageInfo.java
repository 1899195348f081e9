/*
 * Holds the layout and paging state of one page: cards, floors, categories, sub-tabs, fixed and
 * moving buoys, header and footer text, load-more settings and paging counters. Most members only
 * store a value, and the add methods create their list on first use. getTitle builds a
 * CommonTitleViewData from headStyles on its first call and caches it. It fills the right-hand
 * icon slots in a fixed order (message, cart, home, mine, search), and each shown icon takes the
 * next free slot. isUserContentCenter parses the separate headerStyle JSON text instead of reading
 * headStyles.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import cafebabe.AppLog;
import cafebabe.BaseUtils2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PageInfo {
    /**
     * The five KEY_ strings are the values getTitle and getTitleProcess write into the title's
     * right-hand icon slots.
     */
    private static final String KEY_CART = "CART";

    private static final String KEY_HOME = "HOME";

    private static final String KEY_MESSAGE = "MESSAGE";

    private static final String KEY_MINE = "MINE";

    private static final String KEY_SEARCH = "SEARCH";

    private static final String TAG = "PageInfo";

    private AddViewStyle addViewStyle;

    private List<CardInfo> cards;

    private List<CategoryInfo> categoryList;

    private int code;

    /**
     * Paging starts at index 1 with 20 items per page until a caller sets other values.
     */
    private int currentPageIndex = 1;

    /**
     * The JSONArray form of the data source; sDatasource holds a String form, and this class never
     * converts one into the other.
     */
    private JSONArray dataSource;

    private List<AddBuoyViewStyle> fixedBuoysData;

    private List<FloorInfo> floorInfos;

    private String footer;

    /**
     * Parsed header settings used by getTitle; the headerStyle string below is read by
     * isUserContentCenter, and nothing here keeps the two in sync.
     */
    private HeaderStyle headStyles;

    private String header;

    private String headerStyle;

    private boolean isMock;

    private boolean loadComplete;

    private boolean loadMore;

    private CardInfo loadMoreCard;

    private String loadMoreComponentType;

    private String loadMoreDataType;

    private String loadMoreDtaId;

    private List<AddBuoyViewStyle> moveBuoysData;

    private JsonObject pageData;

    private int pageId;

    private int pageSize = 20;

    private int pageType;

    /**
     * Only a count is kept, taken from the array passed to setPreMergeCount.
     */
    private int preMergeCount;

    private String recommendInfo;

    private String relatedPageType;

    /**
     * -1 is the value until setSortType is called.
     */
    private int sortType = -1;

    private String sDatasource;

    /**
     * Exposed through setSubPages and getSubPages rather than accessors named after the field.
     */
    private List<CommonSubTabMemberData> tabInfos;

    /**
     * Built lazily by getTitle when still null; once set, later changes to headStyles do not
     * rebuild it.
     */
    private CommonTitleViewData title;

    /**
     * Creates the list on the first add, so getCards returns null until a card is added or
     * setCards is called.
     */
    public void addCards(CardInfo cardInfo) {
        if (this.cards == null) {
            this.cards = new ArrayList<>();
        }
        this.cards.add(cardInfo);
    }

    public void addFixedBuoysData(AddBuoyViewStyle addBuoyViewStyle) {
        if (this.fixedBuoysData == null) {
            this.fixedBuoysData = new ArrayList<>();
        }
        this.fixedBuoysData.add(addBuoyViewStyle);
    }

    public void addMoveBuoysData(AddBuoyViewStyle addBuoyViewStyle) {
        if (this.moveBuoysData == null) {
            this.moveBuoysData = new ArrayList<>();
        }
        this.moveBuoysData.add(addBuoyViewStyle);
    }

    public void setAddViewStyle(AddViewStyle addViewStyle) {
        this.addViewStyle = addViewStyle;
    }

    public AddViewStyle getAddViewStyle() {
        return this.addViewStyle;
    }

    public List<CardInfo> getCards() {
        return this.cards;
    }

    /**
     * Replaces the list reference, and later addCards calls append to the list object that was
     * passed in.
     */
    public void setCards(List<CardInfo> cards) {
        this.cards = cards;
    }

    public void setCategoryList(List<CategoryInfo> categoryList) {
        this.categoryList = categoryList;
    }

    public List<CategoryInfo> getCategoryList() {
        return this.categoryList;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCurrentPageIndex() {
        return this.currentPageIndex;
    }

    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    public void setDataSource(JSONArray dataSource) {
        this.dataSource = dataSource;
    }

    public JSONArray getDataSource() {
        return this.dataSource;
    }

    public List<AddBuoyViewStyle> getFixedBuoysData() {
        return this.fixedBuoysData;
    }

    public void setFixedBuoysData(List<AddBuoyViewStyle> fixedBuoysData) {
        this.fixedBuoysData = fixedBuoysData;
    }

    public void setFloorInfos(List<FloorInfo> floorInfos) {
        this.floorInfos = floorInfos;
    }

    public List<FloorInfo> getFloorInfos() {
        return this.floorInfos;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getFooter() {
        return this.footer;
    }

    public void setHeadStyles(HeaderStyle headStyles) {
        this.headStyles = headStyles;
    }

    public HeaderStyle getHeadStyles() {
        return this.headStyles;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return this.header;
    }

    public void setHeaderStyle(String headerStyle) {
        this.headerStyle = headerStyle;
    }

    public String getHeaderStyle() {
        return this.headerStyle;
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
    }

    public boolean isLoadComplete() {
        return this.loadComplete;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isLoadMore() {
        return this.loadMore;
    }

    public CardInfo getLoadMoreCard() {
        return this.loadMoreCard;
    }

    public void setLoadMoreCard(CardInfo loadMoreCard) {
        this.loadMoreCard = loadMoreCard;
    }

    public void setLoadMoreComponentType(String loadMoreComponentType) {
        this.loadMoreComponentType = loadMoreComponentType;
    }

    public String getLoadMoreComponentType() {
        return this.loadMoreComponentType;
    }

    public void setLoadMoreDataType(String loadMoreDataType) {
        this.loadMoreDataType = loadMoreDataType;
    }

    public String getLoadMoreDataType() {
        return this.loadMoreDataType;
    }

    public void setLoadMoreDtaId(String loadMoreDtaId) {
        this.loadMoreDtaId = loadMoreDtaId;
    }

    public String getLoadMoreDtaId() {
        return this.loadMoreDtaId;
    }

    public List<AddBuoyViewStyle> getMoveBuoysData() {
        return this.moveBuoysData;
    }

    public void setMoveBuoysData(List<AddBuoyViewStyle> moveBuoysData) {
        this.moveBuoysData = moveBuoysData;
    }

    public void setMock(boolean isMock) {
        this.isMock = isMock;
    }

    public boolean isMock() {
        return this.isMock;
    }

    public void setPageData(JsonObject pageData) {
        this.pageData = pageData;
    }

    public JsonObject getPageData() {
        return this.pageData;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageId() {
        return this.pageId;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getPageType() {
        return this.pageType;
    }

    /**
     * Stores only the array's length, so a three-element array gives 3. A null array leaves the
     * previous value, which starts at 0.
     */
    public void setPreMergeCount(JSONArray array) {
        if (array != null) {
            this.preMergeCount = array.length();
        }
    }

    public int getPreMergeCount() {
        return this.preMergeCount;
    }

    public void setRecommendInfo(String recommendInfo) {
        this.recommendInfo = recommendInfo;
    }

    public String getRecommendInfo() {
        return this.recommendInfo;
    }

    public void setRelatedPageType(String relatedPageType) {
        this.relatedPageType = relatedPageType;
    }

    public String getRelatedPageType() {
        return this.relatedPageType;
    }

    public int getSortType() {
        return this.sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSubPages(List<CommonSubTabMemberData> tabInfos) {
        this.tabInfos = tabInfos;
    }

    public List<CommonSubTabMemberData> getSubPages() {
        return this.tabInfos;
    }

    public void setTitle(CommonTitleViewData title) {
        this.title = title;
    }

    /**
     * Returns the cached title if one exists. Otherwise it builds one from headStyles, and it
     * returns null when headStyles is also null. Example: message off, cart on, home on, mine on,
     * search off puts cart in slot 1, home in slot 2 and mine in slot 3.
     */
    public CommonTitleViewData getTitle() {
        if (this.title == null) {
            HeaderStyle style = this.headStyles;
            if (style != null) {
                this.title = new CommonTitleViewData();
                this.title.setText(this.headStyles.getHeadText());
                this.title.setKeyTextTitle(this.headStyles.getHeadTitle());
                this.title.setType(style.getHeadStyle());
                this.title.setKeyLayoutType(style.getHeadStyle());
                // i counts the right-hand slots used so far, and the next shown icon goes into
                // slot i + 1.
                int i = 0;
                if (style.isMessageShow()) {
                    this.title.setKeyImageViewRightFirst(KEY_MESSAGE);
                    // Message is checked first, so when shown it always takes slot 1.
                    i = 0 + 1;
                }
                // At most message comes before cart, so cart lands in slot 1 or 2.
                if (style.isCartShow()) {
                    i++;
                    if (i == 1) {
                        this.title.setKeyImageViewRightFirst(KEY_CART);
                    } else if (i == 2) {
                        this.title.setKeyImageViewRightSecond(KEY_CART);
                    } else {
                        AppLog.info(TAG, "enter last branch");
                    }
                }
                // Home follows message and cart, so it can land in slots 1 to 3.
                if (style.isHomeShow()) {
                    i++;
                    if (i == 1) {
                        this.title.setKeyImageViewRightFirst(KEY_HOME);
                    } else if (i == 2) {
                        this.title.setKeyImageViewRightSecond(KEY_HOME);
                    } else if (i == 3) {
                        this.title.setKeyImageViewRightThird(KEY_HOME);
                    } else {
                        AppLog.info(TAG, "enter last branch");
                    }
                }
                // Mine and search continue numbering from the slots already used.
                getTitleProcess(i);
                // The visibility flags are copied as well, so the view gets each icon's on/off
                // state apart from its slot position.
                this.title.setMineShow(style.isUserContentCenter());
                this.title.setMessageShow(style.isMessageShow());
                this.title.setCartShow(style.isCartShow());
                this.title.setHomeShow(style.isHomeShow());
                this.title.setSearchShow(style.isSearchShow());
            }
        }
        return this.title;
    }

    /**
     * Continues slot numbering from usedSlots for mine and then search. With all five icons shown, usedSlots is 3
     * on entry, so mine gets slot 4 and search gets slot 5. Relies on headStyles and title being
     * non-null, which getTitle guarantees before calling.
     */
    private void getTitleProcess(int usedSlots) {
        // slot is the 1-based position of the next right-hand icon
        int slot = usedSlots;
        // Mine follows up to three earlier icons, so it can reach slot 4 at most.
        if (this.headStyles.isUserContentCenter()) {
            slot++;
            if (slot == 1) {
                this.title.setKeyImageViewRightFirst(KEY_MINE);
            } else if (slot == 2) {
                this.title.setKeyImageViewRightSecond(KEY_MINE);
            } else if (slot == 3) {
                this.title.setKeyImageViewRightThird(KEY_MINE);
            } else if (slot == 4) {
                this.title.setKeyImageViewRightForth(KEY_MINE);
            } else {
                AppLog.info(TAG, "enter last branch");
            }
        }
        // Search is last and can reach slot 5 when all four earlier icons are shown.
        if (this.headStyles.isSearchShow()) {
            slot++;
            if (slot == 1) {
                this.title.setKeyImageViewRightFirst(KEY_SEARCH);
            } else if (slot == 2) {
                this.title.setKeyImageViewRightSecond(KEY_SEARCH);
            } else if (slot == 3) {
                this.title.setKeyImageViewRightThird(KEY_SEARCH);
            } else if (slot == 4) {
                this.title.setKeyImageViewRightForth(KEY_SEARCH);
            } else if (slot == 5) {
                this.title.setKeyImageViewRightFifth(KEY_SEARCH);
            } else {
                AppLog.info(TAG, "enter last branch");
            }
        }
    }

    /**
     * Parses headerStyle with a fresh Gson on every call rather than reading headStyles. A null or
     * empty string returns false, and malformed JSON is logged and also returns false.
     */
    public boolean isUserContentCenter() {
        if (BaseUtils2.isStringEmpty(this.headerStyle)) {
            return false;
        }
        try {
            return new Gson().fromJson(this.headerStyle, HeaderStyle.class).isUserContentCenter();
        } catch (JsonSyntaxException e) {
            AppLog.error(TAG, "exception e:" + e);
            return false;
        }
    }

    /**
     * String counterpart of the JSONArray dataSource; the accessor names keep the lowercase s
     * before Datasource.
     */
    public String getsDatasource() {
        return this.sDatasource;
    }

    public void setsDatasource(String sDatasource) {
        this.sDatasource = sDatasource;
    }
}
