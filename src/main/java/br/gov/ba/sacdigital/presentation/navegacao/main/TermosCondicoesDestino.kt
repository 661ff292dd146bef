package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

/**
 * Objeto de navegação da tela de Termos e Condições
 */
@Serializable
object TermosCondicoesDestino
