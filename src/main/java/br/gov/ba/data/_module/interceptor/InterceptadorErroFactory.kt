/*
 * Wraps the adapter Gson would otherwise use for a type so that incoming JSON is checked for error
 * shapes before normal deserialization. read turns the value into a tree, tests it against three
 * error shapes in a fixed order, and throws ApiException with the extracted text on the first
 * match. Any other tree goes to the delegate unchanged. Writing is passed straight through.
 * toBusinessException turns the thrown ApiException into a business exception.
 */
package br.gov.ba.data._module.interceptor

import br.gov.ba.data.R
import java.util.Objects
import unnamed.Gson
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.JsonReader
import unnamed.JsonStreams
import unnamed.JsonWriter
import unnamed.LiteralString
import unnamed.TextResource
import unnamed.TypeAdapter
import unnamed.TypeAdapterFactory
import unnamed.TypeToken

class InterceptadorErroFactory : TypeAdapterFactory {
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T?> {
        // getDelegateAdapter skips this factory, so the delegate is the next adapter in line and
        // calling it cannot recurse back here.
        val delegate = gson.getDelegateAdapter(this, type)

        return object : TypeAdapter<T?>() {
            override fun write(out: JsonWriter, value: T?) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                // The reader can be consumed only once, so the value is read into a tree that both
                // the checks and the delegate use.
                val jsonElement: JsonElement = JsonStreams.parse(reader)

                return when {
                    // Order matters. {"status":0,"mensagem":"x"} throws ApiException(0, x).
                    // {"mensagem":"x"} alone throws with status 0. {"status":1,"mensagem":"ok"}
                    // matches nothing and is deserialized normally.
                    mensagemErroValida(jsonElement) -> {
                        val status = if (jsonElement.asJsonObject.has(CHAVE_STATUS)) jsonElement.asJsonObject[CHAVE_STATUS].asInt else 0
                        val mensagem = if (jsonElement.asJsonObject.has(CHAVE_MENSAGEM)) jsonElement.asJsonObject[CHAVE_MENSAGEM].asString else jsonElement.asJsonObject[CHAVE_MESSAGE].asString
                        throw ApiException(status, LiteralString(Objects.requireNonNull(mensagem)))
                    }

                    // {"error":"e"} throws with a null status, since status is never read on this
                    // path.
                    errorValido(jsonElement) -> {
                        val error = jsonElement.asJsonObject[ERROR].asString
                        throw ApiException(null, LiteralString(Objects.requireNonNull(error)))
                    }

                    // {"erro":true,"mensagem":"m"} throws with text m. An object with only an erro
                    // key uses the unexpected-error string resource.
                    erroValido(jsonElement) -> {
                        val mensagem = if (jsonElement.asJsonObject.has(CHAVE_MENSAGEM)) LiteralString(Objects.requireNonNull(jsonElement.asJsonObject[CHAVE_MENSAGEM].asString)) else TextResource(R.string.erro_nao_previsto)
                        throw ApiException(null, mensagem)
                    }

                    else -> delegate.fromJsonTree(jsonElement)
                }
            }

            private fun erroValido(jsonElement: JsonElement): Boolean {
                // Capping the size at two fields leaves a larger object that merely contains an
                // erro key to the delegate.
                return jsonElement is JsonObject &&
                        jsonElement.asJsonObject.size() <= TOTAL_CAMPOS_ERRO &&
                        jsonElement.asJsonObject.has(ERRO)
            }

            private fun errorValido(jsonElement: JsonElement): Boolean {
                return jsonElement is JsonObject &&
                        jsonElement.asJsonObject.size() <= TOTAL_CAMPOS_ERRO &&
                        jsonElement.asJsonObject.has(ERROR)
            }

            private fun mensagemErroApenasComCampoMensagem(jsonElement: JsonElement): Boolean {
                return jsonElement.asJsonObject.size() == 1 &&
                        jsonElement.asJsonObject.has(CHAVE_MENSAGEM)
            }

            private fun mensagemErroComVariacoes(jsonElement: JsonElement): Boolean {
                // At most two fields, so a status plus one text key. A status of 1 means success
                // and is excluded.
                return jsonElement.asJsonObject.size() <= TOTAL_CAMPOS_MENSAGEM &&
                        jsonElement.asJsonObject.has(CHAVE_STATUS) &&
                        (jsonElement.asJsonObject.has(CHAVE_MENSAGEM) || jsonElement.asJsonObject.has(CHAVE_MESSAGE)) &&
                        jsonElement.asJsonObject[CHAVE_STATUS].asInt != STATUS_SUCESSO_1
            }

            private fun mensagemErroValida(jsonElement: JsonElement): Boolean {
                return jsonElement is JsonObject && (
                        mensagemErroComVariacoes(jsonElement) ||
                                mensagemErroApenasComCampoMensagem(jsonElement)
                        )
            }
        }
    }

    companion object {
        private const val CHAVE_STATUS = "status"
        const val CHAVE_MENSAGEM = "mensagem"
        const val CHAVE_MESSAGE = "message"
        const val ERRO = "erro"
        const val ERROR = "error"
        private const val STATUS_SUCESSO_1 = 1
        /**
         * erroValido and errorValido share this cap; raising it would let bigger payloads be taken
         * for errors.
         */
        private const val TOTAL_CAMPOS_ERRO = 2
        private const val TOTAL_CAMPOS_MENSAGEM = 2
    }
}
