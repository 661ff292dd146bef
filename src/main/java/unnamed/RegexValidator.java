/*
 * Checks a field value against a regular expression given as the first constructor argument; a
 * missing, non-String or blank pattern is rejected at construction through
 * CoroutineErrors.throwError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

import validacao.bagovbr.library.models.ResultadoValidacao;

public final class RegexValidator extends FieldValidator {

	public final String type = "regex";
	public final ArrayList errorMessages = ComposeUiHelpersKt.createMutableList(new String[]{"Formato inválido"});
	public final String pattern;

	public RegexValidator(Object[] args) {
		super(new MessageArgs(args));
		// An empty args array gives null here, which falls through to the required-pattern error.
		Object p = args.length > 0 ? args[0] : null;
		if (p != null && p instanceof String) {
			pattern = (String) p;
			if (pattern.trim().isEmpty()) {
				CoroutineErrors.throwError("Padrão regex não pode ser vazio");
				// throwError never returns
				throw null;
			}
			return;
		}
		CoroutineErrors.throwError("Padrão regex é obrigatório e deve ser uma String válida");
		throw null;
	}

	/**
	 * matches() requires the whole string to fit, so with the pattern \d+ the value 123 passes and
	 * 12a fails; the pattern is compiled again on every call.
	 */
	@Override
	public ResultadoValidacao validate(Object data) {
		// null and blank values count as valid
		boolean valido = data == null || data.toString().trim().isEmpty() || Pattern.compile(pattern).matcher(data.toString()).matches();
		if (!valido) {
			String erro = (String) zk0.x0(errorMessages);
			return ResultadoValidacao.Companion.erro(erro, type);
		}
		return ResultadoValidacao.Companion.sucesso();
	}

	@Override
	public String getErrorMessage() {
		return type;
	}
}
