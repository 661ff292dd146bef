package validacao.bagovbr.library.models

/**
 * Representa o resultado de uma validação.
 * @param valido Indica se a validação foi bem-sucedida.
 * @param mensagem Mensagem de erro, se houver.
 * @param regra Nome da regra, se houver.
 */
class ResultadoValidacao(
    val valido: Boolean,
    val mensagem: String?,
    val regra : String?
) {
    companion object {
        fun sucesso() = ResultadoValidacao(true, null, null);
        /**
         * Only erro yields valido false; sucesso always has null message and rule.
         */
        fun erro(mensagem: String?, regra : String?) = ResultadoValidacao(false, mensagem, regra)
    }
}
