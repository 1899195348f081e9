package cafebabe;

import java.io.Serializable;

/**
 * The event object of a device bind state change, passed on to the MQTT event callback as it is.
 */
public class BindDeviceStatus implements Serializable {
    private static final long serialVersionUID = 1L;
}
