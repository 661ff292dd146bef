/*
 * Builds the Retrofit instances the app uses. getRetrofit accepts any base URL and pairs a Gson
 * converter carrying custom deserializers with an OkHttp client that adds auth and channel headers
 * and rewrites some error bodies. getRetrofitAzureMaps targets the Azure Maps service, using
 * default Gson and a query-parameter key. Each call constructs a new converter, new interceptors
 * and a new client, so callers share nothing unless they keep the returned instance.
 */
package br.gov.ba.data._module.di

import br.gov.ba.data._module.deserializer.DateDeserializer
import br.gov.ba.data._module.deserializer.PaginatedResponseDeserializer
import br.gov.ba.data._module.deserializer.RespBuilderComponentDeserializer
import br.gov.ba.data._module.dto.PaginatedResponseDTO
import br.gov.ba.data._module.interceptor.InterceptadorErroFactory
import br.gov.ba.data.autenticacao.local.AutenticacaoLocalDataSource
import br.gov.ba.data.respbuilder.model.RespBuilderComponentDTO
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Along with 200, the only status whose body the fix-code interceptor leaves unparsed.
 */
const val HTTP_CREATED_CODE: Int = 201

const val HTTP_SUCCESS_CODE: Int = 200

const val HTTP_INTERNAL_SERVER_ERROR_CODE: Int = 500

/**
 * Used as both the connect and the read timeout in each client built here.
 */
private const val TIMEOUT_60_SEGUNDOS: Long = 60

private const val X_CANAL_HEADER: String = "x-canal"

private const val X_CANAL_HEADER_VALUE: String = "Android"

private const val AUTHORIZATION_HEADER: String = "Authorization"

private const val AZURE_MAPS_SUBSCRIPTION_KEY_PARAM: String = "subscription-key"

private const val AZURE_MAPS_BASE_URL: String = "https://atlas.microsoft.com/"

/**
 * Date and the two DTO types are read by the registered deserializers, and the adapter factory is
 * also consulted when Gson looks up adapters.
 */
private fun getGson(): GsonConverterFactory {
    val gsonBuilder = GsonBuilder().apply {
        registerTypeAdapter(Date::class.java, DateDeserializer())
        registerTypeAdapter(RespBuilderComponentDTO::class.java, RespBuilderComponentDeserializer())
        registerTypeAdapter(PaginatedResponseDTO::class.java, PaginatedResponseDeserializer())
        registerTypeAdapterFactory(InterceptadorErroFactory())
        setDateFormat(DateFormat.LONG)
    }
    return GsonConverterFactory.create(gsonBuilder.create())
}

private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
    return HttpLoggingInterceptor().apply {
        // HEADERS level logs request and response lines and headers but no bodies, and the
        // Authorization value is masked.
        setLevel(HttpLoggingInterceptor.Level.HEADERS)
        redactHeader(AUTHORIZATION_HEADER)
    }
}

private fun getInterceptorAuthorization(autenticacaoLocalDataSource: AutenticacaoLocalDataSource): Interceptor {
    return Interceptor { chain ->
        chain.proceed(runBlocking {
            try {
                var requestBuilder = chain.request()
                // A predicate that returns true makes first take only the first emitted token and
                // stop collecting. A blank token leaves out Authorization, but x-canal is still
                // added.
                autenticacaoLocalDataSource.getTokenNivel1().first { dto ->
                    if (!dto.token.isBlank()) {
                        requestBuilder = requestBuilder.newBuilder().run {
                            header(AUTHORIZATION_HEADER, dto.authorization)
                            build()
                        }
                    }
                    requestBuilder = requestBuilder.newBuilder().run {
                        header(X_CANAL_HEADER, X_CANAL_HEADER_VALUE)
                        build()
                    }
                    true
                }
                requestBuilder
            } catch (e: TimeoutException) {
                throw e
            } catch (e: Exception) {
                chain
                    .request()
                    .newBuilder()
                    .run {
                        header(X_CANAL_HEADER, X_CANAL_HEADER_VALUE)
                        build()
                    }
            }
        })
    }
}

private fun getOkHttpClient(
    httpLoggingInterceptor: HttpLoggingInterceptor,
    interceptorAuthorization: Interceptor,
    getFixHttpCodeInterceptor: Interceptor,
): OkHttpClient {
    return OkHttpClient
        .Builder()
        .run {
            // Application interceptors run in the order added. This one wraps logging and auth, so
            // its rewrite is not logged, and logging sees the request before auth adds its
            // headers.
            interceptors().add(getFixHttpCodeInterceptor)
            interceptors().add(httpLoggingInterceptor)
            connectTimeout(TIMEOUT_60_SEGUNDOS, TimeUnit.SECONDS)
            readTimeout(TIMEOUT_60_SEGUNDOS, TimeUnit.SECONDS)
            interceptors().add(interceptorAuthorization)
            build()
        }
}

