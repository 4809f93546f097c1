package app.di;

/**
 * Shared do-nothing Runnable; the private constructor keeps INSTANCE as the only instance.
 */
public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }

    private NoOpRunnable() {
    }

    /**
     * Renders the dialog; bits 0-3 of changed cover enabled and bits 4-7 cover onAction, and bit 0
     * forces a run.
     */
    static final void render(final boolean enabled, final Function0<Unit> onAction, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.setServiceForeground(-803478856);
        // When the caller has not settled enabled's state, compare it here: 4 marks it changed, 2
        // marks it unchanged.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.stopServiceToken(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for onAction in the next slot: 32 means changed, 16 means unchanged.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.INotificationSideChannel((Object) onAction) ? 32 : 16;
        }
        // Only skips when the inputs are unchanged and the composer allows skipping
        if ((dirty & 91) != 18 || !restartComposer.RemoteActionCompatParcelizer()) {
            DialogState dialogState = (DialogState) restartComposer.stopServiceToken(Locals.INotificationSideChannel());
            restartComposer.INotificationSideChannel(-492369756);
            Object remembered = restartComposer.MediaBrowserCompat$ItemReceiver();
            Composer.Companion companion = Composer.cancel;
            // Only the first pass creates the DeviceUtils; after that the one stored in the slot
            // is reused, so it stays the same object across recompositions.
            if (remembered == Composer.Companion.stopServiceToken()) {
                remembered = new DeviceUtils();
                restartComposer.cancel(remembered);
            }
            restartComposer.getDefaultImpl();
            // The dismiss callback closes dialogState; the two content lambdas get fixed keys so
            // each keeps its own group from pass to pass.
            DialogScaffold.render(ErrorLogger.setServiceForeground(restartComposer), DialogProperties.stopServiceToken((Modifier) Modifier.cancelAll, (Reference2) remembered, null, false, null, null, (Function0) new ScreenInvoker(dialogState), 28), null, false, null, (Function2) ResultDispatcher2.IActivityManager(restartComposer, 729623526, new PasswordActionHandler(onAction)), (Function2) ResultDispatcher2.IActivityManager(restartComposer, 978901927, new ComposerContent(enabled)), restartComposer, 1769472, 28);
        } else {
            // Skipped: nothing is emitted and the previous output stays as it was.
            restartComposer.MediaMetadataCompat();
        }
        RecomposeScope recomposeScope = restartComposer.setDefaultImpl();
        // A null scope means nothing can recompose this call again, so no restart is registered.
        if (recomposeScope == null) {
            return;
        }
        // The restart reruns render with the same arguments it was given here.
        recomposeScope.cancel(new RecomposeAction(enabled, onAction, changed));
    }

    /**
     * Dismiss callback that sets the dialog state to false.
     */
    static final class ScreenInvoker extends LambdaBase implements Function0 {
        private DialogState dialogState;

        ScreenInvoker(DialogState dialogState) {
            super(0);
            this.dialogState = dialogState;
        }

        @Override
        public final Object invoke() {
            this.dialogState.setServiceForeground(false);
            return Unit.INotificationSideChannel;
        }
    }

    /**
     * Dialog action slot: a button labelled with a string resource that calls onAction.
     */
    static final class PasswordActionHandler extends LambdaBase implements Function2 {
        private Function0<Unit> onAction;

        PasswordActionHandler(Function0<Unit> function0) {
            super(2);
            this.onAction = function0;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // With bits 0-3 at 2 the parent marked nothing changed, so the body can be skipped if
            // the composer allows it.
            if (((((Number) obj2).intValue() & 11) == 2) && composer.RemoteActionCompatParcelizer()) {
                composer.MediaMetadataCompat();
            } else {
                String string = ResultDispatcher2.IActivityManager(composer).getString(2131952616);
                Intrinsics.IActivityManager((Object) string, "resources.getString(id)");
                Modifier modifier = ModifierChain.stopServiceToken(ModifierExt.cancel(ModifierExt.cancel((Modifier) Modifier.cancelAll, 0.0f, ResultDispatcher2.cancel(2131165393, composer), 1)), ResultDispatcher2.cancel(2131165298, composer));
                Function0<Unit> function0 = this.onAction;
                composer.INotificationSideChannel(1157296644);
                boolean changed = composer.INotificationSideChannel((Object) function0);
                Object remembered = composer.MediaBrowserCompat$ItemReceiver();
                // The wrapper is rebuilt when onAction changes, so the button never keeps a stale
                // callback.
                if (changed || remembered == Composer.Companion.stopServiceToken()) {
                    remembered = new InvokeAction(function0);
                    composer.cancel(remembered);
                }
                composer.getDefaultImpl();
                ForegroundServiceContent.render((Function0) remembered, modifier, true, string, composer, 384, 0);
            }
            return Unit.INotificationSideChannel;
        }
    }

    /**
     * Dialog body: an image with text below it; enabled picks which texts are shown.
     */
    static final class ComposerContent extends LambdaBase implements Function2 {
        private boolean enabled;

        ComposerContent(boolean z) {
            super(2);
            this.enabled = z;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if (((((Number) obj2).intValue() & 11) == 2) && composer.RemoteActionCompatParcelizer()) {
                composer.MediaMetadataCompat();
            } else {
                Modifier modifier = ModifierExt.IActivityManager((Modifier) Modifier.cancelAll);
                Alignment.Companion alignment = Alignment.setServiceForeground;
                Alignment.AlignmentAux horizontal = Alignment.Companion.INotificationSideChannel$Stub();
                composer.INotificationSideChannel(-483455358);
                Icons icons = Icons.setServiceForeground;
                Painter painter = Images.IActivityManager(Icons.cancelAll(), horizontal, composer);
                composer.INotificationSideChannel(-1323940314);
                Typography typography = (Typography) composer.stopServiceToken(Locals.stopServiceToken());
                Shapes shapes = (Shapes) composer.stopServiceToken(Locals.getDefaultImpl());
                ColorScheme colorScheme = (ColorScheme) composer.stopServiceToken(Locals.asBinder());
                MaterialTheme.ThemeProvider themeProvider = MaterialTheme.IActivityManager;
                Function0<MaterialTheme> factory = MaterialTheme.ThemeProvider.cancel();
                Function3<ComposeState<MaterialTheme>, Composer, Integer, Unit> skippableContent = ServiceStopper.INotificationSideChannel(modifier);
                // The layout node can only be emitted into a compatible applier; any other applier
                // is a hard error.
                if (!(composer.getInterfaceDescriptor() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.MediaDescriptionCompat();
                // While inserting, a new node is built with the factory; otherwise the existing
                // node is reused.
                if (composer.write()) {
                    composer.INotificationSideChannel(factory);
                } else {
                    composer.onExtrasChanged();
                }
                composer.stopServiceToken();
                Intrinsics.INotificationSideChannel(composer, "composer");
                // These set calls must stay between the node start and end calls that come before
                // and after them.
                MaterialTheme.ThemeProvider themeProvider2 = MaterialTheme.IActivityManager;
                ComposeRenderer.cancel(composer, painter, MaterialTheme.ThemeProvider.IActivityManager());
                MaterialTheme.ThemeProvider themeProvider3 = MaterialTheme.IActivityManager;
                ComposeRenderer.cancel(composer, typography, MaterialTheme.ThemeProvider.stopServiceToken());
                MaterialTheme.ThemeProvider themeProvider4 = MaterialTheme.IActivityManager;
                ComposeRenderer.cancel(composer, shapes, MaterialTheme.ThemeProvider.setServiceForeground());
                MaterialTheme.ThemeProvider themeProvider5 = MaterialTheme.IActivityManager;
                ComposeRenderer.cancel(composer, colorScheme, MaterialTheme.ThemeProvider.getDefaultImpl());
                composer.setServiceForeground();
                Intrinsics.INotificationSideChannel(composer, "composer");
                skippableContent.setServiceForeground(new ComposeState<>(composer), composer, 0);
                composer.INotificationSideChannel(2058660585);
                composer.INotificationSideChannel(-1163856341);
                Content content = Content.IActivityManager;
                ApkScanSizes.IActivityManager(ResultDispatcher2.setServiceForeground(2131231103, composer), null, ModifierChain.cancel((Modifier) Modifier.cancelAll, 0.0f, ResultDispatcher2.cancel(2131165384, composer), 0.0f, 0.0f, 13), null, null, 0.0f, null, composer, 56, 120);
                // These four end calls match the groups opened above; removing one breaks the
                // nesting.
                composer.getDefaultImpl();
                composer.getDefaultImpl();
                composer.asInterface();
                composer.getDefaultImpl();
                composer.getDefaultImpl();
                // Each branch opens its own group with its own key so the two layouts never share
                // slot state.
                if (this.enabled) {
                    composer.INotificationSideChannel(-244733708);
                    ResultDispatcher2.setServiceForeground(ModifierExt.stopServiceToken((Modifier) Modifier.cancelAll, ResultDispatcher2.cancel(2131165298, composer)), composer, 0);
                    composer.getDefaultImpl();
                } else {
                    composer.INotificationSideChannel(-244734100);
                    String string = ResultDispatcher2.IActivityManager(composer).getString(2131952622);
                    Intrinsics.IActivityManager((Object) string, "resources.getString(id)");
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.cancel;
                    TextStyleHolder textStyleHolder = TextFieldDefaults.IActivityManager(composer).getDefaultImpl;
                    TextFieldLayout.setServiceForeground(string, ModifierExt.cancel(ModifierChain.stopServiceToken((Modifier) Modifier.cancelAll, ResultDispatcher2.cancel(2131165298, composer))), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyleHolder, composer, 0, 0, 32764);
                    composer.getDefaultImpl();
                }
                composer.INotificationSideChannel(-244733534);
                // This extra text appears only when enabled is true.
                if (this.enabled) {
                    String string2 = ResultDispatcher2.IActivityManager(composer).getString(2131952618);
                    Intrinsics.IActivityManager((Object) string2, "resources.getString(id)");
                    TextFieldDefaults textFieldDefaults3 = TextFieldDefaults.cancel;
                    TextStyleHolder textStyleHolder2 = TextFieldDefaults.IActivityManager(composer).getDefaultImpl;
                    TextFieldLayout.setServiceForeground(string2, ModifierExt.cancel(ModifierChain.setServiceForeground((Modifier) Modifier.cancelAll, ResultDispatcher2.cancel(2131165298, composer), Dimension.stopServiceToken(0.0f))), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyleHolder2, composer, 0, 0, 32764);
                }
                composer.getDefaultImpl();
                String string3 = ResultDispatcher2.IActivityManager(composer).getString(2131952617);
                Intrinsics.IActivityManager((Object) string3, "resources.getString(id)");
                TextFieldDefaults textFieldDefaults5 = TextFieldDefaults.cancel;
                TextStyleHolder textStyleHolder3 = TextFieldDefaults.IActivityManager(composer).cancel;
                TextFieldLayout.setServiceForeground(string3, ModifierExt.cancel(ModifierChain.stopServiceToken((Modifier) Modifier.cancelAll, ResultDispatcher2.cancel(2131165298, composer))), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyleHolder3, composer, 0, 0, 32764);
                ResourceTextButton.render(2131952620, null, ModifierChain.setServiceForeground((Modifier) Modifier.cancelAll, ResultDispatcher2.cancel(2131165298, composer), Dimension.stopServiceToken(0.0f)), composer, 0, 2);
            }
            return Unit.INotificationSideChannel;
        }
    }

    /**
     * Restart lambda: it sets bit 0 of the saved flags so the rerun is forced.
     */
    static final class RecomposeAction extends LambdaBase implements Function2 {
        private boolean enabled;
        private Function0<Unit> action;
        private int flags;

        RecomposeAction(boolean z, Function0<Unit> function0, int i) {
            super(2);
            this.enabled = z;
            this.action = function0;
            this.flags = i;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            NoOpRunnable.render(this.enabled, this.action, composer, this.flags | 1);
            return Unit.INotificationSideChannel;
        }
    }
}
