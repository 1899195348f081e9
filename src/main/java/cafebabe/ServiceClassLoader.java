/*
 * Lists two class names and creates, by reflection, instances of those that load and match a
 * requested type. loadInstances skips null names, interfaces and classes that are not assignable
 * to the target. It logs and skips classes that cannot be found or constructed, and a null list or
 * null type gives an empty list.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class ServiceClassLoader {
    public static final String TAG = "l51";

    public static List<String> getServiceClassList() {
        List<String> newArrayList = CommonUtils2.newArrayList();
        newArrayList.add("com.huawei.smarthome.pm.memory.MemoryWatcher");
        newArrayList.add("com.huawei.smarthome.pm.anr.AnrCheck");
        return newArrayList;
    }

    public static <T> List<T> loadInstances(List<String> list, Class<T> cls) {
        if (list == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        if (cls == null) {
            return CommonUtils2.newEmptyArrayList();
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (String str : list) {
            if (str != null) {
                try {
                    Class<?> cls2 = Class.forName(str);
                    // Interfaces are excluded here. Abstract classes pass this check and fail in
                    // newInstance with InstantiationException, which the catch below logs and
                    // skips.
                    if (cls.isAssignableFrom(cls2) && !cls2.isInterface()) {
                        Object castTo = TypeConverter.castTo(cls2.newInstance(), cls);
                        if (castTo != null) {
                            arrayList.add(castTo);
                        }
                    }
                } catch (IllegalAccessException | InstantiationException | ClassNotFoundException unused) {
                    Logger4.error(TAG, "getTargetList Exception");
                }
            }
        }
        return arrayList;
    }
}
