package app.di;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;
import android.provider.MediaStore;

import com.telteno.browser.R;
import com.telteno.ufo.IDeleteStatusCallback;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class FileDeleter extends TaskWorker {
    private static int counterA = 0;
    private static int counterB = 1;
    private static char keyA = '\u2e5b';
    private static char keyB = '\u36bf';
    private static char keyC = '\uaae0';
    private static char keyD = '\ueb0a';

    private final RemoteCallbackList<IDeleteStatusCallback> callbacks;
    private AtomicLong nextId = new AtomicLong(1L);
    private boolean notifying = false;
    private int count;

    public FileDeleter(R.ScanNotifier notifier, ScanStore store,
                       RemoteCallbackList<IDeleteStatusCallback> callbacks) {
        super(notifier, decipher(new char[14], 14).intern(), store);
        this.callbacks = callbacks;
    }

    private static boolean isMissing(String path, boolean isPackage) {
        counterA = (counterB + 63) % 128;
        if (!isPackage) {
            boolean missing = !new File(path).exists();
            counterA = (counterB + 109) % 128;
            return missing;
        } else {
            try {
                PackageManager pm = ScanManager.getContext().getPackageManager();
                pm.getApplicationInfo(path, 0);
                return false;
            } catch (PackageManager.NameNotFoundException e) {
                return true;
            }
        }
    }

    private static void launchUninstall(String packageName) {
        Uri uri = Uri.fromParts("package", packageName, null);
        Intent intent = new Intent("android.intent.action.DELETE", uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        ScanManager.getContext().startActivity(intent);
        counterA = (counterB + 79) % 128;
    }

    /**
     * Ищет документ, соответствующий файлу, в деревьях SAF, к которым у приложения
     * есть постоянный доступ. Возвращает null, если подходящий документ не найден.
     */
    private static DocumentFile findTreeNode(Context context, File file) {
        File volumePath = StorageVolume2.outermost(file);
        String rootPath = volumePath.getPath();
        String canonical;
        try {
            canonical = file.getCanonicalPath();
        } catch (IOException e) {
            return null;
        }
        String[] parts = canonical.substring(rootPath.length() + 1).split("\\/");
        ContentResolver resolver = context.getContentResolver();
        List<UriPermission> uris = resolver.getPersistedUriPermissions();
        uris.size();

        for (UriPermission permission : uris) {
            counterB = (counterA + 59) % 128;
            String uriString = permission.getUri().toString();
            Uri uri = permission.getUri();
            DocumentFile node = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String rootId = DocumentsContract.getTreeDocumentId(uri);
                node = DocumentFile.fromTreeUri(context, uri);
            }
            boolean hasSuffix = uriString.endsWith("");
            String tail = uriString.substring(uriString.indexOf("") + 3);

            // Индекс первой части пути, которая лежит ниже корня дерева
            int i;
            if (!hasSuffix) {
                i = tail.split("\\/").length;
                counterB = (counterA + 111) % 128;
            } else {
                i = 0;
            }

            label:
            while (true) {
                if (i < parts.length) {
                    String part = parts[i];
                    DocumentFile[] children = node.listFiles();
                    DocumentFile child = null;
                    for (DocumentFile cur : children) {
                        counterB = (counterA + 117) % 128;
                        if (part.equals(cur.getName())) {
                            child = cur;
                            break;
                        }
                        counterB = (counterA + 75) % 128;
                    }
                    if (child != null) {
                        child.getName();
                        i++;
                        node = child;
                        continue label;
                    }
                }
                if (!node.isDirectory()) {
                    counterA = (counterB + 3) % 128;
                    node.getName();
                    return node;
                }
                break;
            }
        }
        return null;
    }

    private static Uri queryMediaUri(Context context, String path) {
        counterB = (counterA + 21) % 128;
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) return null;

        Uri baseUri = MediaStore.Files.getContentUri("external");
        Cursor cursor = resolver.query(baseUri,
                new String[]{"", MediaStore.Files.FileColumns.DATA},
                MediaStore.Files.FileColumns.DATA + " = ? ",
                new String[]{path}, "");
        Uri resultUri = baseUri;

        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    path.equals(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)));
                    long id = cursor.getLong(cursor.getColumnIndex(""));
                    resultUri = MediaStore.Files.getContentUri("external", id);
                } else {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Files.FileColumns.DATA, path);
                    resultUri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
                }
            } finally {
                cursor.close();
            }
            counterA = (counterB + 35) % 128;
        }
        counterA = (counterB + 47) % 128;
        return resultUri;
    }

    private static boolean deleteMediaEntry(Context context, String path) {
        Uri uri;
        if ((counterB = (counterA + 49) % 128) % 2 == 0) {
            uri = queryMediaUri(context, path);
            if ((uri == null ? 'S' : 18) != 18) return false;
        } else {
            uri = queryMediaUri(context, path);
            if (!(uri != null)) return false;
        }

        boolean deleted = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            resolver.update(uri, values, null, null);
            deleted = (resolver.delete(uri, null, null) > 0 ? '\f' : '\u0011') != '\u0011';
        } catch (Throwable ignored) {
        }
        counterA = (counterB + 89) % 128;
        return deleted;
    }

    /**
     * Ставит в очередь задачу удаления одного пути.
     *
     * @return id задачи, либо 0, если путь равен null
     */
    public final long scheduleDelete(String path, boolean isPackage, boolean delayed) {
        counterA = (counterB + 41) % 128;
        if (path == null) {
            counterB = (counterA + 45) % 128;
            counterA = (counterB + 95) % 128;
            return 0L;
        }
        AtomicLong counter = nextId;
        long id = counter.getAndIncrement();
        Task task = new NoOpScanJob(id, path, isPackage, delayed);
        enqueue(task);
        return task.id;
    }

    /**
     * Ставит в очередь задачу удаления списка путей.
     *
     * @return id задачи
     */
    public final long whitelistPaths(boolean queryAll, List<String> paths) {
        AtomicLong counter = nextId;
        long id = counter.getAndIncrement();
        WhitelistTask task = new WhitelistTask(id, queryAll, paths);
        enqueue(task);
        long result = task.id;
        counterA = (counterB + 83) % 128;
        return result;
    }

    /**
     * Ставит в очередь задачу обновления записи хранилища.
     *
     * @return id задачи
     */
    public final long scheduleTimed(long onceId, boolean once) {
        AtomicLong counter = nextId;
        long id = counter.getAndIncrement();
        Task task = new TimedTask(id, onceId, once);
        enqueue(task);
        long result = task.id;
        counterA = (counterB + 29) % 128;
        return result;
    }

    private void notifyStarted(int total) {
        RemoteCallbackList<IDeleteStatusCallback> cb = callbacks;
        if (!(cb != null)) return;
        synchronized (cb) {
            int n = callbacks.beginBroadcast();
            try {
            while (n > 0) {
                n--;
                IDeleteStatusCallback cb2 = callbacks.getBroadcastItem(n);
                try {
                    cb2.deleteOperationStarted(total);
                } catch (RemoteException ignored) {
                }
            }
            } finally {
                callbacks.finishBroadcast();
            }
        }
    }

    public final void notifyStarted(IDeleteStatusCallback callback) {
        synchronized (this) {
            if ((notifying ? 'I' : 19) != 19) {
                try {
                    callback.deleteOperationStarted(count);
                } catch (RemoteException ignored) {
                }
            }
        }
    }

    private void notifyFileDeleted(String path, int status) {
        RemoteCallbackList<IDeleteStatusCallback> callbacks = this.callbacks;
        if (callbacks != null) {
            synchronized (callbacks) {
                int n = callbacks.beginBroadcast();
                try {
                while (n > 0) {
                    n--;
                    IDeleteStatusCallback cb = callbacks.getBroadcastItem(n);
                    try {
                        cb.fileDeletionCompleted(path, status);
                    } catch (RemoteException ignored) {
                    }
                }
                } finally {
                    callbacks.finishBroadcast();
                }
            }
        }
    }

    private void notifyBroadcastComplete() {
        synchronized (this) {
            RemoteCallbackList<IDeleteStatusCallback> cb = callbacks;
            if (cb == null) return;
            synchronized (cb) {
                int n = callbacks.beginBroadcast();
                try {
                while (n > 0) {
                    n--;
                    IDeleteStatusCallback cb2 = callbacks.getBroadcastItem(n);
                    try {
                        cb2.deleteOperationCompleted();
                    } catch (RemoteException ignored) {
                    }
                }
                } finally {
                    callbacks.finishBroadcast();
                }
            }
        }
    }

    /**
     * Выполняет удаление файла (или деинсталляцию для пакетов) по текущей строке курсора.
     */
    private void deleteFromCursor(Cursor cursor) {
        counterA = (counterB + 101) % 128;
        int col = cursor.getColumnIndex("");
        String path = cursor.getString(col);
        boolean isPackage = cursor.getInt(cursor.getColumnIndex("")) == 1 ? true : false;

        col = cursor.getColumnIndex("");
        String pkgName = cursor.getString(col);

        if (isPackage) {
            launchUninstall(pkgName);
            notifyFileDeleted(path, 2);
            return;
        }

        File file = new File(path);
        boolean deleted;

        if ((file.exists() ? '\u0002' : '\u0015') != '\u0002') {
            deleted = true;
        } else {
            file.canWrite();
            try {
                deleted = file.delete();
                file.exists();
            } catch (SecurityException e) {
                deleted = false;
            }
        }

        int deleteType;

        // Если обычное удаление не удалось, пробуем через SAF
        if ((!deleted ? '8' : '\u0016') == '8') {
            DocumentFile node;
            if ((counterA = (counterB + 67) % 128) % 2 != 0) {
                node = findTreeNode(ScanManager.getContext(), file);
                if (!(node != null)) {
                    deleteType = 4;
                } else {
                    node.getName();
                    deleted = node.delete();
                    deleteType = 3;
                }
            } else {
                node = findTreeNode(ScanManager.getContext(), file);
                if (!(node != null)) {
                    deleteType = 4;
                } else {
                    node.getName();
                    deleted = node.delete();
                    deleteType = 3;
                }
            }
        } else {
            deleteType = 3;
        }

        // Последняя попытка — через MediaStore
        if (!deleted) {
            if ((counterA = (counterB + 3) % 128) % 2 != 0) {
                deleteMediaEntry(ScanManager.getContext(), file.getAbsolutePath());
                file.exists();
                deleted = !file.exists();
            } else {
                deleteMediaEntry(ScanManager.getContext(), file.getAbsolutePath());
                file.exists();
                deleted = !file.exists();
            }
        }

        if (!deleted) {
            notifyFileDeleted(path, deleteType);
        } else {
            store.removeByPath(path);
            notifyFileDeleted(path, 1);
        }
    }

    private void processWhitelist(WhitelistTask task) {
        counterB = (counterA + 45) % 128;
        Iterator<String> it = null;

        if (!task.enabled) {
            List<String> paths = task.entries;
            count = paths.size();
            notifyStarted(paths.size());

            if (!(task.entries == null)) {
                List<String> list = task.entries;
                it = list.iterator();
                counterA = (counterB + 119) % 128;
            }

            while (it.hasNext()) {
                String path = it.next();
                Cursor cursor = store.queryActiveDefects(path);
                if (cursor.moveToFirst()) {
                    deleteFromCursor(cursor);
                }
                cursor.close();
            }
            notifyBroadcastComplete();
            return;
        }

        Cursor cursor;
        if ((counterA = (counterB + 17) % 128) % 2 == 0) {
            cursor = store.selectAllDefects(task.entries);
            notifyStarted(count = cursor.getCount());
            if (!cursor.moveToFirst()) {
                cursor.close();
                notifyBroadcastComplete();
                return;
            }
        } else {
            cursor = store.selectAllDefects(task.entries);
            notifyStarted(count = cursor.getCount());
            if (!cursor.moveToFirst()) {
                cursor.close();
                notifyBroadcastComplete();
                return;
            }
        }

        do {
            deleteFromCursor(cursor);
        } while (cursor.moveToNext());
        cursor.close();
        notifyBroadcastComplete();
    }

    @Override
    protected final void execute(Task task) {
        if ((counterB = (counterA + 107) % 128) % 2 == 0
                ? task.getType() == 443312 : false) {
            notifying = true;
            processWhitelist((WhitelistTask) task);
            notifying = false;
        } else if (task.getType() == 443312) {
            notifying = true;
            processWhitelist((WhitelistTask) task);
            notifying = false;
        }

        if (!(task.getType() == 443311 ? true : false)) {
            if (task.getType() == 553311) {
                TimedTask tt = (TimedTask) task;
                store.setDismissed(tt.delayMillis, tt.repeat);
            }
            return;
        }

        NoOpScanJob job = (NoOpScanJob) task;
        String path = job.label;

        if (!isMissing(path, job.isCloud)) return;

        if ((job.isCloud ? '\u0016' : '5') != '5') {
            if ((counterB = (counterA + 15) % 128) % 2 == 0) {
                store.markPackageRemoved(path);
            } else {
                store.markPackageRemoved(path);
            }
        } else if ((job.alt ? 'P' : '\u0016') != '\u0016') {
            counterA = (counterB + 87) % 128;
            store.removeUnderPath(path);
        } else {
            store.removeByPath(path);
        }
    }

    @Override protected final void onStart(Task task) {
        counterB = (counterA + 97) % 128;
    }

    @Override protected final void onFinish(Task task) {
        counterB = (counterA + 57) % 128;
    }

    @Override protected final void onAbort() {
        counterB = (counterA + 121) % 128;
    }

    // ------------------------------------------------------------------
    // Расшифровка строк: вариант TEA на 16-битных словах
    // ------------------------------------------------------------------

    private static String decipher(char[] data, int length) {
        String s;
        synchronized (CipherState.lock) {
            char[] out = new char[data.length];
            CipherState.index = 0;
            char[] block = new char[2];
            while (CipherState.index < data.length) {
                block[0] = data[CipherState.index];
                block[1] = data[CipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyC ^ (block[0] >>> 5) + keyD;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyA ^ (block[1] >>> 5) + keyB;
                    sum -= 40503;
                }
                out[CipherState.index] = block[0];
                out[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }
            s = new String(out, 0, length);
        }
        return s;
    }
}
