/*
 * Drives whether a card area shows its empty-state layout and its progress layout, based on a
 * display state and two loading flags. Subclasses supply the INIT and NORMAL layouts and the
 * deep-link check. Each onDisplay* hook returns a bit mask that display() turns into the
 * visibility of the two layouts. The constructor looks up the views and registers a network
 * listener, which swaps the empty image, the hint text and the network-settings button as
 * connectivity changes. unRegisterNetworkListener removes that same listener instance.
 */
package com.huawei.hiscenario.base.fragment;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.common.view.NoNetworkActivity;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.network.NetWorkChangeReceiver;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class ScenarioCardStateView {
    /**
     * Bit flags that the onDisplay* hooks OR into their returned mask; a mask of 3 shows both
     * layouts and 0 hides both.
     */
    protected static final int SHOW_EMPTY_LAYOUT = 1;
    protected static final int SHOW_PROGRESS_LAYOUT = 2;
    protected final HwTextView mDeleteWord;
    protected final LinearLayout mEmptyLayout;
    protected final HwTextView mEmptyWord;
    protected final RelativeLayout mProgressLayout;
    protected final HwTextView mClickRefresh;

    /**
     * Read by onDisplayInitLoad; the display* methods that set these flags do so before calling
     * display().
     */
    protected boolean mCardLoading;
    protected boolean mCardLoadingOK;
    protected BgDisplayState mDisplayState = BgDisplayState.INIT;
    /**
     * Starts true, so the network-settings button stays hidden until setHasDataFlag(false) is
     * followed by a disconnected network update; setting the flag alone redraws nothing.
     */
    private boolean mHasDataFlag = true;
    private HwButton btnNetWorkSet;

    private ImageButton mEmptyImage;

    public ScenarioCardStateView(View view) {
        mEmptyLayout = view.findViewById(R.id.ll_empty_scene);
        mEmptyWord = mEmptyLayout.findViewById(R.id.empty_word);
        mClickRefresh = mEmptyLayout.findViewById(R.id.tv_click_refresh);
        mEmptyImage = mEmptyLayout.findViewById(R.id.empty_image);

        mProgressLayout = view.findViewById(R.id.progress_layout);
        mDeleteWord = mProgressLayout.findViewById(R.id.delete_word);
        // Kept in a field so unRegisterNetworkListener can remove the same instance; the method
        // reference captures this view.
        mNetWorkChangeListener = this::updateBtnNetWorkVisible;
        NetWorkChangeReceiver.getInstance().registerListener(mNetWorkChangeListener);
        btnNetWorkSet = mEmptyLayout.findViewById(R.id.button_set_network);
        // Runs after btnNetWorkSet is assigned, so the initial network state is shown; later
        // network events keep it current.
        updateBtnNetWorkVisible(WiFiUtil.isNetworkConnected(view.getContext()));
        AccessibilityAdapter.setViewWithBack(mEmptyWord, DataStore.getInstance().getString(String.valueOf(R.string.hiscenario_go_to_discovery_page)));
        // The settings button may be absent from the layout; in that case the click hookup is
        // skipped, and so is every network update.
        if (btnNetWorkSet != null) {
            btnNetWorkSet.setOnClickListener(v -> {
                noNetwork(v);
                ViewClickInstrumentation.clickOnView(v);
            });
        }
    }

    private void noNetwork(View v) {
        SafeIntentUtils.safeStartActivity(v.getContext(), new Intent(v.getContext(), NoNetworkActivity.class));
    }

    public void display() {
        // Any state not handled below leaves the mask at 0, which hides both layouts.
        int showLayout = 0;
        switch (mDisplayState) {
            case INIT:
                showLayout = onDisplayInit();
                break;
            case INIT_LOAD:
                showLayout = onDisplayInitLoad();
                break;
            case NORMAL:
                showLayout = onDisplayNormal();
                break;
            default:
                break;
        }
        // Example: a mask of SHOW_PROGRESS_LAYOUT (2) gives 2 & 1 = 0, so the empty layout is
        // GONE, and 2 & 2 = 2, so the progress layout is VISIBLE.
        mEmptyLayout.setVisibility((showLayout & SHOW_EMPTY_LAYOUT) == 0 ? View.GONE : View.VISIBLE);
        mProgressLayout.setVisibility((showLayout & SHOW_PROGRESS_LAYOUT) == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 展示文字提示
     *
     * @param id 文字提示的id
     * @return 显示标识
     */
    public int displayEmptyWordOnly(int id) {
        // Disabling the word view and hiding the refresh link leaves the empty layout as a plain
        // message; callers return the SHOW_EMPTY_LAYOUT result to display() as their mask.
        mEmptyWord.setEnabled(false);
        mEmptyWord.setText(id);
        mClickRefresh.setVisibility(View.GONE);
        return SHOW_EMPTY_LAYOUT;
    }

    public void displayInit() {
        // Redraws only when setDisplayState accepts the change; a request for an earlier state
        // does nothing.
        if (setDisplayState(BgDisplayState.INIT)) {
            display();
        }
    }

    public void displayInitLoad(boolean cardLoading, boolean cardLoadingOK) {
        // If setDisplayState rejects INIT_LOAD, the loading flags are also left unchanged.
        if (setDisplayState(BgDisplayState.INIT_LOAD)) {
            setCardLoading(cardLoading);
            setCardLoadingOK(cardLoadingOK);
            display();
        }
    }

    public final int displayLoading() {
        mDeleteWord.setText(R.string.hiscenario_card_loading);
        return SHOW_PROGRESS_LAYOUT;
    }

    public void displayNormal(boolean cardLoadingOK) {
        if (setDisplayState(BgDisplayState.NORMAL)) {
            setCardLoadingOK(cardLoadingOK);
            display();
        }
    }

    public void displayShowLoad(boolean cardLoading, boolean cardLoadingOK) {
        // Unlike displayInitLoad, this assigns INIT_LOAD directly and bypasses the ordering check
        // in setDisplayState, so it can move the card back to the loading view.
        mDisplayState = BgDisplayState.INIT_LOAD;
        setCardLoading(cardLoading);
        setCardLoadingOK(cardLoadingOK);
        display();
    }

    public abstract boolean isJumpFromDeepLink();

    public abstract int onDisplayInit();

    public int onDisplayInitLoad() {
        int showLayout = 0;
        // Still loading shows progress. Finished with failure shows progress only when the card
        // was opened by deep link before HiScenario's network is initialised; otherwise it shows
        // the failure text. Finished successfully returns 0, which hides both layouts.
        if (mCardLoading) {
            showLayout = displayLoading();
        } else if (!mCardLoadingOK) {
            if (isJumpFromDeepLink() && !HiScenario.INSTANCE.isNetworkInit()) {
                showLayout = displayLoading();
            } else {
                FastLogger.error("onDisplayInitLoad hiscenario card loading fail");
                showLayout = displayEmptyWordOnly(R.string.hiscenario_card_loading_fail);
            }
        }
        return showLayout;
    }

    public abstract int onDisplayNormal();

    public void setCardLoading(boolean cardLoading) {
        this.mCardLoading = cardLoading;
    }

    public void setCardLoadingOK(boolean cardLoadingOK) {
        this.mCardLoadingOK = cardLoadingOK;
    }

    public boolean setDisplayState(BgDisplayState displayState) {
        // compareTo follows BgDisplayState declaration order, so the state may stay the same or
        // advance but never move to an earlier constant; an equal state returns true and causes a
        // redraw.
        if (mDisplayState.compareTo(displayState) <= 0) {
            mDisplayState = displayState;
            return true;
        }
        return false;
    }

    public void setHasDataFlag(boolean hasDataFlag) {
        this.mHasDataFlag = hasDataFlag;
    }

    private NetWorkChangeReceiver.OnNetWorkChangeListener mNetWorkChangeListener;

    public void unRegisterNetworkListener() {
        NetWorkChangeReceiver.getInstance().unregisterListener(mNetWorkChangeListener);
    }

    /**
     * Example: disconnected with mHasDataFlag false shows the network-error image, the settings
     * button and the no-network tip. Disconnected with data shows the same image but the
     * touch-screen hint, and hides the button. Connected restores the empty-scene image with that
     * hint.
     */
    public void updateBtnNetWorkVisible(boolean available) {
        if (btnNetWorkSet != null) {
            if (!available) {
                mEmptyImage.setBackgroundResource(R.drawable.hiscenario_ic_error_network);
                if (!mHasDataFlag) {
                    btnNetWorkSet.setVisibility(View.VISIBLE);
                    // Only the text and the button change here; the returned mask is ignored, so
                    // the visibility of the empty layout is left to display().
                    displayEmptyWordOnly(R.string.hiscenario_unconnect_network_tip);
                    return;
                }
            } else {
                mEmptyImage.setBackgroundResource(R.drawable.hiscenario_ic_empty_scene);
            }
            displayEmptyWordOnly(R.string.hiscenario_try_touch_screen);
            btnNetWorkSet.setVisibility(View.GONE);
        }
    }

    /**
     * 展示文字提示及换行后的附加文字
     *
     * @param textResId 资源id
     * @param stringId 字符串id
     * @return 展示状态
     */
    public int displayEmptyWordOnly(int textResId, int stringId) {
        mEmptyWord.setEnabled(false);
        // The text comes from the application context rather than the view, and is appended after
        // the resource text and a platform line separator.
        String text = AppContext.getContext().getString(stringId);
        mEmptyWord.setText(textResId);
        mEmptyWord.append(System.lineSeparator());
        mEmptyWord.append(text);
        mClickRefresh.setVisibility(View.GONE);
        return SHOW_EMPTY_LAYOUT;
    }

    /**
     * 展示文字提示
     *
     * @param id 文字提示的id
     * @param spannableString 可以高亮点击的区域的文本内容
     * @return 显示标识
     */
    public int displayEmptyWordOnly(int id, SpannableString spannableString, boolean fromVassistantFragment) {
        // Enabled, unlike the other overloads, so the click listener and the link spans can
        // respond.
        mEmptyWord.setEnabled(true);
        mEmptyWord.setText(id);
        if (!TextUtils.isEmpty(spannableString)) {
            mEmptyWord.append(System.lineSeparator());
            mEmptyWord.append(spannableString);
            mEmptyWord.setOnClickListener(v -> {
                // In the Vassistant app, a call from that fragment jumps through the LifeCycleBus
                // event; every other case calls ScenarioFragment directly.
                if (AppUtils.isVassistant()) {
                    FastLogger.info("fromVassistantFragment" + fromVassistantFragment);
                    if (fromVassistantFragment) {
                        LifeCycleBus.getInstance().publish("JUMP_TO_DISCOVERY_FRAGMENT", "");
                    } else {
                        ScenarioFragment.jumpToDiscoveryPageInner();
                    }
                } else {
                    ScenarioFragment.jumpToDiscoveryPageInner();
                }
                ViewClickInstrumentation.clickOnView(v);
            });
        } else {
            mEmptyWord.setOnClickListener(v -> ViewClickInstrumentation.clickOnView(v));
        }
        // LinkMovementMethod lets clickable spans inside spannableString receive touches.
        mEmptyWord.setMovementMethod(LinkMovementMethod.getInstance());

        // The empty-scene image is reset here, replacing any network-error image set earlier by
        // updateBtnNetWorkVisible.
        mEmptyImage.setBackgroundResource(R.drawable.hiscenario_ic_empty_scene);
        mClickRefresh.setVisibility(View.GONE);
        return SHOW_EMPTY_LAYOUT;
    }
}
