package cafebabe;

import com.huawei.hiscenario.create.voicecontrol.VoiceControlListAdapter;

import java.util.function.Predicate;

/**
 * Text test: the string is not empty.
 */
public final class TextFilters {
    public static final Predicate<String> HAS_TEXT = VoiceControlListAdapter::hasText;

    private TextFilters() {
    }
}
