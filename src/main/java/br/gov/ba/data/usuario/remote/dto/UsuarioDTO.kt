/*
 * Holds a user's profile as exchanged with the remote service, serialized with Gson: identity,
 * contact, address, accessibility, avatar, documents, notifications and gov.br login data, with
 * every field nullable.
 */
package br.gov.ba.data.usuario.remote.dto

import br.gov.ba.data.deficiencia.dto.DeficienciaDTO
import br.gov.ba.data.documento.dto.DocumentoDTO
import br.gov.ba.data.notificacao.dto.NotificacaoDTO
import br.gov.ba.data.usuario.remote.dto.govbr.AutenticacaoGovBrDTO
import com.google.gson.annotations.SerializedName

data class UsuarioDTO(
    val nomeCompleto: String?,
    val nome: String? = "",
    val sobrenome: String? = "",
    val email: String?,
    val cpf: String?,
    val senha: String? = "",
    val dddTelefoneFixo: String?,
    val telefoneFixo: String?,
    val dddTelefoneCelular: String?,
    val telefoneCelular: String?,
    val validadoReceitaFederal: Boolean?,
    val logradouro: String?,
    val numero: String?,
    val bairro: String?,
    val municipio: String?,
    val cep: String?,
    val estado: String?,
    val pais: String?,
    @SerializedName("genero")
    val sexo: String?,
    val complemento: String?,
    val solicitacaoDelecao: String?,
    val notificacoes: List<NotificacaoDTO>? = listOf(),
    val possuiDeficiencia: Boolean?,
    val deficiencia: DeficienciaDTO?,
    val avatar: AvatarDTO?,
    val documentos: List<DocumentoDTO>?,
    @SerializedName("tipo_logradouro")
    val tipoLogradouro: String? = TIPO_LOGRADOURO_PADRAO,
    @SerializedName("data_nascimento")
    val dataNascimento: String?,
    @SerializedName("nome_social")
    val nomeSocial: String?,
    val govBr: AutenticacaoGovBrDTO?,
) {
    companion object {
        /**
         * Value of tipoLogradouro when a Kotlin caller omits that argument.
         */
        private const val TIPO_LOGRADOURO_PADRAO = "RUA"
    }
}
