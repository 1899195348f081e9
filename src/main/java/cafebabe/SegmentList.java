/*
 * Holds session items; computeMaxEnd returns their largest end, or 0 when empty.
 */
package cafebabe;

import java.util.ArrayList;

public class SegmentList {
  public ArrayList<SessionHolder> items;
  
  public int totalLength;
  
  public int computeMaxEnd() {
    try {
      int maxEnd = 0;
      for (SessionHolder item : this.items) {
        int end;
        // A "continuous" session ends at type plus state, and any other ends at type plus 48. Any
        // exception, such as a null item, yields 0.
        if (item.session.name.equals("continuous")) {
          end = item.session.type + item.session.state;
        } else {
          end = item.session.type + 48;
        } 
        if (end > maxEnd)
          maxEnd = end; 
      } 
      return maxEnd;
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    } 
  }
}
