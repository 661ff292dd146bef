package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

/**
 * Objeto de navegação para a tela Serviços Municípios
 */
@Serializable
data class ServicosMunicipioDestino(
    val codigoMunicipio: Long,
    val nomeMunicipio: String,
    val slugMunicipio: String,
    val urlIconeMunicipio: String,
    val corMunicipio: Long
)
