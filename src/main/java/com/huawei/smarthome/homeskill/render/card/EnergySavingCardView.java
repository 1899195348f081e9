/*
 * Home card showing today's and this month's energy cost and whether whole-house energy saving is
 * running; tapping it opens the energy-saving page. Its figures come from the EnergyDataManager
 * singleton, not from CardData, because setupContent is empty and refresh therefore does nothing.
 * dataListener is added on attach and removed on detach. Each notification, like registration
 * itself, calls refreshData, which runs updateCostView on the main thread. buildCostText formats a
 * cost into a string resource and shrinks the unit part to a 10dp text size.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import cafebabe.AppLogger;
import cafebabe.DeviceDetailNavigator;
import cafebabe.EnergyDataManager;
import cafebabe.EnergySavingNavigator;
import cafebabe.CardData;
import cafebabe.Throttle;
import cafebabe.DataMasker;
import cafebabe.StringUtil3;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.subsystem.feature.energysaving.entity.HomeEnergySavingEntity;
import com.huawei.smarthome.homeskill.subsystem.feature.energysaving.entity.PowerStatisticsEntity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Home Energy-Saving card.
 * Feature status can be showed here.
 * click card can jump to feature detail page.
 */
public class EnergySavingCardView extends BaseCardView implements View.OnClickListener {
    public static final String TAG = EnergySavingCardView.class.getSimpleName();

    /**
     * the card would retry to refresh data one time when no data get.
     */
    public boolean needsRetry;

    /**
     * Instance fields, so each card instance owns its own views.
     */
    public HwTextView dailyConsumeView;

    public HwTextView monthlyConsumeView;

    public HwTextView statusView;

    /**
     * Method reference bound to this card; the same object is passed to add and remove, so removal
     * matches what was added. It is assigned only after BaseCardView's constructor returns, so it
     * is null during createContentView.
     */
    public final EnergyDataManager.EnergyDataListener dataListener = this::refreshData;

    public EnergySavingCardView(Context context, CardData data) {
        super(context, data);
        // Set only after the base constructor returns, so the placeholder shown by bindViews
        // during construction does not use up the single retry. The first later setCostView(null)
        // uses it instead.
        needsRetry = true;
        // cardType 0 makes BaseCardView.onMeasure give this card a square size.
        setCardType(0);
    }

    @Override
    public View createContentView(Context context) {
        // Inflated with no parent, so the returned view is the layout's own root, which
        // BaseCardView then adds to the blur container.
        View root = inflateView(context, R.layout.card_energy_saving_layout, null);
        bindViews(root);
        root.setOnClickListener(this);
        // Runs inside the base constructor, where dataListener is still null, so only the
        // refreshData call takes effect.
        registerDataListener();
        return root;
    }

    @Override
    public void setupContent() {
        // empty, do not implement for this card.
    }

    /**
     * @param costData cost value
     * @return formatted string with two decimals, or "0" when the value is near zero
     */
    public final String formatCost(double costData) {
        try {
            // Values within 1e-6 of zero, including -0.0, are shown as "0" instead of "0.00" or
            // "-0.00".
            if (Math.abs(costData) < 1e-6) {
                return "0";
            }
            // Locale.ROOT keeps a dot as the decimal separator, so 3.456 becomes "3.46".
            return String.format(Locale.ROOT, "%.2f", costData);
        } catch (IllegalFormatException formatException) {
            AppLogger.error(true, TAG, "format text failed for ", costData);
            return "0";
        }
    }

    @NonNull
    public final SpannableString formatCostSpan(@StringRes int format, double costData) {
        return buildCostText(format, formatCost(costData));
    }

    public final void registerDataListener() {
        AppLogger.info(true, TAG, "add energy data change listener.");
        // During construction the listener field is not yet assigned; attach registers it later.
        if (dataListener != null) {
            EnergyDataManager.getInstance().addEnergyDataListener(dataListener);
        }
        // update energy data when card registered
        refreshData();
    }

    public final void bindViews(View root) {
        dailyConsumeView = root.findViewById(R.id.energy_used_today);
        monthlyConsumeView = root.findViewById(R.id.energy_used_monthly);
        statusView = root.findViewById(R.id.energy_card_status);
        // Shows "--" placeholders until real data arrives. The views must be bound first because
        // setCostView writes to them.
        setCostView(null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppLogger.info(true, TAG, "onAttachedToWindow");
        // Creation runs before the listener field is assigned, so the listener is added here.
        registerDataListener();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Click instrumentation is called on both paths, so throttled or invalid taps are still
        // reported.
        if (view == null || context == null || Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Navigation waits for the scale animation to end, so the page opens after the tap
        // feedback.
        DeviceDetailNavigator.scaleTapAnimation(this, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                EnergySavingNavigator.jumpToEnergySavePage(context);
            }
        });
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLogger.info(true, TAG, "onDetachedFromWindow");
        // Pairs with the add in onAttachedToWindow, so a detached card stops receiving data
        // updates.
        EnergyDataManager.getInstance().removeEnergyDataListener(dataListener);
    }

