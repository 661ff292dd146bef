/*
 * Pair of callbacks, one for an item being added and one for an item being removed.
 */
package unnamed;

public interface ObserverCallbacks {
    void onAdd(ObservedItem observedItem);

    void onRemove(ObservedItem observedItem);
}
