/*
 * Carries a nullable key and value pair, chave and valor, before mapping.
 */
package br.gov.ba.data.pesquisasatisfacao.dto

data class MotivoPesquisaDTO(val chave: String?, val valor: String?)
