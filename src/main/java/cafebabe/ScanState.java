/*
 * Holds a scan's running, done and failed flags and its scored results.
 */
package cafebabe;

import java.util.List;

public final class ScanState {
    public boolean isScanning;
    public boolean isComplete;
    public boolean isFailed;
    public List<ScoredItem> devices;
}
