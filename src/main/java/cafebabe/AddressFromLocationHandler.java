/*
 * Turns a latitude and longitude from a JSON parameter string into a street address with the
 * platform Geocoder, using the simplified Chinese locale. Only the first match is serialized to
 * JSON and sent to the plugin callback. Every failure path reports code -1111: missing arguments,
 * unparsable numbers, a geocoder I/O error or an empty result.
 */
package cafebabe;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 地址反编码通道
 *
 */
public class AddressFromLocationHandler implements PluginCallHandler2 {
    private static final String TAG = "mv4";

    @Override
    public void handleCall(String cmdName, String params, PluginCallback callback) {
        LogUtil.info(TAG, "GetAddressesFromLocationHandler enter");

        // A null callback also ends up here and is still handed to callbackFailure.
        if (TextUtils.isEmpty(cmdName) || TextUtils.isEmpty(params) || callback == null) {
            LogUtil.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(callback, -1111, "param is invalid");
            return;
        }

        // Both coordinates arrive as strings and are only converted to doubles inside the try
        // block below.
        String latitude = JsonUtil.getStringFromJsonString(params, "latitude");
        String longitude = JsonUtil.getStringFromJsonString(params, "longitude");
        int maxResults = JsonUtil.getIntValueFromJsonString(params, "maxItems");
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            LogUtil.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(callback, -1111, "param is invalid");
            return;
        }

        Geocoder geocoder = new Geocoder(AppContextHolder.getAppContext(), Locale.SIMPLIFIED_CHINESE);
        try {
            // A non-numeric value such as "abc" makes Double.parseDouble throw
            // NumberFormatException, which is caught below and reported as "fail".
            List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), maxResults);
            if (addresses == null || addresses.isEmpty()) {
                CallbackResponder.callbackFailure(callback, -1111, "address is null");
                return;
            }
            // Only the first address is returned, even when maxItems allows more than one.
            CallbackResponder.callbackOperationSuccess(callback, JsonUtil.serializeToJson(addresses.get(0)));
        } catch (IOException | NumberFormatException e) {
            LogUtil.errorWithFile(true, TAG, "GetAddressesFromLocationHandler error");
            CallbackResponder.callbackFailure(callback, -1111, "fail");
        }
    }
}
