package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeskill.freshair.factory.BaseViewHolder;

/**
 * Click on a control row whose device is missing: tells the user so.
 */
public class DisabledClickListener implements View.OnClickListener {
    private final BaseViewHolder holder;

    public DisabledClickListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        BaseViewHolder.showMissingDevice(holder);
    }
}
