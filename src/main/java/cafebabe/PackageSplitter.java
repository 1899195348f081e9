/*
 * Cuts a byte array into consecutive chunks of up to 153 bytes and wraps each one with a SignState
 * header. The header carries the request id, the total chunk count, the chunk's index and the
 * request flag, and its other fields are set to zero. A null request or null data gives an empty
 * list, and so does empty data, because the chunk count is then zero.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PackageSplitter {
    private static final String TAG = "yoe";

    // Splits the data into packages of at most 153 bytes each.
    public List<PayloadHolder2> splitPackets(StringBodyWriter request, byte[] applicationData) {
        if (request == null) {
            Log.warn(true, TAG, "split request is null");
            return Collections.emptyList();
        } else if (applicationData == null) {
            Log.warn(true, TAG, "split applicationData is null");
            return Collections.emptyList();
        } else {
            // ceilDiv(153, n) is n divided by 153, rounded up; for 400 bytes that is 2 remainder
            // 94, so 3 chunks.
            int splitNumber = ceilDiv(153, applicationData.length);
            int originLength = applicationData.length;
            Log.info(true, TAG, "split package number : ", Integer.valueOf(splitNumber), ", total ", Integer.valueOf(originLength));
            List<PayloadHolder2> chunks = new ArrayList<>(10);
            for (int index = 0; index < splitNumber; index++) {
                int partLength = 153;
                if (index == splitNumber - 1) {
                    // Only the last chunk takes the remainder: with 400 bytes it is 400 - 2*153 =
                    // 94, and with 306 bytes it is a full 153.
                    partLength = originLength - (index * 153);
                    if (partLength < 0) {
                        partLength = 0;
                    }
                }
                Log.info(true, TAG, "package index : ", Integer.valueOf(index), " split package size : ", Integer.valueOf(partLength));
                byte[] result = new byte[partLength];
                System.arraycopy(applicationData, index * 153, result, 0, partLength);
                SignState state = new SignState();
                state.setCount(0);
                state.setSeedByte((byte) 0);
                state.setRows(request.getRequestId());
                state.setCols(splitNumber);
                state.setOffset(index);
                state.setLimit(0);
                state.setFlag(request.getFlag());
                state.setLength(0);
                PayloadHolder2 dataHolder = new PayloadHolder2();
                dataHolder.setProcessor(state);
                dataHolder.setPayload(result);
                chunks.add(dataHolder);
            }
            return chunks;
        }
    }

    /**
     * The first argument is the divisor and the second is the number divided; a zero divisor
     * returns 0 instead of throwing.
     */
    private int ceilDiv(int divider, int dividend) {
        if (divider == 0) {
            return 0;
        }
        int num = dividend / divider;
        return dividend % divider != 0 ? num + 1 : num;
    }
}
