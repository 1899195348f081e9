/*
 * Raw Comparator that orders BleControlInfo2 entries by ascending package index and treats a null
 * on either side as equal.
 */
package cafebabe;

import java.util.Comparator;

public class SpdComparator implements Comparator {
    public final SpeakerSession spdProvider;

    public SpdComparator(SpeakerSession speakerSession) {
        this.spdProvider = speakerSession;
    }

    public int compareSpd(BleControlInfo2 first, BleControlInfo2 second) {
        if (first == null || second == null) {
            return 0;
        }
        // The subtraction gives the sign: indexes 3 and 5 return -2, so the first sorts earlier.
        return first.getPackageIndex() - second.getPackageIndex();
    }

    @Override
    public int compare(Object first, Object second) {
        return compareSpd((BleControlInfo2) first, (BleControlInfo2) second);
    }
}
