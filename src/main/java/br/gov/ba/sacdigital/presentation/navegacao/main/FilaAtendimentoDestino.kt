/*
 * Serializable singleton with no fields, so its serialized form carries no arguments.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data object FilaAtendimentoDestino
