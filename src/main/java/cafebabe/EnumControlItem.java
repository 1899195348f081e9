package cafebabe;

import java.util.List;

/**
 * A control with a list of options (a mode) and an on and an off intent.
 */
public class EnumControlItem extends ControlItem {
    public List<EnumOption> options;

    public String onIntent;

    public String offIntent;

    /**
     * One option of the control.
     */
    public static class EnumOption {
        public String mDescription;
    }
}
