package cafebabe;

/**
 * The name the command task and the HiLink adaptor use for a local-control protocol; its members
 * are those of CoapDeviceService.
 */
public interface ProtocolHandler extends CoapDeviceService {
}
