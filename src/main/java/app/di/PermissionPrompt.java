/*
 * Shows a permission explanation dialog whose body is PromptContent inside a rounded Surface.
 * allowClicked is wired to the allow button, and onDismiss to both the close button and the
 * dialog's own dismiss request. show follows the Compose restart-group protocol: it merges the
 * caller's change flags with its own checks, can skip when neither callback changed, and registers
 * ShowPrompt so the runtime can recompose it alone. The dirty flags travel through ContentBlock
 * into PromptContent, which reuses them for its two buttons.
 */
package app.di;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.SecureFlagPolicy;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class PermissionPrompt {
	public static final void show(Function0<Unit> allowClicked, Function0<Unit> onDismiss, Composer composer, int changed) {
		int dirty = changed;
		Intrinsics.checkNotNullParameter(allowClicked, "allowClicked");
		Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
		Composer restartGroup = composer.startRestartGroup(-535431538);
		// Bits 1-3 (mask 14) describe allowClicked. If the caller left them unset, this records 4
		// for changed or 2 for unchanged.
		if ((dirty & 14) == 0) {
			dirty |= restartGroup.changed((Object) allowClicked) ? 4 : 2;
		}
		// Bits 4-6 (mask 112) do the same for onDismiss, using 32 or 16.
		if ((dirty & 112) == 0) {
			dirty |= restartGroup.changed((Object) onDismiss) ? 32 : 16;
		}
		// 91 selects bit 0 (forced) plus the changed/unchanged bits of both arguments. 18 = 2 + 16
		// means both are unchanged and nothing is forced; only then, and only while the composer
		// is skipping, is the body skipped.
		if (((dirty & 91) != 18 || !restartGroup.getSkipping())) {
			// Back press dismisses the dialog, a tap outside does not, and the secure flag follows
			// the parent window.
			DialogProperties dialogProperties = new DialogProperties(true, false, SecureFlagPolicy.Inherit, true, true);
			restartGroup.startReplaceableGroup(1157296644);
			boolean invalid = restartGroup.changed((Object) onDismiss);
			Object rememberedValue = restartGroup.rememberedValue();
			Composer.Companion companion = Composer.Companion;
			// The dismiss wrapper is cached in the slot table and rebuilt only when onDismiss
			// changed or nothing is stored yet, so Dialog gets the same lambda across
			// recompositions.
			if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
				final class DismissAction extends Lambda implements Function0 {
					private Function0<Unit> onDismiss;

					DismissAction(Function0<Unit> onDismiss) {
						super(0);
						this.onDismiss = onDismiss;
					}

					@Override
					public final Object invoke() {
						this.onDismiss.invoke();
						return Unit.INSTANCE;
					}
				}
				Object dismissAction = new DismissAction(onDismiss);
				restartGroup.updateRememberedValue(dismissAction);
				rememberedValue = dismissAction;
			}
			restartGroup.endReplaceableGroup();
			Function0 onDismissRequest = (Function0) rememberedValue;
			final class ContentBlock extends Lambda implements Function2 {
				private Function0<Unit> onDismiss;
				/**
				 * The caller's dirty flags, which PromptContent later shifts to describe its
				 * button callbacks.
				 */
				private int flags;
				private Function0<Unit> allowClicked;

				ContentBlock(Function0<Unit> onDismiss, int flags, Function0<Unit> allowClicked) {
					super(2);
					this.onDismiss = onDismiss;
					this.flags = flags;
					this.allowClicked = allowClicked;
				}

				@Override
				public final Object invoke(Object obj, Object obj2) {
					Composer composer = (Composer) obj;
					// Mask 11 keeps bit 0 and the first argument's change bits; a result of 2
					// means nothing changed and nothing is forced.
					if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
						composer.skipToGroupEnd();
						return Unit.INSTANCE;
					}
					// The corner radius comes from a dimension resource. The content lambda is
					// keyed and tracked so PromptContent can recompose on its own.
					ComposeJava.surface(null, (Shape) ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165672, composer, 0)), 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda(composer, -1984259039, true, new PromptContent(onDismiss, flags, allowClicked)), composer, 1572864, 61);
					return Unit.INSTANCE;
				}
			}
			AndroidDialog_androidKt.Dialog(onDismissRequest, dialogProperties, (Function2) ComposableLambdaKt.composableLambda(restartGroup, 1239172837, true, new ContentBlock(onDismiss, dirty, allowClicked)), restartGroup, 384, 0);
		} else {
			restartGroup.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			final class ShowPrompt extends Lambda implements Function2 {
				private Function0<Unit> allowClicked;
				private Function0<Unit> onDismiss;
				private int flags;

				ShowPrompt(Function0<Unit> allowClicked, Function0<Unit> onDismiss, int flags) {
					super(2);
					this.allowClicked = allowClicked;
					this.onDismiss = onDismiss;
					this.flags = flags;
				}

				@Override
				public final Object invoke(Object obj, Object obj2) {
					// Passes the original changed flags with bit 0 set, which forces this call to
					// run its body rather than skip.
					PermissionPrompt.show(allowClicked, onDismiss, (Composer) obj, flags | 1);
					return Unit.INSTANCE;
				}
			}
			endRestartGroup.updateScope(new ShowPrompt(allowClicked, onDismiss, changed));
		}
	}

	/**
	 * Throws when toIndex exceeds size, but equality passes. For example, toIndex 5 with size 5 is
	 * accepted and 6 is rejected.
	 */
	public static void checkToIndex(int toIndex, int size) {
		if (toIndex > size) {
			throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
		}
	}
}
