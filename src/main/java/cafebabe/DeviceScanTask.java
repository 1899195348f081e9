/*
 * Passes the fixed value 7 to the ColumnLayout constructor and adds nothing else.
 */
package cafebabe;

public class DeviceScanTask extends ColumnLayout {

    public DeviceScanTask() {
        super(7);
    }

}
