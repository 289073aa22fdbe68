/*
 * Adapts float values to SharedPreferences, and also serves as a holder of unrelated static
 * helpers. The helpers cover text appending, auth prompts, random ranges, lazy values, vector
 * icons, coroutine start-up, Compose saveable state and flow merging. The only shared mutable
 * state is the two icon cache fields, which getCheckIcon fills on its first call and reuses after
 * that. The preference methods are the only instance behaviour; every other member is a @JvmStatic
 * function that works from its arguments alone.
 */
package com.android.launcher3

import android.content.SharedPreferences
import java.io.BufferedReader
import java.io.IOException
import kotlinx.coroutines.internal.VUqUg8Te8EAnv2ZAjV
import projekt.launcher.R

object FloatPreferenceAccessor : PreferenceAccessor, PrefsWriter, PreferenceKind {
    @JvmField
    var cachedIcon: VectorIcon? = null

    @JvmField
    var cachedCheckIcon: VectorIcon? = null

    @JvmField
    val COORDINATOR_ATTRS = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)

    @JvmField
    val COORDINATOR_CHILD_ATTRS = intArrayOf(
        android.R.attr.layout_gravity, R.attr.layout_anchor,
        R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge,
        R.attr.layout_keyline
    )

    @JvmStatic
    @Throws(IOException::class)
    fun appendElement(builder: StringBuilder, element: Any?, transform: Mapper?) {
        val out: Appendable = builder
        val sequence: CharSequence?
        if (transform != null) {
            sequence = transform.invoke(element) as CharSequence?
        } else if (element != null && element !is CharSequence) {
            if (element is Char) {
                out.append(element)
                return
            }
            sequence = element.toString()
        } else {
            sequence = element as CharSequence?
        }
        out.append(sequence)
    }

    // Bit 2 of defaults drops the subtitle, bit 8 selects the default error callback.
    @JvmStatic
    fun authenticate(
        activity: PromptActivity, title: String?, subtitle: String?, onSuccess: Producer?,
        onErrorAction: AuthErrorAction?, defaults: Int
    ) {
        var onError: Producer? = onErrorAction
        var promptSubtitle = subtitle
        // With defaults = 10, both bits 2 and 8 are set: the subtitle is cleared and
        // DefaultAuthCallbacks.ON_ERROR replaces onErrorAction.
        if (defaults and 2 != 0) {
            promptSubtitle = null
        }
        if (defaults and 8 != 0) {
            onError = DefaultAuthCallbacks.ON_ERROR
        }
        val errorCallback = onError as Producer
        val cancel = activity.getString(android.R.string.cancel)
        val callback = AuthCallback(onSuccess, errorCallback)
        AuthPrompts.show(activity, title, cancel, promptSubtitle, null, callback, 40)
    }

    @JvmStatic
    fun lineSequence(reader: BufferedReader): ItemSequence<String> {
        val lines: ItemSequence<String> = ReaderLines(reader)
        // Wraps the reader's lines in OnceSequence unless they already are one, so the sequence is
        // never wrapped twice.
        return if (lines !is OnceSequence<*>) OnceSequence(lines) else lines
    }

    @JvmStatic
    fun createJob(): ChildJob {
        return ChildJob(null)
    }

    @JvmStatic
    fun nextIntIn(random: RandomSource.Default, range: IntSpan): Int {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        }
        var first = range.first
        var last = range.last
        val result: Int
        if (last < Int.MAX_VALUE) {
            // For 1..6 this calls nextIntBetween(1, 7), which can give 1 through 6.
            last++
            result = random.nextIntBetween(first, last)
        } else if (first > Int.MIN_VALUE) {
            // For 5..Int.MAX_VALUE the window becomes 4..MAX, and the +1 shifts the result back to
            // 5..MAX.
            first--
            result = random.nextIntBetween(first, last) + 1
        } else {
            // The range covers every Int, so any value from nextInt is valid.
            result = random.nextInt()
        }
        return result
    }

    @JvmStatic
    fun unsafeLazy(initializer: Producer): LazyValue<Any?> {
        // The ordinal picks the lazy kind: 0 gives synchronized, 1 gives publication, 2 gives
        // unsafe, and any other value throws.
        val ordinal = ModeOrdinals.ordinalOf(3)
        val lazyValue: LazyValue<Any?>
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw MissingBranchException()
                }
                lazyValue = UnsafeLazyValue(initializer)
            } else {
                lazyValue = PublicationLazyValue(initializer)
            }
        } else {
            lazyValue = SynchronizedLazyValue(initializer)
        }
        return lazyValue
    }

    @JvmStatic
    fun getCheckIcon(): VectorIcon {
        // Builds the icon once, then returns the same instance on every later call.
        val cached = cachedCheckIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorIcon.Builder("Filled.Check")
        val fillRule = FillRules.DEFAULT
        val fill = SolidFill(IconColors.DEFAULT)
        val steps = ArrayList<PathStep>()
        steps.add(PathStep.MoveTo(9.0f, 16.17f))
        steps.add(PathStep.LineTo(4.83f, 12.0f))
        steps.add(PathStep.RelativeLineTo(-1.42f, 1.41f))
        steps.add(PathStep.LineTo(9.0f, 19.0f))
        steps.add(PathStep.LineTo(21.0f, 7.0f))
        steps.add(PathStep.RelativeLineTo(-1.41f, -1.41f))
        steps.add(PathStep.Close.INSTANCE)
        VectorIcon.Builder.addPath(builder, steps, fill)
        val icon = builder.build()
        cachedCheckIcon = icon
        return icon
    }

    @JvmStatic
    fun startCancellable(block: SuspendBlock, receiver: Any?, completion: ResumeTarget) {
        try {
            CancellableDispatch.resumeCancellableWith(
                CoroutineSupport.intercepted(CoroutineSupport.createUnintercepted(receiver, completion, block)),
                UnitValue.INSTANCE, null
            )
        } catch (e: Throwable) {
            completion.resumeWith(CoroutineSupport.failure(e))
            throw e
        }
    }

    @JvmStatic
    fun synchronizedLazy(initializer: Producer): SynchronizedLazyValue<Any?> {
        return SynchronizedLazyValue(initializer)
    }

    // Holds nothing, a single element, or an ArrayList of elements.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun plusElement(list: Any?, element: VUqUg8Te8EAnv2ZAjV): Any? {
        var result = list
        // Example: null plus a gives a, a plus b gives [a, b], and [a, b] plus c adds c to that
        // same list, which is returned.
        if (result == null) {
            result = element
        } else if (result is ArrayList<*>) {
            (result as ArrayList<Any?>).add(element)
        } else {
            val items = ArrayList<Any?>(4)
            items.add(result)
            items.add(element)
            result = items
        }
        return result
    }

    @JvmStatic
    fun animateSize(modifier: UiModifier, spec: FiniteSpec?, defaults: Int): UiModifier {
        var animationSpec = spec
        // Bit 1 of defaults ignores spec and uses the default spring instead.
        if (defaults and 1 != 0) {
            animationSpec = SpringSpecs.spring(0.0f, null, 7)
        }
        return ComposedModifiers.composed(
            modifier, InspectorInfos.NONE,
            SizeAnimationFactory(animationSpec as FiniteSpec, null)
        )
    }

    @JvmStatic
    fun elementsEqual(list: List<*>, other: List<*>): Boolean {
        var equal = false
        if (list.size == other.size) {
            // Compares by equals at each position, so lists of different sizes are unequal without
            // any comparison.
            val matches = list.mapIndexed { index, item -> item == other[index] }
            if (matches.all { it }) {
                equal = true
            }
        }
        return equal
    }

    @JvmStatic
    fun visibleItemAt(layoutInfo: ListLayoutInfo, index: Int): VisibleItem? {
        val items: List<VisibleItem> = layoutInfo.visibleItems()
        // Converts an absolute item index to a position among the visible items. If the first
        // visible item has index 10, index 12 maps to position 2.
        return ListHelpers.getOrNull(
            index - ListHelpers.first(layoutInfo.visibleItems()).index, items
        ) as VisibleItem?
    }

    @JvmStatic
    fun rememberSaveableValue(
        inputs: Array<Any?>, saver: StateSaver?, key: String?,
        init: Producer, composer: UiComposer, defaults: Int
    ): Any? {
        var stateSaver = saver
        var finalKey = key
        composer.startReplaceableGroup(441892779)
        // Bit 2 of defaults substitutes the automatic saver, and bit 4 discards the key argument.
        if (defaults and 2 != 0) {
            stateSaver = AutoSavers.DEFAULT
        }
        var restored: Any? = null
        if (defaults and 4 != 0) {
            finalKey = null
        }
        val traceStart = CompositionTracing.MARKER
        composer.startReplaceableGroup(1059366469)
        // Without an explicit key the composition position is used.
        if (finalKey.isNullOrEmpty()) {
            // Encodes the group's compound key hash in base 36 so the key is stable for this
            // composition position.
            finalKey = composer.compoundKeyHash().toString(36)
        }
        composer.endReplaceableGroup()
        val activeSaver = stateSaver as StateSaver
        val registry = composer.consume(RegistryLocals.CURRENT) as StateRegistry?
        val keys = inputs.copyOf()
        composer.startReplaceableGroup(-568225417)
        var invalid = false
        for (input in keys) {
            // The non-short-circuit or makes sure composer.changed is called for every input, so
            // each input is recorded even after one is already seen as changed.
            invalid = invalid or composer.changed(input)
        }
        var value = composer.rememberedValue()
        // The value is recomputed only when an input changed or nothing is remembered yet. A value
        // restored from the registry takes priority over init.
        if (invalid || value === UiComposer.Markers.EMPTY) {
            if (registry != null) {
                val saved = registry.consumeRestored(finalKey)
                if (saved != null) {
                    restored = activeSaver.restore.invoke(saved)
                }
            }
            if (restored == null) {
                value = init.invoke()
            } else {
                value = restored
            }
            composer.updateRememberedValue(value)
        }
        composer.endReplaceableGroup()
        if (registry != null) {
            // The saver and value are wrapped in updated state, so the registration always saves
            // the latest ones without re-registering.
            val saverState = StateHelpers.rememberUpdatedState(activeSaver, composer)
            val valueState = StateHelpers.rememberUpdatedState(value, composer)
            // The effect is keyed on registry and key, so it registers again only when either of
            // them changes.
            Effects.disposableEffect(
                registry, finalKey, SaveableRegistration(registry, finalKey, saverState, valueState), composer
            )
        }
        val traceEnd = CompositionTracing.MARKER
        composer.endReplaceableGroup()
        return value
    }

    @JvmStatic
    fun mergeFlows(vararg sources: DataFlow): MergedFlow<Any?> {
        val items: Iterable<*> = if (sources.isEmpty()) {
            // With no sources the merged flow gets an empty list of flows.
            EmptyItems.INSTANCE
        } else {
            ArrayItems(sources)
        }
        val flows = items.mapIndexed { index, item ->
            var flow = item as DataFlow
            // Every source after the first is wrapped.
            if (index > 0) {
                flow = WrappedFlow(flow)
            }
            flow
        }
        val capacity = ChannelCapacity.DEFAULT
        return MergedFlow(flows, EmptyContexts.INSTANCE, -2, OverflowPolicy.SUSPEND)
    }

    override fun readValue(prefs: SharedPreferences, key: String): Any? {
        // A missing key reads as 0.0f.
        return prefs.getFloat(key, 0.0f)
    }

    override fun writeValue(key: String, value: Any?, editor: SharedPreferences.Editor) {
        // Any Number is accepted and narrowed with toFloat, for example a Double 0.1 is stored as
        // a float. A non-Number value fails the cast.
        val floatValue = (value as Number).toFloat()
        editor.putFloat(key, floatValue)
    }
}
