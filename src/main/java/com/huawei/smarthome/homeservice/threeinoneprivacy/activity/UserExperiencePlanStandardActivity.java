/*
 * Shows the user experience improvement plan text for one product category. onCreate reads the
 * "terms_type" extra, closes the page unless the value is in the supported list, maps it to a
 * title and a description string resource, and only then inflates the layout and fills its two
 * text views. Each of the seven supported categories has its own mapping, and the two speaker
 * types share one.
 */
package com.huawei.smarthome.homeservice.threeinoneprivacy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.Logger4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.R;

import java.util.Arrays;
import java.util.List;

/**
 * 用户体验改进计划页面
 */
public class UserExperiencePlanStandardActivity extends BaseActivity {
    public static final String TAG = UserExperiencePlanStandardActivity.class.getSimpleName();
    /**
     * Exact, case-sensitive names; health service and security system are not listed, so for them
     * the page closes.
     */
    public static final List<String> supportedTermsTypes = Arrays.asList(
            "terms_aiscreen",
            "terms_speaker_new",
            "terms_speaker",
            "terms_meetime",
            "terms_robot",
            "terms_music_host",
            "terms_voice_panel");
    public int titleResId;
    public int descriptionResId;
    public String termsType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        termsType = safeIntent.getStringExtra("terms_type");

        // Checked before setContentView, so a missing or unsupported type finishes without
        // inflating the layout or setting a result code.
        if (TextUtils.isEmpty(termsType) || !supportedTermsTypes.contains(termsType)) {
            Logger4.warnWithFile(true, TAG, "this termsType is not support");
            finish();
            return;
        }
        applyTermsTexts(termsType);

        setContentView(R.layout.activity_setting_experience_standard);
        TextView textTitle = findViewById(R.id.text_experience_title);
        textTitle.setText(titleResId);
        TextView textDescription = findViewById(R.id.text_experience_description);
        textDescription.setText(descriptionResId);
    }

    /**
     * Sets the field again and picks a title and description resource pair. An unknown type only
     * logs and leaves both ids unchanged; the list check in onCreate keeps that case from being
     * reached.
     */
    private void applyTermsTexts(String termsType) {
        if (TextUtils.isEmpty(termsType)) {
            Logger4.warnWithFile(true, TAG, "termsType is null");
            return;
        }
        this.termsType = termsType;
        if (TextUtils.equals(termsType, "terms_aiscreen")) {
            titleResId = R.string.IDS_plugin_guide_user_experience_aiscreen_project_title;
            descriptionResId =
                    R.string.IDS_plugin_guide_user_experience_aiscreen_project_description;
        } else if (TextUtils.equals(termsType, "terms_speaker")
                || TextUtils.equals(termsType, "terms_speaker_new")) {
            titleResId = R.string.IDS_plugin_guide_user_experience_speaker_project_title;
            descriptionResId = R.string.IDS_plugin_guide_user_experience_speaker_project_description;
        } else if (TextUtils.equals(termsType, "terms_meetime")) {
            titleResId = R.string.IDS_plugin_guide_user_experience_meetime_project;
            descriptionResId = R.string.IDS_plugin_guide_user_experience_meetime_project_description;
        } else if (TextUtils.equals(termsType, "terms_robot")) {
            titleResId = R.string.IDS_plugin_guide_user_experience_robot_project;
            descriptionResId = R.string.IDS_plugin_guide_user_experience_robot_project_description;
        } else if (TextUtils.equals(termsType, "terms_music_host")) {
            titleResId = R.string.IDS_plugin_guide_user_experience_musichost_project;
            descriptionResId =
                    R.string.IDS_plugin_guide_user_experience_musichost_project_description;
        } else if (TextUtils.equals(termsType, "terms_voice_panel")) {
            titleResId = R.string.IDS_guide_user_experience_voice_panel_project;
            descriptionResId = R.string.IDS_plugin_guide_user_experience_voice_panel_project_description;
        } else {
            Logger4.warnWithFile(true, TAG, "unknown type");
        }
    }

    // 返回
    public void onBack(View v) {
        // Handled exactly as a system back press.
        onBackPressed();
    }
}
