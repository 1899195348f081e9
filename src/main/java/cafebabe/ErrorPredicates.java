package cafebabe;

import com.huawei.hiscenario.create.bean.VoiceControlItem;
import com.huawei.hiscenario.create.voicecontrol.VoiceControlListAdapter;

import java.util.function.Predicate;

/**
 * Voice command row test: the row carries a non-zero input error code.
 */
public final class ErrorPredicates {
    public static final Predicate<VoiceControlItem> HAS_ERROR = VoiceControlListAdapter::hasInputError;

    private ErrorPredicates() {
    }
}
