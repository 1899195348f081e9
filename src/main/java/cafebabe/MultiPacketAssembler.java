/*
 * Reassembles a message that arrives split over several packets. Each incoming PayloadHolder2 is
 * cached under its offset, in a per-message sorted map stamped with its creation time and keyed by
 * its SignState rows and seed byte. joinPackets drives the sequence: insert the packet, purge
 * messages older than an hour, and check completeness against the packet count from getCols. A
 * complete message has its payloads concatenated in ascending offset order and is then dropped
 * from the cache. Until a message is complete, each call returns an empty byte array.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 多包数据拼接
 */
public class MultiPacketAssembler {
    public static final String TAG = "npd";

    /**
     * Maps a message key to that message's packets; insertPackageDataMap stops storing new
     * messages once 10000 are held.
     */
    public ConcurrentHashMap<Integer, TimedPacketMap> packetMap = new ConcurrentHashMap<>(10);

    /**
     * Holds the packets of one message keyed by offset; the skip list keeps offsets sorted, which
     * joinPackets relies on for payload order and isWholePacket relies on for lastKey.
     */
    public class TimedPacketMap extends ConcurrentSkipListMap<Integer, PayloadHolder2> {
        /**
         * Set once, when the first packet of the message is cached; later packets don't refresh
         * it, so expiry counts from the first packet.
         */
        public long timestamp;

        public TimedPacketMap(long timestamp) {
            this.timestamp = timestamp;
        }

        public boolean isExpired(long currentMillis) {
            long aHourMillis = 60 * 60 * 1000;
            // Expiry needs strictly more than 3,600,000 ms, so a map exactly one hour old is kept.
            return currentMillis - timestamp > aHourMillis;
        }
    }

    /**
     * For rows 2 and seed byte -1, the mask turns the byte into 255 and the key is 512 | 255 =
     * 767; without the mask a negative byte would sign-extend over the row bits.
     */
    public final int getMessageKey(SignState packetProcessor) {
        // Rows fill the upper bits and the seed byte the lowest 8 bits, so each pair has its own key.
        int key = (packetProcessor.getRows() << 8) | (packetProcessor.getSeedByte() & 0xFF);
        return key;
    }

