/*
 * Implements the discovery screen binding by recording in mDirtyFlags which bindable values
 * changed and applying only those to the views. Each setter stores its value, sets its bit,
 * notifies observers and requests a rebind. executeBindings later snapshots and clears the flags
 * and updates every view group whose mask overlaps them. Bit 1 is the image url, 2 the scenario
 * card, 4 the name, 8 the all-house flag and 32 a full refresh set by invalidateAll.
 */
package com.huawei.hiscenario.core.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioActivityLcdAiSceneDiscoveryBindingImpl extends HiscenarioActivityLcdAiSceneDiscoveryBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots 7 to 15 of the 16-slot array built by mapBindings; slots 0 to 6
     * hold the root and the bound views.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public void setResources(@Nullable Resources resources) {
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 32.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.activity_lcd_ai_scene_discovery_rl_toolbar, 7);
        viewIdMap.put(R.id.activity_lcd_ai_scene_discovery_view_left_margin, 8);
        viewIdMap.put(R.id.activity_lcd_ai_scene_discovery_view_right_margin, 9);
        viewIdMap.put(R.id.activity_lcd_ai_scene_discovery_rl_back, 10);
        viewIdMap.put(R.id.activity_lcd_ai_scene_discovery_iv_logo, 11);
        viewIdMap.put(R.id.activity_lcd_ai_scene_discovery_rl_container, 12);
        viewIdMap.put(R.id.webview, 13);
        viewIdMap.put(R.id.progress_layout, 14);
        viewIdMap.put(R.id.activity_lcd_ai_scene_discovery_tv_name_ll_bottom, 15);
    }

    public HiscenarioActivityLcdAiSceneDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private HiscenarioActivityLcdAiSceneDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root,
                                                             Object[] mapBindings) {
        // Array slots are cast by position into the parent constructor's order, e.g. slot 1
        // becomes TvTitleSecondary and slot 2 becomes TvTitle.
        super(bindingComponent, root, 0,
                (RoundCornerImageView) mapBindings[4],
                (RoundCornerImageView) mapBindings[11], (RelativeLayout) mapBindings[10],
                (RelativeLayout) mapBindings[12], (RelativeLayout) mapBindings[7],
                (HwTextView) mapBindings[3], (HwTextView) mapBindings[5], (LinearLayout) mapBindings[15],
                (HwTextView) mapBindings[2], (HwTextView) mapBindings[1],
                (View) mapBindings[8], (View) mapBindings[9], (HwButton) mapBindings[6],
                (RelativeLayout) mapBindings[14], (MyWebView) mapBindings[13]);
        // The bound views and the root have their tags cleared, and setRootTag then ties this
        // binding to the root.
        activityLcdAiSceneDiscoveryIvCard.setTag(null);
        activityLcdAiSceneDiscoveryTvDescription.setTag(null);
        activityLcdAiSceneDiscoveryTvName.setTag(null);
        activityLcdAiSceneDiscoveryTvTitle.setTag(null);
        activityLcdAiSceneDiscoveryTvTitleSecondary.setTag(null);
        buttonAdd.setTag(null);
        rootLayout = (LinearLayout) mapBindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first bind pass pushes every value, since bit 32 is in every mask.
        invalidateAll();
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The property id matches the one setVariable uses for this value, 16.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setScenarioCard(@Nullable ScenarioCard scenarioCard) {
        this.mScenarioCard = scenarioCard;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setAllHouse(boolean allHouse) {
        this.mAllHouse = allHouse;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter racing with this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrl = this.mImageUrl;
        ScenarioCard scenarioCard = this.mScenarioCard;
        String name = this.mName;
        boolean allHouse = this.mAllHouse;
        String addButtonText = null;
        float addButtonAlpha = 0.0f;
        // Masks 33, 34, 36 and 40 each combine one value bit with 32; e.g. after only setName the
        // flags are 4, so 4 & 36 updates the name while 4 & 34 leaves title and description
        // untouched.
        String title = ((dirtyFlags & 34) != 0 && scenarioCard != null) ? scenarioCard.getTitle() : null;
        String description = ((dirtyFlags & 34) != 0 && scenarioCard != null) ? scenarioCard.getDescription() : null;
        if ((dirtyFlags & 40) != 0) {
            if ((dirtyFlags & 40) != 0) {
                dirtyFlags |= allHouse ? 128 : 64;
                dirtyFlags |= allHouse ? 512 : 256;
            }
            // With allHouse true the button dims to 0.38 and shows the already-added string;
            // otherwise it is opaque and shows the add string.
            addButtonAlpha = allHouse ? 0.38f : 1.0f;
            addButtonText = (allHouse ? buttonAdd.getResources().getString(R.string.hiscenario_ai_allhouse_scene_added) : buttonAdd.getResources().getString(R.string.hiscenario_add_my_scene));
        }
        if ((dirtyFlags & 33) != 0) {
            // A null imageUrl is still passed on to the image adapter.
            ImageLoadingAdapters.bindImage(activityLcdAiSceneDiscoveryIvCard, imageUrl);
        }
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(activityLcdAiSceneDiscoveryTvDescription, description);
            TextViewBindingAdapter.setText(activityLcdAiSceneDiscoveryTvTitle, title);
            TextViewBindingAdapter.setText(activityLcdAiSceneDiscoveryTvTitleSecondary, title);
        }
        if ((dirtyFlags & 36) != 0) {
            TextViewBindingAdapter.setText(activityLcdAiSceneDiscoveryTvName, name);
        }
        if ((dirtyFlags & 40) != 0) {
            // View.setAlpha exists only from API level 11, so older builds keep the default alpha.
            if (getBuildSdkInt() >= 11) {
                buttonAdd.setAlpha(addButtonAlpha);
            }
            TextViewBindingAdapter.setText(buttonAdd, addButtonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 16, 10, 19 and 15 go to the matching setters, 13 is passed to setResources, and any
        // other id returns false. A null value for id 15 fails on unboxing.
        if (16 == variableId) {
            setImageUrl((String) variable);
        } else if (10 == variableId) {
            setScenarioCard((ScenarioCard) variable);
        } else if (19 == variableId) {
            setName((String) variable);
        } else if (15 == variableId) {
            setAllHouse(((Boolean) variable).booleanValue());
        } else if (13 != variableId) {
            return false;
        } else {
            setResources((Resources) variable);
        }
        return true;
    }
}
