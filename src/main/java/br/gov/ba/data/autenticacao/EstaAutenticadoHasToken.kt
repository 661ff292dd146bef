/*
 * Emits true only when the DTO and its token are non-null and the token is non-empty, otherwise
 * false.
 */
package br.gov.ba.data.autenticacao

import br.gov.ba.data.autenticacao.local.dto.TokenSessionNivel1DTO
import unnamed.Flow
import unnamed.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitHasToken(source: Flow<TokenSessionNivel1DTO?>) {
    source.collect { dto -> emit(dto?.token?.isNotEmpty() == true) }
}
