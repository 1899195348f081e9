/*
 * Static helpers that shape page layout data before rendering. They fill margin, padding and gap
 * values, either as int arrays or as Gson style objects on LayoutInfo and FloorInfo, compute
 * per-cell widths and restructure floors. Horizontal margins come from marginLeft and marginRight,
 * which stay 0 until initMarginSizes runs, so it must be called before any fill method that reads
 * them. Widths are worked out in dp from the registered ContentWidthProvider or the screen width,
 * then converted to px before being written into each cell. Floor headers and footers become
 * one-column top and bottom child floors, and OnePlusN floors may be trimmed or split into a
 * two-column bottom child.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.Size;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.uikit.phone.hwresources.R;
import com.huawei.vmallsdk.data.bean.uikit.BaseUIData;
import com.huawei.vmallsdk.data.bean.uikit.CardAttr;
import com.huawei.vmallsdk.data.bean.uikit.CardInfo;
import com.huawei.vmallsdk.data.bean.uikit.CategoryFooterData;
import com.huawei.vmallsdk.data.bean.uikit.CategoryHeaderData;
import com.huawei.vmallsdk.data.bean.uikit.FloorFooter;
import com.huawei.vmallsdk.data.bean.uikit.FloorHeader;
import com.huawei.vmallsdk.data.bean.uikit.FloorInfo;
import com.huawei.vmallsdk.data.bean.uikit.LayoutInfo;
import com.huawei.vmallsdk.data.bean.uikit.PageInfo;
import com.huawei.vmallsdk.framework.CommonApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LayoutUtils2 {
    /**
     * Shared by all callers. While it is null, or when its width converts to 0 dp or less,
     * getContentWidth uses the screen width instead.
     */
    public static ContentWidthProvider contentWidthProvider;

    /**
     * Both margins are in dp and stay 0 until initMarginSizes sets them.
     */
    public static int marginLeft;
    public static int marginRight;

    /**
     * Reads one theme dimension in px, truncates it to int and converts it to dp; left and right
     * get the same value.
     */
    public static void initMarginSizes(Context context) {
        marginLeft = BucketUtils.pxToDp(context, (int) context.getResources().getDimension(R.dimen.emui_dimens_text_margin_tertiary));
        marginRight = BucketUtils.pxToDp(context, (int) context.getResources().getDimension(R.dimen.emui_dimens_text_margin_tertiary));
    }

    public static void setContentWidthImp(ContentWidthProvider contentWidthImp) {
        contentWidthProvider = contentWidthImp;
    }

    public static ContentWidthProvider getContentWidthImp() {
        return contentWidthProvider;
    }

    /**
     * Writes itemWidth into each cell object under "cellWidth". An entry that is not a JSON object
     * is logged and skipped, and the rest are still updated. Null or empty arrays are ignored.
     */
    public static void updateCellWidth(JSONArray cells, int itemWidth) {
        if (cells == null || cells.length() == 0) {
            return;
        }
        for (int i = 0; i < cells.length(); i++) {
            try {
                JSONObject jsonObject = cells.getJSONObject(i);
                if (jsonObject != null) {
                    jsonObject.put("cellWidth", itemWidth);
                }
            } catch (JSONException exception) {
                AppLog.error("LayoutUtils", "updateCellWidth error");
            }
        }
    }

    public static void setVGap(LayoutInfo layoutInfo, int vGap) {
        if (layoutInfo == null) {
            return;
        }
        JsonObject layoutStyle = layoutInfo.getStyle();
        // The style is written back with setStyle because a fresh object is created when the
        // layout has none.
        if (layoutStyle == null) {
            layoutStyle = new JsonObject();
        }
        layoutStyle.addProperty("vGap", vGap);
        layoutInfo.setStyle(layoutStyle);
    }

    /**
     * Divides the screen level by 4 and never returns less than 1: level 8 gives 2 columns, level
     * 12 gives 3 and anything below 4 gives 1. The context is only checked for null.
     */
    public static int getColumnCount(Context context) {
        if (context == null) {
            return 1;
        }
        int columns = BucketUtils.getScreenLevel() / 4;
        if (columns <= 0) {
            return 1;
        }
        return columns;
    }

    /**
     * Adds a default margin only when the style has none, so an explicit margin is kept.
     * ScrollLayout and BannerLayout (any case) get [8, 0, 16, 0]; other layouts get [8,
     * marginRight, 16, marginLeft].
     */
    public static void fillDefaultLayoutMargin(LayoutInfo layoutInfo) {
        if (layoutInfo == null) {
            return;
        }
        JsonObject layoutStyle = layoutInfo.getStyle();
        if (layoutStyle == null) {
            layoutStyle = new JsonObject();
        }
        if (layoutStyle.has("margin")) {
            return;
        }
        int[] margin = new int[4];
        fillTrailingMargins(margin,
                "ScrollLayout".equalsIgnoreCase(layoutInfo.getLayoutType()) || "BannerLayout".equalsIgnoreCase(layoutInfo.getLayoutType()));

        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < margin.length; i++) {
            jsonArray.add(margin[i]);
        }
        layoutStyle.add("margin", jsonArray);
        layoutInfo.setStyle(layoutStyle);
    }

    /**
     * Cell width = (content width − hGap × (columns − 1) − left and right margin − left and right
     * padding) / columns, in dp with integer division, then converted to px and stored in every
     * item. For a 360 dp width, 2 columns, hGap 8 and margin [8, 16, 8, 16]: (360 − 8 − 32) / 2 =
     * 160 dp. A missing margin, padding or hGap counts as 0, and columns must be at least 1 or the
     * division throws.
     */
    public static int computeCellWidth(Context context, int columns, JSONObject gridStyle, JSONArray items) {
        if (context == null || gridStyle == null) {
            return 0;
        }

        int contentWidth = getContentWidth();
        int decorationWidth = 0;
        JSONArray margin = gridStyle.optJSONArray("margin");
        JSONArray padding = gridStyle.optJSONArray("padding");
        int horizontalGap = gridStyle.optInt("hGap");
        int divideShift = (contentWidth - (horizontalGap * (columns - 1)));
        if (margin != null) {
            // Entries 1 and 3 are the horizontal sides; the top and bottom entries (0 and 2) do
            // not affect the width.
            decorationWidth = margin.optInt(1) + margin.optInt(3);
        }
        if (padding != null) {
            decorationWidth = decorationWidth + padding.optInt(1) + padding.optInt(3);
        }
        divideShift = divideShift - decorationWidth;
        int optCellWidth = (divideShift / columns);
        int itemWidth = BucketUtils.dpToPx(context.getApplicationContext(), optCellWidth);
        LayoutUtils2.updateCellWidth(items, itemWidth);
        return itemWidth;
    }

    public static int getContentWidth() {
        int width = 0;
        if (contentWidthProvider != null) {
            // The provider reports px, and converting here keeps the result in dp like the rest of
            // the width math.
            width = BucketUtils.pxToDp(CommonApplication.getApplication(),
                    contentWidthProvider.getContentWidth());
        }
        // Fall back to the screen width when no usable content width is provided
        if (width <= 0) {
            width = BucketUtils.pxToDp(CommonApplication.getApplication(),
                    getScreenWidth(CommonApplication.getApplication()));
        }
        return width;
    }

    /**
     * Returns px, unlike getContentWidth, which returns dp.
     */
    public static int getScreenWidth(Context context) {
        int width = BucketUtils.getScreenWidthPx(context);
        return width;
    }

    public static void setContentViewVGap(LayoutInfo layoutInfo, String cardViewType) {
        // Only a "contentView" card type (any case) gets the fixed vertical gap of 16; other types
        // leave the style untouched.
        if (layoutInfo != null && cardViewType != null && "contentView".equalsIgnoreCase(cardViewType)) {
            JsonObject layoutStyle = layoutInfo.getStyle();
            if (layoutStyle == null) {
                layoutStyle = new JsonObject();
            }
            layoutStyle.addProperty("vGap", 16);
            layoutInfo.setStyle(layoutStyle);
        }
    }

    /**
     * Applies only to the exact, case-sensitive "gridIconView" type.
     */
    public static void updateGridTypeLayoutInfo(LayoutInfo layoutInfo, String cardViewType, CardInfo cardInfo) {
        if (layoutInfo == null || cardViewType == null || cardInfo == null) {
            return;
        }
        CardAttr attribute = cardInfo.getAttribute();
        if (attribute == null) {
            return;
        }
        int iconSize = attribute.getIconSize();
        if ("gridIconView".equals(cardViewType)) {
            JsonObject layoutStyle = layoutInfo.getStyle();
            if (layoutStyle == null) {
                layoutStyle = new JsonObject();
            }
            int i;
            // Maps icon size 1 to 2, size 0 to 1 and any other size to 0, stored as typeGridImg.
            if (iconSize == 1) {
                i = 2;
            } else if (iconSize != 0) {
                AppLog.info("LayoutUtils", "updateGridTypeLayoutInfo else");
                i = 0;
            } else {
                i = 1;
            }
            layoutStyle.addProperty("typeGridImg", i);
            // A null data source type simply does not match.
            if ("icon_recommend".equals(cardInfo.getDataSourceType())) {
                JsonArray jsonArray = new JsonArray();
                jsonArray.add(0);
                jsonArray.add(16);
                jsonArray.add(0);
                jsonArray.add(16);
                // Replaces any margin already in the style.
                layoutStyle.add("margin", jsonArray);
            }
            layoutInfo.setStyle(layoutStyle);
        }
    }

    /**
     * Topic recommendations get margin [0, 16, 0, 16], and StaggeredContentView cards holding
     * content or video recommendations get [8, 16, 0, 16]. Everything else is left unchanged.
     * Comparisons are case-sensitive, and an existing margin is overwritten.
     */
    public static void updateRecommendMargin(LayoutInfo layoutInfo, CardInfo cardInfo, String cardViewType) {
        if (cardInfo == null || cardViewType == null || cardInfo.getCardType() == null || cardInfo.getDataSourceType() == null) {
            return;
        }
        boolean isTopicRecommend = cardInfo.getDataSourceType().equals("topic_recommend");
        boolean isStaggeredContentView = cardViewType.equals("StaggeredContentView") && (cardInfo.getDataSourceType().equals("content_recommend") || cardInfo.getDataSourceType().equals("video_recommend"));
        if (isTopicRecommend || isStaggeredContentView) {
            JsonObject layoutStyle = layoutInfo.getStyle();
            if (layoutStyle == null) {
                layoutStyle = new JsonObject();
            }
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(isStaggeredContentView ? 8 : 0);
            jsonArray.add(16);
            jsonArray.add(0);
            jsonArray.add(16);
            layoutStyle.add("margin", jsonArray);
            layoutInfo.setStyle(layoutStyle);
        }
    }

    public static void convertHeaderFooterIfNeeded(FloorInfo dataInfo, PageInfo pageInfo, String cardType) {
        if (dataInfo == null || pageInfo == null || cardType == null) {
            return;
        }
        // Only StaggeredLayout or OnePlusNLayout floors, or a gridIconView card, have their header
        // and footer converted; all three checks ignore case.
        if (!"StaggeredLayout".equalsIgnoreCase(dataInfo.getType()) && !"OnePlusNLayout".equalsIgnoreCase(dataInfo.getType())
                && !"gridIconView".equalsIgnoreCase(cardType)) {
            return;
        }
        convertHeaderFooter(dataInfo, pageInfo);
    }

    /**
     * Moves the header into a top child and the footer into a bottom child, each a OneColumnLayout
     * floor with one item, then clears both, so a second call returns at the null check. The
     * header margin is [8, marginRight, 0, marginLeft] and the footer margin is [0, marginRight,
     * 8, marginLeft], leaving no vertical gap on the side that faces the floor.
     */
    public static void convertHeaderFooter(FloorInfo dataInfo, PageInfo pageInfo) {
        if (dataInfo == null || pageInfo == null) {
            return;
        }
        FloorHeader header = dataInfo.getHeader();
        FloorFooter footer = dataInfo.getFooter();
        if (header == null && footer == null) {
            return;
        }
        int[] margin = new int[4];
        fillDefaultMargins(margin);
        if (header != null) {
            createTopChild(dataInfo, pageInfo, header, margin);
        }
        if (footer != null) {
            FloorInfo bottomChild = new FloorInfo();
            CategoryFooterData footerData = new CategoryFooterData();
            footerData.setType("CategoryFooterView");
            footerData.setMoreTitle(footer.getMoreTitle());
            footerData.setLoadMoreMethodFlag(footer.getLoadMoreMethodFlag());
            footerData.setLoadMorePageNo(footer.getLoadMorePageNo());
            footerData.setLoadMoreRoute(footer.getLoadMoreRoute());
            footerData.setCardId(footer.getCardId());
            footerData.setCardComId(footer.getCardId());
            footerData.setCardType(footer.getCardType());
            footerData.setRelatedPageType(pageInfo.getRelatedPageType());
            footerData.setRelatedPageId(pageInfo.getPageId());
            footerData.setLayoutType(footer.getLayoutType());
            footerData.setCardLocation(footer.getCardLocation());
            ArrayList<BaseUIData> footerItems = new ArrayList<BaseUIData>();
            footerItems.add(footerData);
            bottomChild.setItems(footerItems);
            bottomChild.setCardId(footer.getCardId());
            bottomChild.setType("OneColumnLayout");
            JsonObject footerStyle = new JsonObject();
            JsonArray footerMargin = new JsonArray();
            footerMargin.add(0);
            footerMargin.add(margin[1]);
            footerMargin.add(margin[2]);
            footerMargin.add(margin[3]);
            footerStyle.add("margin", footerMargin);
            bottomChild.setStyle(footerStyle);
            // Overwrites any bottom child. splitOnePlusNLayout also sets one, so whichever runs
            // later wins.
            dataInfo.setBottomChild(bottomChild);
        }
        dataInfo.setHeader(null);
        dataInfo.setFooter(null);
    }

    /**
     * header must not be null and margin needs four entries. Entries 0, 1 and 3 are used, and the
     * bottom is set to 0.
     */
    public static void createTopChild(FloorInfo dataInfo, PageInfo pageInfo, FloorHeader header, int[] margin) {
        FloorInfo parent = new FloorInfo();
        CategoryHeaderData headerData = new CategoryHeaderData();
        headerData.setTitleShow(header.isTitleShow());
        headerData.setShowSetting(header.getShowSetting());
        headerData.setType("CategoryHeaderView");
        headerData.setTitle(header.getTitle());
        headerData.setTitleLocation(header.getTitleLocation());
        headerData.setCardTitleSub(header.getCardTitleSub());
        headerData.setSubTitleShow(header.isSubTitleShow());
        headerData.setImgNormal(header.getImgNormal());
        headerData.setImgDarkMode(header.getImgDarkMode());
        headerData.setMoreTitle(header.getMoreTitle());
        headerData.setLoadMoreRoute(header.getLoadMoreRoute());
        headerData.setCardId(header.getCardId());
        headerData.setCardComId(header.getCardId());
        headerData.setCardType(header.getCardType());
        headerData.setRelatedPageType(pageInfo.getRelatedPageType());
        headerData.setRelatedPageId(pageInfo.getPageId());
        ArrayList<BaseUIData> headerItems = new ArrayList<BaseUIData>();
        headerItems.add(headerData);
        parent.setItems(headerItems);
        parent.setCardId(header.getCardId());
        parent.setType("OneColumnLayout");
        JsonObject topChildStyle = new JsonObject();
        JsonArray headerMargin = new JsonArray();
        headerMargin.add(margin[0]);
        headerMargin.add(margin[1]);
        headerMargin.add(0);
        headerMargin.add(margin[3]);
        topChildStyle.add("margin", headerMargin);
        parent.setStyle(topChildStyle);
        dataInfo.setTopChild(parent);
    }

    /**
     * Card style 12 leaves the floor as it is, and style 8 keeps at most the first 5 items; any
     * other style splits the list.
     */
    public static void splitOnePlusNLayout(int cardStyle, PageInfo pageInfo, FloorInfo dataInfo) {
        if (dataInfo == null || pageInfo == null) {
            return;
        }
        if (!"OnePlusNLayout".equalsIgnoreCase(dataInfo.getType())) {
            return;
        }

        if (cardStyle == 12) {
            return;
        }
        if (cardStyle == 8) {
            List<BaseUIData> items = dataInfo.getItems();
            if (items != null && items.size() > 5) {
                dataInfo.setItems(items.subList(0, 5));
            }
            return;
        }

        // Items 3..6 move into a two-column bottom child, the first three stay
        List<BaseUIData> items = dataInfo.getItems();
        if (items != null && items.size() > 3) {
            // Example with 10 items: items 0–2 stay, 3–6 form the bottom child and 7–9 are
            // dropped. With 5 items, items 3–4 move down.
            int end = items.size() > 7 ? 7 : items.size();
            List<BaseUIData> subItems = items.subList(3, end);
            FloorInfo floorInfo = new FloorInfo();
            floorInfo.setHeader(null);
            floorInfo.setFooter(null);
            floorInfo.setType("TwoColumnLayout");
            floorInfo.setDataId(dataInfo.getDataId());
            floorInfo.setItems(subItems);
            floorInfo.setBottomChild(null);
            floorInfo.setTopChild(null);
            int[] margin = new int[4];
            fillDefaultMargins(margin);
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(0);
            jsonArray.add(margin[1]);
            jsonArray.add(margin[2]);
            jsonArray.add(margin[3]);
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("margin", jsonArray);
            floorInfo.setStyle(jsonObject);
            dataInfo.setBottomChild(floorInfo);
            // Both lists are subList views of the original list, so that list must not be
            // structurally changed afterwards.
            dataInfo.setItems(items.subList(0, 3));
        }
    }

    public static int getDefaultWidth() {
        return 16;
    }

    // Splits 100 percent evenly; the last column takes the rounding remainder
    public static void distributeWeights(int columnCount, float[] weights) {
        // With 3 columns, the first two get 100/3 ≈ 33.33 each and the last gets 100 minus their
        // sum. columnCount must be at least 1, and weights must hold at least that many entries.
        float equalSegment = 100.0f / (float) columnCount;
        for (int i = 0; i < columnCount - 1; i++) {
            weights[i] = equalSegment;
        }
        weights[columnCount - 1] = 100.0f - (equalSegment * (float) (columnCount - 1));
    }

    /**
     * Fills [8, marginRight, 8, marginLeft]; the horizontal entries are 0 until initMarginSizes
     * has run.
     */
    public static void fillDefaultMargins(@Size(4) int[] margins) {
        margins[0] = 8;
        margins[1] = marginRight;
        margins[2] = 8;
        margins[3] = marginLeft;
    }

    /**
     * The default gaps (horizontal, vertical) of a layout that does not fit its width: the
     * spacing of fillSpacing without auto-fit.
     */
    public static void setVerticalPaddingDefault(int[] padding) {
        fillSpacing(padding, false);
    }

    /**
     * Only entries 0 and 1 are written: [24, 8] with autoFit, otherwise [0, 8].
     */
    public static void fillSpacing(int[] padding, boolean autoFit) {
        if (autoFit) {
            padding[0] = 24;
            padding[1] = 8;
        } else {
            padding[0] = 0;
            padding[1] = 8;
        }
    }

    /**
     * Here autoFit removes the horizontal margins: true gives [8, 0, 16, 0] and false gives [8,
     * marginRight, 16, marginLeft].
     */
    public static void fillTrailingMargins(@Size(4) int[] margins, boolean autoFit) {
        margins[0] = 8;
        margins[1] = autoFit ? 0 : marginRight;
        margins[2] = 16;
        margins[3] = !autoFit ? marginLeft : 0;
    }

    /**
     * All four sides become 8 with useFixedWidth, otherwise 0.
     */
    public static void setContentMargins(@Size(4) int[] margins, boolean useFixedWidth) {
        margins[0] = 0;
        margins[1] = 0;
        margins[2] = 0;
        margins[3] = 0;
        if (useFixedWidth) {
            margins[0] = 8;
            margins[1] = 8;
            margins[2] = 8;
            margins[3] = 8;
        }
    }

    /**
     * Unlike fillTrailingMargins, autoFit here adds the side values: [8, marginRight, 0,
     * marginLeft] when true and [8, 0, 0, 0] when false.
     */
    public static void setEmptyPadding(@Size(4) int[] padding, boolean autoFit) {
        padding[0] = 8;
        padding[1] = autoFit ? marginRight : 0;
        padding[2] = 0;
        padding[3] = autoFit ? marginLeft : 0;
    }

    /**
     * Like setEmptyPadding, but with the 8 at the bottom: [0, marginRight, 8, marginLeft] or [0,
     * 0, 8, 0].
     */
    public static void setMinimalPadding(@Size(4) int[] padding, boolean autoFit) {
        padding[0] = 0;
        padding[1] = autoFit ? marginRight : 0;
        padding[2] = 8;
        padding[3] = autoFit ? marginLeft : 0;
    }

    /**
     * Only column 1 gets special margins. With autoFit it has no right margin and a left margin of
     * half a column's share: a width of 360 over 3 columns gives 120 / 2 = 60. Without autoFit and
     * with more than 4 columns, both sides get that half share, so 360 over 6 columns gives 30.
     * All other cases use fillDefaultMargins.
     */
    public static void fillConditionalMargins(int[] margins, int currentColumn, int columnCount, boolean autoFit, int availableWidth) {
        if (autoFit) {
            if (currentColumn == 1) {
                margins[0] = 8;
                margins[1] = 0;
                margins[2] = 8;
                margins[3] = ((availableWidth / columnCount) / 2);
                return;
            }
            fillDefaultMargins(margins);
            return;
        }
        if (columnCount > 4) {
            if (currentColumn == 1) {
                margins[0] = 8;
                margins[1] = ((availableWidth / columnCount) / 2);
                margins[2] = 8;
                margins[3] = margins[1];
                return;
            }
            fillDefaultMargins(margins);
            return;
        }
        fillDefaultMargins(margins);
    }

    public static void setPaddingEight(@Size(2) int[] padding) {
        padding[0] = 8;
        padding[1] = 8;
    }

    /**
     * Sets the pair to 16 and 0.
     */
    public static void setZeroMargins(@Size(2) int[] padding) {
        padding[0] = 16;
        padding[1] = 0;
    }

    /**
     * Implementations report the content width in px; getContentWidth converts it to dp.
     */
    public interface ContentWidthProvider {
        int getContentWidth();
    }
}
