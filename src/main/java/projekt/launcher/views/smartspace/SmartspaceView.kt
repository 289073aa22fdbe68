/*
 * Shows a home-screen strip with either a single-line clock layout or a two-line layout holding
 * the next calendar event, plus optional weather text. refresh() picks the layout from calendar
 * permission, preferences and whether any events load, and re-inflates only when that choice
 * changes. After every inflation, bindViews() looks the child views up again and applies color and
 * font. refresh() then wires listeners and starts a weather lookup, either by last known location
 * or by a configured city. Preference changes re-inflate the layout, and refresh() registers a
 * time-tick receiver once while not paused.
 */
package projekt.launcher.views.smartspace

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import com.android.launcher3.ActionClickListener
import com.android.launcher3.AnimationConfig
import com.android.launcher3.BubbleTextView
import com.android.launcher3.CalendarEvents
import com.android.launcher3.TaskBroadcastReceiver
import com.android.launcher3.EnumUnboxingUtility
import com.android.launcher3.ItemInfo
import com.android.launcher3.Launcher
import com.android.launcher3.ScaledDrawable
import com.android.launcher3.SmartspaceCallback
import com.android.launcher3.SmartspaceFont
import com.android.launcher3.FloatingViewLookup
import com.android.launcher3.popup.PopupContainerWithArrow
import com.android.launcher3.LastLocationListener
import com.android.launcher3.SmartspaceSettingsShortcut
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.TaskExecutors
import kotlin.math.roundToInt

import java.util.ArrayList

import projekt.launcher.App
import projekt.launcher.R
import projekt.launcher.utils.weather.OwmWeatherProvider

/**
 * Animator updates only invalidate, run() calls refresh(), and onClick does nothing, so taps on
 * the child views go to clickListener instead.
 */
