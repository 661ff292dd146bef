/*
 * Builds, on invoke, a failure text from a string pair and a throwable's message.
 */
package br.gov.ba.data.autenticacao

import unnamed.CollectorCallback
import unnamed.Pair

internal class EnviarLinkAtivacaoFailureMessage(
    private val pair: Pair<String, String>,
    private val throwable: Throwable
) : CollectorCallback<String?> {
    override fun invoke(): String? {
        // A pair (A, b) with message x yields "A.b: x"; a null message appends "null".
        return pair.let { (className, fixMethodName) ->
            className + "." + fixMethodName + ": " + throwable.message
        }
    }
}
