package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

/**
 * Tipo serializável para a rota "tela intermediária de sucesso de cadastro".
 */
@Serializable
object CadastroSucessoDestino
