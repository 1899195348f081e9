/*
 * Holds four values and three detail strings and formats them as one comma-separated line that
 * starts with the current local time as a yyyyMMddHHmmssSSS timestamp.
 */
package cafebabe;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogEntry {

    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String firstDetail;
    public String secondDetail;
    public String thirdDetail;

    public LogEntry(String firstValue, String secondValue, String thirdValue, String fourthValue, String firstDetail, String secondDetail, String thirdDetail) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
    }

    @Override
    public final String toString() {
        // A new formatter is made on every call because SimpleDateFormat keeps mutable state and
        // is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // The output has eight fields, for example <timestamp>,a,b,c,d,x,y,z; a null value is
        // written as the text "null" by string concatenation.
        StringBuffer buffer = new StringBuffer(simpleDateFormat.format(Calendar.getInstance().getTime())).append("," + this.firstValue).append("," + this.secondValue).append("," + this.thirdValue).append("," + this.fourthValue);
        // the detail values are cut to at most 20 characters
        if (!StringUtils10.isBlank(this.firstDetail) && this.firstDetail.length() >= 20) {
            // For example, a 25-character detail keeps its first 20 characters, and a detail of
            // exactly 20 characters is kept whole.
            buffer.append("," + this.firstDetail.substring(0, 20));
        } else {
            buffer.append("," + this.firstDetail);
        }
        if (!StringUtils10.isBlank(this.secondDetail) && this.secondDetail.length() >= 20) {
            buffer.append("," + this.secondDetail.substring(0, 20));
        } else {
            buffer.append("," + this.secondDetail);
        }
        if (!StringUtils10.isBlank(this.thirdDetail) && this.thirdDetail.length() >= 20) {
            buffer.append("," + this.thirdDetail.substring(0, 20));
        } else {
            buffer.append("," + this.thirdDetail);
        }
        return buffer.toString();
    }
}
