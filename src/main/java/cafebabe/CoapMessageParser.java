package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import org.eclipse.californium.core.coap.CoAPOptionException;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.network.serialization.UdpDataParser;

public class CoapMessageParser extends UdpDataParser {
    public static final String TAG = "dw1";

    /**
     * Create an option with a specific type and with a value given in its opaque format.
     * Errors are logged instead of thrown.
     *
     * @param optionNumber the option number
     * @param valueLength  the value length
     * @param value        the value
     * @return the option created, or null if it could not be created
     */
    @Override
    public Option createOption(int optionNumber, int valueLength, byte[] value) {
        // Only these three exceptions are turned into a null result; any other runtime exception
        // still propagates. Callers must treat null as "option could not be built" and skip or
        // reject it.
        try {
            return super.createOption(optionNumber, valueLength, value);
        } catch (CoAPOptionException e) {
            Log.error(true, TAG, "coap option exception");
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "illegal exception");
        } catch (NullPointerException e) {
            Log.error(true, TAG, "null exception");
        }
        return null;
    }
}
