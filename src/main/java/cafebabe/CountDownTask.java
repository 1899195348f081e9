/*
 * Pipeline task that only decrements the shared latch when started, so a thread waiting on that
 * latch is released once the count reaches zero.
 */
package cafebabe;

import java.util.concurrent.CountDownLatch;

public class CountDownTask extends PipelineTask {
    public CountDownLatch latch;

    public CountDownTask(DiagnosisService diagnosisService, CountDownLatch countDownLatch) {
        super(diagnosisService);
        this.latch = countDownLatch;
    }

    @Override
    public void start() {
        this.latch.countDown();
    }

    @Override
    public String getTaskName() {
        return "countdown";
    }
}
