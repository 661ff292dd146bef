package br.gov.ba.commons.text

import kotlinx.serialization.Serializable

/**
 * Representa um argumento para uso em [Text.Resource.formatArgs].
 *
 * Pode ser um inteiro, string ou outro recurso ([IntArg]).
 */
@Serializable
sealed interface FormatArg {
    /** Argumento numérico (int), resolvido como ID de um recurso de string em [Text.Resource.resolve]. */
    @Serializable
    data class IntArg(val value: Int) : FormatArg

    /** Argumento de texto (String). */
    @Serializable
    data class StringArg(val value: String) : FormatArg
}
