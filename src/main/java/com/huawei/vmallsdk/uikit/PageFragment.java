/*
 * Fragment for a UI-kit page that registers itself with LayoutUtils2 as the shared content-width
 * provider once its view exists, and unregisters when that view is destroyed. The width comes from
 * the inherited recycler view, falling back to the screen width, and only the first resume reloads
 * the page.
 */
package com.huawei.vmallsdk.uikit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LayoutUtils2;

public class PageFragment extends BaseUIFragment implements LayoutUtils2.ContentWidthProvider {
    public boolean firstResume = true;

    @Override
    public void refreshContent() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
        @Nullable Bundle savedInstanceState) {
        return super.onCreateView(layoutInflater, parent, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Clears the shared provider only if it is still this fragment, so a page whose view was
        // created later keeps its registration.
        if (this == LayoutUtils2.getContentWidthImp()) {
            LayoutUtils2.setContentWidthImp(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.firstResume) {
            reloadPage();
        }
        this.firstResume = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutUtils2.setContentWidthImp(this);
    }

    @Override
    public int getContentWidth() {
        // A null list, or a width of 0 as before layout, falls back to the screen width.
        if (this.recyclerView == null || this.recyclerView.getWidth() == 0) {
            return LayoutUtils2.getScreenWidth(getContext());
        }
        return this.recyclerView.getWidth();
    }

    @Override
    public void setPageId(String pageId) {
        super.setPageId(pageId);
        setMainTab(true);
    }
}
