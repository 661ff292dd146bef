/*
 * Returns the same stored AttachmentSpec reference on every invoke, doing no work per call.
 */
package unnamed;

public final class ValueProvider implements CollectorCallback {
    public final int kind;
    public final AttachmentSpec value;

    public ValueProvider(AttachmentSpec value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
