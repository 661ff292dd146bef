/*
 * Builds the error text "first.second: message" when invoked, using only the throwable's message,
 * not its stack trace; ("Svc", "op") with "timeout" gives "Svc.op: timeout".
 */
package br.gov.ba.data.autenticacao

class AutenticacaoServiceImplGetUrlUpgradeContaGovBrErrorMessage(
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