    public final void updateCostView() {
        setCostView(EnergyDataManager.getInstance().getPowerStatistics());
        // INVISIBLE rather than GONE keeps the status line's space, so the layout does not shift.
        boolean hasFeatureRoom = EnergyDataManager.getInstance().hasEnergyFeatureRooms();
        statusView.setVisibility(hasFeatureRoom ? View.VISIBLE : View.INVISIBLE);
        HomeEnergySavingEntity data = EnergyDataManager.getInstance().getHomeEnergySaving();
        if (data != null && hasFeatureRoom) {
            // Any getOn value other than 1 shows the off text. With null data the previous text is
            // left as is.
            statusView.setText(data.getOn() == 1 ? context.getResources().getString(R.string.energy_card_saving_is_running) : context.getResources().getString(R.string.whole_house_energy_saving_off));
        }
    }

    /**
     * Formats cost into the string resource. When the text splits on spaces into two or more
     * parts, it applies a 10dp size span to the unit part. If the first part equals cost, as in
     * "3.46 kWh", the span runs from the last space to the end (" kWh"); otherwise it runs from 0
     * to the last space, so "Cost 3.46" shrinks "Cost".
     */
    public final SpannableString buildCostText(@StringRes int resourceId, String cost) {
        try {
            String resourceTextUnit = context.getResources().getString(resourceId, cost);
            if (StringUtil3.isEmpty(resourceTextUnit)) {
                // If formatting with the cost gives empty text, formatting is retried with "--" as
                // the argument.
                resourceTextUnit = context.getResources().getString(resourceId, "--");
            }
            if (StringUtil3.isEmpty(resourceTextUnit)) {
                AppLogger.error(true, TAG, "format text failed for error resource.");
                return new SpannableString("");
            }
            // With an empty cost, the formatted text is returned without any span.
            if (StringUtil3.isEmpty(cost)) {
                AppLogger.error(true, TAG, "format text failed for error cost num.", cost);
                return new SpannableString(resourceTextUnit);
            }
            String[] splitArry = resourceTextUnit.split(" ");
            // Text without an inner space cannot be split into number and unit, so it is returned
            // unstyled.
            if (splitArry.length == 0 || splitArry.length == 1 || StringUtil3.isEmpty(splitArry[0])) {
                AppLogger.error(true, TAG, "format text failed for invalid split arr.");
                return new SpannableString(resourceTextUnit);
            }
            SpannableString spannableStringUnit = new SpannableString(resourceTextUnit);
            AbsoluteSizeSpan unitSpan = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.cs_10_dp));
            int start = 0;
            int end = 0;
            if (splitArry[0].equals(cost)) {
                start = resourceTextUnit.lastIndexOf(" ");
                end = spannableStringUnit.length();
            } else {
                end = resourceTextUnit.lastIndexOf(" ");
            }
            // Range check before setSpan, which rejects out-of-range indices. On failure the text
            // is logged in masked form and returned unstyled.
            if (start < 0 || start > spannableStringUnit.length() || end < 0 || end > spannableStringUnit.length()) {
                AppLogger.error(true, TAG, "format consum failed for error len.", DataMasker.maskSensitive(spannableStringUnit.toString()));
                return spannableStringUnit;
            }
            // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the span's end take the smaller size
            // too.
            spannableStringUnit.setSpan(unitSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableStringUnit;
        } catch (Resources.NotFoundException e) {
            AppLogger.error(true, TAG, "format consum failed for error resource.");
            return new SpannableString("");
        }
    }

    /**
     * Null data shows "--" in both lines and, while needsRetry is set, requests one more refresh
     * per card. The daily line gets the sized unit span; the monthly line is plain text.
     */
    private void setCostView(PowerStatisticsEntity data) {
        if (data == null) {
            dailyConsumeView.setText(buildCostText(R.string.energy_card_daily_consum, "--"));
            monthlyConsumeView.setText(context.getResources().getString(R.string.energy_card_monthly_consum_new_an, "--"));
            if (needsRetry) {
                needsRetry = false;
                AppLogger.info(true, TAG, "attach view with no data, try to refresh one time.");
                refreshData();
            }
            return;
        }
        dailyConsumeView.setText(formatCostSpan(R.string.energy_card_daily_consum, data.getDailyConsum()));
        dailyConsumeView.requestLayout();
        dailyConsumeView.invalidate();
        monthlyConsumeView.setText(context.getResources().getString(R.string.energy_card_monthly_consum_new_an, formatCost(data.getMonthlyConsum())));
    }

    /**
     * Posts updateCostView to the main thread, so calls from listener threads and from
     * construction update the views there.
     */
    public final void refreshData() {
        ThreadPoolUtil.runOnMainThread(this::updateCostView);
    }
}
