/*
 * Marker interface extending TagBase with no members of its own.
 */
package unnamed;

public interface Tagged extends TagBase {
}
