/*
 * Shows the MeeTime card and reports the progress of the plugin download on it. The download
 * listener posts every callback to the main thread. Code 1007 carries a progress string, which is
 * formatted into the progress text, and any other code is mapped through DownloadStates to a
 * status string. Tapping the card, at most once per 1500 ms, plays a scale tap animation that ends
 * in MeeTimeAnimationEndListener. Callbacks that arrive before createContentView has bound the
 * text view are dropped.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import cafebabe.CardData;
import cafebabe.DeviceOnlineUtil;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback17;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * MeeTime功能卡片
 */
@SuppressLint("ViewConstructor")
public class MeeTimeCardView extends BaseCardView {
    public static final String TAG = MeeTimeCardView.class.getSimpleName();
    public HwTextView downloadProgress;
    public Context viewContext;
    /**
     * Bound to the main looper, so the text updates run on the UI thread whatever thread the
     * download callback uses.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 插件下载监听
     */
    public ResultCallback17 downloadListener = new ResultCallback17() {
        @Override
        public void onResult(int retCode, String retMsg, @Nullable Object object) {
            // The null check runs before posting, so callbacks that arrive before the view is
            // bound are discarded, not queued.
            if (downloadProgress == null) {
                return;
            }
            mainHandler.post(() -> {
                // 1007 reports download progress, other codes report a download state
                if (retCode == 1007) {
                    showProgressText(object);
                } else {
                    showStateText(DownloadStates.get(retCode));
                }
            });
        }
    };

    /**
     * Maps download codes to status strings. 1002 and 1003 share the pause text, and 1005 maps to
     * the card's subtitle resource.
     */
    public enum DownloadStates {
        /**
         * DOWNLOAD_INIT
         */
        DOWNLOAD_INIT(1000, R.string.meetime_replugin_download_status_init_plugin),

        /**
         * DOWNLOAD_START
         */
        DOWNLOAD_START(1001, R.string.meetime_replugin_download_status_plugin_download_start),

        /**
         * DOWNLOAD_STOP
         */
        DOWNLOAD_STOP(1002, R.string.meetime_replugin_download_status_plugin_download_pause),
        /**
         * DOWNLOAD_PAUSE
         */
        DOWNLOAD_PAUSE(1003, R.string.meetime_replugin_download_status_plugin_download_pause),

        /**
         * DOWNLOAD_RESTART
         */
        DOWNLOAD_RESTART(1004, R.string.meetime_replugin_download_status_plugin_download_restart),

        /**
         * DOWNLOAD_ERROR
         */
        DOWNLOAD_ERROR(1006, R.string.meetime_replugin_download_status_plugin_download_failed),

        /**
         * DOWNLOAD_SUCCESS
         */
        DOWNLOAD_SUCCESS(1005, R.string.meetime_card_subtitle);

        private int mState;
        private int mResId;

        DownloadStates(int state, int resId) {
            this.mState = state;
            this.mResId = resId;
        }

        /**
         * A linear scan over the constants. Unknown codes such as 1007 or 999 return 0, which
         * showStateText treats as "change nothing".
         */
        public static int get(int state) {
            for (DownloadStates items : DownloadStates.values()) {
                if (state == items.mState) {
                    return items.mResId;
                }
            }
            return 0;
        }
    }

    public MeeTimeCardView(Context context, CardData cardData) {
        super(context, cardData);
        setCardType(0);
    }

    /**
     * Static accessor that gives a caller holding only the view the listener to register for
     * download events.
     */
    public static ResultCallback17 getDownloadListener(MeeTimeCardView view) {
        return view.downloadListener;
    }

    @Override
    public View createContentView(Context context) {
        LogUtil.info(true, TAG, "onCreateView");
        // The context is kept for later string lookups in showStateText and showProgressText. If
        // inflation returns null, the method returns null and downloadProgress stays null.
        this.viewContext = context;
        View contentView = inflateView(context, R.layout.card_skill_meetime_layout, null);
        if (contentView == null || this.viewContext == null) {
            return null;
        }
        downloadProgress = contentView.findViewById(R.id.download_progress);
        contentView.setOnClickListener(this::onDownloadClick);
        return contentView;
    }

    @Override
    public void setupContent() {
        LogUtil.info(true, TAG, "refreshView");
    }

    /**
     * A resource id that cannot be found is logged and leaves the previous text in place.
     */
    public final void showStateText(int stringResId) {
        if (stringResId == 0) {
            return;
        }
        try {
            downloadProgress.setText(viewContext.getString(stringResId));
        } catch (Resources.NotFoundException e) {
            LogUtil.info(true, TAG, "invalid resId");
        }
    }

    public final void showProgressText(Object object) {
        if (!(object instanceof String)) {
            return;
        }
        String progress = (String) object;
        // Wrapping the value as left-to-right keeps a value such as "45%" in order when it sits
        // inside right-to-left text.
        progress = BidiFormatter.getInstance().unicodeWrap(progress, TextDirectionHeuristicsCompat.LTR);
        String progressText = viewContext.getString(R.string.meetime_replugin_download_status_process, progress);
        downloadProgress.setText(progressText);
    }

    @HAInstrumented
    private void onDownloadClick(View view) {
        // A true result means the last tap was within 1500 ms, so the tap is only reported to the
        // instrumentation.
        if (Throttle.checkInterval(1500L)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        DeviceOnlineUtil.scaleTapAnimation(this, new MeeTimeAnimationEndListener(this));
        ViewClickInstrumentation.clickOnView(view);
    }
}
