/*
 * Immutable view state for a response-builder screen, holding an ordered list of UI components.
 * Each update method returns a copy whose component list is rebuilt by passing every element
 * through a private companion helper. The helper changes only the targeted component and returns
 * the rest as they are. Upload components are targeted by list position, found with indexOf on the
 * current instance, while action components are targeted by equality with a given component.
 */
package br.gov.ba.ui.components.respbuilder.respbuilderview

import br.gov.ba.domain.respbuilder.model.components.UploadFiles
import br.gov.ba.ui.components.respbuilder.AcaoUI
import br.gov.ba.ui.components.respbuilder.BaseComponentUI
import br.gov.ba.ui.components.respbuilder.UploadFilesUI
import java.util.function.Consumer
import kotlinx.serialization.Serializable
import remote.RemoteLoader

@Serializable
data class RespBuilderViewUI(
    val nome: String,
    val compartilhar: Boolean,
    val manterHistorico: Boolean,
    val componentes: List<BaseComponentUI>
) {

    /**
     * An indexComponente outside the list matches nothing, so the copy has the same components.
     */
    fun withUploadFile(indexComponente: Int, arquivo: UploadFilesUI.ItemUploadUI): RespBuilderViewUI {
        return copy(componentes = componentes.map { componente: BaseComponentUI ->
            addUploadFile(indexComponente, this, arquivo, componente)
        })
    }

    /**
     * Matching uses ==, so every component equal to componente that is an AcaoUI gets the new
     * submetida flag.
     */
    fun withComponenteSubmetida(componente: BaseComponentUI, submetida: Boolean): RespBuilderViewUI {
        return copy(componentes = componentes.map { etapa: BaseComponentUI ->
            withAcaoSubmetida(componente, submetida, etapa)
        })
    }

    fun withTipo(indexComponente: Int, tipo: UploadFiles.Tipo): RespBuilderViewUI {
        return copy(componentes = componentes.map { componente: BaseComponentUI ->
            withUploadTipo(indexComponente, this, tipo, componente)
        })
    }

    fun withParametroValue(
        component: BaseComponentUI, indexParametro: Int, value: Any,
        isRelacionado: Boolean,
        parcial: Boolean = false,
        erro: Boolean = false,
        carregarRemoto: RemoteLoader<Any?, String?, Consumer<out Any?>>? = null
    ): RespBuilderViewUI {
        // The target is found by equality, not position; any equal component that is not an AcaoUI
        // makes the cast in setAcaoParametro throw ClassCastException.
        return copy(componentes = componentes.map { etapa: BaseComponentUI ->
            setAcaoParametro(
                component,
                indexParametro,
                value,
                isRelacionado,
                parcial,
                erro,
                carregarRemoto,
                etapa
            )
        })
    }

    /**
     * Stops at the first upload component with a pending file; an empty list, or one without
     * upload components, gives false.
     */
    fun hasPendingUpload(): Boolean {
        for (componente in componentes) {
            if (componente is UploadFilesUI && componente.data.valor.hasPending())
                return true
        }
        return false
    }

    /**
     * Removes the file at indexArquivo from the upload component at position indexComponente;
     * other components are kept unchanged.
     */
    fun withUploadIndex(indexComponente: Int, indexArquivo: Int): RespBuilderViewUI {
        return copy(componentes = componentes.map { componente: BaseComponentUI ->
            removeUploadFile(indexComponente, this, indexArquivo, componente)
        })
    }

    companion object {

        @JvmStatic
        private fun addUploadFile(
            index: Int,
            await: RespBuilderViewUI,
            arquivo: UploadFilesUI.ItemUploadUI,
            componente: BaseComponentUI
        ): BaseComponentUI {
            // indexOf returns the first equal element's position, so when two components are equal
            // only the first one's position can match. Example: with index 2 and a non-upload
            // component at position 2, nothing changes.
            return if (index == await.componentes.indexOf(componente) && componente is UploadFilesUI) {
                componente.addAttachedFile(arquivo)
            } else {
                componente
            }
        }

        @JvmStatic
        private fun withAcaoSubmetida(
            alvo: BaseComponentUI,
            submetida: Boolean,
            componente: BaseComponentUI
        ): BaseComponentUI {
            return if (componente == alvo && componente is AcaoUI) componente.withSubmetida(submetida)
            else componente
        }

        @JvmStatic
        private fun withUploadTipo(
            index: Int,
            await: RespBuilderViewUI,
            tipo: UploadFiles.Tipo,
            componente: BaseComponentUI
        ): BaseComponentUI {
            return if (index == await.componentes.indexOf(componente) && componente is UploadFilesUI) {
                // selectedTypeIndex becomes the position of tipo in tipos(), or -1 if tipo is not
                // among them.
                componente.copy(selectedTypeIndex = componente.data.valor.tipos().indexOf(tipo))
            } else componente
        }

        @JvmStatic
        private fun setAcaoParametro(
            alvo: BaseComponentUI,
            indexParametro: Int,
            value: Any,
            isRelacionado: Boolean,
            parcial: Boolean,
            erro: Boolean,
            carregarRemoto: RemoteLoader<Any?, String?, Consumer<out Any?>>?,
            componente: BaseComponentUI
        ): BaseComponentUI {
            return if (componente == alvo) {
                (componente as AcaoUI).setParametroValue(indexParametro, value, isRelacionado, parcial, erro, carregarRemoto)
            } else componente
        }

        @JvmStatic
        private fun removeUploadFile(
            index: Int,
            await: RespBuilderViewUI,
            indexArquivo: Int,
            componente: BaseComponentUI
        ): BaseComponentUI {
            // Both conditions are required: a matching position alone does not suffice unless that
            // component is an UploadFilesUI.
            return if (index == await.componentes.indexOf(componente) && componente is UploadFilesUI) {
                componente.removeAttachedFileAt(indexArquivo)
            } else componente
        }
    }
}
