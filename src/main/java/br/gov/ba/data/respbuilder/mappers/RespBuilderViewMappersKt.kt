@file:JvmName("RespBuilderViewMappersKt")

package br.gov.ba.data.respbuilder.mappers

import br.gov.ba.data._module.deserializer.RespBuilderComponentDeserializer
import br.gov.ba.data.respbuilder.model.RespBuilderComponentDTO
import br.gov.ba.data.respbuilder.model.RespBuilderViewDTO
import br.gov.ba.data.respbuilder.model.accordion.AccordionDTO
import br.gov.ba.data.respbuilder.model.gridview.GridViewDTO
import br.gov.ba.data.respbuilder.model.uploadfiles.UploadFilesDTO

import java.lang.reflect.Type
import java.util.Objects

import okhttp3.ResponseBody

import retrofit2.Response

import unnamed.ApiResponse
import unnamed.CoroutineErrors
import unnamed.ExtensaoArquivo
import unnamed.JsonMapper
import unnamed.JsonMapperBuilder
import unnamed.JsonNodeReader
import unnamed.JsonTextParser
import unnamed.JsonTreeObject
import unnamed.RespBuilderComponent
import unnamed.RespBuilderView
import unnamed.TipoUpload
import unnamed.TypeHolder
import unnamed.ValorAccordion
import unnamed.ValorGridView
import unnamed.ValorUploadFiles

private const val STATUS = "status"
private const val MENSAGEM = "mensagem"

/**
 * Extensions are kept only when they match a tipo in ExtensaoArquivo.lista, so unknown ones
 * vanish; a missing size or count becomes 0, and a null govbr counts as false.
 */
fun UploadFilesDTO.ValorUploadFilesDTO.toDomain(): ValorUploadFiles {
    return ValorUploadFiles(
        uri = this.uri ?: "",
        title = this.title ?: "",
        tituloTipos = this.tituloTipos ?: "",
        fileSizeMax = this.fileSizeMax ?: 0,
        extensoes = this.extensoes?.mapNotNull { extensao ->
            ExtensaoArquivo.lista.find { it.tipo == extensao }
        } ?: emptyList(),
        label = this.label ?: "",
        numberFiles = this.numberFiles ?: 0,
        tipos = this.tipos?.mapNotNull { tipo ->
            tipo?.toDomain()
        } ?: emptyList(),
        govbr = govbr == true
    )
}

fun UploadFilesDTO.TipoDTO.toDomain(): TipoUpload {
    return TipoUpload(
        chave = this.chave ?: "",
        valor = this.valor ?: ""
    )
}

/**
 * A null outer list gives an empty list and each null row becomes an empty row, so row positions
 * are kept: [null, [a]] still gives two rows, the first one empty.
 */
fun List<List<AccordionDTO.ValorAccordionDTO?>?>?.toValorAccordionDomain(): List<List<ValorAccordion>> {
    return this?.map { valorAccordion ->
        valorAccordion?.toListValorAccordionDomain() ?: emptyList()
    } ?: emptyList()
}

/**
 * Follows the same shape rules as the accordion version, with null rows kept as empty rows.
 */
fun List<List<GridViewDTO.ValorGridViewDTO?>?>?.toValorGridViewDomain(): List<List<ValorGridView>> {
    return this?.map { row ->
        row?.toListValorGridViewDomain() ?: emptyList()
    } ?: emptyList()
}

/**
 * The result is an ApiResponse, a List<RespBuilderView>, or null; parse errors from JsonTextParser
 * are not caught here.
 */
