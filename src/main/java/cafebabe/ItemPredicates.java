package cafebabe;

import com.huawei.hiscenario.create.bean.VoiceControlItem;
import com.huawei.hiscenario.create.voicecontrol.VoiceControlListAdapter;

import java.util.function.Predicate;

/**
 * Voice command row test: a text row (type 0) with text.
 */
public final class ItemPredicates {
    public static final Predicate<VoiceControlItem> IS_VALID = VoiceControlListAdapter::isValidTextItem;

    private ItemPredicates() {
    }
}
