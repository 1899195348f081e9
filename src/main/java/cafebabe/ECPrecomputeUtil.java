/*
 * Builds and caches a fixed-point comb lookup table for a curve point: the curve's precompute call
 * hands any existing value to a transformer, which keeps it when its table is large enough or
 * otherwise builds new base points, fills the table, and returns width, table and offset point
 * together.
 */
package cafebabe;

import java.math.BigInteger;

public class ECPrecomputeUtil {
   /**
    * Uses the order's bit length, or getFieldSize() + 1 when the order is unknown.
    */
   public static int getFieldSizeBits(ECCurve eCCurve) {
      BigInteger order = eCCurve.getOrder();
      return order == null ? eCCurve.getFieldSize() + 1 : order.bitLength();
   }

   public static LookupTableConfig precomputeFixedPoint(ECPoint2 point) {
      final ECCurve curve = point.getCurve();
      return (LookupTableConfig) curve.precompute(point, "bc_fixed_point", new ValueTransformer() {
         @Override
         public MarkerInterface3 transform(MarkerInterface3 existing) {
            ECCurve curve2 = curve;
            LookupTableConfig existingConfig = existing instanceof LookupTableConfig ? (LookupTableConfig) existing : null;
            int fieldSizeBits = ECPrecomputeUtil.getFieldSizeBits(curve2);
            // Curves over 250 bits get width 6 (a 64-entry table), smaller ones width 5 (32
            // entries).
            int width = fieldSizeBits > 250 ? 6 : 5;
            int tableSize = 1 << width;
            // Reuse an existing table that is already large enough
            if (isTableSufficient(existingConfig, tableSize)) {
               return existingConfig;
            }
            // Ceiling of fieldSizeBits / width: for 256 bits with width 6, (256 + 5) / 6 gives
            // spacing 43, so basePoints[j] is the point times 2^(43j).
            int roundedBits = (fieldSizeBits + width) - 1;
            int spacing = roundedBits / width;
            ECPoint2[] basePoints = new ECPoint2[width + 1];
            basePoints[0] = point;
            for (int j = 1; j < width; j++) {
               basePoints[j] = basePoints[j - 1].timesPow2(spacing);
            }
            // The extra slot holds the point minus basePoints[1] and is stored as the result's
            // offset.
            basePoints[width] = basePoints[0].subtract(basePoints[1]);
            curve2.normalizeAll(basePoints);
            ECPoint2[] tablePoints = new ECPoint2[tableSize];
            tablePoints[0] = basePoints[0];
            // Working from the high bit down, each pass fills the indices whose lowest set bit is
            // bit, adding basePoint to an already filled entry; entry i thus equals the point plus
            // basePoints[b] for each set bit b of i, e.g. entry 5 is the point plus basePoints[2]
            // plus basePoints[0].
            for (int bit = width - 1; bit >= 0; bit--) {
               ECPoint2 basePoint = basePoints[bit];
               int offset = 1 << bit;
               int stepSize = offset << 1;
               for (int index = offset; index < tableSize; index += stepSize) {
                  tablePoints[index] = tablePoints[index - offset].add(basePoint);
               }
            }
            curve2.normalizeAll(tablePoints);
            LookupTableConfig result = new LookupTableConfig();
            result.setLookupTable(curve2.createCacheSafeLookupTable(tablePoints, 0, tableSize));
            result.setOffset(basePoints[width]);
            result.setWidth(width);
            return result;
         }

         public final boolean isTableSufficient(LookupTableConfig config, int i) {
            return config != null && isLookupSized(config.getLookupTable(), i);
         }

         public final boolean isLookupSized(LookupTable lookupTable, int i) {
            return lookupTable != null && lookupTable.getSize() >= i;
         }
      });
   }
}
