/*
 * Builds JSON sample reports about detected files and hands them to AuthManager for upload. A
 * caller first reserves a report under a numeric id with createSample, which stores an object with
 * an empty files array in pending. Each appendSample call adds one file description to that array,
 * reading APK-specific fields through ApkVerifier. upload then submits a finished report, wrapped
 * in SampleRequest, only when the ULSETT_a6 setting is on and the report lists at least one file.
 * createSample and appendSample lock on this store while they touch pending.
 */
package app.di;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.telteno.ufo.Infection;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SampleMetadataStore {
    private Context context;
    /**
     * Holds reports under construction, keyed by the id given to createSample; the key must exist
     * before appendSample can add to it.
     */
    public HashMap<Long, JSONObject> pending;
    private String filesDirPath;

    /**
     * Adapts a report to AuthManager's data-source interface. UltralightClient passes the service
     * name to AuthManager.buildUrl and to the auth header request, and sends the payload's string
     * form as given.
     */
    final class SampleRequest implements AuthManager.AuthDataSource {
        private final JSONObject payload;

        SampleRequest(JSONObject sampleData) {
            this.payload = sampleData;
        }

        @Override
        public final String serviceName() {
            return "android_ultralight_sample";
        }

        @Override
        public final JSONObject getPayload() {
            return this.payload;
        }
    }

    public SampleMetadataStore(Context pContext) {
        context = pContext;
        filesDirPath = context.getFilesDir().getAbsolutePath();
        pending = new HashMap<Long, JSONObject>();
    }

    /**
     * Collects each signer's certificate value: Android levels above 29 use getSignerInfos,
     * earlier ones the legacy list. A null set yields an empty array.
     */
    private static JSONArray certificatesJson(ApkVerifier pApkVerifier) {
        JSONArray result = new JSONArray();
        Set<ApkVerifier.SignerInfo> signerInfos;
        if (Build.VERSION.SDK_INT > 29)
            signerInfos = pApkVerifier.getSignerInfos();
        else
            signerInfos = pApkVerifier.getLegacySignerInfos();
        if (signerInfos != null) {
            for (ApkVerifier.SignerInfo signer : signerInfos) {
                result.put(signer.certificate);
            }
        }
        return result;
    }

    /**
     * Extracts one entry from the APK to a temporary file under the app's files directory, reads
     * it back and returns it as Base64. Only the last path segment names the temp file, e.g.
     * META-INF/CERT.RSA goes to <filesDir>/tmp/unpacked_CERT.RSA. Returns an empty string for a
     * null verifier, an empty entry name or any failure, since entryContent is set only after the
     * whole read.
     */
    private String readEntry(ApkVerifier pApkVerifier, String pEntry) {
        String entryContent = "";
        if (pApkVerifier != null && !TextUtils.isEmpty(pEntry)) {
            String apk = pApkVerifier.getPath();
            String[] kpath = pEntry.split("/");
            String sanitizedPath = kpath[kpath.length - 1];
            String tempDest = filesDirPath + "/tmp/unpacked_" + sanitizedPath;

            File f = null;
            FileInputStream fin = null;
            try {
                ResultDispatcher2.extract(apk, pEntry, tempDest);
                f = new File(tempDest);
                fin = new FileInputStream(f);
                // Sizes the buffer by file length in bytes and reads until it is full or the
                // stream ends.
                byte[] buf = new byte[(int) f.length()];
                int off = 0;
                int n;
                while (off < buf.length && (n = fin.read(buf, off, buf.length - off)) > 0) {
                    off += n;
                }
                // NO_WRAP leaves out line breaks. Only the off bytes actually read are encoded, so
                // a stream that ends early yields less than the file length.
                entryContent = Base64.encodeToString(buf, 0, off, Base64.NO_WRAP);
                f.delete();
            } catch (Exception pE) {

            } finally {
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (IOException pE) {

                    }
                }
            }
        }
        return entryContent;
    }

    /**
     * Records the APK's package name, permissions, certificates and installer. A JSONException
     * keeps the keys already added before it.
     */
    private static JSONObject buildApkJson(ApkVerifier pApkVerifier) {
        JSONObject data = new JSONObject();
        try {
            data.put("mf.packagename", pApkVerifier.getPackageName());
            data.put("mf.permissions", toJsonArray(pApkVerifier.getPermissions()));
            JSONArray cert = certificatesJson(pApkVerifier);
            data.put("cert", cert);
            data.put("installer", pApkVerifier.getInstaller());
        } catch (JSONException pE) {
            pE.getMessage();
        }
        return data;
    }

    /**
     * Null and empty sets both give an empty array, so permissions is still written as an array
     * when there are none.
     */
    private static JSONArray toJsonArray(Set<String> pSet) {
        JSONArray array = new JSONArray();
        if (pSet != null && !pSet.isEmpty()) {
            for (String p : pSet) {
                array.put(p);
            }
        }
        return array;
    }

    /**
     * Returns false when the id is already pending and leaves the existing report and its files
     * untouched, so a second call cannot reset a report.
     */
    public final boolean createSample(long pUuid) {
        synchronized (this) {
            boolean createSuccess = false;
            if(!pending.containsKey(pUuid)){
                JSONObject jsonSample = new JSONObject();
                JSONArray scanTargets = new JSONArray();
                try {
                    jsonSample.put("files",scanTargets);
                    pending.put(pUuid, jsonSample);
                    createSuccess = true;
                }catch(JSONException pE){

                }
            }
            return createSuccess;
        }
    }

    /**
     * Adds one file description to the report for pUuid and returns true. Returns false if no
     * report exists for that id or any JSON write fails; in that case the entry is not appended.
     */
    public final boolean appendSample(long pUuid, Infection pInfection, FileSubject pFileSubject, ScanState2 pScan) {
        synchronized (this) {
            boolean appendSuccess = false;
            JSONObject jsonSample = pending.get(pUuid);
            if (jsonSample != null) {
                try {
                    JSONArray scanTargets = jsonSample.getJSONArray("files");
                    if (scanTargets != null) {
                        JSONObject target = new JSONObject();
                        target.put("type", "samplemeta-v1");
                        String engine = "F-Secure Online";
                        // The default engine label is used unless the scan's engine is MIND.
                        if (pScan.engine == ScanHelper.ScanResult.Severity.MIND)
                            engine = "Mind";
                        target.put("engine", engine);
                        target.put("sha1", pFileSubject.getSha1());
                        target.put("sha256", pFileSubject.getSha256());
                        // A random id is created on first use and kept in settings, so every later
                        // sample reuses the same uuid.
                        String uuid = SettingsManager2.getInstance().getString("ULSETT_z26");
                        if (TextUtils.isEmpty(uuid)) {
                            uuid = UUID.randomUUID().toString();
                            SettingsManager2.getInstance().setString("ULSETT_z26", uuid);
                        }
                        target.put("uuid", uuid);
                        target.put("test_call", SettingsManager2.getInstance().getBoolean("ULSETT_a4") ? 1 : 0);
                        String client_os = AppScaffold.getOs();
                        target.put("client_os", client_os);
                        target.put("component", AppScaffold.getComponent());
                        target.put("fs_product", AppScaffold.getProduct(context));
                        target.put("verdict", pScan.verdict.toString());
                        JSONArray detections = new JSONArray();
                        JSONObject detection = new JSONObject();
                        detection.put("name", pInfection.name);
                        detection.put("disinfect", "none");
                        detection.put("detected", true);
                        detections.put(detection);
                        target.put("detections", detections);
                        // Only APK subjects get the apk, android_files, receivers and services
                        // keys. The cast requires that getKind reports APK only for ApkVerifier
                        // instances.
                        if(pFileSubject.getKind() == FileSubject.FileKind.APK) {
                            ApkVerifier apkVerifier = (ApkVerifier) pFileSubject;
                            target.put("apk", buildApkJson(apkVerifier));
                            target.put("application_name", apkVerifier.getApplicationName());
                            JSONObject android_files = new JSONObject();
                            // lastModified is in milliseconds since the epoch, and 0 if the file
                            // cannot be read.
                            android_files.put("timestamp", new File(apkVerifier.getPath()).lastModified());
                            android_files.put("filename", apkVerifier.getPath());
                            String signature = readEntry(apkVerifier, "META-INF/CERT.RSA");
                            android_files.put("signature", signature);
                            android_files.put("sha1", apkVerifier.getSha1());
                            String manifest = readEntry(apkVerifier, "META-INF/MANIFEST.MF");
                            android_files.put("manifest", manifest);
                            target.put("android_files", android_files);
                            target.put("receivers", apkVerifier.receivers);
                            target.put("services", apkVerifier.services);
                        }
                        scanTargets.put(target);
                        appendSuccess = true;
                    }
                } catch (JSONException pE) {

                }
            }
            return appendSuccess;
        }
    }

    /**
     * Returns the Future from AuthManager's upload. Returns null without uploading when ULSETT_a6
     * is off or the files array is empty or missing.
     */
    public final Future<Integer> upload(JSONObject pSampleData) {
        boolean isAuth =  SettingsManager2.getInstance().getBoolean("ULSETT_a6");
        Future<Integer> future = null;
        if (isAuth) {
            try {
                JSONArray filesArr = pSampleData.getJSONArray("files");
                if (filesArr.length() > 0) {
                    future = AuthManager.getInstance().upload(new SampleRequest(pSampleData));
                }
            } catch (JSONException pE) {
            }
        }
        return future;
    }
}
