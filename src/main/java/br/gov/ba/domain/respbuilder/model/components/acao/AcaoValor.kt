/*
 * Serializable description of one action: name, code, access level, URI, parameters and buttons,
 * with a factory for a blank instance.
 */
package br.gov.ba.domain.respbuilder.model.components.acao

import extensions.empty
import kotlinx.serialization.Serializable

@Serializable
 data class AcaoValor(val nome: String, val codigo: Int, val nivelAcesso: Int,
                      val uri: String, val parametros: List<AcaoParametro>, val botoes: List<AcaoBotao>){

      companion object {
           /**
            * Placeholder with zero code and access level, no parameters or buttons, and
            * String.empty() for both texts.
            */
           fun createEmpty(): AcaoValor {
               return AcaoValor(nome = String.empty(), codigo = 0, nivelAcesso = 0,
                       uri = String.empty(), parametros = emptyList(), botoes = emptyList())
           }
      }
 }
