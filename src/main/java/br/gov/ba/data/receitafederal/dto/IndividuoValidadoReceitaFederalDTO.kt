/*
 * Holds an individual's nullable fields as read by Gson, with the birth date taken from the
 * data_nascimento JSON key.
 */
package br.gov.ba.data.receitafederal.dto

import com.google.gson.annotations.SerializedName

class IndividuoValidadoReceitaFederalDTO(
    val nomeCompleto: String?,
    val nomeSocial: String?,
    @SerializedName("data_nascimento") val dataNascimento: String?,
    val cpf: String?
)
