/*
 * Hosts the guide list screen. On creation it reads the search key, template id and previous page
 * id from the launching intent and colours the status bar, navigation bar and title bar with the
 * sub-background colour. It then titles the toolbar with the search key and places a
 * GuideRecyclerViewFragment in the content container. The page id, last page id and promotion
 * content are exposed through overrides of the base activity.
 */
package com.huawei.hiscenario.features.guide;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

public class GuideListActivity
    extends AutoResizeToolbarActivity {
    public String lastPageId = "";
    /**
     * Begun in onCreateImpl and committed in initView only when the container has no fragment yet.
     */
    public FragmentTransaction fragmentTransaction;
    public String searchKey = "";
    public String templateId = "";

    @Override
    public final String getContent() {
        // Builds the promotion JSON with BiUtils from the search key and template id read from the
        // intent.
        return BiUtils.getContentPromotionJson(this.searchKey, this.templateId);
    }

    @Override
    public final String getLastPageId() {
        return this.lastPageId;
    }

    @Override
    public final String getPageId() {
        return "page_scene_guide_list";
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Rebuilds the whole activity so the layout and bar colours are applied again for the new
        // configuration.
        recreate();
    }

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_guide_list);
        ScreenUtils instance = ScreenUtils.getInstance();
        int color = ContextCompat.getColor(this, R.color.hiscenario_color_sub_background);
        instance.setNavAndStatusBarColor(color, this);
        this.fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SafeIntent safeIntent = new SafeIntent(getIntent());
        this.searchKey = safeIntent.getStringExtra("extra_vmall_search_key");
        this.templateId = safeIntent.getStringExtra("templateId");
        this.lastPageId = safeIntent.getStringExtra("guide_last_page_id");
        // Must run after the extras are read, because the title uses searchKey.
        initView();
    }

    public final void initView() {
        this.mTitleView.getRightImageButton().setVisibility(View.GONE);
        this.mTitleView.setTitle(this.searchKey);
        this.mTitleView.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                GuideListActivity.this.onBackButtonClick(view);
            }
        });
        this.mTitleView.setBackgroundResource(R.color.hiscenario_color_sub_background);
        // After recreate the fragment manager has already re-attached the fragment to
        // fl_guide_content, so adding another here would stack a second list.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_guide_content) == null) {
            GuideRecyclerViewFragment guideRecyclerViewFragment = new GuideRecyclerViewFragment();
            this.fragmentTransaction.add(R.id.fl_guide_content, guideRecyclerViewFragment).show(guideRecyclerViewFragment).commit();
        }
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }
}
