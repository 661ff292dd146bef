/*
 * Formats a log line: the string pair joined by a dot, a colon, then the value as text.
 */
package br.gov.ba.data.autenticacao

import unnamed.CollectorCallback
import unnamed.l94

class EnviarCodigoVerificacaoLogValue(
    private val pair: l94<String, String>,
    private val value: Any?
) : CollectorCallback {

    override fun invoke(): String =
        "${pair.a}.${pair.b}: $value"
}
