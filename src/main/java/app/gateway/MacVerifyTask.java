/*
 * Runs a command through the SDK's cmdExec in the background, then checks that the answering
 * device is the scanned one before sub-devices are reported. When the reply's code is "0", its mac
 * and productuuid must equal scanDevice's. A match calls GatewayBinder.reportSubDevices with the
 * stored list. A mismatch, another code or a parse failure goes to owner.notifyError. An empty
 * response ends the task with no notification.
 */
package app.gateway;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;
import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

import java.util.List;

import org.json.JSONObject;

public class MacVerifyTask extends AsyncTask
{
    public final GatewayBinder owner;

    /**
     * The list is handed on unchanged to GatewayBinder.reportSubDevices when verification passes.
     */
    public final List list;

    public final GatewayDevice device;

    public final GatewayScanDevice scanDevice;

    public MacVerifyTask(GatewayBinder owner, GatewayScanDevice scanDevice, GatewayDevice device,
        List list)
    {
        this.owner = owner;

        this.scanDevice = scanDevice;

        this.device = device;

        this.list = list;
    }

    @Override
    public Object doInBackground(Object... params)
    {
        // The arguments must be passed as a String[], because this cast is outside the try block.
        String[] values = (String[])params;
        String result = null;
        try
        {
            String gatewayIp = values[0];
            String cmd = values[0];
            // A Throwable from cmdExec leaves result null, which onPostExecute treats as empty.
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
        if (!TextUtils.isEmpty(response))
        {
            try
            {
                JSONObject json = new JSONObject(response);
                String code = json.optString("code");
                if ("0".equals(code))
                {
                    // getString throws if mac or productuuid is missing; the catch below then
                    // notifies an error.
                    String mac = json.getString("mac");
                    String productuuid = json.getString("productuuid");
                    // Comparison is exact and case-sensitive; getMac returning null throws and is
                    // handled the same way.
                    if (scanDevice.getMac().equals(mac)
                            && scanDevice.getProductuuid().equals(productuuid))
                    {
                        // 上报子设备列表
                        GatewayBinder.reportSubDevices(owner, device, scanDevice, list);
                    }
                    else
                    {
                        owner.notifyError(scanDevice, owner.parseErrorCode(""));
                    }
                }
                else
                {
                    // A non-zero code is passed to parseErrorCode, so the error carries the
                    // command's result code.
                    owner.notifyError(scanDevice, owner.parseErrorCode(code));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // The broad catch sends missing fields, null getters and parse errors alike to the
                // generic error.
                owner.notifyError(scanDevice, owner.parseErrorCode(""));
            }
        }
    }
}
