/*
 * Finds icon drawables that belong to another installed package by reading its XML directly.
 * findRoundIcon opens a package context for each user profile and scans the manifest of each asset
 * cookie for the `roundIcon` attribute on `<application>`, returning the first drawable it
 * resolves. getThemedIcon is gated by a settings flag, takes one background and one foreground
 * color from the monet sources, and tints the `<monochrome>` layer of an adaptive-icon XML. Both
 * functions return null, not an exception, when parsing fails.
 */
package com.android.launcher3

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.android.launcher3.compat.UserManagerCompat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.xmlpull.v1.XmlPullParser
import projekt.launcher.App

/**
 * Reads the `roundIcon` attribute of the package's `<application>` manifest entry,
 * trying each user profile, and loads the referenced drawable.
 */
fun findRoundIcon(context: Context, packageName: String): Drawable? {
    val userManager = UserManagerCompat.getInstance(context)
    val user = userManager.userProfiles
    for (next in user) {
        lateinit var pkgContext: Context
        lateinit var resources: Resources
        lateinit var splitSource: IntRange
        try {
            // If the package is missing for this profile, or its context cannot be built, the
            // catch skips to the next profile.
            pkgContext = context.createPackageContextAsUser(packageName, 0, next)
            resources = pkgContext.resources
            // The cookie range runs from 0 to the split count plus one, so a package with no
            // splits still tries 0, 1 and 2.
            splitSource = 0..(pkgContext.applicationInfo.splitSourceDirs?.size
                ?: 0) + 1
        } catch (e: Exception) {
            continue
        }
        // Each index is passed as the asset cookie to openXmlResourceParser. The first cookie that
        // fails to open stops the scan for this profile.
        for (i in splitSource) {
            val parser = try {
                resources.assets.openXmlResourceParser(i,
                    "AndroidManifest.xml")
            } catch (e: Exception) {
                break
            }
            try {
                parser.use {
                    var roundIconId = 0
                    loop@ do {
                        // Tokens other than START_TAG and END_DOCUMENT are ignored, so the loop
                        // ends only on a return or at the document's end.
                        when (parser.nextToken()) {
                            XmlPullParser.START_TAG -> {
                                if (parser.name == "application") {
                                    for (j in 0 until parser.attributeCount) {
                                        if (parser.getAttributeName(j) == "roundIcon") {
                                            // Value looks like "@type/name"
                                            val res = try {
                                                // The leading character is dropped and the rest is
                                                // split once on '/'. For example, "@mipmap/round"
                                                // gives ["mipmap", "round"], and "@123" gives
                                                // ["123"].
                                                parser.getAttributeValue(j)?.substring(1)?.split('/', limit = 2)
                                                    ?: emptyList()
                                            } catch (e: Exception) {
                                                emptyList()
                                            }
                                            // A single part is read as a literal resource id. Two
                                            // parts are looked up by name and type in the
                                            // package's resources.
                                            if (res.size == 1) {
                                                roundIconId = res[0].toIntOrNull() ?: 0
                                            } else if (res.isNotEmpty()) {
                                                roundIconId = pkgContext.resources.getIdentifier(res[1], res[0], null)
                                            }
                                            // The first `roundIcon` attribute found decides the
                                            // result. A zero id returns null and does not go on to
                                            // later cookies or profiles.
                                            return if (roundIconId != 0) {
                                                ResourcesCompat.getDrawable(resources, roundIconId, null)
                                            } else {
                                                null
                                            }
                                        }
                                    }
                                }
                            }
                            // Reaching the end without a `roundIcon` attribute moves on to the
                            // next cookie.
                            XmlPullParser.END_DOCUMENT -> {
                                break@loop
                            }
                        }
                    } while (true)
                }
            } catch (e: Exception) {
                // Any parse or drawable-loading error stops scanning this profile's remaining
                // cookies.
                break
            }
        }
    }
    return null
}

/**
 * Builds a themed icon from the `<monochrome>` layer of the given adaptive icon XML,
 * tinted with the current monet colors.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getThemedIcon(context: Context, packageName: String, iconId: Int): AdaptiveIconDrawable? {
    // When themed icons are turned off in settings, the function exits before opening any package
    // context.
    if (!App.settings.current().themedIcons.get()) return null
    val isDarkMode =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    val pkgContext = context.createPackageContext(packageName, 0).let {
        val isDarkModePackage =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        if (isDarkMode != isDarkModePackage) {
            it.createConfigurationContext(Configuration().apply {
                setTo(context.resources.configuration)
                uiMode = context.resources.configuration.uiMode
            })
        } else {
            it
        }
    }
    // runBlocking blocks the calling thread until each monet flow emits its first color.
    val bg = runBlocking { BackgroundMonetSource(ThemeCenter.monetScope).first() }
    val fg = runBlocking { ForegroundMonetSource(ThemeCenter.monetScope).first() }
    try {
        pkgContext.resources.getXml(iconId).use {
            var nextToken: Int
            do {
                nextToken = it.nextToken()
                if (nextToken == XmlPullParser.START_TAG &&
                    it.name == "monochrome"
                ) {
                    for (i in 0 until it.attributeCount) {
                        if (it.getAttributeName(i) == "drawable") {
                            // The value is expected as "@<number>", so "@123" becomes id 123. A
                            // non-numeric value throws and is caught below, which yields null.
                            val attr = it.getAttributeValue(i).substring(1).toInt()
                            val foreground =
                                ContextCompat.getDrawable(pkgContext, attr)!!
                            foreground.setTint(fg)
                            // The background color fills the back layer, and the tinted monochrome
                            // drawable becomes the foreground.
                            return AdaptiveIconDrawable(ColorDrawable(bg), foreground)
                        }
                    }
                }
            } while (nextToken != XmlPullParser.END_DOCUMENT)
        }
    } catch (e: Exception) {
    }
    return null
}
