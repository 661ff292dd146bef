/*
 * Turns pointer events on the Main pass into coroutine launches and keeps at most one
 * SessionRequest open. That request is ended with a SessionResetRequest when input is cancelled,
 * when density or view configuration changes, or when the node detaches. activeRequest is the
 * shared flag: openSession emits only while it is null, and both close paths emit only while it is
 * set, then clear it.
 */
package unnamed

/**
 * Node that opens and closes a session in response to pointer events.
 */
class PolicyModifierNode : ModifierElementNode(), PointerInputNode {

    @JvmField
    var sessionUseCase: SessionUseCase? = null

    @JvmField
    var activeRequest: SessionRequest? = null

    override fun onCancelInput() {
        closeSession()
    }

    override fun onInputAttached() {
    }

    override fun sharesInputWithSiblings(): Boolean {
        return false
    }

    override fun onDensityChange() {
        onCancelInput()
    }

    override fun touchBoundsExpansion(): Long {
        return TouchBounds.DEFAULT
    }

    override fun onViewConfigurationChange() {
        onCancelInput()
    }

    override fun onPointerEvent(
        event: InputEvent,
        pass: DispatcherKind,
        bounds: Long,
    ) {
        // Events on other passes are ignored, and only types 4 and 5 launch work, with
        // SessionEventBlock stages 0 and 1 respectively.
        if (pass == DispatcherKind.Main) {
            val type = event.type
            if (type == 4) {
                FlowBuilders.launch(coroutineScope(), null, SessionEventBlock(this, null, 0), 3)
            } else if (type == 5) {
                FlowBuilders.launch(coroutineScope(), null, SessionEventBlock(this, null, 1), 3)
            }
        }
    }

    override fun onDetach() {
        closeSession()
    }

    /**
     * Closes the active session without suspending.
     */
    fun closeSession() {
        // tryEmit is used because this method cannot suspend. sessionUseCase must be set whenever
        // a request is active, or the !! throws.
        activeRequest?.let {
            val reset = SessionResetRequest(it)
            sessionUseCase!!.tryEmit(reset)
            activeRequest = null
        }
    }

    companion object {
        /**
         * Emits a reset for the active request and clears it.
         */
        @JvmStatic
        suspend fun closeSessionSuspend(node: PolicyModifierNode) {
            val request = node.activeRequest
            if (request != null) {
                node.sessionUseCase!!.emit(SessionResetRequest(request))
                node.activeRequest = null
            }
        }

        /**
         * Emits a new request when none is active and keeps it as the active one.
         */
        @JvmStatic
        suspend fun openSession(node: PolicyModifierNode) {
            if (node.activeRequest == null) {
                SessionRequest()
                    .also {
                        node.sessionUseCase!!.emit(it)
                        node.activeRequest = it
                    }
            }
        }
    }
}
