/*
 * Declares a single callback that receives a ChangeEvent.
 */
package unnamed;

public interface Listener {
    void onChange(ChangeEvent changeEvent);
}
