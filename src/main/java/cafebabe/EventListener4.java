/*
 * Callback interface that receives an accessory Event through onEvent.
 */
package cafebabe;

import com.huawei.accessory.lite.event.Event;

public interface EventListener4 {
    void onEvent(Event event);
}
