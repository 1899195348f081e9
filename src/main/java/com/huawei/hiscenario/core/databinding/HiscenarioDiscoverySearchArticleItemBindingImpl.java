/*
 * Binds a DiscoveryCardInfo to a search-result article item: the root LinearLayout, a rounded
 * image and four further views found by mapBindings. setCardInfo stores the card and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. Later, executeBindings takes both bits under the object
 * lock and pushes the background, title, author avatar, author name and a formatted usage count
 * into the views. On a full invalidation it also attaches text watchers whose inverse listeners
 * copy edited title and author-name text back into the current card. Changes made inside the card
 * object are not observed, so only a new setCardInfo call refreshes the views.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioDiscoverySearchArticleItemBindingImpl extends HiscenarioDiscoverySearchArticleItemBinding {

    /**
     * Both are null: the layout has no included layouts and no views that are mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final HwTextView mboundView2;
    @NonNull
    private final HwImageView mboundView3;
    @NonNull
    private final HwTextView mboundView4;
    @NonNull
    private final HwTextView mboundView5;
    /**
     * Dirty bits: 0x1 marks a new cardInfo and 0x2 a full invalidation. The starting value of -1
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public HiscenarioDiscoverySearchArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, 1 the rounded image, and 2 to 5 the title,
        // author avatar, author name and usage count views that executeBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HiscenarioDiscoverySearchArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout)bindings[0]
                , (RoundCornerImageView)bindings[1]
                );
        // Each mapped view's tag is cleared once a field holds the view, and then the root is
        // tagged with this binding.
        this.cvSearchArticle.setTag(null);
        this.icon.setTag(null);
        this.mboundView2 = (HwTextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (HwImageView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (HwTextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (HwTextView)bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Field initializers, including both inverse listeners, have already run at this point, so
        // the first executeBindings with bit 0x2 set finds them non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 0x2 rather than ORing it in. executeBindings tests 0x3 for the
                // content views, so this bit alone rebinds every view and also reinstalls the text
                // watchers.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.cardInfo is rejected with false, and mCardInfo is left unchanged.
        if (BR.cardInfo == variableId) {
            setCardInfo((DiscoveryCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardInfo(@Nullable DiscoveryCardInfo CardInfo) {
        // The field is written before the flag, so a rebind caused by the flag reads the new card.
        // Null is accepted and clears the views' content.
        this.mCardInfo = CardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so property changes reported by the card never lead
        // to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setCardInfo that arrives
            // during the bind therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardInfoBackground = null;
        java.lang.String cardInfoTitle = null;
        java.lang.String cardInfoAuthorAvatar = null;
        java.lang.String cardInfoAuthorName = null;
        // This stays 0 when cardInfo is null, so the count view then shows
        // FormatUtils.formatCount(0) while the other views get null.
        long usages = 0L;
        com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo cardInfo = mCardInfo;
        if ((dirtyFlags & 0x3L) != 0) {
                if (cardInfo != null) {
                        // read cardInfo.background
                        cardInfoBackground = cardInfo.getBackground();
                        // read cardInfo.title
                        cardInfoTitle = cardInfo.getTitle();
                        // read cardInfo.AuthorAvatar
                        cardInfoAuthorAvatar = cardInfo.getAuthorAvatar();
                        // read cardInfo.authorName
                        cardInfoAuthorName = cardInfo.getAuthorName();
                        // read cardInfo.usages
                        usages = cardInfo.getUsages();
                }
        }
        // Either bit rebinds all five content views together; there are no per-property bits
        // because no property of the card is observed.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoadingAdapters.bindImage(this.icon, cardInfoBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardInfoTitle);
            ImageLoadingAdapters.bindImage(this.mboundView3, cardInfoAuthorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardInfoAuthorName);
            this.mboundView5.setText(FormatUtils.formatCount(usages));
        }
        // Only a full invalidation attaches the watchers, so they are added at construction and on
        // each later invalidateAll, not on every setCardInfo.
        if ((dirtyFlags & 0x2L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    /**
     * Runs when mboundView2's text changes: it reads the text as a String and writes it into the
     * current card's title, and does nothing when no card is set.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cardInfo.title
            //         is cardInfo.setTitle((java.lang.String) callbackArg0)
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // cardInfo
            com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo cardInfo = mCardInfo;
            // cardInfo != null
            boolean cardInfoJavaLangObjectNull = false;

            cardInfoJavaLangObjectNull = (cardInfo) != (null);
            if (cardInfoJavaLangObjectNull) {
                cardInfo.setTitle(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * Takes the same inverse path for mboundView4, writing its text into the current card's author
     * name when a card is set.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cardInfo.authorName
            //         is cardInfo.setAuthorName((java.lang.String) callbackArg0)
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // cardInfo
            com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo cardInfo = mCardInfo;
            // cardInfo != null
            boolean cardInfoJavaLangObjectNull = false;

            cardInfoJavaLangObjectNull = (cardInfo) != (null);
            if (cardInfoJavaLangObjectNull) {
                cardInfo.setAuthorName(((java.lang.String) callbackArg0));
            }
        }
    };
}
