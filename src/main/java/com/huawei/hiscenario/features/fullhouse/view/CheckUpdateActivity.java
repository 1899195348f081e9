/*
 * Hosts three update-check screens as fragments in the single flContent container. It switches
 * between them by hiding and showing rather than replacing, and keeps the toolbar title matched to
 * the visible one. On a fresh start only the select fragment is added; switchFragment adds the
 * other two, tagged by class name, the first time each is shown. After recreation, which
 * onConfigurationChanged forces on every configuration change, fragments are found again by those
 * tags and the visible one is restored from the "indexFragment" class name that
 * onSaveInstanceState writes. navigateTo maps string keys to fragments, and back press returns to
 * the select screen before finishing.
 */
package com.huawei.hiscenario.features.fullhouse.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hiscenario.FragmentNavigator;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.fullhouse.view.fragment.CheckUpdateAiHomeFragment;
import com.huawei.hiscenario.features.fullhouse.view.fragment.CheckUpdateEngineFragment;
import com.huawei.hiscenario.features.fullhouse.view.fragment.CheckUpdateSelectFragment;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.Map;

public class CheckUpdateActivity extends AutoResizeToolbarActivity implements FragmentNavigator {
    public ImageButton backButton;
    public HwTextView titleView;
    public ImageButton rightButton;
    public CheckUpdateAiHomeFragment aiHomeFragment;
    /**
     * The fragment visible in flContent; onBackPressed uses it to pick the back target and
     * onSaveInstanceState saves its class name.
     */
    public Fragment currentFragment;
    public CheckUpdateEngineFragment engineFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * Maps the names given to navigateTo to the fragment instances; it is filled only at the end
     * of onCreateImpl.
     */
    public Map<String, Fragment> fragmentsByKey;
    public CheckUpdateSelectFragment selectFragment;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        ScreenUtils.getInstance()
            .setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background),
                this);
        setContentView(R.layout.hiscenario_activity_check_update);
        this.backButton = mTitleView.getLeftImageButton();
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        this.titleView = mTitleView.getTitleTextView();
        this.rightButton = mTitleView.getRightImageButton();
        this.rightButton.setVisibility(View.GONE);
        this.titleView.setText(getString(R.string.hiscenario_check_scenario_updata));
        this.backButton.setOnClickListener(this::onBackClicked);
        this.fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            this.aiHomeFragment = CheckUpdateAiHomeFragment.newInstance();
            this.engineFragment = CheckUpdateEngineFragment.newInstance();
            this.selectFragment = new CheckUpdateSelectFragment();
            this.fragmentTransaction = this.fragmentManager.beginTransaction();
            // commitNow applies the add synchronously, so the select fragment is attached before
            // onCreateImpl returns. Its class-name tag is the same tag the restore branch searches
            // for.
            this.fragmentTransaction.add(R.id.flContent, this.selectFragment, CheckUpdateSelectFragment.class.getName())
                .commitNow();
            this.currentFragment = this.selectFragment;
        } else {
            // Reuse fragments restored by the fragment manager, creating any that are missing
            if (this.fragmentManager.findFragmentByTag(CheckUpdateSelectFragment.class.getName()) != null) {
                this.selectFragment = (CheckUpdateSelectFragment) FindBugs.cast(
                    this.fragmentManager.findFragmentByTag(CheckUpdateSelectFragment.class.getName()));
            } else {
                this.selectFragment = new CheckUpdateSelectFragment();
            }
            if (this.fragmentManager.findFragmentByTag(CheckUpdateEngineFragment.class.getName()) != null) {
                this.engineFragment = (CheckUpdateEngineFragment) FindBugs.cast(
                    this.fragmentManager.findFragmentByTag(CheckUpdateEngineFragment.class.getName()));
            } else {
                this.engineFragment = CheckUpdateEngineFragment.newInstance();
            }
            if (this.fragmentManager.findFragmentByTag(CheckUpdateAiHomeFragment.class.getName()) != null) {
                this.aiHomeFragment = (CheckUpdateAiHomeFragment) FindBugs.cast(
                    this.fragmentManager.findFragmentByTag(CheckUpdateAiHomeFragment.class.getName()));
            } else {
                this.aiHomeFragment = CheckUpdateAiHomeFragment.newInstance();
            }
            // The saved value is a class name, which is also the tag each fragment was added with,
            // so it resolves directly to the restored instance, or to null if no fragment has that
            // tag.
            String currentFragmentClassName = savedInstanceState.getString("indexFragment");
            this.currentFragment = this.fragmentManager.findFragmentByTag(currentFragmentClassName);
            // The title was already set to the select title above, so only the engine and AI
            // screens need a different one here.
            if (this.currentFragment instanceof CheckUpdateEngineFragment) {
                this.titleView.setText(getString(R.string.hiscenario_scenario_engin_updata));
            } else if (this.currentFragment instanceof CheckUpdateAiHomeFragment) {
                this.titleView.setText(getString(R.string.hiscenario_ai_scenario_updata));
            }
            // Hides every added fragment and then shows only the current one. The select fragment
            // is added first if it is missing, so back navigation always has a target to show.
            this.fragmentTransaction = this.fragmentManager.beginTransaction();
            if (this.selectFragment != null) {
                if (!this.selectFragment.isAdded()) {
                    this.fragmentTransaction.add(R.id.flContent, this.selectFragment,
                        CheckUpdateSelectFragment.class.getName());
                }
                this.fragmentTransaction.hide(this.selectFragment);
            }
            if (this.engineFragment != null && this.engineFragment.isAdded()) {
                this.fragmentTransaction.hide(this.engineFragment);
            }
            if (this.aiHomeFragment != null && this.aiHomeFragment.isAdded()) {
                this.fragmentTransaction.hide(this.aiHomeFragment);
            }
            this.fragmentTransaction.show(
                this.currentFragment == null ? new CheckUpdateSelectFragment() : this.currentFragment);
            this.fragmentTransaction.commitNow();
        }
        // These keys must match the strings used in onBackPressed and those passed to navigateTo;
        // a key not in the map yields null, and switchFragment then does nothing.
        this.fragmentsByKey = new HashMap<>();
        this.fragmentsByKey.put("checkupdateselect", this.selectFragment);
        this.fragmentsByKey.put("checkupdateengine", this.engineFragment);
        this.fragmentsByKey.put("AiHomeCheckUpdateFragment", this.aiHomeFragment);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Does nothing if either fragment is null. isLeft picks the slide-left animation pair and is
     * otherwise slide-right. The title follows the target's type, and any target that is neither
     * the select nor the engine fragment gets the AI title.
     */
    public void switchFragment(Fragment fromFragment, Fragment toFragment, boolean isLeft) {
        if (fromFragment != null && toFragment != null) {
            this.fragmentTransaction = this.fragmentManager.beginTransaction();
            if (toFragment instanceof CheckUpdateSelectFragment) {
                this.titleView.setText(getString(R.string.hiscenario_check_scenario_updata));
            } else if (toFragment instanceof CheckUpdateEngineFragment) {
                this.titleView.setText(getString(R.string.hiscenario_scenario_engin_updata));
            } else {
                this.titleView.setText(getString(R.string.hiscenario_ai_scenario_updata));
            }
            if (isLeft) {
                this.fragmentTransaction.setCustomAnimations(R.anim.hiscenario_fragment_slide_left_in,
                    R.anim.hiscenario_fragment_slide_left_out);
            } else {
                this.fragmentTransaction.setCustomAnimations(R.anim.hiscenario_fragment_slide_right_in,
                    R.anim.hiscenario_fragment_slide_right_out);
            }
            // On the first visit the target is added with its class name as tag, so a later
            // restore can find it by that tag; on later visits it is only shown again.
            if (!toFragment.isAdded()) {
                this.fragmentTransaction.hide(fromFragment);
                this.fragmentTransaction.add(R.id.flContent, toFragment, toFragment.getClass().getName());
            } else {
                this.fragmentTransaction.hide(fromFragment).show(toFragment);
            }
            // currentFragment is updated before the commit, so the back and save logic already
            // sees the new screen.
            this.currentFragment = toFragment;
            this.fragmentTransaction.commitNow();
        }
    }

    @Override
    public void navigateTo(String currName, String toName) {
        // Example: navigateTo("checkupdateengine", "checkupdateselect") resolves both fragments,
        // and isLeft is true because the target is the select fragment, giving the slide-left
        // animation.
        Fragment targetFragment = this.fragmentsByKey.get(toName);
        switchFragment(this.fragmentsByKey.get(currName), targetFragment,
            targetFragment instanceof CheckUpdateSelectFragment);
    }

    @Override
    public void onBackPressed() {
        // The select screen is the root, so back from it closes the activity. Any other current
        // fragment that is not the engine fragment is treated as the AI fragment and navigates
        // back to select.
        if (this.currentFragment instanceof CheckUpdateSelectFragment) {
            finish();
        } else {
            navigateTo(this.currentFragment instanceof CheckUpdateEngineFragment ? "checkupdateengine"
                    : "AiHomeCheckUpdateFragment", "checkupdateselect");
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // recreate runs onSaveInstanceState and then onCreateImpl with a saved bundle, which takes
        // the restore branch.
        recreate();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The class name doubles as the fragment tag that the restore branch looks up.
        outState.putString("indexFragment", this.currentFragment.getClass().getName());
        super.onSaveInstanceState(outState);
    }
}
