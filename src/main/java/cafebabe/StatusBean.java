/*
 * Holds a text label and an enabled flag, which default to empty and false.
 */
package cafebabe;

public class StatusBean {
    public String label = "";
    public boolean enabled = false;
}
