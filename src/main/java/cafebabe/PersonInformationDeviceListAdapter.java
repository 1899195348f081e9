package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.app.about.R;
import com.huawei.smarthome.about.personinfo.activity.DeviceDataDetailActivity;
import com.huawei.smarthome.about.personinfo.activity.NetworkInfoActivity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

/**
 * 个人信息中一个家庭的设备列表：每行显示设备名称，点击进入该设备的数据详情
 * （"netDeviceData" 来源进入网络信息页）
 */
public class PersonInformationDeviceListAdapter extends BaseAdapter {
    public static final String TAG = PersonInformationDeviceListAdapter.class.getSimpleName();

    public Context context;

    public List<AiLifeDeviceEntity> deviceList;

    public String dataSource;

    public PersonInformationDeviceListAdapter(Context context, List<AiLifeDeviceEntity> deviceList,
        String dataSource) {
        this.context = context;
        this.deviceList = deviceList;
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    @Override
    public Object getItem(int position) {
        if (deviceList == null || position < 0 || position >= deviceList.size()) {
            return null;
        }
        return deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.person_information_device_item, parent, false);
        }
        Object item = getItem(position);
        if (!(item instanceof AiLifeDeviceEntity)) {
            return view;
        }
        AiLifeDeviceEntity device = (AiLifeDeviceEntity) item;
        TextView nameView = view.findViewById(R.id.device_name);
        nameView.setText(device.getDeviceName());
        view.setOnClickListener(clickedView -> openDeviceDetail(device.getDeviceId()));
        return view;
    }

    private void openDeviceDetail(String deviceId) {
        Intent intent = new Intent();
        String className = TextUtils.equals(dataSource, "netDeviceData")
            ? NetworkInfoActivity.class.getName() : DeviceDataDetailActivity.class.getName();
        intent.setClassName(context.getPackageName(), className);
        intent.putExtra("deviceId", deviceId);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.warnWithFile(true, TAG, "open device detail failed");
        }
    }
}
