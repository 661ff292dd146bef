/*
 * Checks that a value's toString has exactly a given number of characters. The constructor takes
 * that number from the first argument and fails unless it is a non-negative Number. It then stores
 * one Portuguese message with the number built in. validate returns erro with that message and the
 * rule name tamanhoExato for null or a wrong length. Otherwise it returns sucesso.
 */
package unnamed;

import java.util.ArrayList;

import validacao.bagovbr.library.models.ResultadoValidacao;

public final class ExactSizeValidator extends FieldValidator {
   public final String name;
   public final ArrayList messages;
   public final int size;

   public ExactSizeValidator(Object[] args) {
      super(new MessageArgs(args));
      args.getClass();
      String ruleName = "tamanhoExato";
      this.name = ruleName;
      // An empty array, or a first element that is null or not a Number, goes on to the failure
      // after this block.
      if (args.length != 0) {
         Object first = args[0];
         if (first != null && first instanceof Number) {
            // intValue truncates, so 5.9 gives a size of 5.
            this.size = ((Number)first).intValue();
            if (this.size < 0) {
               CoroutineErrors.fail("Tamanho não pode ser negativo");
               throw null;
            }

            this.messages = ComposeUiHelpersKt.createMutableList(new String[]{ColumnSpacer.concat("Deve ter exatamente ", this.size, " caracteres")});
            return;
         }
      }

      CoroutineErrors.fail("Tamanho é obrigatório e deve ser um Number válido");
      throw null;
   }

   /**
    * Returns the rule name, not the message text.
    */
   @Override
   public final String getErrorMessage() {
      return this.name;
   }

   @Override
   public final ResultadoValidacao validate(Object value) {
      ArrayList messages = this.messages;
      String name = this.name;
      int size = this.size;
      ResultadoValidacao result;
      if (value == null) {
         // A null value always fails, even when size is 0.
         String message = StringHelpers.replaceAll((String)zk0.x0(messages), "TAMANHO", String.valueOf(size));
         result = ResultadoValidacao.Companion.erro(message, name);
      } else if (value.toString().length() != size) {
         String template = (String)zk0.x0(messages);
         String sizeText = String.valueOf(size);
         String message = StringHelpers.replaceAll(template, "TAMANHO", sizeText);
         result = ResultadoValidacao.Companion.erro(message, name);
      } else {
         result = ResultadoValidacao.Companion.sucesso();
      }

      // An error result is returned as it is. A success is replaced by a fresh sucesso.
      if (!result.getValido()) {
         return result;
      } else {
         return ResultadoValidacao.Companion.sucesso();
      }
   }
}
