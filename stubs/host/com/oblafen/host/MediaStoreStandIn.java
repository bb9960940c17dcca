/*
 * Media store stand-in (stubs/): Android's media provider, which Robolectric lacks. Registered for
 * the authority "media" by register(), it indexes the files under external storage into an SQLite
 * table on every query, so that files written since are seen, and answers queries on
 * content://media/external/file and on .../images/media, .../audio/media and .../video/media with
 * the caller's projection, selection and sort order. Like a device's media store, it leaves out
 * Android/data and Android/obb.
 */
package com.oblafen.host;

import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT;
import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;

public class MediaStoreStandIn extends ContentProvider {
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        String[] pairs = ("jpg image/jpeg jpeg image/jpeg png image/png gif image/gif bmp image/bmp webp image/webp"
                + " mp4 video/mp4 3gp video/3gpp avi video/x-msvideo mkv video/x-matroska mov video/quicktime wmv video/x-ms-wmv"
                + " mp3 audio/mpeg wav audio/x-wav amr audio/amr aac audio/aac m4a audio/mp4 ogg audio/ogg flac audio/flac"
                + " doc application/msword docx application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                + " xls application/vnd.ms-excel xlsx application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                + " ppt application/vnd.ms-powerpoint pptx application/vnd.openxmlformats-officedocument.presentationml.presentation"
                + " pdf application/pdf txt text/plain zip application/zip apk application/vnd.android.package-archive").split(" ");
        for (int i = 0; i < pairs.length; i += 2) {
            MIME_TYPES.put(pairs[i], pairs[i + 1]);
        }
    }

    private SQLiteDatabase db;

    /** Registers a new media store with the running Robolectric application. */
    public static MediaStoreStandIn register() {
        return Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, title TEXT,"
                + " _display_name TEXT, mime_type TEXT, date_added INTEGER, date_modified INTEGER, _size INTEGER,"
                + " media_type INTEGER, is_music INTEGER)");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Re-indexes on every query, unlike Android's media provider, which learns of files
        // through its own scanning.
        index();
        String kind = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
        if (!kind.equals("file")) {
            int mediaType = kind.equals("images") ? MEDIA_TYPE_IMAGE : kind.equals("audio") ? MEDIA_TYPE_AUDIO
                    : kind.equals("video") ? MEDIA_TYPE_VIDEO : -1;
            if (mediaType < 0) {
                throw new IllegalArgumentException("Unknown URI " + uri);
            }
            String[] args = new String[selectionArgs == null ? 1 : selectionArgs.length + 1];
            args[0] = String.valueOf(mediaType);
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            }
            selection = "media_type = ?" + (selection == null || selection.isEmpty() ? "" : " AND (" + selection + ")");
            selectionArgs = args;
        }
        Cursor cursor = db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
        cursor.getCount(); // reads the rows now, before another query re-indexes
        return cursor;
    }

    /** Brings the table in line with the files under external storage. */
    private void index() {
        File root = Environment.getExternalStorageDirectory();
        Set<String> seen = new HashSet<>();
        scan(root, Set.of(new File(root, "Android/data"), new File(root, "Android/obb")), seen);
        try (Cursor rows = db.query("files", new String[]{"_data"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                if (!seen.contains(rows.getString(0))) {
                    db.delete("files", "_data = ?", new String[]{rows.getString(0)});
                }
            }
        }
    }

    private void scan(File dir, Set<File> skipped, Set<String> seen) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                if (!skipped.contains(file)) {
                    scan(file, skipped, seen);
                }
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mime = dot < 0 ? null : MIME_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            int mediaType = mediaType(mime);
            ContentValues values = new ContentValues();
            values.put("_data", file.getAbsolutePath());
            values.put("title", dot < 0 ? name : name.substring(0, dot));
            values.put("_display_name", name);
            values.put("mime_type", mime);
            values.put("date_added", file.lastModified() / 1000);
            values.put("date_modified", file.lastModified() / 1000);
            values.put("_size", file.length());
            values.put("media_type", mediaType);
            values.put("is_music", mediaType == MEDIA_TYPE_AUDIO ? 1 : 0);
            seen.add(file.getAbsolutePath());
            if (db.update("files", values, "_data = ?", new String[]{file.getAbsolutePath()}) == 0) {
                db.insert("files", null, values);
            }
        }
    }

    private static int mediaType(String mime) {
        if (mime == null) {
            return MEDIA_TYPE_NONE;
        }
        if (mime.startsWith("image/")) {
            return MEDIA_TYPE_IMAGE;
        }
        if (mime.startsWith("audio/")) {
            return MEDIA_TYPE_AUDIO;
        }
        if (mime.startsWith("video/")) {
            return MEDIA_TYPE_VIDEO;
        }
        return mime.matches("text/.*|application/(pdf|msword|vnd\\.ms-.*|vnd\\.openxmlformats-officedocument\\..*)")
                ? MEDIA_TYPE_DOCUMENT : MEDIA_TYPE_NONE;
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, whereas Android's media provider reports the MIME type of a media
        // item.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Android's media provider accepts inserts such as new images; this stub always throws, as
        // do delete and update below.
        throw new UnsupportedOperationException("the media store stand-in only indexes files");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the media store stand-in only indexes files");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the media store stand-in only indexes files");
    }
}
