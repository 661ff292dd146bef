/*
 * Accepts a value only when its text parses as a number between an inclusive integer minimum and
 * maximum. The constructor reads both bounds from the first two parameters and prepares four
 * messages. It rejects a missing bound or a minimum above the maximum. Validate then picks one
 * message for each kind of failure, or returns success.
 */
package unnamed;

import java.util.ArrayList;

import validacao.bagovbr.library.models.ResultadoValidacao;

public final class NumericRangeRule extends FieldValidator {

    public final String ruleName;
    public final int min;
    public final int max;
    /**
     * Validate relies on this message order: 0 is the range message (used for null or blank
     * input), 1 is below the minimum, 2 is above the maximum, and 3 is not a number.
     */
    public final ArrayList messages;

    public NumericRangeRule(Object[] params) {
        super(new ArgumentList(params));
        ruleName = "rangeNumerico";
        if (params.length >= 2) {
            Object first = params[0];
            if (first != null && params[1] != null) {
                String[] texts = new String[4];
                // Each bound goes through String.valueOf before parsing, so an Integer or a digit
                // string both work, while text such as "1.5" throws NumberFormatException here.
                min = Integer.parseInt(String.valueOf(first));
                max = Integer.parseInt(String.valueOf(params[1]));
                texts[0] = StringJoins.joinRange("Deve estar entre ", min, max, " e ");
                texts[1] = StringFormats.withNumber(min, "Deve ser maior ou igual a ");
                texts[2] = StringFormats.withNumber(max, "Deve ser menor ou igual a ");
                texts[3] = "Valor num\u00e9rico inv\u00e1lido";
                messages = ListBuilders.arrayListOf(texts);
                if (min > max) {
                    Failures.raise("Valor m\u00ednimo n\u00e3o pode ser maior que o valor m\u00e1ximo");
                    throw null;
                }
                return;
            }
        }
        Failures.raise("Valores m\u00ednimo e m\u00e1ximo s\u00e3o obrigat\u00f3rios para RegraRangeNumerico");
        throw null;
    }

    @Override
    public final String getRuleName() {
        return ruleName;
    }

    @Override
    public final ResultadoValidacao validate(Object obj) {
        ArrayList messages = this.messages;
        String str = this.ruleName;
        ResultadoValidacao result;
        if (obj != null) {
            // Trim the text to see whether anything but whitespace is left
            String text = obj.toString();
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // As in String.trim, any char with a code up to 32 counts as whitespace. The loop
                // first moves start forward, then moves end back. For "  42 " it stops with start
                // 2 and end 3.
                boolean whitespace = Checks.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!whitespace) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!whitespace) {
                    break;
                }
                end--;
            }
            if (text.subSequence(start, end + 1).toString().length() != 0) {
                try {
                    // Parses the untrimmed text, which works because Double.parseDouble ignores
                    // surrounding whitespace. Fractions pass: with min 1 and max 10, "5.5"
                    // succeeds and "0.5" gets the below-minimum message.
                    double parseDouble = Double.parseDouble(obj.toString());
                    if (parseDouble < min) {
                        result = ResultadoValidacao.Companion.erro((String) messages.get(1), str);
                    } else if (parseDouble > max) {
                        result = ResultadoValidacao.Companion.erro((String) messages.get(2), str);
                    } else {
                        result = ResultadoValidacao.Companion.sucesso();
                    }
                } catch (NumberFormatException e) {
                    result = ResultadoValidacao.Companion.erro((String) messages.get(3), str);
                }
            } else {
                result = ResultadoValidacao.Companion.erro((String) ListAccess.first(messages), str);
            }
        } else {
            result = ResultadoValidacao.Companion.erro((String) ListAccess.first(messages), str);
        }
        // A failure is returned as built, and any success becomes a fresh success result.
        if (!result.getValido()) {
            return result;
        }
        return ResultadoValidacao.Companion.sucesso();
    }
}
