/*
 * Composable lambda of two inputs whose behaviour is picked by caseId. Case 0 renders an optional
 * content slot and then the body. Every other case wraps a fresh case-0 instance through ly2.J and
 * hands it to xa.b. Both paths return the b96.a value.
 */
package unnamed;

public final class ComposableSlot extends d33 implements w72 {
    public final int caseId;
    public final w72 content;
    public final ao0 body;

    public ComposableSlot(w72 content, ao0 body, int i) {
        super(2);
        this.caseId = i;
        this.content = content;
        this.body = body;
    }

    // Case 0 emits the optional leading content followed by the body; the other case wraps case 0 in a remembered composable lambda.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.caseId;
        b96 unit = b96.a;
        ao0 body = this.body;
        w72 content = this.content;
        switch (i) {
            case 0:
                tp0 composer = (tp0) composerObj;
                int flags = ((Number) changedObj).intValue();
                // When the low two bits of the changed flags equal 2 and z() reports true, Q() is
                // called and nothing is emitted.
                if ((flags & 3) == 2) {
                    aq0 composerImpl = (aq0) composer;
                    if (composerImpl.z()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                aq0 composerImpl2 = (aq0) composer;
                // V and p(false) run on both sides of the content whether or not it is null,
                // keeping the two calls paired.
                composerImpl2.V(1497073862);
                if (content != null) {
                    content.invoke(composerImpl2, 0);
                }
                composerImpl2.p(false);
                body.invoke(composerImpl2, 0);
                return unit;
            default:
                tp0 composer2 = (tp0) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2) {
                    aq0 composerImpl3 = (aq0) composer2;
                    if (composerImpl3.z()) {
                        composerImpl3.Q();
                        return unit;
                    }
                }
                g84 holder = xa.a;
                xa.b(ly2.J(1887135077, new ComposableSlot(content, body, 0), composer2), composer2, 438);
                return unit;
        }
    }
}
