package cafebabe;

import java.util.List;

/**
 * Value bar of an environment card: type "gradation" (a drawable strip with an arrow), "segment"
 * (a row of colors) or "horizontal" (a progress bar).
 */
public class ColorBarItem extends ControlItem {
    public String type;

    public String drawableName;

    /**
     * Resolved from drawableName on first use; 0 until then.
     */
    public int drawableId;

    /**
     * Full-scale value of the gradation strip; 0 leaves the strip without arrow.
     */
    public int gradationColor;

    public List<String> segmentColors;
}
