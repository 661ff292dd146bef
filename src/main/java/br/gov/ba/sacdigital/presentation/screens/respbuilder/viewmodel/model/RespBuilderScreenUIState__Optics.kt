/*
 * Gives RespBuilderScreenUIState one focus value per field, so other code can read a single field
 * or build an updated state without naming the other constructor arguments. Each companion
 * property passes s74 two lambdas: one reads the field, the other calls the data class copy with
 * only that field replaced, so the state passed in is never modified. The generic properties at
 * the end take a t74, u74 or v74 whose focus is a RespBuilderScreenUIState and hand the matching
 * companion property to d, c or c_3. The outer type __S stays the same while the focus narrows to
 * the field's type. Every property is an inline val with only a getter, so nothing is cached and
 * each read runs the getter body again at the call site.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.model

import java.util.HashMap

import unnamed.AcaoBotaoDialog
import unnamed.AttachmentSpec
import unnamed.FeedbackUI
import unnamed.s74
import unnamed.t74
import unnamed.u74
import unnamed.ut5
import unnamed.v74

// Optics for [RespBuilderScreenUIState]

/**
 * Lens for [RespBuilderScreenUIState.servico]
 */
public inline val RespBuilderScreenUIState.Companion.servico: t74<RespBuilderScreenUIState, AttachmentSpec>
  get() =
    s74(
      { it.servico },
      { n, v -> n.copy(servico = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.nomeServicoEtapaExibicao]
 */
public inline val RespBuilderScreenUIState.Companion.nomeServicoEtapaExibicao: t74<RespBuilderScreenUIState, ut5>
  get() =
    s74(
      { it.nomeServicoEtapaExibicao },
      { n, v -> n.copy(nomeServicoEtapaExibicao = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.fieldsPendenteLocalizacao]
 */
public inline val RespBuilderScreenUIState.Companion.fieldsPendenteLocalizacao: t74<RespBuilderScreenUIState, HashMap<String, String?>>
  get() =
    s74(
      { it.fieldsPendenteLocalizacao },
      { n, v -> n.copy(fieldsPendenteLocalizacao = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.urlPendenteLocalizacao]
 */
public inline val RespBuilderScreenUIState.Companion.urlPendenteLocalizacao: t74<RespBuilderScreenUIState, String>
  get() =
    s74(
      { it.urlPendenteLocalizacao },
      { n, v -> n.copy(urlPendenteLocalizacao = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.dataHoraInicioSolicitacao]
 */
public inline val RespBuilderScreenUIState.Companion.dataHoraInicioSolicitacao: t74<RespBuilderScreenUIState, String>
  get() =
    s74(
      { it.dataHoraInicioSolicitacao },
      { n, v -> n.copy(dataHoraInicioSolicitacao = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.indexComponenteInteracao]
 */
public inline val RespBuilderScreenUIState.Companion.indexComponenteInteracao: t74<RespBuilderScreenUIState, Int>
  get() =
    s74(
      { it.indexComponenteInteracao },
      { n, v -> n.copy(indexComponenteInteracao = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.acaoRastreadaGPS]
 */
public inline val RespBuilderScreenUIState.Companion.acaoRastreadaGPS: t74<RespBuilderScreenUIState, Boolean>
  get() =
    s74(
      { it.acaoRastreadaGPS },
      { n, v -> n.copy(acaoRastreadaGPS = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.dialogConfirmacao]
 */
public inline val RespBuilderScreenUIState.Companion.dialogConfirmacao: t74<RespBuilderScreenUIState, AcaoBotaoDialog>
  get() =
    s74(
      { it.dialogConfirmacao },
      { n, v -> n.copy(dialogConfirmacao = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.dialogoConfirmacaoFields]
 */
public inline val RespBuilderScreenUIState.Companion.dialogoConfirmacaoFields: t74<RespBuilderScreenUIState, HashMap<String, String?>>
  get() =
    s74(
      { it.dialogoConfirmacaoFields },
      { n, v -> n.copy(dialogoConfirmacaoFields = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.urlGovBr]
 */
public inline val RespBuilderScreenUIState.Companion.urlGovBr: t74<RespBuilderScreenUIState, String>
  get() =
    s74(
      { it.urlGovBr },
      { n, v -> n.copy(urlGovBr = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.codigoAssinaturaGovBr]
 */
public inline val RespBuilderScreenUIState.Companion.codigoAssinaturaGovBr: t74<RespBuilderScreenUIState, String>
  get() =
    s74(
      { it.codigoAssinaturaGovBr },
      { n, v -> n.copy(codigoAssinaturaGovBr = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.codigoOcorrencia]
 */
public inline val RespBuilderScreenUIState.Companion.codigoOcorrencia: t74<RespBuilderScreenUIState, String>
  get() =
    s74(
      { it.codigoOcorrencia },
      { n, v -> n.copy(codigoOcorrencia = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.exibeBottomSheetConteudo]
 */
public inline val RespBuilderScreenUIState.Companion.exibeBottomSheetConteudo: t74<RespBuilderScreenUIState, Boolean>
  get() =
    s74(
      { it.exibeBottomSheetConteudo },
      { n, v -> n.copy(exibeBottomSheetConteudo = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.exibeDialogoConfirmacao]
 */
public inline val RespBuilderScreenUIState.Companion.exibeDialogoConfirmacao: t74<RespBuilderScreenUIState, Boolean>
  get() =
    s74(
      { it.exibeDialogoConfirmacao },
      { n, v -> n.copy(exibeDialogoConfirmacao = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.exibeDialogoGovBr]
 */
public inline val RespBuilderScreenUIState.Companion.exibeDialogoGovBr: t74<RespBuilderScreenUIState, Boolean>
  get() =
    s74(
      { it.exibeDialogoGovBr },
      { n, v -> n.copy(exibeDialogoGovBr = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.exibeModalGovBr]
 */
public inline val RespBuilderScreenUIState.Companion.exibeModalGovBr: t74<RespBuilderScreenUIState, Boolean>
  get() =
    s74(
      { it.exibeModalGovBr },
      { n, v -> n.copy(exibeModalGovBr = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.dialogoConfirmacaoUrl]
 */
public inline val RespBuilderScreenUIState.Companion.dialogoConfirmacaoUrl: t74<RespBuilderScreenUIState, String>
  get() =
    s74(
      { it.dialogoConfirmacaoUrl },
      { n, v -> n.copy(dialogoConfirmacaoUrl = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.dialogoConfirmacaoAssincrona]
 */
public inline val RespBuilderScreenUIState.Companion.dialogoConfirmacaoAssincrona: t74<RespBuilderScreenUIState, Boolean>
  get() =
    s74(
      { it.dialogoConfirmacaoAssincrona },
      { n, v -> n.copy(dialogoConfirmacaoAssincrona = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.exibeBotaoFoto]
 */
public inline val RespBuilderScreenUIState.Companion.exibeBotaoFoto: t74<RespBuilderScreenUIState, Boolean>
  get() =
    s74(
      { it.exibeBotaoFoto },
      { n, v -> n.copy(exibeBotaoFoto = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.exibeBotaoDocumento]
 */
public inline val RespBuilderScreenUIState.Companion.exibeBotaoDocumento: t74<RespBuilderScreenUIState, Boolean>
  get() =
    s74(
      { it.exibeBotaoDocumento },
      { n, v -> n.copy(exibeBotaoDocumento = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.exibeBotaoCamera]
 */
public inline val RespBuilderScreenUIState.Companion.exibeBotaoCamera: t74<RespBuilderScreenUIState, Boolean>
  get() =
    s74(
      { it.exibeBotaoCamera },
      { n, v -> n.copy(exibeBotaoCamera = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.exibeDialogoAssinaturaGovBr]
 */
public inline val RespBuilderScreenUIState.Companion.exibeDialogoAssinaturaGovBr: t74<RespBuilderScreenUIState, Boolean>
  get() =
    s74(
      { it.exibeDialogoAssinaturaGovBr },
      { n, v -> n.copy(exibeDialogoAssinaturaGovBr = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.exibeBotaoVideo]
 */
public inline val RespBuilderScreenUIState.Companion.exibeBotaoVideo: t74<RespBuilderScreenUIState, Boolean>
  get() =
    s74(
      { it.exibeBotaoVideo },
      { n, v -> n.copy(exibeBotaoVideo = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.inlineViewsStartIndex]
 */
public inline val RespBuilderScreenUIState.Companion.inlineViewsStartIndex: t74<RespBuilderScreenUIState, Int>
  get() =
    s74(
      { it.inlineViewsStartIndex },
      { n, v -> n.copy(inlineViewsStartIndex = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.indexViewInteracao]
 */
public inline val RespBuilderScreenUIState.Companion.indexViewInteracao: t74<RespBuilderScreenUIState, Int>
  get() =
    s74(
      { it.indexViewInteracao },
      { n, v -> n.copy(indexViewInteracao = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.feedbackUI]
 */
public inline val RespBuilderScreenUIState.Companion.feedbackUI: t74<RespBuilderScreenUIState, FeedbackUI>
  get() =
    s74(
      { it.feedbackUI },
      { n, v -> n.copy(feedbackUI = v) }
    )

/**
 * Lens for [RespBuilderScreenUIState.respBuilderViews]
 */
public inline val RespBuilderScreenUIState.Companion.respBuilderViews: t74<RespBuilderScreenUIState, List<*>>
  get() =
    s74(
      { it.respBuilderViews },
      { n, v -> n.copy(respBuilderViews = v) }
    )

// Each field reached through an enclosing lens (t74), optional (u74) or traversal (v74)
// by composing it with the field's lens above.

public inline val <__S> t74<__S, RespBuilderScreenUIState>.servico: t74<__S, AttachmentSpec>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.servico)

/**
 * For a u74 receiver the field's companion property goes straight to c with no cast, and the
 * result is a u74 with the same __S as the receiver.
 */
public inline val <__S> u74<__S, RespBuilderScreenUIState>.servico: u74<__S, AttachmentSpec>
  get() = c(RespBuilderScreenUIState.servico)

/**
 * For a v74 receiver the call is c_3, not c. The result stays a v74, so it can be chained with the
 * other v74 properties in this file.
 */
public inline val <__S> v74<__S, RespBuilderScreenUIState>.servico: v74<__S, AttachmentSpec>
  get() = c_3(RespBuilderScreenUIState.servico)

/**
 * The t74 receiver is cast to s74 before d is called, so this form needs an s74 instance at run
 * time. Any other t74 implementation fails the cast with ClassCastException.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.nomeServicoEtapaExibicao: t74<__S, ut5>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.nomeServicoEtapaExibicao)

/**
 * The ut5 value read or written here goes to copy unchanged; nothing in the focus looks inside it.
 */
public inline val <__S> u74<__S, RespBuilderScreenUIState>.nomeServicoEtapaExibicao: u74<__S, ut5>
  get() = c(RespBuilderScreenUIState.nomeServicoEtapaExibicao)

/**
 * Same field reached through c_3, so a v74 chain can end on the ut5 value.
 */
public inline val <__S> v74<__S, RespBuilderScreenUIState>.nomeServicoEtapaExibicao: v74<__S, ut5>
  get() = c_3(RespBuilderScreenUIState.nomeServicoEtapaExibicao)

/**
 * The getter returns the state's own HashMap, not a copy, so a put on the returned map changes
 * that state in place. Only setting a new map through the focus produces a separate state.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.fieldsPendenteLocalizacao: t74<__S, HashMap<String, String?>>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.fieldsPendenteLocalizacao)

/**
 * Values in this map are nullable String, so a key can be present with a null value; the focus
 * neither inspects nor filters entries.
 */
public inline val <__S> u74<__S, RespBuilderScreenUIState>.fieldsPendenteLocalizacao: u74<__S, HashMap<String, String?>>
  get() = c(RespBuilderScreenUIState.fieldsPendenteLocalizacao)

/**
 * data class copy is shallow: the state it returns shares every map this setter did not replace
 * with the state it came from.
 */
public inline val <__S> v74<__S, RespBuilderScreenUIState>.fieldsPendenteLocalizacao: v74<__S, HashMap<String, String?>>
  get() = c_3(RespBuilderScreenUIState.fieldsPendenteLocalizacao)

/**
 * The field is a non-null String, so the setter cannot store null. An empty string passes through
 * like any other value.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.urlPendenteLocalizacao: t74<__S, String>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.urlPendenteLocalizacao)

/**
 * The u74 form keeps the same non-null String type as the t74 form above it.
 */
public inline val <__S> u74<__S, RespBuilderScreenUIState>.urlPendenteLocalizacao: u74<__S, String>
  get() = c(RespBuilderScreenUIState.urlPendenteLocalizacao)

/**
 * Reached through c_3 like the other v74 properties.
 */
public inline val <__S> v74<__S, RespBuilderScreenUIState>.urlPendenteLocalizacao: v74<__S, String>
  get() = c_3(RespBuilderScreenUIState.urlPendenteLocalizacao)

/**
 * The field is held as a String, not a date type, so the focus does no parsing or format check on
 * what it reads or writes.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.dataHoraInicioSolicitacao: t74<__S, String>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.dataHoraInicioSolicitacao)

/**
 * Any text stored through this focus is read back unchanged by the getter.
 */
public inline val <__S> u74<__S, RespBuilderScreenUIState>.dataHoraInicioSolicitacao: u74<__S, String>
  get() = c(RespBuilderScreenUIState.dataHoraInicioSolicitacao)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.dataHoraInicioSolicitacao: v74<__S, String>
  get() = c_3(RespBuilderScreenUIState.dataHoraInicioSolicitacao)

/**
 * Example: from a state whose indexComponenteInteracao is 2, setting 5 returns a new state holding
 * 5, and the source state still reads 2.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.indexComponenteInteracao: t74<__S, Int>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.indexComponenteInteracao)

/**
 * The Int is stored as given. Nothing here checks it against the size of respBuilderViews or
 * rejects negative values.
 */
public inline val <__S> u74<__S, RespBuilderScreenUIState>.indexComponenteInteracao: u74<__S, Int>
  get() = c(RespBuilderScreenUIState.indexComponenteInteracao)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.indexComponenteInteracao: v74<__S, Int>
  get() = c_3(RespBuilderScreenUIState.indexComponenteInteracao)

/**
 * To change two fields, apply two setters one after the other. Each step calls copy once, so
 * changing two fields creates two new state instances.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.acaoRastreadaGPS: t74<__S, Boolean>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.acaoRastreadaGPS)

/**
 * The Boolean flag is written by copy like every other field. Setting it to its current value
 * still returns a new instance, equal to the old one under data class equals.
 */
public inline val <__S> u74<__S, RespBuilderScreenUIState>.acaoRastreadaGPS: u74<__S, Boolean>
  get() = c(RespBuilderScreenUIState.acaoRastreadaGPS)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.acaoRastreadaGPS: v74<__S, Boolean>
  get() = c_3(RespBuilderScreenUIState.acaoRastreadaGPS)

/**
 * The AcaoBotaoDialog value is stored by reference; the focus does not copy the dialog object
 * itself.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.dialogConfirmacao: t74<__S, AcaoBotaoDialog>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.dialogConfirmacao)

/**
 * Replacing dialogConfirmacao leaves exibeDialogoConfirmacao untouched, so whether the dialog
 * shows depends on setting that flag separately.
 */
public inline val <__S> u74<__S, RespBuilderScreenUIState>.dialogConfirmacao: u74<__S, AcaoBotaoDialog>
  get() = c(RespBuilderScreenUIState.dialogConfirmacao)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.dialogConfirmacao: v74<__S, AcaoBotaoDialog>
  get() = c_3(RespBuilderScreenUIState.dialogConfirmacao)

/**
 * Same map type as fieldsPendenteLocalizacao but a separate field. Setting one through its focus
 * leaves the other map reference as it was.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.dialogoConfirmacaoFields: t74<__S, HashMap<String, String?>>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.dialogoConfirmacaoFields)

/**
 * Entries may have null values here as well; the u74 form passes the map through without reading
 * it.
 */
public inline val <__S> u74<__S, RespBuilderScreenUIState>.dialogoConfirmacaoFields: u74<__S, HashMap<String, String?>>
  get() = c(RespBuilderScreenUIState.dialogoConfirmacaoFields)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.dialogoConfirmacaoFields: v74<__S, HashMap<String, String?>>
  get() = c_3(RespBuilderScreenUIState.dialogoConfirmacaoFields)

/**
 * The field is a non-null String; the focus stores whatever text it is given and checks neither
 * its form nor its content.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.urlGovBr: t74<__S, String>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.urlGovBr)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.urlGovBr: u74<__S, String>
  get() = c(RespBuilderScreenUIState.urlGovBr)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.urlGovBr: v74<__S, String>
  get() = c_3(RespBuilderScreenUIState.urlGovBr)

/**
 * Read and written through the same two-lambda pattern as urlGovBr, but it is a separate field.
 * Setting one never changes the other.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.codigoAssinaturaGovBr: t74<__S, String>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.codigoAssinaturaGovBr)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.codigoAssinaturaGovBr: u74<__S, String>
  get() = c(RespBuilderScreenUIState.codigoAssinaturaGovBr)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.codigoAssinaturaGovBr: v74<__S, String>
  get() = c_3(RespBuilderScreenUIState.codigoAssinaturaGovBr)

/**
 * The occurrence code is a plain String with no format check in the getter or the setter.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.codigoOcorrencia: t74<__S, String>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.codigoOcorrencia)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.codigoOcorrencia: u74<__S, String>
  get() = c(RespBuilderScreenUIState.codigoOcorrencia)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.codigoOcorrencia: v74<__S, String>
  get() = c_3(RespBuilderScreenUIState.codigoOcorrencia)

/**
 * Example: from a state where exibeBottomSheetConteudo is false, setting true gives a new state
 * with true and every other field the same, while the original still reads false.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.exibeBottomSheetConteudo: t74<__S, Boolean>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.exibeBottomSheetConteudo)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.exibeBottomSheetConteudo: u74<__S, Boolean>
  get() = c(RespBuilderScreenUIState.exibeBottomSheetConteudo)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.exibeBottomSheetConteudo: v74<__S, Boolean>
  get() = c_3(RespBuilderScreenUIState.exibeBottomSheetConteudo)

/**
 * Each flag focus changes only its own field. Setting exibeDialogoConfirmacao does not clear
 * exibeDialogoGovBr, exibeModalGovBr or exibeDialogoAssinaturaGovBr, so callers must set each flag
 * they need.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.exibeDialogoConfirmacao: t74<__S, Boolean>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.exibeDialogoConfirmacao)

/**
 * The u74 form of this flag behaves like the t74 form apart from the receiver kind and the call to
 * c.
 */
public inline val <__S> u74<__S, RespBuilderScreenUIState>.exibeDialogoConfirmacao: u74<__S, Boolean>
  get() = c(RespBuilderScreenUIState.exibeDialogoConfirmacao)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.exibeDialogoConfirmacao: v74<__S, Boolean>
  get() = c_3(RespBuilderScreenUIState.exibeDialogoConfirmacao)

/**
 * exibeDialogoGovBr and exibeModalGovBr are separate fields, so both can be true in the same
 * state; the focus puts no limit on that.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.exibeDialogoGovBr: t74<__S, Boolean>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.exibeDialogoGovBr)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.exibeDialogoGovBr: u74<__S, Boolean>
  get() = c(RespBuilderScreenUIState.exibeDialogoGovBr)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.exibeDialogoGovBr: v74<__S, Boolean>
  get() = c_3(RespBuilderScreenUIState.exibeDialogoGovBr)

public inline val <__S> t74<__S, RespBuilderScreenUIState>.exibeModalGovBr: t74<__S, Boolean>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.exibeModalGovBr)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.exibeModalGovBr: u74<__S, Boolean>
  get() = c(RespBuilderScreenUIState.exibeModalGovBr)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.exibeModalGovBr: v74<__S, Boolean>
  get() = c_3(RespBuilderScreenUIState.exibeModalGovBr)

/**
 * The confirmation URL is separate from urlGovBr and urlPendenteLocalizacao; writing one of the
 * three leaves the other two as they were.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.dialogoConfirmacaoUrl: t74<__S, String>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.dialogoConfirmacaoUrl)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.dialogoConfirmacaoUrl: u74<__S, String>
  get() = c(RespBuilderScreenUIState.dialogoConfirmacaoUrl)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.dialogoConfirmacaoUrl: v74<__S, String>
  get() = c_3(RespBuilderScreenUIState.dialogoConfirmacaoUrl)

/**
 * A plain Boolean with no link to exibeDialogoConfirmacao in this file; each focus reads and
 * writes only its own field.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.dialogoConfirmacaoAssincrona: t74<__S, Boolean>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.dialogoConfirmacaoAssincrona)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.dialogoConfirmacaoAssincrona: u74<__S, Boolean>
  get() = c(RespBuilderScreenUIState.dialogoConfirmacaoAssincrona)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.dialogoConfirmacaoAssincrona: v74<__S, Boolean>
  get() = c_3(RespBuilderScreenUIState.dialogoConfirmacaoAssincrona)

/**
 * exibeBotaoFoto, exibeBotaoDocumento, exibeBotaoCamera and exibeBotaoVideo are four independent
 * flags. Any mix of true and false can be stored through their foci.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.exibeBotaoFoto: t74<__S, Boolean>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.exibeBotaoFoto)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.exibeBotaoFoto: u74<__S, Boolean>
  get() = c(RespBuilderScreenUIState.exibeBotaoFoto)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.exibeBotaoFoto: v74<__S, Boolean>
  get() = c_3(RespBuilderScreenUIState.exibeBotaoFoto)

public inline val <__S> t74<__S, RespBuilderScreenUIState>.exibeBotaoDocumento: t74<__S, Boolean>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.exibeBotaoDocumento)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.exibeBotaoDocumento: u74<__S, Boolean>
  get() = c(RespBuilderScreenUIState.exibeBotaoDocumento)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.exibeBotaoDocumento: v74<__S, Boolean>
  get() = c_3(RespBuilderScreenUIState.exibeBotaoDocumento)

/**
 * Setting exibeBotaoCamera does not change exibeBotaoFoto, even where both are shown together.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.exibeBotaoCamera: t74<__S, Boolean>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.exibeBotaoCamera)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.exibeBotaoCamera: u74<__S, Boolean>
  get() = c(RespBuilderScreenUIState.exibeBotaoCamera)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.exibeBotaoCamera: v74<__S, Boolean>
  get() = c_3(RespBuilderScreenUIState.exibeBotaoCamera)

/**
 * Same copy-based setter as the other Boolean fields. The result differs from its source only in
 * this flag.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.exibeDialogoAssinaturaGovBr: t74<__S, Boolean>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.exibeDialogoAssinaturaGovBr)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.exibeDialogoAssinaturaGovBr: u74<__S, Boolean>
  get() = c(RespBuilderScreenUIState.exibeDialogoAssinaturaGovBr)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.exibeDialogoAssinaturaGovBr: v74<__S, Boolean>
  get() = c_3(RespBuilderScreenUIState.exibeDialogoAssinaturaGovBr)

/**
 * The last of the button flags; like the others it is written without any check on the rest of the
 * state.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.exibeBotaoVideo: t74<__S, Boolean>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.exibeBotaoVideo)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.exibeBotaoVideo: u74<__S, Boolean>
  get() = c(RespBuilderScreenUIState.exibeBotaoVideo)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.exibeBotaoVideo: v74<__S, Boolean>
  get() = c_3(RespBuilderScreenUIState.exibeBotaoVideo)

/**
 * An Int stored as given. Its relation to indexViewInteracao or to the length of respBuilderViews
 * is not checked here.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.inlineViewsStartIndex: t74<__S, Int>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.inlineViewsStartIndex)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.inlineViewsStartIndex: u74<__S, Int>
  get() = c(RespBuilderScreenUIState.inlineViewsStartIndex)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.inlineViewsStartIndex: v74<__S, Int>
  get() = c_3(RespBuilderScreenUIState.inlineViewsStartIndex)

/**
 * Example: with indexViewInteracao at 0, setting 3 returns a state reading 3. Reading it back
 * through this same focus gives 3 again.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.indexViewInteracao: t74<__S, Int>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.indexViewInteracao)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.indexViewInteracao: u74<__S, Int>
  get() = c(RespBuilderScreenUIState.indexViewInteracao)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.indexViewInteracao: v74<__S, Int>
  get() = c_3(RespBuilderScreenUIState.indexViewInteracao)

/**
 * The FeedbackUI value is replaced as a whole. Changing one part of it means building a new
 * FeedbackUI and passing it to this setter.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.feedbackUI: t74<__S, FeedbackUI>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.feedbackUI)

public inline val <__S> u74<__S, RespBuilderScreenUIState>.feedbackUI: u74<__S, FeedbackUI>
  get() = c(RespBuilderScreenUIState.feedbackUI)

public inline val <__S> v74<__S, RespBuilderScreenUIState>.feedbackUI: v74<__S, FeedbackUI>
  get() = c_3(RespBuilderScreenUIState.feedbackUI)

/**
 * The field is typed List<*>, so elements read through this focus come back as Any?, and any list,
 * whatever its element type, can be stored.
 */
public inline val <__S> t74<__S, RespBuilderScreenUIState>.respBuilderViews: t74<__S, List<*>>
  get() = (this as s74<__S, RespBuilderScreenUIState>).d(RespBuilderScreenUIState.respBuilderViews)

/**
 * The u74 form keeps the star-projected List<*> type, so callers must cast elements themselves.
 */
public inline val <__S> u74<__S, RespBuilderScreenUIState>.respBuilderViews: u74<__S, List<*>>
  get() = c(RespBuilderScreenUIState.respBuilderViews)

/**
 * A field added to RespBuilderScreenUIState gets no focus here until a companion property and its
 * t74, u74 and v74 forms are written alongside these. Renaming or removing a field breaks the copy
 * call in its setter lambda.
 */
public inline val <__S> v74<__S, RespBuilderScreenUIState>.respBuilderViews: v74<__S, List<*>>
  get() = c_3(RespBuilderScreenUIState.respBuilderViews)
