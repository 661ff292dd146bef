package br.gov.ba.data.servico.mappers

import br.gov.ba.data.acao.mappers.toDomain
import br.gov.ba.data.servico.dto.ServicoDTO
import br.gov.ba.data.servico.dto.ServicoEtapaDTO
import br.gov.ba.data.servico.dto.TaxaDTO
import unnamed.NivelGovBr
import unnamed.NivelGovBrFactory
import unnamed.Plataforma
import unnamed.Servico
import unnamed.ServicoEtapa
import unnamed.Taxa
import unnamed.parseCor

/**
 * A null favorito counts as false, a null selected step becomes ServicoEtapa.EMPTY and a null
 * nivelGovBr becomes NivelGovBr.SemNivel. A platform name absent from Plataforma.ALL is dropped
 * rather than failing. iconeUrl is passed through unchanged.
 */
fun ServicoDTO.toDomain(): Servico = Servico(
    codigoCategoria = codigoCategoria.orEmpty(),
    nomeCategoria = nomeCategoria.orEmpty(),
    iconeUrl = iconeUrl,
    cor = parseCor(cor),
    codigo = codigo.orEmpty(),
    nome = nome.orEmpty(),
    favorito = favorito == true,
    plataformas = plataformas
        ?.mapNotNull { it.toPlataforma() }
        .orEmpty(),
    dataAtualizacaoServico = dataAtualizacaoServico.orEmpty(),
    descricaoServico = descricaoServico.orEmpty(),
    prazoMaximoEstimado = prazoMaximoEstimado.orEmpty(),
    publicoAlvo = publicoAlvo?.filterNotNull().orEmpty(),
    nomesPopulares = nomesPopulares?.filterNotNull().orEmpty(),
    etapaSelecionada = etapaSelecionada?.toDomain() ?: ServicoEtapa.EMPTY,
    etapas = etapas?.mapNotNull { it?.toDomain() }.orEmpty(),
    nivelGovBr = nivelGovBr?.let { NivelGovBrFactory.create(it.toInt()) } ?: NivelGovBr.SemNivel,
    uriEmergencial = uriEmergencial.orEmpty(),
    nomeOrgao = nomeOrgao.orEmpty(),
    siglaOrgao = siglaOrgao.orEmpty()
)

// Looks up the platform whose name matches this string; null when none matches.
private fun String.toPlataforma(): Plataforma? = Plataforma.ALL.find { it.nome == this }

/**
 * Null entries are skipped, so a botoes list of [null, a] yields one button; platform names are
 * non-null but still drop when unmatched.
 */
fun ServicoEtapaDTO.toDomain(): ServicoEtapa = ServicoEtapa(
    codigoEtapa = codigoEtapa.orEmpty(),
    numeroEtapa = numeroEtapa.orEmpty(),
    nomeEtapa = nomeEtapa.orEmpty(),
    requisitosDocumentos = requisitosDocumentos.orEmpty(),
    informacoesAdicionais = informacoesAdicionais.orEmpty(),
    verPostos = verPostos.orEmpty(),
    agendamento = agendamento.orEmpty(),
    botoes = botoes?.mapNotNull { it?.toDomain() }.orEmpty(),
    taxas = taxas?.mapNotNull { it?.toDomain() }.orEmpty(),
    plataformas = plataformas
        ?.mapNotNull { it.toPlataforma() }
        .orEmpty()
)

/**
 * A null name or value becomes an empty string; the value stays text and is not parsed.
 */
fun TaxaDTO.toDomain(): Taxa = Taxa(
    nomeTaxa = nomeTaxa.orEmpty(),
    valorTaxa = valorTaxa.orEmpty()
)

/**
 * Keeps the input order, converting each element.
 */
fun List<ServicoDTO>.toDomain(): List<Servico> = map { it.toDomain() }
