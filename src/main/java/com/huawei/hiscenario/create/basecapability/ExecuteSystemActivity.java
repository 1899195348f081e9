/*
 * Hosts two execute-system fragments in one container and shows one at a time, keeping the toolbar
 * title and right button in step with the visible one. onCreateImpl sets up the toolbar first. It
 * then either adds the function fragment fresh or, after recreation, finds both fragments by their
 * class-name tags, hides them and shows the one saved in onSaveInstanceState. Switch requests
 * arrive through onSwitchRequest as string keys into fragmentMap and run through switchFragment.
 * switchFragment updates currentFragment, so the next save records it.
 */
package com.huawei.hiscenario.create.basecapability;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hiscenario.ExecuteHost;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.Map;

public class ExecuteSystemActivity extends AutoResizeToolbarActivity implements ExecuteHost {
    public ImageButton rightImageButton;

    /**
     * Comes from the launching intent's "title" extra and may be null or empty, in which case the
     * default perform-system string is shown instead.
     */
    public String title = "";
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public ExecuteFunctionFragment functionFragment;
    public ExecuteMessageNoticeFragment messageNoticeFragment;
    public Fragment currentFragment;
    public HwTextView titleTextView;
    /**
     * Holds the keys "executeFunctionFragment" and "executeMessageNoticeFragment" that
     * onSwitchRequest receives. It is filled at the end of onCreateImpl on both paths.
     */
    public Map<String, Fragment> fragmentMap;

    @Override
    public void onCreateImpl(Bundle bundle) {
        super.onCreateImpl(bundle);
        setContentView(R.layout.hiscenario_activity_execute_system);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        // Must run before any switch, because switchFragment uses the titleTextView and
        // rightImageButton fields that initToolbar sets.
        initToolbar();
        this.fragmentManager = getSupportFragmentManager();
        if (bundle == null) {
            this.functionFragment = new ExecuteFunctionFragment();
            this.messageNoticeFragment = ExecuteMessageNoticeFragment.newInstance();
            this.fragmentTransaction = this.fragmentManager.beginTransaction();
            // commitNow adds the fragment at once, tagged with its class name so findFragmentByTag
            // can find it after recreation.
            this.fragmentTransaction.add(R.id.flt_execute_system, this.functionFragment, ExecuteFunctionFragment.class.getName()).commitNow();
            this.currentFragment = this.functionFragment;
        } else {
            // Restore the fragments kept by the fragment manager, or create them when missing
            ExecuteFunctionFragment executeFunctionFragment = this.fragmentManager.findFragmentByTag(ExecuteFunctionFragment.class.getName()) != null ? (ExecuteFunctionFragment) FindBugs.cast(this.fragmentManager.findFragmentByTag(ExecuteFunctionFragment.class.getName())) : new ExecuteFunctionFragment();
            this.functionFragment = executeFunctionFragment;
            this.messageNoticeFragment = this.fragmentManager.findFragmentByTag(ExecuteMessageNoticeFragment.class.getName()) != null ? (ExecuteMessageNoticeFragment) FindBugs.cast(this.fragmentManager.findFragmentByTag(ExecuteMessageNoticeFragment.class.getName())) : ExecuteMessageNoticeFragment.newInstance();
            // The saved value is the class name of the fragment that was current, which is also
            // its tag; for example, ExecuteMessageNoticeFragment's name restores the notice page.
            this.currentFragment = this.fragmentManager.findFragmentByTag(bundle.getString("indexFragment"));
            this.fragmentTransaction = this.fragmentManager.beginTransaction();
            Fragment fragment = this.functionFragment;
            if (fragment != null) {
                if (!fragment.isAdded()) {
                    this.fragmentTransaction.add(R.id.flt_execute_system, this.functionFragment, ExecuteFunctionFragment.class.getName());
                }
                // Both fragments are hidden first, so only the fragment shown below is visible.
                this.fragmentTransaction.hide(this.functionFragment);
            }
            Fragment fragment2 = this.messageNoticeFragment;
            if (fragment2 != null && fragment2.isAdded()) {
                this.fragmentTransaction.hide(this.messageNoticeFragment);
            }
            FragmentTransaction fragmentTransaction = this.fragmentTransaction;
            Fragment fragment3 = this.currentFragment;
            if (fragment3 == null) {
                // A new, unadded fragment is shown only as a fallback, and currentFragment stays
                // null in that case. The transaction is committed at once below.
                fragment3 = new ExecuteFunctionFragment();
            }
            fragmentTransaction.show(fragment3).commitNow();
        }
        HashMap hashMap = new HashMap();
        this.fragmentMap = hashMap;
        hashMap.put("executeFunctionFragment", this.functionFragment);
        this.fragmentMap.put("executeMessageNoticeFragment", this.messageNoticeFragment);
    }

