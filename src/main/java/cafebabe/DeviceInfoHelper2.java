package cafebabe;

/**
 * Base of the cloud request callbacks for device data: each subclass turns the request's success
 * or failure (status code and response) into its own result.
 */
public abstract class DeviceInfoHelper2 implements RequestCallback2 {
}
