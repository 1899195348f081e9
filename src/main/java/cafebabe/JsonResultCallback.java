/*
 * Turns a loaded list of WatchDeviceInfo into a JSON array holding each item's toJsonString
 * result, sends its text to the registry's "onResult" callbacks keyed by this object's hash code,
 * and then unregisters that key.
 */
package cafebabe;

import java.util.List;

import org.json.JSONArray;

public class JsonResultCallback implements PlanListListener {

    public CallbackRegistry2 invoker;

    public JsonResultCallback(CallbackRegistry2 invoker) {
        this.invoker = invoker;
    }

    @Override
    public void onPlanListLoaded(List<WatchDeviceInfo> list) {
        JSONArray jsonArray = new JSONArray();
        for (WatchDeviceInfo deviceInfo : list) {
            jsonArray.put(deviceInfo.toJsonString());
        }
        CallbackRegistry2 invoker = this.invoker;
        if (invoker != null) {
            invoker.dispatchToCallbacks(hashCode(), "onResult", new Class[]{String.class}, jsonArray.toString());
            this.invoker.unregister(hashCode());
        }
    }
}
