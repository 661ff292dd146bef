/*
 * A plain record of an id, title, subtitle, timestamp and enabled flag. dismissed is the only
 * mutable field and always starts false.
 */
package unnamed;

public final class StampedToken {
    public final String title;
    public final String subtitle;
    public final long id;
    public boolean dismissed;
    public final boolean enabledFlag;
    public final long timestamp;

    /**
     * The short form uses timestamp 0 and enabledFlag false.
     */
    public StampedToken(long id, String title, String subtitle) {
        this(id, 0L, title, subtitle, false);
    }

    public StampedToken(long id, long timestamp, String title, String subtitle, boolean enabledFlag) {
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
        this.dismissed = false;
        this.enabledFlag = enabledFlag;
        this.timestamp = timestamp;
    }
}
