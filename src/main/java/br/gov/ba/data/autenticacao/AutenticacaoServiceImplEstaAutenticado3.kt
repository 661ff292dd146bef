/*
 * Returns true only when both flags are true, and false otherwise.
 */
package br.gov.ba.data.autenticacao

internal inline fun estaAutenticado3(
    first: Boolean,
    second: Boolean,
): Boolean = first && second
