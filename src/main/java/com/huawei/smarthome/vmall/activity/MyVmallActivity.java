/*
 * Shows the "my mall" menu page: seven rows, each given a title and this activity as its click
 * listener, route taps either to mall web pages or to agreement pages. onClick sends a BI event
 * and then picks a target. Web targets go through openVmallUrl, which checks the network and
 * stores the URL in mUrl. If the HMS login state is not 1, it opens the page anyway for three
 * listed URLs or otherwise starts login. openVmallDetail launches one of two detail activities
 * with mUrl, and onActivityResult reopens mUrl after a 1001/300 result. Margins are applied in
 * onCreate and again on every configuration change.
 */
package com.huawei.smarthome.vmall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.DeviceControlUtil;
import cafebabe.DialogForegroundMask;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.Logger4;
import cafebabe.Throttle;
import cafebabe.VmallUrlConfig;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.InformationActivitySingleProcess;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.List;

/**
 * MyVmallActivity:我的商城入口页
 *
 */
public class MyVmallActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "MyVmallActivity";
    public Context mContext;
    public DialogForegroundMask mRefreshHelper;
    public HwAppBar mAppBar;
    public LinearLayout mRootLayout;
    public LinearLayout mVmallLayout;
    public LinearLayout mVmallContentLayout;
    /**
     * Last URL passed to openVmallUrl, starting empty. openVmallDetail and onActivityResult both
     * read it later, so it must be set before either runs.
     */
    public String mUrl = "";
    /**
     * Maps row view ids to the BI type string sent in onClick. Only five of the seven rows are
     * mapped, so shopping cart and privacy statement taps look up a missing key and pass null.
     */
    public SparseArray<String> mItemTypesMap = new SparseArray<>(9);

    public View mOrderItem;
    public View mShoppingCartItem;
    public View mAddressItem;
    public View mDiscountCouponItem;
    public View mAfterSalesServicePolicyItem;
    public View mPrivacyStatementItem;
    public View mAfterSalesFeedbackItem;

    /**
     * Rows in the order their init methods run: order, shopping cart, address, coupon, after-sales
     * policy, privacy statement, feedback.
     */
    public List<View> mMenuItems = CommonUtils2.newArrayList();
    /**
     * The four divider views collected by initDividers.
     */
    public List<View> mDividerViews = CommonUtils2.newArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vmall);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg_translucent));
        mContext = this;
        // The content view must be set before initView, because every init step finds its views
        // with findViewById.
        initView();
        initItemTypesMap();
        // Runs after initView's applyLayoutMargins and targets the same R.id.my_vmall view that
        // mVmallContentLayout holds, so at creation its margin calls are the last ones applied to
        // that view.
        initVmallLayout();
    }

    private void initItemTypesMap() {
        mItemTypesMap.put(R.id.my_vmall_order_item, "order");
        mItemTypesMap.put(R.id.my_vmall_address_item, "address");
        mItemTypesMap.put(R.id.my_vmall_discount_coupon_item, "privilege");
        mItemTypesMap.put(R.id.my_vmall_after_sales_feedback_item, "feedback");
        mItemTypesMap.put(R.id.my_vmall_after_sales_service_policy_item, "protocol");
    }

    private void initAppBar() {
        mAppBar = findViewById(R.id.my_vmall_app_bar);
        mAppBar.setTitle(R.string.my_vmall_of_mine);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // The app bar back arrow uses the normal back handling. The OK callback below does
                // nothing.
                onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    private void initDividers() {
        View shoppingCartItemDivider = findViewById(R.id.my_vmall_shopping_cart_item_divider);
        mDividerViews.add(shoppingCartItemDivider);

        View orderItemDivider = findViewById(R.id.my_vmall_order_item_divider);
        mDividerViews.add(orderItemDivider);

        View afterSalesFeedbackItemDivider = findViewById(R.id.my_vmall_after_sales_feedback_item_divider);
        mDividerViews.add(afterSalesFeedbackItemDivider);

        View serviceAgreementsItemDivider = findViewById(R.id.my_vmall_service_agreements_item_divider);
        mDividerViews.add(serviceAgreementsItemDivider);
    }

    private void initVmallLayout() {
        mVmallLayout = findViewById(R.id.my_vmall);
        int[] defaultMargins = LayoutSizeUtil.computeMargins(mContext, 0, 0, 2);
        LayoutSizeUtil.setAllMargins(mVmallLayout, defaultMargins);
        LayoutSizeUtil.setMarginsAlt(mVmallLayout, 0, 2);
    }

    private void initOrderItem() {
        // mRootLayout is assigned here. This method must therefore run before initItems and
        // applyLayoutMargins call updateRootViewMargin on it.
        mRootLayout = findViewById(R.id.activity_my_vmall);
        mOrderItem = findViewById(R.id.my_vmall_order_item);
        mOrderItem.setOnClickListener(this);
        mMenuItems.add(mOrderItem);
        final TextView mOrderTitle = mOrderItem.findViewById(R.id.title);
        mOrderTitle.setText(R.string.my_vmall_order);
        // Each row title is passed to LayoutDirectionHelper.applyRtlLayout after its text is set.
        LayoutDirectionHelper.getInstance().applyRtlLayout(mOrderTitle);
    }

    private void initView() {
        // The mask is created first because openVmallDetail and onResume call it. initItems must
        // come before applyLayoutMargins, which uses mRootLayout and mVmallContentLayout set
        // there.
        mRefreshHelper = new DialogForegroundMask();
        initAppBar();
        initItems();
        initDividers();
        applyLayoutMargins();
    }

    /**
     * Entry point for other screens. A null context is ignored; otherwise the my-mall URL is
     * handed to JumpVmallDetailUtil.
     */
    public static void startMyVmall(Context context) {
        if (context == null) {
            return;
        }
        JumpVmallDetailUtil.getInstance().jumpToNativeVmallDetailActivity(context,  VmallUrlConfig.getMyVmallUrl());
    }

    /**
     * Called from initView and from onConfigurationChanged, so app bar padding and layout margins
     * are reapplied after each configuration change.
     */
    private void applyLayoutMargins() {
        LayoutSizeUtil.setPaddingDefault(mAppBar);
        updateRootViewMargin(mRootLayout, 0, 0);
        LayoutSizeUtil.setMarginsAlt(mVmallContentLayout, 12, 2);
    }

    public final void initAddressItem() {
        mAddressItem = findViewById(R.id.my_vmall_address_item);
        mAddressItem.setOnClickListener(this);
        mMenuItems.add(mAddressItem);
        final TextView mAddressTitle = mAddressItem.findViewById(R.id.title);
        mAddressTitle.setText(R.string.my_vmall_address);
        LayoutDirectionHelper.getInstance().applyRtlLayout(mAddressTitle);
    }

    public final void initAfterSalesPolicyItem() {
        mAfterSalesServicePolicyItem = findViewById(R.id.my_vmall_after_sales_service_policy_item);
        mAfterSalesServicePolicyItem.setOnClickListener(this);
        mMenuItems.add(mAfterSalesServicePolicyItem);
        final TextView mAfterSalesServicePolicyTitle = mAfterSalesServicePolicyItem.findViewById(R.id.title);
        mAfterSalesServicePolicyTitle.setText(R.string.my_vmall_after_sales_service_policy);
        LayoutDirectionHelper.getInstance().applyRtlLayout(mAfterSalesServicePolicyTitle);
    }

    /**
     * The row setup order decides the order of mMenuItems. mVmallContentLayout is looked up last,
     * so applyLayoutMargins must not run before this method.
     */
    public final void initItems() {
        initOrderItem();
        initShoppingCartItem();
        initAddressItem();
        initDiscountCouponItem();
        initAfterSalesPolicyItem();
        initPrivacyStatementItem();
        initFeedbackItem();
        updateRootViewMargin(mRootLayout, 0, 0);
        mVmallContentLayout = findViewById(R.id.my_vmall);
    }

    public final void initDiscountCouponItem() {
        mDiscountCouponItem = findViewById(R.id.my_vmall_discount_coupon_item);
        mDiscountCouponItem.setOnClickListener(this);
        mMenuItems.add(mDiscountCouponItem);
        final TextView mDiscountCouponTitle = mDiscountCouponItem.findViewById(R.id.title);
        mDiscountCouponTitle.setText(R.string.my_vmall_discount_coupon);
        LayoutDirectionHelper.getInstance().applyRtlLayout(mDiscountCouponTitle);
    }

    public final void initFeedbackItem() {
        mAfterSalesFeedbackItem = findViewById(R.id.my_vmall_after_sales_feedback_item);
        mAfterSalesFeedbackItem.setOnClickListener(this);
        mMenuItems.add(mAfterSalesFeedbackItem);
        final TextView mAfterSalesFeedbackTitle = mAfterSalesFeedbackItem.findViewById(R.id.title);
        mAfterSalesFeedbackTitle.setText(R.string.my_vmall_feedback_manger);
        LayoutDirectionHelper.getInstance().applyRtlLayout(mAfterSalesFeedbackTitle);
    }

    public final void initPrivacyStatementItem() {
        mPrivacyStatementItem = findViewById(R.id.my_vmall_privacy_statement_item);
        mPrivacyStatementItem.setOnClickListener(this);
        mMenuItems.add(mPrivacyStatementItem);
        final TextView mPrivacyStatementTitle = mPrivacyStatementItem.findViewById(R.id.title);
        mPrivacyStatementTitle.setText(R.string.my_vmall_privacy_statement);
        LayoutDirectionHelper.getInstance().applyRtlLayout(mPrivacyStatementTitle);
    }

    public final void initShoppingCartItem() {
        mShoppingCartItem = findViewById(R.id.my_vmall_shopping_cart_item);
        mShoppingCartItem.setOnClickListener(this);
        mMenuItems.add(mShoppingCartItem);
        final TextView mShoppingCartTitle = mShoppingCartItem.findViewById(R.id.title);
        mShoppingCartTitle.setText(R.string.my_vmall_shopping_cart);
        LayoutDirectionHelper.getInstance().applyRtlLayout(mShoppingCartTitle);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // A null view is logged and still passed to the click instrumentation before returning.
        if (view == null) {
            Logger4.errorWithFile(true, TAG, "onClick the view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        // The BI event is sent before the switch. It therefore fires for every non-null click,
        // including a throttled feedback click and unmapped ids, which send a null type.
        BiReportEventUtil.reportVmallClick(mItemTypesMap.get(id));
        switch (id) {
            case R.id.my_vmall_shopping_cart_item:
                openVmallUrl(VmallUrlConfig.getMyVmallShoppingCartUrl());
                break;
            case R.id.my_vmall_order_item:
                openVmallUrl(VmallUrlConfig.getMyVmallOrderUrl());
                break;
            case R.id.my_vmall_address_item:
                openVmallUrl(VmallUrlConfig.getMyVmallAddressUrl());
                break;
            case R.id.my_vmall_discount_coupon_item:
                openVmallUrl(VmallUrlConfig.getMyVmallDiscountCouponUrl());
                break;
            case R.id.my_vmall_after_sales_service_policy_item:
                // The two agreement rows open InformationActivitySingleProcess with a type flag
                // instead of a web URL.
                openAgreementPage("user_agreement_vmall");
                break;
            case R.id.my_vmall_privacy_statement_item:
                openAgreementPage("smarthome_privacy_statement_vmall");
                break;
            case R.id.my_vmall_after_sales_feedback_item:
                // When Throttle.isThrottled() returns true, the feedback tap is dropped after
                // instrumentation and nothing opens.
                if (Throttle.isThrottled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                openVmallUrl(VmallUrlConfig.getMyVmallFeedbackManager());
                break;
            default:
                break;
        }
        // Every path that handles a click ends with clickOnView, including the early returns
        // above.
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * True when mUrl equals one of three pages that openVmallUrl opens without login.
     * TextUtils.equals also counts two nulls as equal.
     */
    public final boolean isVmallPageUrl() {
        return TextUtils.equals(VmallUrlConfig.getMyVmallAfterSalesServicePolicyUrl(), mUrl)
                || TextUtils.equals(VmallUrlConfig.getMyVmallHelpContactus(), mUrl)
                || TextUtils.equals(VmallUrlConfig.getMyVmallFeedbackManager(), mUrl);
    }

    public final void openAgreementPage(String flag) {
        if (mContext == null) {
            return;
        }
        // Skips the launch when this BaseActivity does not currently hold window focus.
        if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
            return;
        }
        // A connected type of -1 counts as no network: a toast is shown and nothing opens.
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showShortToast(mContext, getString(R.string.IDS_plugin_skytone_feedback_failed));
            return;
        }
        Intent mIntent = new Intent();
        mIntent.setClassName(mContext.getPackageName(), InformationActivitySingleProcess.class.getName());
        mIntent.putExtra("from", true);
        mIntent.putExtra("type", flag);
        // Sends the first locale of the current configuration and whether a language index is set,
        // along with the agreement type and a "from" flag set to true.
        mIntent.putExtra("local", mContext.getResources().getConfiguration().getLocales().get(0));
        mIntent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
        ActivityInstrumentation.instrumentStartActivity(mIntent);
        mContext.startActivity(mIntent);
    }

    /**
     * Example: the order row is tapped while the login state is 0. mUrl becomes the order URL,
     * which is not one of the three isVmallPageUrl pages, so DeviceControlUtil.login runs instead.
     * The feedback row in the same state matches isVmallPageUrl and opens directly.
     */
    public final void openVmallUrl(String mVmallUrl) {
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showShortToast(mContext, getString(R.string.IDS_plugin_skytone_feedback_failed));
            return;
        }
        // mUrl is stored before the login check; onActivityResult reads it when it reopens the
        // page.
        mUrl = mVmallUrl;
        int loginState = DataBaseApi.getHmsLoginState();
        if (loginState != 1) {
            if (isVmallPageUrl()) {
                openVmallDetail();
            } else {
                DeviceControlUtil.login(this, true);
            }
            return;
        }
        openVmallDetail();
    }

    public final void openVmallDetail() {
        // Nothing opens when the vmall feature is unsupported or the app runs in the global
        // region, even after a successful login.
        if (!CustCommUtil.isFeatureSupported("vmall") || CustCommUtil.isGlobalRegion()) {
            return;
        }
        Intent intent = new Intent();
        // When isMultiProcessOpened is true the single-process detail class is chosen; when it is
        // false, the multiple-process one.
        if (ActivityStackManager.getInstance().isMultiProcessOpened(mContext)) {
            intent.setClassName(getPackageName(), VmallDetailActivitySingleProcess.class.getName());
        } else {
            intent.setClassName(getPackageName(), VmallDetailActivityMultipleProcess.class.getName());
        }
        // CLEAR_TOP together with SINGLE_TOP reuses a detail activity already in the task and
        // clears anything above it, instead of stacking a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_vmall_url", mUrl);
        // Only the feedback manager URL gets extra_myvmall_flag set.
        if (TextUtils.equals(VmallUrlConfig.getMyVmallFeedbackManager(), mUrl)) {
            intent.putExtra("extra_myvmall_flag", true);
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        overridePendingTransition(R.anim.animation_open_enter, 0);

        // On a pad in landscape the mask is hidden and then shown over this screen. onResume hides
        // it again when this activity comes back.
        if (LayoutSizeUtil.isPadLandscape(this)) {
            mRefreshHelper.hideForeground();
            mRefreshHelper.showForeground(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reopens mUrl only for request code 1001 with result code 300, and only when AppGlobals
        // does not say to skip the login result.
        if (requestCode == 1001 && resultCode == 300) {
            if (!AppGlobals.getInstance().shouldSkipLoginResult()) {
                openVmallDetail();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LayoutSizeUtil.isPadLandscape(this)) {
            mRefreshHelper.hideForeground();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies padding and margins for the new configuration.
        applyLayoutMargins();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getSupportRegion() {
        // Fixed region code "ZH" for every call.
        return "ZH";
    }
}
