/*
 * Typed navigation destination that carries a target uri, optional string params, service
 * navigation arguments, prebuilt view models for the screen and the operation to run.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.RespBuilderViewModel
import br.gov.ba.ui.components.respbuilder.respbuilderview.RespBuilderViewUI
import kotlinx.serialization.Serializable
import unnamed.ServicoNavArgs

/**
 * Serialization requires every property type, including the view list and Operacao, to be
 * serializable itself.
 */
@Serializable
data class RespBuilderDestino(
    val uri: String,
    val params: HashMap<String, String>?,
    val respbuilderServicoNavArgs: ServicoNavArgs,
    val respBuilderViews: List<RespBuilderViewUI>,
    val operacao: RespBuilderViewModel.Operacao
)
