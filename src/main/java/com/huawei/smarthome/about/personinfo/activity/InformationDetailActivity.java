/*
 * Base screen for the collection detail pages. It sets the information_detail_view layout, binds
 * the app bar and the history row, and leaves the numbered sections for subclasses to fill.
 * Tapping the history row builds a popup on first use and positions it below the row. Each popup
 * choice of 1, 7 or 30 days updates the history label and calls onDaysSelected, which subclasses
 * override to load their data. It also provides shared helpers for the count text and for showing
 * a section by id.
 */
package com.huawei.smarthome.about.personinfo.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.Logger;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.about.view.HistoryListPopWindow;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.Locale;

/**
 * 智慧生活情况
 *
 */
public class InformationDetailActivity extends BaseActivity {
    public static final String TAG = InformationDetailActivity.class.getSimpleName();

    public HwAppBar mAppBar;

    public LinearLayout mHistoryView;

    /**
     * Created on the first show by ensurePopWindow and reused after that.
     */
    public HistoryListPopWindow mHistoryListPopWindow;

    /**
     * Layout root. It serves only as the horizontal origin in getLocationOnRoot.
     */
    public View mAnchorView;

    public TextView mHistoryTime;

    private void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        mHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                showHistoryPopWindow();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void initView() {
        // Views must be bound before listeners are attached, because initListener uses mAppBar and
        // mHistoryView.
        bindViews();
        initListener();
    }

    public final int[] getLocationOnRoot(View anchorView) {
        // A null anchor gives an empty array. showPopAtAnchor treats any array shorter than two as
        // having no location.
        if (anchorView == null) {
            Logger.warnWithFile(true, TAG, "anchorView is null");
            return new int[0];
        }
        int[] btnXy = new int[2];
        anchorView.getLocationOnScreen(btnXy);
        int[] rootXy = new int[2];
        mAnchorView.getLocationOnScreen(rootXy);
        // Only x is made relative to the root; y stays a screen coordinate. A row at screen (300,
        // 500) under a root at (40, 0) gives (260, 500).
        btnXy[0] = btnXy[0] - rootXy[0];
        btnXy[1] = btnXy[1];
        return btnXy;
    }

    public final void ensurePopWindow() {
        // The popup is built once, and losing focus on its content dismisses it. Every call still
        // registers the day listeners again through initEvent.
        if (mHistoryListPopWindow == null) {
            mHistoryListPopWindow = new HistoryListPopWindow(this);
            mHistoryListPopWindow.setAnimationStyle(R.style.AddPopupAnimation);
            mHistoryListPopWindow.getContentView()
                .setOnFocusChangeListener(this::onPopWindowListener);
        }
        initEvent();
    }

    public String getSituationText(int situation) {
        // Exactly 1 picks the singular string and any other value the plural one. The count is
        // passed as text, so 7 becomes "7".
        String situationText = situation == 1
            ? getString(R.string.person_information_sit_two, String.valueOf(situation))
            : getString(R.string.person_information_sit_two_mul, String.valueOf(situation));
        return situationText;
    }

    public final void bindViews() {
        mAppBar = findViewById(R.id.information_appbar);
        mAppBar.getTitleTextView().setText(R.string.collection_situation);
        mHistoryView = findViewById(R.id.history_view);
        mAnchorView = findViewById(R.id.activity_information_root);
        mHistoryTime = mHistoryView.findViewById(R.id.history_time);
    }

    public final void initEvent() {
        // The second argument ties each handler to a day option. The handlers pass the same 1, 7
        // and 30 on to onDaysSelected.
        mHistoryListPopWindow.setDaysClickListener(this::onOneDayClicked, 1);
        mHistoryListPopWindow.setDaysClickListener(this::onOneWeekClicked, 7);
        mHistoryListPopWindow.setDaysClickListener(this::onOneMonthClicked, 30);
    }

    @HAInstrumented
    public final void onPopWindowListener(View view, boolean hasFocus) {
        if (!hasFocus) {
            mHistoryListPopWindow.dismiss();
        }
        ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
    }

