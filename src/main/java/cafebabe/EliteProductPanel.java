/*
 * Builds the home page value pick section. bindRegion inflates the section from a ViewStub, merges
 * a region's products with its lowest-ordered ad, and trims them by order number to three or five
 * items. It adds one inflated card per item to a GridLayout. Index 0 is a tall cell in column 0;
 * the other cards are placed by applyItemLayout, layoutPadItem or layoutPortItem according to the
 * screen mode. sectionView, containerLayout, gridLayout and imageRatio are fields set on the first
 * bind and reused by later ones. Each card's text, price, tags and click are filled from an
 * ItemInfo made by buildItemInfo.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.core.model.TempEliteProduction;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.EliteProductRegion;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 首页精选模块 超值精选 处理
 */
public class EliteProductPanel {

    /** 母版 */
    public AutoScreenColumn screenColumn;

    /** 超值精选区域 */
    public LinearLayout containerLayout;
    /**
     * Grid that receives the cards; cleared and refilled on each bind that keeps at least three
     * items.
     */
    public GridLayout gridLayout;
    /**
     * Inflated section root; hidden when fewer than three items remain after trimming.
     */
    public View sectionView;

    /**
     * Base path handed to ProductPictures.buildPicUrl for product images; ad images use the server
     * default picture prefix instead.
     */
    public String rootPath;
    /**
     * Width-to-height ratio of the tall cell, fixed by the first card added (0.75 if that card is
     * featured, 0.703252 otherwise) and never reset in this class, so later binds reuse it.
     */
    public float imageRatio;

    /**
     * Tags matched to products by id in findDiyTag; null or empty means no card gets a custom tag.
     */
    public List<DiyTagPhoto> diyTagPhotos = null;
    public final Context context;

    public EliteProductPanel(@NonNull Context context, String rootPath, List<DiyTagPhoto> diyTagPhotos) {
        this.context = context;
        this.rootPath = rootPath;
        this.diyTagPhotos = diyTagPhotos;
    }

    /**
     * Wraps each non-null product as type 0 and each ad with a non-empty image URL as type 1, each
     * carrying its own order number; products come first and ordering is left to trimProductions.
     */
    public final List<TempEliteProduction> buildProductions(List<ProductPosition> productList,
        List<AdsContent> adsContents) {
        final List<TempEliteProduction> eliteProductions = new ArrayList<>();
        if (!UiUtils2.isEmptyList(productList)) {
            for (ProductPosition product : productList) {
                if (product == null) {
                    continue;
                }
                TempEliteProduction production = new TempEliteProduction();
                production.setProductPosition(product);
                production.setOrderNum(product.getOrderNum());
                production.setType(0);
                eliteProductions.add(production);
            }
        }

        if (!UiUtils2.isEmptyList(adsContents)) {
            for (AdsContent ad : adsContents) {
                if (ad == null || StringUtils.isEmpty(ad.getImageUrl())) {
                    continue;
                }
                TempEliteProduction production = new TempEliteProduction();
                production.setAdsContent(ad);
                production.setOrderNum(ad.getOrderNum());
                production.setType(1);
                eliteProductions.add(production);
            }
        }
        return eliteProductions;
    }

    /**
     * 将产品与广告的数据中无效的数据删除 超出指定数量的元素剔除 并按照指定顺序排序
     * 
     * @param eliteProductions 元素列表
     */
    public final void trimProductions(List<TempEliteProduction> eliteProductions) {
        if (eliteProductions == null) {
            return;
        }
        // Nulls are removed before sorting so compareByOrder only sees real items.
        eliteProductions.removeAll(Collections.singleton(null));
        Collections.sort(eliteProductions, (o1, o2) -> compareByOrder(o1, o2));
        // Sorted ascending by order number, the list keeps at most its first five, and a list of
        // exactly four drops its fourth, so results have 0, 1, 2, 3 or 5 items. Example: four
        // products plus one ad give five and stay; three products plus one ad give four and become
        // three.
        if (!UiUtils2.isEmptyList(eliteProductions) && eliteProductions.size() > 5) {
            int minus = eliteProductions.size() - 5;
            while (minus-- > 0) {
                eliteProductions.remove(5);
            }
        }
        if (!UiUtils2.isEmptyList(eliteProductions) && eliteProductions.size() == 4) {
            eliteProductions.remove(3);
        }
    }

