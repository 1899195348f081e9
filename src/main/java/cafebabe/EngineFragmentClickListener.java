package cafebabe;

import android.view.View;

import com.huawei.hiscenario.features.fullhouse.view.fragment.CheckUpdateEngineFragment;

/**
 * Forwards a click on one of the engine update rows or radios to the engine fragment, which works
 * out the choice from the view id.
 */
public final class EngineFragmentClickListener implements View.OnClickListener {
    public final CheckUpdateEngineFragment fragment;

    public EngineFragmentClickListener(CheckUpdateEngineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onEngineOptionClick(view);
    }
}
