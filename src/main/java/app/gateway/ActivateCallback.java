/*
 * Handles the server's reply to a sub-device activation request and turns it into one of the
 * GatewayBinder outcomes. A transport failure is posted to the owner's handler as a
 * FailureNotifier. A successful reply is split into a success list and a failure list. A non-empty
 * success list moves on to GatewayBinder.sendSubDeviceConfig. A failure list ends either in a bind
 * success or in owner.notifyError. A non-success reply, or JSON that cannot be parsed, also ends
 * in notifyError.
 */
package app.gateway;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.smartcloudmobilesdk.gateway.ActiveFailed;
import com.jd.smartcloudmobilesdk.gateway.ActiveSucceed;
import com.jd.smartcloudmobilesdk.gateway.GatewayBindError;
import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivateCallback extends ResponseCallback
{
    public final GatewayBinder owner;

    public final GatewayDevice device;

    public final GatewayScanDevice scanDevice;

    public ActivateCallback(GatewayBinder owner, GatewayScanDevice scanDevice, GatewayDevice device)
    {
        this.owner = owner;

        this.scanDevice = scanDevice;

        this.device = device;
    }

    @Override
    public void onFailure(final String response)
    {
        // Without a handler or a bindCallback, the failure is dropped and nothing else reports it.
        if (owner.handler != null && owner.bindCallback != null)
        {
            owner.handler.post(new FailureNotifier(owner, response));
        }
    }

    @Override
    public void onSuccess(String response)
    {
        try
        {
            if (CommonUtil.isSuccess(response))
            {
                JSONObject result = new JSONObject(response).optJSONObject("result");
                String failedResult = result.optString("fail_list");
                String successResult = result.optString("success_list");
                Gson gson = new Gson();
                // The lists arrive as JSON text through optString and are parsed again by Gson. A
                // missing key gives an empty string, which Gson turns into null, so the null
                // checks below cover absent lists.
                List<ActiveFailed> failLists = gson.fromJson(failedResult,
                    new TypeToken<List<ActiveFailed>>()
                    {
                    }.getType());
                List<ActiveSucceed> successList = gson.fromJson(successResult,
                    new TypeToken<List<ActiveSucceed>>()
                    {
                    }.getType());
                // The success list takes precedence: if both lists have entries, the failures are
                // ignored.
                if (successList != null && !successList.isEmpty())
                {
                    // The same c_idt object is attached to every succeeded entry. It is null when
                    // the result has no c_idt.
                    JSONObject c_idt = result.optJSONObject("c_idt");
                    for (ActiveSucceed iterator : successList)
                    {
                        iterator.setC_idt(c_idt);
                    }
                    // Only the first entry's feed id is stored on scanDevice.
                    scanDevice.setFeedid(successList.get(0).getFeed_id());
                    GatewayBinder.sendSubDeviceConfig(owner, device, scanDevice, successList);
                }
                else if (failLists != null && !failLists.isEmpty())
                {
                    scanDevice.setFeedid(failLists.get(0).getFeed_id());
                    // Only the first failed entry decides the outcome, and error code "2042" is
                    // reported as a bind success rather than an error.
                    if ("2042".equals(failLists.get(0).getError_code()))
                    {
                        GatewayBinder.postBindSuccess(owner, scanDevice);
                    }
                    else if ("1005".equals(failLists.get(0).getError_code()))
                    {
                        owner.notifyError(scanDevice, GatewayBinder.toBindError(owner, failLists.get(0)));
                    }
                    else
                    {
                        owner.notifyError(scanDevice, GatewayBinder.toBindError(owner, failLists.get(0)));
                    }
                }
                else
                {
                    // failure
                    owner.notifyError(scanDevice, owner.parseErrorCode(""));
                }
            }
            else
            {
                // Error code and info are copied as given, and a missing field becomes an empty
                // string through optString.
                JSONObject error = new JSONObject(response).optJSONObject("error");
                String errorCode = error.optString("errorCode");
                String errorInfo = error.optString("errorInfo");
                owner.notifyError(scanDevice, new GatewayBindError(errorCode, errorInfo));
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // Unparsable JSON gets the same generic error as a result with neither list filled.
            owner.notifyError(scanDevice, owner.parseErrorCode(""));
        }
    }
}
