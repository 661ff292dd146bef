/*
 * Mutable holder for one boolean, which is false until something sets it.
 */
package unnamed;

public final class RootFlag {
    public boolean rooted;
}
