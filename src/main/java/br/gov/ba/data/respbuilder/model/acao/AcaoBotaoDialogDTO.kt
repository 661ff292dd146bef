/*
 * Converts a dialog DTO, whose six text fields all default to null, into a domain AcaoBotaoDialog.
 */
package br.gov.ba.data.respbuilder.model.acao

import unnamed.AcaoBotaoDialog

data class AcaoBotaoDialogDTO(
    val titulo: String? = null,
    val mensagem: String? = null,
    val nomeBotaoConfirmar: String? = null,
    val corBotaoConfirmar: String? = null,
    val nomeBotaoCancelar: String? = null,
    val corBotaoCancelar: String? = null,
) {
    /**
     * Each null field becomes an empty string, so a bare AcaoBotaoDialogDTO() yields a dialog of
     * six empty strings rather than nulls.
     */
    fun toDomain(): AcaoBotaoDialog {
        return AcaoBotaoDialog(
            titulo = titulo.orEmpty(),
            mensagem = mensagem.orEmpty(),
            nomeBotaoConfirmar = nomeBotaoConfirmar.orEmpty(),
            corBotaoConfirmar = corBotaoConfirmar.orEmpty(),
            nomeBotaoCancelar = nomeBotaoCancelar.orEmpty(),
            corBotaoCancelar = corBotaoCancelar.orEmpty(),
        )
    }
}
