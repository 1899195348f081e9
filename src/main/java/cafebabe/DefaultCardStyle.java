package cafebabe;

/**
 * Fixed style values: the card is 210 wide by 284 high and the icon is square at 72 by 72.
 */
public class DefaultCardStyle implements DeviceConstantsSpec {
    @Override
    public int getCardWidth() {
        return 210;
    }

    @Override
    public float getWidthRatio() {
        return 0.2f;
    }

    @Override
    public float getHeightRatio() {
        return 0.08f;
    }

    @Override
    public int getIconWidth() {
        return 72;
    }

    @Override
    public float getSpacingRatio() {
        return 0.1f;
    }

    @Override
    public int getCardHeight() {
        return 284;
    }

    @Override
    public int getIconHeight() {
        return 72;
    }
}
