package br.gov.ba.data.receitafederal.dto

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JSON key for dataNascimento is "data_nascimento", not the property name.
 */
class IndividuoValidadoReceitaFederalDTO(
    val nomeCompleto: String?,
    val nomeSocial: String?,
    @JsonFieldName("data_nascimento") val dataNascimento: String?,
    val cpf: String?
)
