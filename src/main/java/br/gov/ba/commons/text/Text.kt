package br.gov.ba.commons.text

import android.content.Context
import kotlinx.serialization.Serializable

/**
 * Representa um texto que pode ser estático ou um recurso de internacionalização do Android.
 * Permite o gerenciamento de mensagens para diferentes idiomas.
 */
@Serializable
sealed interface Text {
    /** @return O valor do texto resolvido usando o [Context] fornecido. */
    fun resolve(context: Context): kotlin.String

    /**
     * Representa um texto vazio.
     */
    @Serializable
    data object Empty : Text {
        override fun resolve(context: Context) = ""
    }

    /**
     * Representa um texto a partir de um recurso R de internacionalização (strings.xml).
     *
     * Possui um ID que pode ser utilizado para consulta ao recurso e um array de argumentos opcionais
     * para formatação.
     *
     * @param resId O ID do recurso de string.
     * @param formatArgs Argumentos para formatação.
     */
    @Serializable
    class Resource(val resId: Int, val formatArgs: Array<out FormatArg> = emptyArray()) : Text {
        /** Retorna o texto traduzido, aplicando os argumentos se houver, ou "" em caso de erro. */
        override fun resolve(context: Context): kotlin.String {
            // Any failure, including a missing resource ID in an IntArg, yields "" instead of
            // throwing.
            return try {
                if (formatArgs.isNotEmpty()) {
                    context.resources.getString(
                        resId,
                        *formatArgs.map { arg ->
                            when (arg) {
                                is FormatArg.IntArg -> context.resources.getString(arg.value)
                                is FormatArg.StringArg -> arg.value
                            }
                        }.toTypedArray(),
                    )
                } else {
                    // Without arguments the string is returned as stored, with no format
                    // substitution.
                    context.resources.getString(resId)
                }
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Arrays compare by identity, so formatArgs is compared by content to make equal resources
         * with equal arguments match. Anything that is not a Resource falls back to identity
         * equality.
         */
        override fun equals(other: Any?): Boolean =
            (other as? Resource)?.let { resId == it.resId && formatArgs.contentEquals(it.formatArgs) }
                ?: super.equals(other)

        /**
         * Kept consistent with equals. Example: resId 2 with no arguments gives 2 * 31 + 1 = 63.
         */
        override fun hashCode(): Int = resId * 31 + formatArgs.contentHashCode()
    }

    /**
     * Representa um texto estático.
     *
     * @param value O texto literal.
     */
    @Serializable
    class String(val value: kotlin.String) : Text {
        /** Retorna o texto estático. */
        override fun resolve(context: Context) = value

        override fun equals(other: Any?): Boolean =
            (other as? String)?.let { value == it.value } ?: super.equals(other)

        override fun hashCode(): Int = value.hashCode()
    }
}
