/*
 * Holds a single NotificationService in a final field and has no behaviour.
 */
package unnamed;

public final class SourceWrapper {

    public final NotificationService wrapped;

    public SourceWrapper(NotificationService wrapped) {
        this.wrapped = wrapped;
    }
}
