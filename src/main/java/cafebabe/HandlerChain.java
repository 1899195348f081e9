package cafebabe;

import java.util.ArrayList;

/**
 * Chain of ConfigStep.
 *
 */
public class HandlerChain {
    public ArrayList<ConfigStep> handlers = new ArrayList<>(10);

    /**
     * Take the steps.
     *
     * @param step LogUploadInfo object.
     * @return Result of excuting steps.
     */
    public int upload(LogUploadInfo step) {
        int result = 0;
        // Steps run in the order they were added and null entries are skipped. The first nonzero
        // result stops the chain and is returned, and an empty chain returns 0.
        for (ConfigStep configStep : this.handlers) {
            if (configStep == null) {
                continue;
            }
            result = configStep.handle(step);
            if (result != 0) {
                break;
            }
        }
        return result;
    }

    /**
     * Add step to handler.
     *
     * @param handler target ConfigStep object.
     */
    public void addHandler(ConfigStep handler) {
        handlers.add(handler);
    }
}
