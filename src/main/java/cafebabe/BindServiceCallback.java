/*
 * Binds to a print service in a given package once an earlier request reports which packages are
 * allowed. onResult reads the allowed package names from the result, asks PrintBusiness whether
 * packageName is supported, then requires exactly one matching service before binding with the
 * stored ServiceConnection. Failures go to the callback shared through PrintBusiness. Nothing
 * happens at all when PrintBusiness has no context or no callback.
 */
package cafebabe;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class BindServiceCallback implements BaseCallback<Object> {

    public final String packageName;

    public final ServiceConnection serviceConnection;

    public final PrintBusiness printBusiness;

    @Override
    public void onResult(int errorCode, String msg, Object result) {
        Log.info(true, PrintBusiness.getTag(), "errCode = ", Integer.valueOf(errorCode), "msg = ", msg);
        if (PrintBusiness.getContext() != null && PrintBusiness.getCallback() != null) {
            // Stays empty when the result is not a String, so the support check then runs against
            // an empty list.
            List arrayList = new ArrayList();
            if (result instanceof String) {
                arrayList = JsonUtil.parseArray(JsonUtil.getString((String) result, "packageName"), String.class);
            }
            if (!PrintBusiness.isPackageSupported(this.printBusiness, arrayList, this.packageName)) {
                Log.warn(true, PrintBusiness.getTag(), "bindRemoteService: app pkg not supported");
                PrintBusiness.getCallback().onFailure(-1, "bindRemoteService: app pkg not supported");
                return;
            }
            Intent intent = new Intent();
            intent.setAction("com.huawei.hilink.hilinkmessenger.printbusiness");
            intent.setPackage(this.packageName);
            List<ResolveInfo> queryIntentServices = PrintBusiness.getContext().getPackageManager().queryIntentServices(intent, 0);
            // Zero matching services, or more than one, is reported as an unsupported app version
            // rather than picking one.
            if (queryIntentServices == null || queryIntentServices.size() != 1) {
                Log.warn(true, PrintBusiness.getTag(), "bindRemoteService: app version not supported");
                PrintBusiness.getCallback().onFailure(-1, "bindRemoteService: app version not supported");
                return;
            }
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
            // running.
            PrintBusiness.getContext().bindService(intent, this.serviceConnection, 1);
        }
    }

    public BindServiceCallback(PrintBusiness printBusiness, String packageName, ServiceConnection serviceConnection) {
        this.printBusiness = printBusiness;
        this.packageName = packageName;
        this.serviceConnection = serviceConnection;
    }
}
