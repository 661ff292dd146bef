/*
 * Serializable carousel component whose valor holds image sources, the kind of those sources,
 * looping and autoplay flags, a delay and an error message.
 */
package br.gov.ba.domain.respbuilder.model.components

import kotlinx.serialization.Serializable

@Serializable
data class Carrossel (
    override val tipo: String,
    override val valor: ValorCarrossel
): ComponentBase() {
  enum class TipoCarrossel(val label :String){
    URL_IMAGEM("url"),
    BASE64_IMAGE("base64"),
    INDEFINIDO("")
  }

  /**
   * kotlinx.serialization writes tipo by its enum constant name, not by the label string.
   */
  @Serializable
  data class ValorCarrossel (
    val tipo: TipoCarrossel,
    val circular: Boolean,
    val imagens: List<String>,
    val autoPlay: Boolean,
    val autoPlayDelaySeconds: Int,
    val mensagemErro: String
  ) {
    companion object {
      /**
       * Builds a neutral value of type INDEFINIDO, with no images, both flags false and zero
       * delay.
       */
      fun createDefault(): ValorCarrossel {
        return ValorCarrossel(
          tipo = TipoCarrossel.INDEFINIDO,
          circular = false,
          imagens = emptyList(),
          autoPlay = false,
          autoPlayDelaySeconds = 0,
          mensagemErro = "",
        )
      }
    }
  }
}
