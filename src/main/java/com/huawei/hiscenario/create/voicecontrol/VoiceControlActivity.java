/*
 * A screen for editing the custom voice command keywords of one scene. onCreateImpl() colors the
 * system bars and calls initViews(). initViews() reads the title, scenario id, keywords, create
 * mode and init mode from the launching intent, fills in the description and image, and builds the
 * keyword list. The confirm button sends the current keywords for cloud validation with a
 * MessageHandler. The handler's message code decides whether to return the keywords as the result,
 * mark rejected ones, or show a toast. AdapterListener ties list events back to the confirm button
 * and the list view.
 */
package com.huawei.hiscenario.create.voicecontrol;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.VoiceControlItem;
import com.huawei.hiscenario.create.helper.VoiceControlEventConstructHelper;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

/**
 * 创建语音控制页面
 *
 */
public class VoiceControlActivity extends AutoResizeToolbarActivity {
    /**
     * Used in the description text, in the repeat toast, by the adapter and in validation.
     */
    public String title;

    public String scenarioId;

    /**
     * The same list is given to the adapter and read by AdapterListener and submitVoiceItems, so
     * all of them see edits made through the list.
     */
    public List<VoiceControlItem> items;

    public RelativeLayout imageArea;

    public VoiceControlListAdapter adapter;

    public final void initViews() {
        setContentView(R.layout.hiscenario_voice_control);
        mTitleView.setOnClickListener(this::onBackClick);
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_cancel);
        mTitleView.setContentDescription(getString(R.string.hiscenario_cancel));
        mTitleView.setTitle(R.string.hiscenario_voice_control);
        mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        imageArea = findViewById(R.id.voice_control_img_area);
        ImageButton button = mTitleView.getRightImageButton();
        button.setOnClickListener(this::submitVoiceItems);
        HwTextView commandLabel = findViewById(R.id.custom_voice_command);
        commandLabel.setText(R.string.hiscenario_custom_voice_command);
        Intent safeIntent = new SafeIntent(getIntent());
        title = safeIntent.getStringExtra("title");
        scenarioId = safeIntent.getStringExtra("scenarioId");
        // Example: 110 dp at 480 dpi is 330 px. With a default density of 440, the integer result
        // is 330 * 440 / 480 = 302 px. A return of -1 leaves the layout height as it is.
        int oriDensity = getResources().getDisplayMetrics().densityDpi;
        int newDensity = DensityUtils.getDefaultDisplayDensity();
        if (newDensity != -1) {
            int newHeight = DensityUtils.dipToPx(this, 110.0F) * newDensity / oriDensity;
            imageArea.getLayoutParams().height = newHeight;
        }
        HwTextView commandDesc = findViewById(R.id.custom_desc_message);
        HwImageView imgView = findViewById(R.id.hiscenario_voice_control_bg);
        // The branch picks both the background image and the assistant name string used as the
        // first format argument. The second argument is the title, or a fixed placeholder when the
        // title is empty.
        boolean isHonor = DeviceInfoUtils.isHonor();
        String desc;
        if (isHonor) {
            imgView.setBackgroundResource(R.drawable.hiscenario_voice_control_bg_yoyo);
            desc = String.format(getString(R.string.hiscenario_voice_control_desc_message_new),
                    getString(R.string.hiscenario_voice_control_honor),
                    TextUtils.isEmpty(title) ? "XXXXXX" : title);
        } else {
            imgView.setBackgroundResource(R.drawable.hiscenario_voice_control_bg_xiaoyi);
            desc = String.format(getString(R.string.hiscenario_voice_control_desc_message_new),
                    getString(R.string.hiscenario_voice_control_huawei),
                    TextUtils.isEmpty(title) ? "XXXXXX" : title);
        }
        commandDesc.setText(desc);