fun Response<ResponseBody>.toRespbuilderViewListOuMensagem(): Any? {
    this.body()
        ?.string()
        ?.let { bodyJson ->
            JsonTextParser.parse(bodyJson)
                .let { jsonElement ->
                    when (jsonElement) {
                        is JsonTreeObject -> {
                            // The condition is true exactly when mensagem is present, so
                            // {"status":400,"mensagem":"x"} gives ApiResponse(400, "x"),
                            // {"mensagem":"x"} gives status 0, and {"status":400} alone goes on to
                            // list deserialization.
                            if ((jsonElement.asObject().members.containsKey(STATUS) && jsonElement.asObject()
                                    .members.containsKey(
                                        MENSAGEM
                                    )) || jsonElement.asObject().members.containsKey(MENSAGEM)
                            ) {
                                return ApiResponse(
                                    status = jsonElement.asObject().takeIf { it.members.containsKey(STATUS) }
                                        ?.get(STATUS)?.asInt() ?: 0,
                                    mensagem = Objects.requireNonNull(
                                        jsonElement.asObject()[MENSAGEM].asText()
                                    )
                                )
                            }
                        }
                    }

                    // A new mapper is built on each call, with RespBuilderComponentDeserializer
                    // registered so that component entries are decoded by it.
                    val builder = JsonMapperBuilder()
                    builder.registerAdapter(
                        RespBuilderComponentDTO::class.java,
                        RespBuilderComponentDeserializer()
                    )
                    builder.mode = 1
                    val gson = JsonMapper(builder)
                    // The anonymous subclass keeps the nullable list element type available at
                    // runtime for the mapper.
                    val type: Type =
                        object : TypeHolder<List<RespBuilderViewDTO?>?>() {}.type
                    val respbuilder =
                        gson.read(JsonNodeReader(jsonElement), TypeHolder.get(type)) as List<RespBuilderViewDTO?>
                    // Null view entries are dropped in this step.
                    return respbuilder.toRespBuilderViewDomain()
                }

        }

    // Reached only when body() is null, since every path through the success branch returns;
    // Retrofit leaves body() null for unsuccessful responses.
    this.errorBody()
        ?.string()
        ?.let { json ->
            JsonTextParser.parse(json)
                .let { jsonElement ->
                    when (jsonElement) {
                        is JsonTreeObject -> {
                            if ((jsonElement.asObject().members.containsKey(STATUS) && jsonElement.asObject()
                                    .members.containsKey(MENSAGEM)) || jsonElement.asObject()
                                    .members.containsKey(MENSAGEM)
                            ) {
                                // Status is read only if present and is otherwise 0, matching the
                                // success branch.
                                return ApiResponse(
                                    status = if (jsonElement.asObject().members.containsKey(STATUS)) {
                                        jsonElement.asObject()[STATUS].asInt()
                                    } else {
                                        0
                                    },
                                    mensagem = Objects.requireNonNull(
                                        jsonElement.asObject()[MENSAGEM].asText()
                                    )
                                )
                            }
                        }
                    }
                }
        }

    // Reached when there is no error body or it holds no mensagem; the caller gets null after the
    // report.
    CoroutineErrors.report()
    return null
}

/**
 * Null DTOs are skipped, so the result may be shorter than the input.
 */
fun List<RespBuilderViewDTO?>.toRespBuilderViewDomain(): List<RespBuilderView> {
    val list = mutableListOf<RespBuilderView>()
    this.forEach {
        it?.toDomain()?.let { dto ->
            list.add(dto)
        }
    }
    return list
}

/**
 * Null cells become a ValorGridView with empty chave and valor rather than being dropped, which
 * keeps column positions.
 */
fun List<GridViewDTO.ValorGridViewDTO?>?.toListValorGridViewDomain(): List<ValorGridView> {
    return this?.map {
        it?.toDomain() ?: ValorGridView("", "")
    } ?: emptyList()
}

/**
 * Null entries become an empty ValorAccordion, keeping list positions as the grid mapper does.
 */
fun List<AccordionDTO.ValorAccordionDTO?>?.toListValorAccordionDomain(): List<ValorAccordion> {
    return this?.map {
        it?.toDomain() ?: ValorAccordion("", "")
    } ?: emptyList()
}

/**
 * A null componentes list makes !! throw NullPointerException, unlike the other fields, which fall
 * back to defaults.
 */
fun RespBuilderViewDTO.toDomain(): RespBuilderView {
    return RespBuilderView(
        nome = this.nome ?: "",
        compartilhar = this.compartilhar == true,
        manterHistorico = this.manterHistorico == true,
        telaFinalServicoRelacionado = this.telaFinalServicoRelacionado == true,
        componentes = this.componentes!!.toDomain()
    )
}

fun GridViewDTO.ValorGridViewDTO.toDomain(): ValorGridView {
    return ValorGridView(
        chave = this.chave ?: "",
        valor = this.valor ?: ""
    )
}

fun AccordionDTO.ValorAccordionDTO.toDomain(): ValorAccordion {
    return ValorAccordion(
        titulo = this.titulo ?: "",
        texto = this.texto ?: ""
    )
}

fun List<RespBuilderComponentDTO?>.toDomain(): List<RespBuilderComponent> {
    val list = mutableListOf<RespBuilderComponent>()
    this.forEach {
        it?.toDomain()?.let { componente ->
            list.add(componente)
        }
    }
    return list
}
