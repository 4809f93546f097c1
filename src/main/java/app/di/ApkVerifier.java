/*
 * Inspects an APK file for a scan by asking the PackageManager about the archive (package name,
 * version, label, requested permissions, installer, signing certificates) and by reading the
 * digests in its JAR manifest. Results load lazily. The identity getters call loadPackageInfo
 * while their field is still null and failed is false. The digest getters call parseEntries once,
 * guarded by parsed. parseEntries calls loadPackageInfo itself, then fills the shared signer set,
 * digest sets, digest maps, extension counts and component permission maps. The signer set is
 * cached once found, and the SDK level decides whether it comes from the signing history or the
 * older signature list.
 */
package app.di;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkVerifier extends FileSubject {
    /**
     * Manifest entry names handled first by parseEntries, each preferring its SHA-256 digest over
     * SHA-1; they are then removed from the manifest map so the generic loop does not count them
     * again.
     */
    private static final String[] coreEntries;
    private String appLabel;
    /**
     * Signer certificates of the archive; null until one of the signature loaders finds some, and
     * a non-null set is never rebuilt.
     */
    private Set<SignerInfo> signers;
    /**
     * Fixed at construction; false unless the two-argument constructor is used.
     */
    public final boolean strictMode;
    private Set<String> requestedPermissions;
    /**
     * SHA-1 digests of the core entries, plus those of lib/ entries when 30 or fewer of them were
     * collected; null until parseEntries reaches the manifest.
     */
    private Set<String> sha1Digests;
    /**
     * Set on every exit from parseEntries, failures included, so the archive is parsed at most
     * once.
     */
    private boolean parsed = false;
    /**
     * True after loadPackageInfo could not get a PackageManager or archive info; it stops the
     * getters from retrying the load.
     */
    public boolean failed = false;
    private String packageName;
    public String versionName;
    /**
     * Installer of the package on this device, or the marker strings "Unknown" or "NotInstalled"
     * set by loadPackageInfo.
     */
    private String installerPackage;
    private Set<String> sha256Digests;


    /**
     * These maps stay null unless parseEntries finds both signers and a manifest. Keys are
     * component or entry names, or file extensions for extensionCounts.
     */
    public HashMap<Object, Object> receiverPermissions;
    public HashMap<Object, Object> servicePermissions;
    public HashMap<Object, Object> extensionCounts;
    public HashMap<Object, Object> dexDigests;
    public HashMap<Object, Object> jarDigests;
    public HashMap<Object, Object> libDigests;


    static {
        coreEntries = new String[]{"AndroidManifest.xml", "classes.dex", "resources.arsc"};
    }

    /**
     * Same as the two-argument constructor with strict set to false; all lazily filled fields
     * start null.
     */
    public ApkVerifier(File file) {
        super(file);
        this.strictMode = false;
        this.sha1Digests = null;
        this.sha256Digests = null;
        this.signers = null;
        this.packageName = null;
        this.extensionCounts = null;
        this.dexDigests = null;
        this.jarDigests = null;
        this.libDigests = null;
    }

    public ApkVerifier(File file, boolean strict) {
        super(file);
        this.strictMode = strict;
        this.sha1Digests = null;
        this.sha256Digests = null;
        this.signers = null;
        this.packageName = null;
        this.extensionCounts = null;
        this.dexDigests = null;
        this.jarDigests = null;
        this.libDigests = null;
    }

    /**
     * Splits an X.500 name such as "CN=Foo,O=Bar" into a map {CN=Foo, O=Bar}. A value may contain
     * commas, because a pair only ends at the last comma before the next '='. Empty values are
     * dropped, null input gives an empty map, and any exception returns what was parsed so far.
     */
    private static HashMap<String, String> parseDistinguishedName(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (str == null) {
            return hashMap;
        }
        int pos = 0;
        String key = "";
        int start = 0;
        try {
            for (; pos < str.length(); pos++) {
                // Trace for "CN=Foo,O=Bar": the first '=' (index 2) sets key "CN". The second '='
                // (index 8) gives segment "CN=Foo,O", with its last comma at 6. pos moves back to
                // 6, "Foo" is stored, and start becomes 7.
                if (str.charAt(pos) == '=') {
                    if (!key.isEmpty()) {
                        String segment = str.substring(start, pos);
                        if (segment.contains(",")) {
                            int lastIndexOf = segment.lastIndexOf(44);
                            if (segment.length() > lastIndexOf && pos > 0 && pos > start) {
                                // step back to the comma that ends the previous value
                                pos -= segment.length() - lastIndexOf;
                                String value = segment.substring(key.length() + 1, lastIndexOf);
                                if (!value.isEmpty()) {
                                    hashMap.put(key, value);
                                }
                                start = pos + 1;
                                key = "";
                            }
                        }
                    } else {
                        key = str.substring(start, pos);
                    }
                }
            }
            // Stores the last pair, which has no following '=' to close it; in the trace, key "O"
            // gets "O=Bar" minus "O=", i.e. "Bar".
            if (pos == str.length() && !key.isEmpty() && pos > start) {
                hashMap.put(key, str.substring(start, pos).substring(key.length() + 1));
            }
        } catch (Exception e) {
        }
        return hashMap;
    }

    /**
     * Wraps the map in a JSON object and adds "entry_count" with the map size taken before that
     * key is added, so three entries give four keys with entry_count 3. Returns null for a null
     * map or on JSONException.
     */
    public static JSONObject toJson(HashMap<Object, Object> hashMap) {
        if (hashMap != null) {
            try {
                JSONObject jSONObject = new JSONObject(hashMap);
                jSONObject.put("entry_count", hashMap.size());
                return jSONObject;
            } catch (JSONException e) {
            }
        }
        return null;
    }


    /**
     * Maps each receiver name to the permission it requires, skipping receivers with no or empty
     * permission; a repeated name keeps the last value. receiverPermissions must already exist,
     * which parseEntries ensures before calling this.
     */
    private void collectReceiverPermissions() {
        PackageInfo packageArchiveInfo = ScanManager.getContext().getPackageManager()
                .getPackageArchiveInfo(file.getPath(), 514);
        if (packageArchiveInfo != null) {
            ActivityInfo[] activityInfoArr = packageArchiveInfo.receivers;
            if (activityInfoArr != null) {
                if (activityInfoArr.length > 0) {
                    for (ActivityInfo activityInfo : activityInfoArr) {
                        String name = activityInfo.name;
                        String permission = activityInfo.permission;
                        if (permission != null) {
                            if (!permission.isEmpty()) {
                                receiverPermissions.put(name, permission);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as the receiver pass but for services, filling servicePermissions, which parseEntries
     * creates first.
     */
    private void collectServicePermissions() {
        PackageInfo packageArchiveInfo = ScanManager.getContext().getPackageManager()
                .getPackageArchiveInfo(file.getPath(), 516);
        if (packageArchiveInfo != null) {
            ServiceInfo[] serviceInfoArr = packageArchiveInfo.services;
            if (serviceInfoArr != null) {
                if (serviceInfoArr.length > 0) {
                    for (ServiceInfo serviceInfo : serviceInfoArr) {
                        String name = serviceInfo.name;
                        String permission = serviceInfo.permission;
                        if (permission != null) {
                            if (!permission.isEmpty()) {
                                servicePermissions.put(name, permission);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the signed JAR manifest and sorts its per-entry digests into the digest sets and
     * category maps. It stops early, leaving those fields null, when AndroidManifest.xml is
     * missing or no signers can be loaded. Every path sets parsed and closes the jar.
     */
    private void parseEntries() {
        if (!parsed) {
            loadPackageInfo();
            ZipFile jarFile = null;
            try {
                // Opened without JAR verification; only the manifest text is read here, not
                // checked against entry contents.
                JarFile jar = new JarFile(file, false);
                try {
                    if (jar.getJarEntry("AndroidManifest.xml") == null) {
                        parsed = true;
                        try {
                            jar.close();
                        } catch (IOException ignored) {
                        }
                    } else {
                        // Loads signers with the same SDK split as isWhitelisted; a null result
                        // means the archive is treated as unsigned and parsing ends.
                        if (signers == null) {
                            if (Build.VERSION.SDK_INT > 29) {
                                getSigningHistory();
                            } else {
                                getSignatures();
                            }
                        }
                        if (signers == null) {
                            parsed = true;
                            try {
                                jar.close();
                            } catch (IOException ignored) {
                            }
                        } else {
                            Manifest manifest = jar.getManifest();
                            // Without a manifest, parsed is still set but every digest set and map
                            // remains null.
                            if (manifest != null) {
                                Map<String, Attributes> entries = manifest.getEntries();
                                sha1Digests = new HashSet<>();
                                Set<String> libSha1Digests = new HashSet<>();
                                sha256Digests = new HashSet<>();
                                Set<String> libSha256Digests = new HashSet<>();
                                dexDigests = new HashMap<>();
                                extensionCounts = new HashMap<>();
                                libDigests = new HashMap<>();
                                jarDigests = new HashMap<>();
                                servicePermissions = new HashMap<>();
                                receiverPermissions = new HashMap<>();
                                // For each core entry present, the SHA-256 digest wins when both
                                // are listed, so only one of the two sets receives it.
                                for (int i = 0; i < coreEntries.length; i++) {
                                    Attributes attributes = entries.get(coreEntries[i]);
                                    if (attributes != null) {
                                        String value;
                                        if (attributes.containsKey(new Attributes.Name("SHA-256-Digest"))) {
                                            value = attributes.getValue("SHA-256-Digest");
                                            String hex = HashUtil.hexFromBase64(value);
                                            sha256Digests.add(hex);
                                            StringBuilder stringBuilder = new StringBuilder();
                                            stringBuilder.append(coreEntries[i]);
                                            stringBuilder.append(" ");
                                            stringBuilder.append(hex);
                                        } else if (attributes.containsKey(new Attributes.Name("SHA1-Digest"))) {
                                            value = attributes.getValue("SHA1-Digest");
                                            String hex = HashUtil.hexFromBase64(value);
                                            sha1Digests.add(hex);
                                            StringBuilder stringBuilder2 = new StringBuilder();
                                            stringBuilder2.append(coreEntries[i]);
                                            stringBuilder2.append(" ");
                                            stringBuilder2.append(hex);
                                        } else {
                                            value = "";
                                        }
                                        // classes.dex is also recorded in dexDigests, because it
                                        // is removed from the map below and the generic loop would
                                        // not add it.
                                        if (coreEntries[i].equals("classes.dex")) {
                                            dexDigests.put("classes.dex", HashUtil.hexFromBase64(value));
                                        }
                                        entries.remove(coreEntries[i]);
                                    }
                                }
                                int libCount = 0;
                                // Remaining entries are read by their first attribute only,
                                // whatever its name, so the value stored in the category maps may
                                // be either digest kind.
                                for (Map.Entry<String, Attributes> entry : entries.entrySet()) {
                                    String entryName = entry.getKey();
                                    Iterator<Map.Entry<Object, Object>> it = entry.getValue().entrySet().iterator();
                                    if (it.hasNext()) {
                                        Map.Entry<Object, Object> attribute = it.next();
                                        String digest = (String) attribute.getValue();
                                        digest = HashUtil.hexFromBase64(digest);
                                        Attributes.Name name = (Attributes.Name) attribute.getKey();
                                        // libCount is checked before it is incremented, so at most
                                        // 31 lib/ digests are gathered. Reaching 31 marks the
                                        // library list as too large to merge below.
                                        if (entryName.startsWith("lib/") && libCount <= 30) {
                                            if (name.equals(new Attributes.Name("SHA1-Digest"))) {
                                                libSha1Digests.add(digest);
                                                libCount++;
                                            } else if (name.equals(new Attributes.Name("SHA-256-Digest"))) {
                                                libSha256Digests.add(digest);
                                                libCount++;
                                            }
                                        }
                                        // The category order matters: a lib/ entry ending in .jar
                                        // goes only to libDigests. Only top-level .dex files
                                        // count, e.g. "classes2.dex" but not "assets/x.dex".
                                        if (entryName.startsWith("lib/")) {
                                            libDigests.put(entryName, digest);
                                        } else if (entryName.toLowerCase(Locale.ENGLISH).endsWith(".jar")) {
                                            jarDigests.put(entryName, digest);
                                        } else {
                                            if (entryName.endsWith(".dex")) {
                                                if (!entryName.contains("/")) {
                                                    dexDigests.put(entryName, digest);
                                                }
                                            }
                                        }
                                        // The extension is the text after the last dot of the full
                                        // path, e.g. "a/b.tar.gz" counts under "gz". Entries
                                        // without a dot are not counted.
                                        if (entryName.contains(".")) {
                                            String extension = entryName.substring(entryName.lastIndexOf(".") + 1);
                                            int size = 1;
                                            if (extensionCounts.containsKey(extension)) {
                                                Integer num = (Integer) extensionCounts.get(extension);
                                                if (num != null) {
                                                    size = num.intValue() + 1;
                                                }
                                            }
                                            extensionCounts.put(extension, size);
                                        }
                                    }
                                }
                                // Trace: 30 recognised lib digests leave libCount at 30 and are
                                // merged; a 31st makes it 31, and then none are merged.
                                if (libCount <= 30) {
                                    sha1Digests.addAll(libSha1Digests);
                                    sha256Digests.addAll(libSha256Digests);
                                }
                                collectReceiverPermissions();
                                collectServicePermissions();
                            }
                            parsed = true;
                            try {
                                jar.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures after the jar opened are swallowed. The jar is closed and the
                    // partially filled fields are kept.
                    jarFile = jar;
                    parsed = true;
                    if (jarFile != null) {
                        try {
                            jarFile.close();
                        } catch (IOException ignored) {
                        }
                    }
                } catch (Throwable th) {
                    ZipFile zipFile = jar;
                    parsed = true;
                    if (zipFile != null) {
                        try {
                            zipFile.close();
                        } catch (IOException ignored) {
                        }
                    }
                    throw th;
                }
            } catch (Exception e) {
                parsed = true;
                if (jarFile != null) {
                    try {
                        jarFile.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (Throwable th) {
                parsed = true;
                if (jarFile != null) {
                    try {
                        jarFile.close();
                    } catch (IOException ignored) {
                    }
                }
                throw th;
            }
        }
    }

    /**
     * Fills packageName, versionName, appLabel, requestedPermissions and installerPackage from the
     * archive, and sets failed when no info can be read. Each call re-queries the PackageManager.
     */
    public final void loadPackageInfo() {
        String absolutePath = file.getAbsolutePath();
        boolean loaded = true;
        PackageManager packageManager = ScanManager.getContext().getPackageManager();
        if (packageManager != null) {
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(absolutePath, PackageManager.GET_PERMISSIONS);
            if (packageArchiveInfo != null) {
                packageName = packageArchiveInfo.packageName;
                versionName = packageArchiveInfo.versionName;
                ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                // Points the archive's ApplicationInfo at the file so that loadLabel can read the
                // label from the archive's own resources.
                applicationInfo.sourceDir = absolutePath;
                applicationInfo.publicSourceDir = absolutePath;
                appLabel = applicationInfo.loadLabel(packageManager).toString();
                if (packageArchiveInfo.requestedPermissions != null) {
                    requestedPermissions = new HashSet<>();
                    for (String permission : packageArchiveInfo.requestedPermissions) {
                        requestedPermissions.add(permission);
                    }
                }
                try {
                    // On API 30 and above, the initiating package from the install source replaces
                    // the older installer lookup. A package not installed here throws and is
                    // marked "NotInstalled".
                    installerPackage = packageManager.getInstallerPackageName(packageName);
                    if (Build.VERSION.SDK_INT >= 30) {
                        InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                        installerPackage = installSourceInfo.getInitiatingPackageName();
                    }
                    // A null installer becomes "Unknown" and an empty one "NotInstalled", so
                    // callers get a non-null value once the archive has loaded.
                    if (installerPackage == null) {
                        installerPackage = "Unknown";
                    } else if (installerPackage.isEmpty()) {
                        installerPackage = "NotInstalled";
                    }
                } catch (IllegalArgumentException | PackageManager.NameNotFoundException e) {
                    installerPackage = "NotInstalled";
                }
            } else {
                loaded = false;
            }
        } else {
            loaded = false;
        }
        // Only a missing PackageManager or unreadable archive sets failed. Later getter calls then
        // return their null fields without retrying.
        failed = !loaded;
    }


    /**
     * Builds the signer set from the archive's signature list, used up to API 29. If the archive
     * reports no signatures, signers stays null and the next call queries again.
     */
    public final Set<SignerInfo> getSignatures() {

        if (this.signers == null) {
            PackageManager packageManager = ScanManager.getContext().getPackageManager();
            if (packageManager != null) {
                PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(this.file.getAbsolutePath(), 64);
                if (packageArchiveInfo != null) {
                    this.signers = null;
                    SignerInfo signerInfo;
                    if (packageArchiveInfo.signatures != null) {
                        this.signers = new HashSet<>(packageArchiveInfo.signatures.length);
                        for (Signature signature : packageArchiveInfo.signatures) {
                            byte[] bytes = signature.toByteArray();

                            // SignerInfo has no equality of its own, so two identical certificates
                            // stay as two set members.
                            signerInfo = new SignerInfo();
                            signerInfo.hash = HashUtil.sha1(bytes);
                            signerInfo.digest = HashUtil.sha256(bytes);
                            signerInfo.encoded = Base64.encodeToString(bytes, 2);
                            signerInfo.issuer = new HashMap<>();
                            signerInfo.subject = new HashMap<>();
                            // If the bytes do not parse as an X.509 certificate, issuer and
                            // subject stay as empty maps, while the hashes and encoding are still
                            // kept.
                            try {
                                X509Certificate x509Certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bytes));
                                signerInfo.issuer = parseDistinguishedName(x509Certificate.getIssuerDN().getName());
                                signerInfo.subject = parseDistinguishedName(x509Certificate.getSubjectDN().getName());
                            } catch (CertificateException ignored) {
                            }
                            this.signers.add(signerInfo);
                        }
                    }
                }
            }
        }
        return this.signers;
    }

    /**
     * Builds the signer set from SigningInfo, used above API 29. It returns null, uncached, when
     * there is no PackageManager, no archive info or no signing info.
     */
    public final Set<SignerInfo> getSigningHistory() {
        if (this.signers == null) {
            PackageManager packageManager = ScanManager.getContext().getPackageManager();
            if (packageManager == null) {
                return this.signers;
            }
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(this.file.getAbsolutePath(), PackageManager.GET_SIGNING_CERTIFICATES);
            if (packageArchiveInfo == null) {
                return this.signers;
            }
            SigningInfo signingInfo = packageArchiveInfo.signingInfo;
            if (signingInfo != null) {
                Signature[] apkContentsSigners;
                this.signers = new HashSet<>();
                // With several signers, only the current content signers are taken. With one
                // signer, its whole certificate history is taken, so earlier certificates also
                // count for isWhitelisted.
                if (signingInfo.hasMultipleSigners()) {
                    apkContentsSigners = signingInfo.getApkContentsSigners();
                } else {
                    apkContentsSigners = signingInfo.getSigningCertificateHistory();
                }
                for (Signature signature : apkContentsSigners) {
                    byte[] bytes = signature.toByteArray();

                    SignerInfo signerInfo = new SignerInfo();
                    signerInfo.hash = HashUtil.sha1(bytes);
                    signerInfo.digest = HashUtil.sha256(bytes);
                    signerInfo.encoded = Base64.encodeToString(bytes, 2);
                    signerInfo.issuer = new HashMap<>();
                    signerInfo.subject = new HashMap<>();
                    try {
                        X509Certificate x509Certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bytes));
                        signerInfo.issuer = parseDistinguishedName(x509Certificate.getIssuerDN().getName());
                        signerInfo.subject = parseDistinguishedName(x509Certificate.getSubjectDN().getName());
                    } catch (CertificateException ignored) {
                    }
                    this.signers.add(signerInfo);
                }
            }
        }
        return this.signers;
    }

    /**
     * These identity getters reload only while the field is null and the load has not failed. A
     * field the archive never provides, such as an absent permission list, triggers a reload on
     * every call.
     */
    public final Set<String> getRequestedPermissions() {
        if (requestedPermissions == null && !failed) {
            loadPackageInfo();
        }
        return requestedPermissions;
    }

    public final String getPackageName() {
        if (this.packageName == null && !this.failed) {
            loadPackageInfo();
        }
        return this.packageName;
    }

    public final String getAppLabel() {
        if (this.appLabel == null && !this.failed) {
            loadPackageInfo();
        }
        return this.appLabel;
    }

    /**
     * The first call runs the whole manifest parse, and later calls return the stored set, which
     * may be null if parsing ended early.
     */
    protected final Set<String> getSha1Digests() {
        if (!this.parsed) {
            parseEntries();
        }
        return this.sha1Digests;
    }

    protected final Set<String> getSha256Digests() {
        if (!this.parsed) {
            parseEntries();
        }
        return this.sha256Digests;
    }

    /**
     * Always reports this subject as an APK, regardless of the file's contents.
     */
    @Override
    public final FileKind getKind() {
        return FileKind.APK;
    }

    public final String getInstallerPackage() {
        if (this.installerPackage == null && !this.failed) {
            loadPackageInfo();
        }
        return this.installerPackage;
    }

    /**
     * Reports whether str equals, ignoring case, the SHA-1 hash of any signer certificate, e.g.
     * "AB12…" matches "ab12…". Null input or a missing signer set gives false.
     */
    public final boolean isWhitelisted(String str) {
        if (str == null) {
            return false;
        }
        // Loads signers through the SDK-appropriate method only when none are cached. Either
        // loader stores its result in signers, which the loop below reads.
        if (this.signers == null && (Build.VERSION.SDK_INT > 29 ? getSigningHistory() : getSignatures()) == null) {
            return false;
        }
        for (SignerInfo signerInfo : this.signers) {
            if (str.equalsIgnoreCase(signerInfo.hash)) {
                return true;
            }
        }
        return false;
    }


    /**
     * One signer certificate: hash and digest are HashUtil.sha1 and HashUtil.sha256 of the encoded
     * certificate bytes, encoded is their Base64 text, and issuer and subject map name attributes
     * to values.
     */
    public final class SignerInfo {
        public String digest;
        public String encoded;
        public String hash;
        public HashMap<String, String> issuer;
        public HashMap<String, String> subject;

    }
}
