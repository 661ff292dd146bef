/*
 * Formats a log line: the string pair joined by a dot, a colon, then the throwable's message.
 */
package br.gov.ba.data.autenticacao

import unnamed.CollectorCallback
import unnamed.l94

class AlterarSenhaSecondLogError(
    private val pair: l94<String, String>,
    private val throwable: Throwable
) : CollectorCallback {

    override fun invoke(): String =
        "${pair.a}.${pair.b}: ${throwable.message}"
}
