/*
 * Turns per-hash lookup results into a verdict and severity for a file subject. buildTargets and
 * buildInfos collect the hashes to query for an APK: its checksum, and in strict mode also signer
 * hashes, SHA-1 digests and, when a setting and sha256Enabled are both on, SHA-256 digests, capped
 * at 512 entries. evaluateFile and evaluateFileInfos dispatch on the subject's kind to the staged
 * APK rules or to a first-decisive-status scan. All paths share the status bands 0–9 or 101 clean,
 * 10–89 PUA and 90–100 infected. applyDetection writes the threat name and type into the Infection
 * whenever a detection is returned, and createSubject picks the FileSubject class for a file.
 */
package app.di;

import android.os.Build;
import android.text.TextUtils;

import com.telteno.browser.R;
import com.telteno.ufo.Infection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

final public class ScanHelper {
    /**
     * Pairs a verdict with a severity; _101 comes from status 101, and MIND is produced only on
     * the Infos APK path, for flagged entries.
     */
    public static final class ScanResult {
        public final ScanManager.ScanResult result;
        public final Severity severity;
        public ScanResult(ScanManager.ScanResult fr, Severity lvl) {
            this.result = fr;
            this.severity = lvl;
        }
        public enum Severity {
            NORMAL(1),
            _101(2),
            MIND(3);
            public final int weight;

