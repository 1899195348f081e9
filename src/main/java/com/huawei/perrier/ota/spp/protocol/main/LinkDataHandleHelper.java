/*
 * Handles the link layer of the 0x5A frames. receiveFrame checks the CRC, strips headers and
 * reassembles sliced messages before passing the payload to AppParseDataHandleHelper, and
 * buildFrames does the reverse for outgoing data. A frame is laid out as 0x5A, a two-byte length,
 * a type byte (0 single, 1 first, 2 middle, 3 last), a slice number for sliced types, the payload
 * and a two-byte CRC. Partial reassembly state lives in receiveSlices and receiveIdle on one
 * shared instance.
 */
package com.huawei.perrier.ota.spp.protocol.main;

import cafebabe.ByteUtil2;
import cafebabe.DefaultConfig;
import cafebabe.FrameList;
import cafebabe.Logger5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkDataHandleHelper {

    /**
     * Payloads of the slices received so far for the message being reassembled, in slice-number
     * order.
     */
    public List<byte[]> receiveSlices = new ArrayList<>();

    /**
     * True when no sliced message is in progress; any slice other than a first one is ignored
     * while this is set.
     */
    public boolean receiveIdle = true;

    public static LinkDataHandleHelper getInstance() {
        return Singleton.SINGLETON.getSingleTon();
    }

    public enum Singleton {
        SINGLETON;

        private LinkDataHandleHelper singleton = new LinkDataHandleHelper();

        public LinkDataHandleHelper getSingleTon() {
            return singleton;
        }
    }

    public void resetReceive() {
        if (!receiveIdle) {
            receiveIdle = true;
            receiveSlices.clear();
        }
    }

    public synchronized void receiveFrame(final byte[] data) {
        if (data.length < 6) {
            Logger5.error("linkData size error");
            return;
        }
        if (data[3] == 0) // 不分片的单帧
        {
            boolean crcStatus = ByteUtil2.checkCrc(data);
            if (!crcStatus) {
                Logger5.error("CRC check error");
                return; // CRC校验不通过丢弃该帧不处理
            }
            // Payload is everything between the four header bytes and the two CRC bytes.
            byte[] element = Arrays.copyOfRange(data, 4, data.length - 2);
            AppParseDataHandleHelper.getInstance().dispatchData(element);
        } else {
            boolean crcStatus = ByteUtil2.checkCrc(data);
            if (!crcStatus) {
                Logger5.error("CRC check error");
                resetReceive();
                return; // CRC校验不通过丢弃该帧不处理
            }

            // 首帧：清空之前未接收完的分片，开始新的接收
            if (data[3] == 1) {
                if (!receiveSlices.isEmpty()) {
                    Logger5.error("last command has not receive the end frame!");
                    receiveSlices.clear();
                }
                receiveIdle = false;
                int length = ByteUtil2.bytesToInt(data[1], data[2]);

                // 第5个字节是分片序号，数据从第6个字节开始
                byte[] frame0 = Arrays.copyOfRange(data, 5, data.length - 2);

                receiveSlices.add(frame0);
                return;
            } else {
                if (receiveIdle) {
                    Logger5.warn("receive error frame, ignore this frame!");
                    return;
                }

                // The slice number must equal the count already held: the first slice is 0, so the
                // next must be 1, then 2. A gap or repeat drops the whole message.
                int fsn = data[4] & 0xFF;
                if (fsn != receiveSlices.size()) {
                    Logger5.error("Receive FSN error! FSN: " + fsn + " received size: " + receiveSlices.size());
                    resetReceive();
                    return;
                }

                byte[] frame = Arrays.copyOfRange(data, 5, data.length - 2);
                receiveSlices.add(frame);
                // Only type 3 ends the message; any other nonzero type is kept as a middle slice
                // and returns early so the collection survives.
                if (data[3] == 3) {
                    int total = 0;
                    for (int i = 0; i < receiveSlices.size(); i++) {
                        total += receiveSlices.get(i).length;
                    }
                    byte[] element = new byte[total];
                    int offset = 0;
                    for (int i = 0; i < receiveSlices.size(); i++) {
                        System.arraycopy(receiveSlices.get(i), 0, element, offset, receiveSlices.get(i).length);
                        offset += receiveSlices.get(i).length;
                    }
                    AppParseDataHandleHelper.getInstance().dispatchData(element);
                } else {
                    return;
                }
            }
        }
        // Reached after a single frame or a last slice, so a single frame arriving mid-reassembly
        // also discards the unfinished slices.
        resetReceive();
    }

    /**
     * 构建发送帧
     *
     * @param data 需要组帧的数据
     * @return 一串帧
     */
    public synchronized FrameList buildFrames(byte[] data) {
        FrameList frames = new FrameList();
        // The first two bytes are read as service and command ids, so data needs at least two
        // bytes.
        frames.setServiceId(data[0]);
        frames.setCommandId(data[1]);
        // DEFAULT_SENTINEL caps the frame size. A single frame adds six bytes, and its length
        // field, data.length + 1, counts the type byte and the data.
        if (data.length + 6 <= DefaultConfig.DEFAULT_SENTINEL) {
            byte[] frame = new byte[data.length + 6];

            frame[0] = 0x5A;
            byte[] lenbuff = ByteUtil2.shortToBytes(ByteUtil2.intToShort(data.length + 1));
            frame[1] = lenbuff[0];
            frame[2] = lenbuff[1];
            frame[3] = 0x00;
            System.arraycopy(data, 0, frame, 4, data.length);

            // The CRC covers every byte before the last two and is stored high byte first.
            short crc = ByteUtil2.calcCrc(frame, frame.length - 2);

            frame[frame.length - 2] = (byte) (crc >>> 8);
            frame[frame.length - 1] = (byte) crc;
            frames.addFrame(frame);
        } else {
            int i = 0;
            // Each full slice carries DEFAULT_SENTINEL - 7 data bytes: the start byte, two length
            // bytes, type, slice number and two CRC bytes. Example with a sentinel of 20: 30 data
            // bytes give 30 / 13 + 1 = 3 frames, two of 20 bytes and a last of 30 % 13 + 7 = 11
            // bytes. 26 bytes also give 3 frames, the last holding no data.
            int total = data.length / (DefaultConfig.DEFAULT_SENTINEL - 7) + 1;
            byte[] frame;
            for (i = 0; i < total; i++) {
                if (i == total - 1) {
                    frame = new byte[data.length % (DefaultConfig.DEFAULT_SENTINEL - 7) + 3 + 4];
                    frame[3] = 0x3;
                } else {
                    frame = new byte[DefaultConfig.DEFAULT_SENTINEL];
                    if (i == 0) {
                        frame[3] = 0x01;
                    } else {
                        frame[3] = 0x02;
                    }
                }
                frame[0] = 0x5A;
                // The length field is the frame length minus 5, which splitFrames adds back; slice
                // numbers start at 0, as receiveFrame expects.
                byte[] lenbuff = ByteUtil2.shortToBytes(ByteUtil2.intToShort(frame.length - 5));
                frame[1] = lenbuff[0];
                frame[2] = lenbuff[1];
                frame[4] = (byte) i;
                System.arraycopy(data, i * (DefaultConfig.DEFAULT_SENTINEL - 7), frame, 5, frame.length - 7);
                short crc = ByteUtil2.calcCrc(frame, frame.length - 2);
                frame[frame.length - 2] = (byte) (crc >>> 8);
                frame[frame.length - 1] = (byte) crc;

                frames.addFrame(frame);
            }
        }
        return frames;
    }
}
