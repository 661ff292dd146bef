/*
 * Implements one FlowCollector whose emit behavior is chosen by an integer mode, and mode also
 * decides what its three untyped slots mean and how they are cast. For each value, the mode picks
 * one action: cancel the previously launched block and start a new one, set a boolean state from a
 * predicate, track active interactions and animate to the newest, drop leading values while a
 * predicate holds, apply an image load result to a node, or forward the value inside a given
 * coroutine context. State that must outlive one emit, such as the running job or the matched
 * flag, lives in Ref objects passed in as slots.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CollectorWrapper(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Builds the forwarding mode: first holds the context, second the threadContextElements
     * result, third the collector's emit reference, and mode 5 falls through to the else branch of
     * emit.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        threadContextElements(context),
        collector::emit,
        5
    )

    @Suppress("UNCHECKED_CAST")
    public override suspend fun emit(value: Any?): Unit {
        // Each branch casts the slots without checks, so a mode given the wrong slot types fails
        // with ClassCastException when a value arrives.
        when (mode) {
            0 -> {
                // Cancels the block started for the previous value before starting one for this value
                val jobRef = first as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    // Joining after cancel waits until the old block has finished, so it is done
                    // before the new block starts.
                    previous.join()
                }
                val scope = second as CoroutineScope
                val block = third as suspend (Any?) -> Unit
                // UNDISPATCHED runs the block on the caller's thread until its first suspension,
                // where launch returns and the job is stored for the next emit.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    block(value)
                }
            }

            1 -> {
                // A false value sets the state to false without calling the predicate.
                val enabled = value as Boolean
                val inputs = second as PredicateInputs
                (first as MutableState<Boolean>).value =
                    if (enabled) {
                        (third as State<(Any?, Any?) -> Boolean>).value
                            .invoke(inputs.source.currentValue(), inputs.target.value)
                    } else {
                        false
                    }
            }

            2 -> {
                val interaction = value as Interaction
                val interactions = first as ArrayList<Interaction>

                when (interaction) {
                    is HoverInteraction.Enter -> {
                        interactions += interaction
                    }

                    is HoverInteraction.Exit -> {
                        // An end event removes the start interaction it refers to, so the list
                        // keeps only interactions still in progress.
                        interactions -= interaction.enter
                    }

                    is FocusInteraction.Focus -> {
                        interactions += interaction
                    }

                    is FocusInteraction.Unfocus -> {
                        interactions -= interaction.focus
                    }

                    is PressInteraction.Press -> {
                        interactions += interaction
                    }

                    is PressInteraction.Release -> {
                        interactions -= interaction.press
                    }

                    is PressInteraction.Cancel -> {
                        interactions -= interaction.press
                    }
                }

                // The newest active interaction wins: after a hover Enter and then a Press, Press
                // is chosen; after its Release, the hover again; with none left, null.
                val latestInteraction: Interaction? = interactions.lastOrNull()

                (second as CoroutineScope).launch {
                    (third as InteractionAnimator).animateTo(latestInteraction)
                }
            }

            3 -> {
                // Drops values while the predicate holds, then passes every value on
                val matched = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                // Once set, the flag skips the predicate: with the predicate value < 3 over 1, 2,
                // 5, 1, the collector emits 5 and 1.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }

            4 -> {
                val node = first as ImageNode
                val pair = when (val result = value as LoadResult) {
                    is ResourceResult -> {
                        val scope = second as CoroutineScope
                        val dataSource = result.dataSource
                        // animateNextLoad is cleared in both branches, so only this load can start
                        // the transition.
                        if (dataSource != 5 && node.animateNextLoad && node.transitionSpec !== TransitionSpec.NONE) {
                            node.animateNextLoad = false
                            node.transition = ImageTransition.NONE
                            scope.launch { node.runTransition() }
                        } else {
                            node.animateNextLoad = false
                            node.transition = ImageTransition.NONE
                        }
                        Pair(LoadedState(dataSource), DrawablePainterSource(result.resource as Drawable))
                    }

                    is PlaceholderResult -> {
                        // Ordinals 0 and 1 map to loading, 3 maps to failed, and 2 throws.
                        val state: LoadState = when (result.status.ordinal) {
                            0, 1 -> LoadingState
                            2 -> throw IllegalStateException()
                            3 -> FailedState
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val placeholder = when (state) {
                            is LoadingState -> node.loadingPlaceholder
                            is FailedState -> node.errorPlaceholder
                            is LoadedState -> throw IllegalStateException()
                        }
                        // The node's own placeholder for the state takes precedence over the
                        // drawable carried in the result.
                        val source: PainterSource = if (placeholder != null) {
                            DirectPainterSource(placeholder)
                        } else {
                            DrawablePainterSource(result.placeholder)
                        }
                        node.currentPainter = source.painter()
                        node.pendingState = null
                        Pair(state, source)
                    }
                }
                node.updateSource(pair.second)
                // Fixed-size nodes are only redrawn; otherwise a remeasure is requested.
                if (node.hasFixedSize) {
                    redraw(node)
                } else {
                    remeasure(node)
                }
            }

            else -> {
                // Reached by the secondary constructor's mode 5 and by any other mode not listed
                // above.
                withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    second,
                    third as suspend (Any?) -> Unit
                )
            }
        }
    }
}
