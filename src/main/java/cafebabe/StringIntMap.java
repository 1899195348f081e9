/*
 * Looks up int values by string key and returns -1 for an absent key. A null key throws, since
 * ConcurrentHashMap rejects null keys.
 */
package cafebabe;

import java.util.concurrent.ConcurrentHashMap;

public class StringIntMap
{
    public ConcurrentHashMap<String, Integer> cache = new ConcurrentHashMap<>();

    public int getValue(String str)
    {
        Integer num = this.cache.get(str);
        return num != null ? num.intValue() : -1;
    }
}
