/*
 * Sets a new value: after vd3.a, it bumps g, stores the value in e, then calls c(null).
 */
package unnamed;

public class MutableValue extends vd3 {

    public final void setValue(Object newValue) {
        vd3.a("setValue");
        g = g + 1;
        this.e = newValue;
        c(null);
    }
}
