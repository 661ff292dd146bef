/*
 * A serializable singleton with no fields; as a data object, its toString prints its name.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data object NotificacoesDestino
