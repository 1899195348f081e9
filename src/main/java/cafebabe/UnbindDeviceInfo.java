package cafebabe;

import java.io.Serializable;

/**
 * The event object of a device unbinding, passed on to the MQTT event callback as it is.
 */
public class UnbindDeviceInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