        items = VoiceControlEventConstructHelper.buildItemInfo(
                safeIntent.getStringArrayExtra("keyWords"), false);
        int mode = safeIntent.getIntExtra("createMode", 0);
        boolean initMode = safeIntent.getBooleanExtra("initMode", false);
        // Create mode 1 hides the image area. Any other value leaves it visible.
        if (mode == 1) {
            imageArea.setVisibility(View.GONE);
        } else {
            FindBugs.nop();
        }
        HwRecyclerView listView = findViewById(R.id.custom_area_view);
        adapter = new VoiceControlListAdapter(title, items, initMode,
                new AdapterListener(this, button, listView));
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.enableOverScroll(false);
        // An empty pool for view type 0 means holders of that type that scroll out are dropped
        // rather than reused.
        listView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    @HAInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void submitVoiceItems(View view) {
        String[] keyWords = VoiceControlEventConstructHelper.getKeyWordsResult(items);
        VoiceControlEventConstructHelper.validateVoiceItemFromCloud(scenarioId, title,
                keyWords, new MessageHandler(this));
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 列表适配器监听类
     *
     */
    public static class AdapterListener implements VoiceControlListAdapter.AdapterListener {
        public final VoiceControlActivity activity;
        public final ImageButton button;
        public final HwRecyclerView recyclerView;

        public AdapterListener(VoiceControlActivity activity,
                        ImageButton button, HwRecyclerView recyclerView) {
            this.activity = activity;
            this.button = button;
            this.recyclerView = recyclerView;
        }

        private void scrollToBottom(HwRecyclerView listView) {
            // Scrolls to index items.size(), one past the last keyword item.
            listView.smoothScrollToPosition(activity.items.size());
        }

        @Override
        public void onItemAdded() {
            // Posting runs the scroll on a later message-loop pass, after the current addition has
            // been handled.
            new Handler().post(() -> scrollToBottom(recyclerView));
        }

        @Override
        public void onItemTextChanged(int modifiedItemPos) {
            for (int i = 0; i < activity.items.size(); i++) {
                if (i != modifiedItemPos) {
                    RecyclerView.ViewHolder viewHolder
                            = recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof VoiceControlListAdapter.VoiceItemViewHolder) {
                        ((VoiceControlListAdapter.VoiceItemViewHolder) viewHolder)
                                .validateText(i, activity.items.get(i).getText());
                    }
                }
            }
        }

        @Override
        public void onErrorStateChanged(boolean hasError) {
            if (hasError) {
                button.setEnabled(false);
                button.setAlpha(0.38f);
            } else {
                button.setEnabled(true);
                button.setAlpha(1.0f);
            }
        }

    }

    /**
     * 自定义Handler用来处理异步事件
     *
     */
    public static class MessageHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while validation is pending. Messages
         * that arrive after that are logged and dropped.
         */
        public final WeakReference<VoiceControlActivity> activityRef;

        public MessageHandler(VoiceControlActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            VoiceControlActivity activity = activityRef.get();
            if (activity == null) {
                FastLogger.error("voiceControlActivity has been recycled.");
                return;
            }
            switch (msg.what) {
                case 1:
                    // All keywords accepted: return them to the caller
                    Intent intent = new Intent();
                    // The keyword array from the message becomes the result, with result code 101,
                    // and the screen closes.
                    intent.putExtra("keyWords", (String[]) msg.obj);
                    activity.setResult(101, intent);
                    activity.finish();
                    break;
                case 2:
                    // Some keywords were rejected: mark them and show the notice
                    activity.adapter.refreshDuplicateTexts((String[]) msg.obj);
                    View view = View.inflate(activity, R.layout.hiscenario_voice_control_error_notice, null);
                    new CommonTitleDialog.Builder(activity)
                            .setButtonPositive(activity.getString(R.string.hiscenario_know_it).toUpperCase(Locale.ENGLISH), MessageHandler::onDialogClick)
                            .setContentView(view)
                            .build().show();
                    break;
                case 3:
                    // The voice command repeats one already in use
                    String scene = activity.getString(R.string.hiscenario_scene_name) + activity.title;
                    ToastHelper.showToast(activity.getString(R.string.hiscenario_voice_command_repeat, scene));
                    break;
                case 4:
                    // Code 4 only shows a toast. Unlisted codes are ignored.
                    ToastHelper.showToast(R.string.hiscenario_network_not_ready);
                    break;
                default:
                    break;
            }
        }

        @HAInstrumented
        public static void onDialogClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            ViewClickInstrumentation.clickOnDialog(dialogInterface, i);
        }

    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        FastLogger.debug("onCreate()");
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        initViews();
    }

}
