/*
 * Hosts an event-detail editor. onCreateImpl reads the event JSON and the dialog-parameter JSON
 * from the launching intent, titles the toolbar from the parameters' bubble description, and
 * places an EventDetailShowFragment that carries the event JSON. Confirm returns the fragment's
 * edited trigger event, serialized again, together with the unchanged parameter JSON under result
 * code 200. Cancel and back return code 201 with no extras.
 */
package com.huawei.hiscenario.detail.events;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

public class EventDetailActivity extends AutoResizeToolbarActivity {
    public static final int DEFAULT_RESULT_CODE = 0;
    public EventDetailShowFragment showFragment;
    public FragmentTransaction transaction;
    public String sceneEventJson;
    public String dialogParamsJson;

    @Override
    public final void onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives 201 whether
        // back comes from the system key or from the toolbar cancel button.
        this.setResult(201, new Intent());
        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recreating runs onCreateImpl again, which replaces the fragment with a new one built
        // from the intent's original event JSON.
        recreate();
    }

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // The shared static bubble flags are cleared before any bubble on this screen can be
        // tapped, so state left by a previous screen does not block dialogs here.
        BubbleUtil.setDialogAlreadyShown(false);
        BubbleTextView.setClickFlag(false);
        this.setContentView(R.layout.hiscenario_activity_event_detail);
        this.mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_cancel);
        this.mTitleView.getLeftImageButton().setContentDescription(this.getString(R.string.hiscenario_cancel));
        this.mTitleView.setRightDrawable(R.drawable.hiscenario_state_list_drawable_confirm);
        this.mTitleView.getRightImageButton().setContentDescription(this.getString(R.string.hiscenario_confirm));
        SafeIntent intent = new SafeIntent(this.getIntent());
        this.sceneEventJson = intent.getStringExtra("sceneEventJsonString");
        this.dialogParamsJson = intent.getStringExtra("dialogParamsJsonString");

        // If the parameter JSON cannot be parsed, the error is only logged and the toolbar keeps
        // its default title; the fragment is still created below.
        try {
            DialogParams dialogParams = GsonUtils.fromJson(this.dialogParamsJson, DialogParams.class);
            String eventName = "";
            if (dialogParams.getBubbleBean() != null) {
                eventName = dialogParams.getBubbleBean().getBubbleDescription();
            }

            // An empty description, including the case where no bubble bean exists, leaves the
            // default title in place.
            if (!TextUtils.isEmpty(eventName)) {
                this.mTitleView.setTitle(eventName);
            }
        } catch (GsonUtilException e) {
            FastLogger.error("Failed to init data");
        }

        this.transaction = this.getSupportFragmentManager().beginTransaction();
        this.showFragment = new EventDetailShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sceneEventJsonString", this.sceneEventJson);
        this.showFragment.setArguments(bundle);
        this.transaction.replace(R.id.flt_event, this.showFragment);
        this.transaction.commit();
        ScreenUtils.getInstance().autoSetStatusBarTextColorForLightBg(this);
        this.mTitleView.getLeftImageButton().setOnClickListener(this::toolbarCancel);
        this.mTitleView.getRightImageButton().setOnClickListener(this::toolbarConfirm);
    }

    public void toolbarCancel(View view) {
        onBackPressed();
    }

    public void toolbarConfirm(View view) {
        Intent intent = new Intent();
        // The fragment's triggerEvent carries the checkbox and parameter edits, so serializing it
        // returns the edited event rather than the original extra.
        intent.putExtra("sceneEventJsonString", GsonUtils.toJson(showFragment.triggerEvent));
        intent.putExtra("dialogParamsJsonString", dialogParamsJson);
        setResult(200, intent);
        finish();
    }
}
