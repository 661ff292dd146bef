/*
 * Re-emits each Boolean? from the source, turning null and false into false.
 */
package br.gov.ba.data.autenticacao

import unnamed.Flow
import unnamed.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitIsTrue(source: Flow<Boolean?>) {
    source.collect { value -> emit(value == true) }
}
