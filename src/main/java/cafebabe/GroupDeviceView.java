/*
 * Contract for a grouped device list view: groups are addressed by position to read, select, move,
 * swap or remove devices and to query ids and expansion, alongside switches for edit mode,
 * select-all and animation visibility.
 */
package cafebabe;

import java.util.List;
import java.util.Set;

public interface GroupDeviceView {
    void deleteGroup(int position);

    List<DeviceSelectItem.SelectedData> getDevices(int position);

    DeviceGroup getDevice(int position);

    List<DeviceGroup> getDeviceList(int position);

    List<DeviceSelectItem.SelectedData> getGroupDevices(int position);

    String getGroupId(int position);

    int indexOfGroup(String groupId);

    boolean isGroupExpanded(int position);

    void moveDevice(int fromPosition, int toPosition);

    void removeGroup(int position);

    void setDevicesAnimVisiable(int visibility);

    void setEditMode(boolean enabled);

    void setSelectAll(boolean selected);

    void setSelectedDevices(int position, Set<String> deviceIds);

    void swapDevices(int fromPosition, int toPosition);
}
