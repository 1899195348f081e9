/*
 * Holds one sequence number; volatile makes writes visible across threads.
 */
package cafebabe;

/**
 * 包序号持有类
 */
public class SequenceNumberHolder {
    volatile long sequenceNumber;

    public SequenceNumberHolder(long num) {
        sequenceNumber = num;
    }
}
