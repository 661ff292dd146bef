package validacao.bagovbr.library.models

/**
 * Open for subclassing; validacoes may be null rather than empty.
 */
open class ValidacaoDto constructor(
    /**
     * Nome do input. Pode ser nulo.
     */
    val nome: String?,
    /**
     * Regras de validação do input.
     */
    val validacoes: Array<RegraValidacao>?
)