            Severity(int w) {
                this.weight = w;
            }
        }
    }
    /**
     * CLEAN scores 0, INFECTED 99 and INFECTED_PUA 50; every other verdict, including CLEAN_SYSTEM
     * and UNKNOWN, scores 150.
     */
    public static int scoreFor(ScanManager.ScanResult r) {
        return (r == ScanManager.ScanResult.CLEAN) ? 0 :
                    (r == ScanManager.ScanResult.INFECTED) ? 99 :
                            (r == ScanManager.ScanResult.INFECTED_PUA) ? 50 : 150;
    }
    /**
     * UNKNOWN and UNKNOWN_PARTIAL are not final, so a scan reporting either has not reached an end
     * state.
     */
    public static boolean isFinal(ScanManager.ScanResult r) {
        return (r == ScanManager.ScanResult.CANCELLED ||
                r == ScanManager.ScanResult.CLEAN ||
                r == ScanManager.ScanResult.CLEAN_SYSTEM ||
                r == ScanManager.ScanResult.INFECTED ||
                r == ScanManager.ScanResult.INFECTED_PUA);
    }
    /**
     * Off by default; SHA-256 digests are queried only when this flag and the stored setting are
     * both true.
     */
    public static boolean sha256Enabled = false;
    /**
     * Null targets, a null subject or a kind other than APK and ONLINE_PRECOGNIZED give UNKNOWN
     * with NORMAL severity. An APK-kind subject is cast to ApkVerifier, which throws
     * ClassCastException if another class reports that kind.
     */
    public static ScanResult evaluateFile(FileSubject subject, List<ScanTarget> targets, Infection infection) {
        if (targets == null) {
            return new ScanResult(ScanManager.ScanResult.UNKNOWN, ScanResult.Severity.NORMAL);
        } else {
            if (subject == null) {
                return new ScanResult(ScanManager.ScanResult.UNKNOWN, ScanResult.Severity.NORMAL);
            } else if (subject.getKind() == FileSubject.FileKind.APK) {
                return evaluateApk((ApkVerifier) subject, targets, infection);
            } else if (subject.getKind() == FileSubject.FileKind.ONLINE_PRECOGNIZED) {
                return evaluateTargets(targets, infection);
            } else {
                return new ScanResult(ScanManager.ScanResult.UNKNOWN, ScanResult.Severity.NORMAL);
            }
        }
    }
    /**
     * Same dispatch as evaluateFile, for ScanTargetInfo lists, whose APK path can also yield MIND
     * severity.
     */
    public static ScanResult evaluateFileInfos(FileSubject subject, List<ScanTargetInfo> tts, Infection infection) {
        if (tts == null) {
            return new ScanResult(ScanManager.ScanResult.UNKNOWN, ScanResult.Severity.NORMAL);
        } else {
            if (subject == null) {
                return new ScanResult(ScanManager.ScanResult.UNKNOWN, ScanResult.Severity.NORMAL);
            } else if (subject.getKind() == FileSubject.FileKind.APK) {
                return evaluateApkInfos((ApkVerifier) subject, tts, infection);
            } else if (subject.getKind() == FileSubject.FileKind.ONLINE_PRECOGNIZED) {
                return evaluateInfos(tts, infection);
            } else {
                return new ScanResult(ScanManager.ScanResult.UNKNOWN, ScanResult.Severity.NORMAL);
            }
        }
    }
    /**
     * Builds the query list in a fixed order: checksum tagged bin, then signer hashes tagged cert,
     * then SHA-1 digests, then SHA-256 digests. The checksum is always added first, so it is never
     * cut by the cap, but later groups may be shortened or dropped. The subject must be non-null.
     */
    public static ArrayList<ScanTarget> buildTargets(ApkVerifier subject) {
        ArrayList<ScanTarget> ret = new ArrayList<ScanTarget>();
        String sha1 = subject.getChecksum();
        if (sha1 != null) {
            ret.add(new ScanTarget(sha1, "bin", "sha1"));
        }
        // Without strict mode the list holds only the checksum, or nothing when getChecksum
        // returns null.
        if (subject.strictMode) {
            // Above SDK 29 the signing history is used; otherwise the current signatures are used.
            Set<ApkVerifier.SignerInfo> certs = (Build.VERSION.SDK_INT > 29) ? subject.getSigningHistory() : subject.getSignatures();
            if (certs != null) {
                for (ApkVerifier.SignerInfo si : certs) {
                    // Checked before each add, so the list never grows past 512 entries.
                    if (ret.size() >= 512) {
                        break;
                    }
                    ret.add(new ScanTarget(si.hash, "cert", "sha1"));
                }
            }
            Set<String> digests = subject.getSha1Digests();
            if (digests != null) {
                for (String digest : digests) {
                    if (ret.size() >= 512) {
                        break;
                    }
                    ret.add(new ScanTarget(digest, "bin", "sha1"));
                }
            }
            if (SettingsManager2.getInstance().getBoolean("ULSETT_z40") && sha256Enabled) {
                Set<String> digestsSHA256 = subject.getSha256Digests();
                if (digestsSHA256 != null) {
                    for (String digest : digestsSHA256) {
                        if (ret.size() >= 512) {
                            break;
                        }
                        ret.add(new ScanTarget(digest, "bin", "sha256"));
                    }
                }
            }
        }
        return ret;
    }
    /**
     * Same order and 512 cap as buildTargets, but entries carry only the hash, with no bin or cert
     * tag and no algorithm.
     */
    public static ArrayList<ScanTargetInfo> buildInfos(ApkVerifier subject) {
        ArrayList<ScanTargetInfo> ret = new ArrayList<ScanTargetInfo>();
        String sha1 = subject.getChecksum();
        if (sha1 != null) {
            ret.add(new ScanTargetInfo(sha1));
        }

        if (subject.strictMode) {
            Set<ApkVerifier.SignerInfo> signers = (Build.VERSION.SDK_INT > 29) ? subject.getSigningHistory() : subject.getSignatures();
            if (signers != null) {
                for (ApkVerifier.SignerInfo si : signers) {
                    if (ret.size() >= 512) {
                        break;
                    }
                    ret.add(new ScanTargetInfo(si.hash));
                }
            }
            Set<String> digests = subject.getSha1Digests();
            if (digests != null) {
                for (String digest : digests) {
                    if (ret.size() >= 512) {
                        break;
                    }
                    ret.add(new ScanTargetInfo(digest));
                }
            }
            if (SettingsManager2.getInstance().getBoolean("ULSETT_z40") && sha256Enabled) {
                Set<String> digestsSHA256 = subject.getSha256Digests();
                if (digestsSHA256 != null) {
                    for (String digest : digestsSHA256) {
                        if (ret.size() >= 512) {
                            break;
                        }
                        ret.add(new ScanTargetInfo(digest));
                    }
                }
            }
        }
        return ret;
    }
    /**
     * Sets type 1 for malicious and 2 otherwise. A supplied name has each [sha1] token, in any
     * case, replaced by the hash's first 10 characters; if it is blank, a generic Trojan or
     * Application name gets the same substitution. For example, hash abcdef0123456789 and name
     * X.[SHA1] give X.abcdef0123. One of the two substring calls runs on every call, so sha1 needs
     * at least 10 characters.
     */
    public static void applyDetection(Infection infection, String sha1, String threatName, boolean isMalicious) {
        String name = (threatName != null) ? threatName.trim() : null;
        if (name != null && !"".equals(name)) {
            name = name.replaceAll("\\[[sS][hH][aA]1\\]", sha1.substring(0, 10));
            // Any bracket pair left after substitution discards the supplied name in favour of the
            // generic one.
            if (name.matches(".*\\[.*\\].*")) {
                name = null;
            }
        }
        if (name == null || "".equals(name)) {
            if (isMalicious) {
                name = "Trojan:Android/Generic.[sha1]!Online";
            } else {
                name = "Application:Android/Generic.[sha1]!Online";
            }
            name = name.replaceAll("\\[[sS][hH][aA]1\\]", sha1.substring(0, 10));
        }
        infection.name = name;
        infection.type = isMalicious ? 1 : 2;
    }
    /**
     * Returns on the first entry whose status falls in a band, so list order decides: statuses -1,
     * 5, 95 skip -1 and give CLEAN from 5. Negative statuses and those above 101 are passed over,
     * and UNKNOWN results if no entry falls in a band.
     */
    private static ScanResult evaluateTargets(List<ScanTarget> ts, Infection i) {
        for (ScanTarget t : ts) {
            if (t.status >= 90 && t.status <= 100) {
                applyDetection(i, t.hash, t.threatName, true);
                return new ScanResult(ScanManager.ScanResult.INFECTED, ScanResult.Severity.NORMAL);
            }
            if (t.status >= 10 && t.status <= 89) {
                applyDetection(i, t.hash, t.threatName, false);
                return new ScanResult(ScanManager.ScanResult.INFECTED_PUA, ScanResult.Severity.NORMAL);
            }
            if ((t.status >= 0 && t.status <= 9) || t.status == 101) {
                if (t.status == 101) {
                    return new ScanResult(ScanManager.ScanResult.CLEAN, ScanResult.Severity._101);
                } else {
                    return new ScanResult(ScanManager.ScanResult.CLEAN, ScanResult.Severity.NORMAL);
                }
            }
        }
        return new ScanResult(ScanManager.ScanResult.UNKNOWN, ScanResult.Severity.NORMAL);
    }
    /**
     * Same first-match band rule as evaluateTargets; flagged is not consulted here.
     */
    static ScanResult evaluateInfos(List<ScanTargetInfo> ts, Infection i) {
        for (ScanTargetInfo t : ts) {
            if (t.status >= 90 && t.status <= 100) {
                applyDetection(i, t.hash, t.threatName, true);
                return new ScanResult(ScanManager.ScanResult.INFECTED, ScanResult.Severity.NORMAL);
            }
            if (t.status >= 10 && t.status <= 89) {
                applyDetection(i, t.hash, t.threatName, false);
                return new ScanResult(ScanManager.ScanResult.INFECTED_PUA, ScanResult.Severity.NORMAL);
            }
            if ((t.status >= 0 && t.status <= 9) || t.status == 101) {
                if (t.status == 101) {
                    return new ScanResult(ScanManager.ScanResult.CLEAN, ScanResult.Severity._101);
                } else {
                    return new ScanResult(ScanManager.ScanResult.CLEAN, ScanResult.Severity.NORMAL);
                }
            }
        }
        return new ScanResult(ScanManager.ScanResult.UNKNOWN, ScanResult.Severity.NORMAL);
    }
    /**
     * Decides in stages. First comes the earliest entry matching the APK's own hash, then a
     * permission check over whitelisted entries. After that, in priority order: any infected
     * entry, any negative status giving UNKNOWN_PARTIAL, then any PUA entry.
     */
    private static ScanResult evaluateApk(ApkVerifier subject, List<ScanTarget> ts, Infection i) {
        // Status 2 stands only for whitelisted hashes; any other entry is rewritten to 0, which
        // later reads as clean, and the change persists in the caller's list.
        for (ScanTarget t : ts) {
            if (t.status == 2 && !subject.isWhitelisted(t.hash)) {
                t.status = 0;
            }
        }
        // Only the first entry matching the APK's hash is judged; if its status is in no band, for
        // example negative, the break skips every later matching entry.
        for (ScanTarget t : ts) {
            if (!subject.matchesHash(t.hash)) {
                continue;
            }
            if ((t.status >= 0 && t.status <= 9) || t.status == 101) {
                if (t.status == 101) {
                    return new ScanResult(ScanManager.ScanResult.CLEAN, ScanResult.Severity._101);
                } else {
                    return new ScanResult(ScanManager.ScanResult.CLEAN, ScanResult.Severity.NORMAL);
                }
            }
            if (t.status >= 90 && t.status <= 100) {
                applyDetection(i, t.hash, t.threatName, true);
                return new ScanResult(ScanManager.ScanResult.INFECTED, ScanResult.Severity.NORMAL);
            }
            if (t.status >= 10 && t.status <= 89) {
                applyDetection(i, t.hash, t.threatName, false);
                return new ScanResult(ScanManager.ScanResult.INFECTED_PUA, ScanResult.Severity.NORMAL);
            }
            break;
        }
        // Every whitelisted entry must pass the filter, and one failure blocks the CLEAN shortcut;
        // with no whitelisted entries knownCertificate stays false and evaluation goes on.
        boolean result = true;
        boolean knownCertificate = false;
        for (ScanTarget t : ts) {
            if (!subject.isWhitelisted(t.hash)) {
                continue;
            }
            if (!passesFilter(t.status, subject.getRequestedPermissions(), t.permissions)) {
                result = false;
                knownCertificate = true;
                break;
            } else {
                knownCertificate = true;
            }
        }
        if (result && knownCertificate) {
            return new ScanResult(ScanManager.ScanResult.CLEAN, ScanResult.Severity.NORMAL);
        }
        // Across all entries, infected outranks partial, which outranks PUA: statuses 50 and -1
        // give UNKNOWN_PARTIAL, not INFECTED_PUA.
        for (ScanTarget t : ts) {
            if (t.status >= 90 && t.status <= 100) {
                applyDetection(i, t.hash, t.threatName, true);
                return new ScanResult(ScanManager.ScanResult.INFECTED, ScanResult.Severity.NORMAL);
            }
        }
        for (ScanTarget t : ts) {
            if (t.status < 0) {
                return new ScanResult(ScanManager.ScanResult.UNKNOWN_PARTIAL, ScanResult.Severity.NORMAL);
            }
        }
        for (ScanTarget t : ts) {
            if (t.status >= 10 && t.status <= 89) {
                applyDetection(i, t.hash, t.threatName, false);
                return new ScanResult(ScanManager.ScanResult.INFECTED_PUA, ScanResult.Severity.NORMAL);
            }
        }
        // Clean-band statuses on entries that neither matched the hash nor cleared the whitelist
        // stage end here.
        return new ScanResult(ScanManager.ScanResult.UNKNOWN, ScanResult.Severity.NORMAL);
    }
    /**
     * Same stages as evaluateApk. A flagged entry raises severity to MIND on the hash-match
     * results, except status 101, which keeps _101. MIND also applies to the later infected,
     * partial and PUA results, while the whitelist CLEAN and the final UNKNOWN stay NORMAL.
     */
    private static ScanResult evaluateApkInfos(ApkVerifier subject, List<ScanTargetInfo> tis, Infection i) {
        for (ScanTargetInfo ti : tis) {
            if (ti.status == 2 && !subject.isWhitelisted(ti.hash)) {
                ti.status = 0;
            }
        }
        for (ScanTargetInfo ti : tis) {
            if (!subject.matchesHash(ti.hash)) {
                continue;
            }
            if ((ti.status >= 0 && ti.status <= 9) || ti.status == 101) {
                if (ti.status == 101) {
                    return new ScanResult(ScanManager.ScanResult.CLEAN, ScanResult.Severity._101);
                } else if (ti.flagged) {
                    return new ScanResult(ScanManager.ScanResult.CLEAN, ScanResult.Severity.MIND);
                } else {
                    return new ScanResult(ScanManager.ScanResult.CLEAN, ScanResult.Severity.NORMAL);
                }
            }
            if (ti.status >= 90 && ti.status <= 100) {
                applyDetection(i, ti.hash, ti.threatName, true);
                return new ScanResult(ScanManager.ScanResult.INFECTED, ti.flagged?ScanResult.Severity.MIND:ScanResult.Severity.NORMAL);
            }
            if (ti.status >= 10 && ti.status <= 89) {
                applyDetection(i, ti.hash, ti.threatName, false);
                return new ScanResult(ScanManager.ScanResult.INFECTED_PUA, ti.flagged?ScanResult.Severity.MIND:ScanResult.Severity.NORMAL);
            }
            break;
        }
        boolean result = true;
        boolean knownCertificate = false;
        for (ScanTargetInfo ti : tis) {
            if (!subject.isWhitelisted(ti.hash)) {
                continue;
            }
            if (!passesFilter(ti.status, subject.getRequestedPermissions(), ti.permissions)) {
                result = false;
                knownCertificate = true;
                break;
            } else {
                knownCertificate = true;
            }
        }
        if (result && knownCertificate) {
            return new ScanResult(ScanManager.ScanResult.CLEAN, ScanResult.Severity.NORMAL);
        }
        for (ScanTargetInfo ti : tis) {
            if (ti.status >= 90 && ti.status <= 100) {
                applyDetection(i, ti.hash, ti.threatName, true);
                return new ScanResult(ScanManager.ScanResult.INFECTED, ti.flagged?ScanResult.Severity.MIND:ScanResult.Severity.NORMAL);
            }
        }
        for (ScanTargetInfo ti : tis) {
            if (ti.status < 0) {
                return new ScanResult(ScanManager.ScanResult.UNKNOWN_PARTIAL, ti.flagged?ScanResult.Severity.MIND:ScanResult.Severity.NORMAL);
            }
        }
        for (ScanTargetInfo ti : tis) {
            if (ti.status >= 10 && ti.status <= 89) {
                applyDetection(i, ti.hash, ti.threatName, false);
                return new ScanResult(ScanManager.ScanResult.INFECTED_PUA, ti.flagged?ScanResult.Severity.MIND:ScanResult.Severity.NORMAL);
            }
        }
        return new ScanResult(ScanManager.ScanResult.UNKNOWN, ScanResult.Severity.NORMAL);
    }
    /**
     * Only status 2 can pass. When the JSON array and the requested permissions are both
     * non-empty, the check fails if any normalized permission matches a pattern as a regular
     * expression, and unparsable JSON also fails. For example, android.permission.CAMERA against
     * pattern camera fails, while empty JSON or no requested permissions pass.
     */
    private static boolean passesFilter(int status, Set<String> aps, String json) {
        boolean ret = (status == 2);
        if (ret && !TextUtils.isEmpty(json)) {
            if (aps == null || aps.isEmpty()) {
                // no permissions to compare against
            } else {
                try {
                    ret = true;
                    JSONArray arr = new JSONArray(json);
                    for (int i = 0; i < arr.length(); ++i) {
                        // Patterns are lower-cased with the default locale like the permissions,
                        // and each must match a whole normalized permission string.
                        String perm = arr.get(i).toString().toLowerCase(Locale.getDefault());
                        if (TextUtils.isEmpty(perm)) {
                            continue;
                        }
                        boolean disAccordItem = false;
                        for (String ap : aps) {
                            ap = normalizePermission(ap);
                            if (ap.matches(perm)) {
                                disAccordItem = true;
                                break;
                            }
                        }
                        if (disAccordItem) {
                            ret = false;
                            break;
                        }
                    }
                } catch (JSONException e) {
                    ret = false;
                }
            }
        }
        return ret;
    }

