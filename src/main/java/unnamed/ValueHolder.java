/*
 * Holds a selection range whose current value starts equal to its fixed initial value.
 */
package unnamed;

public final class ValueHolder {
    public final SelectionRange initialValue;
    public SelectionRange currentValue;

    public ValueHolder(SelectionRange initial) {
        this.initialValue = initial;
        this.currentValue = initial;
    }
}
