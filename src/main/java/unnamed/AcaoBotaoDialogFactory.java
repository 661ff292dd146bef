/*
 * Supplies an AcaoBotaoDialog filled with six empty strings, and exposes the generated
 * kotlinx.serialization serializer singleton for that type.
 */
package unnamed;

import br.gov.ba.domain.respbuilder.model.components.acao.AcaoBotaoDialog$$serializer;

import kotlinx.serialization.KSerializer;

public final class AcaoBotaoDialogFactory {
   public static AcaoBotaoDialog createEmpty() {
      return new AcaoBotaoDialog("", "", "", "", "", "");
   }

   public final KSerializer<AcaoBotaoDialog> serializer() {
      return AcaoBotaoDialog$$serializer.INSTANCE;
   }
}
