/*
 * List adapter that shows the names of a timed task's switch parameters. Count and items come
 * straight from the held parameter info on each call. A null info or a null list behaves as an
 * empty list.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskParamInfo;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.ui.view.ModifyDeviceRoomItemViewCopy;

/**
 * 定时任务的参数补充适配器
 */
public class TimeTaskParamAdapter extends BaseAdapter {
    public TimeTaskParamInfo paramInfo;

    /**
     * 设置参数信息
     * @param paramInfo 参数信息
     */
    public TimeTaskParamAdapter(TimeTaskParamInfo paramInfo) {
        this.paramInfo = paramInfo;
    }

    @Override
    public TimeTaskSwitchParam getItem(int position) {
        // Out-of-range positions return null instead of throwing, and getView then leaves the row
        // unnamed.
        if (paramInfo != null && paramInfo.getParamList() != null && position >= 0
            && position < paramInfo.getParamList().size()) {
            return paramInfo.getParamList().get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (paramInfo != null && paramInfo.getParamList() != null) {
            return paramInfo.getParamList().size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row view is built for every call, and the recycled view passed in is not reused.
        ModifyDeviceRoomItemViewCopy itemView =
                new ModifyDeviceRoomItemViewCopy(AppGlobals.getAppContext());
        if (getItem(position) != null) {
            itemView.setRoomName(getItem(position).getParamName());
        }
        return itemView;
    }
}
