/*
 * Builds the result text "first.second: result" when invoked, using the result's toString; ("Svc",
 * "op") with true gives "Svc.op: true", and null gives "Svc.op: null".
 */
package br.gov.ba.data.autenticacao

class AutenticacaoServiceImplGetUrlUpgradeContaGovBrMessage(
    private val pair: Pair<String, String>,
    private val result: Any?,
) : () -> String {

    override fun invoke(): String = StringBuilder()
            .append(pair.first)
            .append(".")
            .append(pair.second)
            .append(": ")
            .append(result).toString()
}
