package br.gov.ba.data.mensagem.mappers

import br.gov.ba.data.mensagem.model.MensagemDTO
import unnamed.ApiResponse

/**
 * Status padrão utilizado para representar sucesso.
 */
const val STATUS_PADRAO_SUCESSO = 1

/**
 * Converte [MensagemDTO] para o modelo de domínio, usando [STATUS_PADRAO_SUCESSO]
 * quando o status estiver ausente e uma string vazia quando a mensagem estiver ausente.
 */
fun MensagemDTO.toDomain(): ApiResponse {
    // A missing status becomes 1 (success), so a body with only a message counts as success.
    return ApiResponse(status = status ?: STATUS_PADRAO_SUCESSO, mensagem = mensagem ?: "")
}
