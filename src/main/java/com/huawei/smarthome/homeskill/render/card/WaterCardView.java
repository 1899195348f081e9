/*
 * Renders the water-purifier home card and keeps it in step with the shared CardDataManager
 * singleton. When content is set up, the card hands its WaterPurifierStatus to the manager,
 * installs its callback and starts a fetch. When the manager reports a result through that
 * callback, processCardData starts a background filter-device pass and, if the index list matches
 * the declared item count, renders one, two or three metric slots on the main thread. Filter
 * results return through RefreshCallback, which posts a warning update to the main thread. The
 * callback is installed while the card is attached and cleared on detach, and a non-empty
 * minimum-filter device name in the manager makes the lower area show the filter warning instead
 * of secondary metrics.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityLauncher;
import cafebabe.AppLogger;
import cafebabe.CardData;
import cafebabe.CardDataManager;
import cafebabe.ResourceStrings;
import cafebabe.ToastUtil5;
import cafebabe.WaterPurifierStatus;
import cafebabe.WaterSkillUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.water.activity.WaterActivity;
import com.huawei.smarthome.homeskill.water.model.ConsumablesStatusItem;

import java.util.List;

/**
 * 净水桌面卡片
 */
public class WaterCardView extends BaseCardView {

    public static final String TAG = "WaterCardView";

    /**
     * Set only in createContentView; every color and string lookup below uses it, so those methods
     * must not run before the view is created.
     */
    public Context cardContext;
    public LinearLayout rootLayout;
    public TextView title;
    public TextView warningText;
    public TextView middleMessage;
    public TextView middleContext;
    public LinearLayout leftLayout;
    public TextView leftMessage;
    public TextView leftContext;
    public LinearLayout rightLayout;
    public TextView rightMessage;
    public TextView rightContext;
    public LinearLayout lowerLayout;
    public LinearLayout middleLowerLayout;
    public RelativeLayout middleMessageTextLayout;
    public TextView middleMessageText;
    public TextView middleMessageTextUnit;
    public LinearLayout warningLayout;
    public LinearLayout middleLowerMessageLayout;
    public TextView middleLowerMessage;
    public TextView middleLowerContext;

    /**
     * Bound to the main looper so updateFilterWarning can change views even when RefreshCallback
     * fires on a worker thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Passed to CardDataManager as the card callback. The error code is only logged: any non-null
     * status is processed whatever the code, and a null status is dropped.
     */
    public BaseCallback<WaterPurifierStatus> callback = new BaseCallback<WaterPurifierStatus>() {
        @Override
        public void onResult(int errorCode, String errorMsg, WaterPurifierStatus obj) {
            AppLogger.info(true, TAG, "refreshCardData errorCode：", errorCode);
            if (obj == null) {
                AppLogger.warn(true, TAG, "card data is null");
                return;
            }
            processCardData(obj);
        }
    };


    /**
     * 构造方法
     *
     * @param context 上下文
     * @param model 数据模型
     */
    public WaterCardView(Context context, CardData model) {
        super(context, model);
        setCardType(0);
    }

    /**
     * Re-run on every setupContent. The blue set here on the centre value can later be replaced by
     * the error color in updateQualityStatus.
     */
    private void updateTextColors() {
        title.setTextColor(ContextCompat.getColor(cardContext, R.color.emui_selector_text_primary));
        middleContext.setTextColor(ContextCompat.getColor(cardContext, R.color.emui_color_text_tertiary));
        leftMessage.setTextColor(ContextCompat.getColor(cardContext, R.color.emui_color_text_tertiary));
        leftContext.setTextColor(ContextCompat.getColor(cardContext, R.color.emui_selector_text_primary));
        rightMessage.setTextColor(ContextCompat.getColor(cardContext, R.color.emui_color_text_tertiary));
        rightContext.setTextColor(ContextCompat.getColor(cardContext, R.color.emui_selector_text_primary));
        middleMessageText.setTextColor(ContextCompat.getColor(cardContext, R.color.smarthome_functional_blue));
        middleMessageTextUnit.setTextColor(ContextCompat.getColor(cardContext, R.color.emui_color_text_tertiary));
        warningText.setTextColor(ContextCompat.getColor(cardContext, R.color.emui_color_text_tertiary));
        middleLowerMessage.setTextColor(ContextCompat.getColor(cardContext, R.color.emui_color_text_tertiary));
        middleLowerContext.setTextColor(ContextCompat.getColor(cardContext, R.color.emui_selector_text_primary));
    }