    @HAInstrumented
    public final void onOneDayClicked(View mView) {
        Logger.infoWithFile(true, TAG, "click one days");
        // The popup is closed first, then the label changes and the subclass hook runs with the
        // chosen day.
        if (mHistoryListPopWindow.isShowing()) {
            mHistoryListPopWindow.dismiss();
        }
        mHistoryTime.setText(R.string.history_one_days);
        onDaysSelected(1);
        ViewClickInstrumentation.clickOnView(mView);
    }

    public LinearLayout getHistoryLayout() {
        return mHistoryView;
    }

    @HAInstrumented
    public final void onOneWeekClicked(View mView) {
        Logger.infoWithFile(true, TAG, "click seven days");
        if (mHistoryListPopWindow.isShowing()) {
            mHistoryListPopWindow.dismiss();
        }
        // The day count is formatted into the history_days pattern using Locale.ROOT rather than
        // the device locale.
        mHistoryTime
            .setText(String.format(Locale.ROOT, AppContextHolder.getString(R.string.history_days), 7));
        onDaysSelected(7);
        ViewClickInstrumentation.clickOnView(mView);
    }

    @HAInstrumented
    public final void onOneMonthClicked(View mView) {
        Logger.infoWithFile(true, TAG, "click thirty days");
        if (mHistoryListPopWindow.isShowing()) {
            mHistoryListPopWindow.dismiss();
        }
        mHistoryTime.setText(
            String.format(Locale.ROOT, AppContextHolder.getString(R.string.history_days), 30));
        onDaysSelected(30);
        ViewClickInstrumentation.clickOnView(mView);
    }

    /**
     * 选择时间回调
     *
     * @param day 天数
     */
    public void onDaysSelected(int day) {
        // The base version only binds the views and listeners again through this class's private
        // initView. Subclasses that load data override onDaysSelected.
        initView();
    }

    public final void showPopAtAnchor() {
        // Measured from the history row. Its y is a screen coordinate, and its x is relative to
        // the layout root.
        int[] location = getLocationOnRoot(mHistoryView);
        if (location == null || location.length < 2) {
            Logger.warnWithFile(true, TAG, "setAddViewLocation the location is null");
            return;
        }
        int screenWidthDp = DensityUtils.getScreenWidthDp(this);
        int x = DensityUtils.getSidePadding(screenWidthDp);
        // 40dp in pixels places the popup below the row, and screens at least 1171dp wide add
        // another 40dp. With 40dp at 120px, a row at y 500 opens at 620, or at 740 on a wide
        // screen.
        int rightMargin = DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 40.0F);
        mHistoryListPopWindow.setFocusable(true);
        mHistoryListPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        int y = location[1] + rightMargin;
        if (screenWidthDp >= 1171) {
            Logger.infoWithFile(true, TAG, "projecting the screen to the monitor");
            y = y + DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 40.0F);
        }
        // In right-to-left layouts x is mirrored: screen width minus popup width minus side
        // padding.
        if (DensityUtils.isRtlLayout()) {
            x = DensityUtils.getScreenWidth(this) - mHistoryListPopWindow.getPopWidth() - x;
        }
        Logger.infoWithFile(true, TAG, "setAddViewLocation location\uff1ax = ", x, ",y = ", y);
        // If the window token is not valid, showAtLocation throws BadTokenException. It is logged
        // here and the popup stays hidden.
        try {
            mHistoryListPopWindow.showAtLocation(mHistoryView, Gravity.END | Gravity.TOP, x, y);
        } catch (WindowManager.BadTokenException e) {
            Logger.errorWithFile(true, TAG, "Unable to add window -- token null is not valid");
        }
    }

    public final void showHistoryPopWindow() {
        ensurePopWindow();
        mHistoryListPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        showPopAtAnchor();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up the app bar and the history row.
        setContentView(R.layout.information_detail_view);
        initView();
    }

    public void setInfoViewVisible(int id) {
        // A missing section view closes the screen. finish() only requests the close, so the
        // caller still runs its next lines.
        View viewTwo = findViewById(id);
        if (viewTwo == null) {
            Logger.warnWithFile(true, TAG, "view is null");
            finish();
            return;
        }
        viewTwo.setVisibility(View.VISIBLE);
    }
}
