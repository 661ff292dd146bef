/*
 * Describes an upload component as kotlinx-serializable data: a type string plus a value with the
 * upload settings (size limit, allowed extensions, file count, document types), and separate
 * per-file item records.
 */
package br.gov.ba.domain.respbuilder.model.components

import kotlinx.serialization.Serializable

@Serializable
data class UploadFiles(
    override val tipo: String,
    override val valor: ValorUploadFiles
) : ComponentBase() {

    @Serializable
    data class ValorUploadFiles(
        val uri: String,
        val title: String,
        val tituloTipos: String,
        val fileSizeMax: Int,
        val extensoes: List<Extensao>,
        val label: String,
        val numberFiles: Int,
        val tipos: List<Tipo>,
        val govbr: Boolean
    )

    @Serializable
    data class Tipo(
        val chave: String,
        val valor: String
    )

    /**
     * Serialized inside ValorUploadFiles by constant name, such as PDF, not by the lowercase
     * extension string.
     */
    enum class Extensao(val extensao: String) {
        PDF("pdf"),
        DOC("doc"),
        JPG("jpg"),
        JPEG("jpeg"),
        HEIC("heic"),
        MP4("mp4"),
        XLS("xls"),
        TXT("txt"),
        ZIP("zip");

        companion object {
            /**
             * Matching is exact and case-sensitive: "jpeg" returns JPEG, while "JPEG" or null
             * returns null.
             */
            fun findByExtensao(extensao: String?): Extensao? {
                return entries.firstOrNull { it.extensao == extensao }
            }
        }
    }

    @Serializable
    data class ItemUpload(
        val buffer: List<Byte>,
        val base64: String,
        val nome: String,
        val docType: String,
        val docTypeString: String
    )

}