    /**
     * For example, android.permission.INTERNET becomes internet, while names without that
     * 19-character prefix are only lower-cased.
     */
    private static String normalizePermission(String perm) {
        String ap = perm.toLowerCase(Locale.getDefault());
        try {
            if (ap.startsWith("android.permission.")) {
                ap = ap.substring(19);
            }
        } catch (IndexOutOfBoundsException e) {
            // ignore
        }
        return ap;
    }
    /**
     * When hidden is false, any file becomes an ApkVerifier with no existence checks. When it is
     * true, the file must exist, be a regular file and be readable, otherwise null results. It is
     * then classified as skeleton (EICAR), zip (ApkVerifier), or whatever findMatch returns when
     * parts are non-empty. The ApkVerifier's second argument is true when isProtected reports
     * false.
     */
    protected static FileSubject createSubject(File f, boolean hidden, List<R.Envelope> parts) {
        if (parts != null) {
            parts.size();
            f.getPath();
            for (R.Envelope mp : parts) {
                String regex = mp.name;
            }
        }
        if (!hidden) {
            return new ApkVerifier(f, !ApkInspector.isProtected(f));
        } else if (!f.exists()) {
            return null;
        } else if (!f.isFile()) {
            return null;
        } else if (!f.canRead()) {
            return null;
        } else if (ApkInspector.isSkeletonFile(f)) {
            return new EicarFileSource(f);
        } else if (ApkInspector.isZip(f)) {
            return new ApkVerifier(f, !ApkInspector.isProtected(f));
        } else if (parts != null && parts.size() > 0) {
            return ApkInspector.findMatch(f, parts);
        } else {
            return null;
        }
    }
}
