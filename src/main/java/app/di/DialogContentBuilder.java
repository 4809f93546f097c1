package app.di;

import java.util.Arrays;
import java.util.List;

/**
 * Lays out the dialog body: icon, title, description, instruction rows, bottom text and the
 * buttons.
 */
final class DialogContentBuilder extends hxp implements hwj {
    private afo icon;
    private String title;
    private int titleAlign;
    private int changed;
    private String description;
    private List<String> instructions;
    private String bottomDescription;
    private boolean stackedButtons;
    private String actionButton;
    private String cancelButton;
    private hwb<hsw> onAction;
    private boolean actionHighlighted;
    private int changed1;
    private hwb<hsw> onCancel;
    private boolean cancelHighlighted;

    DialogContentBuilder(afo icon, String title, int titleAlign, int changed, String description,
            List<String> instructions, String bottomDescription, boolean stackedButtons, String actionButton,
            String cancelButton, hwb<hsw> onAction, boolean actionHighlighted, int changed1, hwb<hsw> onCancel,
            boolean cancelHighlighted) {
        super(2);
        this.icon = icon;
        this.title = title;
        this.titleAlign = titleAlign;
        this.changed = changed;
        this.description = description;
        this.instructions = instructions;
        this.bottomDescription = bottomDescription;
        this.stackedButtons = stackedButtons;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.onAction = onAction;
        this.actionHighlighted = actionHighlighted;
        this.changed1 = changed1;
        this.onCancel = onCancel;
        this.cancelHighlighted = cancelHighlighted;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        uk composer = (uk) composerObject;
        // Skips when no input changed and the composer permits skipping.
        if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.RemoteActionCompatParcelizer()) {
            composer.MediaMetadataCompat();
        } else {
            aar.aux horizontalAlignment = aar.If.INotificationSideChannel$Stub();
            aat columnModifier = hc.cancel(jw.stopServiceToken((aat) aat.cancelAll, h.cancel(2131165300, composer)),
                    hc.setServiceForeground(composer));
            afo icon = this.icon;
            String title = this.title;
            int titleAlign = this.titleAlign;
            int changed = this.changed;
            String description = this.description;
            List<String> instructions = this.instructions;
            String bottomDescription = this.bottomDescription;
            boolean stackedButtons = this.stackedButtons;
            String actionButton = this.actionButton;
            String cancelButton = this.cancelButton;
            hwb<hsw> onAction = this.onAction;
            boolean actionHighlighted = this.actionHighlighted;
            int changed1 = this.changed1;
            hwb<hsw> onCancel = this.onCancel;
            boolean cancelHighlighted = this.cancelHighlighted;
            composer.INotificationSideChannel(-483455358);
            ais columnPolicy = jd.IActivityManager(iv.cancelAll(), horizontalAlignment, composer);
            composer.INotificationSideChannel(-1323940314);
            aty density = (aty) composer.stopServiceToken((uy) alz.stopServiceToken());
            aui layoutDirection = (aui) composer.stopServiceToken((uy) alz.getDefaultImpl());
            anb viewConfiguration = (anb) composer.stopServiceToken((uy) alz.asBinder());
            hwb<ajy> nodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> materializer = aip.INotificationSideChannel(columnModifier);
            if (!(composer.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.MediaDescriptionCompat();
            if (composer.write()) {
                composer.INotificationSideChannel(nodeFactory);
            } else {
                composer.onExtrasChanged();
            }
            composer.stopServiceToken();
            hxn.INotificationSideChannel(composer, "composer");
            ws.cancel(composer, columnPolicy, ajy.if_.IActivityManager());
            ws.cancel(composer, density, ajy.if_.stopServiceToken());
            ws.cancel(composer, layoutDirection, ajy.if_.setServiceForeground());
            ws.cancel(composer, viewConfiguration, ajy.if_.getDefaultImpl());
            composer.setServiceForeground();
            hxn.INotificationSideChannel(composer, "composer");
            materializer.setServiceForeground(new wd<>(composer), composer, 0);
            composer.INotificationSideChannel(2058660585);
            composer.INotificationSideChannel(-1163856341);
            composer.INotificationSideChannel(1014415227);
            // Each optional part is emitted only when it is non-null. Its group key is still
            // opened and closed, so the group structure stays the same either way.
            if (icon != null) {
                gl.IActivityManager(icon, null,
                        jw.cancel(kg.INotificationSideChannel((aat) aat.cancelAll, h.cancel(2131165372, composer)),
                        0.0F, 0.0F, 0.0F, h.cancel(2131165300, composer), 7), null, null, 0.0F, null, composer, 56,
                        120);
            }
            composer.getDefaultImpl();
            composer.INotificationSideChannel(1014415850);
            if (title != null) {
                apm titleStyle = rv.IActivityManager(composer).getDefaultImpl;
                aat titleModifier = jw.cancel(kg.cancel((aat) aat.cancelAll), 0.0F, 0.0F, 0.0F,
                        h.cancel(2131165300, composer), 7);
                hxn.INotificationSideChannel(titleModifier, "<this>");
                hxn.INotificationSideChannel("dialog_title", "tag");
                th.setServiceForeground(title,
                        aoi.stopServiceToken(titleModifier, false, (hvy) new amr$iF("dialog_title")), 0L, 0L, null,
                        null, null, 0L, null, ato.INotificationSideChannel(titleAlign), 0L, 0, false, 0, null,
                        titleStyle, composer, changed >> 3 & 0xe, 0, 32252);
            }
            composer.getDefaultImpl();
            composer.INotificationSideChannel(1014416543);
            if (description != null) {
                apm bodyStyle = rv.IActivityManager(composer).cancel;
                // The low 32 bits hold the float bits of 24.0, and the high bit 0x100000000L is
                // the packed unit flag.
                long lineHeight = auh.INotificationSideChannel(Float.floatToIntBits(24.0F) & 0xffffffffL | 0x100000000L);
                aat descriptionBase = (aat) aat.cancelAll;
                hxn.INotificationSideChannel(descriptionBase, "<this>");
                hxn.INotificationSideChannel("dialog_description", "tag");
                th.setServiceForeground(description,
                        aoi.stopServiceToken(descriptionBase, false, (hvy) new amr$iF("dialog_description")), 0L, 0L,
                        null, null, null, 0L, null, null, lineHeight, 0, false, 0, null, bodyStyle, composer,
                        changed >> 6 & 0xe | 0x30, 6, 31740);
            }
            composer.getDefaultImpl();
            // One icon per instruction position. A list with more entries than icons reuses the
            // last icon.
            Integer[] iconIds = {2131231078, 2131231079, 2131231080, 2131231081, 2131231082};
            hxn.INotificationSideChannel(iconIds, "elements");
            hxn.INotificationSideChannel(iconIds, "<this>");
            List iconList = Arrays.asList(iconIds);
            hxn.IActivityManager(iconList, "asList(this)");
            composer.INotificationSideChannel(1014417336);
            if (instructions != null) {
                int index = 0;
                for (String instruction : instructions) {
                    iv.c rowArrangement = iv.asInterface();
                    aat rowModifier = jw.cancel(kg.cancel((aat) aat.cancelAll), 0.0F, h.cancel(2131165298, composer),
                            0.0F, 0.0F, 13);
                    composer.INotificationSideChannel(693286680);
                    ais rowPolicy = kf.stopServiceToken(rowArrangement, aar.If.onTransact(), composer);
                    composer.INotificationSideChannel(-1323940314);
                    aty rowDensity = (aty) composer.stopServiceToken((uy) alz.stopServiceToken());
                    aui rowLayoutDirection = (aui) composer.stopServiceToken((uy) alz.getDefaultImpl());
                    anb rowViewConfiguration = (anb) composer.stopServiceToken((uy) alz.asBinder());
                    hwb<ajy> rowNodeFactory = ajy.if_.cancel();
                    hwp<wd<ajy>, uk, Integer, hsw> rowMaterializer = aip.INotificationSideChannel(rowModifier);
                    if (!(composer.getInterfaceDescriptor() instanceof ui)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    composer.MediaDescriptionCompat();
                    if (composer.write()) {
                        composer.INotificationSideChannel(rowNodeFactory);
                    } else {
                        composer.onExtrasChanged();
                    }
                    composer.stopServiceToken();
                    hxn.INotificationSideChannel(composer, "composer");
                    ws.cancel(composer, rowPolicy, ajy.if_.IActivityManager());
                    ws.cancel(composer, rowDensity, ajy.if_.stopServiceToken());
                    ws.cancel(composer, rowLayoutDirection, ajy.if_.setServiceForeground());
                    ws.cancel(composer, rowViewConfiguration, ajy.if_.getDefaultImpl());
                    composer.setServiceForeground();
                    hxn.INotificationSideChannel(composer, "composer");
                    rowMaterializer.setServiceForeground(new wd<>(composer), composer, 0);
                    composer.INotificationSideChannel(2058660585);
                    composer.INotificationSideChannel(-678309503);
                    // Instructions beyond the last icon reuse the last one.
                    int iconIndex = iconList.size() - 1;
                    // With 5 icons, index 2 uses icon 2, while index 7 is clamped to 4.
                    if (index <= iconIndex) {
                        iconIndex = index;
                    }
                    afo instructionIcon = h.setServiceForeground(((Number) iconList.get(iconIndex)).intValue(),
                            composer);
                    aat iconBase = (aat) aat.cancelAll;
                    // The index suffix gives each row unique tags, such as
                    // dialog_instruction_icon0 and dialog_instruction_text0.
                    String iconTag = "dialog_instruction_icon".concat(String.valueOf(index));
                    hxn.INotificationSideChannel(iconBase, "<this>");
                    hxn.INotificationSideChannel(iconTag, "tag");
                    gl.IActivityManager(instructionIcon, null,
                            aoi.stopServiceToken(iconBase, false, (hvy) new amr$iF(iconTag)), null, null, 0.0F, null,
                            composer, 56, 120);
                    h.setServiceForeground(kg.IActivityManager((aat) aat.cancelAll, h.cancel(2131165298, composer)),
                            composer, 0);
                    // Instruction text may contain <b> markup, which is turned into bold spans.
                    aok instructionText = SettingsJsonParser.parseHtml(instruction);
                    apm bodyStyle = rv.IActivityManager(composer).cancel;
                    long lineHeight = auh.INotificationSideChannel(Float.floatToIntBits(24.0F) & 0xffffffffL
                            | 0x100000000L);
                    aat textBase = (aat) aat.cancelAll;
                    String textTag = "dialog_instruction_text".concat(String.valueOf(index));
                    hxn.INotificationSideChannel(textBase, "<this>");
                    hxn.INotificationSideChannel(textTag, "tag");
                    th.setServiceForeground(instructionText,
                            aoi.stopServiceToken(textBase, false, (hvy) new amr$iF(textTag)), 0L, 0L, null, null,
                            null, 0L, null, null, lineHeight, 0, false, 0, null, null, bodyStyle, composer, 0, 6,
                            64508);
                    composer.getDefaultImpl();
                    composer.getDefaultImpl();
                    composer.asInterface();
                    composer.getDefaultImpl();
                    composer.getDefaultImpl();
                    index++;
                }
            }
            composer.getDefaultImpl();
            composer.INotificationSideChannel(1014419147);
            if (bottomDescription != null) {
                apm bodyStyle = rv.IActivityManager(composer).cancel;
                long lineHeight = auh.INotificationSideChannel(Float.floatToIntBits(24.0F) & 0xffffffffL | 0x100000000L);
                aat bottomModifier = jw.cancel((aat) aat.cancelAll, 0.0F, h.cancel(2131165298, composer), 0.0F, 0.0F,
                        13);
                hxn.INotificationSideChannel(bottomModifier, "<this>");
                hxn.INotificationSideChannel("dialog_bottom_description", "tag");
                th.setServiceForeground(bottomDescription,
                        aoi.stopServiceToken(bottomModifier, false, (hvy) new amr$iF("dialog_bottom_description")), 0L,
                        0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, null, bodyStyle, composer,
                        changed >> 12 & 0xe, 6, 31740);
            }
            composer.getDefaultImpl();
            // Stacked buttons go in a full-width column with the action button first; otherwise
            // they go in a row with the cancel button first.
            if (stackedButtons) {
                composer.INotificationSideChannel(1014419757);
                iv.i columnArrangement = iv.stopServiceToken();
                aat buttonsModifier = jw.cancel(kg.cancel((aat) aat.cancelAll), 0.0F, h.cancel(2131165298, composer),
                        0.0F, 0.0F, 13);
                composer.INotificationSideChannel(-483455358);
                ais buttonsPolicy = jd.IActivityManager(columnArrangement, aar.If.getInterfaceDescriptor(), composer);
                composer.INotificationSideChannel(-1323940314);
                aty buttonsDensity = (aty) composer.stopServiceToken((uy) alz.stopServiceToken());
                aui buttonsLayoutDirection = (aui) composer.stopServiceToken((uy) alz.getDefaultImpl());
                anb buttonsViewConfiguration = (anb) composer.stopServiceToken((uy) alz.asBinder());
                hwb<ajy> buttonsNodeFactory = ajy.if_.cancel();
                hwp<wd<ajy>, uk, Integer, hsw> buttonsMaterializer = aip.INotificationSideChannel(buttonsModifier);
                if (!(composer.getInterfaceDescriptor() instanceof ui)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.MediaDescriptionCompat();
                if (composer.write()) {
                    composer.INotificationSideChannel(buttonsNodeFactory);
                } else {
                    composer.onExtrasChanged();
                }
                composer.stopServiceToken();
                hxn.INotificationSideChannel(composer, "composer");
                ws.cancel(composer, buttonsPolicy, ajy.if_.IActivityManager());
                ws.cancel(composer, buttonsDensity, ajy.if_.stopServiceToken());
                ws.cancel(composer, buttonsLayoutDirection, ajy.if_.setServiceForeground());
                ws.cancel(composer, buttonsViewConfiguration, ajy.if_.getDefaultImpl());
                composer.setServiceForeground();
                hxn.INotificationSideChannel(composer, "composer");
                buttonsMaterializer.setServiceForeground(new wd<>(composer), composer, 0);
                composer.INotificationSideChannel(2058660585);
                composer.INotificationSideChannel(-1163856341);
                composer.INotificationSideChannel(1858019542);
                if (actionButton != null) {
                    // The flag bits for text, callback and highlight are shifted out of changed
                    // and changed1 into the button's own slots. 0x6c00 marks fillWidth and tag as
                    // static.
                    SettingsJsonParser.DialogButton(actionButton, onAction, actionHighlighted, true,
                            "dialog_actionbutton", composer,
                            changed >> 18 & 0xe | 0x6c00 | changed >> 21 & 0x70 | changed1 << 6 & 0x380);
                }
                composer.getDefaultImpl();
                if (cancelButton != null) {
                    SettingsJsonParser.DialogButton(cancelButton, onCancel, cancelHighlighted, true,
                            "dialog_cancelbutton", composer,
                            changed >> 15 & 0xe | 0x6c00 | changed >> 18 & 0x70 | changed >> 21 & 0x380);
                }
                composer.getDefaultImpl();
                composer.getDefaultImpl();
                composer.asInterface();
                composer.getDefaultImpl();
                composer.getDefaultImpl();
                composer.getDefaultImpl();
            } else {
                composer.INotificationSideChannel(1014421111);
                iv.c rowArrangement = iv.IActivityManager();
                aat buttonsModifier = jw.cancel(kg.cancel((aat) aat.cancelAll), 0.0F, h.cancel(2131165298, composer),
                        0.0F, 0.0F, 13);
                composer.INotificationSideChannel(693286680);
                ais buttonsPolicy = kf.stopServiceToken(rowArrangement, aar.If.onTransact(), composer);
                composer.INotificationSideChannel(-1323940314);
                aty buttonsDensity = (aty) composer.stopServiceToken((uy) alz.stopServiceToken());
                aui buttonsLayoutDirection = (aui) composer.stopServiceToken((uy) alz.getDefaultImpl());
                anb buttonsViewConfiguration = (anb) composer.stopServiceToken((uy) alz.asBinder());
                hwb<ajy> buttonsNodeFactory = ajy.if_.cancel();
                hwp<wd<ajy>, uk, Integer, hsw> buttonsMaterializer = aip.INotificationSideChannel(buttonsModifier);
                if (!(composer.getInterfaceDescriptor() instanceof ui)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.MediaDescriptionCompat();
                if (composer.write()) {
                    composer.INotificationSideChannel(buttonsNodeFactory);
                } else {
                    composer.onExtrasChanged();
                }
                composer.stopServiceToken();
                hxn.INotificationSideChannel(composer, "composer");
                ws.cancel(composer, buttonsPolicy, ajy.if_.IActivityManager());
                ws.cancel(composer, buttonsDensity, ajy.if_.stopServiceToken());
                ws.cancel(composer, buttonsLayoutDirection, ajy.if_.setServiceForeground());
                ws.cancel(composer, buttonsViewConfiguration, ajy.if_.getDefaultImpl());
                composer.setServiceForeground();
                hxn.INotificationSideChannel(composer, "composer");
                buttonsMaterializer.setServiceForeground(new wd<>(composer), composer, 0);
                composer.INotificationSideChannel(2058660585);
                composer.INotificationSideChannel(-678309503);
                composer.INotificationSideChannel(1858020892);
                if (cancelButton != null) {
                    SettingsJsonParser.DialogButton(cancelButton, onCancel, cancelHighlighted, false,
                            "dialog_cancelbutton", composer,
                            changed >> 15 & 0xe | 0x6c00 | changed >> 18 & 0x70 | changed >> 21 & 0x380);
                }
                composer.getDefaultImpl();
                if (actionButton != null) {
                    SettingsJsonParser.DialogButton(actionButton, onAction, actionHighlighted, false,
                            "dialog_actionbutton", composer,
                            changed >> 18 & 0xe | 0x6c00 | changed >> 21 & 0x70 | changed1 << 6 & 0x380);
                }
                composer.getDefaultImpl();
                composer.getDefaultImpl();
                composer.asInterface();
                composer.getDefaultImpl();
                composer.getDefaultImpl();
                composer.getDefaultImpl();
            }
            composer.getDefaultImpl();
            composer.getDefaultImpl();
            composer.asInterface();
            composer.getDefaultImpl();
            composer.getDefaultImpl();
        }
        return hsw.INotificationSideChannel;
    }
}
