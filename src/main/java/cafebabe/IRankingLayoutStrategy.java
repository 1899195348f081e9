/*
 * Provides a list of layout specs plus two int values for a ranking layout.
 */
package cafebabe;

import java.util.List;

public interface IRankingLayoutStrategy {
    List<DeviceConstantsSpec> getRankingLayoutParameters();
    int getItemCount();
    int getSpanCount();
}
