/*
 * Renders one product card in either a large single layout (newIndex 1) or a compact layout (any
 * other newIndex), chosen again on every bind. A bind arrives through onLoadFailed, which copies
 * ids from the cell data, picks the active layout's child views in bindViewsByMode, queues an
 * exposure report and then fills the image, name, tag, sell point, promotion labels and prices.
 * onMeasure derives the card height and the square image size from the given width and the same
 * newIndex, so both follow the last bind. Clicks on either layout go to the cell's ClickHandler
 * service and then send a click report.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AnalyticsReporter;
import cafebabe.BaseUtils2;
import cafebabe.BaseViewHolder2;
import cafebabe.BucketUtils;
import cafebabe.ClickHandler;
import cafebabe.DisplayUtils;
import cafebabe.DeviceUtil3;
import cafebabe.ImageLoadUtils;
import cafebabe.RoundedCornersTransformation;
import cafebabe.ImageUrlHelper;
import cafebabe.LoadStateListener;
import cafebabe.NumberFormatter;
import cafebabe.PageEventInfo;
import cafebabe.UiKitFloorUtils;
import cafebabe.VmallThreadPool;

import com.huawei.vmallsdk.framework.VmallFrameworkApplication;
import com.huawei.vmallsdk.framework.view.AutoWrapLinearLayout;
import com.huawei.vmallsdk.framework.view.base.CustomFontTextView;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

public class ProductOnePlusNView extends FrameLayout implements LoadStateListener, View.OnClickListener {
    /**
     * Shared by every instance of the card; the 8 dp radius is converted to px once with the
     * application context.
     */
    public static final RoundedCornersTransformation imageOptions = new RoundedCornersTransformation(VmallFrameworkApplication.getInstance().getApplicationContext(),
            DisplayUtils.dpToPx(VmallFrameworkApplication.getInstance().getApplicationContext(), 8f));
    public View rootView;
    /**
     * 1 selects layoutOne, every other value selects layoutNom; the value is also sent as text in
     * the click and exposure reports.
     */
    public int newIndex = 0;
    /**
     * Both come from the one inflated layout, and bindViewsByMode keeps exactly one of them
     * visible.
     */
    public RelativeLayout layoutOne;
    public RelativeLayout layoutNom;
    public ImageView imageView;
    public CustomFontTextView nameView;
    public CustomFontTextView tagView;
    public CustomFontTextView promotionView;
    public CustomFontTextView currentPriceView;
    public CustomFontTextView originalPriceView;
    public CustomFontTextView originalPriceRightView;
    public AutoWrapLinearLayout promoLabelsLayout;
    /**
     * Ids copied from the cell data on each bind and sent with the click and exposure events.
     */
    public String cardComId;
    public String relatedPageId;
    public String actionUrl;
    public String ruleId;
    public String sId;
    public String productId;
    public String productName;
    /**
     * Cell data from the last bind; it is null until the first bind, which is why onClick checks
     * it before using it.
     */
    public BaseViewHolder2 productData;
    /**
     * Edge length in px of the square product image, set by onMeasure and read when sizing the
     * promotion label row; it stays 0 until the first measure.
     */
    public int imageSize = 0;

    /**
     * Fractions of the measured width; onMeasure turns each matching pair into the card height and
     * the image edge.
     */
    public static float ratioOneSmallScreen = 0.8F;
    public static float ratioNomDefault = 0.4f;
    public static float ratioNomTablet = 0.35f;
    public static float ratioNomSmallScreen = 0.472F;
    public static float widthRatioOne = 1.5F;
    public static float widthRatioOneSmallScreen = 1.51F;
    public static float widthRatioNom = 0.725F;
    public static float widthRatioNomSmallScreen = 0.74F;
    public static float imageRatioOne = 0.875F;

    public ProductOnePlusNView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ProductOnePlusNView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductOnePlusNView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without a parent and then added, so the XML root's layout_* attributes are not
        // applied and addView gives it default FrameLayout params.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.prd_plus_n, null);
        addView(rootView);
        layoutOne = rootView.findViewById(R.id.prd_plus_n_one);
        layoutNom = rootView.findViewById(R.id.prd_plus_n_nom);
        // One listener serves both layouts, and onClick treats a click on either the same way.
        layoutOne.setOnClickListener(this);
        layoutNom.setOnClickListener(this);
    }

    /**
     * Points the shared view fields at the children of the layout newIndex selects and hides the
     * other layout. Both layouts use the same ids for the price views, so each lookup is scoped to
     * its own layout to get the right instance.
     */
    private void bindViewsByMode() {
        if (newIndex == 1) {
            layoutOne.setVisibility(VISIBLE);
            layoutNom.setVisibility(GONE);
            imageView = layoutOne.findViewById(R.id.iv_prd_one);
            nameView = layoutOne.findViewById(R.id.tv_prd_name_one);
            tagView = layoutOne.findViewById(R.id.prd_tag_one);
            promotionView = layoutOne.findViewById(R.id.tv_prd_promotion_one);
            currentPriceView = layoutOne.findViewById(R.id.tv_current_price);
            originalPriceView = layoutOne.findViewById(R.id.tv_original_price);
            originalPriceRightView = layoutOne.findViewById(R.id.tv_original_price_right);
        } else {
            layoutOne.setVisibility(GONE);
            layoutNom.setVisibility(VISIBLE);
            imageView = layoutNom.findViewById(R.id.iv_prd_nom);
            nameView = layoutNom.findViewById(R.id.tv_prd_name_nom);
            tagView = layoutNom.findViewById(R.id.prd_tag_nom);
            promotionView = layoutNom.findViewById(R.id.tv_prd_promotion_nom);
            currentPriceView = layoutNom.findViewById(R.id.tv_current_price);
            originalPriceView = layoutNom.findViewById(R.id.tv_original_price);
            // Only the compact layout has a label row; a view bound only in mode 1 keeps this
            // field null, and bindPromotionLabels then does nothing.
            promoLabelsLayout = layoutNom.findViewById(R.id.promo_labels_ll);
            originalPriceRightView = layoutNom.findViewById(R.id.tv_original_price_right);
        }

        // The image is dimmed slightly in dark mode; alpha is changed only here.
        if (BucketUtils.isDarkMode(getResources().getConfiguration())) {
            imageView.setAlpha(0.9F);
        }
    }

    /**
     * Loading start and finish need no work; all binding happens in onLoadFailed.
     */
    @Override
    public void onLoadStarted2(BaseViewHolder2 cellInfo) {

    }

    @Override
    public void onLoadFinished(BaseViewHolder2 cellInfo) {

    }

    @Override
    public void onLoadFailed(BaseViewHolder2 cellInfo) {
        // Field order matters: newIndex has to be read before bindViewsByMode, and the ids have to
        // be set before reportExposure, which copies them for another thread.
        productData = cellInfo;
        newIndex = cellInfo.getInt("newIndex");
        relatedPageId = cellInfo.getString("relatedPageId");
        cardComId = cellInfo.getString("cardComId");
        productId = cellInfo.getString("prdId");
        actionUrl = cellInfo.getString("actionUrl");
        ruleId = cellInfo.getString("ruleId");
        sId = cellInfo.getString("sID");
        bindViewsByMode();
        reportExposure();
        // The name is read after the exposure report is queued and is not part of that report.
        productName = cellInfo.getString("prdName");
        bindImage(cellInfo);
        // bindNameText may hide tagView; bindDisplayTags runs next and shows it again when a tag
        // exists.
        bindNameText(cellInfo, nameView, productName);
        bindDisplayTags(cellInfo);
        String prodSellPoint = cellInfo.getString("prodSellPoint");
        setTextIfNotNull(promotionView, prodSellPoint);
        bindPromotionLabels(cellInfo);
        bindPrice(cellInfo);
    }

    /**
     * With no labels the row becomes INVISIBLE, so it keeps its space; otherwise it is rebuilt.
     */
    private void bindPromotionLabels(BaseViewHolder2 cellInfo) {
        String promotionLabels = cellInfo.getString("promotionLabels");
        if (promoLabelsLayout != null) {
            if (TextUtils.isEmpty(promotionLabels)) {
                promoLabelsLayout.setVisibility(INVISIBLE);
            } else {
                showPromotionLabels(promotionLabels);
            }
        }
    }

    private void bindDisplayTags(BaseViewHolder2 cellInfo) {
        // A layout without a tag view binds no tag.
        if (tagView != null) {
            {
                String displayTag = cellInfo.getString("displayTags");
                if (TextUtils.isEmpty(displayTag)) {
                    tagView.setVisibility(INVISIBLE);
                    tagView.setText(null);
                } else {
                    tagView.setVisibility(VISIBLE);
                    tagView.setText(displayTag);
                }
            }
        }
    }

    /**
     * With a tag, the name gets a first-line indent sized to the tag text so the start of the
     * first line leaves room for it; without one, the plain name is shown and the tag is hidden.
     */
    private void bindNameText(BaseViewHolder2 cellInfo, CustomFontTextView nameView, String productName) {
        String displayTag = cellInfo.getString("displayTags");
        if (TextUtils.isEmpty(displayTag)) {
            nameView.setText(productName);
            tagView.setVisibility(INVISIBLE);
        } else {
            nameView.setText(buildIndentedText(displayTag, productName));
        }
    }

    private void bindImage(BaseViewHolder2 cellInfo) {
        imageView.setVisibility(VISIBLE);
        // Custom images use photoPath and photoName as given; all others get the fixed size prefix
        // added when the URL is built.
        String prefix = cellInfo.getBoolean("customImage") ? "" : "428_428_";
        String url = ImageUrlHelper.buildImageUrlWithSeparator(cellInfo.getString("photoPath"), prefix, cellInfo.getString("photoName"));
        loadImage(imageView, url);
    }

    /**
     * Sends the click event with the ids from the last bind; it reads productData, so it relies on
     * a prior bind, which onClick checks before calling it.
     */
    public void reportClick() {
        AnalyticsReporter
                .reportEventWithContent(
                        getContext(),
                        "110000101",
                        new ReportMoudleBeanContent(cardComId, ruleId, sId, null,
                        null, String.valueOf(newIndex), productData.getString("dataSourceCode"),
                        UiKitFloorUtils.getDataTypeBySource(productData.getString("dataSourceType")),
                        "26", productId), new PageEventInfo(getContext()
                                .getClass().getName(), UiKitFloorUtils.parseBigInteger(relatedPageId), "2"));
    }

    /**
     * Reached through a posted runnable, so layoutNom already has its laid-out width. E.g. a 600
     * px layout, 24 dp at density 3 (72 px) and a 160 px image leave 368 px for labels.
     */
    private void layoutPromotionLabels(String tags) {
        // Labels get the width of the card minus padding and the product image
        addPromotionTags(tags, layoutNom.getWidth() - BucketUtils.dpToPx(getContext(), 24.0F) - imageSize);
    }

    /**
     * Clears labels from a previous bind, then defers adding the new ones with post so the
     * available width is known after layout.
     */
    private void showPromotionLabels(String tags) {
        promoLabelsLayout.removeAllViews();
        promoLabelsLayout.setVisibility(View.VISIBLE);
        promoLabelsLayout.setSingleLine();
        promoLabelsLayout.setRightMargin(5);
        layoutNom.post(() -> layoutPromotionLabels(tags));
    }

    /**
     * Each semicolon-separated label becomes one red text view, so "A;B" gives two views. A label
     * that is exactly one space gets no background and only takes up room.
     */
    private void addPromotionTags(String allLabels, int maxWidth) {
        promoLabelsLayout.setMaxWidth(maxWidth);
        // String.split drops trailing empty strings, so "A;B;" also gives two labels.
        String[] labelsList = allLabels.split(";");
        for (int i = 0; i < labelsList.length; i++) {
            CustomFontTextView textView = new CustomFontTextView(getContext());
            textView.setText(labelsList[i]);
            textView.setTextColor(getResources().getColor(R.color.uikit_price_color_red));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                    R.dimen.font10));
            if (!labelsList[i].equals(" ")) {
                textView.setBackgroundResource(R.drawable.bg_prd_promotion_labels);
            }
            promoLabelsLayout.addView(textView);
        }
    }

    /**
     * The click goes to the ClickHandler service of the bound cell; the click report is sent only
     * when such a handler exists.
     */
    @Override
    public void onClick(View v) {
        if (productData != null) {
            ClickHandler clickHandler = productData.serviceManager.getService(ClickHandler.class);
            if (clickHandler != null) {
                clickHandler.onItemClick(v, productData);
                reportClick();
            }
        }
    }

    /**
     * Height is a fixed multiple of the given width, and the image is a square sized from the same
     * width. On small non-tablet screens a width of 400 gives height 604 and image 320 in mode 1,
     * or height 296 and image round(188.8) = 189 in compact mode. Otherwise mode 1 gives 600 and
     * 350, and compact mode gives 290 and 160, or 140 on tablets. imageView comes from
     * bindViewsByMode, so a bind is expected before the first measure.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int height = widthSize;
        if (DeviceUtil3.isSmallScreen(getContext())&&!BaseUtils2.isTabletDevice(getContext())) {
            if (newIndex == 1) {
                int widthTemp = Math.round(widthSize * widthRatioOneSmallScreen);
                height = widthTemp;
                widthTemp = Math.round(widthSize * ratioOneSmallScreen);
                imageSize = widthTemp;
            } else {
                int widthTemp = Math.round(widthSize * widthRatioNomSmallScreen);
                height = widthTemp;
                widthTemp = Math.round(widthSize * ratioNomSmallScreen);
                imageSize = widthTemp;
            }
            RelativeLayout.LayoutParams imageViewLayoutParams = (RelativeLayout.LayoutParams) imageView
                    .getLayoutParams();
            imageViewLayoutParams.height = imageViewLayoutParams.width = imageSize;
            imageView.setLayoutParams(imageViewLayoutParams);
        } else {
            if (newIndex == 1) {
                int widthTemp = Math.round(widthSize * widthRatioOne);
                height = widthTemp;
                widthTemp = Math.round(widthSize * imageRatioOne);
                imageSize = widthTemp;
            } else {
                int widthTemp = Math.round(widthSize * widthRatioNom);
                height = widthTemp;
                if (BaseUtils2.isTabletDevice(getContext())) {
                    widthTemp = Math.round(widthSize * ratioNomTablet);
                    imageSize = widthTemp;
                } else {
                    widthTemp = Math.round(widthSize * ratioNomDefault);
                    imageSize = widthTemp;
                }
            }
            RelativeLayout.LayoutParams imageViewLayoutParams = (RelativeLayout.LayoutParams) imageView
                    .getLayoutParams();
            imageViewLayoutParams.height = imageViewLayoutParams.width = imageSize;
            imageView.setLayoutParams(imageViewLayoutParams);
        }
        // The width spec passes through unchanged; only the height is forced to EXACTLY the
        // derived value.
        int heightMeasure = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasure);
    }

    /**
     * The shown price is taken from displayPrice, then salePrice, then originPrice; originPrice is
     * struck through only when one of the first two exists. E.g. displayPrice 99 with originPrice
     * 129 shows 99 and a struck 129, while 99 and 99 show only 99. Mode 1 strikes in
     * originalPriceRightView, compact mode in originalPriceView.
     */
    public final void bindPrice(BaseViewHolder2 cellInfo) {
        double originPrice;
        double displayPrice;
        if (cellInfo.has("displayPrice")) {
            displayPrice = cellInfo.getDouble("displayPrice");
            originPrice = cellInfo.getDouble("originPrice");
        } else {
            if (cellInfo.has("salePrice")) {
                displayPrice = cellInfo.getDouble("salePrice");
                originPrice = cellInfo.getDouble("originPrice");
            } else {
                // With only originPrice present, it becomes the shown price and nothing is struck
                // through.
                if (cellInfo.has("originPrice")) {
                    displayPrice = cellInfo.getDouble("originPrice");
                    originPrice = Double.NaN;
                } else {
                    originPrice = cellInfo.getDouble("originPrice");
                    displayPrice = Double.NaN;
                }
            }
        }
        // Equal prices collapse into a single price; Double.compare also treats two NaN values as
        // equal, which leaves originPrice NaN as before.
        if (Double.compare(displayPrice, originPrice) == 0) {
            originPrice = Double.NaN;
        }
        if (!Double.isNaN(displayPrice) && !Double.isNaN(originPrice)) {
            currentPriceView.setVisibility(VISIBLE);
            originalPriceView.setVisibility(VISIBLE);
            originalPriceRightView.setVisibility(VISIBLE);
            String displayPriceStr = NumberFormatter.formatPrice(displayPrice, "######.##");
            String originPriceStr = NumberFormatter.formatOriginalPrice(originPrice, "######.##");
            setTextIfNotNull(currentPriceView, displayPriceStr);
            if (newIndex == 1) {
                originalPriceView.setVisibility(GONE);
                setTextIfNotNull(originalPriceRightView, originPriceStr);
                originalPriceRightView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originalPriceRightView.getPaint().setAntiAlias(true);
            } else {
                originalPriceRightView.setVisibility(GONE);
                setTextIfNotNull(originalPriceView, originPriceStr);
                originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originalPriceView.getPaint().setAntiAlias(true);
            }
        } else if ((Double.isNaN(displayPrice)) && !Double.isNaN(originPrice)) {
            String originPriceStr = NumberFormatter.formatPrice(originPrice, "######.##");
            originalPriceView.setVisibility(INVISIBLE);
            originalPriceRightView.setVisibility(GONE);
            currentPriceView.setVisibility(VISIBLE);
            setTextIfNotNull(originalPriceView, " ");
            setTextIfNotNull(currentPriceView, originPriceStr);
        } else if (!Double.isNaN(displayPrice) && Double.isNaN(originPrice)) {
            String displayPriceStr = NumberFormatter.formatPrice(displayPrice, "######.##");
            originalPriceView.setVisibility(INVISIBLE);
            originalPriceRightView.setVisibility(GONE);
            currentPriceView.setVisibility(VISIBLE);
            setTextIfNotNull(originalPriceView, " ");
            setTextIfNotNull(currentPriceView, displayPriceStr);
        } else {
            originalPriceView.setVisibility(INVISIBLE);
            originalPriceRightView.setVisibility(GONE);
            setTextIfNotNull(originalPriceView, "");
            setTextIfNotNull(currentPriceView, getResources().getString(R.string.without_price));
        }
        // Mode 1 never shows originalPriceView, whichever branch ran above.
        if (newIndex == 1) {
            originalPriceView.setVisibility(GONE);
        }
    }

    /**
     * The first-line indent is the tag's character count times the font10 dimension plus 10 dp,
     * with no indent on later lines. E.g. a 4-character tag, font10 at 30 px and 10 dp at 30 px
     * give 4 * 30 + 30 = 150 px.
     */
    private SpannableString buildIndentedText(String displayTag, String text) {
        SpannableString spannableString = new SpannableString(text);
        LeadingMarginSpan leadingMarginSpan = new LeadingMarginSpan.Standard(
                (int) (displayTag.length() * getResources().getDimension(R.dimen.font10) + BucketUtils.dpToPx(getContext(), 10.0f)), 0);
        spannableString.setSpan(leadingMarginSpan, 0, 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    public final void loadImage(ImageView imageView, String url) {
        Context context = VmallFrameworkApplication.getInstance().getApplicationContext();
        // The transformation is shared by all cards, so its corner flags are set again before
        // every load; icon_no_pic is the placeholder image.
        imageOptions.setCorners(true, true, false, false);
        ImageLoadUtils.loadWithTransform(context, url, imageView, imageOptions, R.drawable.icon_no_pic);
    }

    /**
     * Does nothing when the active layout lacks the view.
     */
    private void setTextIfNotNull(TextView view, String value) {
        if (view != null) {
            view.setText(value);
        }
    }

    public void reportExposure() {
        // Runs on a pool thread; the fields are copied first, so a later rebind does not change
        // what this task reports.
        final String cardComIdValue = cardComId;
        final String relatedPageIdValue = relatedPageId;
        final String actionUrlValue = actionUrl;
        final String ruleIdValue = ruleId;
        final String sIdValue = sId;
        final String newIndexValue = String.valueOf(newIndex);
        // productData is read here on the calling thread, so it must already hold the current
        // cell, as onLoadFailed ensures.
        final String dataSourceCode = productData.getString("dataSourceCode");
        final String dataSourceType = productData.getString("dataSourceType");
        final String productIdValue = productId;
        VmallThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                AnalyticsReporter
                        .reportEventWithContent(
                                getContext(),
                                "110000101",
                                new ReportMoudleBeanContent(cardComIdValue, relatedPageIdValue, actionUrlValue, ruleIdValue,
                                        sIdValue,
                                        null, null, newIndexValue,
                                        dataSourceCode,
                                        UiKitFloorUtils.getDataTypeBySource(dataSourceType),
                                        "26", productIdValue, null, null, null, null),
                                new PageEventInfo(getContext().getClass().getName(),
                                        UiKitFloorUtils.parseBigInteger(relatedPageIdValue), "7"));
            }
        });
    }

}
