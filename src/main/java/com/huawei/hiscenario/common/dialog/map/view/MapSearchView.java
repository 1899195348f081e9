/*
 * Wraps a search box whose text changes and submissions drive a nearby place search in the map
 * dialog. Both query callbacks forward to the registered query listener, which must be an
 * AutoNavigationMapDialogListener, and reach the dialog's fields and map delegate through it.
 * Every text change, including one that clears the box, stores the keyword and runs a search, and
 * empty text brings back the dialog's location mask. findEditText finds the inner text field so
 * that the keyboard's search action can be checked for blank input.
 */
package com.huawei.hiscenario.common.dialog.map.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.huawei.hiscenario.common.dialog.map.fragment.AutoNavigationMapDialogListener;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;

public class MapSearchView extends RelativeLayout {
    public HwSearchView searchView;
    public OnQueryListener queryListener;

    public interface OnCancelListener {
    }

    public interface OnQueryListener {
    }

    public MapSearchView(Context context) {
        this(context, null);
    }

    public MapSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MapSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_layout_map_search_view, this);
        initView(view);
    }

    public final void initView(View view) {
        searchView = view.findViewById(R.id.hw_search_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (null != queryListener) {
                    ((AutoNavigationMapDialogListener) queryListener).dialog.mapDelegate.searchNearPoi(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (null != queryListener) {
                    AutoNavigationMapDialogListener listener = (AutoNavigationMapDialogListener) queryListener;
                    // Non-empty text hides the dialog's location mask, and empty text shows it
                    // again.
                    if (!TextUtils.isEmpty(newText)) {
                        listener.dialog.locationMaskView.setVisibility(View.GONE);
                    } else {
                        listener.dialog.locationMaskView.setVisibility(View.VISIBLE);
                    }
                    // The keyword is stored even when it is empty.
                    listener.dialog.searchKeyword = newText;
                    listener.dialog.mapDelegate.searchNearPoi(newText);
                }
                return false;
            }
        });
        // The inner EditText is located so the keyboard's action key can be checked directly.
        EditText editText = findEditText(searchView);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Text is trimmed first, so whitespace-only input counts as blank and
                        // shows a toast instead of being handled.
                        if (StringUtils.isBlankOrEmpty(editText.getText().toString().trim())) {
                            ToastHelper.showToast(getContext().getString(R.string.hiscenario_search_no_text));
                            return false;
                        }
                        // Returning true marks the search action as handled for non-blank text;
                        // any other action is left unhandled.
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, or null if there
     * is none.
     */
    public static EditText findEditText(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            for (int i = 0; i < parent.getChildCount(); i++) {
                EditText editText = findEditText(parent.getChildAt(i));
                if (null != editText) {
                    return editText;
                }
            }
        } else if (view instanceof EditText) {
            return (EditText) view;
        }
        return null;
    }

    @Override
    public final void clearFocus() {
        // Focus is cleared on the inner search view only; super.clearFocus is not called.
        searchView.clearFocus();
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Focusability is applied to the inner search view, not to this layout.
        searchView.setFocusable(focusable);
    }

    public void setOnCancelListener(OnCancelListener listener) {
    }

    /**
     * Passing null stops forwarding, so text changes no longer reach the dialog.
     */
    public void setOnQueryTextListener(OnQueryListener listener) {
        queryListener = listener;
    }
}
