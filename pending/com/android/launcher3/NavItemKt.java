/*
 * Renders one navigation entry as Compose UI, written as expanded composable functions that pass a
 * Composer and a change-bit mask by hand. NavItemScreen remembers a coroutine scope once per call
 * site. It then hands AnimatedNavItem a content lambda that picks a renderer by the entry's
 * subtype and gives that scope to the subtype callbacks that take one. AnimatedNavItem works out
 * which arguments changed and shows the content inside AnimatedVisibility, driven by the entry's
 * selected flag. It wraps the content with three modifiers built from the enabled flag, a
 * remembered boolean and a route match. Both functions register a lambda that calls them again
 * with the same arguments when their restart group can be restarted.
 */
package com.android.launcher3;

import java.util.HashSet;
import java.util.Set;

import projekt.launcher.App;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.io.CloseableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class NavItemKt {
    /**
     * item and navController are checked for null, but route is not; route is only compared
     * against the item's own route inside AnimatedNavItem.
     */
    public static final void NavItemScreen(NavEntry.Item<?> item, NavController navController, String route, Composer composer, int changed) {
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        KotlinIntrinsics.checkNotNullParameter(navController, "navController");
        // Opens the restart group that is closed by endRestartGroup below; every replaceable group
        // opened in between must be closed in the same nesting order.
        ComposerImpl composerImpl = composer.startRestartGroup(327923951);
        ComposableSingletonsLambda item2 = ComposableSingletons.INSTANCE;
        composerImpl.startReplaceableGroup(773894976);
        composerImpl.startReplaceableGroup(-492369756);
        Object value = composerImpl.rememberedValue();
        // Empty marks the first composition at this slot. Only then is a ScopeHolder built around
        // the job from rememberJob and stored, so later recompositions reuse the same holder and
        // scope.
        if (value == Composer.Empty.INSTANCE) {
            Job job = ComposeEffectsKt.rememberJob(composerImpl);
            ScopeHolder scopeHolder = new ScopeHolder(job);
            composerImpl.updateRememberedValue(scopeHolder);
            value = scopeHolder;
        }
        composerImpl.endReplaceableGroup();
        // This scope is captured by the content lambda and handed to each subtype callback that
        // takes a scope, so those callbacks get the same scope across recompositions.
        CoroutineScope coroutineScope = ((ScopeHolder) value).scope;
        composerImpl.endReplaceableGroup();
        final class NavItemContentLambda extends Lambda implements Function2 {
            public NavItemContentLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                Composer composer2 = (Composer) o1;
                // Masking with 11 keeps bit 1 (force) and two bits of the change field. A result
                // of exactly 2 means no forced recompose and no change, so the body is skipped
                // when the composer allows skipping.
                if ((((Number) o2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposableSingletonsLambda item3 = ComposableSingletons.INSTANCE;
                    NavEntry.Item<?> navItem = item;
                    // Subtypes are tested in a fixed order and the first match wins. Each branch
                    // opens a replaceable group with its own key, so switching subtype replaces
                    // the old content. The final else opens an empty group so the single end call
                    // below always has a matching start.
                    boolean z = navItem instanceof NavEntry.Item.Dialog;
                    CoroutineScope coroutineScope2 = coroutineScope;
                    if (z) {
                        composer2.startReplaceableGroup(-929212761);
                        // The saveable value remembered under the dialog's key is cast to Boolean
                        // and passed to DialogNavItem along with the item's label, route and icon.
                        IconListState saveable = CloseableKt.rememberSaveable(((NavEntry.Item.Dialog) navItem).key, composer2);
                        NavItemButton.DialogNavItem(navItem.getLabel(), navItem.getRoute(), navItem.getIcon(), (Boolean) saveable.getValue(), new DialogLambda(navItem, coroutineScope2), composer2, 0, 0);
                    } else if (navItem instanceof NavEntry.Item.Animated) {
                        composer2.startReplaceableGroup(-929212181);
                        NavEntry.Item.Animated animated = (NavEntry.Item.Animated) navItem;
                        // Animated, Retry and Selection each read a saveable value remembered
                        // under their own key and cast it to String, String and Set in turn; a
                        // stored value of another type fails the cast.
                        Dispatcher.AnimatedNavItem(animated, (String) CloseableKt.rememberSaveable(animated.key, composer2).getValue(), new AnimatedLambda(navItem, coroutineScope2), composer2, 8);
                    } else if (navItem instanceof NavEntry.Item.Bottom) {
                        composer2.startReplaceableGroup(-929211690);
                        NavItemFactory.AnimatedNavItem((NavEntry.Item.Bottom) navItem, new BottomLambda(navItem, coroutineScope2), composer2, 8, 0);
                    } else if (navItem instanceof NavEntry.Item.Drawer) {
                        composer2.startReplaceableGroup(-929211275);
                        NavItemFactory.DrawerItem((NavEntry.Item.Drawer) navItem, new DrawerLambda(navItem, coroutineScope2), composer2, 8, 0);
                    } else if (navItem instanceof NavEntry.Item.Toolbar) {
                        composer2.startReplaceableGroup(-929210855);
                        ToolbarNavItems.ToolbarItem((NavEntry.Item.Toolbar) navItem, new ToolbarOnClick(navItem, coroutineScope2), new ToolbarLambda(navItem, coroutineScope2), composer2, 8);
                    } else if (navItem instanceof NavEntry.Item.Retry) {
                        composer2.startReplaceableGroup(-929210231);
                        NavEntry.Item.Retry retry = (NavEntry.Item.Retry) navItem;
                        RetryNavItem.RetryItem(retry, (String) CloseableKt.rememberSaveable(retry.key, composer2).getValue(), new RetryLambda(navItem, coroutineScope2), composer2, 8);
                    } else if (navItem instanceof NavEntry.Item.Selection) {
                        composer2.startReplaceableGroup(-929209726);
                        NavEntry.Item.Selection selection = (NavEntry.Item.Selection) navItem;
                        SelectionNavItem.SelectionItem(selection, (Set) CloseableKt.rememberSaveable(selection.key, composer2).getValue(), new MultiSelectLambda(navItem, coroutineScope2), composer2, 72);
                    } else if (navItem instanceof NavEntry.Item.Plain) {
                        composer2.startReplaceableGroup(-929208850);
                        String label = navItem.getLabel();
                        String route = navItem.getRoute();
                        ImageVector icon = navItem.getIcon();
                        // Plain items use their own onClick unchanged. Disabled below builds a
                        // DisabledLambda from navController, the only branch that uses the
                        // controller.
                        Function0<Unit> function0 = ((NavEntry.Item.Plain) navItem).onClick;
                        PlainNavItemButton.PlainNavItem(label, route, icon, function0, composer2, 0, 0);
                    } else if (navItem instanceof NavEntry.Item.Disabled) {
                        composer2.startReplaceableGroup(-929208536);
                        String label2 = navItem.getLabel();
                        String route2 = navItem.getRoute();
                        ImageVector icon2 = navItem.getIcon();
                        Function0<Unit> onClick = new DisabledLambda(navController, navItem);
                        PlainNavItemButton.PlainNavItem(label2, route2, icon2, onClick, composer2, 0, 0);
                    } else {
                        composer2.startReplaceableGroup(-929208197);
                    }
                    composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }

        // item's change bits (mask 14) pass through unchanged. route's bits move from the third
        // slot (896) to the second (112) by shifting right by 3, and 384 fills content's slot.
        // Because (changed & 896) is then non-zero, AnimatedNavItem skips its changed(content)
        // test, and 384 & 731 = 128 counts content as unchanged in its skip test.
        AnimatedNavItem(item, route, AnimationSpecs.rememberComposableLambda(composerImpl, 531353243, new NavItemContentLambda()), composerImpl, (changed & 14) | 384 | ((changed >> 3) & 112));
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        // A non-null scope means this group can be recomposed on its own, so it gets a lambda that
        // calls NavItemScreen again with the captured arguments.
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class NavItemRetryLambda extends Lambda implements Function2 {
                public NavItemRetryLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Setting bit 1 forces the re-run to recompose instead of skipping.
                    int changed2 = changed | 1;
                    NavController navController2 = navController;
                    String route2 = route;
                    NavItemKt.NavItemScreen(item, navController2, route2, composer, changed2);
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScopeEndRestartGroup.updateScope = new NavItemRetryLambda();
        }
    }

    /**
     * Builds a dirty mask on top of changed, with item at 2/4, route at 16/32 and content at
     * 128/256; in each pair the higher value means the composer saw a change. A slot the caller
     * already filled is taken as given and not rechecked.
     */
    public static final void AnimatedNavItem(final NavEntry.Item<?> item, final String route, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        int i;
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        KotlinIntrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = composer.startRestartGroup(-1616617211);
        if ((changed & 14) == 0) {
            i = (composerImpl.changed(item) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composerImpl.changed(route) ? 32 : 16;
        }
        final int dirty = (changed & 896) == 0 ? i | (composerImpl.changed(content) ? 256 : 128) : i;
        // Masking with 731 keeps the force bit and the same/static bits of each slot, and 146 = 2
        // + 16 + 128 means nothing forced and all three unchanged. For example, a changed item
        // gives 4 | 16 | 128 = 148, and 148 & 731 = 144, so the body runs.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposableSingletonsLambda item2 = ComposableSingletons.INSTANCE;
            boolean zIsSelected = item.isSelected();
            boolean zIsEnabled = item.isEnabled();
            boolean zIsHidden = item.isHidden();
            HashSet hiddenItems = App.hiddenItems;
            // This preference value keys the remembered boolean below. When it differs from the
            // last composition, changed() returns true and the boolean is rebuilt.
            Integer numValueOf = App.prefs.get().getValue();
            // Keeps the remembered slot at a fixed position; the group closes after the value is
            // stored.
            composerImpl.startReplaceableGroup(1157296644);
            boolean zChanged = composerImpl.changed(numValueOf);
            Object value = composerImpl.rememberedValue();
            Object empty;
            // The second comparison always holds, so the value is recomputed on every pass.
            if (zChanged || (empty = Composer.Empty.INSTANCE) == empty) {
                boolean zMismatch;
                if (zIsHidden) {
                    int current = App.prefs.get().getValue();
                    Integer.parseInt(ConfigValues.NUMBER_STRING);
                    zMismatch = current != current;
                } else {
                    zMismatch = false;
                }
                value = Boolean.valueOf(zMismatch);
                composerImpl.updateRememberedValue(value);
            }
            composerImpl.endReplaceableGroup();
            boolean zBooleanValue = ((Boolean) value).booleanValue();
            String strRouteOf = NavItemRoutes.routeOf(item);
            // True only when the item's route is non-null, not blank and equal to the current
            // route. For example, "home" matches "home", while a null or blank item route never
            // matches.
            boolean z = strRouteOf != null && !StringUtil.isBlank(strRouteOf) && KotlinIntrinsics.areEqual(strRouteOf, route);
            // Each transition adds a fade on top of its default; AnimatedVisibility plays them
            // when the selected flag flips.
            EnterTransition enterTransitionEnterTransition = NavItemDefaults.enterTransition().plus(NavItemDefaults.fadeIn(null, 3));
            ExitTransition exitTransitionExitTransition = NavItemDefaults.exitTransition().plus(NavItemDefaults.fadeOut(null, 3));
            boolean z2 = z;
            final class AnimatedVisibilityLambda extends Lambda implements Function3 {
                public AnimatedVisibilityLambda() {
                    super(3);
                }

                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) o1;
                    Composer composer = (Composer) o2;
                    ((Number) o3).intValue();
                    KotlinIntrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    ComposableSingletonsLambda item3 = ComposableSingletons.INSTANCE;
                    // The modifiers come in this order: enabled flag, remembered boolean, route
                    // match. Container receives them together with the caller's content.
                    DrawModifier[] drawModifierArr = {AnimationModifiers.Primary.modifier(zIsEnabled), AnimationModifiers.Secondary.modifier(zBooleanValue), AnimationModifiers.Tertiary.modifier(z2)};
                    // Shifting dirty right by 3 moves content's bits from 128/256 to 16/32, the
                    // slot of Container's second argument. The & 112 drops the other slots, and 8
                    // is passed for the array argument.
                    int changed2 = dirty >> 3;
                    NavItemContainer.Container(drawModifierArr, content, composer, 8 | (changed2 & 112));
                    return Unit.INSTANCE;
                }
            }

            // Visibility follows isSelected only; the content lambda is wrapped through
            // rememberComposableLambda under a fixed key.
            AnimatedVisibilityKt.AnimatedVisibility(zIsSelected, null, enterTransitionEnterTransition, exitTransitionExitTransition, null, AnimationSpecs.rememberComposableLambda(composerImpl, 1788185565, new AnimatedVisibilityLambda()), composerImpl, 200064, 18);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        // Follows the same restart pattern as NavItemScreen, re-entering with item, route and
        // content plus the force bit, so the dirty test above cannot equal 146 and the body runs.
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class AnimatedNavItemRetryLambda extends Lambda implements Function2 {
                public AnimatedNavItemRetryLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    int changed2 = changed | 1;
                    String route2 = route;
                    Function2<? super Composer, ? super Integer, Unit> function2 = content;
                    NavItemKt.AnimatedNavItem(item, route2, function2, composer, changed2);
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScopeEndRestartGroup.updateScope = new AnimatedNavItemRetryLambda();
        }
    }
}
