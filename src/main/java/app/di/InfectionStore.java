package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InfectionStore implements Handler.Callback {
    private static char cipherKey;
    private static char[] cipherTable;
    private final Context context;
    private final Uri infectionsUri;
    private final Uri jobsUri;
    private final PublishSubject<Result<Unit>> resultRelay;
    private Handler handler;
    private ContentObserver contentObserver;

    static {
        initCipher();
    }

    public InfectionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.infectionsUri = Uri.parse("content://" + context.getPackageName() + ".ScanContentProvider" + "/infections");
        this.jobsUri = Uri.parse("content://" + context.getPackageName() + ".ScanContentProvider" + "/jobs");
        HandlerThread handlerThread = new HandlerThread("infectionHandler");
        PublishSubject<Result<Unit>> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.resultRelay = create;
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper(), this);
        InfectionStore store = this;
        this.contentObserver = new ContentObserver(this.handler) {
            @Override
            public final void onChange(boolean selfChange) {
                InfectionStore.access$getHandler(store).sendEmptyMessage(8);
            }
        };
        context.getContentResolver().registerContentObserver(this.infectionsUri, true, this.contentObserver);
    }

    public static final Handler access$getHandler(InfectionStore store) {
        return store.handler;
    }

    public final List<InfectedFile> getInfectedFiles() {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            String[] projection = {"", "", "", "", ""};
            String[] selectionArgs = {Integer.toString(0)};
            Cursor cursor2 = this.context.getContentResolver().query(this.infectionsUri, projection, "", selectionArgs, null);
            if (cursor2 != null && cursor2.moveToFirst()) {
                while (!cursor2.isAfterLast()) {
                    String str = cursor2.getString(0);
                    String str2 = str;
                    int threatLevelCode = cursor2.getInt(2);
                    String str3 = cursor2.getString(3);
                    Context appContext = this.context;
                    Drawable label = AppLabels.getIcon(appContext, str);
                    String str4 = cursor2.getString(1);
                    String filePath = str4;
                    boolean doNotWhitelist = cursor2.getInt(4) == 1;
                    boolean isInstalled = true;
                    if (threatLevelCode != 2) {
                        isInstalled = false;
                    }
                    ArrayList arrayList2 = arrayList;
                    Object creator = InfectedFile.CREATOR;
                    Intrinsics.checkNotNullExpressionValue(filePath, "filePath");
                    Intrinsics.checkNotNullExpressionValue(str3, "infectionName");
                    String fileName = filePath.substring(filePath.lastIndexOf('/') + 1);
                    Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
                    InfectedFile infectedFile = new InfectedFile(filePath, str2, str3, isInstalled, doNotWhitelist, new File(filePath).length(), label instanceof BitmapDrawable ? ((BitmapDrawable) label).getBitmap() : null, fileName);
                    arrayList2.add(infectedFile);
                    cursor2.moveToNext();
                }
            }
            if (cursor2 != null) {
                cursor2.close();
            }
        }
        return arrayList;
    }

    public final String getJobName(long jobId) {
        String str;
        Cursor cursor = this.context.getContentResolver().query(this.jobsUri, new String[]{""}, "", new String[]{String.valueOf(jobId)}, null);
        if (cursor != null) {
            Cursor cursor2 = cursor.moveToFirst() ? cursor : null;
            str = cursor2 != null ? cursor2.getString(0) : null;
            cursor.close();
        } else {
            str = null;
        }
        return str;
    }

    public final boolean hasJob(long jobId) {
        boolean result = false;
        Cursor cursor = this.context.getContentResolver().query(this.jobsUri, new String[]{""}, "", new String[]{String.valueOf(jobId)}, null);
        if (cursor != null) {
            boolean z = false;
            // The provider answers a job's package and its update flag (c9, c10); the flag is the second.
            if (cursor.moveToFirst() && cursor.getInt(1) > 0) {
                z = true;
            }
            cursor.close();
            result = z;
        }
        return result;
    }

    public final void subscribe(Observer<Result<Unit>> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.resultRelay.subscribe(observer);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "message");
        decode(71 - AndroidCharacter.getMirror('0'),
                new char[71], (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 14)).intern();
        if (msg.what == 8) {
            Observer observer = (Observer) this.resultRelay;
            Unit unit = Unit.INSTANCE;
            Intrinsics.checkNotNullParameter(observer, "<this>");
            observer.onNext(new Result.Success<>(unit));
        } else {
            int length = 23 - (android.os.Process.myPid() >> 22);
            char[] encoded = new char[23];
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            decode(length, encoded, (byte) (15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                    .intern();
        }
        return true;
    }

    // Decodes character pairs through the substitution table; an odd trailing character is only shifted.
    private static String decode(int length, char[] encoded, byte shift) {
        String s;
        synchronized (CipherState.lock) {
            char[] table = cipherTable;
            char key = cipherKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (encoded[length] - shift);
            }
            if (length > 1) {
                CipherState.index = 0;
                while (CipherState.index < length) {
                    CipherState.first = encoded[CipherState.index];
                    CipherState.second = encoded[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        out[CipherState.index] = (char) (CipherState.first - shift);
                        out[CipherState.index + 1] = (char) (CipherState.second - shift);
                    } else {
                        CipherState.firstRow = CipherState.first / key;
                        CipherState.firstColumn = CipherState.first % key;
                        CipherState.secondRow = CipherState.second / key;
                        CipherState.secondColumn = CipherState.second % key;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = (CipherState.firstRow + key - 1) % key;
                            CipherState.secondRow = (CipherState.secondRow + key - 1) % key;
                            int firstPos = CipherState.firstRow * key + CipherState.firstColumn;
                            int secondPos = CipherState.secondRow * key + CipherState.secondColumn;
                            out[CipherState.index] = table[firstPos];
                            out[CipherState.index + 1] = table[secondPos];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = (CipherState.firstColumn + key - 1) % key;
                            CipherState.secondColumn = (CipherState.secondColumn + key - 1) % key;
                            int firstPos = CipherState.firstRow * key + CipherState.firstColumn;
                            int secondPos = CipherState.secondRow * key + CipherState.secondColumn;
                            out[CipherState.index] = table[firstPos];
                            out[CipherState.index + 1] = table[secondPos];
                        } else {
                            int firstPos = CipherState.firstRow * key + CipherState.secondColumn;
                            int secondPos = CipherState.secondRow * key + CipherState.firstColumn;
                            out[CipherState.index] = table[firstPos];
                            out[CipherState.index + 1] = table[secondPos];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            s = new String(out);
        }
        return s;
    }

    static void initCipher() {
        cipherTable = new char[]{};
        cipherKey = '\u0004';
    }

}
