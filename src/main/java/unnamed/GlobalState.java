/*
 * Process-wide static state shared by all code: a counter, a lock object, an id sequence starting
 * at 1, a registry and two caches.
 */
package unnamed;

public abstract class GlobalState {

    public static int counter;

    public static final PrimaryLock primaryLock = new PrimaryLock();
    public static int nextId = 1;
    public static final Registry registry = new Registry();
    public static final Cache cacheA = new Cache(5);
    public static final Cache cacheB = new Cache(6);
}
