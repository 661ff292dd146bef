/*
 * Returns the shared TextViewUI$$serializer instance as the kotlinx.serialization serializer for
 * TextViewUi.
 */
package unnamed;

import br.gov.ba.ui.components.respbuilder.TextViewUI$$serializer;

import kotlinx.serialization.KSerializer;

public final class TextViewUiCompanion {
    public final KSerializer<TextViewUi> serializer() {
        return TextViewUI$$serializer.INSTANCE;
    }
}
