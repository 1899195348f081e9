/*
 * Static data-binding adapters that turn a MineUICard's execution state into view changes: status
 * text, sprite logo, switch position, stop icon, and switch visibility and enabled state.
 * loadDynamicText also schedules a reset of the card's text status. PENDING_RESETS remembers the
 * one pending reset per text view, so a newer status can cancel it.
 */
package com.huawei.hiscenario.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.RecyclerSwitch;
import com.huawei.hiscenario.mine.sprite.SpriteAnimationView;
import com.huawei.hiscenario.service.bean.mine.IMineCard;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.util.ParaseUrlUtil;

import java.util.Map;
import java.util.WeakHashMap;

public class BindingAdapterUtils {
    /**
     * Weak keys let an entry disappear once its TextView is no longer referenced elsewhere.
     */
    private static final Map<TextView, Runnable> PENDING_RESETS = new WeakHashMap<>();

    @BindingAdapter({"loadDynamicText_data", "loadDynamicTextStatus"})
    public static void loadDynamicText(TextView view, MineUICard data, ExecuteStatus status) {
        // STOPPING leaves the current text as it is. Any status not listed here shows the failure
        // text.
        switch (status) {
            case RUNNING:
                view.setText(R.string.hiscenario_execute_ing);
                break;
            case INITIAL:
                view.setText("");
                break;
            case STOPPING:
                FastLogger.warn("the card is stopping" + ". no status shown on card.");
                break;
            case SUCCESS:
                view.setText(R.string.hiscenario_execute_success);
                break;
            case PARTIAL_SUCCESS:
                view.setText(R.string.hiscenario_scene_execute_partially_successful);
                break;
            case CANCELED:
                view.setText(R.string.hiscenario_execute_canceled);
                break;
            case NO_NETWORK:
                view.setText(R.string.hiscenario_no_network);
                break;
            default:
                view.setText(R.string.hiscenario_execute_scenario_log_fail);
                break;
        }
        // Any earlier pending reset for this view is cancelled, including when the new status is
        // INITIAL or RUNNING. For example, SUCCESS followed by CANCELED 3 s later keeps CANCELED
        // for a full 5 s.
        Runnable pending = PENDING_RESETS.remove(view);
        if (pending != null) {
            view.removeCallbacks(pending);
        }
        if (status != ExecuteStatus.INITIAL && status != ExecuteStatus.RUNNING) {
            // Any shown status other than RUNNING is reset to INITIAL after 5 s, which clears the
            // text through binding. The reset is posted through the view, so it runs on the UI
            // thread, and a newer status replaces the pending one.
            Runnable reset = () -> data.setTextStatus(ExecuteStatus.INITIAL);
            PENDING_RESETS.put(view, reset);
            view.postDelayed(reset, 5000L);
        }
    }

    @BindingAdapter("setSpritePicUrl")
    public static void setSpritePicUrl(SpriteAnimationView view, MineUICard item) {
        // The shown URL is chosen from the card's light and dark logo URLs.
        view.setIconByUrl(ParaseUrlUtil.getShowUrl(item.getMineCardLogo(), item.getMineCardLogoDark()));
    }

    @BindingAdapter("switchToggle")
    public static void switchToggle(RecyclerSwitch recyclerSwitch, IMineCard.Toggle switchToggle) {
        boolean isOn = switchToggle.isOn();
        // A change made by hand updates the switch's fields and views directly instead of calling
        // setOn. Nothing happens if the thumb or track is missing, the switch is already in that
        // state, or it is disabled.
        if (switchToggle.isByHand()) {
            if (recyclerSwitch.thumb == null || recyclerSwitch.track == null
                    || recyclerSwitch.on == isOn || !recyclerSwitch.enabled) {
                return;
            }
            recyclerSwitch.on = isOn;
            recyclerSwitch.track.setBackgroundResource(
                    (isOn ? R.drawable.hiscenario_recycler_switch_bg_on : R.drawable.hiscenario_recycler_switch_bg_off));
            // The thumb sits 16 dp to the right when on and at 0 when off.
            recyclerSwitch.thumb.setTranslationX(SizeUtils.dp2px(recyclerSwitch.on ? 16.0F : 0.0F));
        } else {
            recyclerSwitch.setOn(isOn);
        }
    }

    @BindingAdapter("setStatusLogo")
    public static void setStatusLogo(ImageView view, ExecuteStatus status) {
        // The stop icon is visible only while RUNNING. During STOPPING the icon is set but stays
        // invisible, and any other status clears it with resource 0.
        if (status == ExecuteStatus.RUNNING) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        view.setImageResource(status == ExecuteStatus.RUNNING || status == ExecuteStatus.STOPPING
                ? R.drawable.hiscenario_ic_item_stop : 0);
    }

    @BindingAdapter("enableToggle")
    public static void enableToggle(RecyclerSwitch recyclerSwitch, ExecuteStatus status) {
        // The switch is hidden while RUNNING. During STOPPING it is visible but disabled, and any
        // other status enables it.
        if (status == ExecuteStatus.RUNNING) {
            recyclerSwitch.setVisibility(View.INVISIBLE);
        } else {
            recyclerSwitch.setVisibility(View.VISIBLE);
        }
        recyclerSwitch.setEnabled(!(status == ExecuteStatus.RUNNING || status == ExecuteStatus.STOPPING));
    }
}
