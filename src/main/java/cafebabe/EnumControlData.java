package cafebabe;

/**
 * Row of an option control: the device state (-1 no device, 4 and 5 offline, 1 and 2 on, others
 * off). The configuration is looked up by name.
 */
public class EnumControlData extends ListItem {
    public String mName;

    public int state;

    public String getName() {
        return mName;
    }

    @Override
    public int getItemType(ItemTypeFactory factory) {
        return factory.getEnumControlLayout();
    }
}
