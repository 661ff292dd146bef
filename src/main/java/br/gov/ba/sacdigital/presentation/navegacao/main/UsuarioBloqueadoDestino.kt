package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

/**
 * Objeto de navegação para a tela de usuário bloqueado
 */
@Serializable
data class UsuarioBloqueadoDestino(
    val codigoServico: Long,
    val categoriaServico: String,
    val urlIconeCategoria: String,
    val corCategoria: Long
)
