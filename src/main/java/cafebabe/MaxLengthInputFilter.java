package cafebabe;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Caps an input at a number of chars and shows the given text when an input is cut.
 */
public class MaxLengthInputFilter implements InputFilter {
    private final Context mContext;

    private final int mMaxLength;

    private final String mToastText;

    public MaxLengthInputFilter(Context context, int maxLength, String toastText) {
        mContext = context == null ? null : context.getApplicationContext();
        mMaxLength = maxLength;
        mToastText = toastText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null || dest == null) {
            return "";
        }
        // Room left once the replaced part of dest is gone.
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        showToast();
        if (keep <= 0) {
            return "";
        }
        keep += start;
        // Never cut a surrogate pair in half.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            --keep;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }

    private void showToast() {
        if (mContext != null && !TextUtils.isEmpty(mToastText)) {
            Toast.makeText(mContext, mToastText, Toast.LENGTH_SHORT).show();
        }
    }
}
