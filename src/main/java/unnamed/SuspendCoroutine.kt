/*
 * Runs thirty small suspendable blocks from one class, picked by caseId, and each one is a
 * resumable state machine. label records which suspension point was reached, and receiver and
 * argument carry the block's inputs. A caller starts a block with invoke, which uses create to
 * build a fresh instance for the same case and runs its invokeSuspend. When a suspending call
 * later completes, invokeSuspend runs again with a higher label and the awaited value in
 * resumeValue. The blocks update view-model state through compare-and-set loops, emit events,
 * animate bounds and map cameras, collect flows, handle scroll input, share a screen capture and
 * save a session id, and handleResult0 finishes the address lookup for case 0.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.core.content.FileProvider
import br.gov.ba.sacdigital.presentation.MainActivity
import br.gov.ba.sacdigital.presentation.navegacao.main.MinhaContaDadosGeraisDestino
import br.gov.ba.sacdigital.presentation.navegacao.main.MunicipiosDestino
import com.google.android.gms.maps.model.LatLng
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import unnamed.CoroutineState.COROUTINE_SUSPENDED

/**
 * One instance serves one case. caseId is fixed at construction and every method branches on it.
 * receiver is a var because several cases replace it with a scope or a job before suspending, so
 * that value is still there when the block resumes.
 */
