package br.gov.ba.data.respbuilder.model.acao

import br.gov.ba.data._module.deserializer.MascaraDeserializer
import unnamed.AcaoEstilo
import unnamed.Ajuda
import unnamed.DeserializeWith
import unnamed.Dominio
import unnamed.Mascara
import unnamed.StringSplitter
import unnamed.StringSupplier
import unnamed.TipoAcao
import unnamed.TipoData

import validacao.bagovbr.library.models.RegraValidacaoDTO

data class AcaoParametroDTO(
    val documento: Boolean?,
    val dominio: String?,
    val filtravel: Boolean?,
    val habilitado: Boolean?,
    val help: AcaoHelpDTO?,
    val hint: String?,
    val hintInput: String?,

    @field:DeserializeWith(MascaraDeserializer::class)
    val mascara: List<String>?,

    val nome: String?,
    val obrigatorio: Boolean?,
    val parametrosRelacionados: List<AcaoParametroRelacionadoDTO>?,
    val tamanhoMaximo: Int?,
    val tipo: String?,
    val tipoData: String?,
    val valores: List<AcaoValoresDTO>?,
    val estilo: EstiloDTO?,
    val valorPadrao: String?,
    val visivel: Boolean?,
    val podeLimpar: Boolean?,
    val validacoes: List<RegraValidacaoDTO>?,
    val grupo: String?
) {
    // Largest number of '#' placeholders among the non-empty masks, else tamanhoMaximo
    private fun calcTamanhoMaximo(): Int {
        // Example: masks ["###.###", "", "##"] drop the empty entry, count to [6, 2], and the fold
        // keeps 6.
        val maiorTamanhoString = mascara
            ?.filter { it.isNotEmpty() }
            ?.ifEmpty { null }
            ?.map { str ->
                str.count { char -> char == '#' }
            }
            ?.fold<Int, Int?>(null) { acc, map -> if (acc == null || acc < map) map else acc }

        // With no usable mask and no tamanhoMaximo, the result falls back to Int.MAX_VALUE.
        return maiorTamanhoString ?: tamanhoMaximo ?: Int.MAX_VALUE
    }

    /**
     * Only INPUT parameters with at least one non-empty mask and a dominio of "number" or "string"
     * are filtered. Every other case returns valorPadrao unchanged, or "" when it is null.
     */
    private fun calcValorInput(): String = when {
        parametroInput(tipo) -> when {
            // Example: valorPadrao "12.345-6" with mask "##.###-#" and dominio "number" keeps
            // "123456" and uses a limit of 6.
            !mascara.isNullOrEmpty() && mascara.any { it.isNotEmpty() } && dominio == "number" -> {
                sanitizarValorMascarado { it.isDigit() }
            }

            !mascara.isNullOrEmpty() && mascara.any { it.isNotEmpty() } && dominio == "string" -> {
                sanitizarValorMascarado { it.isLetterOrDigit() }
            }

            else -> valorPadrao.orEmpty()
        }

        else -> valorPadrao.orEmpty()
    }

    private fun parametroInput(tipo: String?): Boolean {
        // A null or unknown tipo matches no entry, so the check is false.
        val parametroAcaoEnum = TipoAcao.entries.firstOrNull { it.value == tipo }
        return parametroAcaoEnum == TipoAcao.INPUT
    }

    private fun sanitizarValorMascarado(filtro: (Char) -> Boolean): String {
        val charFiltrado = valorPadrao.orEmpty().filter(filtro)
        // Filtering runs before the length limit, so the limit counts only the characters that
        // were kept.
        val s = StringSplitter.take(calcTamanhoMaximo(), charFiltrado)
        return s
    }

    fun toDomain(): StringSupplier {
        return StringSupplier(
            isDocumento = documento ?: false,
            dominio = Dominio.entries.firstOrNull { it.value == dominio } ?: Dominio.INDEFINIDO,
            isFiltravel = filtravel ?: false,
            help = help?.toDomain() ?: Ajuda(false, ""),
            hint = hint.orEmpty(),
            hintInput = hintInput.orEmpty(),
            mascara = Mascara.fromList(mascara),
            nome = nome.orEmpty(),
            obrigatorio = obrigatorio ?: false,
            parametrosRelacionados = parametrosRelacionados.orEmpty().mapNotNull { it?.toDomain() },
            tamanhoMaximo = calcTamanhoMaximo(),
            tipo = TipoAcao.entries.firstOrNull { it.value == tipo } ?: TipoAcao.INDEFINIDO,
            tipoData = TipoData.entries.firstOrNull { it.value == tipoData } ?: TipoData.EXATA,
            valores = valores
                ?.takeIf { it.isNotEmpty() && it.any { dto -> dto?.selecionado == 1 } }
                ?.filter { it?.selecionado == 1 }?.mapNotNull { it?.toDomain() }
                ?: valores?.mapNotNull { s ->
                    val d = s?.toDomain()
                    if (valorPadrao == d?.valor) d?.copy(selecionado = 1) else d
                }.orEmpty(),
            valorPadrao = valorPadrao.orEmpty(),
            habilitado = habilitado != false,
            visivel = visivel != false,
            estilo = estilo?.toDomain() ?: AcaoEstilo(false),
            podeLimpar = podeLimpar ?: false,
            grupo = grupo.orEmpty(),
            valorInput = calcValorInput(),
            validacoes = validacoes ?: listOf()
        )
    }
}
