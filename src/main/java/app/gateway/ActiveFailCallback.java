/*
 * Handles the server's reply to an activation-failure report and turns it into the owner's bind
 * outcome. Only fail_list is examined. An empty or missing list counts as a bind success, and so
 * does a first entry with error code "2042". Any other first entry becomes an error through
 * GatewayBinder.toBindError. Transport failures are posted to the owner's handler as a
 * FailureNotifier, while non-success replies and bad JSON go to notifyError.
 */
package app.gateway;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.smartcloudmobilesdk.gateway.ActiveFailed;
import com.jd.smartcloudmobilesdk.gateway.GatewayBindError;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveFailCallback extends ResponseCallback
{
    public final GatewayBinder owner;

    public final GatewayScanDevice scanDevice;

    public ActiveFailCallback(GatewayBinder owner, GatewayScanDevice scanDevice)
    {
        this.owner = owner;
        this.scanDevice = scanDevice;
    }

    @Override
    public void onFailure(final String response)
    {
        // The failure is dropped when either the handler or bindCallback is missing.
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

                Type type = new TypeToken<List<ActiveFailed>>()
                {

                }.getType();

                // A missing fail_list gives optString's empty string, which Gson parses to null,
                // so that case falls through to the success branch below.
                List<ActiveFailed> failLists = gson.fromJson(failedResult, type);
                if (failLists != null && !failLists.isEmpty())
                {
                    // Only the first failed entry is inspected; later entries never affect the
                    // outcome.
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
                    // No listed failures means the report left nothing unbound, so binding is
                    // reported as done.
                    GatewayBinder.postBindSuccess(owner, scanDevice);
                }
            }
            else
            {
                // Missing errorCode or errorInfo fields become empty strings in the
                // GatewayBindError.
                JSONObject error = new JSONObject(response).optJSONObject("error");
                String errorCode = error.optString("errorCode");
                String errorInfo = error.optString("errorInfo");
                owner.notifyError(scanDevice, new GatewayBindError(errorCode, errorInfo));
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            owner.notifyError(scanDevice, owner.parseErrorCode(""));
        }
    }

}
