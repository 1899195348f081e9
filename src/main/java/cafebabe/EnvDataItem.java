package cafebabe;

/**
 * One environment value of the fresh-air screens (PM2.5, CO2, TVOC, temperature and so on), shown
 * as a card. mDeviceState 0 and 1 mean no usable reading, 2 means the value needs attention.
 */
public class EnvDataItem extends ListItem {
    public String mName;

    public String mTitle;

    public String primaryDesc;

    public String secondaryDesc;

    /**
     * Color string for Color.parseColor, tints the card shadow.
     */
    public String colorValue;

    public int mDeviceState;

    public int progress;

    /**
     * Color state list resource id of the horizontal bar.
     */
    public int mFillColor;

    public String getName() {
        return mName;
    }

    @Override
    public int getItemType(ItemTypeFactory factory) {
        return factory.getEnvCardLayout();
    }
}
