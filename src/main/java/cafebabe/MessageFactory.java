/*
 * Builds a platform MessagingStyle notification message from text, a timestamp and a sending
 * Person.
 */
package cafebabe;

import android.app.Notification;
import android.app.Person;

public final class MessageFactory {
    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person person) {
        return new Notification.MessagingStyle.Message(text, timestamp, person);
    }
}
