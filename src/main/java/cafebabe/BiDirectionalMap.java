/*
 * Keeps names and objects paired one-to-one in two concurrent maps, one for each lookup direction.
 * put updates both maps and drops the pairings that a new entry replaces.
 */
package cafebabe;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BiDirectionalMap<T, O> {

    public ConcurrentHashMap<T, String> objectToName;
    public ConcurrentHashMap<String, T> nameToObject;

    public BiDirectionalMap() {
        objectToName = new ConcurrentHashMap<>(64);
        nameToObject = new ConcurrentHashMap<>(64);
    }

    /**
     * 当前双向对应关系是否包含了指定的name
     *
     * @param name name
     * @return 是否
     */
    public boolean containsName(String name) {
        return nameToObject.containsKey(name);
    }

    /**
     * 添加一组名称和对应的操作
     *
     * @param name      名称
     * @param tranceObj 操作对象
     */
    public void put(String name, T tranceObj) {
        // Both puts run first so the earlier pairings are known. Example: with a↔X stored,
        // put("b", X) returns oldName "a", so the stale a→X entry is removed. The two-argument
        // remove leaves that entry alone if "a" has since been remapped to another object.
        String oldName = objectToName.put(tranceObj, name);
        T oldObj = nameToObject.put(name, tranceObj);
        if (oldObj != null && !oldObj.equals(tranceObj)) {
            objectToName.remove(oldObj, name);
        }
        if (oldName != null && !oldName.equals(name)) {
            nameToObject.remove(oldName, tranceObj);
        }
    }

    @Override
    public String toString() {
        return nameToObject.toString();
    }
}
