/*
 * Base for validators that carry MessageArgs and return a ResultadoValidacao from validate. The
 * no-argument constructor supplies MessageArgs built over an empty array.
 */
package unnamed;

import validacao.bagovbr.library.models.ResultadoValidacao;

public abstract class FieldValidator {

    public final MessageArgs arguments;

    public FieldValidator(MessageArgs args) {
        this.arguments = args;
    }

    public abstract String getErrorMessage();

    public FieldValidator() {
        this(new MessageArgs(new Object[0]));
    }

    public abstract ResultadoValidacao validate(Object input);
}
