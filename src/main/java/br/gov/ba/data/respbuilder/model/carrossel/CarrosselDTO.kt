package br.gov.ba.data.respbuilder.model.carrossel

import br.gov.ba.data.respbuilder.model.RespBuilderComponentDTO
import unnamed.Carrossel
import unnamed.TipoCarrossel
import unnamed.ValorCarrossel

data class CarrosselDTO(
    override val tipo: String?,
    override val valor: ValorCarrosselDTO?
) : RespBuilderComponentDTO {
    override fun toDomain(): Carrossel {
        return Carrossel(
            tipo = tipo.orEmpty(),
            valor = valor?.toDomain() ?: ValorCarrossel(
                TipoCarrossel.INDEFINIDO,
                false,
                emptyList(),
                false,
                0,
                ""
            )
        )
    }
    data class ValorCarrosselDTO(
        val tipo: String?,
        val circular: Boolean?,
        val imagens: List<String>?,
        val autoPlay: Boolean?,
        val autoPlayDelaySeconds: Int?,
        val mensagemErro: String?
    ) {
        fun toDomain(): ValorCarrossel {
            // The tipo string is compared with each entry's codigo, with null compared as an empty
            // string; a code that matches no entry falls back to INDEFINIDO.
            val tipoDomain = TipoCarrossel.entries
                .find { it.codigo == tipo.orEmpty() }
                ?: TipoCarrossel.INDEFINIDO
            return ValorCarrossel(
                tipo = tipoDomain,
                circular = circular ?: false,
                imagens = imagens ?: emptyList(),
                autoPlay = autoPlay ?: false,
                autoPlayDelaySeconds = autoPlayDelaySeconds ?: 0,
                mensagemErro = mensagemErro.orEmpty()
            )
        }

        companion object {
            fun empty() = ValorCarrosselDTO("", false, emptyList(), false, 0, "")
        }
    }
}
