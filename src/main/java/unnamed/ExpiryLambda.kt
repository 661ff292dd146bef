/*
 * Runs one of many unrelated suspend bodies, picked by an integer index fixed at construction.
 * Each body casts the two captured values, and sometimes the call's input, to the types it
 * expects, so an index paired with the wrong captures fails with a ClassCastException. Most bodies
 * pass work to a view model or service: they emit a selection or navigation event, fold a
 * repository or use-case Result into a state flow through update, or collect a flow into a
 * collector. A few never return normally: they loop or suspend until cancelled, and some clean up
 * in a catch before rethrowing. Most return Unit, index 22 returns whatever the wrapped block
 * returns, and index 26 returns the Result itself.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.viewModelScope
import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.sacdigital.services.AcompanhamentoAtendimentoService
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Several suspend blocks sharing one class: [caseIndex] selects the block,
 * [argument] and [value] hold the values it captured.
 */
class ExpiryLambda(
    private val caseIndex: Int,
    private val argument: Any?,
    private val value: Any? = null
) : suspend (Any?) -> Any? {

    /**
     * The input argument is read only by indices 7, 8, 16, 17, 21 and 23; every other body ignores
     * it.
     */
    override suspend fun invoke(input: Any?): Any? {
        // Any index not listed here, including negative ones, falls to the else branch.
        when (caseIndex) {

            0 -> {
                (value as InteractionEmitter).emitInteraction(argument as StartInteraction)
                return Unit
            }

            1 -> {
                (value as InteractionEmitter).emitInteraction(argument as EndInteraction)
                return Unit
            }

            2 -> {
                val viewModel = argument as LibrasViewModel
                val repository = viewModel.repository
                // runCatching swallows failures of the URL lookup, so no event is emitted and the
                // caller still gets Unit; on success the value is cast to String before emitting.
                runCatching { repository.source.getUrlAtendimentoLibras() }
                    .onSuccess { url -> viewModel.events.emit(LibrasUrlEvent(url as String)) }
                return Unit
            }

            3 -> {
                val service = argument as AcompanhamentoAtendimentoService
                try {
                    // firstOrNull takes only the first emission of the DAO flow, so later changes
                    // to stored senhas are not seen here; a flow that completes without emitting
                    // leaves an empty list.
                    val senhas = service.senhaRepository.dao.getSenhasAtendimento().firstOrNull()
                    service.acompanhamentosSenha = senhas ?: emptyList()
                    service.carregarAcompanhamentos()
                    service.exibirNotificacao()
                    // The loop has no exit of its own; it ends only when verificarAcompanhamentos
                    // or delay throws, including on cancellation.
                    while (true) {
                        service.verificarAcompanhamentos()
                        if (service.acompanhamentosSenha.isEmpty()) {
                            service.stopSelf()
                        }
                        delay(service.intervaloAtualizacao)
                    }
                } catch (e: Throwable) {
                    service.stopSelf()
                    throw e
                }
            }

            4 -> {
                val viewModel = value as DetailViewModel
                val selected = viewModel.uiState.value.selectedItem
                // With no selected item nothing is emitted and the body just returns.
                if (selected != null) {
                    viewModel.navigationEvents.emit(
                        NavigateEvent(argument as String, HashMap(), NavPayload.from(selected))
                    )
                }
                return Unit
            }

            5 -> {
                (value as DetailViewModel).referenceEvents.emit(ReferenceEvent((argument as DetailEntry).reference))
                return Unit
            }

            6 -> {
                // Waits for one frame before reading events; if events() is null the body ends
                // without collecting anything.
                withFrameNanos(FrameHandler(FrameStep(27), 2))
                val events = (value as EventSourceHolder).events() ?: return Unit
                events.collect(ForwardingCollector(argument as EventTarget, 0))
                return Unit
            }

            7 -> {
                val scope = input as SessionScope
                val owner = argument as SessionOwner
                // The coroutine suspends here for good: after the token is acquired and a
                // SessionHandle is stored, the only way out is cancellation, which runs
                // CancelAction with the scope and owner.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val session = owner.session
                    val token = session.token
                    token.acquire()
                    session.current.set(SessionHandle(session, token))
                    continuation.invokeOnCancellation(CancelAction(3, scope, owner))
                }
            }

            8 -> {
                val scope = input as CoroutineScope
                val window = argument as AnchoredWindow
                while (scope.isActive) {
                    // When the context carries an AnimationPolicy element, the check runs and the
                    // body returns null at once instead of tracking frames.
                    if (coroutineContext[AnimationPolicy.Key] != null) {
                        FramePolicyCheck.check()
                        return null
                    }
                    withFrameNanos(FrameCallbacks.DEFAULT)
                    // Reposition only when the anchor moved on screen since the last frame
                    val location = window.locationOnScreen
                    val x = location[0]
                    val y = location[1]
                    window.anchorView.getLocationOnScreen(location)
                    if (x != location[0] || y != location[1]) {
                        window.updatePosition()
                    }
                }
                // Reached only once the scope is no longer active.
                return Unit
            }

            9 -> {
                val viewModel = value as SubmitViewModel
                val state = viewModel.uiState
                val result = viewModel.repository.submit(argument as String)
                result.onSuccess {
                    state.update { it.copy(status = CompletedStatus) }
                    // The follow-up is launched in viewModelScope, a separate scope, so it is not
                    // tied to this coroutine's job.
                    viewModel.viewModelScope.launch(block = SubmitFollowUp(viewModel, null, 0))
                }
                result.exceptionOrNull()?.let { e ->
                    state.update { it.copy(status = toErrorStatus(e, null)) }
                }
                return Unit
            }

            10 -> {
                deliverPayload(value as Receiver, argument as Payload)
                return Unit
            }

            11 -> {
                val viewModel = argument as SearchViewModel
                val state = viewModel.uiState
                // Waits 700 ms before searching; if this coroutine is cancelled during the delay,
                // no search is made.
                delay(700L)
                val result = viewModel.repository.search(state.value.query)
                result.onSuccess { list ->
                    val results = if (state.value.filterId != null) {
                        list.filter { it.id == state.value.filterId.toString() }.toMutableList()
                    } else {
                        list.toMutableList()
                    }
                    state.update { it.copy(results = results, isLoading = false) }
                }
                // On failure loading is cleared and an error status from a fixed string resource
                // is set, while the previous results stay in place.
                if (result.exceptionOrNull() != null) {
                    state.update {
                        it.copy(isLoading = false, status = ErrorStatus(StringResourceText(2131886295), null))
                    }
                }
                return Unit
            }

            12 -> {
                (value as StateSource).changes().collect(ForwardingCollector(argument as StateSink, 1))
                return Unit
            }

            13 -> {
                val events = (value as ItemListViewModel).events
                val item = argument as ServiceItem
                // The item's date text is parsed and converted so the event carries an
                // epoch-millisecond timestamp; indices 14, 15, 25 and the else branch follow the
                // same pattern with other view models and event types.
                events.emit(
                    ItemSelectedEvent(item.id, item.name, item.description, toEpochMillis(parseDateTime(item.date)))
                )
                return Unit
            }

            14 -> {
                val events = (value as PendingListViewModel).events
                val item = argument as PendingServiceItem
                events.emit(
                    PendingItemSelectedEvent(item.id, item.name, item.description, toEpochMillis(parseDateTime(item.date)))
                )
                return Unit
            }

            15 -> {
                // Uses the same view model type as index 14 but expects a ServiceItem and emits
                // ListItemSelectedEvent.
                val events = (value as PendingListViewModel).events
                val item = argument as ServiceItem
                events.emit(
                    ListItemSelectedEvent(item.id, item.name, item.description, toEpochMillis(parseDateTime(item.date)))
                )
                return Unit
            }

            16 -> {
                (argument as InputHandler).handleInput(input as InputScope)
                return Unit
            }

            17 -> {
                (argument as EventHandler).handleEvents(input as EventScope)
                return Unit
            }

            18 -> {
                val controller = value as DismissController
                val drag = controller.dragState
                // Dragging by the negated offset returns it to zero; an offset of 120 drags by
                // -120. The visibility is then set false and only afterwards the callback runs.
                drag.dragBy(0.0f - drag.offset)
                (controller.visibility.state as MutableValue).value = false
                (argument as Runnable).run()
                return Unit
            }

            19 -> {
                (value as GestureScope).detectTaps(null, TapHandler(argument as TapTarget, 1))
                return Unit
            }

            20 -> {
                val blink = argument as BlinkState
                (value as Job?)?.cancelAndJoin()
                try {
                    blink.alpha.update(1.0f)
                    // With blinking disabled, alpha stays at 1 and the coroutine suspends until
                    // cancelled.
                    if (!blink.blinkEnabled) {
                        awaitCancellation()
                    }
                    // Each cycle shows for 500 ms and hides for 500 ms, one second in total.
                    while (true) {
                        delay(500L)
                        blink.alpha.update(0.0f)
                        delay(500L)
                        blink.alpha.update(1.0f)
                    }
                } catch (e: Throwable) {
                    // Whether cancelled or failed, alpha is set to 0 so the element is left
                    // hidden, then the exception is rethrown.
                    blink.alpha.update(0.0f)
                    throw e
                }
            }

            21 -> {
                runEach(argument as List<*>, input as TaskScope)
                return Unit
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                val block = value as suspend (Any?) -> Any?
                return block.invoke((argument as ValueHolder).value)
            }

            23 -> {
                (argument as StreamWorker).process(input as StreamScope)
                return Unit
            }

            24 -> {
                val viewModel = value as EditarUsuarioViewModel
                val state = viewModel.uiState
                val dataNascimentoAtual = state.value.usuario?.dataNascimento
                val dataNascimento = if (dataNascimentoAtual != null) {
                    // Converts the stored birth date from yyyy-MM-dd to ddMMyyyy, so "1990-03-15"
                    // becomes "15031990"; a missing date becomes "" in the copy.
                    reformatDate(dataNascimentoAtual, "yyyy-MM-dd", "ddMMyyyy")
                } else {
                    null
                }
                val sexoField = state.value.sexo
                val sexo = if (sexoField != null) sexoField.value as String? else null
                var possuiDeficiencia = false
                val possuiDeficienciaField = state.value.possuiDeficiencia
                // True only when the field exists and its value is true; an absent field counts as
                // false.
                if (possuiDeficienciaField != null && possuiDeficienciaField.value as Boolean) {
                    possuiDeficiencia = true
                }
                val opcao = state.value.deficiencia?.value as DeficienciaOpcao?
                val deficiencia = if (opcao != null) Deficiencia(opcao.id, opcao.descricao) else null
                val usuario = (argument as Usuario).copy(
                    dataNascimento = dataNascimento ?: "",
                    sexo = sexo ?: "",
                    deficiencia = deficiencia,
                    possuiDeficiencia = possuiDeficiencia
                )
                // Arguments are positional, so their order must match the constructor's
                // parameters; null nomeSocial, cep and logradouro are sent as "".
                val request = AtualizarUsuarioRequest(
                    usuario.foto,
                    usuario.nome,
                    usuario.cpf,
                    usuario.email,
                    usuario.dataNascimento,
                    usuario.sexo,
                    usuario.telefone,
                    usuario.notificacoesAtivas,
                    usuario.nomeSocial ?: "",
                    usuario.celular,
                    usuario.cep ?: "",
                    usuario.logradouro ?: "",
                    usuario.cidade,
                    usuario.uf,
                    usuario.deficiencia,
                    usuario.possuiDeficiencia,
                    usuario.bairro,
                    usuario.numero,
                    usuario.complemento
                )
                val result = viewModel.atualizarUsuario.execute(request)
                result.onSuccess { message ->
                    state.update { it.copy(status = toSuccessStatus(message)) }
                }
                result.exceptionOrNull()?.let { e ->
                    if (e is BusinessException.NaoAutorizadoException) {
                        state.update {
                            it.copy(status = toErrorStatus(e, viewModel::confirmarSucessoAlteracaoUsuarioComEmail))
                        }
                    } else {
                        state.update { it.copy(status = toErrorStatus(e, null)) }
                    }
                }
                return Unit
            }

            25 -> {
                val events = (value as HistoryViewModel).events
                val item = argument as ServiceItem
                events.emit(
                    HistoryItemSelectedEvent(item.id, item.name, item.description, toEpochMillis(parseDateTime(item.date)))
                )
                return Unit
            }

            26 -> {
                val viewModel = value as RequestViewModel
                val state = viewModel.uiState
                val result = viewModel.confirmRequest.execute()
                val message = argument as ApiMessage
                result.onSuccess {
                    // The success status uses the captured message, not the Result's own value.
                    state.update { it.copy(status = toSuccessStatus(message)) }
                }
                result.exceptionOrNull()?.let { e ->
                    state.update { it.copy(status = toErrorStatus(e, null)) }
                }
                // The Result is returned as well as applied to state, so the caller can inspect
                // the outcome.
                return result
            }

            27 -> {
                val viewModel = argument as RequestViewModel
                val state = viewModel.uiState
                // Loading is shown and refreshing cleared before the call, so the UI reflects
                // loading while execute runs.
                state.update { it.copy(status = LoadingStatus, isRefreshing = false) }
                val result = viewModel.loadRequest.execute()
                result.onSuccess { message ->
                    viewModel.handleLoaded(message)
                }
                result.exceptionOrNull()?.let { e ->
                    state.update { it.copy(status = toErrorStatus(e, null)) }
                }
                return Unit
            }

            28 -> {
                (value as FeedViewModel).events.emit(FeedItemClickedEvent(argument as FeedItem))
                return Unit
            }

            else -> {
                // Fallback for every unmatched index: emits a ResultSelectedEvent built the same
                // way as the other selection events.
                val events = (value as ResultListViewModel).events
                val item = argument as ServiceItem
                events.emit(
                    ResultSelectedEvent(item.id, item.name, item.description, toEpochMillis(parseDateTime(item.date)))
                )
                return Unit
            }
        }
    }
}
