/*
 * Parses CoAP options as the Californium UDP parser does, except that option creation failing with
 * a CoAPOptionException, IllegalArgumentException or NullPointerException is logged and produces
 * no option instead of propagating.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import org.eclipse.californium.core.coap.CoAPOptionException;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.network.serialization.UdpDataParser;

/**
 * 自定义拓展的coap option解析类，解析出现异常时返回null
 */
public class CoapDataParser extends UdpDataParser {
    public static final String TAG = "z5f";

    @Override
    public Option createOption(int optionNumber, int optionLength, byte[] bytes) {
        Option option = null;
        try {
            option = super.createOption(optionNumber, optionLength, bytes);
        } catch (CoAPOptionException e) {
            Log.error(true, TAG, "coap option exception");
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "illegal exception");
        } catch (NullPointerException e) {
            Log.error(true, TAG, "null exception");
        }
        // Null whenever one of the caught exceptions occurred, so callers must handle a missing
        // option.
        return option;
    }
}
