package cafebabe;

import java.util.List;

import org.json.JSONArray;

/**
 * Serializes the loaded list to a JSON array of strings and reports it once.
 */
public class JsonResultCallback implements PlanListListener {

    public CallbackInvoker invoker;

    public JsonResultCallback(CallbackInvoker invoker) {
        this.invoker = invoker;
    }

    @Override
    public void onPlanListLoaded(List<WatchDeviceInfo> list) {
        JSONArray jsonArray = new JSONArray();
        for (WatchDeviceInfo deviceInfo : list) {
            jsonArray.put(deviceInfo.toJsonString());
        }
        CallbackInvoker invoker = this.invoker;
        if (invoker != null) {
            invoker.invoke(hashCode(), "onResult", new Class[]{String.class}, jsonArray.toString());
            // The entry keyed by this callback's hash code is removed after one result, so later
            // loads are not delivered.
            this.invoker.remove(hashCode());
        }
    }
}
