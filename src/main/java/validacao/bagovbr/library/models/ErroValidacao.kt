package validacao.bagovbr.library.models

/**
 * Representa um erro de validação associado a um campo.
 *
 * @param campo Nome do campo validado.
 * @param mensagem Mensagem de erro.
 */
data class ErroValidacao(
    val campo: String?,
    val mensagem: String?
)
