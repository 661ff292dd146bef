package br.gov.ba.data.posto.mappers

import br.gov.ba.data.posto.dto.GeolocalizacaoDTO
import br.gov.ba.data.posto.dto.PostoDTO
import br.gov.ba.data.posto.dto.PostoDetalhadoDTO
import unnamed.Geolocation
import unnamed.Posto
import unnamed.PostoDetalhado

/**
 * Null strings become empty strings, a null atendimentoVirtual becomes false, and missing
 * geolocalizacao falls back to Geolocation.ZERO.
 */
fun PostoDetalhadoDTO.toDomain(): PostoDetalhado = PostoDetalhado(
    codigo = this.codigo.orEmpty(),
    nome = this.nome.orEmpty(),
    tipo = this.tipo.orEmpty(),
    endereco = this.endereco.orEmpty(),
    municipio = this.municipio.orEmpty(),
    horarioFuncionamento = this.horarioFuncionamento.orEmpty(),
    urlFoto = this.urlFoto.orEmpty(),
    dataInauguracao = this.dataInauguracao.orEmpty(),
    atendimentoVirtual = this.atendimentoVirtual ?: false,
    agenda = this.agenda.orEmpty(),
    geolocalizacao = this.geolocalizacao?.toDomain() ?: Geolocation.ZERO // fallback
)

/**
 * Copies both fields directly, because the DTO fields are non-nullable.
 */
fun PostoDTO.toDomain(): Posto = Posto(
    codigoPosto = this.codigoPosto,
    nomePosto = this.nomePosto
)

/**
 * Passes the coordinate strings through without parsing them.
 */
fun GeolocalizacaoDTO.toDomain(): Geolocation = Geolocation(
    latitude = this.latitude,
    longitude = this.longitude
)
