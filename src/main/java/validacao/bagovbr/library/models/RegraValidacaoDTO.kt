package validacao.bagovbr.library.models

/**
 * Nome de uma regra de validação e seus parâmetros.
 *
 * @param nome Nome da regra.
 * @param params Parâmetros da regra.
 */
class RegraValidacaoDTO(
    val nome: String?,
    val params: Array<Any?>
)
