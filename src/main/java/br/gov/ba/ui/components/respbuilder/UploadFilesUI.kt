/*
 * Holds the state of a file-upload component: the configured UploadFiles rules, the files attached
 * so far, the selected type index and the file-type feedback. Rendering goes to UploadFilesView
 * through exibir. The query helpers read the accepted extensions from data.valor.extensoes. The
 * add and remove helpers return a new copy instead of changing this instance, so callers must keep
 * the returned value.
 */
package br.gov.ba.ui.components.respbuilder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import br.gov.ba.domain.respbuilder.model.components.UploadFiles
import feedback.FileTypeFeedback
import icons.FileIcons
import kotlinx.serialization.Serializable
import views.UploadFilesView

@Serializable
data class UploadFilesUI(
    val data: UploadFiles,
    val arquivosAnexados: List<ItemUploadUI> = emptyList(),
    val indexTipoSelecionado: Int = -1,
    val feedbackTipoArquivo: FileTypeFeedback = FileTypeFeedback.NONE,
) : BaseComponentUI() {

    /**
     * The first three callbacks are ignored here, and only the remaining four reach the view.
     */
    override val exibir: @Composable (
        (BaseComponentUI, Any?) -> Unit,
        (BaseComponentUI, Any?) -> Unit,
        (BaseComponentUI) -> Unit,
        (() -> Unit)?,
        ((Int) -> Unit)?,
        () -> Unit,
        (Int, String) -> Unit,
    ) -> Unit
        get() = { _, _, _, onClick, onItemClick, onClickEnviarArquivos, onChangeTipoArquivo ->
            // The optional callbacks are wrapped so the view always receives non-null ones
            val click: () -> Unit = remember(onClick) { { onClick?.invoke() } }
            val itemClick: (Int) -> Unit = remember(onItemClick) { { index -> onItemClick?.invoke(index) } }
            UploadFilesView(this, click, itemClick, onClickEnviarArquivos, onChangeTipoArquivo)
        }

    /**
     * True when the accepted extensions include the PDF or the DOC extension string.
     */
    fun hasPdfOrDoc(): Boolean {
        return data.valor.extensoes.map { it.extensao }.contains(UploadFiles.Extensao.PDF.extensao) ||
                data.valor.extensoes.map { it.extensao }.contains(UploadFiles.Extensao.DOC.extensao)
    }

    fun acceptsImages(): Boolean {
        return data.valor.extensoes.map { it.extensao }.contains(UploadFiles.Extensao.JPG.extensao) ||
                data.valor.extensoes.map { it.extensao }.contains(UploadFiles.Extensao.JPEG.extensao) ||
                data.valor.extensoes.map { it.extensao }.contains(UploadFiles.Extensao.HEIC.extensao)
    }

    fun hasMp4(): Boolean = data.valor.extensoes.map { it.extensao }.contains(UploadFiles.Extensao.MP4.extensao)

    /**
     * Checks the same three extensions, JPG, JPEG and HEIC, as acceptsImages.
     */
    fun acceptsJpegImages(): Boolean {
        return data.valor.extensoes.map { it.extensao }.contains(UploadFiles.Extensao.JPG.extensao) ||
                data.valor.extensoes.map { it.extensao }.contains(UploadFiles.Extensao.JPEG.extensao) ||
                data.valor.extensoes.map { it.extensao }.contains(UploadFiles.Extensao.HEIC.extensao)
    }

    /**
     * Integer division drops the remainder, so a tamanho of 1536 gives 1.
     */
    fun getTotalSizeKb(): Int = data.valor.tamanho / 1024

    // Joins the accepted extensions as "a, b e c"; null when there are none
    fun getFileTypesLabel(): String? {
        // The reduction starts at index 1. For pdf, doc and jpg, index 1 gives "pdf, doc" and the
        // last index 2 gives "pdf, doc e jpg". A single extension is returned unchanged.
        return data.valor.extensoes.map { it.extensao }.reduceIndexedOrNull { index, acc, item ->
            if (index != data.valor.extensoes.lastIndex) "$acc, $item" else "$acc e $item"
        }
    }

    fun getAttachedCount(): Int = arquivosAnexados.size

    /**
     * The file is appended at the end, and duplicates are kept.
     */
    fun addAttachedFile(arquivo: ItemUploadUI): BaseComponentUI = copy(
        arquivosAnexados = arquivosAnexados + arquivo
    )

    /**
     * Only that position is dropped. An out-of-range index leaves the list as it was.
     */
    fun removeAttachedFileAt(indexArquivo: Int): BaseComponentUI = copy(
        arquivosAnexados = arquivosAnexados.filterIndexed { i, _ -> i != indexArquivo }
    )

    @kotlinx.serialization.Serializable
    data class ItemUploadUI(
        val buffer: List<Byte>,
        val base64: String,
        val tipo: Int,
        val nome: String,
        val docType: String,
        val docTypeString: String,
        val auxNome: String,
        val fallbackThumbnail: String? = null,
    ) {
        // This is the text after the last dot, so "a.tar.gz" gives "gz". A name without a dot
        // gives the whole name.
        private val fileExtension get() = nome.split(".").last()

        // Any extension without its own icon, images included, gives null.
        fun getIconRes(): Int? = when (fileExtension) {
            UploadFiles.Extensao.PDF.extensao -> FileIcons.pdf
            UploadFiles.Extensao.DOC.extensao -> FileIcons.doc
            UploadFiles.Extensao.XLS.extensao -> FileIcons.xls
            UploadFiles.Extensao.TXT.extensao -> FileIcons.txt
            UploadFiles.Extensao.ZIP.extensao -> FileIcons.zip
            else -> null
        }
    }
}
