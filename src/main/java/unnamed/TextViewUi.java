/*
 * Serializable UI component that wraps one TextViewData. Equality, hash and text form come from
 * data alone, and content() supplies a keyed slot whose lambda is bound to this component.
 */
package unnamed;

import br.gov.ba.ui.components.respbuilder.TextViewUI$$serializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TextViewUi extends UiComponent {
    public static final TextViewUiCompanion Companion = new TextViewUiCompanion();
    public final TextViewData data;

    public TextViewUi(int i, TextViewData textViewData) {
        // Bit 0 of i flags that data was present in the input, so i = 0 throws the missing-field
        // exception and i = 1 proceeds.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, TextViewUI$$serializer.INSTANCE.getDescriptor());
        }
        this.data = textViewData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextViewUi)) {
            return false;
        }
        return EqualityUtils.areEqual(this.data, ((TextViewUi) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "TextViewUI(data=" + this.data + ')';
    }

    public TextViewUi(TextViewData textViewData) {
        this.data = textViewData;
    }

    @Override
    public final ContentSlot content() {
        // Each call creates a new slot and lambda, passing the same fixed key and the true flag.
        return new ContentSlot(1810909766, new TextViewContentLambda(this, 5), true);
    }
}
