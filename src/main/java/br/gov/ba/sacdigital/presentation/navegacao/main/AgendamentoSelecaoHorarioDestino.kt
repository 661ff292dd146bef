/*
 * Serializable object without data, so every reference is identical.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
object AgendamentoSelecaoHorarioDestino
