/*
 * Suspend block that animates a Dp elevation to targetElevation. Before it starts, it picks an end
 * listener by comparing the animatable's current target with the top, bottom and end values of the
 * interaction state.
 */
package com.android.launcher3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

class FloatingActionButtonElevationContinuation(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val interactions: CombinedElevationValueState,
    private val targetElevation: Dp,
    private val animateSpec: AnimationEndListener
) : suspend (ElevationEffectScope) -> Unit {

    override suspend fun invoke(scope: ElevationEffectScope) {
        // Pick the listener that matches the elevation the animatable is currently heading to
        val currentTarget = animatable.targetValue
        // Stays null when the target matches none of the three values, so animateTo gets no
        // listener.
        var interactionAnim: AnimationEndListener? = null
        // Branches are checked in order, so if two values are equal, the earlier branch wins.
        when {
            currentTarget == interactions.top -> {
                interactionAnim = FixedSide(Vec2.top)
            }
            currentTarget == interactions.bottom -> {
                interactionAnim = NoOpListener()
            }
            currentTarget == interactions.end -> {
                interactionAnim = EndSide()
            }
        }
        LayoutUtils.animateTo(
            animatable = animatable, animationEndListener = interactionAnim,
            targetValue = targetElevation, animationSpec = animateSpec
        )
    }
}
