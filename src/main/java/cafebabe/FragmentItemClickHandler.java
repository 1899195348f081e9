package cafebabe;

import android.content.Context;
import android.view.View;

import com.huawei.hiscenario.create.selectapp.SelectAppAdapter;
import com.huawei.hiscenario.create.selectapp.SelectAppFragment;

/**
 * Item click listener of the app grid: a tapped app is handed to the fragment's entry point, which
 * opens that app's capability screen.
 */
public final class FragmentItemClickHandler implements SelectAppAdapter.OnItemClickListener {
    public final SelectAppFragment fragment;
    public final Context context;

    public FragmentItemClickHandler(SelectAppFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onItemClick(View view, int position) {
        SelectAppFragment.onAppItemClick(fragment, context, view, position);
    }
}
