/*
 * Formats, on invoke, a log text from a string pair and any value.
 */
package br.gov.ba.data.autenticacao

import unnamed.CollectorCallback
import unnamed.Pair

internal class EstaAutenticadoValueMessage(
    private val pair: Pair<String, String>,
    private val value: Any?
) : CollectorCallback<String?> {
    override fun invoke(): String? {
        // A pair (A, b) with value 42 gives "A.b: 42"; a null value appends "null".
        return pair.let { (className, fixMethodName) ->
            className + "." + fixMethodName + ": " + value
        }
    }
}
