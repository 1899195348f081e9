/*
 * Callback for clicks on BaseQuickAdapter items, given the adapter, clicked view and an int index.
 */
package cafebabe;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface QuickItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i);
}
