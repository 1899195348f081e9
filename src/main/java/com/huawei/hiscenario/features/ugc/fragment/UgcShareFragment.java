/*
 * Adds a community-share option to the base share dialog. onCreate copies five scene strings from
 * the required arguments, and tapping the community icon logs an analytics click, forwards those
 * strings to UgcCommunityShareActivity and dismisses the dialog.
 */
package com.huawei.hiscenario.features.ugc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.share.ShareFragment;
import com.huawei.hiscenario.features.ugc.activity.UgcCommunityShareActivity;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;

/**
 * UGC share dialog fragment, based on {@linkplain ShareFragment}.
 */
public class UgcShareFragment extends ShareFragment {

    public String shareLogo;

    public String sceneTitle;

    public String nickName;

    public String userIcon;

    public String sceneJsonString;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments; a missing key
        // yields null, which goes into the intent unchanged.
        shareLogo = requireArguments().getString("shareLogo");
        sceneTitle = requireArguments().getString("sceneTitle");
        nickName = requireArguments().getString("nickName");
        userIcon = requireArguments().getString("userIcon");
        sceneJsonString = requireArguments().getString("sceneJsonString");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout communityIconLayout = view.findViewById(R.id.community_layout);
        // Hides the community row; the icon's listener is attached whatever the row's visibility.
        communityIconLayout.setVisibility(View.GONE);
        ImageButton communityIcon = view.findViewById(R.id.community);
        communityIcon.setOnClickListener(this::openCommunityShare);
    }

    private void openCommunityShare(View view) {
        // shareId, shareTitle and whereFrom come from ShareFragment; the JSON built from them is
        // the analytics payload.
        String diversionJson = BiUtils.getContentCoolPlayJson(shareId, shareTitle);
        BiUtils.getHiScenarioClick("click_community_scenario", whereFrom, "", diversionJson,
            "succ", "", "");
        Intent intent = new Intent(getActivity(), UgcCommunityShareActivity.class);
        // The extra keys differ from the argument keys: "sceneTitle" is sent as "scenarioTitle"
        // and "shareLogo" as "scenarioLogo".
        intent.putExtra("scenarioTitle", sceneTitle);
        intent.putExtra("scenarioLogo", shareLogo);
        intent.putExtra("nickName", nickName);
        intent.putExtra("userIcon", userIcon);
        intent.putExtra("sceneJsonString", sceneJsonString);
        SafeIntentUtils.safeStartActivity(getActivity(), intent);
        dismiss();
    }
}
