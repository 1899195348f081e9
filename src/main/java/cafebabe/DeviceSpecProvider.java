/*
 * Abstract source of one named spec and its list of values.
 */
package cafebabe;

import java.util.List;

public abstract class DeviceSpecProvider {
    public abstract String getSpecName();

    public abstract List<String> getSpecValues();
}
