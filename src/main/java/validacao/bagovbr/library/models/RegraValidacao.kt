package validacao.bagovbr.library.models

import unnamed.FieldValidator

/**
 * Regra de validação nomeada; [toDTO] a converte em [RegraValidacaoDTO].
 */
class RegraValidacao(
    val nome: String?,
    val regra: FieldValidator?
) {
    /**
     * With a validator, the DTO name is its error message, not nome; otherwise params is empty.
     */
    fun toDTO() : RegraValidacaoDTO
        = regra?.let {
            RegraValidacaoDTO(
                nome = it.errorMessage,
                params = it.arguments.values
            )
        } ?: RegraValidacaoDTO(nome, emptyArray())
}