    /**
     * Does nothing when either fragment is null, as when onSwitchRequest gets a key missing from
     * fragmentMap. The right button is hidden first and made visible again only for the notice
     * page. A true isNeedAnim picks the slide-left animations; false picks slide-right.
     */
    public void switchFragment(Fragment fromFragment, Fragment toFragment, boolean isNeedAnim) {
        if (fromFragment == null || toFragment == null) {
            return;
        }
        this.rightImageButton.setVisibility(View.GONE);
        FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
        this.fragmentTransaction = beginTransaction;
        if (toFragment instanceof ExecuteMessageNoticeFragment) {
            this.rightImageButton.setVisibility(View.VISIBLE);
            this.titleTextView.setText(getString(R.string.hiscenario_send_notification_message));
        } else {
            // The title shows the original title again for any non-notice target.
            this.titleTextView.setText(TextUtils.isEmpty(this.title) ? getString(R.string.hiscenario_perform_system) : this.title);
        }
        if (isNeedAnim) {
            beginTransaction.setCustomAnimations(R.anim.hiscenario_fragment_slide_left_in, R.anim.hiscenario_fragment_slide_left_out);
        } else {
            beginTransaction.setCustomAnimations(R.anim.hiscenario_fragment_slide_right_in, R.anim.hiscenario_fragment_slide_right_out);
        }
        // A target not yet added gets its class name as tag, the same value onSaveInstanceState
        // stores and onCreateImpl looks up.
        if (!toFragment.isAdded()) {
            this.fragmentTransaction.hide(fromFragment);
            this.fragmentTransaction.add(R.id.flt_execute_system, toFragment, toFragment.getClass().getName());
        } else {
            this.fragmentTransaction.hide(fromFragment).show(toFragment);
        }
        this.currentFragment = toFragment;
        this.fragmentTransaction.commitNow();
    }

    @Override
    public void onSwitchRequest(String sourceName, String targetName) {
        Fragment fragment = this.fragmentMap.get(targetName);
        boolean isFunctionFragment = fragment instanceof ExecuteFunctionFragment;
        switchFragment(isFunctionFragment ? this.fragmentMap.get(sourceName) : this.fragmentMap.get(sourceName), fragment, isFunctionFragment);
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly instead of stepping back between fragments, since the
        // switch transactions are never put on a back stack.
        finish();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // Recreating saves instance state and runs onCreateImpl again with a bundle, which
        // rebuilds the layout and restores the visible fragment.
        recreate();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outBundle) {
        outBundle.putString("indexFragment", this.currentFragment.getClass().getName());
        super.onSaveInstanceState(outBundle);
    }

    public ImageButton getRightImageButton() {
        return this.rightImageButton;
    }

    public final void initToolbar() {
        SafeIntent safeIntent = new SafeIntent(getIntent());
        HwTextView titleTextView = this.mTitleView.getTitleTextView();
        this.titleTextView = titleTextView;
        this.mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        ImageButton rightImageButton = this.mTitleView.getRightImageButton();
        this.rightImageButton = rightImageButton;
        rightImageButton.setVisibility(View.GONE);
        // getStringExtra returns null when the extra is absent; TextUtils.isEmpty treats null like
        // an empty string, so the default title appears.
        this.title = safeIntent.getStringExtra("title");
        this.titleTextView.setText(TextUtils.isEmpty(this.title) ? getResources().getString(R.string.hiscenario_perform_system) : this.title);
        this.mTitleView.getLeftImageButton().setOnClickListener(view -> onBackPressed());
    }
}