class SmartspaceView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0),
	ValueAnimator.AnimatorUpdateListener,
	View.OnClickListener,
	View.OnLongClickListener,
	Runnable,
	SharedPreferences.OnSharedPreferenceChangeListener {
	val clickListener = ActionClickListener(this, context, 2)
	val helper = ActionClickListener(this, context, 1)
	val calendarProvider = CalendarEvents(context)
	/**
	 * Read once at construction and never re-read, so if both preferences are false, refresh,
	 * reinflateLayout and bindViews stay no-ops for this instance.
	 */
	val smartspaceEnabled = App.prefs.getBoolean("pref_smartspace", false) ||
		App.prefs.getBoolean("pref_show_smartspace_in_dock", false)

	// Views
	var contentContainer: ViewGroup? = null
	var titleText: TextView? = null
	var subtitleText: TextView? = null
	var clockView: IcuDateTextView? = null

	var dummyBubbleTextView: BubbleTextView? = null

	var timeTickReceiver: TaskBroadcastReceiver? = null
	/**
	 * Records which layout is currently inflated; false matches the single-line layout.
	 */
	var twoLines = false

	// Weather Vars
	val weatherProvider = OwmWeatherProvider(context)
	val locationProvider = LocationServices.getFusedLocationProviderClient(context)
	val weatherCallback = SmartspaceCallback(this, context)
	var titleWeatherText: DoubleShadowTextView? = null
	var subtitleWeatherText: TextView? = null
	/**
	 * While true, long-click shows no popup and refresh() registers no time-tick receiver.
	 */
	var paused = false

	fun refresh() {
		if (!smartspaceEnabled) return

		// Update callender
		val reload = ContextCompat.checkSelfPermission(context,
			Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
			App.prefs.getBoolean("pref_smartspace_show_events", false) &&
			!App.prefs.getBoolean("pref_show_smartspace_in_dock", false) &&
			try {
				// Any exception from loading events counts as no events, which selects the
				// single-line layout.
				calendarProvider.loadEvents().size >= 1
			} catch (e: Exception) {
				false
			}

		// Re-inflating only on a mode change keeps the current views when nothing switched.
		if (twoLines != reload) {
			twoLines = reload
			reinflateLayout()
		}

		setOnClickListener(this)
		setOnLongClickListener(this)
		clickListener.let {
			if (twoLines) {
				if (smartspaceEnabled) {
					setBackgroundResource(R.drawable.bg_smartspace)
					titleText?.let { view ->
						view.text = calendarProvider.getNextEventSummary().trim()
						view.ellipsize = TextUtils.TruncateAt.MARQUEE
						view.isSelected = true
						view.isSingleLine = true
						view.setOnLongClickListener(this)
						view.setOnClickListener(it)
					}

					subtitleText?.let { view ->
						if (view is DoubleShadowTextView) {
							val preparedText =
								if ((calendarProvider.loadEvents()[0].end.time - calendarProvider.loadEvents()[0].begin.time) / (1000 * 60 * 60) >= 24) {
									calendarProvider.context.getString(R.string.smartspace_all_day)
								} else {
									val begin = calendarProvider.loadEvents()[0]
									// Both times come from the first event, each formatted with
									// the 24-hour or AM/PM formatter according to the system
									// setting.
									val beginText = (if (DateFormat.is24HourFormat(begin.context)) begin.twentyFourHourFormat
										else begin.amPmFormat).format(begin.begin.time)
									val end = calendarProvider.loadEvents()[0]
									val endText = (if (DateFormat.is24HourFormat(end.context)) end.twentyFourHourFormat
										else end.amPmFormat).format(end.end.time)
									"$beginText - $endText"
								}

							view.text = preparedText

							// With animation config enabled, the calendar icon is scaled to the
							// text size and given the view's shadow color.
							val icon = if (AnimationConfig.enabled) {
								ScaledDrawable(
									ContextCompat.getDrawable(
										view.context,
										R.drawable.smartspace_calendar
									)!!,
									view.context,
									view.textSize.roundToInt(),
									view.shadowColor
								)
							} else {
								ContextCompat.getDrawable(
									view.context,
									R.drawable.smartspace_calendar
								)!!
							}
							view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
							view.setOnLongClickListener(this)
							view.setOnClickListener(it)
						}
					}

					if (!App.prefs.getBoolean("pref_smartspace_show_weather", false)) {
						subtitleWeatherText?.visibility = View.GONE
					} else {
						subtitleWeatherText?.setOnLongClickListener(this)
						updateWeather()
					}
				}
			} else {
				if (smartspaceEnabled) {
					setBackgroundResource(0)
					clockView?.let { view ->
						view.setOnClickListener(it)
						view.setOnLongClickListener(this)
						// The clock is told it is visible by hand only when
						// AnimationConfig.SDK_AT_LEAST_24 is false.
						if (!AnimationConfig.SDK_AT_LEAST_24) {
							view.onVisibilityAggregated(true)
						}
					}

					if (!App.prefs.getBoolean("pref_smartspace_show_weather", false)) {
						titleWeatherText?.visibility = View.GONE
					} else {
						titleWeatherText?.visibility = View.VISIBLE
						updateWeather()
					}
				}
			}
		}

		if (!paused) {
			// The null check keeps repeated refreshes from registering a second receiver.
			if (timeTickReceiver == null) {
				timeTickReceiver = TaskBroadcastReceiver(this)
				context.registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
			}
		}
	}

	fun reinflateLayout() {
		if (!smartspaceEnabled) return
		// The new layout goes in at the old container's index. If there is no container,
		// indexOfChild gives -1, and addView with -1 appends.
		val i = indexOfChild(contentContainer)
		removeView(contentContainer)
		addView(
			LayoutInflater.from(context).inflate(
				if (twoLines) R.layout.smartspace_twolines else R.layout.smartspace_singleline,
				this,
				false
			), i
		)
		bindViews()
	}

	/**
	 * Does nothing when AnimationConfig.SDK_AT_LEAST_24 is true. The clock counts as visible only
	 * in single-line mode.
	 */
	fun setClockVisibility(visible: Boolean) {
		if (AnimationConfig.SDK_AT_LEAST_24) return
		clockView?.onVisibilityAggregated(visible && !twoLines)
	}

	fun bindViews() {
		if (!smartspaceEnabled) return
		titleText = findViewById(R.id.title_text)
		subtitleText = findViewById(R.id.subtitle_text)
		contentContainer = findViewById(R.id.smartspace_content)
		// Ordinals 0, 1 and 2 map to Kelvin, Celsius and Fahrenheit. Any other value throws.
		val unit = EnumUnboxingUtility.ordinal(App.settings.getTemperatureUnit())
		val degreeString = context.getString(
			when (unit) {
				0 -> R.string.weather_degrees_kelvin
				1 -> R.string.weather_degrees_celsius
				2 -> R.string.weather_degrees_fahrenheit
				else -> throw NoWhenBranchMatchedException()
			}
		)
		titleWeatherText = findViewById(R.id.title_weather_text)
		subtitleWeatherText = findViewById(R.id.subtitle_weather_text)
		// Both weather fields show "--" in the unit's format until a weather result arrives.
		titleWeatherText?.text = String.format(degreeString, "--")
		subtitleWeatherText?.text = String.format(degreeString, "--")
		// The old clock is marked hidden before its reference is replaced, then the newly found
		// clock is marked visible.
		setClockVisibility(false)
		clockView = findViewById(R.id.clock)
		setClockVisibility(true)

		val views = arrayOf<View?>(titleText, subtitleText, titleWeatherText, subtitleWeatherText, clockView)
		val color = App.getThemeSettings().smartspaceColor.get()
		// Int.MAX_VALUE means no custom color. TextViews get it as text color, and any other view
		// as background.
		if (color != Int.MAX_VALUE) {
			views.forEach {
				when (it) {
					is TextView -> {
						it.setTextColor(color)
					}

					else -> {
						it?.setBackgroundColor(color)
					}
				}
			}
		}

		arrayOf<TextView?>(
			titleText,
			subtitleText,
			titleWeatherText,
			subtitleWeatherText,
			clockView
		).let {
			SmartspaceFont.apply(context, listOf(*it))
		}
	}

	@SuppressLint("MissingPermission")
	fun updateWeather() {
		val context = context
		val prefs = App.prefs
		if (prefs.getBoolean("pref_weather_location_auto", false) &&
			(ContextCompat.checkSelfPermission(
				context,
				Manifest.permission.ACCESS_FINE_LOCATION
			) == PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(
					context,
					Manifest.permission.ACCESS_COARSE_LOCATION
				) == PackageManager.PERMISSION_GRANTED)
		) {
			val task = locationProvider.lastLocation
			val callback = LastLocationListener(10, this)
			// The completion listener runs on the main thread, so its results can touch views.
			task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, callback)
		} else {
			val city =
				prefs.getString("pref_weather_owm_location", null)
			if (city != null && !city.isBlank()) {
				weatherProvider.getWeatherByCity(city, weatherCallback)
			}
		}
	}

	override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
		invalidate()
	}

	override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
		// Whatever padding is passed, the view always gets zero on every side.
		super.setPadding(0, 0, 0, 0)
	}

	override fun onClick(v: View) {
	}

	override fun onFinishInflate() {
		super.onFinishInflate()

		bindViews()

		dummyBubbleTextView = findViewById(R.id.dummyBubbleTextView)
		dummyBubbleTextView?.let {
			// The dummy anchor's tag is an ItemInfo whose target component has this context's
			// package and an empty class name.
			it.tag = object : ItemInfo() {
				override fun getTargetComponent() =
					ComponentName(context, "")
			}
		}

		dummyBubbleTextView?.let {
			it.contentDescription = ""
		}
		// Registered only after the first bind, so preference callbacks find bound views.
		App.prefs.registerOnSharedPreferenceChangeListener(this)
	}

	/**
	 * If a popup of type 2 is already open, focus is cleared and false is returned. Otherwise,
	 * when not paused, a popup with one settings shortcut opens on the dummy anchor. True is
	 * returned in every other case, paused included.
	 */
	override fun onLongClick(view: View): Boolean {
		if (!paused) {
			val launcher = Launcher.getLauncher(context)
			if ((FloatingViewLookup.getOpenView(launcher, 2) as PopupContainerWithArrow?) != null) {
				dummyBubbleTextView?.clearFocus()
				return false
			}

			val popupContainer = launcher.layoutInflater.inflate(
				R.layout.popup_container,
				launcher.dragLayer, false
			) as PopupContainerWithArrow

			popupContainer.populateAndShow(
				dummyBubbleTextView,
				ArrayList(),
				ArrayList(),
				ArrayList<SmartspaceSettingsShortcut>(1).apply { add(SmartspaceSettingsShortcut()) },
				true,
				false
			)
		}
		return true
	}

	override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
		if (key != null) {
			// The listed keys rebuild the layout. The font key only re-applies the font to the
			// existing views.
			val refresh: Boolean = when (key) {
				"pref_smartspace_show_events" -> true
				"pref_smartspace_show_weather" -> true
				"pref_smartspace_show_time" -> true
				"pref_smartspace_show_date" -> true
				"pref_smartspace_color" -> true
				"pref_weather_location_auto" -> true
				"pref_weather_owm_location" -> true
				"pref_temperature_unit" -> true
				"smartspace_font_id" -> {
					arrayOf<TextView?>(titleText, subtitleText, titleWeatherText, subtitleWeatherText, clockView).let {
						SmartspaceFont.apply(
							context,
							listOf(*it)
						)
					}
					false
				}

				else -> false
			}

			if (refresh) {
				reinflateLayout()
				// refresh() is called straight away only while paused.
				if (paused) {
					this.refresh()
				}
			}
		}
	}

	override fun run() {
		refresh()
	}

	companion object {
		const val FLAG_NONE = 0
	}
}
