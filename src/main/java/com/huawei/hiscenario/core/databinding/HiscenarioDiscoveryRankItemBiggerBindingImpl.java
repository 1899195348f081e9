/*
 * Binds one IDiscoveryCard to the large ranking list item: the card's logo, background image,
 * title, subtitle, usage count and divider flag are written into views taken from the inflated
 * layout. setData stores the card, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears these flags under the object lock. When
 * either bit is set, it reads the card once and writes every view. Here the subtitle view is
 * hidden only when the subtitle is null, so an empty subtitle still keeps its place.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;

/**
 * 发现排行大号item
 */
public class HiscenarioDiscoveryRankItemBiggerBindingImpl extends HiscenarioDiscoveryRankItemBiggerBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array: order to slot 7 and btn to slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order, 7);
        sViewsWithIds.put(R.id.btn, 8);
    }

    // views
    @NonNull
    private final com.huawei.hiscenario.discovery.view.RoundCornerImageView mboundView1;
    @NonNull
    private final com.huawei.uikit.hwtextview.widget.HwTextView mboundView3;
    @NonNull
    private final com.huawei.uikit.hwtextview.widget.HwTextView mboundView4;
    @NonNull
    private final com.huawei.uikit.hwtextview.widget.HwTextView mboundView5;

    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and fills a 9-slot array, which the private
     * constructor then unpacks by slot.
     */
    public HiscenarioDiscoveryRankItemBiggerBindingImpl(@Nullable androidx.databinding.
        DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
            sIncludes, sViewsWithIds));
    }

    private HiscenarioDiscoveryRankItemBiggerBindingImpl(androidx.databinding.
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 0, 2, 6 and 7 go to the base fields btn, containerOfPress, icon, itemDivider
        // and order, in the order the base constructor expects; slots 1, 3, 4 and 5 are kept
        // privately below.
        super(bindingComponent, root, 0, (com.huawei.uikit.hwbutton.widget.HwButton) bindings[8],
            (com.huawei.hiscenario.discovery.view.ExRelativeLayout) bindings[0],
            (com.huawei.uikit.hwimageview.widget.HwImageView) bindings[2], (android.view.View) bindings[6]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[7]);

        // Clears the tags that mapBindings used to find each bound view.
        this.containerOfPress.setTag(null);
        this.icon.setTag(null);
        this.itemDivider.setTag(null);
        this.mboundView1 = (com.huawei.hiscenario.discovery.view.RoundCornerImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the starting -1 with bit 0x2, so the first executeBindings fills every view
        // even before setData is called; with no card, texts are null, the subtitle is GONE and
        // the divider INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any other pending bits, but 0x2 alone still passes the 0x3
            // mask in executeBindings, since 2 & 3 = 2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the -1 held before the constructor runs
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false and changes nothing. A
        // value that is not an IDiscoveryCard makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard Data) {
        this.mData = Data;
        synchronized (this) {
            // ORing in 0x1 keeps a pending 0x2 from invalidateAll, so both requests are served by
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's data property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observable fields, so no field change ever asks for a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setData arriving while views are
        // being written sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String dataLogo = null;
        com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard data = mData;
        java.lang.String dataSubTitle = null;
        int dataSubTitleEqualsNullViewGoneViewVisible = 0;
        long dataMUsages = 0;
        boolean dataSubTitleEqualsNull = false;
        java.lang.String dataLogoBackground = null;
        boolean dataShowDivider = false;
        int dataShowDividerViewVisibleViewInvisible = 0;
        java.lang.String dataMTitle = null;

        // The 0x3 mask covers both the card-changed bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null card every value keeps its default from above: null strings, 0 usages
            // and a false divider flag.
            if (data != null) {
                // read data.logo
                dataLogo = data.getLogo();
                // read data.subTitle
                dataSubTitle = data.getSubTitle();
                // read data.logoBackground
                dataLogoBackground = data.getLogoBackground();
                // read data.showDivider
                dataShowDivider = data.isShowDivider();
                // read data.mUsages
                dataMUsages = data.getUsages();
                // read data.mTitle
                dataMTitle = data.getTitle();
            }

            // Records in the local copy only which divider branch applies; a false flag then
            // yields INVISIBLE, which hides the divider but keeps its space.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataShowDivider) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read data.showDivider ? View.VISIBLE : View.INVISIBLE
            dataShowDividerViewVisibleViewInvisible = (dataShowDivider) ? (View.VISIBLE) : (View.INVISIBLE);

            // read data.subTitle == null
            dataSubTitleEqualsNull = (dataSubTitle) == (null);
            // A null subtitle gives 0x8 and GONE below; any non-null value, even an empty string,
            // gives 0x4 and VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSubTitleEqualsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read data.subTitle == null ? View.GONE : View.VISIBLE
            dataSubTitleEqualsNullViewGoneViewVisible = (dataSubTitleEqualsNull) ? (View.GONE) : (View.VISIBLE);
        }
        // Example: a card with title "A", subtitle "" and 1200 usages sets "A" as the title, shows
        // an empty subtitle that is still visible, and passes 1200 to FormatUtils.formatCount for
        // the count text.
        if ((dirtyFlags & 0x3L) != 0) {
            com.huawei.hiscenario.ImageLoadingAdapters.bindImage(this.icon, dataLogo);
            this.itemDivider.setVisibility(dataShowDividerViewVisibleViewInvisible);
            com.huawei.hiscenario.ImageLoadingAdapters.bindTagImage(this.mboundView1, dataLogoBackground);
            TextViewBindingAdapter.setText(this.mboundView3, dataMTitle);
            TextViewBindingAdapter.setText(this.mboundView4, dataSubTitle);
            this.mboundView4.setVisibility(dataSubTitleEqualsNullViewGoneViewVisible);
            // The usage count is always formatted, so with no card FormatUtils.formatCount
            // receives 0.
            this.mboundView5.setText(FormatUtils.formatCount(dataMUsages));
        }
    }
}
