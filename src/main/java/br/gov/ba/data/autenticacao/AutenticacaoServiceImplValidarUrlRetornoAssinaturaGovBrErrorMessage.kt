/*
 * Builds the error text "first.second: message" only when invoked, so nothing is formatted unless
 * it is called; ("Svc", "op") with "timeout" gives "Svc.op: timeout".
 */
package br.gov.ba.data.autenticacao

class AutenticacaoServiceImplValidarUrlRetornoAssinaturaGovBrErrorMessage(
    private val pair: Pair<String, String>,
    private val throwable: Throwable,
) : () -> String {

    override fun invoke(): String = StringBuilder()
            .append(pair.first)
            .append(".")
            .append(pair.second)
            .append(": ")
            .append(throwable.message).toString()
}
