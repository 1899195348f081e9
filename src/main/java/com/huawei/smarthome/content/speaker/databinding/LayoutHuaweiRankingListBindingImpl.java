/*
 * Fills the ranking list's ColumnHeader from two variables: the example corpus sets the subtitle
 * text and whether the subtitle shows, and the zone info sets the title. Each setter stores its
 * value, ORs in its dirty bit (0x1 for the corpus, 0x2 for the zone info) and requests a rebind.
 * executeBindings recomputes only the header properties whose inputs changed. invalidateAll sets
 * 0x4, which both masks (0x5 and 0x6) include, so a full pass updates everything.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

public class LayoutHuaweiRankingListBindingImpl extends LayoutHuaweiRankingListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 2 and 3 are found by id; slot 0 is the root and slot 1 is the header, both
        // located by tag.
        sViewsWithIds.put(R.id.scrollableView, 2);
        sViewsWithIds.put(R.id.ranking_list, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutHuaweiRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots cover the root, the header, the scroll host and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutHuaweiRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order (list, header, scroll host), not in slot order.
        super(bindingComponent, root, 0, (HwRecyclerView) bindings[3],
            (ColumnHeader) bindings[1], (NestedScrollableHost) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankingListHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit, shared by both masks that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, which lets a caller set the same id on several
        // bindings and keep the ones that accept it.
        boolean variableSet = true;
        if (BR.exampleCorpus == variableId) {
            setExampleCorpus((String) variable);
        } else if (BR.zoneInfo == variableId) {
            setZoneInfo((MusicZoneInfo) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExampleCorpus(@Nullable String exampleCorpus) {
        this.mExampleCorpus = exampleCorpus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exampleCorpus);
        super.requestRebind();
    }

    @Override
    public void setZoneInfo(@Nullable MusicZoneInfo zoneInfo) {
        this.mZoneInfo = zoneInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoneInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits while holding the lock lets a concurrent setter queue its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String exampleCorpus = mExampleCorpus;
        MusicZoneInfo zoneInfo = mZoneInfo;
        boolean exampleCorpusObjectIsEmptyExampleCorpus = false;
        String zoneInfoZoneName = null;
        // 0x5 is a corpus change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ObjectUtils.isEmpty(exampleCorpus)
            boolean objectIsEmptyExampleCorpus = ObjectUtils.isEmpty(exampleCorpus);
            // The subtitle is shown exactly when ObjectUtils reports the corpus as not empty.
            exampleCorpusObjectIsEmptyExampleCorpus = !objectIsEmptyExampleCorpus;
            if ((dirtyFlags & 0x5L) != 0) {
                if (objectIsEmptyExampleCorpus) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null zoneInfo leaves the title value as null instead of failing.
                if (zoneInfo != null) {
                    // read zoneInfo.getZoneName()
                    zoneInfoZoneName = zoneInfo.getZoneName();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The subtitle text is set even when it is hidden, so it is already in place once the
            // corpus becomes non-empty.
            this.rankingListHeader.setIsShowSubTitle(exampleCorpusObjectIsEmptyExampleCorpus);
            this.rankingListHeader.setSubTitle(exampleCorpus);
        }
        // 0x6 is a zone info change or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rankingListHeader.setTitle(zoneInfoZoneName);
        }
    }
}
