/*
 * Confirmation screen for exchanging an award. onCreate reads the award's id, name, picture, type
 * and score price from the launch intent, then builds the views. The recipient's name, phone,
 * region and address detail live in four fields that the contact dialog and the address selector
 * write into. Submit checks that no exchange is in flight and that all four fields are filled,
 * then asks for confirmation. Confirming sends a "mail" exchange request with name, telephone and
 * address attributes. The result comes back through SubmitHandler on the main looper. Success
 * shows the evaluate dialog, whose click finishes with a result and opens the award detail page.
 * Failure shows a network-error toast. Layout is adjusted per screen category at creation, and on
 * configuration changes for foldable devices.
 */
package com.huawei.smarthome.lottery.activity;

import cafebabe.ImageLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cafebabe.ActivityHandler;
import cafebabe.ActivityStackManager;
import cafebabe.AddressSelectorManager;
import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;
import cafebabe.DeviceUtil3;
import cafebabe.DismissListener2;
import cafebabe.ImageLoader2;
import cafebabe.LotteryAwardManager;
import cafebabe.Logger;
import cafebabe.RatingDialogManager;
import cafebabe.ResultCallback14;
import cafebabe.ScoreAwardHelper;
import cafebabe.ScoreAwardUtils;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.lottery.entity.FillingAttrParamEntity;
import com.huawei.smarthome.common.entity.lottery.entity.FillingAttrRequestEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.lottery.view.CustomLotteryDialog;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;

/**
 * 兑换确认页
 */
