/*
 * Records microphone audio through one shared instance into a smart_home_voice_record folder under
 * the app's files directory. Each start creates a RecordThread that opens an AudioRecord, reads
 * into a temporary raw file until interrupted or until a read fails, and passes each buffer
 * Base64-encoded to the RecordListener. If the keep flag is still set, the samples are scaled so
 * the peak reaches full 16-bit range. They are then saved as an encrypted WAV in a .hrc file plus
 * an encrypted .pcm copy, and the recorder is released. stopRecording sets that flag and
 * interrupts the thread, and a new start is refused until the running thread reaches release.
 */
package cafebabe;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.content.ContextCompat;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.eclipse.paho.client.mqttv3.internal.websocket.Base64;

public class VoiceRecorder {
    private static final String TAG = "g30";

    /**
     * The instance is created when the class loads, so initRecordDir runs then. Without an
     * application context at that point, recordDirPath stays null.
     */
    private static VoiceRecorder instance = new VoiceRecorder();

    /**
     * Written by each RecordThread constructor and by configure, and read by recordPcm as the read
     * size, so the value in use is the one from the last thread created or configured.
     */
    private int bufferSize;

    private RecordThread recorder;

    private ProgressListener4 audioListener;

    private RecordListener recordListener;

    private String recordDirPath;

    private VoiceRecorder() {
        initRecordDir();
    }

    /**
     * 获取VoiceRecorder的实例
     *
     * @return VoiceRecorder的实例
     */
    public static VoiceRecorder getInstance() {
        return instance;
    }

    /**
     * 获取录制文件的path
     *
     * @return String
     */
    public String getRecordFilePath() {
        // Returns null before any recording has started, and before the newest thread has run
        // createFiles. Otherwise it gives the .hrc path even when that file was never written, as
        // after a discarded recording.
        if (recorder == null || recorder.wavFile == null) {
            return null;
        }
        try {
            return recorder.wavFile.getCanonicalPath();
        } catch (IOException exception) {
            LogUtil4.error(TAG, "getRecordFilePath() getCanonicalPath IOException");
            return null;
        }
    }

    /**
     * 录制线程
     */
    class RecordThread extends Thread {
        /**
         * Set from stopRecording's argument just before the interrupt and read after the capture
         * loop. False means the raw data is dropped without conversion.
         */
        private volatile boolean recording = true;

        /**
         * Starts false so that startRecording can tell whether a thread is still running. It turns
         * true only after release runs on the thread.
         */
        private volatile boolean stopped = false;

        /**
         * 加密后的音频文件（.hrc）
         */
        private volatile File wavFile;

        /**
         * 音频数据文件（.pcm）
         */
        private File pcmFile;

        private AudioRecord audioRecord;

        /**
         * The defaults of 8000 Hz, mono and 16-bit PCM apply unless configure runs before the
         * thread starts.
         */
        private int sampleRate = 8000;

        private int channelConfig = AudioFormat.CHANNEL_IN_MONO;

        private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

        /**
         * Runs on the caller's thread, not the recording thread, so bufferSize is already set when
         * start is called.
         */
        RecordThread() {
            super("AudioRecordThread");
            // bufferSize is shared by every RecordThread. It is recomputed here for the default
            // parameters, and configure overwrites it.
            bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            if (bufferSize <= 0) {
                bufferSize = 1024;
            }
        }

        private void initAudioRecord() {
            // The output files are named before the AudioRecord is built, so both paths are fixed
            // before capture begins.
            createFiles();
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    sampleRate, channelConfig, audioFormat, bufferSize);
            this.recording = true;
            this.stopped = false;
        }

