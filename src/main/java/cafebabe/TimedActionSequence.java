/*
 * Timed media item: its type comes from the header, and its duration from the last step's session.
 */
package cafebabe;

import java.util.ArrayList;

public class TimedActionSequence implements TimedMedia {
    public MediaHeader header;
    public ArrayList<SessionHolder> steps;

    @Override // cafebabe.TimedMedia
    public int getMediaType() {
        return this.header.mediaType;
    }

    @Override // cafebabe.TimedMedia
    public int getDuration() {
        int i;
        try {
            // Any failure, such as an empty or null steps list, gives 0. A "continuous" session
            // adds state to type; any other adds 48, so type 100 gives 148.
            ItemRange itemRange = this.steps.get(this.steps.size() - 1).session;
            if ("continuous".equals(itemRange.name)) {
                i = itemRange.type + itemRange.state;
            } else {
                i = itemRange.type + 48;
            }
        } catch (Exception e) {
            e.printStackTrace();
            i = 0;
        }
        return i;
    }
}
