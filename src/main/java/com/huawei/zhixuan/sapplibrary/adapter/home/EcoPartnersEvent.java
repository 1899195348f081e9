/*
 * Builds the eco partners section of the home view. setup inflates a ViewStub into a card region,
 * wires a vertical RecyclerView to an EcoPartnersCardRegionAdapter, and calls bindRegion.
 * bindRegion fills the adapter from the CooperationRegion's ad list, or hides the whole section
 * when there is nothing to show. bindRegion relies on the views and adapter that setup creates.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;
import com.huawei.zhixuan.vmalldata.network.response.CooperationRegion;

import java.util.List;

public class EcoPartnersEvent {

    // Save context
    public final Context context;

    public EcoPartnersCardRegionAdapter adapter;

    public RecyclerView recyclerView;

    // Title of the region header
    public HwTextView titleView;

    public ConstraintLayout moreContainer;

    public View rootView;

    // Region data in response
    public CooperationRegion region;

    public EcoPartnersEvent(@NonNull Context context) {
        this.context = context;
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * A null region or an empty ad list hides the section. Otherwise at most the first four ads
     * reach the adapter, which is one pad row or two phone rows. subList returns a view backed by
     * the region's list, not a copy.
     */
    public final void bindRegion() {
        if (region == null) {
            hide();
            return;
        }

        List<AdsContent> ecoPartnersList = region.getAdsList();
        if (ecoPartnersList == null || ecoPartnersList.isEmpty()) {
            hide();
            return;
        }

        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }

        if (ecoPartnersList.size() > 4) {
            adapter.setListSection(ecoPartnersList.subList(0, 4));
        }
        else {
            adapter.setListSection(ecoPartnersList);
        }

        titleView.setText(R.string.eco_partner);
        moreContainer.setVisibility(View.GONE);
    }

    /**
     * Load and bind eco partners region view.
     * Does nothing if region or homeView is null.
     *
     * @param homeView parent homeView of the region
     * @param region   eco partners region
     */
    public void setup(View homeView, CooperationRegion region) {
        if ((region == null) || (homeView == null)) {
            return;
        }

        this.region = region;

        // ViewStub.inflate replaces the stub in its parent. On a later call this lookup therefore
        // returns null, and bindRegion reuses the views and adapter created by the first call.
        ViewStub ecoPartnersStub = homeView.findViewById(R.id.vs_eco_partners);
        if (ecoPartnersStub != null) {
            ecoPartnersStub.setLayoutResource(R.layout.item_new_home_card_region);
            rootView = ecoPartnersStub.inflate();

            titleView = rootView.findViewById(R.id.hwsubheader_title_left);

            moreContainer = rootView.findViewById(R.id.hwsubheader_more_container);
            moreContainer.setVisibility(View.GONE);

            recyclerView = rootView.findViewById(R.id.item_horizon_recycler_view);
            // Nested scrolling is turned off so this inner list does not take scroll gestures from
            // an enclosing scrolling parent. Its rows stack vertically.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            adaptToScreen();
            adapter = new EcoPartnersCardRegionAdapter(context);
            recyclerView.setAdapter(adapter);
        }

        bindRegion();
    }

    /**
     * Refresh child view and data.
     */
    public void refresh() {
        // Reapplies the screen padding and rebinds every row. Rebinding also recounts the rows,
        // since the adapter decides between two and four ads per row each time it is asked.
        adaptToScreen();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void adaptToScreen() {
        AutoScreenColumn.applyDefaultPadding(rootView);
    }
}
