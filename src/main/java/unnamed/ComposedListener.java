/*
 * Combines BaseListener and Observer into one type, adding no methods.
 */
package unnamed;

public interface ComposedListener extends BaseListener, Observer {
}
