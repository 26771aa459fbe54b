/*
 * Dispatches on classId. Case 0 treats the argument as a pinch event and pops the navigation back
 * stack when the scale drops below 1, returning whether the event was consumed. Any other classId
 * writes the Boolean argument into the captured toolbar-visibility state and returns Unit. Each
 * branch casts captured to its own type.
 */
package com.android.photopicker.features.preview

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.android.photopicker.core.components.PinchToZoomEvent

@Suppress("ALL")
class PinchOrStateLambda(
    private val classId: Int,
    private val captured: Any,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (this.classId) {
            0 -> {
                val navController: NavHostController = captured as NavHostController
                val pinchEvent: PinchToZoomEvent? = argument as PinchToZoomEvent?

                // Pinching out below the original scale leaves the preview.
                val pinchedOut =
                    pinchEvent is PinchToZoomEvent.Changed &&
                        pinchEvent.value < 1.0f

                if (pinchedOut) {
                    navController.popBackStack()
                    // A Changed value of 0.8 pops back and returns true. A value of 1.2, a null
                    // event or a non-Changed event returns false.
                    return true
                }

                return false
            }
            else -> {
                val isToolbarVisibleState: MutableState<Boolean> =
                    captured as MutableState<Boolean>
                val isToolbarVisible: Boolean = argument as Boolean

                isToolbarVisibleState.value = isToolbarVisible

                return Unit
            }

        }
    }
}
