/*
 * Sets up the icon pack panel: it closes on any layout change, gets its adapter built on another
 * dispatcher, shows it in a horizontal list and becomes visible. A child coroutine then tints two
 * background images from a color flow.
 */
package com.android.launcher3

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import projekt.launcher.ProjektLauncher
import projekt.launcher.R

suspend fun CoroutineScope.setupIconPackView(launcher: ProjektLauncher) {
  launcher.iconPackPanel.addOnLayoutChangeListener { _, _, _, _,
    _, _, _, _, _ -> launcher.closeIconPackPanel() }

  // withContext returns to the caller's context before the views below are touched.
  launcher.pagePanel = withContext(Defaults.dispatcher) {
    IconPackAdapter(launcher, IconPackPicker { launcher.closeIconPackPanel() })
  }
  launcher.iconPackPanel.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
    layoutManager = LinearLayoutManager(launcher, LinearLayoutManager.HORIZONTAL, false)
    adapter = launcher.pagePanel
  }
  launcher.iconPackPanel.visibility = View.VISIBLE

  // Tint the panel background with each emitted color while the launcher is started.
  launch {
    ColorFlow(ThemeCenter.monetScope).flowWithLifecycle(launcher.lifecycle,
      Lifecycle.State.STARTED).collect {
      // Both images share one ColorStateList for each emitted color.
      ColorStateList.valueOf(it.toInt()).apply {
        launcher.iconPackPanel.findViewById<ImageView>(R.id.bgbg)!!.imageTintList = this
        launcher.iconPackPanel.findViewById<ImageView>(R.id.bgfg)!!.imageTintList = this
      }
    }
  }
}
