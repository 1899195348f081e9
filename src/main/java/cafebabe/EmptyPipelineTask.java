/*
 * Placeholder pipeline task whose start only writes a log line and whose reported name is
 * emptyTask.
 */
package cafebabe;

/**
 * 空PipeLineTask
 *
 */
public class EmptyPipelineTask extends PipelineTask {
    public EmptyPipelineTask(DiagnosisService diagnosisService) {
        super(diagnosisService);
    }

    @Override
    public void start() {
        LogWrapper.info("EmptyPipeLineTask", "emptyTask started.");
    }

    @Override
    public String getTaskName() {
        return "emptyTask";
    }
}
