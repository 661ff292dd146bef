package br.gov.ba.data.usuario.mappers

import br.gov.ba.data.deficiencia.mappers.toDTO
import br.gov.ba.data.deficiencia.mappers.toDomain
import br.gov.ba.data.documento.mappers.toDomain
import br.gov.ba.data.notificacao.mappers.toConteudoDomain
import br.gov.ba.data.usuario.remote.dto.AvatarDTO
import br.gov.ba.data.usuario.remote.dto.UsuarioDTO
import br.gov.ba.data.usuario.remote.dto.govbr.AutenticacaoGovBrDTO
import br.gov.ba.data.usuario.remote.dto.govbr.NivelGovBrDto
import unnamed.AppUtils
import unnamed.Avatar
import unnamed.GovBrAuthentication
import unnamed.GovBrLevel
import unnamed.GovBrLevelLookup
import unnamed.UserProfile

/**
 * The pattern arguments ask reformatDate to turn a ddMMyyyy birth date into yyyy-MM-dd. A null
 * result is sent as an empty string.
 */
fun UserProfile.toDTO(): UsuarioDTO =
    UsuarioDTO(
        nomeCompleto = fullName,
        email = email,
        cpf = taxId,
        senha = password,
        dddTelefoneCelular = cellAreaCode,
        telefoneCelular = cellPhone,
        validadoReceitaFederal = taxValidated,
        logradouro = street,
        numero = streetNumber,
        bairro = district,
        municipio = city,
        cep = zipCode,
        estado = state,
        sexo = gender,
        complemento = complement,
        possuiDeficiencia = hasDisability,
        deficiencia = disability?.toDTO(),
        solicitacaoDelecao = deletionRequest,
        dataNascimento = birthDate.let { AppUtils.reformatDate(it, "ddMMyyyy", "yyyy-MM-dd") } ?: "",
        nomeSocial = socialName,
    )

/**
 * taxValidated is true only for an explicit true. hasDisability is passed through unchanged.
 */
fun UsuarioDTO.toDomain() =
    UserProfile(
        govBr = when (govBr) {
            // A missing gov.br block maps to the NONE constant rather than to null.
            null -> GovBrAuthentication.NONE
            else -> govBr.toDomain()
        },
        fullName = nomeCompleto ?: "",
        socialName = nomeSocial ?: "",
        email = email ?: "",
        birthDate = dataNascimento ?: "",
        gender = sexo ?: "",
        taxId = cpf ?: "",
        taxValidated = validadoReceitaFederal == true,
        street = logradouro ?: "",
        streetNumber = numero ?: "",
        district = bairro ?: "",
        city = municipio ?: "",
        zipCode = cep ?: "",
        state = estado ?: "",
        complement = complemento ?: "",
        disability = deficiencia?.toDomain(),
        hasDisability = possuiDeficiencia,
        avatar = avatar?.toDomain(),
        cellAreaCode = dddTelefoneCelular ?: "",
        cellPhone = telefoneCelular ?: "",
        password = senha ?: "",
        notifications = notificacoes?.map { it.toConteudoDomain() } ?: listOf(),
        deletionRequest = solicitacaoDelecao ?: "",
        documents = documentos?.toDomain() ?: listOf(),
    )

fun AvatarDTO.toDomain() =
    Avatar(
        avatar = avatar ?: "",
        update = atualizacao ?: "",
    )

/**
 * A missing expiry becomes 0L.
 */
fun AutenticacaoGovBrDTO.toDomain() =
    GovBrAuthentication(
        expired = dataExpiracao ?: 0L,
        level = niveis?.run {
            // The level with the highest code wins, so levels coded 1 and 3 give the level coded
            // 3. A null or empty list falls back to SemNivel.
            niveis
                .map { it.toDomain() }
                .maxByOrNull { it.code }
        } ?: GovBrLevel.SemNivel,
    )

/**
 * A null id is looked up as code 0.
 */
fun NivelGovBrDto.toDomain() =
    GovBrLevelLookup.fromCode(id?.toInt() ?: 0)
