/*
 * Validates a Brazilian CNPJ, including the alphanumeric form, and reports the first broken rule
 * as an error result tied to the field name "cnpj". validate trims the input and strips the
 * separators. It then checks the 14-character length, the alphanumeric base and the numeric
 * suffix, in that order. Last, it recomputes both check digits with computeCheckDigit and compares
 * them with the final two characters. Null or blank input returns success, so any required-field
 * check has to happen elsewhere.
 */
package unnamed;

import java.util.regex.Pattern;

import validacao.bagovbr.library.models.ResultadoValidacao;

public final class CnpjValidator extends FieldValidator {
    public final String fieldName;

    public CnpjValidator() {
        fieldName = "cnpj";
        ComposeUiHelpersKt.createMutableList(new String[]{"CNPJ não pode ser nulo", "CNPJ não pode ser vazio",
                "CNPJ deve conter 14 caracteres (12 alfanuméricos + 2 dígitos verificadores). Exemplo: 12.ABC.345/01DE-35",
                "Base do CNPJ deve conter apenas caracteres alfanuméricos (A-Z, 0-9)",
                "Os dois últimos caracteres (dígitos verificadores) devem ser numéricos",
                "Dígitos verificadores inválidos"});
    }

    /**
     * Computes one check digit modulo 11. Characters are weighted 2 to 9 starting from the right,
     * and the weight wraps back to 2 after 9. Each character's value is its upper-case code minus
     * '0', so digits give 0 to 9 and 'A' gives 17. Example: "12" gives 2*2 + 1*3 = 7, remainder 7,
     * digit 11 - 7 = 4.
     */
    public static int computeCheckDigit(String str) {
        int i = 2;
        int sum = 0;
        for (int i2 = str.length() - 1; -1 < i2; i2--) {
            sum += (Character.toUpperCase(str.charAt(i2)) - '0') * i;
            i = i + 1 > 9 ? 2 : i + 1;
        }
        // Remainders 0 and 1 both map to 0, and 2 to 10 map to 9 down to 1, so the result is
        // always a single digit.
        int remainder = sum % 11;
        if (remainder == 0 || remainder == 1) {
            return 0;
        }
        return 11 - remainder;
    }

    @Override
    public final String getErrorMessage() {
        return this.fieldName;
    }

    @Override
    public final ResultadoValidacao validate(Object value) {
        ResultadoValidacao falha;
        if (value != null) {
            // Trims characters up to and including the space from both ends
            String text = value.toString();
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                boolean isBlank = ListUtils.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            }
            // Whitespace-only input falls through to success, the same as null.
            if (text.subSequence(start, end + 1).toString().length() != 0) {
                // Separators are removed from the untrimmed text, which is then trimmed again. For
                // example, "12.ABC.345/01DE-35" becomes the 14-character "12ABC34501DE35".
                String digitsOnly = Pattern.compile("[./-]").matcher(value.toString()).replaceAll("");
                int digitsEnd = digitsOnly.length() - 1;
                int digitsStart = 0;
                boolean digitsStartFound = false;
                while (digitsStart <= digitsEnd) {
                    boolean isBlank = ListUtils.compare(digitsOnly.charAt(!digitsStartFound ? digitsStart : digitsEnd), 32) <= 0;
                    if (!digitsStartFound) {
                        if (!isBlank) {
                            digitsStartFound = true;
                        } else {
                            digitsStart++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        digitsEnd--;
                    }
                }
                digitsOnly = digitsOnly.subSequence(digitsStart, digitsEnd + 1).toString();
                int length = digitsOnly.length();
                String name = this.fieldName;
                // Length is checked before content, so a 13-character value gets the length
                // message even if it also has invalid characters.
                if (length != 14) {
                    falha = ResultadoValidacao.Companion.erro("CNPJ deve conter 14 caracteres (12 alfanuméricos + 2 dígitos verificadores). Exemplo: 12.ABC.345/01DE-35", name);
                } else {
                    String substring = digitsOnly.substring(0, 12);

                    String str2 = digitsOnly.substring(12);

                    // Lower-case letters pass this check, and computeCheckDigit upper-cases them,
                    // so "abc" and "ABC" produce the same digits.
                    if (!Pattern.compile("[A-Za-z0-9]{12}").matcher(substring).matches()) {
                        falha = ResultadoValidacao.Companion.erro("Base do CNPJ deve conter apenas caracteres alfanuméricos (A-Z, 0-9)", name);
                    } else if (!Pattern.compile("\\d{2}").matcher(str2).matches()) {
                        falha = ResultadoValidacao.Companion.erro("Os dois últimos caracteres (dígitos verificadores) devem ser numéricos", name);
                    } else {
                        // The second digit is computed over the base plus the first digit, 13
                        // characters in all, so every base character gets a weight one step higher
                        // than in the first pass.
                        int i = computeCheckDigit(substring);
                        String expectedDv = i + "" + computeCheckDigit(substring + i);
                        return str2.equals(expectedDv) ? ResultadoValidacao.Companion.sucesso() : ResultadoValidacao.Companion.erro("Dígitos verificadores inválidos", name);
                    }
                }
                return falha;
            }
        }
        return ResultadoValidacao.Companion.sucesso();
    }
}
