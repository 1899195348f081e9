/*
 * Keeps free lists of four value-wrapper types so callers can reuse wrappers instead of allocating
 * new ones. Each obtain method takes the head of its list and overwrites its value, or builds a
 * new wrapper when the list is empty; each recycle method appends a wrapper to its list. Recycling
 * one object twice puts it in the list twice, so two later obtains return the same object.
 */
package cafebabe;

import java.util.LinkedList;
import java.util.List;

public class ObjectPool {
    public static ObjectPool instance;
    public List<IntValueWrapper> intPool = new LinkedList();
    public List<FloatValue> floatPool = new LinkedList();
    public List<StringValue> stringPool = new LinkedList();
    public List<ObjectValue> objectPool = new LinkedList();

    /**
     * The instance is created lazily on the first call, and all four lists live in that one shared
     * instance.
     */
    public static ObjectPool getInstance() {
        if (instance == null) {
            instance = new ObjectPool();
        }
        return instance;
    }

    public void recycleFloat(FloatValue floatValue) {
        this.floatPool.add(floatValue);
    }

    public void recycleInt(IntValueWrapper intValueWrapper) {
        this.intPool.add(intValueWrapper);
    }

    public void recycleObject(ObjectValue objectValue) {
        this.objectPool.add(objectValue);
    }

    public void recycleString(StringValue stringValue) {
        this.stringPool.add(stringValue);
    }

    public FloatValue obtainFloat(float f) {
        if (this.floatPool.size() > 0) {
            // remove(0) hands out the oldest recycled wrapper first. A wrapper must not be used
            // after it is recycled, because its value is overwritten in place when it is handed
            // out again.
            FloatValue remove = this.floatPool.remove(0);
            remove.value = f;
            return remove;
        }
        return new FloatValue(f);
    }

    public IntValueWrapper obtainInt(int i) {
        if (this.intPool.size() > 0) {
            IntValueWrapper remove = this.intPool.remove(0);
            remove.value = i;
            return remove;
        }
        return new IntValueWrapper(i);
    }

    public ObjectValue obtainObject(Object obj) {
        if (this.objectPool.size() > 0) {
            ObjectValue remove = this.objectPool.remove(0);
            remove.value = obj;
            return remove;
        }
        return new ObjectValue(obj);
    }

    public StringValue obtainString(String str) {
        if (this.stringPool.size() > 0) {
            StringValue remove = this.stringPool.remove(0);
            remove.value = str;
            return remove;
        }
        return new StringValue(str);
    }
}
