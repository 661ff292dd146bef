/*
 * Argument-free serializable data object; as a data object, its toString gives the plain name.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data object AutenticacaoDestino
