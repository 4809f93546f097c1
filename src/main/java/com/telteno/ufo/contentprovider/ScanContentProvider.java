package com.telteno.ufo.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.di.ScanRecordStore;

/**
 * Read access to the scan store for the app (authority "<package>.ScanContentProvider"): scan
 * jobs (t1), detections (t2), package records (t3) and watched folders (t4). The store notifies
 * these URIs when their rows change. A query whose projection or selection is left empty gets the
 * provider's own: detections give package, path, type, name and the installed-package flag of the
 * rows whose removed flag (c6) equals the argument; jobs give the package and the all-packages
 * flag of the job whose id is the argument.
 */
public final class ScanContentProvider extends ContentProvider {
    private static final String JOBS = "jobs";
    private static final String INFECTIONS = "infections";
    private static final String PACKAGES = "packages";
    private static final String WATCHED = "watched";

    private static Uri uri(Context context, String path) {
        return Uri.parse("content://" + context.getPackageName() + ".ScanContentProvider/" + path);
    }

    public static Uri getRecordUri(Context context) {
        return uri(context, JOBS);
    }

    public static Uri getJobUri(Context context) {
        return uri(context, INFECTIONS);
    }

    public static Uri getPackageUri(Context context) {
        return uri(context, PACKAGES);
    }

    public static Uri getStatusUri(Context context) {
        return uri(context, WATCHED);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String path = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        String table;
        String[] defaultProjection = null;
        String defaultSelection = null;
        switch (path) {
            case JOBS:
                table = "t1";
                defaultProjection = new String[]{"c9", "c10"};
                defaultSelection = "_id = ?";
                break;
            case INFECTIONS:
                table = "t2";
                defaultProjection = new String[]{"c3", "c2", "c5", "c4", "c8"};
                defaultSelection = "c6 = ?";
                break;
            case PACKAGES:
                table = "t3";
                break;
            case WATCHED:
                table = "t4";
                break;
            default:
                return null;
        }
        if (defaultProjection != null && (projection == null || projection.length == 0 || projection[0] == null || projection[0].isEmpty())) {
            projection = defaultProjection;
        }
        if (defaultSelection != null && (selection == null || selection.isEmpty()) && selectionArgs != null && selectionArgs.length == 1) {
            selection = defaultSelection;
        }
        Cursor cursor = ScanRecordStore.getInstance(getContext()).jobDatabase.query(table, projection, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
