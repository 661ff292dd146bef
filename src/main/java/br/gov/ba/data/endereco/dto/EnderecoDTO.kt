/*
 * Address fields as received from the API; any of them may be null.
 */
package br.gov.ba.data.endereco.dto

class EnderecoDTO(
    val uf: String?,
    val logradouro: String?,
    val bairro: String?,
    val localidade: String?,
    val cep: String?,
)
