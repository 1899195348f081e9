/*
 * Multi-type adapter for the mine list whose data is the card list from the view model. The
 * constructor registers one provider per card type, and for each position getItemType returns the
 * card's own type, which picks the provider whose getItemViewType matches. The fragment is only
 * used for a context for the divider provider; requireContext throws if the fragment is not
 * attached.
 */
package com.huawei.hiscenario.mine.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cafebabe.AdapterModule;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.service.bean.mine.MineUICard;

import java.util.List;

public class MineCardProvider extends BaseProviderMultiAdapter<MineUICard> implements AdapterModule {
    public MineCardProvider(@NonNull MineViewModel mineViewModel, @NonNull Fragment fragment, @NonNull AutoScreenColumn autoScreenColumn) {
        // The list returned by getMineUICards becomes the adapter's data directly.
        super(mineViewModel.getMineUICards());
        Context context = fragment.requireContext();
        addItemProvider(new DummyProvider());
        addItemProvider(new SceneDataSyncTipsProvider());
        addItemProvider(new RecommendedSceneTipsProvider());
        addItemProvider(new DividerProvider(context));
        addItemProvider(new ManualCardProvider(autoScreenColumn));
        addItemProvider(new MockCardProvider(autoScreenColumn));
        addItemProvider(new MixCardProvider(autoScreenColumn));
        addItemProvider(new AutoCardProvider(autoScreenColumn));
        addItemProvider(new RoomCategoryProvider(autoScreenColumn));
    }

    @Override
    public int getItemType(@NonNull List<? extends MineUICard> list, int position) {
        // The card's type must equal some registered provider's getItemViewType for the row to be
        // rendered.
        return list.get(position).getItemType();
    }
}