fun getRetrofit(
    baseUrl: String,
    autenticacaoLocalDataSource: AutenticacaoLocalDataSource,
): Retrofit {
    return Retrofit
        .Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(getGson())
        .client(
            getOkHttpClient(
                getHttpLoggingInterceptor(),
                getInterceptorAuthorization(autenticacaoLocalDataSource),
                getFixHttpCodeInterceptor(),
            ),
        ).run { build() }
}

private fun getInterceptorAzureMapsSubscriptionKey(): Interceptor {
    return Interceptor { chain ->
        val request = chain.request()
        // Appends the subscription-key query parameter to every request URL, keeping the existing
        // path and parameters.
        val url = request.url
            .newBuilder()
            .addQueryParameter(AZURE_MAPS_SUBSCRIPTION_KEY_PARAM, "YOUR_AZURE_MAPS_SUBSCRIPTION_KEY")
            .build()

        val newRequest = request
            .newBuilder()
            .url(url)
            .build()

        chain.proceed(newRequest)
    }
}

// Respostas de erro cujo corpo traz apenas status de sucesso (1) e mensagem passam a ter status de erro (0)
private fun getFixHttpCodeInterceptor(): Interceptor {
    return Interceptor { chain ->
        val response = chain.proceed(chain.request())
        try {

            // 200 and 201 pass through untouched, while every other status, 204 and 3xx included,
            // has its body inspected.
            if (response.code in arrayOf(HTTP_SUCCESS_CODE, HTTP_CREATED_CODE)) response else {
                // peekBody buffers the whole body without consuming it, so the original response
                // stays readable if it is returned unchanged.
                val json = response
                    .peekBody(Long.MAX_VALUE)
                    .string().let { JsonParser.parseString(it) }

                // Matches only an object of at most two fields, status plus mensagem or message.
                // For example, a 400 with {"status":1,"mensagem":"x"} qualifies, while a third
                // field such as "dados" disqualifies it.
                if (json is JsonObject && json.asMap().size <= JsonSuccessConfiguration.TOTAL_CAMPOS_MENSAGEM
                    && json.asMap().containsKey(JsonSuccessConfiguration.CHAVE_STATUS)
                    && (
                        json.asMap().containsKey(JsonSuccessConfiguration.CHAVE_MENSAGEM) ||
                            json.asMap().containsKey(JsonSuccessConfiguration.CHAVE_MESSAGE)
                    )
                ) {
                    // asInt throws for a non-numeric status, and the outer catch then returns the
                    // response unchanged.
                    json.get(JsonSuccessConfiguration.CHAVE_STATUS).asInt.run {

                        if (this == JsonSuccessConfiguration.STATUS_SUCESSO_1) {
                            // Removing and re-adding moves status after the message, so the
                            // example becomes {"mensagem":"x","status":0}.
                            json.asMap().remove(JsonSuccessConfiguration.CHAVE_STATUS)
                            json.asMap().put(JsonSuccessConfiguration.CHAVE_STATUS, JsonPrimitive(JsonSuccessConfiguration.STATUS_ERRO_0))
                            // The content type is read before the original body is closed and is
                            // reused for the new body. The status code and headers are kept.
                            val tipoConteudo = response.body?.contentType()
                            response.body?.close()

                            response
                                .newBuilder()
                                .body(
                                    json.toString().toResponseBody(
                                        tipoConteudo,
                                    ),
                                ).build()
                        } else {
                            response
                        }
                    }
                } else {
                    response
                }
            }
        } catch (e: Exception) {
            response
        }
    }
}

/**
 * Unlike getRetrofit, this client has no auth header, no error-body rewrite and only default Gson.
 * Logging runs before the key is appended, so logged URLs omit it.
 */
fun getRetrofitAzureMaps(): Retrofit {
    return Retrofit
        .Builder()
        .baseUrl(AZURE_MAPS_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient
                .Builder()
                .run {
                    interceptors().add(getHttpLoggingInterceptor())
                    interceptors().add(getInterceptorAzureMapsSubscriptionKey())
                    connectTimeout(TIMEOUT_60_SEGUNDOS, TimeUnit.SECONDS)
                    readTimeout(TIMEOUT_60_SEGUNDOS, TimeUnit.SECONDS)
                    build()
                },
        ).run {
            build()
        }
}
