/*
 * Wraps each ServicoApi call so that a successful result passes straight to the caller, while any
 * thrown failure is first logged and then rethrown unchanged. Every method has the same shape:
 * runCatching around one API call, an onFailure block that builds a tag from CallerInfo and passes
 * the throwable to AppLogger, then getOrThrow. The class holds no state beyond the injected API,
 * so calls are independent and may come in any order.
 */
package br.gov.ba.data.servico

import br.gov.ba.data.servico.dto.PesquisaDTO
import br.gov.ba.data.servico.dto.ServicoDTO
import unnamed.AppLogger
import unnamed.CallerInfo
import unnamed.ServicoFavorito

/**
 * Each call logs failures tagged with the calling class and method name.
 * The debug messages are built as lambdas but never emitted.
 */
class ServicoRemoteDataSource(
    private val servicoApi: ServicoApi
) {
    /**
     * runCatching catches every Throwable, including coroutine cancellation, so a cancelled
     * request is also logged as an error before getOrThrow rethrows it.
     */
    suspend fun getServicosFavoritos(): List<ServicoDTO> = runCatching {
        servicoApi.getServicosFavoritos()
    }.onSuccess {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure {
        // The tag is the class and method pair joined by a dot with a trailing colon, for example
        // a pair of A and b gives "A.b:".
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: ${it.message}" }
        // The whole throwable is handed to the logger, not only its message, and logging happens
        // before getOrThrow rethrows it.
        AppLogger.get().tag("${pair.first}.${pair.second}:").error(it)
    }.getOrThrow()

    /**
     * No declared return type, so this method returns whatever servicoApi.favoritarServico
     * returns, and a change to that API signature changes this one too.
     */
    suspend fun favoritarServico(codigoServico: String) = runCatching {
        servicoApi.favoritarServico(codigoServico)
    }.onSuccess {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: ${it.message}" }
        AppLogger.get().tag("${pair.first}.${pair.second}:").error(it)
    }.getOrThrow()

    /**
     * The declared ServicoFavorito type means the API call must return exactly that type for this
     * to compile.
     */
    suspend fun desfavoritarServico(codigoServico: String): ServicoFavorito = runCatching {
        servicoApi.desfavoritarServico(codigoServico)
    }.onSuccess {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: ${it.message}" }
        AppLogger.get().tag("${pair.first}.${pair.second}:").error(it)
    }.getOrThrow()

    suspend fun getServico(codigoServico: String) = runCatching {
        servicoApi.getServico(codigoServico)
    }.onSuccess {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: ${it.message}" }
        AppLogger.get().tag("${pair.first}.${pair.second}:").error(it)
    }.getOrThrow()

    /**
     * Both codes are forwarded in the same order they arrive, service first and step second.
     */
    suspend fun getServicoEtapa(codigoServico: String, codigoServicoEtapa: String) = runCatching {
        servicoApi.getServicoEtapa(codigoServico, codigoServicoEtapa)
    }.onSuccess {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: ${it.message}" }
        AppLogger.get().tag("${pair.first}.${pair.second}:").error(it)
    }.getOrThrow()

    suspend fun pesquisaAvancada(texto: String): List<ServicoDTO> = runCatching {
        // The second argument is fixed to false for every search, so callers have no way to change
        // it.
        servicoApi.pesquisaAvancada(texto, false)
    }.onSuccess {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: ${it.message}" }
        AppLogger.get().tag("${pair.first}.${pair.second}:").error(it)
    }.getOrThrow()

    suspend fun getServicosDestaque(): List<ServicoDTO>? = runCatching {
        // A null home response yields a null result rather than a failure; only an exception
        // thrown by getHome reaches onFailure.
        servicoApi.getHome()?.maisUsados
    }.onSuccess {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: ${it.message}" }
        AppLogger.get().tag("${pair.first}.${pair.second}:").error(it)
    }.getOrThrow()

    suspend fun getServicosPorTag(tag: String): PesquisaDTO = runCatching {
        // getServicos takes three positional filters; this method fills only the first with the
        // tag and passes empty strings in the other two, as the category and municipality variants
        // do for their own positions.
        servicoApi.getServicos(tag, "", "")
    }.onSuccess {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: ${it.message}" }
        AppLogger.get().tag("${pair.first}.${pair.second}:").error(it)
    }.getOrThrow()

    suspend fun getServicosPorCategorias(
        categorias: String
    ): PesquisaDTO = runCatching {
        // categorias goes through as one string in the second position, so any joining of several
        // categories must happen before this call.
        servicoApi.getServicos("", categorias, "")
    }.onSuccess {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: ${it.message}" }
        AppLogger.get().tag("${pair.first}.${pair.second}:").error(it)
    }.getOrThrow()

    suspend fun getServicosPorMunicipios(
        codigoMunicipio: Long
    ): PesquisaDTO = runCatching {
        // The Long is turned into its decimal text, so 42L is sent as "42" in the third position.
        servicoApi.getServicos("", "", codigoMunicipio.toString())
    }.onSuccess {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure {
        val pair = CallerInfo.classAndMethod(CallerInfo.stackTrace())
        val message = { "${pair.first}.${pair.second}: ${it.message}" }
        // After logging, the original exception is rethrown, so callers still have to handle it
        // themselves.
        AppLogger.get().tag("${pair.first}.${pair.second}:").error(it)
    }.getOrThrow()
}