public class LotteryOrderEnsureActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = LotteryOrderEnsureActivity.class.getSimpleName();

    public String awardSpecialId;
    public String awardId;
    public String awardName;
    public String awardDescription;
    public String pictureUrl;
    public String userName;
    public String userNumber;
    public String userRegion;
    public String userAddressDetail;
    public String awardType;
    public String awardPrice;

    public TextView contractHintText;
    public TextView contractNameText;
    public TextView contractPhoneText;
    public TextView consumeScoreNumber;
    public TextView consumeScoreTitleText;
    public TextView orderNameText;
    public TextView contractAddressText;
    public ImageView handoverPlaceIcon;
    public ImageView handoverPlaceArrow;
    public ImageView orderIcon;
    public LinearLayout contractContentLayout;
    public TextView orderNumText;
    public RelativeLayout submitLayout;
    public RelativeLayout contactLayout;
    public RelativeLayout rootLayout;
    public HwAppBar appBar;
    public RelativeLayout productInfoLayout;
    /**
     * Built lazily in submit and reused on later submits. dismissDialog nulls it only when it was
     * showing, so the next submit builds a new one.
     */
    public HarmonyStyleDialog confirmDialog;
    /**
     * Created in initData; submitExchange's callback relies on it being non-null.
     */
    public SubmitHandler handler = null;
    /**
     * Set true just before the exchange request is sent and cleared in its callback whatever the
     * error code. While true, submit only shows a "frequent operation" toast.
     */
    public boolean isSubmitting = false;

    /**
     * Replaced by every showContactDialog call; updateLayoutForConfiguration uses it to resize the
     * window of the latest dialog.
     */
    public CustomLotteryDialog contactDialog;

    /**
     * Turns exchange results into UI work on the looper given at construction. Message 0 means
     * success and message 1 means failure; any other value is ignored.
     */
    public static class SubmitHandler extends cafebabe.ActivityHandler<LotteryOrderEnsureActivity> {
        public SubmitHandler(LotteryOrderEnsureActivity activity, Looper looper) {
            super(activity, looper);
        }

        @Override
        public void handleMessage(LotteryOrderEnsureActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    Logger.warnWithFile(true, TAG, "MSG_SUBMIT_SUCCESS");
                    // The confirm dialog is closed before the evaluate dialog opens, so the two
                    // never show at once.
                    activity.dismissDialog();
                    activity.checkExchangeAvailable();
                    break;
                case 1:
                    Logger.warnWithFile(true, TAG, "MSG_SUBMIT_FAIL");
                    activity.dismissDialog();
                    ToastUtil.showBottomToastWithAppContext(AppGlobals.getAppContext().getString(R.string.update_network_error));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * With a null intent, every award field stays null, but the handler is still created.
     */
    private void initData() {
        Logger.warnWithFile(true, TAG, "initData access");
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent intent1 = new SafeIntent(intent);
            awardSpecialId = intent1.getStringExtra("extra_key_award_special_id");
            awardId = intent1.getStringExtra("extra_key_award_id");
            awardName = intent1.getStringExtra("extra_key_award_name");
            awardDescription = intent1.getStringExtra("extra_key_award_description");
            pictureUrl = intent1.getStringExtra("extra_key_picture_url");
            awardType = intent1.getStringExtra("award_exchanged_award_type");

            // 取不到价格时使用Intent传入的价格
            awardPrice = ScoreAwardHelper.getAwardPrice(awardSpecialId);
            if (TextUtils.isEmpty(awardPrice)) {
                awardPrice = intent1.getStringExtra("award_exchanged_award_PRICE");
            }
        }

        // The main looper makes handleMessage run on the UI thread, which is needed because it
        // dismisses dialogs and shows dialogs and toasts.
        handler = new SubmitHandler(this, Looper.getMainLooper());
    }

    /**
     * Must run after setContentView and initData: it looks up views from the inflated layout and
     * fills them with awardPrice, pictureUrl and awardName.
     */
    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.score_exchange_confirm_order_bg));
        rootLayout = findViewById(R.id.activity_lottery_order_ensure);

        appBar = findViewById(R.id.order_ensure_title_bar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        appBar.setTitleSize(20);
        appBar.setTitleColor(ContextCompat.getColor(this, R.color.score_exchange_confirm_order_black));
        contactLayout = findViewById(R.id.lottery_contact);
        contactLayout.setOnClickListener(this);
        productInfoLayout = findViewById(R.id.product_info_layout);

        handoverPlaceIcon = findViewById(R.id.lottery_gps);
        handoverPlaceArrow = findViewById(R.id.lottery_right_arrow);
        handoverPlaceArrow.setImageResource(R.drawable.ic_scene_right_arrow);

        contractHintText = findViewById(R.id.lottery_contract_hint);
        contractContentLayout = findViewById(R.id.lottery_contract_content);
        contractNameText = findViewById(R.id.lottery_contract_name);
        contractPhoneText = findViewById(R.id.lottery_contract_phone);
        contractAddressText = findViewById(R.id.lottery_contract_detail_address);

        orderIcon = findViewById(R.id.lottery_ensure_order_icon);
        orderNameText = findViewById(R.id.lottery_ensure_order_name);
        consumeScoreNumber = findViewById(R.id.consume_score_number);
        consumeScoreTitleText = findViewById(R.id.consume_score_title_text);
        orderNumText = findViewById(R.id.lottery_ensure_order_num);
        updateScoreView(awardPrice);
        ImageLoader.setImageByUrlDefault(orderIcon, pictureUrl);
        orderNameText.setText(awardName);
        // The quantity label is fixed at one. The request built in submitExchange carries only the
        // award id and recipient attributes, with no count.
        orderNumText.setText("x1");
        submitLayout = findViewById(R.id.lottery_ensure_order_submit);
        submitLayout.setOnClickListener(this);
    }

    public final void updateScoreView(String scoreValue) {
        // A null or empty price hides both the number and its title, so the page shows no score
        // row.
        if (TextUtils.isEmpty(scoreValue)) {
            consumeScoreNumber.setVisibility(View.GONE);
            consumeScoreTitleText.setVisibility(View.GONE);
        } else {
            consumeScoreNumber.setText(scoreValue);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Every exit path of this method reports the click to ViewClickInstrumentation exactly
        // once, including this null case.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // Clicks that Throttle rejects are dropped after being reported, so quick repeated taps
        // cannot open several dialogs.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.lottery_contact) {
            showContactDialog();
        } else if (viewId == R.id.lottery_ensure_order_submit) {
            // When offline, the toast shows and the confirm dialog is never opened.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showBottomToastById(R.string.update_network_error);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            submit();
        } else {
            Logger.warnWithFile(true, TAG, "onclick unCaught");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-lays out the page for foldable state; the rating dialog window is then resized
        // separately.
        updateLayoutForConfiguration();
        RatingDialogManager.getInstance().updateDialogWindow(LotteryOrderEnsureActivity.this);
    }

    @Override
    public void onCreate(Bundle savBundle) {
        super.onCreate(savBundle);
        // Order matters: views must exist before initView looks them up, and applyScreenLayout
        // uses appBar, submitLayout and the other views that initView assigns.
        setContentView(R.layout.activity_lottery_order_ensure);
        initData();
        initView();
        initAddressSelector();
        applyScreenLayout();
    }

    /**
     * 携带奖品ID结果关闭当前页
     */
    public final void finishWithResult() {
        dismissDialog();
        Intent intent = new Intent();
        intent.putExtra("extra_key_award_id", awardId);
        setResult(1, intent);
        finish();
    }

    /**
     * Has no effect when the dialog is null or already hidden.
     */
    private void dismissDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    /**
     * Shows the evaluate dialog under the key "isScoreExchangeAvailable". Its click finishes this
     * page with the award-id result and then opens the award detail page.
     */
    public final void checkExchangeAvailable() {
        RatingDialogManager.getInstance().showEvaluateDialog(this, new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finishWithResult();
                showAwardDetail();
                ViewClickInstrumentation.clickOnView(view);
            }
        }, "isScoreExchangeAvailable");
    }

    public final void showAwardDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_key_award_name", awardName);
        bundle.putString("extra_key_picture_url", pictureUrl);
        bundle.putString("award_exchanged_user_name", userName);
        bundle.putString("award_exchanged_user_number", userNumber);
        // Region and detail are joined with no separator. For example, "A City" and "5 Road"
        // become "A City5 Road", matching refreshAddressView.
        bundle.putString("award_exchanged_user_address", userRegion + userAddressDetail);
        bundle.putString("award_exchanged_award_type", awardType);
        // The detail page is started through the application context, so this does not depend on
        // the activity finished just before.
        ActivityStackManager.getInstance().jumpToActivity(AppGlobals.getAppContext(),
            MyAwardDetailActivity.class.getName(), bundle);
    }

    /**
     * Three checks run in order: an exchange already in flight, an incomplete address, then the
     * confirmation dialog. Only the dialog's positive button leads to submitExchange, through
     * onSubmitConfirm.
     */
    public final void submit() {
        Logger.warnWithFile(true, TAG, "submit() mIsSubmiting = ", isSubmitting);
        if (isSubmitting) {
            ToastUtil.showShortToastText(AppGlobals.getAppContext().getString(R.string.frequent_opration));
            return;
        }

        if (isAddressIncomplete()) {
            ToastUtil.showShortToastText(AppGlobals.getAppContext()
                .getString(R.string.sign_lottery_submit_error_msg));
            return;
        }

        if (confirmDialog == null) {
            confirmDialog = new HarmonyStyleDialog.Builder(this)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                .setMessage(AppGlobals.getString3(R.string.sign_lottery_submit_confirm_msg))
                .setDisplayMode(1)
                .setNegativeButton(R.string.button_cancle, (dialog, which) -> onCancelDialogClick(dialog, which))
                .setNegativeTextColor(R.color.score_exchange_brown)
                .setPositiveButton(R.string.button_ok, (dialog, which) -> onSubmitConfirm(dialog, which))
                .setPositiveTextColor(R.color.score_exchange_brown)
                .build();
            // The dialog cannot be dismissed by back or by tapping outside, so the user must
            // choose cancel or OK.
            confirmDialog.setCancelable(false);
        }
        confirmDialog.show();
    }

    public final boolean isAddressIncomplete() {
        // TextUtils.isEmpty treats null as empty, so a field never set counts as missing. A value
        // of only spaces counts as filled.
        return TextUtils.isEmpty(userName)
            || TextUtils.isEmpty(userNumber)
            || TextUtils.isEmpty(userRegion)
            || TextUtils.isEmpty(userAddressDetail);
    }

    /**
     * When complete, the location icon is hidden and the arrow changes to the edit drawable. The
     * incomplete branch shows only the hint and leaves both icons as they are.
     */
    public final void refreshAddressView() {
        if (isAddressIncomplete()) {
            contractHintText.setVisibility(View.VISIBLE);
            contractContentLayout.setVisibility(View.GONE);
        } else {
            handoverPlaceIcon.setVisibility(View.GONE);
            contractHintText.setVisibility(View.GONE);
            contractContentLayout.setVisibility(View.VISIBLE);
            contractNameText.setText(userName);
            contractPhoneText.setText(userNumber);
            handoverPlaceArrow.setImageResource(R.drawable.score_exchange_confirm_order_address_edit);
            StringBuilder builderAddress = new StringBuilder(userRegion);
            builderAddress.append(userAddressDetail);
            contractAddressText.setText(builderAddress);
        }
    }

    public final void submitExchange() {
        Logger.warnWithFile(true, TAG, "exchange access");
        // Set before the request is built, so a second confirm while this one is pending is
        // refused in submit.
        isSubmitting = true;
        AwardExchangeRequest awardExchangeRequest = new AwardExchangeRequest();
        awardExchangeRequest.setAwardId(awardId);
        AwardExchangeRequest.ExchangeEntity exchange = new AwardExchangeRequest.ExchangeEntity();
        exchange.setExchangeType("mail");

        // 收货人姓名
        FillingAttrRequestEntity fillings = new FillingAttrRequestEntity();
        FillingAttrParamEntity nameEntity = new FillingAttrParamEntity();
        nameEntity.setAttrKey("name");
        nameEntity.setAttrValue(userName);
        fillings.setFillingAttr(nameEntity);
        // Exactly three attributes are added, in the order name, telephone, address; the capacity
        // of 10 is only a starting size.
        ArrayList<FillingAttrRequestEntity> fillingEntities = new ArrayList<>(10);
        fillingEntities.add(fillings);

        // 收货人电话
        fillings = new FillingAttrRequestEntity();
        FillingAttrParamEntity phoneEntity = new FillingAttrParamEntity();
        phoneEntity.setAttrKey("telephone");
        phoneEntity.setAttrValue(userNumber);
        fillings.setFillingAttr(phoneEntity);
        fillingEntities.add(fillings);

        // 收货人地址
        fillings = new FillingAttrRequestEntity();
        FillingAttrParamEntity addressEntity = new FillingAttrParamEntity();
        addressEntity.setAttrKey("address");
        // The address value is set only when both parts are non-empty; otherwise the "address"
        // entry is sent with its key and no value.
        if (!TextUtils.isEmpty(userRegion) && !TextUtils.isEmpty(userAddressDetail)) {
            addressEntity.setAttrValue(userRegion + userAddressDetail);
        }
        fillings.setFillingAttr(addressEntity);
        fillingEntities.add(fillings);
        exchange.setFillings(fillingEntities);

        awardExchangeRequest.setExchange(exchange);

        // The callback touches no views. It clears isSubmitting and maps error code 0 to message 0
        // and any other code to message 1, and the handler then does the UI work on the main
        // looper.
        LotteryAwardManager.getInstance().exchangeAward2(awardExchangeRequest, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                Logger.warnWithFile(true, TAG, " errorCode = ", errorCode);
                isSubmitting = false;
                if (errorCode == 0) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    @HAInstrumented
    public final void onSubmitConfirm(DialogInterface dialog, int which) {
        submitExchange();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public static void onCancelDialogClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * 按屏幕类型调整页面布局
     */
    public final void applyScreenLayout() {
        String screenCategory = DensityUtils2.getScreenCategory(this);
        if (TextUtils.equals(screenCategory, "pad_land")) {
            applyPadLandLayout();
        } else if (DeviceUtil3.isFoldableDevice() && DensityUtils2.isScreenSpreaded(this)) {
            applyExpandedLayout();
        } else if (TextUtils.equals(screenCategory, "pad_port") && !DeviceUtil3.isFoldableDevice()) {
            applyPadPortLayout();
        }
        appBar.updateLeftIconMargin();
        appBar.updateRightIconMargin();
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.score_exchange_confirm_order_bg));
        DensityUtils2.setMarginsAlt(contactLayout, 12, 2);
        DensityUtils2.setMarginsAlt(productInfoLayout, 12, 2);
    }

    public final void applyPadLandLayout() {
        // The landscape pad divides width into 4 columns; the unfolded and portrait-pad layouts
        // below pass 3.
        DensityUtils2.setWidthFromCols(submitLayout, 1, 4);
        applyIconSize(24);
    }

    public final void applyExpandedLayout() {
        DensityUtils2.setWidthFromCols(submitLayout, 1, 3);
        applyIconSize(24);
    }

    public final void applyPadPortLayout() {
        DensityUtils2.setWidthFromCols(submitLayout, 1, 3);
        applyIconSize(24);
    }

    /**
     * Non-foldable devices return at once, so pads are not re-laid out here on rotation. On
     * foldables, the unfolded and folded states switch between the expanded layout and the phone
     * dimensions. Any open contact or address-selector dialog window is then resized.
     */
    public final void updateLayoutForConfiguration() {
        if (!DeviceUtil3.isFoldableDevice()) {
            return;
        }
        if (DensityUtils2.isScreenSpreaded(this)) {
            applyExpandedLayout();
        } else {
            applyPhoneLayoutDimens();
        }
        appBar.updateLeftIconMargin();
        appBar.updateRightIconMargin();
        DensityUtils2.setMarginsAlt(contactLayout, 12, 2);
        DensityUtils2.setMarginsAlt(productInfoLayout, 12, 2);
        if (contactDialog != null) {
            ScoreAwardUtils.setDialogWindowLayout(contactDialog.getWindow(), contactDialog.getContext());
        }
        DialogFragment dialogFragment = AddressSelectorManager.getInstance().getAddressSelectorDialogFragment();
        if (dialogFragment != null && dialogFragment.getDialog() != null) {
            ScoreAwardUtils.setDialogWindowLayout(dialogFragment.getDialog().getWindow(), dialogFragment.getDialog().getContext());
        }
    }

    /**
     * Restores margins from dimension resources with the false flag. This undoes the 24-unit
     * margins that applyIconSize sets with the true flag when the device is folded again.
     */
    public final void applyPhoneLayoutDimens() {
        DensityUtils2.setMarginStart(handoverPlaceIcon, getResources().getDimension(R.dimen.lottery_dp_16), false);
        DensityUtils2.setMarginEnd(handoverPlaceArrow, getResources().getDimension(R.dimen.lottery_dp_16), false);
        DensityUtils2.setMarginStart(orderIcon, getResources().getDimension(R.dimen.cs_28_dp), false);
        DensityUtils2.setMarginEnd(orderNumText, getResources().getDimension(R.dimen.cs_16_dp), false);
        DensityUtils2.setWidth(submitLayout, -1.0F, false);
    }

    /**
     * Despite its name, this sets the start or end margin of four views to the given value with
     * the true flag; every caller passes 24.
     */
    public final void applyIconSize(int iconSize) {
        float size = iconSize;
        DensityUtils2.setMarginStart(handoverPlaceIcon, size, true);
        DensityUtils2.setMarginEnd(handoverPlaceArrow, size, true);
        DensityUtils2.setMarginStart(orderIcon, size, true);
        DensityUtils2.setMarginEnd(orderNumText, size, true);
    }

    /**
     * Runs once in onCreate. Either dismissing the selector or choosing a location reopens the
     * contact dialog, and a choice first stores the location as userRegion.
     */
    public final void initAddressSelector() {
        AddressSelectorManager.getInstance().showAddressSelector(this, new DismissListener2() {
            @Override
            public void onDismiss() {
                showContactDialog();
            }
        });

        AddressSelectorManager.getInstance().setOnSelectedListener(new AddressSelectorManager.OnAddressSelectedListener() {
            @Override
            public void onSelected(String location) {
                userRegion = location;
                showContactDialog();
            }
        });
    }

    /**
     * The name, phone and detail listeners write into the fields as the user types. Those values
     * therefore survive when the dialog is closed to pick a location and rebuilt by
     * showContactDialog. Only submit also sets the region and refreshes the address view.
     */
    public final void setupContactDialogListeners(CustomLotteryDialog.Builder builder) {
        builder.setCloseClickListener(new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        }).setLocationClickListener(new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The selector is opened before the contact dialog is dismissed. After a choice,
                // the region listener set in initAddressSelector rebuilds the contact dialog.
                showLocationSelectDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        }).setSubmitListener(new CustomLotteryDialog.OnSubmitListener() {
            @Override
            public void onSubmit(DialogInterface dialog, String userName, String phone,
                                 String address, String detailRegion) {
                LotteryOrderEnsureActivity.this.userName = userName;
                userNumber = phone;
                userRegion = address;
                userAddressDetail = detailRegion;
                refreshAddressView();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }).setNameChangeListener(new CustomLotteryDialog.OnTextChangedListener() {
            @Override
            public void onTextChanged2(String userName) {
                LotteryOrderEnsureActivity.this.userName = userName;
            }
        }).setPhoneChangeListener(new CustomLotteryDialog.OnTextChangedListener() {
            @Override
            public void onTextChanged2(String phone) {
                userNumber = phone;
            }
        }).setAddressChangeListener(new CustomLotteryDialog.OnTextChangedListener() {
            @Override
            public void onTextChanged2(String detailRegion) {
                userAddressDetail = detailRegion;
            }
        });
    }

    /**
     * A new dialog is built on every call, prefilled from the four fields, so edits kept by the
     * change listeners reappear.
     */
    public final void showContactDialog() {
        CustomLotteryDialog.Builder builder = new CustomLotteryDialog.Builder(this).setCancelable(true)
            .setName(userName).setPhone(userNumber)
            .setLocation(userRegion).setAddress(userAddressDetail);
        setupContactDialogListeners(builder);
        contactDialog = builder.create();
        contactDialog.show();
    }

    public final void showLocationSelectDialog() {
        Logger.warnWithFile(true, TAG, "showLocationSelectDialog access");
        AddressSelectorManager.getInstance().show(this);
    }
}