class SuspendCoroutine(
    var receiver: Any?,
    val argument: Any?,
    completion: CoroutineContinuation?,
    val caseId: Int
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    /**
     * Resumption point. It is 0 on the first run and is set to 1, or to 2 in cases 11 and 16, just
     * before each suspending call, so the next invokeSuspend enters the matching branch. Any label
     * a case does not handle makes that case throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * Leaves receiver null. Cases 3, 11, 14, 15, 16 and 25 are built this way. create then puts
     * the scope value into receiver for all of them except 11, which only writes receiver later,
     * before its event emission.
     */
    constructor(argument: Any?, completion: CoroutineContinuation?, caseId: Int) : this(null, argument, completion, caseId)

    /**
     * Builds the instance that actually runs, copying receiver and argument cast to the types its
     * case expects, so a wrongly typed input fails with ClassCastException here rather than inside
     * invokeSuspend. Any caseId outside 0 to 28 falls into the final branch and is rebuilt as 29,
     * which invokeSuspend handles as the session id case.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (caseId) {
            0 -> return SuspendCoroutine(receiver as AddressLocationViewModel?, argument as Location?, completion, 0)
            1 -> return SuspendCoroutine(receiver as BoundsAnimator?, argument as FloatBounds?, completion, 1)
            2 -> return SuspendCoroutine(receiver as BoundsAnimator?, argument as AnimationTarget?, completion, 2)
            // For the cases built through the secondary constructor, apart from 11, the new
            // receiver is the value passed in, which invoke supplies as the coroutine scope, not
            // this instance's receiver.
            3 -> {
                val coroutine = SuspendCoroutine(argument as SizeWaiter?, completion, 3)
                coroutine.receiver = value
                return coroutine
            }
            4 -> return SuspendCoroutine(receiver as FlowProvider?, argument as MutableStateRef?, completion, 4)
            5 -> return SuspendCoroutine(receiver as ItemListViewModel?, argument as ListItem?, completion, 5)
            6 -> return SuspendCoroutine(receiver as ProducerScopeHandle?, argument as ChangeSource?, completion, 6)
            7 -> return SuspendCoroutine(receiver as StateSource?, argument as StateCollector?, completion, 7)
            8 -> return SuspendCoroutine(receiver as MapCameraState?, argument as GeoPoint?, completion, 8)
            9 -> return SuspendCoroutine(receiver as MapCameraState?, argument as MutableStateRef?, completion, 9)
            10 -> return SuspendCoroutine(receiver as LifecycleOwnerRef?, argument as MainActivity?, completion, 10)
            11 -> return SuspendCoroutine(argument as StatusCheckViewModel?, completion, 11)
            12 -> return SuspendCoroutine(receiver as UriHandlerHolder?, argument as Uri?, completion, 12)
            13 -> return SuspendCoroutine(receiver as String?, argument as AccountViewModel?, completion, 13)
            14 -> {
                val coroutine = SuspendCoroutine(argument as ChannelEventSource?, completion, 14)
                coroutine.receiver = value
                return coroutine
            }
            15 -> {
                val coroutine = SuspendCoroutine(argument as InputEventSource?, completion, 15)
                coroutine.receiver = value
                return coroutine
            }
            16 -> {
                val coroutine = SuspendCoroutine(argument as ScrollEventHandler?, completion, 16)
                coroutine.receiver = value
                return coroutine
            }
            17 -> return SuspendCoroutine(receiver as ScrollableStateRef?, argument as SuspendFunction2?, completion, 17)
            18 -> return SuspendCoroutine(receiver as String?, argument as MunicipiosViewModel?, completion, 18)
            19 -> return SuspendCoroutine(receiver as MunicipiosViewModel?, argument as MunicipioItem?, completion, 19)
            20 -> return SuspendCoroutine(receiver as MenuViewModel?, argument as MenuEntry?, completion, 20)
            21 -> return SuspendCoroutine(receiver as ServiceViewModel?, argument as ServiceEntry?, completion, 21)
            22 -> return SuspendCoroutine(receiver as SearchViewModel?, argument as String?, completion, 22)
            23 -> return SuspendCoroutine(receiver as TextClassifier?, argument as SuspendFunction2?, completion, 23)
            24 -> return SuspendCoroutine(receiver as CaptureController?, argument as Context?, completion, 24)
            25 -> {
                val coroutine = SuspendCoroutine(argument as FlowWatcher?, completion, 25)
                coroutine.receiver = value
                return coroutine
            }
            26 -> return SuspendCoroutine(receiver as ItemDetailViewModel?, argument as ListItem?, completion, 26)
            27 -> return SuspendCoroutine(receiver as ItemDetailViewModel?, argument as LinkItem?, completion, 27)
            28 -> return SuspendCoroutine(receiver as ItemPreviewViewModel?, argument as ListItem?, completion, 28)
            else -> return SuspendCoroutine(receiver as SessionIdStore?, argument as String?, completion, 29)
        }
    }

    /**
     * Entry point. It builds a new instance through create from scope and completion, so this
     * instance only serves as a template here, then starts the copy with Unit as its first resume
     * value and returns whatever that run returns: a result or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseId) {
            7 -> {
                // This block never completes normally, so the caller always sees a suspension
                (create(scope as CoroutineScopeHandle?, completion as CoroutineContinuation) as SuspendCoroutine).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            // Case 14 casts the scope to ProducerScopeHandle, matching the receiver type that its
            // invokeSuspend branch reads back.
            14 -> return (create(scope as ProducerScopeHandle?, completion as CoroutineContinuation) as SuspendCoroutine).invokeSuspend(unit)
            else -> return (create(scope as CoroutineScopeHandle?, completion as CoroutineContinuation) as SuspendCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Runs or resumes the block for caseId. On label 0 the block starts from the top. On a higher
     * label a suspending call has finished, and resumeValue holds its result, or a ResultBox for
     * calls whose result is boxed. Before each suspending call the label is advanced and this is
     * passed as the continuation. If the call returns COROUTINE_SUSPENDED, that value is returned
     * at once and the method is entered again later.
     */
    override fun invokeSuspend(resumeValue: Any?): Any? {
        when(caseId){
            0->{
                val receiver = receiver as AddressLocationViewModel
                val state = receiver.state
                var location = argument as Location
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        // Compare-and-set loop: re-read the state and retry until no other writer
                        // changed it in between, so LookupLoading is applied on top of the newest
                        // AddressFormState rather than a stale one.
                        while (true) {
                            val oldValue = state.getValue()
                            val state1 = oldValue as AddressFormState
                            if (state.compareAndSet(oldValue, AddressFormState.copy(state1, null, false, false, null, false, false, null, LookupLoading.INSTANCE, 511))) break
                        }
                        val repository = receiver.addressRepository
                        val latitude = location.latitude
                        val longitude = location.longitude
                        label = 1
                        // A lookup that suspends comes back through label 1 with the result inside
                        // a ResultBox. One that completes at once is handled right here without a
                        // second entry.
                        val result = repository.findAddress(latitude, longitude, this)
                        if(result==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        handleResult0(state, result)
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        // The boxed value is unwrapped before handleResult0 sees it. That value
                        // can be a ResultFailure as well as an AddressLookupResult, and
                        // handleResult0 checks for both.
                        handleResult0(state, (resumeValue as ResultBox).value)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1->{
                val receiver = receiver as BoundsAnimator
                val uiComponentType = argument as FloatBounds
                when(label) {
                    0 -> {
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        // All four edges are copied from the FloatBounds onto the animator before
                        // animateToBounds is called, so the animator already holds the requested
                        // bounds when that call reads it.
                        label = 1
                        receiver.left = uiComponentType.left
                        receiver.top = uiComponentType.top
                        receiver.bottom = uiComponentType.bottom
                        receiver.right = uiComponentType.right
                        val animation = receiver.animateToBounds(this)
                        if (animation == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2->{
                val receiver = receiver as BoundsAnimator
                val target = argument as AnimationTarget
                when(label) {
                    0 -> {
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        label = 1
                        // Suspends until animateTo finishes with the given target; on resumption
                        // there is nothing left to do but return Unit.
                        if (receiver.animateTo(target, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        // The scope from create is written back into receiver before suspending,
                        // so the label 1 branch can lock on the same object.
                        val scope = receiver as CoroutineScopeHandle
                        val source = (argument as SizeWaiter).source
                        this.receiver = scope
                        label = 1
                        // If awaitSize suspends, the label 1 branch below repeats the publish step
                        // with the size delivered in resumeValue. Otherwise the size is published
                        // immediately.
                        val size = (source as SizeSource).sizeProvider.awaitSize(this)
                        if (size == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        val waiter = (argument as SizeWaiter)
                        val t = size as ResolvedSize
                        // The size is stored and the pending listeners are copied and cleared
                        // under the scope's monitor, and callbacks run only after the lock is
                        // released. Each listener present at that moment is called once with the
                        // resolved width and height, and none runs while the monitor is held.
                        val listeners = synchronized(scope) {
                            waiter.resolvedSize = t
                            val copy = ArrayList<SizeListener>(waiter.pendingListeners)
                            waiter.pendingListeners.clear()
                            copy
                        }
                        for (listener in listeners) {
                            listener.onSize(t.width, t.height)
                        }
                    }
                    1->{
                        val scope = receiver as CoroutineScopeHandle
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val waiter = (argument as SizeWaiter)
                        // Resumed path: the same publish step as label 0, fed by the size that
                        // awaitSize delivered.
                        val t = resumeValue as ResolvedSize
                        val listeners = synchronized(scope) {
                            waiter.resolvedSize = t
                            val copy = ArrayList<SizeListener>(waiter.pendingListeners)
                            waiter.pendingListeners.clear()
                            copy
                        }
                        for (listener in listeners) {
                            listener.onSize(t.width, t.height)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        // A fresh list and the MutableStateRef are handed to the collector block
                        // together with the value 2. The case completes only after collect
                        // returns.
                        val arrayList = ArrayList<Any?>()
                        val flow = (receiver as FlowProvider).asFlow()
                        val collectorReceiver = FlowCollectorBlock(2, arrayList, argument as MutableStateRef)
                        label = 1
                        if(flow.collect(collectorReceiver,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            5->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val events = (receiver as ItemListViewModel).events
                        val item = argument as ListItem
                        // The item's date text is parsed and converted to epoch milliseconds. The
                        // event then carries id, title, message and that timestamp, in this order.
                        val timestamp = DateConversions.toEpochMillis(DateParsing.parse(item.date))
                        val event = ItemOpenedEvent(item.id, item.title, item.message, timestamp)
                        label = 1
                        if(events.emit(event,this)== COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            6->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val scope = receiver as ProducerScopeHandle
                        val source = argument as ChangeSource
                        // The ChangeListenerBlock built around the source goes to awaitClose
                        // together with the producer scope. This block finishes only when
                        // awaitClose returns.
                        val listenerBlock = ChangeListenerBlock(source,null,0)
                        label = 1
                        if(ProducerScopes.awaitClose(scope, listenerBlock,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            7->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val stateSource = receiver as StateSource
                        val collector = argument as StateCollector
                        label = 1
                        // The return value of collectForever is ignored and COROUTINE_SUSPENDED is
                        // returned anyway, so the first run always reports a suspension. label 1
                        // is set first so that any later resume reaches the branch below.
                        StateCollection.collectForever(stateSource, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        // A resume here calls UnreachableCode.fail; the null return after it is
                        // the branch's formal result.
                        UnreachableCode.fail()
                        return null
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            8->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val cameraState = receiver as MapCameraState
                        val point = argument as GeoPoint
                        // The GeoPoint's coordinates become a LatLng for the camera move, and
                        // animate receives that move together with the value 500.
                        val target = LatLng(point.latitude, point.longitude)
                        val move = ViewModelScopeProvider.cameraMoveTo(target)
                        label = 1
                        if(cameraState.animate(move, 500,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            9->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val cameraState = receiver as MapCameraState
                        val pointState = argument as MutableStateRef
                        // The point is read from the state reference when the block runs, not when
                        // it was created, so the camera targets whatever GeoPoint the state holds
                        // at that moment. getValue is read once for each coordinate.
                        val target = LatLng((pointState.getValue() as GeoPoint).latitude, (pointState.getValue() as GeoPoint).longitude)
                        val move = ViewModelScopeProvider.cameraMoveTo(target)
                        label = 1
                        if(cameraState.animate(move, 500,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            10->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val owner = receiver as LifecycleOwnerRef
                        val mainActivity = argument as MainActivity
                        val lifecycle = owner.getLifecycle()
                        val resumed = LifecycleStateRef.RESUMED
                        // The block built for the activity is passed to repeatOnLifecycle with
                        // RESUMED as the state. This case finishes only when that call returns.
                        val block = MainActivityResumedBlock(mainActivity, null, 0)
                        label = 1
                        if(LifecycleRepeat.repeatOnLifecycle(lifecycle, resumed, block, this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            11->{
                val viewModel = argument as StatusCheckViewModel
                // outcome is assigned in both label 0 and label 1, so the shared tail below runs
                // the same way whether the check finished immediately or after a suspension.
                val outcome: Any?
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        label = 1
                        outcome = viewModel.statusCheck.execute(this)
                        if(outcome==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        outcome = (resumeValue as ResultBox).value
                    }
                    // Label 2 means the StatusCheckedEvent was already emitted, the last step of
                    // this block, so it returns Unit directly.
                    2->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        return UnitValue.INSTANCE
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // A ResultFailure skips both the state update and the event, and leaves the state
                // as it was. Any other outcome must be a Boolean.
                if(outcome !is ResultFailure){
                    // The Boolean is written into StatusCheckState through a compare-and-set retry
                    // loop, then emitted as a StatusCheckedEvent. A true result, for example,
                    // reaches both the state and the event.
                    val q = outcome as Boolean
                    while (true) {
                        val stateFlow = viewModel.state
                        val oldValue = stateFlow.getValue()
                        if (stateFlow.compareAndSet(oldValue, StatusCheckState.copy(oldValue as StatusCheckState, false, null, null, q, false, null, 447))) {
                            break
                        }
                    }
                    val s = viewModel.events
                    this.receiver = outcome
                    label = 2
                    if (s.emit(StatusCheckedEvent(q), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            12->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        // The handler is taken from the holder at run time and given the Uri
                        // argument. The block waits until handle returns.
                        val handler = (receiver as UriHandlerHolder).handler
                        val uri = argument as Uri
                        label = 1
                        if(handler.handle(uri,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            13->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val entry = receiver as String?
                        var matches = false
                        // Matches only when the entry starts with the name ReflectionHolder
                        // reports for the MinhaContaDadosGeraisDestino class. A null entry never
                        // matches, so reloadAccount is skipped and the block ends with Unit.
                        if(entry!=null&&TextMatching.startsWith(entry, "${ReflectionHolder.factory.kotlinClassOf(MinhaContaDadosGeraisDestino::class.java).name()}", false)) matches = true
                        if(matches){
                            val accountViewModel = argument as AccountViewModel
                            label = 1
                            if(accountViewModel.reloadAccount(this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            14->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val scope = receiver as ProducerScopeHandle
                        val source = argument as ChannelEventSource
                        // The values the producer scope receives are passed to the
                        // ChannelCollectorBlock built around the source. consumeEach also gets
                        // null and 7 as its remaining arguments.
                        val collectorBlock = ChannelCollectorBlock(1,source)
                        val mask = 7
                        label = 1
                        if(ChannelConsumers.consumeEach(scope, null, collectorBlock,this,mask)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            15->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val coroutineScope = receiver as CoroutineScopeHandle
                        val taskReceiver = BackgroundTask(2, null)
                        // A background job is launched in the scope before waiting for the input
                        // event. Every path that ends the block cancels it: a throw, a direct
                        // return, or a return after resuming. Only a suspension leaves the job
                        // running.
                        val deferred = CoroutineBuilders.launchJob(coroutineScope, null, taskReceiver, 3)
                        val response: Any?
                        try {
                            val g = argument as InputEventSource
                            // The job is kept in receiver so that the label 1 branch can still
                            // cancel it after resuming.
                            this.receiver = deferred
                            label = 1
                            response = g.awaitEvent(this)
                            if (response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (t: Throwable) {
                            deferred.cancel(null)
                            throw t
                        }
                        try {
                            // The InputEvent is the block's result. The finally cancels the job
                            // even if the cast fails.
                            return response as InputEvent
                        } finally {
                            deferred.cancel(null)
                        }
                    }

                    1 -> {
                        // Resumed path: the job stored before suspending is cancelled whether the
                        // failure check or the cast throws or the event returns normally.
                        val deferred = receiver as JobHandle
                        try {
                            ViewModelScopeProvider.throwOnFailure(resumeValue)
                            return resumeValue as InputEvent
                        } finally {
                            deferred.cancel(null)
                        }
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            16->{
                // Loops over input events until the scope is no longer active. Each event is
                // received from the handler's channel at label 1 and passed to handleEvent at
                // label 2.
                val noteIceRequestListener = argument as ScrollEventHandler
                when(label){
                    0 -> ViewModelScopeProvider.throwOnFailure(resumeValue)
                    // Labels 1 and 2 skip the failure check here. Their check runs inside the try
                    // below, so the pendingEvent cleanup also covers a failure delivered on
                    // resumption.
                    1, 2 -> {}
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val coroutineScope = receiver as CoroutineScopeHandle
                try {
                    var noteIceResponse: Any? = null
                    // Resuming after a received event goes straight to handling it
                    var hasResponse = false
                    if (label != 0) {
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        // A resume at label 2 means handleEvent finished. hasResponse stays false,
                        // so the loop goes back to receiving.
                        if (label == 1) {
                            noteIceResponse = resumeValue
                            hasResponse = true
                        }
                    }
                    while (true) {
                        if (!hasResponse) {
                            // An inactive context ends the loop normally, and pendingEvent is then
                            // cleared after the try.
                            if (!CoroutineContextChecks.isActive(coroutineScope.context())) break
                            val channel = noteIceRequestListener.events as EventChannel
                            // The scope is stored before every suspension because receiver is read
                            // back as the scope when the block resumes.
                            this.receiver = coroutineScope
                            label = 1
                            noteIceResponse = EventChannel.receive(channel, this)
                            if(noteIceResponse === COROUTINE_SUSPENDED){
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // Reset so that the next pass asks the channel for a new event instead of
                        // handling this one again.
                        hasResponse = false
                        val event = noteIceResponse as InputEvent
                        // The density converts 6 and 1 to pixels again for each event, so a
                        // density change between events is picked up.
                        val a6f = (noteIceRequestListener.density as DensityRef).toPx(6.0f)
                        val c6f = (noteIceRequestListener.density as DensityRef).toPx(1.0f)
                        val scrollState = noteIceRequestListener.scrollState as ScrollableStateRef
                        this.receiver = coroutineScope
                        label = 2
                        if(ScrollEventHandler.handleEvent(noteIceRequestListener, scrollState, event, a6f,
                                c6f,
                                this
                            )==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (t: Throwable) {
                    // pendingEvent is cleared on the exceptional exit as well as the normal one,
                    // so the handler never keeps an event after this block ends.
                    noteIceRequestListener.pendingEvent = null
                    throw t
                }
                noteIceRequestListener.pendingEvent = null
            }
            17->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val scrollState = receiver as ScrollableStateRef
                        val block = argument as SuspendFunction2
                        label = 1
                        // The given block runs as a scroll with UserInput priority, and this case
                        // waits until scroll returns.
                        if(scrollState.scroll(MutationPriority.UserInput,block,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            18->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val entry = receiver as String?
                        var matches = false
                        // Only an entry equal to the route triggers reload. Any other value, null
                        // included unless the route itself equals it, ends the block at once.
                        if(Equality.areEqual(entry, MunicipiosDestino.rota)) matches = true
                        if(matches){
                            val viewModel = argument as MunicipiosViewModel
                            label = 1
                            if(viewModel.reload(this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            19->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val viewModel = receiver as MunicipiosViewModel
                        val item = argument as MunicipioItem
                        val events = viewModel.events
                        // The id is converted to Long for this event. The date becomes epoch
                        // milliseconds as in case 5, and category is carried along with title and
                        // message.
                        val id = item.id.toLong()
                        val timestamp = DateConversions.toEpochMillis(DateParsing.parse(item.date))
                        val event = MunicipioOpenedEvent(id,item.title,item.category,item.message, timestamp)
                        label = 1
                        if(events.emit(event,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            20->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val viewModel = receiver as MenuViewModel
                        val entry = argument as MenuEntry
                        // The menu entry's route is wrapped in a navigation event and emitted on
                        // the view model's events. Emission may suspend until it is accepted.
                        val suMenu = MenuNavigateEvent(entry.route)
                        label = 1
                        if(viewModel.events.emit(suMenu,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            21->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val viewModel = receiver as ServiceViewModel
                        val entry = argument as ServiceEntry
                        // Only the service entry's link goes into the event; the rest of the entry
                        // is not carried.
                        val event = OpenLinkEvent(entry.link)
                        label = 1
                        if(viewModel.events.emit(event,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            22->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val viewModel = receiver as SearchViewModel
                        val s = argument as String
                        // The raw search text is emitted as it is, with no trimming or empty check
                        // here.
                        val event = SearchEvent(s)
                        label = 1
                        if(viewModel.events.emit(event,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            23->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val textClassifier = receiver as TextClassifier?
                        if(textClassifier != null){
                            val block = argument as SuspendFunction2
                            label = 1
                            return block.invoke(textClassifier,this)
                        }
                        return null
                    }
                    1-> {
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        // On resumption the block's result is returned as it is and becomes this
                        // case's result.
                        return resumeValue
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            24-> {
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val jf = receiver as CaptureController
                        label = 1
                        // Both the immediate branch and the resumed branch turn the CapturedImage
                        // into a bitmap, and the let below handles that bitmap once.
                        val captured = jf.capture(this)
                        if(captured==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        ImageConversions.toBitmap(captured as CapturedImage)
                    }
                    1-> {
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        ImageConversions.toBitmap(resumeValue as CapturedImage)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }.let{
                    val context = argument as Context
                    // A null bitmap skips writing and sharing, and the case still ends with Unit.
                    if (it != null) {
                        val format = Bitmap.CompressFormat.JPEG

// Cria um buffer temporário para salvar a imagem em um arquivo
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // Compresses at quality 100 into memory. use closes the stream, and
                        // toByteArray still returns the bytes afterwards because closing a
                        // ByteArrayOutputStream does not discard them.
                        byteArrayOutputStream.use { stream ->
                            it.compress(format, 100, stream)
                        }
                        val byteArray = byteArrayOutputStream.toByteArray()
                        // The JPEG always goes to the same file name in the app's external files
                        // directory, so each capture overwrites the previous one before it is
                        // shared.
                        val file = File(context.getExternalFilesDir(null), "captura.jpg")
                        val fileOutputStream = FileOutputStream(file)
                        fileOutputStream.write(byteArray)
                        fileOutputStream.flush()
                        fileOutputStream.close()

// Compartilha o arquivo de imagem
                        val uri: Uri = FileProvider.d(context, file)
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        context.startActivity(Intent.createChooser(intent, context.getString(2131886236)))
                    }
                }
            }
            25->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val coroutineScope = receiver as CoroutineScopeHandle
                        val e = (argument as FlowWatcher).source.asFlow()
                        // The collector block is given the watcher, the scope and the value 7. The
                        // block finishes only when collect on the source flow returns.
                        val configUseCase = FlowCollectorBlock(7, argument as FlowWatcher, coroutineScope)
                        label = 1
                        if(e.collect(configUseCase,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            26->{
                // Toggles the item's marked flag optimistically. The state shows the flipped value
                // first, the repository is asked to store it, and on failure the state goes back
                // to the original value together with an error.
                val item = argument as ListItem
                val viewModel = receiver as ItemDetailViewModel
                val outcome: Any?
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val stateFlow = viewModel.state
                        while (true) {
                            val oldValue = stateFlow.getValue()
                            val state1 = oldValue as ItemDetailState
                            val state2 = ListItem.copy(item, !item.marked, null, null, null, 8388543)
                            // The compare-and-set retry places the toggled copy of the item into
                            // the newest ItemDetailState, so concurrent writes to other fields are
                            // not lost.
                            if (stateFlow.compareAndSet(oldValue, ItemDetailState.copy(state1, null, state2, null, null, null, null, false, false, false, false, false, false, false, null, null, false, false, false, false, false, false, null, false, null, false, -33, 1))) break
                        }
                        val repository = viewModel.repository
                        val itemId = item.id
                        val marked = !item.marked
                        label = 1
                        // The repository receives the same negated value that was just written to
                        // the state, so a success needs no second state update.
                        outcome = repository.setMarked(itemId, marked,this)
                        if(outcome==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        outcome = (resumeValue as ResultBox).value
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // A null from exceptionOrNull means success and leaves the optimistic state in
                // place. For example, an item with marked false shows true at once and only goes
                // back to false if setMarked reports an error.
                val e2 = ResultBox.exceptionOrNull(outcome)
                if (e2 != null) {
                    val stateFlow = viewModel.state
                    do {
                        val oldValue1 = stateFlow.getValue()
                        val state3 = (oldValue1 as ItemDetailState)
                        val make2 = ListItem.copy(item, item.marked, null, null, null, 8388543)
                        // The error value is built from the exception and stored next to the
                        // restored item in the same state copy.
                        val goodman = CoroutineBuilders.toErrorState(e2, null)
                        if (stateFlow.compareAndSet(oldValue1, ItemDetailState.copy(state3, goodman, make2, null, null, null, null, false, false, false, false, false, false, false, null, null, false, false, false, false, false, false, null, false, null, false, -34, 1))) break
                    } while (true)
                }
            }
            27->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val viewModel = receiver as ItemDetailViewModel
                        val link = argument as LinkItem
                        // Only the link's url goes into the event that is emitted on the view
                        // model's events.
                        val event = OpenUrlEvent(link.url)
                        label = 1
                        if(viewModel.events.emit(event,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            28->{
                when(label){
                    0->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                        val events = (receiver as ItemPreviewViewModel).events
                        // The local cast shadows the argument property for the rest of this
                        // branch.
                        val argument = (argument as ListItem)
                        // The date is converted to epoch milliseconds in the same way as in case
                        // 5, and the selected event carries id, title, message and that timestamp.
                        val timestamp = DateConversions.toEpochMillis(DateParsing.parse(argument.date))
                        val event = ItemSelectedEvent((argument.id), argument.title,argument.message, timestamp)
                        label = 1
                        if(events.emit(event,this)==COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1->{
                        ViewModelScopeProvider.throwOnFailure(resumeValue)
                    }
                    else ->{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            else -> {
                // Covers caseId 29 and any other caseId not handled above. The session id string
                // is written through an edit of the data store.
                try {
                    when(label){
                        0->{
                            ViewModelScopeProvider.throwOnFailure(resumeValue)
                            val dataStore = (receiver as SessionIdStore).dataStore
                            // The update block carries the new session id together with null and
                            // the value 12, and edit applies it to the data store.
                            val update = SessionIdUpdateBlock(argument as String,null,12)
                            label = 1
                            if (PreferenceEdits.edit(dataStore, update, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1->{
                            ViewModelScopeProvider.throwOnFailure(resumeValue)
                        }
                        else ->{
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                    }
                } catch (e: IOException) {
                    // Only IOException is caught and logged as a warning, so a failed write does
                    // not fail the caller. Any other exception, including IllegalStateException
                    // for an unexpected label, propagates.
                    Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
                }
            }

        }
        // Shared result for every case that ends without a return of its own.
        return UnitValue.INSTANCE
    }

    /**
     * Writes the address lookup outcome into the form state with compare-and-set retry loops.
     * Anything that is not a ResultFailure must be an AddressLookupResult: its address fills the
     * input text and the selected address, and the two flags after the leading null are set to
     * true and false. If exceptionOrNull finds an error, the input text and selected address are
     * emptied and those flags are set to false and true. Both branches set LookupFinished as the
     * status.
     */
    private fun handleResult0(
        state: MutableStateHolder,
        result: Any?
    ) {
        if (result !is ResultFailure) {
            val p = (result as AddressLookupResult)
            while (true) {
                val oldValue = state.getValue()
                val state1 = (oldValue as AddressFormState)
                // The SelectedAddress is rebuilt on each retry from the same lookup result, so
                // every attempt writes identical content.
                val selected = SelectedAddress(p.address, p.details)
                if (state.compareAndSet(oldValue, AddressFormState.copy(
                        state1,
                        null,
                        true,
                        false,
                        InputText("", p.address),
                        false,
                        false,
                        selected,
                        LookupFinished.INSTANCE,
                        245
                    )
                )
                ) break
            }
        }
        // Checked separately from the success branch above; a non-null error resets the address
        // fields.
        val error = ResultBox.exceptionOrNull(result)
        if (error != null) {
            while (true) {
                val oldValue = state.getValue()
                val state1 = (oldValue as AddressFormState)
                // An empty SelectedAddress and empty input text make sure nothing from an earlier
                // lookup remains after a failed one.
                val selected = SelectedAddress()
                if (state.compareAndSet(
                        oldValue, AddressFormState.copy(
                            state1,
                            null,
                            false,
                            true,
                            InputText("", ""),
                            false,
                            false,
                            selected,
                            LookupFinished.INSTANCE,
                            243
                        )
                    )
                ) break
            }
        }
    }
}
