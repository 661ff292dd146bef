/*
 * Whatever the selector, invoke sets flagFirst to true and then flagSecond to false, and returns
 * b96.a, so the two flags always end in opposite states after a call.
 */
package unnamed;

public final class ExclusiveFlagSetter implements i72 {
    public final int selector;
    public final pv3 flagFirst;
    public final pv3 flagSecond;

    public ExclusiveFlagSetter(pv3 flagFirst, pv3 flagSecond, int selector) {
        this.selector = selector;
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
    }

    @Override
    public Object invoke() {
        // All three paths run the same two setValue calls in the same order, so the selector value
        // chosen at construction does not change the result.
        switch (selector) {
            case 0: {
                flagFirst.setValue(true);
                flagSecond.setValue(false);
                return b96.a;
            }
            case 1: {
                flagFirst.setValue(true);
                flagSecond.setValue(false);
                return b96.a;
            }
        }
        flagFirst.setValue(true);
        flagSecond.setValue(false);
        return b96.a;
    }
}
