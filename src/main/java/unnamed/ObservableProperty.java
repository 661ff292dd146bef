/*
 * Holds one mutable value guarded by a shared options object. setValue writes only while
 * options.locked is false; otherwise it reports an error through CoroutineErrors.error and leaves
 * value unchanged.
 */
package unnamed;

public final class ObservableProperty {
    public final DescriptorRendererOptions options;
    public Object value;

    public ObservableProperty(Object value, DescriptorRendererOptions options) {
        this.options = options;
        this.value = value;
    }

    public final void setValue(KProperty property, Object value) {
        if (!this.options.locked) {
            this.value = value;
            return;
        }
        CoroutineErrors.error("Cannot modify readonly DescriptorRendererOptions");
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }
}
