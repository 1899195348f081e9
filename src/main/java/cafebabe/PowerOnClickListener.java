package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeskill.freshair.factory.viewholder.EnumControlViewHolder;

/**
 * Click on the switch of an option control that is on: sends its off intent.
 */
public class PowerOnClickListener implements View.OnClickListener {
    private final EnumControlViewHolder holder;

    private final EnumControlItem item;

    public PowerOnClickListener(EnumControlViewHolder holder, EnumControlItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        EnumControlViewHolder.sendOffCommand(item);
    }
}
