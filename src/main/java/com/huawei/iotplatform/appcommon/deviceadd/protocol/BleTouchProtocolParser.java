/*
 * Decodes a BleTouchProtocol's payload in place when execute runs. A single BitInputStream walks
 * the payload, so each step reads where the previous one stopped and the steps must keep their
 * order. The order is the two-byte bitmap, the TLV length byte, the TLV block turned into a map,
 * then model id, sub-model id and advertised power, each read only when its bitmap bit is set. SN,
 * device type and protocol id values are copied out of the map before the fixed fields are read.
 */
package com.huawei.iotplatform.appcommon.deviceadd.protocol;

import cafebabe.BitInputStream;
import cafebabe.VoidCallback;

import com.huawei.iotplatform.appcommon.deviceadd.utils.Tlv;
import com.huawei.iotplatform.appcommon.deviceadd.utils.TlvUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleTouchProtocolParser implements VoidCallback {
    public final BleTouchProtocol protocol;

    public final BitInputStream reader;

    public BleTouchProtocolParser(BleTouchProtocol touchProtocol) {
        protocol = touchProtocol;
        reader = new BitInputStream(touchProtocol.getPayload());
    }

    public final void parseAdvPower() {
        int i = BleTouchProtocol.TypeListBitEnum.ADV_POWER.getIndex();
        if ((protocol.hasTypeListBit(i)) && (this.reader.hasAtLeast(BleTouchProtocol.TypeListBitEnum.ADV_POWER.getLength()))) {
            byte[] bytes = this.reader.readBytes(BleTouchProtocol.TypeListBitEnum.ADV_POWER.getLength());
            if (bytes.length > 0)
                protocol.setAdvPower(bytes[0]);
        }
    }

    /**
     * Takes the first byte, read as unsigned, as the TLV section length.
     */
    public final void parseBit0Length() {
        int i = BleTouchProtocol.TypeListBitEnum.BIT0_LEN.getIndex();
        if ((protocol.hasTypeListBit(i)) && (reader.hasRemaining())) {
            byte[] bytes = reader.readBytes(BleTouchProtocol.TypeListBitEnum.BIT0_LEN.getLength());
            // Example of the unsigned read: byte 0xC8 becomes a length of 200, not -56.
            protocol.setTlvLength(bytes[0] & 0xFF);
        }
    }

    // The first two bytes are the little-endian type list bitmap.
    public final void parseHeader() {
        // With fewer than two bytes the bitmap stays 0, so none of the bit-gated fields is read
        // afterwards.
        if (!reader.hasAtLeast(2))
            return;
        byte[] bytes = reader.readBytes(2);
        if ((bytes == null) || (bytes.length < 2))
            return;
        // Example: bytes {0x13, 0x00} give 0x0013, setting bits 0, 1 and 4.
        protocol.setTypeListBits((bytes[1] << 8 | bytes[0]));
    }

    public final void parseModelId() {
        int i = BleTouchProtocol.TypeListBitEnum.MODEL_ID.getIndex();
        // Model id takes four bytes and is read only if that many remain.
        if ((protocol.hasTypeListBit(i)) && (reader.hasAtLeast(BleTouchProtocol.TypeListBitEnum.MODEL_ID.getLength())))
            protocol.setModelId(reader.readBytes(BleTouchProtocol.TypeListBitEnum.MODEL_ID.getLength()));
    }

    public final void parseSubModelId() {
        int i = BleTouchProtocol.TypeListBitEnum.SUB_MODEL_ID.getIndex();
        if ((protocol.hasTypeListBit(i)) && (reader.hasRemaining())) {
            byte[] bytes = reader.readBytes(BleTouchProtocol.TypeListBitEnum.SUB_MODEL_ID.getLength());
            if (bytes.length > 0)
                protocol.setSubModelId(bytes[0]);
        }
    }

    /**
     * A zero length, the default when bit 0 is clear, skips the TLV block entirely.
     */
    public final void parseTlvList() {
        if (protocol.getTlvLength() <= 0)
            return;
        byte[] bytes = reader.readBytes(protocol.getTlvLength());
        if (bytes.length == 0)
            return;
        List<Tlv> tlvList = new ArrayList<>();
        // TlvUtil fills the list; null entries are skipped, and a repeated type replaces the
        // earlier entry in the map.
        TlvUtil.parseTlvList(bytes, tlvList);
        Map<Integer, Tlv> tlvMap = new HashMap<>();
        for (Tlv it : tlvList) {
            if (it == null)
                continue;
            tlvMap.put(Integer.valueOf(it.getType()), it);
        }
        protocol.setTlvMap(tlvMap);
    }

    @Override
    public void execute() {
        parseHeader();
        parseBit0Length();
        parseTlvList();
        // These lookups need the map built by parseTlvList; a type missing from it stores an empty
        // array.
        protocol.setExtra(protocol.getTypeValue(BleTouchProtocol.TypeDefine.SN));
        protocol.setDevTypeId(protocol.getTypeValue(BleTouchProtocol.TypeDefine.DEV_TYPE_ID));
        protocol.setProtocolId(protocol.getTypeValue(BleTouchProtocol.TypeDefine.PROTOCOL_ID));
        // The fixed fields sit after the TLV block in the payload, so they can only be read once
        // that block has been consumed.
        parseModelId();
        parseSubModelId();
        parseAdvPower();
    }
}
