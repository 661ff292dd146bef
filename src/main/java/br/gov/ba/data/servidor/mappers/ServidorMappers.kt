/*
 * Maps the server-status DTO to the domain ServerInfo.
 */
package br.gov.ba.data.servidor.mappers

import br.gov.ba.data.servidor.dto.ServerInfoDTO
import unnamed.ServerInfo

/**
 * Null strings become empty, and state is true only for an explicit true.
 */
fun ServerInfoDTO.toDomain() =
    ServerInfo(
        version = androidVersion ?: "",
        message = messageAndroid ?: "",
        state = isServerAvailableAndroid == true,
    )
