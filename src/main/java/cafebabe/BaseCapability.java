package cafebabe;

/**
 * A car capability result as the HiCar SDK returns it: an error code and description (see
 * ErrorResult) plus the capability's own fields.
 */
public class BaseCapability extends ErrorResult {
    public BaseCapability(int errorCode, String errorDesc) {
        super(errorCode, errorDesc);
    }
}
