/*
 * Builds one string by concatenating the current values of the input nodes in order. Double values
 * are formatted with English digits and no grouping, so 1234.0 becomes "1234" and 1234.5 becomes
 * "1234.5". Any other value is appended through StringBuilder.append, so a null value adds "null".
 */
package cafebabe;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.text.NumberFormat;
import java.util.Locale;

public class ConcatStringNode extends AnimatedNode {

  private static final NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);

  static {
    numberFormat.setMinimumFractionDigits(0);
    numberFormat.setGroupingUsed(false);
  }

  /**
   * Ids of the input nodes, kept in config order. Each call to evaluate looks them up again, so it
   * always reads the latest node values.
   */
  private final int[] inputIndices;

  public ConcatStringNode(int tag, ReadableMap config, ReanimatedContext context) {
    super(tag, config, context);
    ReadableArray input = config.getArray("input");
    inputIndices = ReadableConverter.toIntArray(input);
  }

  @Override
  public String evaluate() {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < inputIndices.length; ++i) {
      Object obj = mNodesManager.findNodeById(inputIndices[i], AnimatedNode.class).value();
      if (obj instanceof Double) {
        obj = numberFormat.format((Double) obj);
      }
      builder.append(obj);
    }
    return builder.toString();
  }
}
