/*
 * Runs one pointer gesture as a sequence of suspending waits. Each press first launches
 * pressScope.reset without dispatching. After that, onPress, release and cancel are scheduled
 * through launchAfterReset with that press's reset job. A long press ends the gesture once the
 * pointer is released. A normal release either reports a tap at once or waits for a second press
 * to tell a double tap from a single tap.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Handles one pointer gesture: reports presses, long presses, taps and double taps
 * and keeps [pressScope] in step with the pointer.
 */
class DownloadRetryLambda(
	private val coroutineScope: CoroutineScope,
	private val onPress: suspend PressScope.(Position) -> Unit,
	private val onLongPress: ((Position) -> Unit)?,
	private val onDoubleTap: ((Position) -> Unit)?,
	private val onTap: ((Position) -> Unit)?,
	private val pressScope: PressScope,
	) {

	suspend fun PointerScope.run() {
		val down = awaitFirstPress()
		down.consume()
		val resetJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
			pressScope.reset()
		}
		// The identity check skips launching a coroutine when no press action was supplied.
		if (onPress !== NoPressAction) {
			coroutineScope.launchAfterReset(resetJob) {
				onPress(pressScope, down.position)
			}
		}

		val up: PointerChange? = if (onLongPress != null) {
			when (val result = awaitLongPressResult(EventPass.Main)) {
				PressWaitResult.LongPressed -> {
					onLongPress.invoke(down.position)
					consumeUntilRelease()
					coroutineScope.launchAfterReset(resetJob) {
						pressScope.release()
					}
					return
				}

				is PressWaitResult.Released -> result.change
				is PressWaitResult.Canceled -> null
			}
		} else {
			awaitRelease(EventPass.Main)
		}

		// The release or cancel job is kept so that the second press's reset can join it first.
		val releaseJob = if (up == null) {
			coroutineScope.launchAfterReset(resetJob) {
				pressScope.cancel()
			}
		} else {
			up.consume()
			coroutineScope.launchAfterReset(resetJob) {
				pressScope.release()
			}
		}
		// A canceled first press produces no callback at all.
		if (up == null) {
			return
		}

		if (onDoubleTap == null) {
			onTap?.invoke(up.position)
			return
		}

		// Wait for a second press within the double tap timeout
		val secondDown = withTimeoutOrNull(pressSettings.doubleTapTimeout) {
			awaitSecondPress(up)
		}
		// If no second press arrives before the timeout, the first release counts as a single tap.
		if (secondDown == null) {
			onTap?.invoke(up.position)
			return
		}

		// Joining releaseJob makes the first press's release or cancel finish before pressScope is
		// reset for the second press.
		val secondResetJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
			releaseJob.join()
			pressScope.reset()
		}
		if (onPress !== NoPressAction) {
			coroutineScope.launchAfterReset(secondResetJob) {
				onPress(pressScope, secondDown.position)
			}
		}

		val secondUp: PointerChange? = if (onLongPress != null) {
			when (val result = awaitLongPressResult(EventPass.Main)) {
				PressWaitResult.LongPressed -> {
					onLongPress.invoke(secondDown.position)
					consumeUntilRelease()
					coroutineScope.launchAfterReset(secondResetJob) {
						pressScope.release()
					}
					return
				}

				is PressWaitResult.Released -> result.change
				is PressWaitResult.Canceled -> null
			}
		} else {
			awaitRelease(EventPass.Main)
		}

		if (secondUp != null) {
			secondUp.consume()
			coroutineScope.launchAfterReset(secondResetJob) {
				pressScope.release()
			}
			onDoubleTap.invoke(secondUp.position)
			return
		}
		// If the second press is canceled, no double tap is reported and a single tap fires at the
		// first release position.
		coroutineScope.launchAfterReset(secondResetJob) {
			pressScope.cancel()
		}
		onTap?.invoke(up.position)
	}
}
