/*
 * Turns search box input into city-list inquiries. Submit and every text change build the same
 * request: the trimmed query as the first slot and the fixed "0,20" as the second, under the
 * weather city-list intent. The reply goes to a new CityListCallback bound to the same dialog.
 * Each call shows the progress bar first. A text change also records the raw query and toggles the
 * background view.
 */
package com.huawei.hiscenario.common.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.network.NetworkService;

import java.util.ArrayList;

/**
 * query city listener
 */
public final class CityQueryListener implements SearchView.OnQueryTextListener {
    public final CityDialog dialog;

    public CityQueryListener(CityDialog cityDialog) {
        this.dialog = cityDialog;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        String query1 = query.trim();
        dialog.progressBar.setVisibility(View.VISIBLE);
        ArrayList<InquirySlot> slot = new ArrayList<>();
        InquirySlot inquirySlot = InquirySlot.builder().value(query1).build();
        slot.add(inquirySlot);
        InquirySlot inquirySlot1 = InquirySlot.builder().value("0,20").build();
        slot.add(inquirySlot1);
        InquiryReq inquiryReq= InquiryReq.builder()
                .intent("hag-weather-city-list")
                .slots(slot)
                .build();
        // A request is sent even when the trimmed query is empty.
        NetworkService.proxy().inquiryGenericResponse(inquiryReq).enqueue(new CityListCallback(dialog));
        // Returning false leaves SearchView's default submit handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        String query1 = query.trim();
        dialog.progressBar.setVisibility(View.VISIBLE);
        ArrayList<InquirySlot> slot = new ArrayList<>();
        InquirySlot inquirySlot = InquirySlot.builder().value(query1).build();
        slot.add(inquirySlot);
        InquirySlot inquirySlot1 = InquirySlot.builder().value("0,20").build();
        slot.add(inquirySlot1);
        InquiryReq inquiryReq= InquiryReq.builder()
                .intent("hag-weather-city-list")
                .slots(slot)
                .build();
        NetworkService.proxy().inquiryGenericResponse(inquiryReq).enqueue(new CityListCallback(dialog));
        // Stores the untrimmed text, while the request uses the trimmed form.
        dialog.searchQuery = query;
        if (!TextUtils.isEmpty(query)) {
            dialog.backgroundView.setVisibility(View.GONE);
        } else {
            dialog.backgroundView.setVisibility(View.VISIBLE);
            // For an empty query, the list height is reset from the dialog's screen column helper
            // and the empty-result layout is hidden.
            dialog.searchedList.getLayoutParams().height = dialog.mAutoScreenColumn.getHeightInPx();
            dialog.emptyCityLayout.setVisibility(View.GONE);
        }
        return false;
    }
}
