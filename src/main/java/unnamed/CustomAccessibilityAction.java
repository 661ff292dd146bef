/*
 * Pairs a text label with a NullaryFunction action. Two instances are equal when
 * ComparisonUtils.areEqual accepts the labels and both hold the very same action object.
 */
package unnamed;

public final class CustomAccessibilityAction {
    public final NullaryFunction action;
    public final String label;

    public CustomAccessibilityAction(NullaryFunction action, String label) {
        this.label = label;
        this.action = action;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomAccessibilityAction)) {
            return false;
        }
        CustomAccessibilityAction customAccessibilityAction = (CustomAccessibilityAction) obj;
        return ComparisonUtils.areEqual(this.label, customAccessibilityAction.label) && this.action == customAccessibilityAction.action;
    }

    @Override
    public final int hashCode() {
        // Combines the action hash with 31 times the label hash. Both fields must be non-null here
        // or the call throws NullPointerException. Equal instances share the same action object,
        // so their hashes agree.
        return this.action.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
