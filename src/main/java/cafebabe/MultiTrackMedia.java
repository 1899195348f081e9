package cafebabe;

import java.util.ArrayList;

/**
 * Media of type code 2 (see {@link TimedMedia#isPlayable(TimedMedia)}): a list of tracks, each a
 * {@link SegmentList} of items holding a session.
 */
public class MultiTrackMedia {
    public ArrayList<SegmentList> items;
}
