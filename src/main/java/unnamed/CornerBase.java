/*
 * Subclass of HorizontalRelativeBase passing its int upward; DEFAULT_SIZE uses 3.
 */
package unnamed;

public final class CornerBase extends HorizontalRelativeBase {
    public static final CornerBase DEFAULT_SIZE = new CornerBase(3);

    public CornerBase(int i) {
        super(i);
    }
}
