package com.android.launcher3

import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The two monet colours of a themed icon, as ARGB ints that follow the shared colours.

/** The background colour of themed icons (the shared colours' iconBackground). */
class BackgroundMonetSource(colors: MonetColorsHolder) : Flow<Int> by colors.map({ it.iconBackground.toArgb() })

/** The colour the monochrome layer of themed icons is tinted with (the shared colours' iconForeground). */
class ForegroundMonetSource(colors: MonetColorsHolder) : Flow<Int> by colors.map({ it.iconForeground.toArgb() })