    /**
     * Orders ascending by orderNum through subtraction; a null on either side compares equal.
     */
    public static int compareByOrder(TempEliteProduction object1, TempEliteProduction object2) {
        if (object2 == null || object1 == null) {
            return 0;
        }
        return object1.getOrderNum() - object2.getOrderNum();
    }

    /**
     * Returns a one-element list holding the ad with the lowest orderNum; only a strictly lower
     * value replaces the current pick, so ties keep the earliest. Example: order numbers 3, 1, 1
     * pick the second ad. Null or empty input is returned unchanged, and a null first ad stays the
     * pick, which buildProductions then skips.
     */
    @Nullable
    public final List<AdsContent> pickSingleAd(List<AdsContent> adsContents) {
        if (adsContents == null || adsContents.size() <= 0) {
            return adsContents;
        }
        List<AdsContent> newList = new ArrayList<>(1);
        AdsContent adsTemp = adsContents.get(0);
        for (AdsContent content : adsContents) {
            if (adsTemp != null && content != null && adsTemp.getOrderNum() > content.getOrderNum()) {
                adsTemp = content;
            }
        }
        newList.add(adsTemp);
        return newList;
    }

    /**
     * Returns the first non-null tag whose id equals the product id, or null when none matches.
     */
    public final DiyTagPhoto findDiyTag(ProductPosition product) {
        if (UiUtils2.isEmptyList(diyTagPhotos)) {
            return null;
        }
        for (DiyTagPhoto diyTagPhoto : diyTagPhotos) {
            if (diyTagPhoto == null) {
                continue;
            }
            if (diyTagPhoto.getId() == product.getProductId()) {
                return diyTagPhoto;
            }
        }
        return null;
    }

    /**
     * Splits the screen width, minus both side margins and the gutters between columns, evenly
     * over config.columns; pad landscape also subtracts 96dp. columns must be non-zero, which
     * bindRegion checks. Example in pixels: width 1080, margin 48, two columns, gutter 36 gives
     * (1080 - 96 - 36) / 2 = 474.
     */
    public final int computeItemWidth(LayoutConfig config, int itemSideMargins) {
        if (DensityUtils2.isPadLandscape(context)) {

            // 平板横屏布局
            return ((DensityUtils2.getScreenWidth(context) - itemSideMargins * 2) - ((config.columns - 1) * config.gutter) -
                DensityUtils2.dipToPx(96.0F)) / config.columns;
        } else if (DensityUtils2.isPadPortrait(context)) {

            // 平板竖屏布局
            return (DensityUtils2.getScreenWidth(context) - itemSideMargins * 2 - ((config.columns - 1) * config.gutter))
                / config.columns;
        } else {

            // 手机布局
            return (DensityUtils2.getScreenWidth(context) - itemSideMargins * 2 - ((config.columns - 1) * config.gutter))
                / config.columns;
        }
    }

