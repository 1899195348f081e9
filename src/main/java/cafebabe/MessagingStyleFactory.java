/*
 * Builds a new Notification.MessagingStyle for the given Person on each call.
 */
package cafebabe;

import android.app.Notification;
import android.app.Person;

public final class MessagingStyleFactory {

    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }
}
