/*
 * Scheduled task that only keeps the ScheduledTaskHandler it was built with.
 */
package cafebabe;

public class SourceHolder extends ScheduledTasks.Task
{
    private final ScheduledTaskHandler source;

    public SourceHolder(ScheduledTaskHandler source) {
        super();
        this.source = source;
    }
}