    /**
     * Fills the large centre slot for an item code; codes are 1-based and index getStatus(), so a
     * code outside the status array throws. Code 1 is the TDS reading: if its flag is false the
     * tip text and "- -" are shown without a unit; otherwise tdsMax is shown in ppm and the
     * quality styling is applied. Other codes reset the unit color to blue and go on to the
     * extended handlers.
     */
    public final void updateItem(int position, WaterPurifierStatus sWaterPurifierStatus) {
        middleMessageTextLayout.setVisibility(View.VISIBLE);
        middleMessage.setVisibility(View.GONE);
        String middleMessageDate = "- -";
        switch (position) {
            case 1:
                if (!sWaterPurifierStatus.getStatus()[position - 1]) {
                    middleContext.setText(R.string.home_water_tds_water_tip);
                    middleMessageText.setText(middleMessageDate);
                    middleMessageTextUnit.setVisibility(View.GONE);
                } else {
                    middleMessageTextUnit.setVisibility(View.VISIBLE);
                    middleMessageTextUnit.setText("ppm");
                    middleMessageText.setText("" + sWaterPurifierStatus.getTdsMax());
                    updateQualityStatus(sWaterPurifierStatus.getTdsMax());
                }
                break;
            default:
                middleMessageTextUnit.setTextColor(
                    ContextCompat.getColor(cardContext, R.color.smarthome_functional_blue));
                updateItemExtended(position, sWaterPurifierStatus);
                break;
        }
    }

    /**
     * Codes 2 and 3 show the net or produced water total in litres, or "- -" with the unit hidden
     * when the status flag is false. Any other code falls through to the three-argument overload
     * with the placeholder.
     */
    private void updateItemExtended(int position, WaterPurifierStatus sWaterPurifierStatus) {
        String middleMessageDate = "- -";
        if (position == 2) {
            middleMessageDate = "- -";
            if (sWaterPurifierStatus.getStatus()[position - 1]) {
                middleMessageDate = "" + sWaterPurifierStatus.getNetWaterTotal();
                middleMessageTextUnit.setVisibility(View.VISIBLE);
                middleMessageTextUnit.setText("L");
            } else {
                middleMessageTextUnit.setVisibility(View.GONE);
            }
            middleMessageText.setText(middleMessageDate);
            middleContext.setText(R.string.home_water_net_water_volume);
        } else if (position == 3) {
            middleMessageDate = "- -";
            if (sWaterPurifierStatus.getStatus()[position - 1]) {
                middleMessageDate = "" + sWaterPurifierStatus.getProductionWaterTotal();
                middleMessageTextUnit.setVisibility(View.VISIBLE);
                middleMessageTextUnit.setText("L");
            } else {
                middleMessageTextUnit.setVisibility(View.GONE);
            }
            middleMessageText.setText(middleMessageDate);
            middleContext.setText(R.string.home_water_product_water_volume);
        } else {
            updateItemExtended(position, sWaterPurifierStatus, middleMessageDate);
        }
    }

