package cafebabe;

import com.huawei.hiscenario.create.voicecontrol.VoiceControlListAdapter;

import java.util.function.Consumer;

/**
 * Adds each skill text it is given to the adapter's duplicate texts.
 */
public final class DuplicateTextConsumer implements Consumer<String> {
    private final VoiceControlListAdapter adapter;

    public DuplicateTextConsumer(VoiceControlListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(String text) {
        VoiceControlListAdapter.addDuplicateTextTo(adapter, text);
    }
}
