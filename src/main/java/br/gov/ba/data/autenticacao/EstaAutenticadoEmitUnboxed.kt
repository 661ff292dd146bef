/*
 * Forwards every value from the source flow to this collector unchanged, in order.
 */
package br.gov.ba.data.autenticacao

import unnamed.Flow
import unnamed.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitUnboxed(source: Flow<Boolean>) {
    source.collect { value -> emit(value) }
}
