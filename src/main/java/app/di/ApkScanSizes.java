/*
 * Holds three long values that rememberValue chooses between by enabled and pressed state, and
 * separately builds a JSON report for a scanned file. ScanSizeContent is a composable that draws a
 * Painter in a childless layout node, with an optional accessibility description, and re-registers
 * itself for recomposition with its resolved defaults. toJson collects size, hashes and network
 * type. For APK subjects it also adds package and version details, a coarse path category,
 * certificates, permissions, component maps, a resources.arsc fingerprint and the upstream-sharing
 * settings, calling the private build helpers in turn. Each JSON put swallows JSONException, so a
 * field that fails is simply left out.
 */
package app.di;

import android.content.Context;
import androidx.compose.ui.graphics.painter.Painter;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ApkScanSizes implements SizeProvider {
    /**
     * rememberValue returns firstSize when enabled and pressed, secondSize when enabled but not
     * pressed, and thirdSize when disabled.
     */
    private long firstSize;
    private long secondSize;
    private long thirdSize;

    /**
     * Draws painter inside a layout node measured by EmptyLayoutPolicy; a non-null tag becomes the
     * content description, with the Image role. Bits in defaults mark parameters the caller left
     * unset: 4 modifier, 8 alignment (Center), 16 contentScale (Fit), 32 alpha (1.0), 64
     * colorFilter (null). For example, defaults 96 (64 + 32) keeps the given modifier, alignment
     * and scale but forces alpha to 1 and drops the filter.
     */
    public static final void ScanSizeContent(Painter painter, String tag, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        Modifier actualModifier;
        Alignment actualAlignment;
        ContentScale actualContentScale;
        ColorFilter actualColorFilter;

        Intrinsics.checkNotNullParameter(painter, "painter");

        // The restart group opened here is closed by endRestartGroup at the end; every start/end
        // group pair in this method must stay balanced or the composer's slot table falls out of
        // step.
        Composer $composer = composer.startRestartGroup(1142754848);
        if ((defaults & 4) != 0) {
            actualModifier = (Modifier) Modifier.Companion;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            Alignment.Companion companion = Alignment.Companion;
            actualAlignment = Alignment.Companion.getCenter();
        } else {
            actualAlignment = alignment;
        }
        if ((defaults & 16) != 0) {
            ContentScale.Companion companion2 = ContentScale.Companion;
            actualContentScale = ContentScale.Companion.getFit();
        } else {
            actualContentScale = contentScale;
        }
        if ((defaults & 32) != 0) {
            alpha = 1.0f;
        }
        if ((defaults & 64) != 0) {
            actualColorFilter = null;
        } else {
            actualColorFilter = colorFilter;
        }
        $composer.startReplaceableGroup(-816794123);
        Modifier semantics;
        if (tag != null) {
            Modifier companionModifier = (Modifier) Modifier.Companion;
            $composer.startReplaceableGroup(1157296644);
            boolean tagChanged = $composer.changed(tag);
            Object block = $composer.rememberedValue();
            // Leaving this labelled block early keeps the cached lambda; falling through builds a
            // new SemanticsBlock and stores it, so the lambda is recreated only when needed.
            remember: {
                // Reuse the remembered semantics block unless the tag changed
                if (!tagChanged) {
                    Composer.Companion composerCompanion = Composer.Companion;
                    // Composer.Empty marks a slot with nothing remembered yet (first composition),
                    // so a block is built even though tag did not change.
                    if (block != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // Captures tag, so a cached instance is only valid while tag is unchanged, which
                // the changed check above guarantees.
                final class SemanticsBlock extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object p1) {
                        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
                        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                        SemanticsProperties.setContentDescription(receiver, tag);
                        Role.Companion roleCompanion = Role.Companion;
                        SemanticsProperties.setRole(receiver, Role.getImage());
                        return Unit.INSTANCE;
                    }

                    SemanticsBlock() {
                        super(1);
                    }
                }
                block = new SemanticsBlock();
                $composer.updateRememberedValue(block);
            }
            $composer.endReplaceableGroup();
            // mergeDescendants is false, so these properties describe only this node and do not
            // absorb children's semantics.
            semantics = SemanticsModifierKt.semantics(companionModifier, false, (Function1) block);
        } else {
            semantics = (Modifier) Modifier.Companion;
        }
        $composer.endReplaceableGroup();
        // The caller's modifier comes first and the semantics are chained after it, then sizing
        // and painting are layered on top.
        Modifier resolvedModifier = actualModifier.then(semantics);
        Intrinsics.checkNotNullParameter(resolvedModifier, "<this>");
        // The sized modifier is passed to PainterModifiers.paint with the resolved alignment,
        // scale, alpha and color filter, so drawing follows the defaults chosen above.
        Modifier paintedModifier = PainterModifiers.paint(SizeModifiers.size(resolvedModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 0L, 0L, 61439), painter, false, actualAlignment, actualContentScale, alpha, actualColorFilter, 2);
        MeasurePolicy measurePolicy = EmptyLayoutPolicy.INSTANCE;
        $composer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration come from composition locals and are
        // pushed onto the node by the updaterSet calls below.
        Density localDensity = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Intrinsics.checkNotNullParameter(paintedModifier, "modifier");
        MaterializerBlock materializer = new MaterializerBlock(paintedModifier);
        Intrinsics.checkNotNullParameter(materializer, "block");
        ComposableLambda composableLambda = new ComposableLambda(-1586257396, true);
        composableLambda.update(materializer);
        final Function3<Object, Composer, Integer, Object> content = (Function3) (ComposableBlock) composableLambda;
        // Emitting a node needs an Applier; any other applier fails at once rather than building a
        // broken tree.
        if (!($composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        $composer.startReusableNode();
        // On first insertion a new node is created from the ComposeUiNode constructor; on
        // recomposition the existing node is reused and only its properties are updated.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        // Reusing is switched off while the four node properties are set and switched back on
        // afterwards.
        $composer.disableReusing();
        Intrinsics.checkNotNullParameter($composer, "composer");
        ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
        ComposeJava.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
        ComposeJava.updaterSet($composer, localDensity, ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
        ComposeJava.updaterSet($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
        ComposeJava.updaterSet($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer.enableReusing();
        Intrinsics.checkNotNullParameter($composer, "composer");
        // Materializes the modifier-carrying content into the node before the empty child groups
        // and endNode close it.
        ComposeJava.materialize(content, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-2077995625);
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        // A null scope means there is nothing to restart; otherwise the scope gets a lambda that
        // reruns this method.
        ScopeUpdateScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            // The resolved values are captured, so a restart reuses them; defaults is passed again
            // unchanged and changed is passed with its low bit set.
            final Modifier modifierCopy = actualModifier;
            final Alignment alignmentCopy = actualAlignment;
            final ContentScale contentScaleCopy = actualContentScale;
            final float alphaCopy = alpha;
            final ColorFilter colorFilterCopy = actualColorFilter;
            final class ContentBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer nextComposer = (Composer) p1;
                    ScanSizeContent(painter, tag, modifierCopy, alignmentCopy, contentScaleCopy, alphaCopy, colorFilterCopy, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                ContentBlock() {
                    super(2);
                }
            }
            recomposeScope.updateScope(new ContentBlock());
        }
    }

    /**
     * Stores the three values; the public three-argument constructor delegates here.
     */
    private ApkScanSizes(long firstSize, long secondSize, long thirdSize, byte marker) {
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
    }

    public ApkScanSizes(long firstSize, long secondSize, long thirdSize) {
        this(firstSize, secondSize, thirdSize, (byte) 0);
    }

    /**
     * Equal only when both runtime Kotlin classes match and each of the three pairs passes
     * ComposeJava.colorEquals, compared in field order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        KClass thisClass = Reflection.getOrCreateKotlinClass(getClass());
        if (!Intrinsics.areEqual(thisClass, Reflection.getOrCreateKotlinClass(obj.getClass()))) {
            return false;
        }
        ApkScanSizes apkScanSizes = (ApkScanSizes) obj;
        if (!ComposeJava.colorEquals(this.firstSize, apkScanSizes.firstSize) || !ComposeJava.colorEquals(this.secondSize, apkScanSizes.secondSize) || !ComposeJava.colorEquals(this.thirdSize, apkScanSizes.thirdSize)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three colorHash results with multiplier 31 over the same fields equals
     * compares, so equal instances hash alike.
     */
    @Override
    public final int hashCode() {
        long first = this.firstSize;
        return (((ComposeJava.colorHash(first) * 31) + ComposeJava.colorHash(this.secondSize)) * 31) + ComposeJava.colorHash(this.thirdSize);
    }

    /**
     * Picks thirdSize when disabled, else secondSize when not pressed, else firstSize; for example
     * enabled=true, pressed=false gives secondSize. When enabled, the value goes to
     * SliderStateKt.remember with a 100 ms tween using FastOutSlowIn easing; when disabled, it is
     * boxed and exposed directly through rememberUpdatedState.
     */
    @Override
    public final State<Color> rememberValue(boolean enabled, boolean pressed, Composer composer) {
        State<Color> stateHolderRemember;
        composer.startReplaceableGroup(1243421834);
        long value = !enabled
                ? this.thirdSize : !pressed ? this.secondSize : this.firstSize;
        // The two branches use different replaceable group keys, so toggling enabled drops the
        // other branch's remembered state instead of reading mismatched slots.
        if (enabled) {
            composer.startReplaceableGroup(-1052799218);
            stateHolderRemember = SliderStateKt.remember(value, (QueryProvider) AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing()), composer, 48);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1052799113);
            stateHolderRemember = SnapshotStateKt.rememberUpdatedState(ComposeJava.colorBox(value), composer, 0);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        return stateHolderRemember;
    }

    /**
     * Leaves all three values at 0.
     */
    public ApkScanSizes() {
    }

    /**
     * A null json is ignored, and a JSONException from put is dropped, so the key may be missing
     * afterwards.
     */
    public static void putIdleScanProgress(JSONObject json, long idleScanProgress) {
        if (json != null) {
            try {
                json.put("idle_scan_progress", idleScanProgress);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Above API 29 it reads getSignerInfosV3, otherwise getSignerInfos. Each signer becomes an
     * object holding sha1 and sha256 when present, the certificate's toString, and issuer and
     * subject wrapped in new JSONObject. A null signer set yields an empty array.
     */
    private static JSONArray buildCertificates(ApkVerifier verifier) {
        Set<ApkVerifier.SignerInfo> signerInfosV3;
        JSONArray certificates = new JSONArray();
        if (Build.VERSION.SDK_INT > 29) {
            signerInfosV3 = verifier.getSignerInfosV3();
        } else {
            signerInfosV3 = verifier.getSignerInfos();
        }
        if (signerInfosV3 != null) {
            for (ApkVerifier.SignerInfo signer : signerInfosV3) {
                JSONObject certObj = new JSONObject();
                if (signer.sha1 != null) {
                    try {
                        certObj.put("sha1", signer.sha1);
                    } catch (JSONException e) {
                    }
                }
                if (signer.sha256 != null) {
                    try {
                        certObj.put("sha256", signer.sha256);
                    } catch (JSONException e) {
                    }
                }
                String certStr = signer.certificate.toString();
                if (certStr != null) {
                    try {
                        certObj.put("certificate", certStr);
                    } catch (JSONException e) {
                    }
                }
                JSONObject issuer = new JSONObject(signer.issuer);
                try {
                    certObj.put("issuer", issuer);
                } catch (JSONException e) {
                }
                JSONObject subject = new JSONObject(signer.subject);
                try {
                    certObj.put("subject", subject);
                } catch (JSONException e) {
                }
                certificates.put(certObj);
            }
        }
        return certificates;
    }

    /**
     * Fields common to every subject are written first; the APK block below runs only for
     * FileKind.APK, so scanReason is recorded only for APKs.
     */
    public static JSONObject toJson(FileSubject subject, String scanReason) {
        JSONObject obj = new JSONObject();
        long fileSize = subject.getFileSize();
        try {
            obj.put("file_size", fileSize);
        } catch (JSONException e) {
        }
        String sha1 = subject.getSha1();
        if (sha1 != null) {
            try {
                obj.put("sha1", sha1);
            } catch (JSONException e) {
            }
        }
        String sha256 = subject.getSha256();
        if (sha256 != null) {
            try {
                obj.put("sha256", sha256);
            } catch (JSONException e) {
            }
        }
        try {
            obj.put("context", "local_file");
        } catch (JSONException e) {
        }
        JSONObject deviceInfo = new JSONObject();
        NetworkStatusMonitor monitor = NetworkStatusMonitor.getInstance();
        Context context = ScanManager.getContext();
        // The monitor is started with the scan context before its status is read.
        monitor.start(context);
        String networkType = "Unknown";
        // WIFI_AVAILABLE wins; otherwise NetworkTypeDetector's ordinal maps 0 to 1 to 2 to 3 onto
        // Unknown, 2G, 3G and 4G, and any other ordinal keeps Unknown.
        if (monitor.status == NetworkStatusMonitor.Status.WIFI_AVAILABLE) {
            networkType = "Wifi";
        } else {
            switch (NetworkTypeDetector.detect(context).ordinal()) {
                case 0:
                    networkType = "Unknown";
                    break;
                case 1:
                    networkType = "2G";
                    break;
                case 2:
                    networkType = "3G";
                    break;
                case 3:
                    networkType = "4G";
                    break;
            }
        }
        // putString skips null values, but networkType always holds a string here.
        putString(deviceInfo, "network_type", networkType);
        try {
            obj.put("device", deviceInfo);
        } catch (JSONException e) {
        }
        try {
            obj.put("endpoint_type", "android");
        } catch (JSONException e) {
        }
        if (subject.getKind() == FileSubject.FileKind.APK) {
            ApkVerifier verifier = (ApkVerifier) subject;
            String applicationName = verifier.getApplicationName();
            if (applicationName != null) {
                try {
                    obj.put("application_name", applicationName);
                } catch (JSONException e) {
                }
            }
            String installer = verifier.getInstaller();
            if (installer != null) {
                try {
                    obj.put("installer", installer);
                } catch (JSONException e) {
                }
            }
            String packageName = verifier.getPackageName();
            if (packageName != null) {
                try {
                    obj.put("package_name", packageName);
                } catch (JSONException e) {
                }
            }
            // The version is resolved lazily, at most once: versionResolved prevents a second
            // attempt when the first attempt found no name.
            if (verifier.versionName == null && !verifier.versionResolved) {
                verifier.resolveVersion();
            }
            if (verifier.versionName != null) {
                try {
                    obj.put("app_version", verifier.versionName);
                } catch (JSONException e) {
                }
            }
            String filePath = verifier.getFilePath();
            // Reports a category instead of the full path, testing in this order with the first
            // match winning: system, data, public Downloads, external storage (sdcard), /mnt/asec/
            // or /mnt/secure/asec/ (asec). Any other path is cut to its first 16 characters, and
            // an empty or null path gives the empty string. For example,
            // /vendor/app/some/long/x.apk gives /vendor/app/some.
            String privateDirPrefix = TextUtils.isEmpty(filePath) ? "" : filePath.startsWith(File.separator + "system" + File.separator) ? "system" : filePath.startsWith(File.separator + "data" + File.separator) ? "data" : filePath.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator) ? "download" : filePath.startsWith(Environment.getExternalStorageDirectory().getPath() + File.separator) ? "sdcard" : !(filePath.startsWith(File.separator + "mnt" + File.separator + "asec" + File.separator) || filePath.startsWith(File.separator + "mnt" + File.separator + "secure" + File.separator + "asec" + File.separator)) ? filePath.length() > 16 ? filePath.substring(0, 16) : filePath : "asec";
            if (privateDirPrefix != null) {
                try {
                    obj.put("file_path", privateDirPrefix);
                } catch (JSONException e) {
                }
            }
            JSONArray certificates = buildCertificates(verifier);
            if (certificates != null) {
                try {
                    obj.put("certificates", certificates);
                } catch (JSONException e) {
                }
            }
            JSONArray usesPermissions = buildUsesPermissions(verifier);
            if (usesPermissions != null) {
                try {
                    obj.put("uses_permissions", usesPermissions);
                } catch (JSONException e) {
                }
            }
            // Booleans are written as 1 or 0 longs here and in the settings flags below.
            long tampered = verifier.tampered ? 1L : 0L;
            try {
                obj.put("tampered", tampered);
            } catch (JSONException e) {
            }
            // Each toJsonMap result is added under its own key only when non-null.
            JSONObject fileTypesObj = ApkVerifier.toJsonMap(verifier.fileTypes);
            if (fileTypesObj != null) {
                try {
                    obj.put("filetypes", fileTypesObj);
                } catch (JSONException e) {
                }
            }
            JSONObject classesDexObj = ApkVerifier.toJsonMap(verifier.classesDex);
            if (classesDexObj != null) {
                try {
                    obj.put("classes_dex_files", classesDexObj);
                } catch (JSONException e) {
                }
            }
            JSONObject jarFilesObj = ApkVerifier.toJsonMap(verifier.jarFiles);
            if (jarFilesObj != null) {
                try {
                    obj.put("jar_files", jarFilesObj);
                } catch (JSONException e) {
                }
            }
            JSONObject nativeLibsObj = ApkVerifier.toJsonMap(verifier.nativeLibs);
            if (nativeLibsObj != null) {
                try {
                    obj.put("native_libs", nativeLibsObj);
                } catch (JSONException e) {
                }
            }
            JSONObject servicesObj = ApkVerifier.toJsonMap(verifier.services);
            if (servicesObj != null) {
                try {
                    obj.put("services", servicesObj);
                } catch (JSONException e) {
                }
            }
            JSONObject receiversObj = ApkVerifier.toJsonMap(verifier.receivers);
            if (receiversObj != null) {
                try {
                    obj.put("receivers", receiversObj);
                } catch (JSONException e) {
                }
            }
            if (scanReason != null) {
                try {
                    obj.put("scan_reason", scanReason);
                } catch (JSONException e) {
                }
            }
            // apk_split is 1 only when classesDex exists but has no entries; it is 0 when there
            // are entries or the map is null.
            if (verifier.classesDex != null) {
                long split = verifier.classesDex.size() > 0 ? 0L : 1L;
                try {
                    obj.put("apk_split", split);
                } catch (JSONException e) {
                }
            } else {
                try {
                    obj.put("apk_split", 0L);
                } catch (JSONException e) {
                }
            }
            // Skeleton subjects report the original file's size and hashes under skeleton_apk.
            // Others instead get the resources.arsc fingerprint and list skeleton_apk under
            // client_features.
            if (subject.isSkeleton()) {
                ScannedFile skeleton = (ScannedFile) verifier;
                JSONObject skeletonObj = new JSONObject();
                long origSize = skeleton.origFileSize;
                try {
                    skeletonObj.put("orig_file_size", origSize);
                } catch (JSONException e) {
                }
                if (skeleton.origSha1 != null) {
                    try {
                        skeletonObj.put("orig_sha1", skeleton.origSha1);
                    } catch (JSONException e) {
                    }
                }
                if (skeleton.origSha256 != null) {
                    try {
                        skeletonObj.put("orig_sha256", skeleton.origSha256);
                    } catch (JSONException e) {
                    }
                }
                try {
                    obj.put("skeleton_apk", skeletonObj);
                } catch (JSONException e) {
                }
            } else {
                JSONArray features = buildResourcesArscHash(verifier);
                if (features != null) {
                    try {
                        obj.put("resources_arsc_ssdeep_hash", features);
                    } catch (JSONException e) {
                    }
                }
                JSONArray features2 = new JSONArray();
                features2.put("skeleton_apk");
                try {
                    obj.put("client_features", features2);
                } catch (JSONException e) {
                }
            }
            // Each ULSETT_ setting is copied as a 1 or 0 long under its allow_ key.
            SettingsManager2 settings = SettingsManager2.getInstance();
            long allowMetadata = settings.getBoolean("ULSETT_a9") ? 1L : 0L;
            try {
                obj.put("allow_upstream_metadata", allowMetadata);
            } catch (JSONException e) {
            }
            long allowApplicationFiles = settings.getBoolean("ULSETT_a10") ? 1L : 0L;
            try {
                obj.put("allow_upstream_application_files", allowApplicationFiles);
            } catch (JSONException e) {
            }
            long allowDataFiles = settings.getBoolean("ULSETT_a16") ? 1L : 0L;
            try {
                obj.put("allow_upstream_data_files", allowDataFiles);
            } catch (JSONException e) {
            }
            long allowHashLookup = settings.getBoolean("ULSETT_a17") ? 1L : 0L;
            try {
                obj.put("allow_3rd_hash_lookup", allowHashLookup);
            } catch (JSONException e) {
            }
            long allowCloudUpload = settings.getBoolean("ULSETT_a18") ? 1L : 0L;
            try {
                obj.put("allow_3rd_cloud_upload", allowCloudUpload);
            } catch (JSONException e) {
            }
        }
        return obj;
    }

    /**
     * Copies the names in the set's iteration order; a null set gives an empty array, never null.
     */
    private static JSONArray buildUsesPermissions(ApkVerifier verifier) {
        JSONArray permissions = new JSONArray();
        Set<String> usesPerms = verifier.getUsesPermissions();
        if (usesPerms != null) {
            for (String perm : usesPerms) {
                permissions.put(perm);
            }
        }
        return permissions;
    }

    /**
     * Opens the APK as a zip and adds one ZipFingerprint.fingerprint result when it contains
     * resources.arsc. Without that entry, or when the file cannot be opened as a zip, the array
     * stays empty. The zip is closed on every path that opened it, close failures are ignored, and
     * unexpected throwables are rethrown after closing.
     */
    private static JSONArray buildResourcesArscHash(ApkVerifier verifier) {
        JSONArray fingerprints = new JSONArray();
        new ZipFingerprint();
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(new File(verifier.getFilePath()));
            ZipEntry ze = zipFile.getEntry("resources.arsc");
            if (ze != null) {
                fingerprints.put(ZipFingerprint.fingerprint(zipFile, ze));
            } else {
                verifier.getFilePath();
            }
        } catch (ZipException e) {
            // Reaching here with a null zipFile means the open itself failed, so there is nothing
            // to close.
            if (zipFile == null) {
                return fingerprints;
            }
        } catch (IOException e) {
            if (zipFile == null) {
                return fingerprints;
            }
        } catch (Throwable th) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
            throw th;
        }
        try {
            zipFile.close();
        } catch (IOException e) {
        }
        return fingerprints;
    }

    /**
     * A null value writes nothing, leaving any earlier value under key in place.
     */
    public static void putString(JSONObject json, String key, String value) {
        if (value != null) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
            }
        }
    }
}
