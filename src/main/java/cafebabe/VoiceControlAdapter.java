/*
 * List adapter for voice control instruction items. Each row shows one VoiceControlEntity: the
 * title is set from the entity, and its details go into a nested CustomLinearLayoutAsListView
 * through VoiceDetailAdapter. The alpha of the title and the subtitle depends on
 * DarkModeUtil2.isDarkMode.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.common.entity.entity.model.voicecontrol.VoiceControlEntity;
import com.huawei.smarthome.common.ui.view.CustomLinearLayoutAsListView;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.List;

/**
 * 语音控制指令展示信事件详情适配器
 *
 */
public class VoiceControlAdapter extends ItemViewAdapter {
    public static final String TAG = "h6d";
    public final List<VoiceControlEntity> entities;
    public Context context;

    public VoiceControlAdapter(Context context, List<VoiceControlEntity> voiceControlEntities) {
        this.context = context;
        this.entities = voiceControlEntities;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return entities == null ? 0 : entities.size();
    }

    public Object getItem(int position) {
        if (entities == null || position < 0 || position >= entities.size()) {
            // For a null list or an out-of-range position, a blank entity is returned instead of
            // null, and getView renders that blank entity.
            return new VoiceControlEntity();
        }
        return entities.get(position);
    }

    @Override
    public View getView(int position) {
        // A new row view is inflated on every call with no parent; no view is reused.
        View view = LayoutInflater.from(context).inflate(R.layout.voice_control_instruction_item, null);
        VoiceControlEntity entity = TypeConverter.castTo(getItem(position), VoiceControlEntity.class);
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "get no data in position ", position);
            return view;
        }
        TextView voiceControlTitle = (TextView)view.findViewById(R.id.voice_control_title);
        CustomLinearLayoutAsListView customLinearLayout = view.findViewById(R.id.voice_control_details);
        if (voiceControlTitle != null) {
            voiceControlTitle.setText(entity.getTitle());
            if (DarkModeUtil2.isDarkMode()) {
                // In dark mode the title alpha is 0.66, against 0.9 otherwise; the subtitle below
                // uses 0.5 in dark mode.
                voiceControlTitle.setAlpha(0.66f);
            } else {
                voiceControlTitle.setAlpha(0.9f);
            }
        }
        if (customLinearLayout != null) {
            // The nested adapter gets the inflated view's context, not the field passed to the
            // constructor.
            customLinearLayout.setAdapter(new VoiceDetailAdapter(entity.getDetails(), view.getContext()));
        }
        TextView voiceControlTitleNotice = (TextView)view.findViewById(R.id.voice_control_subTitle);
        if (DarkModeUtil2.isDarkMode()) {
            voiceControlTitleNotice.setAlpha(0.5f);
        } else {
            voiceControlTitleNotice.setAlpha(0.9f);
        }
        return view;
    }
}
