/*
 * Holds a key source, a scheduler and a random key generated once at construction. The state
 * starts at -1.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class SessionKeyHolder {
    public PendingEntry pending;
    public final KeySource source;
    public final TaskScheduler scheduler;
    public final String uniqueKey;
    public int state;

    public SessionKeyHolder(KeySource source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
        // The key is fixed for the life of the instance. Calling newKey later makes a fresh key
        // without replacing it.
        this.uniqueKey = newKey();
        this.state = -1;
    }

    // A random UUID without dashes, in lower case.
    public final String newKey() {
        // getClass only dereferences the scheduler, so a null scheduler throws before any key is
        // made.
        this.scheduler.getClass();
        UUID uuid = UUID.randomUUID();
        String text = uuid.toString();
        // For example, a 36-character UUID string loses its four dashes, leaving 32 lowercase hex
        // characters.
        String lowerCase = TextOps.replace(text, "-", "").toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
