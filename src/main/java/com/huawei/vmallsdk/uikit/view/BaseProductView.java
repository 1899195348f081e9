/*
 * Abstract product card: a subclass builds the children in setupLayout, and the constructors look
 * them up by id and set dark-mode alpha. Cell data arrives through onLoadFailed, which first
 * copies the params into fields. It then fills name, sell point, price, reviews, tags, image and
 * promotion labels, and sizes the card from cellWidth when that is positive. The shared handler
 * carries the first bind's delayed image load and a 150 ms exposure report, and onLoadFinished
 * removes both. A click reports event 110000101 and passes the cell to the ClickHandler service,
 * while exposure reports run on VmallThreadPool.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AnalyticsReporter;
import cafebabe.BucketUtils;
import cafebabe.BaseViewHolder2;
import cafebabe.ClickHandler;
import cafebabe.ExposureHandler;
import cafebabe.DisplayUtils;
import cafebabe.ImageLoader4;
import cafebabe.ImageUrlHelper;
import cafebabe.LoadStateListener;
import cafebabe.NumberFormatter;
import cafebabe.PageEventInfo;
import cafebabe.RoundedCornersTransformation;
import cafebabe.ImageLoadUtils;
import cafebabe.UiKitFloorUtils;
import cafebabe.VmallThreadPool;
import cafebabe.AppLog;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;
import com.huawei.vmallsdk.framework.view.AutoWrapLinearLayout;
import com.huawei.vmallsdk.framework.view.base.CustomFontTextView;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

import java.util.Locale;

public abstract class BaseProductView extends LinearLayout implements LoadStateListener, View.OnClickListener {
    /**
     * Built when the class is first loaded, so VmallFrameworkApplication.getInstance() must
     * already return an instance by then. One instance is shared by every card, and
     * loadProductImage resets its corners on each call.
     */
    public static final RoundedCornersTransformation defaultImageOptions = new RoundedCornersTransformation(
        VmallFrameworkApplication.getInstance().getApplicationContext(),
        DisplayUtils.dpToPx(VmallFrameworkApplication.getInstance().getApplicationContext(), 8.0f));
    public String cardComId;
    public CustomFontTextView currentPriceText;
    public String ruleId;
    public boolean soldOut = false;
    /**
     * Set by bindPrice; 1 shows the real prices, and any other value shows the without_price text.
     */
    public int priceMode;
    /**
     * True until the first onLoadFailed call. Only that first bind delays bindImage by 150 ms.
     */
    public boolean firstBind = true;
    public CustomFontTextView promotionPlaceholder;
    public HwImageView scenesImage;
    public ViewGroup productLayout;
    public String prdName;
    /**
     * The last bound cell, read by reportClick, reportExposure and onClick.
     */
    public BaseViewHolder2 cellData;
    public String newIndex;
    public String prdId;
    public CustomFontTextView productNameText;
    /**
     * True when layoutType is StaggeredLayout. getHiddenVisibility then hides parts with GONE
     * instead of INVISIBLE.
     */
    public boolean staggeredLayout = false;
    public CustomFontTextView reviewRateText;
    public AutoWrapLinearLayout promoLabelsLayout;
    public CustomFontTextView originPriceText;
    /**
     * Width in pixels from the cellWidth param. A value of 0 or less means it is not yet known:
     * label layout is then posted, and onMeasure supplies the width.
     */
    public int cellWidth;
    public ViewGroup soldOutLayout;
    public CustomFontTextView topRightTagText;
    public CustomFontTextView reviewCountText;
    public ViewGroup reviewLayout;
    public CustomFontTextView promotionText;
    public String sId;
    public Context context;
    public String relatedPageId;
    public String actionUrl;
    public HwImageView productImage;
    public TextView soldOutTagText;
    public CustomFontTextView bottomRightTagText;
    public ViewGroup imageLayout;
    /**
     * Carries the first bind's delayed image load and reportTask; onLoadFinished clears everything
     * queued on it.
     */
    public Handler handler;

    public BaseProductView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public BaseProductView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public BaseProductView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews(context);
    }

    /**
     * setupLayout must create the children before the lookups below. With the default
     * applyLayoutDefaults this view gets the ll_product_layout id, and findViewById checks a
     * view's own id before its children. So productLayout resolves to this view itself.
     */
    private void initViews(Context context) {
        this.context = context;
        setupLayout();
        applyLayoutDefaults();
        this.productLayout = (ViewGroup) findViewById(R.id.ll_product_layout);
        this.productLayout.setOnClickListener(this);
        this.imageLayout = (ViewGroup) findViewById(R.id.rl_img);
        this.productImage = (HwImageView) findViewById(R.id.iv_prd);
        this.scenesImage = (HwImageView) findViewById(R.id.iv_scenes);
        this.productNameText = (CustomFontTextView) findViewById(R.id.tv_prd_name);
        this.promotionText = (CustomFontTextView) findViewById(R.id.tv_promotion);
        this.currentPriceText = (CustomFontTextView) findViewById(R.id.tv_current_price);
        this.originPriceText = (CustomFontTextView) findViewById(R.id.tv_origin_price);
        this.reviewCountText = (CustomFontTextView) findViewById(R.id.tv_review_count);
        this.reviewRateText = (CustomFontTextView) findViewById(R.id.tv_review_rate);
        this.topRightTagText = (CustomFontTextView) findViewById(R.id.tv_top_right_tag);
        this.bottomRightTagText = (CustomFontTextView) findViewById(R.id.tv_bottom_right_tag);
        this.reviewLayout = (ViewGroup) findViewById(R.id.rl_review);
        this.soldOutTagText = (TextView) findViewById(R.id.tv_sold_out_tag);
        this.soldOutLayout = (ViewGroup) findViewById(R.id.rl_sold_out);
        this.promotionPlaceholder = (CustomFontTextView) findViewById(R.id.promotion_placeholder);
        this.promoLabelsLayout = (AutoWrapLinearLayout) findViewById(R.id.promo_labels_ll);
        // Lookups return null for ids the subclass layout lacks, hence the checks. The dark-mode
        // block below uses productImage and imageLayout without one, so layouts must contain them.
        HwImageView hwImageView = this.productImage;
        if (hwImageView != null) {
            hwImageView.setEnabled(false);
        }
        CustomFontTextView customFontTextView = this.originPriceText;
        if (customFontTextView != null) {
            // Strike through the original price
            customFontTextView.getPaint().setFlags(17);
        }
        if (BucketUtils.isDarkMode(getResources().getConfiguration())) {
            this.productImage.setAlpha(0.9f);
            this.imageLayout.setAlpha(0.9f);
        }
        this.handler = new Handler();
        // setPriceSize is a hook that does nothing here. Like setupLayout, it runs during
        // construction, before subclass fields are initialised.
        setPriceSize(this.currentPriceText);
    }

    /**
     * Called from the runnable that setupPromotionLabels posts, using productLayout's width at
     * that time minus 16dp. For example, a width of 360px at density 3 leaves 360 - 48 = 312px.
     */
    public final void layoutLabelsAfterMeasure(String labels) {
        addPromotionLabels(labels, this.productLayout.getWidth() - BucketUtils.dpToPx(getContext(), 16.0f));
    }

    public final void setupPromotionLabels(final String str) {
        // Old labels are removed first because the view is rebound for each cell. The row is then
        // made visible and single-line, even for the blank placeholder label.
        this.promoLabelsLayout.removeAllViews();
        this.promoLabelsLayout.setVisibility(View.VISIBLE);
        this.promoLabelsLayout.setSingleLine();
        this.promoLabelsLayout.setRightMargin(5);
        int width = this.cellWidth;
        // For example, a cellWidth of 540px at density 3 gives a budget of 540 - 48 = 492px.
        if (width > 0) {
            addPromotionLabels(str, width - BucketUtils.dpToPx(getContext(), 16.0f));
        } else {
            // Width is not known yet; lay out the labels once the layout has been measured
            this.productLayout.post(new Runnable() {
                @Override
                public void run() {
                    layoutLabelsAfterMeasure(str);
                }
            });
        }
    }

    /**
     * maxWidth is the width available for labels. The horizontal card also gives up its image width plus
     * another 16dp. For example, 300px available with a 120px image and 16dp at 3x density (48px)
     * leaves 132px.
     */
    public final void addPromotionLabels(String labels, int maxWidth) {
        if (this instanceof ProductHView) {
            this.promoLabelsLayout.setMaxWidth((maxWidth - this.imageLayout.getLayoutParams().width) - BucketUtils.dpToPx(getContext(), 16.0f));
        } else {
            this.promoLabelsLayout.setMaxWidth(maxWidth);
        }
        // split drops trailing empty strings, so "A;B;" gives two labels. "A;;B" gives an empty
        // middle label, which still gets the background.
        String[] split = labels.split(";");
        for (int index = 0; index < split.length; index++) {
            CustomFontTextView customFontTextView = new CustomFontTextView(getContext());
            customFontTextView.setText(split[index]);
            customFontTextView.setTextColor(getResources().getColor(R.color.uikit_price_color_red));
            customFontTextView.setTextSize(0, getResources().getDimension(R.dimen.font10));
            // The lone space is the placeholder from bindPromotionLabels. Without a background
            // nothing is drawn, but the row keeps a line of height.
            if (!split[index].equals(" ")) {
                customFontTextView.setBackgroundResource(R.drawable.bg_prd_promotion_labels);
            }
            this.promoLabelsLayout.addView(customFontTextView);
        }
    }

    /**
     * 8 is View.GONE and 4 is View.INVISIBLE. Staggered cards collapse hidden parts, while other
     * cards keep their space, so the card height does not depend on which parts are shown.
     */
    public final int getHiddenVisibility() {
        return this.staggeredLayout ? 8 : 4;
    }

    /**
     * Must create the children that initViews looks up; it is called from the constructor.
     */
    public abstract void setupLayout();

    @Override
    public void onLoadStarted2(BaseViewHolder2 baseViewHolder2) {
        ExposureHandler exposureHandler;
        if (!(baseViewHolder2 == null || baseViewHolder2.serviceManager == null
            || (exposureHandler = baseViewHolder2.serviceManager.getService(ExposureHandler.class)) == null)) {
            exposureHandler.onExposure(this, baseViewHolder2, baseViewHolder2.position);
        }
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 baseViewHolder2) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onLoadFailed(final BaseViewHolder2 baseViewHolder2) {
        this.productLayout.setOnClickListener(this);
        // equalsIgnoreCase returns false for null, so a missing layoutType leaves staggeredLayout
        // false.
        this.staggeredLayout = "StaggeredLayout".equalsIgnoreCase(baseViewHolder2.optStringParam("layoutType"));
        this.cellWidth = baseViewHolder2.optIntParam("cellWidth");
        this.cellData = baseViewHolder2;
        this.newIndex = baseViewHolder2.optStringParam("newIndex");
        this.relatedPageId = baseViewHolder2.optStringParam("relatedPageId");
        this.cardComId = baseViewHolder2.optStringParam("cardComId");
        this.prdId = baseViewHolder2.optStringParam("prdId");
        this.actionUrl = baseViewHolder2.optStringParam("actionUrl");
        this.ruleId = baseViewHolder2.optStringParam("ruleId");
        this.sId = baseViewHolder2.optStringParam("sID");
        // The delayed runnable keeps this call's holder and loads its image 150 ms later, unless
        // onLoadFinished removes it first.
        if (this.firstBind) {
            // Delay the first image load slightly
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindImage(baseViewHolder2);
                }
            }, 150);
        } else {
            bindImage(baseViewHolder2);
        }
        this.firstBind = false;
        this.prdName = baseViewHolder2.optStringParam("prdName");
        setNameWithTags(baseViewHolder2, this.productNameText, this.prdName);
        bindSellPoint(baseViewHolder2);
        bindPrice(baseViewHolder2);
        bindReviews(baseViewHolder2);
        bindTags(baseViewHolder2);
        // reportExposure reads the fields when the task runs, so it reports whichever cell is
        // bound 150 ms later.
        this.handler.postDelayed(this.reportTask, 150);
        if (DisplayUtils.isNightMode(getResources().getConfiguration())) {
            this.productImage.setAlpha(0.9f);
            this.scenesImage.setAlpha(0.9f);
        }
        ViewGroup.LayoutParams layoutParams = this.productLayout.getLayoutParams();
        // With a known width the card is measured at exactly cellWidth, and its params are pinned
        // to that result. For example, cellWidth 500 measured as 500x820 sets the width to 500 and
        // the height to 820.
        if (this.cellWidth > 0) {
            onWidthMeasured(this.cellWidth);
            // 1073741824 is MeasureSpec.EXACTLY (1 << 30). A height spec of 0 is UNSPECIFIED,
            // which lets the content choose its height.
            this.productLayout.measure(View.MeasureSpec.makeMeasureSpec(this.cellWidth, 1073741824), 0);
            layoutParams.width = this.productLayout.getMeasuredWidth();
            layoutParams.height = this.productLayout.getMeasuredHeight();
            AppLog.info("BaseProductView", "width = " + layoutParams.width + " height = " + layoutParams.height);
        } else {
            // -2 is WRAP_CONTENT. Without a width both images are shrunk to 0x0, and onMeasure
            // passes the measured width to onWidthMeasured.
            layoutParams.width = -2;
            hideImage(this.scenesImage);
            hideImage(this.productImage);
        }
        this.productLayout.setLayoutParams(layoutParams);
        // Runs last, after the card's width params have been applied.
        bindPromotionLabels(baseViewHolder2);
    }

    /**
     * A single Runnable object, so the same instance is posted on every bind.
     */
    public Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            BaseProductView.this.reportExposure();
        }
    };

    /**
     * Sends event 110000101 with PageEventInfo type "2". cellData is read without a null check, so
     * a bind must come before any click.
     */
    public void reportClick() {
        AnalyticsReporter.reportEventWithContent(getContext(), "110000101",
            new ReportMoudleBeanContent(this.cardComId, this.ruleId, this.sId, null, null, this.newIndex,
                this.cellData.optStringParam("dataSourceCode"),
                UiKitFloorUtils.getDataTypeBySource(this.cellData.optStringParam("dataSourceType")), "26",
                this.prdId), new PageEventInfo(getContext().getClass().getName(), UiKitFloorUtils.parseBigInteger(this.relatedPageId),
                "2"));
    }

    public void reportExposure() {
        // The report is sent on a worker thread; fields are copied here first, so a rebind in the
        // meantime cannot change them.
        final String comId = this.cardComId;
        final String pageId = this.relatedPageId;
        final String url = this.actionUrl;
        final String rule = this.ruleId;
        final String sid = this.sId;
        final String index = this.newIndex;
        final BaseViewHolder2 data = this.cellData;
        final String productId = this.prdId;
        // The worker thread reads data, which is the holder reference itself, so its params are
        // read when the report is sent. It also calls getContext() from that thread.
        VmallThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                AnalyticsReporter.reportEventWithContent(BaseProductView.this.getContext(), "110000101",
                    new ReportMoudleBeanContent(comId, pageId,
                        url, rule, sid, null, null,
                        index, data.optStringParam("dataSourceCode"),
                        UiKitFloorUtils.getDataTypeBySource(data.optStringParam("dataSourceType")), "26",
                        productId, null, null, null, null),
                    new PageEventInfo(BaseProductView.this.getContext().getClass().getName(),
                        UiKitFloorUtils.parseBigInteger(pageId), "7"));
            }
        });
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        reportClick();
        BaseViewHolder2 baseViewHolder2 = this.cellData;
        if (baseViewHolder2 != null) {
            ClickHandler clickHandler = baseViewHolder2.serviceManager.getService(ClickHandler.class);
            if (clickHandler != null) {
                clickHandler.onItemClick(view, this.cellData);
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.cellWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            onWidthMeasured(this.productLayout.getMeasuredWidth());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Hook for subclasses to fit children to the card width; the base version does nothing. It
     * gets cellWidth from onLoadFailed, or the measured width from onMeasure.
     */
    public void onWidthMeasured(int width) {
    }

    /**
     * Sets the shared transformation's corner flags to (true, true, false, false) before every
     * load, so the flags never carry over from another call. It loads with the application
     * context, and icon_no_pic is the fallback drawable.
     */
    public void loadProductImage(HwImageView hwImageView, String imageUrl) {
        Context applicationContext = VmallFrameworkApplication.getInstance().getApplicationContext();
        RoundedCornersTransformation transform = defaultImageOptions;
        transform.setCorners(true, true, false, false);
        ImageLoadUtils.loadWithTransform(applicationContext, imageUrl, hwImageView, transform, R.drawable.icon_no_pic);
    }

    public final void setImageSource(ImageView imageView, String imageUrl) {
        if (imageView != null) {
            ImageLoader4.loadImage(imageView, imageUrl);
        }
    }

    /**
     * Runs right after setupLayout. It replaces any layout params set so far with MATCH_PARENT by
     * WRAP_CONTENT and uses the font10 dimension as the bottom padding.
     */
    public void applyLayoutDefaults() {
        setOrientation(LinearLayout.VERTICAL);
        setBackground(getContext().getDrawable(R.drawable.mine_recommend_card_bg));
        setPadding(0, 0, 0, (int) getContext().getResources().getDimension(R.dimen.font10));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setId(R.id.ll_product_layout);
    }

    /**
     * With displayTags, createTaggedText indents the name past the tag text. The tag itself is
     * shown later by setTopRightTag, inside bindTags.
     */
    public final void setNameWithTags(BaseViewHolder2 baseViewHolder2, CustomFontTextView customFontTextView, String name) {
        String displayTags = baseViewHolder2.optStringParam("displayTags");
        if (TextUtils.isEmpty(displayTags)) {
            this.topRightTagText.setVisibility(View.INVISIBLE);
            customFontTextView.setText(name);
            return;
        }
        customFontTextView.setText(createTaggedText(displayTags, name));
    }

    /**
     * bgColor must be a form Color.parseColor accepts, such as "#FFEEDD". Any other value throws
     * IllegalArgumentException, and the image area then falls back to transparent. With a null
     * context nothing is set, so the earlier background stays.
     */
    public void applyBackground(BaseViewHolder2 baseViewHolder2, int backgroundResId) {
        String bgColor = baseViewHolder2.optStringParam("bgColor");
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                if (this.context != null) {
                    // The cast assumes the resource is a GradientDrawable. The drawable from
                    // getDrawable may be shared, so it is mutated before its colour is set.
                    GradientDrawable gradientDrawable = (GradientDrawable) this.context.getResources().getDrawable(backgroundResId).mutate();
                    gradientDrawable.setColor(Color.parseColor(bgColor));
                    this.imageLayout.setBackgroundDrawable(gradientDrawable);
                }
            } catch (IllegalArgumentException e) {
                AppLog.error("BaseProductView", "IllegalArgumentException:" + e);
                this.imageLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        } else {
            this.imageLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    public void setTextIfNotNull(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setPriceSize(TextView textView) {
    }

    /**
     * Clears the text as well as hiding it, so a rebound card shows no tag from the previous cell.
     */
    public final void setTopRightTag(BaseViewHolder2 baseViewHolder2) {
        CustomFontTextView customFontTextView = this.topRightTagText;
        if (customFontTextView != null) {
            String displayTags = baseViewHolder2.optStringParam("displayTags");
            if (TextUtils.isEmpty(displayTags)) {
                this.topRightTagText.setVisibility(View.INVISIBLE);
                this.topRightTagText.setText(null);
                return;
            }
            customFontTextView.setVisibility(View.VISIBLE);
            this.topRightTagText.setText(displayTags);
        }
    }

    public final void bindTags(BaseViewHolder2 baseViewHolder2) {
        TextView textView;
        setTopRightTag(baseViewHolder2);
        if (this.bottomRightTagText != null) {
            boolean showPromotion = baseViewHolder2.optBoolParam("showPromotion");
            String prdPromotion = baseViewHolder2.optStringParam("prdPromotion");
            String sellPoint = baseViewHolder2.optStringParam("prodSellPoint");
            // The bottom-right tag needs showPromotion true and both prdPromotion and
            // prodSellPoint non-empty. For example, a promotion without a sell point stays hidden.
            if (TextUtils.isEmpty(prdPromotion) || TextUtils.isEmpty(sellPoint) || !showPromotion) {
                this.bottomRightTagText.setVisibility(View.INVISIBLE);
            } else {
                this.bottomRightTagText.setVisibility(View.VISIBLE);
                this.bottomRightTagText.setText(prdPromotion);
            }
        }
        // The assignment inside the condition sets textView to soldOutTagText; both sold-out views
        // must exist.
        if (!(this.soldOutLayout == null || (textView = this.soldOutTagText) == null)) {
            this.soldOut = baseViewHolder2.optBoolParam("showSoldOutTag");
            if (this.soldOut) {
                this.soldOutLayout.setVisibility(View.VISIBLE);
                // Upper-cases the tag's current text with Locale.ROOT, so the result does not
                // depend on the device locale.
                this.soldOutTagText.setText(textView.getText().toString().toUpperCase(Locale.ROOT));
                return;
            }
            this.soldOutLayout.setVisibility(getHiddenVisibility());
        }
    }

    /**
     * Without the customImage flag, or with no scenesImage, the photoPath and photoName URL with
     * the "428_428_" segment goes to productImage and scenesImage is hidden. Otherwise the plain
     * URL goes to scenesImage through the shared rounded transformation, and productImage is set
     * to GONE.
     */
    public final void bindImage(BaseViewHolder2 baseViewHolder2) {
        if (this.imageLayout != null) {
            applyBackground(baseViewHolder2, R.drawable.prd_card_img_bg);
        }
        // productImage is used without a null check on this path, so layouts must provide it.
        if (!baseViewHolder2.optBoolParam("customImage") || this.scenesImage == null) {
            String photoPath = baseViewHolder2.optStringParam("photoPath");
            String photoName = baseViewHolder2.optStringParam("photoName");
            String imageUrl = ImageUrlHelper.buildImageUrlWithSeparator(photoPath, "428_428_", photoName);
            this.productImage.setVisibility(View.VISIBLE);
            setImageSource(this.productImage, imageUrl);
            HwImageView hwImageView = this.scenesImage;
            if (hwImageView != null) {
                hwImageView.setVisibility(getHiddenVisibility());
                return;
            }
            return;
        }
        String imageUrl = ImageUrlHelper.buildImageUrl(baseViewHolder2.optStringParam("photoPath"),
            baseViewHolder2.optStringParam("photoName"));
        this.productImage.setVisibility(View.GONE);
        this.scenesImage.setVisibility(View.VISIBLE);
        loadProductImage(this.scenesImage, imageUrl);
    }

    /**
     * The current price is the first present of displayPrice, salePrice and originPrice, otherwise
     * NaN, which clears the text. For example, displayPrice 99 and originPrice 129 show 99 with
     * 129 struck through. Only originPrice 129 shows 129 with no struck price.
     */
    public final void bindPrice(BaseViewHolder2 baseViewHolder2) {
        this.priceMode = baseViewHolder2.optIntParam("priceMode");
        if (this.priceMode == 1) {
            int priceEndWithQi = baseViewHolder2.optIntParam("priceEndWithQi");
            double originPrice = baseViewHolder2.optDoubleParam("originPrice");
            boolean hasDisplayPrice = baseViewHolder2.hasParam("displayPrice");
            int originOnly = 0;
            double price;
            if (hasDisplayPrice) {
                price = baseViewHolder2.optDoubleParam("displayPrice");
                originOnly = 0;
            } else if (baseViewHolder2.hasParam("salePrice")) {
                price = baseViewHolder2.optDoubleParam("salePrice");
            } else if (baseViewHolder2.hasParam("originPrice")) {
                price = baseViewHolder2.optDoubleParam("originPrice");
                originOnly = 1;
            } else {
                price = Double.NaN;
            }
            if (!Double.isNaN(price)) {
                String priceText = NumberFormatter.format(price, "######.##");
                // With priceEndWithQi set to 1 the number is wrapped in the R.string.get format,
                // and the original price is not shown.
                if (priceEndWithQi == 1) {
                    priceText = this.context.getResources().getString(R.string.get, priceText);
                }
                setTextIfNotNull(this.currentPriceText, priceText);
            } else {
                setTextIfNotNull(this.currentPriceText, null);
            }
            // The original price is only shown when it differs from the displayed price
            if (priceEndWithQi == 1 || originOnly != 0 || Double.compare(price, originPrice) == 0) {
                setTextIfNotNull(this.originPriceText, null);
            } else if (!Double.isNaN(originPrice)) {
                setTextIfNotNull(this.originPriceText, NumberFormatter.format(originPrice, "######.##"));
            } else {
                setTextIfNotNull(this.originPriceText, null);
            }
        } else {
            setTextIfNotNull(this.currentPriceText, getResources().getString(R.string.without_price));
            setTextIfNotNull(this.originPriceText, null);
        }
    }

    /**
     * With a sell point, the text and its placeholder are shown. Without one, the text is cleared
     * and set to GONE, and the placeholder stays VISIBLE only on ProductHView, where it keeps its
     * space.
     */
    public void bindSellPoint(BaseViewHolder2 baseViewHolder2) {
        if (this.promotionText != null) {
            String sellPoint = baseViewHolder2.optStringParam("prodSellPoint");
            if (!TextUtils.isEmpty(sellPoint)) {
                CustomFontTextView customFontTextView = this.promotionPlaceholder;
                if (customFontTextView != null) {
                    customFontTextView.setVisibility(View.VISIBLE);
                }
                this.promotionText.setVisibility(View.VISIBLE);
                setTextIfNotNull(this.promotionText, sellPoint);
                return;
            }
            CustomFontTextView customFontTextView2 = this.promotionPlaceholder;
            if (customFontTextView2 != null) {
                if (this instanceof ProductHView) {
                    customFontTextView2.setVisibility(View.VISIBLE);
                } else {
                    customFontTextView2.setVisibility(View.GONE);
                }
            }
            this.promotionText.setText(null);
            this.promotionText.setVisibility(View.GONE);
        }
    }

    /**
     * With no labels, staggered cards hide the row with GONE. Other cards are set to INVISIBLE,
     * but setupPromotionLabels(" ") then makes the row VISIBLE with one blank label, so it keeps
     * its height.
     */
    public final void bindPromotionLabels(BaseViewHolder2 baseViewHolder2) {
        String promotionLabels = baseViewHolder2.optStringParam("promotionLabels");
        if (this.promoLabelsLayout != null) {
            if (TextUtils.isEmpty(promotionLabels)) {
                this.promoLabelsLayout.setVisibility(getHiddenVisibility());
                if (!this.staggeredLayout) {
                    setupPromotionLabels(" ");
                    return;
                }
                return;
            }
            setupPromotionLabels(promotionLabels);
        }
    }

    /**
     * Shows nothing unless isShowReviewInfo is true. Whenever the count or rate is hidden, its
     * text is cleared too, so a rebound card keeps nothing from the previous cell.
     */
    public void bindReviews(BaseViewHolder2 baseViewHolder2) {
        boolean showReviewInfo = baseViewHolder2.optBoolParam("isShowReviewInfo");
        ViewGroup viewGroup = this.reviewLayout;
        if (viewGroup != null) {
            if (showReviewInfo) {
                viewGroup.setVisibility(View.VISIBLE);
                Object reviewCount = baseViewHolder2.optParam("reviewCount");
                if (reviewCount != null) {
                    this.reviewCountText.setVisibility(View.VISIBLE);
                    // The cast requires reviewCount to be an Integer; any other type throws
                    // ClassCastException.
                    int intValue = (Integer) reviewCount;
                    if (intValue == 0) {
                        setTextIfNotNull(this.reviewCountText, "");
                        this.reviewCountText.setVisibility(View.GONE);
                        setTextIfNotNull(this.reviewRateText, "");
                        this.reviewRateText.setVisibility(View.GONE);
                        return;
                    }
                    this.reviewCountText.setVisibility(View.VISIBLE);
                    this.reviewRateText.setVisibility(View.VISIBLE);
                    // Counts above 9999 show as "9999+", with 9999 choosing the plural form. For
                    // example, 12000 shows "9999+".
                    if (intValue > 9999) {
                        setTextIfNotNull(this.reviewCountText, this.context.getResources().getQuantityString(
                            R.plurals.remark_totoalcount, 9999, "9999+"));
                    } else {
                        setTextIfNotNull(this.reviewCountText, this.context.getResources()
                            .getQuantityString(R.plurals.remark_totoalcount, intValue, Integer.valueOf(intValue)));
                    }
                    String goodReviewRate = baseViewHolder2.optStringParam("goodReviewRate");
                    if (!TextUtils.isEmpty(goodReviewRate)) {
                        this.reviewRateText.setVisibility(View.VISIBLE);
                        // rate only chooses the plural form, while the text shows the raw
                        // goodReviewRate string. An unparsable value such as "98.5" falls back to
                        // 1 for the form and still shows "98.5".
                        int rate = 1;
                        try {
                            rate = Integer.parseInt(goodReviewRate);
                        } catch (NumberFormatException e) {
                            AppLog.warn("BaseProductView", "parse goodReview rate error");
                        }
                        setTextIfNotNull(this.reviewRateText,
                            this.context.getResources().getQuantityString(R.plurals.remark_percent, rate, goodReviewRate));
                        return;
                    }
                    this.reviewRateText.setVisibility(View.GONE);
                    return;
                }
                // reviewCount is absent here, so both texts are cleared and hidden while the
                // review row stays visible.
                setTextIfNotNull(this.reviewCountText, "");
                this.reviewCountText.setVisibility(View.GONE);
                setTextIfNotNull(this.reviewRateText, "");
                this.reviewRateText.setVisibility(View.GONE);
                return;
            }
            viewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Indent = tag length × the font10 dimension + 10dp. For example, 2 characters with font10 at
     * 30px and density 3 give 60 + 30 = 90px on the first line, and 0 on the rest. Flag 18 is
     * SPAN_INCLUSIVE_INCLUSIVE.
     */
    public final SpannableString createTaggedText(String tags, String name) {
        SpannableString spannableString = new SpannableString(name);
        // Indent the name so it starts after the tag text
        spannableString.setSpan(
            new LeadingMarginSpan.Standard((int) ((tags.length() * getResources().getDimension(R.dimen.font10))
                    + BucketUtils.dpToPx(getContext(), 10.0f)), 0), 0, 0, 18);
        return spannableString;
    }

    /**
     * Shrinks the view to 0x0 through its layout params rather than its visibility, so it stays
     * visible but takes no space.
     */
    public final void hideImage(HwImageView hwImageView) {
        if (hwImageView != null) {
            ViewGroup.LayoutParams layoutParams = hwImageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = 0;
                layoutParams.height = 0;
                hwImageView.setLayoutParams(layoutParams);
            }
        }
    }
}
