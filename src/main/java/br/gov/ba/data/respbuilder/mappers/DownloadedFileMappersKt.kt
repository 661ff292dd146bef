/*
 * Turns a raw RespBuilder response into a DownloadedFile, or into a thrown BusinessException when
 * the server answered with JSON. A content type that does not start with application/json is read
 * as a file: its name comes from the Content-Disposition header and its bytes from the body. A
 * JSON body is treated as an error report. The first message found under mensagem, message, erro
 * or error, checked in that order, becomes the exception text, and anything else raises the
 * generic resource-based exception.
 */
@file:JvmName("DownloadedFileMappersKt")

package br.gov.ba.data.respbuilder.mappers

import br.gov.ba.commons.exceptions.BusinessException

import java.util.Objects

import okhttp3.ResponseBody

import retrofit2.Response

import unnamed.DownloadedFile
import unnamed.JsonTextParser
import unnamed.LiteralString
import unnamed.TextResource

private const val CONTENT_TYPE_JSON = "application/json"
private const val NOME_PADRAO_ARQUIVO = "arquivo"

fun Response<ResponseBody>.toDownloadedFile(): DownloadedFile {
    // A missing body or content type becomes the text "null" through toString(), which is not
    // JSON, so such a response takes the file branch with type "null" and an empty byte array.
    if (this.body()?.contentType()
            .toString()
            .startsWith(CONTENT_TYPE_JSON).not()
    ) {
        val nomeArquivo = this.headers()
            .get("Content-Disposition")
            ?.let { headerContentDisposition ->
                // File name taken from the Content-Disposition header
                val regex =
                    Regex("filename[^;=\\n]*=['\"]?([^'\";]*)['\"]?")
                // For a header value of attachment; filename="relatorio.pdf" the pattern captures
                // relatorio.pdf without the quotes; a missing header or no match falls back to
                // arquivo.
                regex.find(headerContentDisposition)
                    ?.let { matchResult ->
                        matchResult.groups[1]
                            ?.let { matchGroup ->
                                matchGroup.value
                                    .trim()
                                    .toString()
                            }
                    }
            } ?: NOME_PADRAO_ARQUIVO

        return DownloadedFile(
            this.body()?.contentType()
                .toString(),
            nomeArquivo,
            this.body()?.bytes() ?: byteArrayOf()
        )
    } else {

        // A body that is not valid JSON is reported with the same generic message as an
        // unrecognized error.
        val responseBodyToJson = this.body()
            ?.string()
            ?.let { bodyString ->
                try {
                    val json = JsonTextParser.parse(bodyString)
                    json
                } catch (ex: Exception) {
                    throw BusinessException.GenericException(
                        mensagem = TextResource(2131886297)
                    )
                }
            }

        // A missing body leaves this chain null, and the elvis at the end then falls back to the
        // generic exception.
        val msgErro = responseBodyToJson?.asObject()
            ?.let { jsonObject ->
                when {
                    // Keys are checked in this order, so when both erro and message are present,
                    // message wins; Objects.requireNonNull throws NullPointerException if the
                    // value's text is null.
                    jsonObject.members.containsKey("mensagem") -> {
                        jsonObject["mensagem"]
                            .asText()
                            .let { mensagem ->
                                BusinessException.RespBuilderException(
                                    mensagem = LiteralString(
                                        text = Objects.requireNonNull(mensagem)
                                    )
                                )
                            }
                    }

                    jsonObject.members.containsKey("message") -> {
                        jsonObject["message"]
                            .asText()
                            .let { mensagem ->
                                BusinessException.RespBuilderException(
                                    mensagem = LiteralString(
                                        text = Objects.requireNonNull(mensagem)
                                    )
                                )
                            }
                    }

                    jsonObject.members.containsKey("erro") -> {
                        jsonObject["erro"]
                            .asText()
                            .let { mensagem ->
                                BusinessException.RespBuilderException(
                                    mensagem = LiteralString(
                                        text = Objects.requireNonNull(mensagem)
                                    )
                                )
                            }
                    }

                    jsonObject.members.containsKey("error") -> {
                        jsonObject["error"]
                            .asText()
                            .let { mensagem ->
                                BusinessException.RespBuilderException(
                                    mensagem = LiteralString(
                                        text = Objects.requireNonNull(mensagem)
                                    )
                                )
                            }
                    }

                    else -> {
                        // An object with none of the four keys gets the generic message.
                        BusinessException.GenericException(
                            mensagem = TextResource(2131886297)
                        )
                    }
                }
            } ?: BusinessException.GenericException(
            mensagem = TextResource(2131886297)
        )

        // This branch always throws, so a JSON response never yields a DownloadedFile.
        throw msgErro
    }
}
