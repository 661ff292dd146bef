package unnamed;

/**
 * Listener for the checked state of list items.
 */
public interface CheckStateListener {

    /**
     * Sets the checked state of an item.
     *
     * @param item the view item object.
     * @param set  the state whether to be checked or not.
     */
    void setChecked(ListItem item, boolean set);

    /**
     * Returns whether the item is checked.
     *
     * @param value the object of view item
     * @return whether the object of view item is checked,
     * {@code false} defined as unchecked state.
     */
    boolean isChecked(ListItem value);

}
