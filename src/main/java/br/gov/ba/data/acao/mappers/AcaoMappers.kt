package br.gov.ba.data.acao.mappers

import br.gov.ba.data.acao.dto.AcaoDTO
import unnamed.Acao
import unnamed.ConteudoDialog
import unnamed.DominioParametro
import unnamed.EstiloBotao
import unnamed.Mascara
import unnamed.ParametroAcao
import unnamed.ScheduleStatus
import unnamed.TipoAcao
import unnamed.TipoParametro
import unnamed.ValorAcao

/**
 * A parameter's dominio and tipo codes are matched against each enum's codigo; an unknown or null
 * code falls back to INDEFINIDO instead of failing.
 */
fun AcaoDTO.ParametroDTO.toDomain(): ParametroAcao {
    val mascaras = Mascara.parse(mascara)
    return ParametroAcao(
        documento      = documento == true,
        dominio        = DominioParametro.entries.find { it.codigo == dominio } ?: DominioParametro.INDEFINIDO,
        hint           = hint.orEmpty(),
        mascara        = mascaras,
        nome           = nome.orEmpty(),
        obrigatorio    = obrigatorio == true,
        tipo           = TipoParametro.entries.find { it.codigo == tipo } ?: TipoParametro.INDEFINIDO,
        valores        = valores?.map { it.toDomain() } ?: emptyList(),
        validacoes     = validacoes ?: emptyList(),
        // Com máscara, o tamanho máximo é a quantidade de '#' da primeira máscara
        tamanhoMaximo  = when {
            // For example, a first mask '###.###-##' gives 8 and any later masks are ignored; with
            // no mask and a null tamanhoMaximo the limit is Int.MAX_VALUE, so the length is
            // effectively unlimited.
            mascaras.isNotEmpty() -> mascaras.firstOrNull()
                ?.count { it == '#' } ?: 0
            else                 -> tamanhoMaximo ?: Int.MAX_VALUE
        }
    )
}

fun AcaoDTO.EstiloBotaoDTO.toDomain() =
    EstiloBotao(
        backgroundColor = backgroundColor.orEmpty(),
        borderColor     = borderColor.orEmpty(),
        textColor       = titleColor.orEmpty(),
        title           = title.orEmpty()
    )

fun AcaoDTO.ConteudoDialogDTO.toDomain(): ConteudoDialog =
    ConteudoDialog(
        descricao        = description.orEmpty(),
        confirmar        = confirmationButtonTitle.orEmpty(),
        cancelar         = denialButtonTitle.orEmpty()
    )

/**
 * Nullable booleans become true only when the DTO holds exactly true, so a missing isVisible hides
 * the action; absent styles become objects whose strings are all empty.
 */
fun AcaoDTO.toDomain(): Acao {
    return Acao(
        codigo                 = ScheduleStatus.entries.find { it.codigo == codigo }
            ?: ScheduleStatus.INDEFINIDA,
        nome                   = nome.orEmpty(),
        mensagem               = mensagem.orEmpty(),
        nivelAcesso            = nivelAcesso ?: 0,
        uri                    = uri.orEmpty(),
        parametros             = parametros?.map { it.toDomain() } ?: emptyList(),
        acao                   = TipoAcao.entries.find { it.codigo == action }
            ?: TipoAcao.INDEFINIDA,
        acaoValor              = actionValue.orEmpty(),
        recarregarAposAcao     = shouldReloadAfterAction == true,
        visivel                   = isVisible == true,
        estiloBotao            = buttonStyle?.toDomain() ?: EstiloBotao("", "", "", ""),
        estiloDialogoConfirmar = confirmDialogStyle?.toDomain() ?: ConteudoDialog("", "", "")
    )
}

fun AcaoDTO.ValorAcaoDTO.toDomain(): ValorAcao = ValorAcao(
    chave = chave.orEmpty(),
    valor = valor.orEmpty(),
)

fun List<AcaoDTO>.toDomain(): List<Acao> =
    this.map { it.toDomain() }
