/*
 * Holds a mutable static job name that starts as "Job".
 */
package cafebabe;

public final class JobNames {
    public static String jobName = "Job";
}
