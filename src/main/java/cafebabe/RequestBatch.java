/*
 * Holds AnimatedNode entries, with a timestamp starting at 0 and an empty message.
 */
package cafebabe;

import java.util.ArrayList;

public class RequestBatch {
  public final ArrayList<AnimatedNode> entries;
  public long timestamp = 0L;
  public String message = "";

  public RequestBatch() {
    this.entries = new ArrayList();
  }
}