    /**
     * Code 4 shows the set temperature and code 5 the soft-water total. The incoming str is
     * overwritten in both branches, and other codes leave the slot text as it was.
     */
    public final void updateItemExtended(
        int position, WaterPurifierStatus sWaterPurifierStatus, String str) {
        if (position == 4) {
            // Example: min 45 and max 95 give "45/95"; min 45 and max -273 give just "45",
            // followed by the ℃ unit.
            str = "" + sWaterPurifierStatus.getTemperatureMin();
            middleMessageTextUnit.setVisibility(View.VISIBLE);
            middleMessageTextUnit.setText("\u2103");
            // -273 marks a temperature that is not available
            if (sWaterPurifierStatus.getTemperatureMax() != -273) {
                str = str + "/" + sWaterPurifierStatus.getTemperatureMax();
            }
            // The value is replaced by "- -" and the unit hidden when the flag is false, the
            // heater is off, or both limits are -273.
            if (!sWaterPurifierStatus.getStatus()[position - 1]
                || !sWaterPurifierStatus.getHeaterSwitchOpen()
                || (sWaterPurifierStatus.getTemperatureMax() == -273 && sWaterPurifierStatus
                .getTemperatureMin() == -273)) {
                str = "- -";
                middleMessageTextUnit.setVisibility(View.GONE);
            }
            middleMessageText.setText(str);
            middleContext.setText(R.string.home_water_set_temperature);
        } else if (position == 5) {
            str = "- -";
            if (sWaterPurifierStatus.getStatus()[position - 1]) {
                str = "" + sWaterPurifierStatus.getSoftWaterTotal();
                middleMessageTextUnit.setVisibility(View.VISIBLE);
                middleMessageTextUnit.setText("L");
            } else {
                middleMessageTextUnit.setVisibility(View.GONE);
            }
            middleMessageText.setText(str);
            middleContext.setText(R.string.home_water_soft_water_volume);
        }
    }

