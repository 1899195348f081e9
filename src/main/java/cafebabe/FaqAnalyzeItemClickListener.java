package cafebabe;

import android.view.View;

import com.huawei.smarthome.local.faq.adapter.FaqAnalyzeAdapter;

/**
 * Click on one FAQ analyze entry: opens the diagnose screen for that entry's index.
 */
public final class FaqAnalyzeItemClickListener implements View.OnClickListener {
    public final FaqAnalyzeAdapter adapter;
    public final int index;

    public FaqAnalyzeItemClickListener(FaqAnalyzeAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FaqAnalyzeAdapter.jumpToDiagnose(this.adapter, this.index);
    }
}
