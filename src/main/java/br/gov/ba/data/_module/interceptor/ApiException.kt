/*
 * Carries an optional status code and display text for an error response.
 */
package br.gov.ba.data._module.interceptor

import unnamed.UiText

class ApiException(val status: Int?, val mensagem: UiText?) : RuntimeException() {
}
