/*
 * Builds the error text "first.second: message" only when invoked; ("Svc", "op") with message
 * "timeout" gives "Svc.op: timeout", and a null message gives "Svc.op: null".
 */
package br.gov.ba.data.autenticacao

class AutenticacaoServiceImplGetUrlAutenticacaoGovBrErrorMessage(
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
