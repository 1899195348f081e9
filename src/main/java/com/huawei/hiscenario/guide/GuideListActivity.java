/*
 * Shows a page of guide recommendations. It reads the search key, the template id and the previous
 * page id from the launching intent and hosts a GuideRecyclerViewFragment in fl_guide_content. The
 * search key becomes the toolbar title. The three values are also returned by getContent and
 * getLastPageId, alongside a fixed page id from getPageId, for the analytics base class. Any
 * configuration change recreates the whole activity.
 */
package com.huawei.hiscenario.guide;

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

/*
 * GuideList页面
 */
public class GuideListActivity extends AutoResizeToolbarActivity {

    /**
     * These start as empty strings and are replaced from the intent extras in onCreateImpl, before
     * initToolbarAndFragment reads them.
     */
    public String searchKey = "";
    public String templateId = "";
    public String lastPageId = "";
    public FragmentTransaction fragmentTransaction;

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_guide_list);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        // The transaction is begun here and committed at most once, inside initToolbarAndFragment.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SafeIntent safeIntent = new SafeIntent(getIntent());
        searchKey = safeIntent.getStringExtra("extra_vmall_search_key");
        templateId = safeIntent.getStringExtra("templateId");
        lastPageId = safeIntent.getStringExtra("guide_last_page_id");
        // Called last, because the toolbar title needs searchKey and the fragment is added through
        // the transaction begun above.
        initToolbarAndFragment();
    }

    public final void initToolbarAndFragment() {
        mTitleView.getRightImageButton().setVisibility(View.GONE);
        mTitleView.setTitle(searchKey);
        mTitleView.getLeftImageButton().setOnClickListener(v -> goBack(v));
        mTitleView.setBackgroundResource(R.color.hiscenario_color_sub_background);
        // The fragment is added only when the container is empty. After recreate(), the fragment
        // manager restores the existing fragment, and this check keeps a second one from stacking
        // on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_guide_content) == null) {
            GuideRecyclerViewFragment fragment = new GuideRecyclerViewFragment();
            fragmentTransaction.add(R.id.fl_guide_content, fragment).show(fragment).commit();
        }
    }

    /**
     * 点击返回按钮执行方法
     *
     * @param v View
     */
    private void goBack(View v) {
        // The toolbar's left button behaves exactly like the system back action.
        onBackPressed();
    }

    @Override
    public String getContent() {
        // The analytics payload is built from the search key and template id taken from the
        // intent.
        return BiUtils.getContentPromotionJson(searchKey, templateId);
    }

    @Override
    public String getLastPageId() {
        return lastPageId;
    }

    @Override
    public String getPageId() {
        return "page_scene_guide_list";
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // recreate() rebuilds the activity so every layout and color is reloaded for the new
        // configuration; the fragment survives through the check in initToolbarAndFragment.
        recreate();
    }
}
