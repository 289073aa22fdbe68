/*
 * Composes a text field decoration as a three-argument lambda taking the inner text field content,
 * a composer and a change-flag number. It first folds the inner content's change state into the
 * flags and skips the whole body when the composer allows it. Otherwise it forwards all captured
 * settings to TextFieldDefaults.TextField together with repacked change and default bit fields.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import kotlin.Unit;
import androidx.compose.ui.text.input.VisualTransformation;

public final class TextFieldLambda extends Lambda implements Function3 {
	public final String tag;
	public final int defaults;
	public final boolean enabled;
	public final boolean focused;
	public final Function2<Composer, Integer, Unit> leadingIcon;
	public final Function2<Composer, Integer, Unit> trailingIcon;
	public final Function2<Composer, Integer, Unit> prefix;
	public final Function2<Composer, Integer, Unit> suffix;
	public final Function2<Composer, Integer, Unit> placeholder;
	public final ComponentShape border;
	public final VisualTransformation interactionSource;
	public final TextFieldColors paddings;
	public final boolean singleLine;
	public final InteractionSource2 colors;
	public final int changed;
	
	public TextFieldLambda(String tag, boolean enabled, boolean focused, VisualTransformation interactionSource, InteractionSource2 colors, boolean singleLine, Function2<? super Composer, ? super Integer, Unit> leadingIcon, Function2<? super Composer, ? super Integer, Unit> trailingIcon, Function2<? super Composer, ? super Integer, Unit> prefix, Function2<? super Composer, ? super Integer, Unit> suffix, Function2<? super Composer, ? super Integer, Unit> placeholder, ComponentShape border, TextFieldColors paddings, int changed, int defaults) {
		super(3);
		this.tag = tag;
		this.enabled = enabled;
		this.focused = focused;
		this.interactionSource = interactionSource;
		this.colors = colors;
		this.singleLine = singleLine;
		this.leadingIcon = (Function2<Composer, Integer, Unit>) leadingIcon;
		this.trailingIcon = (Function2<Composer, Integer, Unit>) trailingIcon;
		this.prefix = (Function2<Composer, Integer, Unit>) prefix;
		this.suffix = (Function2<Composer, Integer, Unit>) suffix;
		this.placeholder = (Function2<Composer, Integer, Unit>) placeholder;
		this.border = border;
		this.paddings = paddings;
		this.changed = changed;
		this.defaults = defaults;
	}
	
	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		Function2 p1N = (Function2) p1;
		
		Composer $this$TextFieldImpl = (Composer) p2;
		int p3N = ((Number) p3).intValue();
		// The inner text field content must not be null; the check throws before any composition
		// work.
		KotlinIntrinsics.checkNotNullParameter(p1N, "innerTextField");
		
		// When the low flag bits under mask 14 are still unset, they are filled from the composer:
		// 4 if the inner content changed since the last composition, 2 if not, so p3 = 0 with no
		// change gives p3N = 2.
		if ((p3N & 14) == 0) {
			int p3Nj = 2;
			if ($this$TextFieldImpl.changed(p1N)) {
				p3Nj = 4;
			}
			p3N |= p3Nj;
		}
		// The body is skipped only when the masked flags equal 18 and the composer reports
		// skipping; for p3N = 2 the mask gives 2, so composition proceeds.
		if ((p3N & 91) == 18 && $this$TextFieldImpl.getSkipping()) {
			$this$TextFieldImpl.skipToGroupEnd();
		}
		else {
			ComposableSingletonsLambda.Companion singletons = ComposableSingletonsLambda.INSTANCE;
			// Repack the caller's change flags into the slots of the delegated call
			int defaultsShr6 = this.defaults >> 6;
			// changedShl3 feeds three separately masked slots of the first flag word, and the
			// inner content's flags move up by three bits, so p3N = 2 contributes 16 through the
			// 112 mask.
			int changedShl3 = this.changed << 3;
			int defaultsShr18 = this.defaults >> 18;
			TextFieldDefaults.INSTANCE.TextField(this.tag, p1N, this.enabled, this.focused, this.interactionSource, this.colors, this.singleLine, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.placeholder, this.border, this.paddings, null, null, $this$TextFieldImpl, defaultsShr6 & 458752 | (this.changed & 14 | p3N << 3 & 112 | this.changed >> 3 & 896 | defaultsShr6 & 7168 | this.defaults << 6 & 57344) | this.defaults << 15 & 3670016 | 29360128 & changedShl3 | 234881024 & changedShl3 | changedShl3 & 1879048192, this.changed >> 27 & 14 | 1572864 | this.defaults << 3 & 112 | defaultsShr18 & 896 | defaultsShr18 & 7168, 49152);
		}
		return Unit.INSTANCE;
	}
}
