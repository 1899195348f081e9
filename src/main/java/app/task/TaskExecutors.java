package app.task;

/**
 * The JD SDK worker pool under the name the socket classes use.
 */
public class TaskExecutors extends app.sdk.core.util.TaskExecutors {
}
