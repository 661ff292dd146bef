/*
 * Converts any Throwable into a BusinessException of a class the caller picks. HTTP failures take
 * their message from the error body, ApiException supplies its own, an existing BusinessException
 * passes through, and anything else becomes GenericException. Every path falls back to the
 * unexpected-error string resource when no message is found.
 */
package br.gov.ba.data._module.ext

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.R
import br.gov.ba.data._module.interceptor.ApiException
import br.gov.ba.data.mensagem.model.ErroDTO
import br.gov.ba.data.mensagem.model.ErrorDTO
import br.gov.ba.data.mensagem.model.MensagemDTO
import br.gov.ba.data.mensagem.model.MessageDTO
import kotlin.reflect.KClass
import unnamed.Gson
import unnamed.LiteralString
import unnamed.TextResource

/**
 * The return type Nothing lets callers use this as an expression, for example on the right of an
 * elvis or at the end of a catch.
 */
fun <T : BusinessException> Throwable.throwBusinessException(businessException: KClass<T>): Nothing = throw toBusinessException(businessException)

fun <T : BusinessException> Throwable.toBusinessException(businessException: KClass<T>): BusinessException {
    return when (val throwable = this) {

        is retrofit2.HttpException -> {
            // Any failure while reading or parsing the body, such as malformed JSON, lands in the
            // catch below and yields the generic message.
            val textResource = try {

                    // The server reports the error message under one of several keys
                    throwable.response()?.errorBody()?.string().let { body ->
                        when {
                            // Keys are found by substring search on the raw body and tried in this
                            // order, so a body holding both "mensagem" and "error" is parsed as
                            // MensagemDTO; when the parsed field comes back null the generic
                            // message is used instead.
                            body?.contains("\"mensagem\"") == true -> Gson().fromJson(body, MensagemDTO::class.java).mensagem
                            body?.contains("\"message\"") == true -> Gson().fromJson(body, MessageDTO::class.java).message
                            body?.contains("\"erro\"") == true -> Gson().fromJson(body, ErroDTO::class.java).erro
                            body?.contains("\"error\"") == true -> Gson().fromJson(body, ErrorDTO::class.java).error
                            else -> null
                        }?.let(::LiteralString) ?: TextResource(R.string.erro_nao_previsto)
                    }

            } catch (e: Exception) {
                TextResource(R.string.erro_nao_previsto)
            }

            // A 401 always becomes NaoAutorizadoException whatever class was requested; otherwise
            // the first constructor of that class is called reflectively with the text, so it must
            // accept that single argument.
            if (throwable.response()?.code() == 401) BusinessException.NaoAutorizadoException(textResource) else businessException.constructors.first().call(textResource)
        }

        is ApiException -> {
            businessException.constructors.first().call(throwable.mensagem ?: TextResource(R.string.erro_nao_previsto))
        }

        is BusinessException -> {
            // An already converted error is returned unchanged, so converting twice keeps the
            // original type and message.
            throwable
        }

        else -> {
            BusinessException.GenericException(TextResource(R.string.erro_nao_previsto))
        }
    }
}
