package cafebabe;

/**
 * Row of a step control: the current value and the device state (-1 no device, 4 and 5 offline,
 * 1 and 2 on, others off). The configuration is looked up by name.
 */
public class StepListItem extends ListItem {
    public String mName;

    public int mCurrentValue;

    public int mStatus;

    public String getName() {
        return mName;
    }

    @Override
    public int getItemType(ItemTypeFactory factory) {
        return factory.getStepControlLayout();
    }
}
