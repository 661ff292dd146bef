/*
 * Field validator that passes null and blank values and otherwise checks the trimmed text in full
 * against a compiled pattern. A failed match returns an error carrying the single stored message
 * and the name key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

import validacao.bagovbr.library.models.ResultadoValidacao;

public final class NumericIntegerValidator extends FieldValidator {
    public final String name;
    public final ArrayList errorMessages;

    public NumericIntegerValidator() {
        this.name = "numericoInteiro";
        this.errorMessages = ComposeUiHelpersKt.createMutableList(new String[]{"Deve conter apenas números inteiros"});
    }

    @Override // unnamed.FieldValidator
    public final String getErrorMessage() {
        // Returns the name key, numericoInteiro, not the message text held in errorMessages.
        return this.name;
    }

    @Override // unnamed.FieldValidator
    public final ResultadoValidacao validate(Object value) {
        boolean matches;
        if (value == null) {
            matches = true;
        } else {
            String string = value.toString();
            int i = 0;
            boolean startFound = false;
            int length = string.length() - 1;
            // Trims characters up to the space character from both ends
            while (i <= length) {
                // Until startFound is set, the loop inspects position i and moves it past leading
                // characters at or below 32; after that it inspects position length and moves it
                // left past trailing ones. Example: two spaces, 42, tab gives i = 2 and length =
                // 3, keeping 42.
                boolean isWhitespace = ComparisonUtils.compare(string.charAt(startFound ? length : i), 32) <= 0;
                if (startFound) {
                    if (!isWhitespace) {
                        break;
                    }
                    length--;
                } else if (isWhitespace) {
                    i++;
                } else {
                    startFound = true;
                }
            }
            // Blank input counts as a pass, so the pattern only ever sees non-blank text.
            if (string.subSequence(i, length + 1).toString().length() == 0) {
                matches = true;
            } else {
                String string2 = value.toString();
                // The same trim is repeated on a fresh toString, and matches requires the whole
                // trimmed string to fit the pattern.
                Pattern pattern = Pattern.compile("");
                int length2 = string2.length() - 1;
                boolean startFound2 = false;
                int i2 = 0;
                while (i2 <= length2) {
                    boolean isWhitespace2 = ComparisonUtils.compare(string2.charAt(startFound2 ? length2 : i2), 32) <= 0;
                    if (startFound2) {
                        if (!isWhitespace2) {
                            break;
                        }
                        length2--;
                    } else if (isWhitespace2) {
                        i2++;
                    } else {
                        startFound2 = true;
                    }
                }
                matches = pattern.matcher(string2.subSequence(i2, length2 + 1).toString()).matches();
            }
        }
        // On failure, the first entry in errorMessages is reported together with the name.
        return !matches ? ResultadoValidacao.Companion.erro((String) ListUtils.first(this.errorMessages), this.name) : ResultadoValidacao.Companion.sucesso();
    }
}
