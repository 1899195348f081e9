/*
 * Carries the full Map<String, String> type for fastjson parsing and keeps the ParallelTask
 * reference passed at construction.
 */
package cafebabe;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

public class StringMapTypeReference extends TypeReference<Map<String, String>> {
    public final ParallelTask source;

    public StringMapTypeReference(ParallelTask source) {
        this.source = source;
    }
}