    @Override
    public View createContentView(Context context) {
        cardContext = context;
        View contentView = inflateView(context, R.layout.card_house_water_layout, null);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Offline, a toast is shown and nothing is opened. Both paths still report the
                // click to the analytics instrumentation.
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtil5.showResourceAsync(cardContext,
                        R.string.homeskill_common_update_network_error,
                        Toast.LENGTH_SHORT);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                Intent intent = new Intent();
                // NEW_TASK is needed because the launch goes through the application context
                // rather than an activity; CLEAR_TOP reuses an existing WaterActivity in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClassName(context, WaterActivity.class.getName());
                ActivityLauncher.startActivity(ResourceStrings.getAppContext(), intent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        rootLayout = (LinearLayout) contentView.findViewById(R.id.root_view);
        title = (TextView) contentView.findViewById(R.id.card_title);
        middleMessage = (TextView) contentView.findViewById(R.id.card_middle_message);
        middleContext = (TextView) contentView.findViewById(R.id.card_middle_context);
        leftLayout = (LinearLayout) contentView.findViewById(R.id.card_left_layout);
        leftMessage = (TextView) contentView.findViewById(R.id.card_left_message);
        leftContext = (TextView) contentView.findViewById(R.id.card_left_context);
        rightLayout = (LinearLayout) contentView.findViewById(R.id.card_right_layout);
        rightMessage = (TextView) contentView.findViewById(R.id.card_right_message);
        rightContext = (TextView) contentView.findViewById(R.id.card_right_context);
        lowerLayout = (LinearLayout) contentView.findViewById(R.id.card_lower_layout);
        middleLowerLayout = (LinearLayout) contentView.findViewById(R.id.card_middle_lower_layout);
        middleMessageTextLayout = (RelativeLayout) contentView.findViewById(R.id.card_middle_message_text_layout);
        middleMessageText = (TextView) contentView.findViewById(R.id.card_middle_message_text);
        middleMessageTextUnit = (TextView) contentView.findViewById(R.id.card_middle_message_text_unit);
        warningLayout = (LinearLayout) contentView.findViewById(R.id.warning_message_layout);
        warningText = (TextView) contentView.findViewById(R.id.warning_message_text);
        middleLowerMessageLayout = (LinearLayout) contentView.findViewById(R.id.card_middle_lower_message_layout);
        middleLowerMessage = (TextView) contentView.findViewById(R.id.card_middle_lower_message);
        middleLowerContext = (TextView) contentView.findViewById(R.id.card_middle_lower_context);
        return contentView;
    }

    @Override
    public void setupContent() {
        AppLogger.info(true, TAG, "refreshView for water");
        updateTextColors();
        pushCardDataToService();
    }

    /**
     * Does nothing unless the card's data is a WaterPurifierStatus. The callback is installed only
     * if none is set, so one already registered is not replaced.
     */
    public final void pushCardDataToService() {
        if (!(data instanceof WaterPurifierStatus)) {
            return;
        }
        if (CardDataManager.getInstance().getCardCallback() == null) {
            CardDataManager.getInstance().setCardCallback(callback);
        }
        CardDataManager.getInstance().setCardData((WaterPurifierStatus) data);
        // Clears the previous filter list and the min-filter name, id and level, so
        // showFilterLayoutIfNeeded returns false until these are filled in again.
        CardDataManager.getInstance().getFilterElementDevices().clear();
        CardDataManager.getInstance().setMinFilterDeviceName("");
        CardDataManager.getInstance().setMinFilterDeviceId("");
        CardDataManager.getInstance().setMinFilterLeval("");
        CardDataManager.getInstance().fetchCardData(null, false);
    }

    /**
     * The filter pass starts before validation, so it runs even when rendering is rejected. The
     * index count must equal getInfoNum(): for example, infoNum 3 with two indexes is logged and
     * not rendered.
     */
    public final void processCardData(WaterPurifierStatus waterPurifierStatus) {
        fetchDataInBackground(waterPurifierStatus);
        List<Integer> indexList = waterPurifierStatus.getIndex();
        if (indexList == null || indexList.size() != waterPurifierStatus.getInfoNum()) {
            AppLogger.warn(true, TAG, "card data is wrong");
            return;
        }
        // Rendering is posted to the main thread whatever thread delivered the result.
        ThreadPoolUtil.executeInMainThread(() -> renderByDataCount(waterPurifierStatus));
    }

    public final void fetchDataInBackground(WaterPurifierStatus waterPurifierStatus) {
        ThreadPoolUtil.execute(() -> fetchHomeSkillData(waterPurifierStatus));
    }

    /**
     * Picks a layout from getInfoNum(): 3 or more uses three slots, with indexes past the third
     * ignored. A count of zero or less is only logged.
     */
    public final void renderByDataCount(WaterPurifierStatus waterPurifierStatus) {
        if (waterPurifierStatus.getInfoNum() >= 3) {
            renderThreeItems(waterPurifierStatus);
        } else if (waterPurifierStatus.getInfoNum() == 2) {
            renderTwoItems(waterPurifierStatus);
        } else if (waterPurifierStatus.getInfoNum() == 1) {
            renderSingleItem(waterPurifierStatus);
        } else {
            AppLogger.warn(true, TAG, "other data is null");
        }
    }

    /**
     * Index 0 fills the centre, 1 the left slot and 2 the right slot. When the filter layout
     * applies, it keeps the lower row hidden even though both side slots are still written.
     */
    public final void renderThreeItems(WaterPurifierStatus waterPurifierStatus) {
        if (!showFilterLayoutIfNeeded()) {
            lowerLayout.setVisibility(View.VISIBLE);
            middleLowerLayout.setVisibility(View.GONE);
        }
        List<Integer> indexList = waterPurifierStatus.getIndex();
        if (StringUtil.isEmptyList(indexList) || indexList.size() < 3) {
            AppLogger.warn(true, TAG, "index is wrong");
            return;
        }
        int middle = indexList.get(0);
        updateItem(middle, waterPurifierStatus);
        int left = indexList.get(1);
        setItemText(leftContext, leftMessage, left, waterPurifierStatus);
        int right = indexList.get(2);
        setItemText(rightContext, rightMessage, right, waterPurifierStatus);
    }

    /**
     * Index 0 fills the centre and index 1 the single middle-lower message row. Unless the filter
     * layout applies, the warning row is hidden so that message row can show.
     */
    public final void renderTwoItems(WaterPurifierStatus waterPurifierStatus) {
        if (!showFilterLayoutIfNeeded()) {
            lowerLayout.setVisibility(View.GONE);
            middleLowerLayout.setVisibility(View.VISIBLE);
            warningLayout.setVisibility(View.GONE);
            middleLowerMessageLayout.setVisibility(View.VISIBLE);
        }
        List<Integer> indexList = waterPurifierStatus.getIndex();
        if (StringUtil.isEmptyList(indexList) || indexList.size() != 2) {
            return;
        }
        int middle = indexList.get(0);
        updateItem(middle, waterPurifierStatus);
        int left = indexList.get(1);
        setItemText(middleLowerContext, middleLowerMessage, left, waterPurifierStatus);
    }

    /**
     * If the manager holds a min-filter device name, hides the three-slot row and the message row
     * and returns true so the caller skips its own visibility changes. Showing the warning row
     * itself is left to updateFilterWarning.
     */
    public final boolean showFilterLayoutIfNeeded() {
        if (!TextUtils.isEmpty(CardDataManager.getInstance().getMinFilterDeviceName())) {
            lowerLayout.setVisibility(View.GONE);
            middleLowerLayout.setVisibility(View.VISIBLE);
            middleLowerMessageLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Only the centre slot is filled; both lower areas are hidden unless the filter layout
     * applies.
     */
    public final void renderSingleItem(WaterPurifierStatus waterPurifierStatus) {
        if (!showFilterLayoutIfNeeded()) {
            lowerLayout.setVisibility(View.GONE);
            middleLowerLayout.setVisibility(View.GONE);
        }

        List<Integer> indexList = waterPurifierStatus.getIndex();
        if (StringUtil.isEmptyList(indexList) || indexList.size() != 1) {
            return;
        }
        int middle = indexList.get(0);
        updateItem(middle, waterPurifierStatus);
    }

    /**
     * Runs on the thread pool. The RefreshCallback holds this card until it is invoked.
     */
    public final void fetchHomeSkillData(WaterPurifierStatus waterPurifierStatus) {
        RefreshCallback refreshCallback = new RefreshCallback(WaterCardView.this);
        WaterSkillUtils.processFilterDevices(waterPurifierStatus.getHomeSkill(), refreshCallback);
    }

    /**
     * TDS threshold is 1000 ppm: 1000 or less gives the normal background, blue value and the
     * standard label, while 1001 or more gives the warning background, error color and the
     * non-standard label. For example, 1200 takes the warning branch. The two checks cover every
     * int, so exactly one branch runs.
     */
    public final void updateQualityStatus(int max) {
        if (max <= 1000) {
            rootLayout.setBackgroundResource(R.drawable.ic_house_water_normal);
            middleMessageTextUnit.setTextColor(
                ContextCompat.getColor(cardContext, R.color.smarthome_functional_blue));
            middleMessageText.setTextColor(
                ContextCompat.getColor(cardContext, R.color.smarthome_functional_blue));
            middleContext.setText(cardContext.getString(R.string.home_water_card_quality_standard));
        }

        if (max > 1000) {
            rootLayout.setBackgroundResource(R.drawable.ic_house_water_warning);
            middleMessageTextUnit.setTextColor(
                ContextCompat.getColor(cardContext, R.color.hwedittext_color_error));
            middleMessageText.setTextColor(
                ContextCompat.getColor(cardContext, R.color.hwedittext_color_error));
            middleContext.setText(cardContext.getString(R.string.home_water_card_quality_not_standard));
        }
    }

    /**
     * Formats a secondary slot for codes 2 to 5. The value with its unit goes to contextText and
     * the label resource to messageText.
     */
    public final void setItemText(TextView contextText, TextView messageText, int item,
        WaterPurifierStatus waterPurifierStatus) {
        String middleMessageDate = "";
        int id = 0;
        if (item == 2) {
            middleMessageDate = waterPurifierStatus.getNetWaterTotal() + " L";
            id = R.string.home_water_net_water_volume;
        }

        if (item == 3) {
            middleMessageDate = waterPurifierStatus.getProductionWaterTotal() + " L";
            id = R.string.home_water_product_water_volume;
        }

        if (item == 4) {
            // Example: min 40, max -273 and heater on give "40 ℃"; heater off, or both limits at
            // -273, gives "- -".
            middleMessageDate = "" + waterPurifierStatus.getTemperatureMin();
            if (waterPurifierStatus.getTemperatureMax() != -273) {
                middleMessageDate = middleMessageDate + "/" + waterPurifierStatus
                    .getTemperatureMax();
            }
            middleMessageDate = middleMessageDate + " ℃";
            id = R.string.home_water_set_temperature;
            if (!waterPurifierStatus.getHeaterSwitchOpen() || (waterPurifierStatus.getTemperatureMax() == -273
                && waterPurifierStatus
                .getTemperatureMin() == -273)) {
                middleMessageDate = "- -";
            }
        }

        if (item == 5) {
            middleMessageDate = waterPurifierStatus.getSoftWaterTotal() + " L";
            id = R.string.home_water_soft_water_volume;
        }

        // The status flag is checked after formatting, so an unavailable item shows "- -" whatever
        // value was built; item - 1 must be inside the status array.
        contextText.setText(waterPurifierStatus.getStatus()[item - 1] ? middleMessageDate : "- -");
        messageText.setText(id);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppLogger.info(true, TAG, "onAttachedToWindow");
        CardDataManager.getInstance().registerDeviceListener();
        if (CardDataManager.getInstance().getCardCallback() == null) {
            CardDataManager.getInstance().setCardCallback(callback);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLogger.info(true, TAG, "onDetachedFromWindow");
        CardDataManager.getInstance().unregisterDeviceListener();
        CardDataManager.getInstance().setCardCallback(null);
    }

    /**
     * Posts to the main thread. The warning row is hidden when the filter list is null or empty,
     * or when no min-filter name is set. Otherwise the middle-lower area switches from the message
     * row to the warning text, formatted with that device name.
     */
    public final void updateFilterWarning() {
        if (mainHandler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void run() {
                List<ConsumablesStatusItem> filterElementDevices = CardDataManager.getInstance().getFilterElementDevices();
                if (filterElementDevices == null || filterElementDevices.isEmpty()) {
                    warningLayout.setVisibility(View.GONE);
                } else {
                    String minFilterDeviceName = CardDataManager.getInstance().getMinFilterDeviceName();
                    if (TextUtils.isEmpty(minFilterDeviceName)) {
                        warningLayout.setVisibility(View.GONE);
                        return;
                    }
                    lowerLayout.setVisibility(View.GONE);
                    middleLowerLayout.setVisibility(View.VISIBLE);
                    warningLayout.setVisibility(View.VISIBLE);
                    middleLowerMessageLayout.setVisibility(View.GONE);
                    warningText.setText(
                        cardContext.getString(R.string.home_water_purifier_run_out, minFilterDeviceName));
                }
            }
        });
    }

    /**
     * Ignores the error code and payload, so every filter-pass result triggers a warning refresh
     * on the card it was created for.
     */
    public static class RefreshCallback implements BaseCallback<Object> {
        private final WaterCardView cardView;

        public RefreshCallback(WaterCardView cardView) {
            this.cardView = cardView;
        }

        @Override
        public void onResult(int errorCode, String errorMsg, Object data) {
            cardView.updateFilterWarning();
        }
    }
}