    public final void removeExpiredPackets() {
        if (this.packetMap.isEmpty()) {
            Log.warn(true, TAG, "mPackageDataMap is empty ");
            return;
        }

        long currentMillis = System.currentTimeMillis();
        // Removing through the entry-set iterator deletes from the ConcurrentHashMap itself, and
        // the weakly consistent iteration does not throw if other threads change the map
        // meanwhile.
        Iterator<Map.Entry<Integer, TimedPacketMap>> iter = this.packetMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, TimedPacketMap> entry = iter.next();
            if (entry == null) {
                continue;
            }
            TimedPacketMap timedPacketMap = entry.getValue();
            if (timedPacketMap.isExpired(currentMillis)) {
                Log.info(true, TAG, "remove msg flag ", entry.getKey());
                iter.remove();
            }
        }
    }

    public final boolean isWholePacket(SignState packetProcessor, TimedPacketMap timedPacketMap) {
        // 根据包头里面的总包数判断是否已经是完整包
        int packetNumber = packetProcessor.getCols();
        // A duplicate offset replaces the earlier packet, so the size counts distinct offsets, not
        // packets received.
        if (timedPacketMap.size() != packetNumber) {
            Log.info(true, TAG, "isWholePacket messageMap size is ", timedPacketMap.size(), " packet number is ",
                    packetNumber);
            return false;
        }

        int lastKey = timedPacketMap.lastKey();
        // With n sorted distinct offsets, a last key of n - 1 is taken as offsets 0 to n - 1; for
        // example, offsets 0, 1, 3 with a count of 3 give lastKey 3, not 2, so the whole message
        // is discarded.
        if (lastKey != timedPacketMap.size() - 1) {
            Log.warn(true, TAG, "isWholePacket messageMap size is ", timedPacketMap.size(), " lastKey is ", lastKey);
            removePackageDataMap(packetProcessor);
            return false;
        }

        return true;
    }

    /**
     * 对完整的报文进行合包
     *
     * @param holder 收到的数据包
     * @return 合包好后的数据包
     */
    public byte[] joinPackets(PayloadHolder2 holder) {
        if (holder == null) {
            Log.warn(true, TAG, "join packet is null ");
            return CompatUtil.emptyByte();
        }

        SignState packetProcessor = holder.getProcessor();
        if (packetProcessor == null) {
            Log.warn(true, TAG, "join header is null ");
            return CompatUtil.emptyByte();
        }

        TimedPacketMap timedPacketMap = insertPackageDataMap(holder);
        if (timedPacketMap == null || timedPacketMap.isEmpty()) {
            Log.warn(true, TAG, "join messageMap is null ");
            return CompatUtil.emptyByte();
        }

        // 检查超时的缓存数据并清除
        removeExpiredPackets();

        // An incomplete message stays cached for its later packets; the caller gets the same empty
        // array for this case as for invalid input.
        if (!isWholePacket(packetProcessor, timedPacketMap)) {
            return CompatUtil.emptyByte();
        }

        BitWriter bitWriter = new BitWriter();
        // Entries come in ascending offset order, so payloads are written from offset 0 upward.
        Iterator<Map.Entry<Integer, PayloadHolder2>> iter = timedPacketMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, PayloadHolder2> packetEntry = iter.next();
            if (packetEntry == null) {
                Log.warn(true, TAG, "join entry is null ");
                continue;
            }
            Log.info(true, TAG, "join index is ", packetEntry.getKey());

            PayloadHolder2 longPacket = packetEntry.getValue();
            if (longPacket == null) {
                Log.warn(true, TAG, "join value is null ");
                continue;
            }

            bitWriter.writeBytes(longPacket.getPayload());
        }

        // 删除数据
        removePackageDataMap(packetProcessor);

        byte[] payload = bitWriter.toByteArray();
        return payload;
    }

    /**
     * 将接收到的数据包放到本地缓存
     *
     * @param holder 接收到的数据包
     * @return 该消息对应的数据包集合
     */
    public final TimedPacketMap insertPackageDataMap(PayloadHolder2 holder) {
        Log.info(true, TAG, "insertPackageDataMap in");
        SignState packetProcessor = holder.getProcessor();
        Log.info(true, TAG, "insertPackageDataMap packet number is ", packetProcessor.getCols(), " packet index is ",
                packetProcessor.getOffset(), " returnCode is ", packetProcessor.getLength());
        packetProcessor.getRows();
        int messageKey = getMessageKey(packetProcessor);
        TimedPacketMap timedPacketMap;
        if (this.packetMap.containsKey(messageKey)) {
            timedPacketMap = this.packetMap.get(messageKey);
            // 有则加入并获取
            timedPacketMap.put(packetProcessor.getOffset(), holder);
        } else {
            // 无则添加
            timedPacketMap = new TimedPacketMap(System.currentTimeMillis());
            timedPacketMap.put(packetProcessor.getOffset(), holder);
            // Once 10000 messages are cached, a new message's map is returned without being
            // stored, so it can only be joined if this one packet already completes it.
            if (this.packetMap.size() == 10000) {
                Log.warn(true, TAG, "mPackageDataMap is too big");
                return timedPacketMap;
            }
            this.packetMap.put(messageKey, timedPacketMap);
        }
        return timedPacketMap;
    }

    /**
     * Drops the whole message by key; a key that is not cached is ignored.
     */
    public final void removePackageDataMap(SignState packetProcessor) {
        int messageIndex = packetProcessor.getRows();
        int messageKey = getMessageKey(packetProcessor);
        // 删除数据
        if (this.packetMap.containsKey(messageKey)) {
            Log.info(true, TAG, "removePackageDataMap reqId ", CommonLibUtil.fuzzyData(String.valueOf(messageIndex)),
                    " messageKey ", CommonLibUtil.fuzzyData(String.valueOf(messageKey)));
            this.packetMap.remove(messageKey);
        }
    }
}
