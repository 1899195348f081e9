/*
 * Runs a command string through the SDK's cmdExec on a background thread, then decides on the main
 * thread whether binding goes on. If the reply's "code" is "0", the single scanned device is sent
 * to the gateway through owner.sendSubDeviceList, and an ActivateCallback handles what comes back.
 * Other codes, empty results and unparsable JSON are reported through owner.notifyError.
 */
package app.gateway;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;
import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GatewayCheckTask extends AsyncTask
{
    public final GatewayBinder owner;

    public final GatewayDevice device;

    public final GatewayScanDevice scanDevice;

    public GatewayCheckTask(GatewayBinder owner, GatewayScanDevice scanDevice, GatewayDevice device)
    {
        this.owner = owner;

        this.scanDevice = scanDevice;

        this.device = device;
    }

    @Override
    public Object doInBackground(Object... arguments)
    {
        // The caller must pass the arguments as a String[], because this cast runs outside the try
        // block below.
        String[] values = (String[])arguments;
        String result = null;
        try
        {
            String gatewayIp = values[0];
            String cmd = values[0];
            // Any Throwable from cmdExec leaves result null, and onPostExecute treats that as an
            // empty response.
            result = JDSmartConfig.getInstance().cmdExec(cmd);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public void onPostExecute(Object result)
    {
        String response = (String)result;
        // A null or empty response gets the generic error from parseErrorCode("").
        if (TextUtils.isEmpty(response))
        {
            owner.notifyError(scanDevice, owner.parseErrorCode(""));
            return;
        }
        try
        {
            JSONObject json = new JSONObject(response);
            String code = json.optString("code");
            if ("0".equals(code))
            {
                if (device == null || scanDevice == null)
                {
                    return;
                }
                // The device goes in a one-element list because sendSubDeviceList takes a list of
                // scanned devices.
                ArrayList<GatewayScanDevice> list = new ArrayList<>();
                list.add(scanDevice);
                owner.sendSubDeviceList(device, list,
                    new ActivateCallback(owner, scanDevice, device));
            }
            else
            {
                // The non-zero code is passed to parseErrorCode so that the error reflects what
                // the command returned.
                owner.notifyError(scanDevice, owner.parseErrorCode(code));
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            owner.notifyError(scanDevice, owner.parseErrorCode(""));
        }
    }
}
