/*
 * Thread subclass that adds nothing; it runs like a plain Thread.
 */
package cafebabe;

public class WorkerThread2 extends Thread {
    public WorkerThread2() {
    }
}