    /**
     * 填入超值精选的单个模块/不同类型的数据
     * 
     * @param eliteRegion 要渲染的数据源
     * @param columns 列数
     * @param eliteView 填入的插槽
     * @param layoutId 每个元素要使用的布局
     */
    public void bindRegion(EliteProductRegion eliteRegion, int layoutId, View eliteView, final int columns) {
        if (eliteView == null) {
            return;
        }

        // 页面非空判断
        if (eliteRegion == null) {
            return;
        }
        if (columns == 0) {
            return;
        }

        // A ViewStub leaves the hierarchy once inflated, so only the first bind on this view finds
        // it; later binds reuse sectionView and gridLayout and do not rerun applySectionLayout.
        ViewStub stubEliteProduction = eliteView.findViewById(R.id.vs_super_value);
        LayoutConfig layoutConfig = new LayoutConfig();
        layoutConfig.sideMargin = ViewLayoutUtils.getMarginByWidth(context);
        // Gutter and bottom margin are both 12dp; the gutter is set before applySectionLayout
        // because that method subtracts it from the grid's bottom margin.
        layoutConfig.gutter = layoutConfig.bottomMargin = DensityUtils2.dipToPx(12.0F);
        if (stubEliteProduction != null) {
            stubEliteProduction.setLayoutResource(R.layout.vmallsapp_home_super_value_select);
            sectionView = stubEliteProduction.inflate();
            containerLayout = sectionView.findViewById(R.id.hwsubheader_layout_background);
            HwTextView title = sectionView.findViewById(R.id.hwsubheader_title_left);
            title.setText(R.string.great_recommend);
            gridLayout = sectionView.findViewById(R.id.super_value_gridlayout);
            applySectionLayout(layoutConfig);
        }
        // layoutId and columns are read only later, by addProductItem and computeItemWidth, so
        // they can be set after the stub step.
        layoutConfig.layoutId = layoutId;
        layoutConfig.columns = columns;
        // 开始填充所有的数据
        List<TempEliteProduction> eliteProductions = buildProductions(eliteRegion.getProductList(),
            pickSingleAd(eliteRegion.getAdsList()));
        // At most one ad enters, chosen by pickSingleAd, and the merged list is then cut to three
        // or five items.
        trimProductions(eliteProductions);

        // 数据不可用隐藏
        if (sectionView != null && (UiUtils2.isEmptyList(eliteProductions) || eliteProductions.size() < 3)) {
            // Fewer than three items hide the section; because trimming yields 0 to 3 or 5 items,
            // a shown section has three or five cards.
            sectionView.setVisibility(View.GONE);
            return;
        }

        // 数据有效显示并加载布局
        if (!UiUtils2.isEmptyList(eliteProductions) && gridLayout != null) {
            // Clearing first stops a rebind from stacking new cards onto those of an earlier bind.
            gridLayout.removeAllViews();
            for (int index = 0; index < eliteProductions.size(); ++index) {
                TempEliteProduction production = eliteProductions.get(index);
                // Product entries without a ProductPosition are skipped here, but their index is
                // still consumed.
                if (production == null || (production.getType() == 0 && production.getProductPosition() == null)) {
                    continue;
                }
                // 添加商品
                addProductItem(production, index, layoutConfig);

                // Index 4 is the last grid position any layout method places, so no sixth card is
                // ever added.
                if (index == 4) {
                    break;
                }
            }
            if (sectionView != null) {
                sectionView.setVisibility(View.VISIBLE);
            }
        } else {
            if (sectionView != null) {
                sectionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gives the section container side margins, the subbg background colour, and 12dp horizontal
     * padding except on pad landscape, where it is 0; then gives the grid the same side margins.
     * Returns early if either view is missing or is not laid out by a LinearLayout.
     */
    public final void applySectionLayout(LayoutConfig layoutConfig) {
        if (containerLayout == null || !(containerLayout.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        // 子栏目设置边距
        containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.emui_color_subbg));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) containerLayout.getLayoutParams();
        params.setMarginStart(layoutConfig.sideMargin);
        params.setMarginEnd(layoutConfig.sideMargin);

        // 平板横屏: 不需要细节边距 - 平板竖屏: 需要间隙边距
        int sectionPadding = 0;
        if (!DensityUtils2.isPadLandscape(context)) {
            sectionPadding = DensityUtils2.dipToPx(12.0F);
        }
        containerLayout.setPadding(sectionPadding, containerLayout.getPaddingTop(), sectionPadding,
            containerLayout.getPaddingBottom());

        if (gridLayout == null || !(gridLayout.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }

        // 网格内需要计算横向的间隙
        LinearLayout.LayoutParams gridParams = (LinearLayout.LayoutParams) gridLayout.getLayoutParams();
        // The grid bottom margin is 8dp minus the gutter: a 12dp gutter gives -4dp, which offsets
        // the 12dp bottom margin of the last row's cards to leave 8dp; from applyDefaultMargins
        // the gutter is 0, giving a plain 8dp.
        gridParams.bottomMargin = DensityUtils2.dipToPx(context, 8.0F) - layoutConfig.gutter;
        gridParams.setMarginStart(layoutConfig.sideMargin);
        gridParams.setMarginEnd(layoutConfig.sideMargin);
        gridLayout.setLayoutParams(gridParams);
    }

    /**
     * Inflates one card, binds its click, text and tags, sizes it with applyItemLayout, sizes the
     * custom icon, picks how the image is drawn, and appends it to gridLayout, which must already
     * be set.
     */
    public final void addProductItem(@NonNull TempEliteProduction production, int index, @NonNull LayoutConfig config) {
        ItemInfo info = buildItemInfo(production);
        ProductPosition product = info.position;
        String link = info.linkUrl;

        // 步骤1构建DiyTag
        DiyTagPhoto photo = info.diyTag;

        // 步骤2构建视图对象和基础数据
        final View view = View.inflate(context, config.layoutId, null);
        // 关联绑定视图和事件 -- 尽量使用独立函数
        bindClick(view, product, index, link);
        bindTextAndTags(view, product, photo);
        final ImageView imgProduct = view.findViewById(R.id.image_product);

        // 步骤3计算图片宽高比
        if (imageRatio == 0.0F) {
            if (isFeatured(index)) {
                imageRatio = 0.75F;
            } else {
                imageRatio = 0.703252F;
            }
        }
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        int height = applyItemLayout(layoutParams, config, index);

        ImageView customImg = view.findViewById(R.id.custom_img);
        RelativeLayout customImgView = view.findViewById(R.id.custom_img_view);
        // Featured cells, the tall ones, get the large bottom-centred icon; the others get an icon
        // sized from the cell height.
        if (isFeatured(index)) {
            layoutCustomImage(customImg, customImgView);
        } else {
            sizeCustomImage(customImg, height);
        }

        imgProduct.getLayoutParams().width = layoutParams.width;
        // -1 is MATCH_PARENT, so the image fills the card's height.
        imgProduct.getLayoutParams().height = -1;

        String url = info.imageUrl;
        // Three cases: a product with isCustomImage 0 shows a background colour set by position,
        // with the picture in customImg. An ad (no product) or isCustomImage 1 shows the picture
        // itself with rounded corners (radius 16) and hides customImg. Any other product value
        // gets a generic rounded background plus customImg.
        if (production.getType() == 0 && product != null && product.getIsCustomImage() == 0) {
            customImg.setVisibility(View.VISIBLE);
            imgProduct.setVisibility(View.VISIBLE);
            setItemBackground(imgProduct, index);
            ImageLoader2.setImageByUrl(customImg, url, R.drawable.device_loading_img);
        } else if (product == null || product.getIsCustomImage() == 1) {
            customImg.setVisibility(View.GONE);
            imgProduct.setVisibility(View.VISIBLE);
            ImageLoader2.setRoundedImageByUrl(16, imgProduct, url, R.drawable.device_loading_img);
        } else {
            customImg.setVisibility(View.VISIBLE);
            imgProduct.setVisibility(View.VISIBLE);
            imgProduct.setImageResource(R.drawable.public_survey_item_bg_all_radius);
            ImageLoader2.setImageByUrl(customImg, url, R.drawable.device_loading_img);
        }
        view.setLayoutParams(layoutParams);
        gridLayout.addView(view);
    }

    /**
     * Type 0 gives the product, its picture URL from rootPath, a link formatted with productId and
     * skuCode, and its custom tag. Type 1 gives the default picture prefix joined to the ad's
     * image path, plus the ad's link. Other types, or a missing product or ad, return an ItemInfo
     * whose fields are all null.
     */
    public final ItemInfo buildItemInfo(TempEliteProduction production) {
        final ItemInfo info = new ItemInfo();
        if (production.getType() == 0) {
            if (production.getProductPosition() == null) {
                return info;
            }
            ProductPosition position = production.getProductPosition();
            info.position = position;
            info.imageUrl = ProductPictures.buildPicUrl(rootPath, position);
            info.linkUrl = String.format(Locale.ROOT, ServerConfig.getInstance().getVmallHomeFloorProductUrl(),
                info.position.getProductId(), info.position.getSkuCode());
            info.diyTag = findDiyTag(info.position);
        } else if (production.getType() == 1) {
            AdsContent ad = production.getAdsContent();
            if (ad != null) {
                info.imageUrl = ServerConfig.getInstance().getVmallPicDefaultUrl() + ad.getImageUrl();
                info.linkUrl = ad.getContentLink();
            }
        }
        return info;
    }

    /**
     * True for index 0 in every mode, and also for indices 1 and 2 on pad landscape, matching the
     * cells that span two rows there.
     */
    public final boolean isFeatured(int index) {
        return (DensityUtils2.isPadLandscape(context) && index < 3) || (DensityUtils2.isPadPortrait(context) && index == 0) || index == 0;
    }

    /**
     * Sets the width from computeItemWidth, places the card and returns its height; index 0 spans
     * column 0, rows 0 and 1, at full height. A card that lands outside column 0 gets the gutter
     * as its start margin.
     */
    public final int applyItemLayout(GridLayout.LayoutParams layoutParams, LayoutConfig config, int index) {
        int spaceWidth = 0;
        final int disableValue = 0;
        int itemWidth = computeItemWidth(config, config.sideMargin);
        layoutParams.width = itemWidth;
        final int right = 1;
        final int left = 0;
        if (index == left) {
            // 先处理第一个 大图
            layoutParams.columnSpec = GridLayout.spec(left, 1);
            layoutParams.rowSpec = GridLayout.spec(disableValue, 2);
            layoutParams.height = (int) (itemWidth / imageRatio);
        } else {

            // 其它要根据平板和手机进行不同的布局
            if (DensityUtils2.isPadLandscape(context)) {

                // 计算平板横屏的内容
                spaceWidth = layoutPadItem(layoutParams, config, index);
            } else if (DensityUtils2.isPadPortrait(context)) {

                // 计算平板竖屏的内容
                spaceWidth = layoutPortItem(layoutParams, config, index);
            } else {
                // On phones the column is 1 for index 1 and otherwise (index + 1) % 2, and the row
                // is 0 for index 1 and otherwise (index + 1) / 2. Example: index 2 gives column 1
                // row 1, index 3 gives column 0 row 2, and index 4 gives column 1 row 2.
                spaceWidth = index == right ? right : (index + 1) % 2;
                int row = index == right ? disableValue : ((index + 1) / 2);
                layoutParams.columnSpec = GridLayout.spec(spaceWidth, 1);
                layoutParams.rowSpec = GridLayout.spec(row, 1);
                // Half-height cells subtract one bottom margin m before halving, so two stacked
                // cells with their margins match one tall cell: 2 × (H − m) / 2 + 2m = H + m.
                layoutParams.height = (int) ((itemWidth / imageRatio - config.bottomMargin) / 2.0F);
            }
            if (spaceWidth != left) {
                layoutParams.setMarginStart(config.gutter);
            }
        }
        layoutParams.bottomMargin = config.bottomMargin;
        return layoutParams.height;
    }

    /**
     * Pad landscape: indices 1 and 2 take columns 1 and 2 spanning rows 0 and 1 at full height,
     * while 3 and 4 stack in column 3 at rows 0 and 1 at half height. Returns the column so the
     * caller can decide on the gutter.
     */
    public final int layoutPadItem(GridLayout.LayoutParams layoutParams, LayoutConfig config, int index) {
        final int perIndex = 1;
        final int tripleSpan = 2;

        // 修正列数
        final int column;
        switch (index) {
            case perIndex:
                column = perIndex;
                break;
            case tripleSpan:
                column = tripleSpan;
                break;
            case 3:
                column = 3;
                break;
            case 4:
                column = 3;
                break;
            default:
                column = 0;
                break;
        }
        int row = 0;

        // 修正行数
        if (index != perIndex && index != tripleSpan && index != 3) {
            row = 1;
        }
        if (index == perIndex || index == tripleSpan) {
            layoutParams.columnSpec = GridLayout.spec(column, 1);
            layoutParams.rowSpec = GridLayout.spec(row, tripleSpan);
            layoutParams.height = (int) (layoutParams.width / imageRatio);
        } else {
            layoutParams.columnSpec = GridLayout.spec(column, 1);
            layoutParams.rowSpec = GridLayout.spec(row, 1);
            layoutParams.height = (int) ((layoutParams.width / imageRatio - config.bottomMargin) / 2.0F);
        }
        return column;
    }

    /**
     * Index 0 gets the big blue card, indices 3 and 4 the red card, and indices 1 and 2 the small
     * blue card.
     */
    public final void setItemBackground(ImageView imgProduct, int index) {
        if (index == 0) {
            imgProduct.setImageResource(R.drawable.supervalue_new_big_card_blue_bg);
        } else if (index == 3 || index == 4) {
            imgProduct.setImageResource(R.drawable.supervalue_new_red_bg);
        } else {
            imgProduct.setImageResource(R.drawable.supervalue_new_blue_bg);
        }
    }

    /**
     * Pad portrait: indices 1 and 2 stack in column 1 at rows 0 and 1, and indices 3 and 4 in
     * column 2 at rows 0 and 1, all at half height beside the tall index 0 cell. Returns the
     * column for the gutter check.
     */
    public final int layoutPortItem(GridLayout.LayoutParams layoutParams, LayoutConfig config, int index) {
        final int perIndex = 1;
        final int tripleSpan = 2;

        // 修正列数
        final int column;
        switch (index) {
            case perIndex:
                column = perIndex;
                break;
            case tripleSpan:
                column = 1;
                break;
            case 3:
                column = 2;
                break;
            case 4:
                column = 2;
                break;
            default:
                column = 0;
                break;
        }
        int row = 0;

        // 修正行数
        if (index != perIndex && index != 3) {
            row = 1;
        }
        layoutParams.columnSpec = GridLayout.spec(column, 1);
        layoutParams.rowSpec = GridLayout.spec(row, 1);
        layoutParams.height = (int) ((layoutParams.width / imageRatio - config.bottomMargin) / 2.0F);
        return column;
    }

    /**
     * 使用默认边距重新设置子栏目布局
     */
    public void applyDefaultMargins() {
        // Reapplies section margins and padding without binding data; the gutter stays 0 here, so
        // the grid bottom margin becomes a plain 8dp.
        LayoutConfig layoutConfig = new LayoutConfig();
        layoutConfig.sideMargin = ViewLayoutUtils.getMarginByWidth(context);
        applySectionLayout(layoutConfig);
    }

    /**
     * Fills the title, promo text, price and two tags for a product card; for an ad card (null
     * product) it only hides the custom tag and leaves the other views as inflated.
     */
    public final void bindTextAndTags(View view, ProductPosition product, DiyTagPhoto photo) {
        final TextView goodsTitle = view.findViewById(R.id.goods_title);
        final TextView decText = view.findViewById(R.id.goods_description);
        final TextView avNewPrice = view.findViewById(R.id.current_price);
        final TextView avOldPrice = view.findViewById(R.id.unit_price);
        final TextView moneyMark = view.findViewById(R.id.tv_money_tag);
        final TextView tvDiyTag = view.findViewById(R.id.diy_tag);
        final TextView tvDiyEliteTag = view.findViewById(R.id.diy_elite_tag);
        if (product != null) {
            // 显示名称和描述
            bindTitle(goodsTitle, decText, product);

            // 显示价格/旧价格/人民币标记
            bindPrice(avNewPrice, avOldPrice, moneyMark, product);

            // diy标签
            String tagTitle = product.getTag();
            // The custom tag shows only when it has text that differs from the product's own tag;
            // the exact colour string "#68BEFF" picks the blue background and any other value red.
            if (photo != null && !TextUtils.isEmpty(photo.getDisplayTags()) && !TextUtils.equals(photo.getDisplayTags(), tagTitle)) {
                if (TextUtils.equals(photo.getBgColor(),"#68BEFF")) {
                    tvDiyTag.setBackgroundResource(R.drawable.bg_tv_tag_blue);
                } else {
                    tvDiyTag.setBackgroundResource(R.drawable.bg_tv_tag_red);
                }
                tvDiyTag.setText(Normalizer.normalize(photo.getDisplayTags(), Normalizer.Form.NFKC));
                tvDiyTag.setVisibility(View.VISIBLE);
            } else {
                tvDiyTag.setVisibility(View.GONE);
            }

            // 电商标签 -- 最多显示7个字符
            if (!TextUtils.isEmpty(tagTitle)) {
                // The product tag is cut to its first 7 chars, so "ABCDEFGHIJ" shows as "ABCDEFG";
                // both tag texts are NFKC-normalized before display.
                String truncated = tagTitle.length() > 7 ? tagTitle.substring(0,7) : tagTitle;
                tvDiyEliteTag.setVisibility(View.VISIBLE);
                tvDiyEliteTag.setText(Normalizer.normalize(truncated, Normalizer.Form.NFKC));
            } else {
                tvDiyEliteTag.setVisibility(View.GONE);
            }
        } else {
            tvDiyTag.setVisibility(View.GONE);
        }
    }

    /**
     * 布局配置
     */
    public static class LayoutConfig {

        /** 标准一行总共可以承载多少图片的列表 */
        public int columns;

        /** 图片间的左间距 */
        public int gutter;

        /** 图片之间的下间距 -- 一个整体 */
        public int bottomMargin;

        /** 图片的边距 */
        public int sideMargin;

        /** 要绑定的布局ID */
        public int layoutId;
    }

    /**
     * Per-card data made by buildItemInfo; position and diyTag stay null for ads, and every field
     * stays null when no product or ad was found.
     */
    public static class ItemInfo {

        public ProductPosition position;

        public DiyTagPhoto diyTag;

        public String imageUrl;

        public String linkUrl;
    }

    /**
     * The click opens the detail page for linkUrl, which is null when buildItemInfo found no
     * product or ad, and then records the click.
     */
    public final void bindClick(View view, ProductPosition product, final int index, final String linkUrl) {
        view.setOnClickListener(new View.OnClickListener() {

            @HAInstrumented
            @Override
            public void onClick(View view1) {
                ShopNavigator.jumpToProductDetail(context, linkUrl, 1);
                ViewClickInstrumentation.clickOnView(view1);
            }
        });
    }

    /**
     * The title falls back to the SKU name when the content name is empty; the description shows
     * only when a promo word is present.
     */
    public final void bindTitle(TextView title, TextView desc, ProductPosition position) {
        // 标题
        String displayName = position.getContentName();
        title.setText(StringUtils.isEmpty(displayName) ? position.getSkuName() : displayName);

        // 描述装填 -- 优惠标签
        if (StringUtils.isEmpty(position.getDisplayMicroPromWord())) {
            desc.setVisibility(View.GONE);
        } else {
            desc.setText(position.getDisplayMicroPromWord());
            desc.setVisibility(View.VISIBLE);
        }
    }

    public final void bindPrice(TextView newPrice, TextView oldPrice, TextView priceMark, ProductPosition position) {
        // The price and its mark show only when isShowPrice is 1 and the unit price is not
        // negative; otherwise the price, old price and mark are all hidden.
        if (position.getIsShowPrice() == 1 && position.getUnitPrice() >= 0) {
            newPrice.setText(UiUtils2.formatPrice(position.getUnitPrice() + ""));
            newPrice.setVisibility(View.VISIBLE);
            priceMark.setVisibility(View.VISIBLE);
        } else {
            newPrice.setVisibility(View.GONE);
            oldPrice.setVisibility(View.GONE);
            priceMark.setVisibility(View.GONE);
        }
        // Price mode "2" overrides the branch above: the price view shows the no-price string at
        // 11sp and the mark is hidden.
        if ("2".equals(position.getPriceMode())) {
            newPrice.setVisibility(View.VISIBLE);
            newPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,11.0f);
            newPrice.setText(context.getString(R.string.str_no_price));
            priceMark.setVisibility(View.GONE);
        }
    }

    /**
     * Stretches the icon background to the start and end of top_view, then makes the icon a square
     * of 144dp on pad landscape and 120dp in every other mode, centred at the bottom with an 8dp
     * margin.
     */
    public void layoutCustomImage(ImageView view, View customImgView) {
        if (view == null || customImgView == null) {
            return;
        }

        // 背景与 top_view 首尾对齐
        ViewGroup.LayoutParams imgViewParams = customImgView.getLayoutParams();
        RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(imgViewParams);
        backgroundParams.addRule(RelativeLayout.ALIGN_START, R.id.top_view);
        backgroundParams.addRule(RelativeLayout.ALIGN_END, R.id.top_view);
        customImgView.setLayoutParams(backgroundParams);

        // 图标调整
        ViewGroup.LayoutParams viewParams = view.getLayoutParams();
        String displayMode = DensityUtils2.getDisplayMode(context);
        if (TextUtils.equals("pad_land", displayMode)) {
            viewParams.width = DensityUtils2.dipToPx(144.0F);
            viewParams.height = DensityUtils2.dipToPx(144.0F);
        } else if (TextUtils.equals("pad_port", displayMode) && !DeviceUtil3.isFoldable()) {
            viewParams.width = DensityUtils2.dipToPx(120.0F);
            viewParams.height = DensityUtils2.dipToPx(120.0F);
        } else if (TextUtils.equals("pad_port", displayMode) && DeviceUtil3.isFoldable()) {
            viewParams.width = DensityUtils2.dipToPx(120.0F);
            viewParams.height = DensityUtils2.dipToPx(120.0F);
        } else {
            viewParams.width = DensityUtils2.dipToPx(120.0F);
            viewParams.height = DensityUtils2.dipToPx(120.0F);
        }
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(viewParams);
        imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        imageParams.bottomMargin = DensityUtils2.dipToPx(8.0F);
        view.setLayoutParams(imageParams);
    }

    /**
     * Sizes the icon as a square: half the cell height capped at 120dp on pad landscape, 76dp on
     * pad portrait, 40dp otherwise. Example: a 200px cell gives 100px, as long as that is below
     * the 120dp cap.
     */
    public void sizeCustomImage(ImageView imageView, int height) {
        if (imageView == null) {
            return;
        }

        // 图标调整
        ViewGroup.LayoutParams viewParams = imageView.getLayoutParams();
        String displayMode = DensityUtils2.getDisplayMode(context);
        if (TextUtils.equals("pad_land", displayMode)) {
            // 缩放的时候，需要设置宽和高相同，否则图片可能会被变形
            int size = height / 2;
            if (size < DensityUtils2.dipToPx(120.0F)) {
                viewParams.width = size;
                viewParams.height = size;
            } else {

                // 超过最大尺寸按照最大尺寸布局
                viewParams.width = DensityUtils2.dipToPx(120.0F);
                viewParams.height = DensityUtils2.dipToPx(120.0F);
            }
        } else if (TextUtils.equals("pad_port", displayMode) && !DeviceUtil3.isFoldable()) {

            // 图标大小是2 * 38
            viewParams.width = DensityUtils2.dipToPx(76.0F);
            viewParams.height = DensityUtils2.dipToPx(76.0F);
        } else if (TextUtils.equals("pad_port", displayMode) && DeviceUtil3.isFoldable()) {

            // 图标大小是2 * 38
            viewParams.width = DensityUtils2.dipToPx(76.0F);
            viewParams.height = DensityUtils2.dipToPx(76.0F);
        } else {

            // 图标大小是2 * 20
            viewParams.width = DensityUtils2.dipToPx(40.0F);
            viewParams.height = DensityUtils2.dipToPx(40.0F);
        }
        imageView.setLayoutParams(viewParams);
    }

    public void setScreenColumn(AutoScreenColumn column) {
        this.screenColumn = column;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public void setDiyTagPhotos(List<DiyTagPhoto> diyTagPhotos) {
        this.diyTagPhotos = diyTagPhotos;
    }
}