        private void recordPcm() {
            // Without the permission this returns before capturing, and run still calls release,
            // so stopped becomes true and a new start is allowed.
            Context context = AppGlobals.getAppContext();
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                LogUtil4.warnWithFile(true, TAG,
                        "Have not RECORD_AUDIO permission");
                return;
            }
            FileOutputStream fosPcm = null;
            File rawFile = null;
            try {
                // The raw capture goes to a temporary file that the finally block deletes in every
                // case, so only the converted .hrc and .pcm outputs remain.
                rawFile = File.createTempFile("recording", ".pcm", new File(recordDirPath));
                fosPcm = FileUtils5.newOutputStream(rawFile);
                audioRecord.startRecording();
                int readSize = bufferSize;
                byte[] tempBuffer = new byte[readSize];
                double maxLevel = 0;
                /** 录音直到线程被中断，同时记录峰值 */
                while (!Thread.interrupted()) {
                    int readCount = audioRecord.read(tempBuffer, 0, readSize);
                    // A negative readCount, an AudioRecord error code, ends the recording.
                    if (readCount < 0) {
                        break;
                    }
                    // The peak is a running maximum over all buffers, and convertToWav uses it to
                    // pick the gain.
                    maxLevel = computePeak(tempBuffer, maxLevel);
                    fosPcm.write(tempBuffer, 0, readCount);
                    fosPcm.flush();
                    if (recordListener != null) {
                        // The listener is called on the recording thread once per read, with the
                        // whole buffer encoded.
                        recordListener.onAudioData(Base64.encodeBytes(tempBuffer));
                    }
                }
                // After stopRecording(false), no outputs are made and only the temporary file is
                // removed.
                if (recording) {
                    convertToWav(rawFile, maxLevel);
                }
            } catch (IllegalArgumentException | IOException exp) {
                LogUtil4.error(TAG, "recordAudioPcm error");
            } finally {
                closeQuietly(fosPcm);
                if (rawFile != null && rawFile.exists()) {
                    rawFile.delete();
                }
            }
        }

        private void convertToWav(File rawFile, double maxLevel) {
            // The whole raw file is read through one buffer of its length. A zero peak, meaning
            // silence, returns here, which also keeps the gain below from dividing by zero.
            int i = (int)rawFile.length();
            if (i <= 0 || maxLevel == 0) {
                return;
            }
            FileInputStream fisPcm = null;
            FileOutputStream fosWav = null;
            FileOutputStream fosIndocAudio = null;
            try {
                fosIndocAudio = FileUtils5.newOutputStream(pcmFile);
                fisPcm = new FileInputStream(rawFile);
                fosWav = FileUtils5.newOutputStream(wavFile);
                // These 44 zero bytes reserve the space that writeWavFile later fills with the
                // header.
                fosWav.write(new byte[44]);
                byte[] tempBuffer = new byte[i];
                // Example: a peak of 8192 gives a gain of 32767 / 8192, about 4.0, so that loudest
                // sample becomes about 32767.
                double maxlevel = Math.abs((Short.MAX_VALUE / maxLevel));
                while (fisPcm.read(tempBuffer, 0, tempBuffer.length) != -1) {
                    scaleSamples(tempBuffer, maxlevel);
                    // This write precedes writeWavFile, which overwrites the 44 reserved bytes
                    // at the start with the header and then replaces the file with its encrypted
                    // form. Swapping the order would place the header on an empty file.
                    fosWav.write(tempBuffer, 0, tempBuffer.length);
                    fosWav.flush();
                    /** 文件头按录音采样率写入 */
                    writeWavFile(createWavHeader(tempBuffer.length, sampleRate, audioRecord.getChannelCount()));
                    // The encrypted bytes go to the .pcm file made by createFiles, which is
                    // separate from the .hrc file.
                    tempBuffer = CipherUtil2.encrypt(tempBuffer);
                    fosIndocAudio.write(tempBuffer, 0, tempBuffer.length);
                    fosIndocAudio.flush();
                }
            } catch (IllegalArgumentException | IOException exception) {
                LogUtil4.error(TAG, "savePcmFile error");
            } finally {
                closeQuietly(fisPcm);
                closeQuietly(fosIndocAudio);
                closeQuietly(fosWav);
            }
        }

        /**
         * 在文件开头写入wav文件头，再将整个文件加密后重新写入
         *
         * @param wavHeader wav文件头
         */
        private void writeWavFile(byte[] wavHeader) {
            RandomAccessFile srcFile = null;
            RandomAccessFile srcFile2 = null;
            try {
                // The header is written at offset 0 over the reserved zeros, then the whole file,
                // header included, is read back for encryption.
                srcFile = new RandomAccessFile(FileUtils5.resolveFile(wavFile).getCanonicalFile(), "rw");
                srcFile.seek(0);
                srcFile.write(wavHeader);
                int pcmDataSize = (int)wavFile.length();
                byte[] temp = new byte[pcmDataSize];
                srcFile.seek(0);
                int readSize = srcFile.read(temp);
                if (readSize > 0) {
                    String wavPath = wavFile.getCanonicalPath();
                    // Deleting and reopening means the encrypted data is written into an empty
                    // file, so no plaintext bytes can remain beyond its end.
                    boolean result = wavFile.delete();
                    if (!result) {
                        LogUtil4.warn(TAG, "createWav:delete false");
                    }
                    // wavFile is replaced by a new File for the same canonical path. Because the
                    // field is volatile, getRecordFilePath on another thread sees the new object.
                    wavFile = new File(wavPath);
                    srcFile2 = new RandomAccessFile(FileUtils5.resolveFile(wavFile).getCanonicalFile(), "rw");
                    byte[] encryWav = CipherUtil2.encrypt(temp);
                    srcFile2.write(encryWav);
                }
            } catch (FileNotFoundException exception) {
                LogUtil4.error(TAG, "createWav:FileNotFoundException");
            } catch (IOException e) {
                LogUtil4.error(TAG, "createWav:IOException");
            } finally {
                closeQuietly(srcFile);
                closeQuietly(srcFile2);
            }
        }

        private void closeQuietly(Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException exp) {
                    LogUtil4.error(TAG, "closeFileStream: IOException");
                }
            }
        }

        /**
         * 按比例放大16位采样，超出范围的值截断
         *
         * @param samples 小端16位采样数据
         * @param scaleOfmax 放大倍数
         */
        private void scaleSamples(byte[] samples, double scaleOfmax) {
            int int16;
            byte[] convertedSample = new byte[2];
            // The loop stops before a trailing odd byte, which is left unchanged.
            for (int i = 0; i < (samples.length - 1); i += 2) {
                // Samples are little-endian: the bytes 0x00, 0x80 decode to 0x8000, which as a
                // short is -32768.
                int16 = (short) (samples[i] & 0xff | ((samples[i + 1] & 0xff) << 8));
                double amplifiedValue = int16 * scaleOfmax;
                short amplified;
                // Values at or above 32768 clamp to 32767, and values below -32768 clamp to
                // -32768. For example, a sample of 10000 at a gain of 4.0 gives 40000, which is
                // stored as 32767.
                if (amplifiedValue >= Short.MAX_VALUE + 1) {
                    amplified = Short.MAX_VALUE;
                } else if (amplifiedValue < Short.MIN_VALUE) {
                    amplified = Short.MIN_VALUE;
                } else {
                    amplified = (short) amplifiedValue;
                }
                convertedSample[0] = (byte)amplified;
                convertedSample[1] = (byte)(amplified >> 8);
                samples[i] = convertedSample[0];
                samples[i + 1] = convertedSample[1];
            }
        }

        private double computePeak(byte[] buffer, double maxLevel) {
            short i;
            double maxValue = maxLevel;
            for (int loc = 0; loc < buffer.length - 1; loc += 2) {
                i = (short) (buffer[loc] & 0xff | ((buffer[loc + 1] & 0xff) << 8));
                // Only -32768 reaches this branch, since its absolute value as an int is 32768.
                // The peak is capped at 32767 and the rest of this buffer is skipped, which leads
                // to a gain of 1.0.
                if (Math.abs(i) > Short.MAX_VALUE) {
                    maxValue = 32767.0;
                    break;
                }
                if (Math.abs(i) > maxValue) {
                    maxValue = Math.abs(i);
                }
            }
            return maxValue;
        }

        /**
         * Builds the 44-byte RIFF/WAVE header with every multi-byte field little-endian, and with
         * format tag 1 and 16 bits per sample fixed. Example: 8000 Hz mono gives a byte rate of
         * 8000 × 1 × 16 / 8 = 16000 and a block align of 2, and 16000 data bytes give a RIFF size
         * of 16036.
         */
        private byte[] createWavHeader(long audiodataLen, int sampleRate, int numChannel) {
            long audiodataLen1 = audiodataLen;
            int sampleRate1 = sampleRate;
            int channelNumber = numChannel;
            byte[] bWavHeader = new byte[44];
            bWavHeader[0] = 'R';
            bWavHeader[1] = 'I';
            bWavHeader[2] = 'F';
            bWavHeader[3] = 'F';
            // The RIFF size counts everything after its own 8 bytes, which is the 36 remaining
            // header bytes plus the data.
            long totalDataLen = audiodataLen1 + 36;
            bWavHeader[4] = (byte) (Long.valueOf(totalDataLen & 0xff).intValue());
            bWavHeader[5] = (byte) (Long.valueOf((totalDataLen >> 8) & 0xff).intValue());
            bWavHeader[6] = (byte) (Long.valueOf((totalDataLen >> 16) & 0xff).intValue());
            bWavHeader[7] = (byte) (Long.valueOf((totalDataLen >> 24) & 0xff).intValue());
            bWavHeader[8] = 'W';
            bWavHeader[9] = 'A';
            bWavHeader[10] = 'V';
            bWavHeader[11] = 'E';
            bWavHeader[12] = 'f';
            bWavHeader[13] = 'm';
            bWavHeader[14] = 't';
            bWavHeader[15] = ' ';
            bWavHeader[16] = 16;
            bWavHeader[17] = 0;
            bWavHeader[18] = 0;
            bWavHeader[19] = 0;
            bWavHeader[20] = 1;
            bWavHeader[21] = 0;
            // Only the low byte of the channel count is written, and byte 23 stays 0.
            bWavHeader[22] = (byte) channelNumber;
            bWavHeader[23] = 0;
            bWavHeader[24] = (byte) (sampleRate1 & 0xFF);
            bWavHeader[25] = (byte) ((sampleRate1 >> 8) & 0xFF);
            bWavHeader[26] = (byte) ((sampleRate1 >> 16) & 0xFF);
            bWavHeader[27] = (byte) ((sampleRate1 >> 24) & 0xFF);
            /** 字节率按采样率、声道数和16位计算 */
            long byteRate = (long) sampleRate1 * channelNumber * 16 / 8;
            bWavHeader[28] = (byte) (Long.valueOf(byteRate & 0xff).intValue());
            bWavHeader[29] = (byte) (Long.valueOf((byteRate >> 8) & 0xff).intValue());
            bWavHeader[30] = (byte) (Long.valueOf((byteRate >> 16) & 0xff).intValue());
            bWavHeader[31] = (byte) (Long.valueOf((byteRate >> 24) & 0xff).intValue());
            bWavHeader[32] = (byte) (channelNumber * 16 / 8);
            bWavHeader[33] = 0;
            bWavHeader[34] = 16;
            bWavHeader[35] = 0;
            bWavHeader[36] = 'd';
            bWavHeader[37] = 'a';
            bWavHeader[38] = 't';
            bWavHeader[39] = 'a';
            bWavHeader[40] = (byte) (Long.valueOf(audiodataLen1 & 0xff).intValue());
            bWavHeader[41] = (byte) (Long.valueOf((audiodataLen1 >> 8) & 0xff).intValue());
            bWavHeader[42] = (byte) (Long.valueOf((audiodataLen1 >> 16) & 0xff).intValue());
            bWavHeader[43] = (byte) (Long.valueOf((audiodataLen1 >> 24) & 0xff).intValue());
            return bWavHeader;
        }

        /**
         * stopped is set last, after the AudioRecord is freed, so startRecording cannot begin a
         * new capture while the microphone is still held.
         */
        private void release() {
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            stopped = true;
        }

        /**
         * Has an effect only when called before start, which is what startRecordingWith does. A
         * size of zero or below from getMinBufferSize falls back to 1024 bytes.
         */
        public void configure(int sampleRate, int channelConfig, int audioFormat) {
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
            bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            if (bufferSize <= 0) {
                bufferSize = 1024;
            }
        }

        private void createFiles() {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is. The names have
            // one-second resolution.
            String timeStamp = new SimpleDateFormat("yyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            String fileName = "r" + timeStamp;
            pcmFile = new File(recordDirPath + File.separator + fileName + ".pcm");
            wavFile = new File(recordDirPath + File.separator + fileName + ".hrc");
            try {
                // Only the .pcm file is created here. The .hrc file is first created when
                // convertToWav opens it for writing.
                pcmFile.createNewFile();
            } catch (IOException exception) {
                LogUtil4.error(TAG, "create record file exception");
            }
        }

        @Override
        public void run() {
            initAudioRecord();
            recordPcm();
            release();
        }
    }

    /**
     * Leaves recordDirPath null when there is no context or the canonical path fails. A failed
     * mkdirs is only logged.
     */
    private void initRecordDir() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            LogUtil4.warn(TAG, "application context is null");
            return;
        }
        try {
            recordDirPath = new StringBuilder(context.getFilesDir().getCanonicalPath())
                    .append(File.separator)
                    .append("smart_home_voice_record")
                    .toString();
            File file = new File(recordDirPath);
            if (!file.exists()) {
                boolean result = file.mkdirs();
                LogUtil4.info(TAG, "create record folder:", result);
            }
        } catch (IOException e) {
            LogUtil4.error(TAG, "init() getCanonicalPath IOException");
        }
    }

    /**
     * onReady is called on the caller's thread right after start, which may be before the thread
     * has opened the microphone.
     */
    public boolean startRecording() {
        // Refuses to start while a thread has not yet reached release(). A thread created but not
        // yet past initAudioRecord also reads as running.
        if (recorder != null && !recorder.stopped) {
            return false;
        }
        recorder = new RecordThread();
        recorder.start();
        if (audioListener != null) {
            audioListener.onReady();
        }
        return true;
    }

    /**
     * Works like startRecording, but configure overrides the audio parameters and bufferSize
     * before the thread starts.
     */
    public boolean startRecordingWith(int sampleRate, int channelConfig, int audioFormat) {
        if (recorder != null && !recorder.stopped) {
            return false;
        }
        recorder = new RecordThread();
        recorder.configure(sampleRate, channelConfig, audioFormat);
        recorder.start();
        if (audioListener != null) {
            audioListener.onReady();
        }
        return true;
    }

    /**
     * Only forwards to stopRecording.
     */
    public void stopRecord(boolean recording) {
        stopRecording(recording);
    }

    /**
     * Does nothing when no recording has ever started, and returns without waiting for the thread
     * to finish. True keeps the recording and false discards it.
     */
    public void stopRecording(boolean recording) {
        if (recorder != null) {
            recorder.recording = recording;
            recorder.interrupt();
        }
    }

    public void setOnAudioListener(ProgressListener4 listener) {
        audioListener = listener;
    }

    public interface RecordListener {
        /**
         * 回调Base64编码后的录音数据
         *
         * @param encoderstr Base64编码的音频数据
         */
        void onAudioData(String encoderstr);
    }

    /**
     * Replaces any earlier listener. A null listener stops the Base64 callbacks because recordPcm
     * checks for null on each read.
     */
    public void setonRecordListener(RecordListener listener) {
        this.recordListener = listener;
    }
}
