package com.android.launcher3

import com.airbnb.lottie.compose.LottieCompositionSpec

/** Where the launcher's own Lottie animations are loaded from. */
object CompositionSpec {
    /** The intro screen's animation, res/raw/intro.json. */
    @JvmField
    val Intro: LottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.intro)
}
