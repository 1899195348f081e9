/*
 * Maps a numeric error code to a localized message through AppGlobals.getString3, falling back to
 * a generic cannot-connect message for any unlisted code.
 */
package cafebabe;

import com.huawei.smarthome.operation.R;

public class ErrorCodeUtil {
    public static String getErrorMessage(int i) {
        if (i == -3) {
            return AppGlobals.getString3(R.string.update_network_error);
        }
        if (i == -2) {
            return AppGlobals.getString3(R.string.IDS_plugin_skytone_network_timeout);
        }
        // The nested inequality checks act as a switch: 20350004 gives the award-expired text,
        // 20220005 award not won, 910010504 insufficient points, 910010506 same operation in
        // progress and 910010508 maximum completions, while a code such as 0 falls through to the
        // connection message.
        if (i != 20350004) {
            if (i != 20220005) {
                if (i != 910010504) {
                    if (i != 910010506) {
                        if (i != 910010508) {
                            return AppGlobals.getString3(R.string.CS_ERR_for_cannot_conn_service);
                        }
                        return AppGlobals.getString3(R.string.sign_lottery_maximum_number_of_completions_new);
                    }
                    return AppGlobals.getString3(R.string.sign_lottery_the_same_operation_progress);
                }
                return AppGlobals.getString3(R.string.sign_lottery_insufficient_points);
            }
            return AppGlobals.getString3(R.string.sign_lottery_award_not_won);
        }
        return AppGlobals.getString3(R.string.sign_lottery_award_time_exceeds_expired);
    }
}
