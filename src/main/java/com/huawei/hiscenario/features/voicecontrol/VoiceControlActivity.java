/*
 * Screen that edits the voice commands of one scenario and submits them for validation before
 * returning them to the caller. initView reads the scenario id, name, keywords, create mode and
 * init mode from saved state or the launch intent. It then builds the list items and wires a
 * VoiceControlListAdapter whose callbacks revalidate rows, scroll the list and enable or disable
 * the confirm button. Confirming collects the item texts and sends them through NetworkService,
 * and ActivityHandler acts on the message it gets back: it finishes with a result, marks existing
 * texts, or shows a toast. onSaveInstanceState writes back the edited texts, so a recreated screen
 * rebuilds the list from them.
 */
package com.huawei.hiscenario.features.voicecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.HandlerResultCallback;
import com.huawei.hiscenario.VoiceCommandHelper;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.VoiceControlItem;
import com.huawei.hiscenario.service.bean.VoiceItemReq;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class VoiceControlActivity extends AutoResizeToolbarActivity {
    /**
     * These keys are used only in the saved-state bundle; the launch intent uses "title" and
     * "keyWords" for the name and keywords, so the two key sets cannot be swapped.
     */
    private static final String SCENARIO_ID = "scenarioId";
    private static final String SCENARIO_NAME = "scenarioName";
    private static final String KEY_WORDS = "keyWordsArray";
    private static final String CREATE_MODE = "createMode";
    private static final String INIT_MODE = "initMode";

    /**
     * setResult returns this code together with the keyWords extra in handler case 1.
     */
    private static final int RESULT_VOICE_COMMAND = 101;
    public RelativeLayout imgArea;
    public String scenarioName;
    public String scenarioId;
    public String[] keyWords;

    public VoiceControlListAdapter adapter;

    public ArrayList<VoiceControlItem> voiceItems;

    public int createMode;
    public boolean initMode;

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SCENARIO_NAME, scenarioName);
        outState.putString(SCENARIO_ID, scenarioId);
        // Falls back to the last loaded keywords when the list was never built; otherwise it saves
        // the live edits, so recreation keeps what the user typed instead of the original extras.
        // For example, type-0 items with texts "a", "" and "b" save ["a", "b"].
        String[] currentKeyWords = keyWords;
        if (voiceItems != null) {
            ArrayList<String> texts = new ArrayList<>();
            for (VoiceControlItem item : voiceItems) {
                if (item.getItemType() == 0 && !TextUtils.isEmpty(item.getText())) {
                    texts.add(item.getText());
                }
            }
            currentKeyWords = texts.toArray(new String[0]);
        }
        outState.putStringArray(KEY_WORDS, currentKeyWords);
        outState.putInt(CREATE_MODE, createMode);
        outState.putBoolean(INIT_MODE, initMode);
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        FastLogger.debug("onCreate()");

        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        initView(savedInstanceState);
    }

    /**
     * Uses mTitleView and mAutoScreenColumn from the base class, so it runs after the base
     * onCreateImpl. It sets the content view first, then loads the data, then builds the list; the
     * confirm listener reads voiceItems only when tapped, after the list exists.
     */
    public final void initView(Bundle savedInstanceState) {
        setContentView(R.layout.hiscenario_voice_control);
        mTitleView.setOnClickListener(view -> onBackPressed());
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_cancel);
        mTitleView.setContentDescription(getString(R.string.hiscenario_cancel));
        mTitleView.setTitle(R.string.hiscenario_voice_control);
        mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        imgArea = findViewById(R.id.voice_control_img_area);
        ImageButton rightImageButton = mTitleView.getRightImageButton();
        // Confirm collects the same texts that onSaveInstanceState keeps and joins them with
        // commas for the request, so ["a", "b"] becomes "a,b". The array itself is handed to
        // HandlerResultCallback along with the handler.
        rightImageButton.setOnClickListener(view -> {
            ArrayList<String> arrayList = new ArrayList<>();
            for (VoiceControlItem voiceActionItem : voiceItems) {
                if (voiceActionItem.getItemType() == 0) {
                    if (!TextUtils.isEmpty(voiceActionItem.getText())) {
                        arrayList.add(voiceActionItem.getText());
                    }
                }
            }
            String[] keyWordsArray = arrayList.toArray(new String[0]);
            // A new handler is made on each tap; it is created on the main thread, so its messages
            // run there and can touch views.
            ActivityHandler handler = new ActivityHandler(this);
            VoiceItemReq voiceItemReq = VoiceItemReq.builder().commands(TextUtils.join(",", keyWordsArray)).scenarioId(scenarioId)
                    .title(scenarioName).build();
            NetworkService.proxy().validateVoiceControl(voiceItemReq).enqueue(new HandlerResultCallback(handler, keyWordsArray));
        });
        HwTextView customVoiceCommand = findViewById(R.id.custom_voice_command);
        customVoiceCommand.setText(R.string.hiscenario_custom_voice_command);
        // Saved state takes priority, so a recreated screen shows the edited commands and not the
        // intent's original ones.
        if (savedInstanceState != null) {
            scenarioName = savedInstanceState.getString(SCENARIO_NAME);
            scenarioId = savedInstanceState.getString(SCENARIO_ID);
            keyWords = savedInstanceState.getStringArray(KEY_WORDS);
            createMode = savedInstanceState.getInt(CREATE_MODE);
            initMode = savedInstanceState.getBoolean(INIT_MODE);
        } else {
            SafeIntent intent = new SafeIntent(getIntent());
            scenarioName = intent.getStringExtra("title");
            scenarioId = intent.getStringExtra("scenarioId");
            keyWords = intent.getStringArrayExtra("keyWords");
            // Missing extras give create mode 0 and init mode false; a missing title or keyword
            // array stays null.
            createMode = intent.getIntExtra("createMode", 0);
            initMode = intent.getBooleanExtra("initMode", false);
        }
        int autoClickScreen = DensityUtils.getDefaultDisplayDensity();

        HwTextView customDescMessage = findViewById(R.id.custom_desc_message);
        // The image area is resized only when the density lookup returns something other than -1.
        // It then gets 110dp, or 168dp with 16sp description text under the largest font scale.
        if (autoClickScreen != -1) {
            ViewGroup.LayoutParams layoutParams = imgArea.getLayoutParams();
            layoutParams.height = DensityUtils.dipToPx(this, 110);
            // 适老化处理— 字体放大至最大档
            if (AppUtils.isFontScaleL()) {
                layoutParams.height = DensityUtils.dipToPx(this, 168);
                customDescMessage.setTextSize(16);
            }
        }
        HwImageView hwImageView = findViewById(R.id.hiscenario_voice_control_bg);

        // 针对荣耀yoyo进行专版适配
        if (DeviceInfoUtils.isHonor()) {
            // In both branches the later setBackgroundResource call wins, so the large-font image
            // replaces the one chosen by the screen-type check; a pad with the largest font shows
            // the large image. The description puts a branch-specific string and the scenario name
            // into the template, or the literal XXXXXX when the name is empty.
            hwImageView.setBackgroundResource(R.drawable.hiscenario_voice_control_bg_yoyo);
            if (mAutoScreenColumn.isScreenPad() || mAutoScreenColumn.isScreenMateX()) {
                hwImageView.setBackgroundResource(R.drawable.hiscenario_voice_control_bg_yoyo_pad);
            }
            if (AppUtils.isFontScaleL()) {
                hwImageView.setBackgroundResource(R.drawable.hiscenario_voice_control_bg_yoyo_large);
            }
            customDescMessage.setText(String.format(getString(R.string.hiscenario_voice_control_desc_message_new),
                    getString(R.string.hiscenario_voice_control_honor), TextUtils.isEmpty(scenarioName) ? "XXXXXX" : scenarioName));
        } else {
            hwImageView.setBackgroundResource(R.drawable.hiscenario_voice_control_bg_xiaoyi);
            if (mAutoScreenColumn.isScreenPad() || mAutoScreenColumn.isScreenMateX()) {
                hwImageView.setBackgroundResource(R.drawable.hiscenario_voice_control_bg_xiaoyi_pad);
            }
            if (AppUtils.isFontScaleL()) {
                hwImageView.setBackgroundResource(R.drawable.hiscenario_voice_control_bg_xiaoyi_large);
            }
            customDescMessage.setText(String.format(getString(R.string.hiscenario_voice_control_desc_message_new),
                    getString(R.string.hiscenario_voice_control_huawei), TextUtils.isEmpty(scenarioName) ? "XXXXXX" : scenarioName));
        }
        // Items are built from keyWords, which can still be null when neither source supplied it.
        voiceItems = VoiceCommandHelper.buildVoiceControlItems(keyWords, false);
        // Create mode 1 hides the image area; any other value leaves it shown.
        if (createMode == 1) {
            imgArea.setVisibility(View.GONE);
        }
        HwRecyclerView recyclerView = findViewById(R.id.custom_area_view);
        adapter = new VoiceControlListAdapter(scenarioName, voiceItems, initMode, new VoiceControlListAdapter.ItemCallback() {
            @Override
            public void onItemChanged(int index) {
                // Revalidates every row except the one that changed, passing each row its current
                // text. findViewHolderForAdapterPosition returns null for rows that are not laid
                // out, so those rows are skipped here.
                for (int i = 0; i < voiceItems.size(); i++) {
                    if (i != index) {
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                        if (viewHolder instanceof VoiceControlListAdapter.VoiceItemViewHolder) {
                            ((VoiceControlListAdapter.VoiceItemViewHolder) viewHolder).validateText(i, voiceItems.get(i).getText());
                        }
                    }
                }
            }

            @Override
            public void onScrollRequested() {
                // Posting defers the scroll to a later message on this thread's looper, so it runs
                // after the adapter call that asked for it has returned.
                new Handler().post(() -> scrollToBottom(recyclerView));
            }

            private void scrollToBottom(HwRecyclerView recyclerView) {
                recyclerView.smoothScrollToPosition(voiceItems.size());
            }

            @Override
            public void onErrorStateChanged(boolean errorStateChanged) {
                // An error state disables confirm and dims it to 38% opacity; clearing the state
                // enables it again at full opacity.
                if (errorStateChanged) {
                    rightImageButton.setEnabled(false);
                    rightImageButton.setAlpha(0.38f);
                } else {
                    rightImageButton.setEnabled(true);
                    rightImageButton.setAlpha(1f);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.enableOverScroll(false);
        //处理recyclerView复用
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    /**
     * The handler is static and holds the activity only weakly, so a late network reply does not
     * keep a closed screen in memory; messages that arrive after the activity is collected are
     * logged and dropped.
     */
    public static final class ActivityHandler extends Handler {
        public final WeakReference<VoiceControlActivity> activityRef;

        public ActivityHandler(VoiceControlActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            VoiceControlActivity activity = activityRef.get();
            if (activity == null) {
                FastLogger.error("voiceControlActivity has been recycled.");
                return;
            }
            // Any what value other than 1 to 4 is ignored.
            switch (msg.what) {
                case 1:
                    // msg.obj is cast to String[]; it becomes the keyWords extra of the result,
                    // and then the screen closes.
                    String[] data = (String[]) msg.obj;
                    Intent voiceCommandIntent = new Intent();
                    voiceCommandIntent.putExtra("keyWords", data);
                    activity.setResult(RESULT_VOICE_COMMAND, voiceCommandIntent);
                    activity.finish();
                    break;
                case 2:
                    String[] obj = (String[]) msg.obj;
                    // The texts in msg.obj go to the adapter's setExistingTexts, then a notice
                    // dialog with a single dismiss button opens. The button label is upper-cased
                    // with Locale.ENGLISH, so device-locale casing rules do not change it.
                    activity.adapter.setExistingTexts(obj);
                    View noticeView = View.inflate(activity, R.layout.hiscenario_voice_control_error_notice, null);
                    // 弹出页面
                    new CommonTitleDialog.Builder(activity).setButtonPositive(activity.getString(R.string.hiscenario_know_it).toUpperCase(Locale.ENGLISH),
                            (dialog, which) -> dialog.dismiss()).setContentView(noticeView).build().show();
                    break;
                case 3:
                    // The toast places the scene-name label followed by the scenario name into the
                    // repeat-command string.
                    String template = activity.getString(R.string.hiscenario_scene_name) + activity.scenarioName;
                    ToastHelper.showToast(activity.getString(R.string.hiscenario_voice_command_repeat, template));
                    break;
                case 4:
                    // Shows the network-not-ready toast and leaves the screen open, so the user
                    // can confirm again.
                    ToastHelper.showToast(R.string.hiscenario_network_not_ready);
                    break;
                default:
                    break;
            }
        }
    }
}
