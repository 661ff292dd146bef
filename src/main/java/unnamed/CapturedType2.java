/*
 * Wraps a TypeProjection and prints it as CapturedType(projection); the public supertypes list
 * stays null after construction.
 */
package unnamed;

import java.util.ArrayList;

public final class CapturedType2 implements UiEventHandler {
    public ArrayList supertypes;
    public final TypeProjection projection;

    public CapturedType2(TypeProjection projection) {
        this.projection = projection;
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ")";
    }
}
