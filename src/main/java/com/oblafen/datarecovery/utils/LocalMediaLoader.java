/*
 * Queries the shared MediaStore Files table for images, video, audio or documents and passes the
 * results to a callback. Results arrive either as a flat FileInfo list or grouped into FolderInfo
 * entries, one per parent directory. Each public method builds a selection and sort order, runs
 * ContentResolver.query on a new RxJava thread, and emits the Cursor to the main thread. There the
 * subscriber hands it to loadFinish (grouped, for LocalMediaLoadListener) or loadFinish2 (flat,
 * for LocalMediaLoadListener2). Both skip rows whose path is empty or gone from disk and convert
 * the rest through FileUtil.
 */
package com.oblafen.datarecovery.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.FolderInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The only instance state is the activity reference, and no method here reads it. Each load starts
 * its own subscription, so several loads can run at once and finish in any order.
 */
public class LocalMediaLoader {

    /**
     * Most queries request these columns, but only DATA is read back, as FILE_PROJECTION[0], so
     * DATA must stay at index 0. The other columns are fetched and not used here.
     */
    private static final String[] FILE_PROJECTION = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns._ID,
    };

    /**
     * query checks TYPE_AUDIO and TYPE_VIDEO, queryVideo checks only TYPE_VIDEO, and queryAudio
     * and queryAudio2 check only TYPE_AUDIO. Any other value, including TYPE_IMAGE and TYPE_DOC,
     * leaves the selection unfiltered in those methods.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_DOC = 4;

    private FragmentActivity activity;

    public LocalMediaLoader(FragmentActivity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        new String("{{\".3gp\",    \"video/3gpp\"},\n        {\".apk\",    \"application/vnd.android.package-archive\"},\n        {\".asf\",    \"video/x-ms-asf\"},\n        {\".avi\",    \"video/x-msvideo\"},\n        {\".bin\",    \"application/octet-stream\"},\n        {\".bmp\",    \"image/bmp\"},\n        {\".c\",  \"text/plain\"},\n        {\".class\",  \"application/octet-stream\"},\n        {\".conf\",   \"text/plain\"},\n        {\".cpp\",    \"text/plain\"},\n        {\".doc\",    \"application/msword\"},\n        {\".docx\",   \"application/vnd.openxmlformats-officedocument.wordprocessingml.document\"},\n        {\".xls\",    \"application/vnd.ms-excel\"},\n        {\".xlsx\",   \"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet\"},\n        {\".exe\",    \"application/octet-stream\"},\n        {\".gif\",    \"image/gif\"},\n        {\".gtar\",   \"application/x-gtar\"},\n        {\".gz\", \"application/x-gzip\"},\n        {\".h\",  \"text/plain\"},\n        {\".htm\",    \"text/html\"},\n        {\".html\",   \"text/html\"},\n        {\".jar\",    \"application/java-archive\"},\n        {\".java\",   \"text/plain\"},\n        {\".jpeg\",   \"image/jpeg\"},\n        {\".jpg\",    \"image/jpeg\"},\n        {\".js\", \"application/x-javascript\"},\n        {\".log\",    \"text/plain\"},\n        {\".m3u\",    \"audio/x-mpegurl\"},\n        {\".m4a\",    \"audio/mp4a-latm\"},\n        {\".m4b\",    \"audio/mp4a-latm\"},\n        {\".m4p\",    \"audio/mp4a-latm\"},\n        {\".m4u\",    \"video/vnd.mpegurl\"},\n        {\".m4v\",    \"video/x-m4v\"},\n        {\".mov\",    \"video/quicktime\"},\n        {\".mp2\",    \"audio/x-mpeg\"},\n        {\".mp3\",    \"audio/x-mpeg\"},\n        {\".mp4\",    \"video/mp4\"},\n        {\".mpc\",    \"application/vnd.mpohun.certificate\"},\n        {\".mpe\",    \"video/mpeg\"},\n        {\".mpeg\",   \"video/mpeg\"},\n        {\".mpg\",    \"video/mpeg\"},\n        {\".mpg4\",   \"video/mp4\"},\n        {\".mpga\",   \"audio/mpeg\"},\n        {\".msg\",    \"application/vnd.ms-outlook\"},\n        {\".ogg\",    \"audio/ogg\"},\n        {\".pdf\",    \"application/pdf\"},\n        {\".png\",    \"image/png\"},\n        {\".pps\",    \"application/vnd.ms-powerpoint\"},\n        {\".ppt\",    \"application/vnd.ms-powerpoint\"},\n        {\".pptx\",   \"application/vnd.openxmlformats-officedocument.presentationml.presentation\"},\n        {\".prop\",   \"text/plain\"},\n        {\".rc\", \"text/plain\"},\n        {\".rmvb\",   \"audio/x-pn-realaudio\"},\n        {\".rtf\",    \"application/rtf\"},\n        {\".sh\", \"text/plain\"},\n        {\".tar\",    \"application/x-tar\"},\n        {\".tgz\",    \"application/x-compressed\"},\n        {\".txt\",    \"text/plain\"},\n        {\".wav\",    \"audio/x-wav\"},\n        {\".wma\",    \"audio/x-ms-wma\"},\n        {\".wmv\",    \"audio/x-ms-wmv\"},\n        {\".wps\",    \"application/vnd.ms-works\"},\n        {\".xml\",    \"text/plain\"},\n        {\".z\",  \"application/x-compress\"},\n        {\".zip\",    \"application/x-zip-compressed\"},\n        {\"\",        \"*/*\"}}");
    }

    /**
     * Loads every image row as a flat list through loadFinish2, newest modified first, whereas
     * loadAllImage orders by DATE_ADDED.
     */
    public void loadAllImage2(LocalMediaLoadListener2 imageLoadListener) {
        // subscribeOn moves the query off the caller's thread, and observeOn delivers the Cursor
        // to the main thread. The row walk, the File.exists checks and the listener callback
        // therefore all run on the main thread.
        Observable.<Cursor>create(subscriber -> { // Publisher, Observable
            Uri files = MediaStore.Files.getContentUri("external");
            Cursor data = App.getInstance().getContentResolver().query(files, FILE_PROJECTION,
                    "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                    null, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
            // Only onNext is emitted, with no onCompleted or onError afterwards. A null Cursor
            // from the resolver is still emitted and the subscriber ignores it.
            subscriber.onNext(data);

        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Cursor>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Cursor cursor) {
                        // A null Cursor produces no callback, so the listener never hears about
                        // this load.
                        if (cursor != null) {
                            loadFinish2(cursor, imageLoadListener);
                            cursor.close();
                        }
                    }
                });
    }

    /**
     * Same image selection as loadAllImage2 but ordered by DATE_ADDED descending and grouped
     * through loadFinish. Folders come back sorted by name, while files inside each folder keep
     * newest-added-first order.
     */
    public void loadAllImage(LocalMediaLoadListener imageLoadListener) {
        Observable.<Cursor>create(subscriber -> { // Publisher, Observable
            Uri files = MediaStore.Files.getContentUri("external");
            Cursor data = App.getInstance().getContentResolver().query(files, FILE_PROJECTION,
                    "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                    null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            subscriber.onNext(data);

        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Cursor>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Cursor cursor) {
                        if (cursor != null) {
                            loadFinish(cursor, imageLoadListener);
                            cursor.close();
                        }
                    }
                });

    }

    /**
     * TYPE_AUDIO and TYPE_VIDEO add a media_type filter. Any other type leaves the selection
     * empty, so no media_type filter is added.
     */
    public void query(int type, LocalMediaLoadListener listener) {
        Observable.<Cursor>create(subscriber -> { // Publisher, Observable
            Cursor data;
            Uri files = MediaStore.Files.getContentUri("external");
            String where = "";
            if (type == TYPE_AUDIO) {
                where = "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            } else if (type == TYPE_VIDEO) {
                where = "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            }

            data = App.getInstance().getContentResolver().query(files, FILE_PROJECTION,
                    where,
                    null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

            // Rows are newest-added first, and loadFinish keeps that order within each folder.
            subscriber.onNext(data);

        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Cursor>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Cursor cursor) {
                        if (cursor != null) {
                            loadFinish(cursor, listener);
                            cursor.close();
                        }
                    }
                });
    }


    /**
     * Only TYPE_VIDEO adds a filter. Any other type leaves the selection empty and the results are not
     * limited to video.
     */
    public void queryVideo(int type, LocalMediaLoadListener2 listener) {
        Observable.<Cursor>create(subscriber -> { // Publisher, Observable
            Cursor data;
            Uri files = MediaStore.Files.getContentUri("external");
            String where = "";
            if (type == TYPE_VIDEO) {
                where = "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            }

            // Results go through loadFinish2, so the listener gets a flat list in DATE_ADDED
            // descending order.
            data = App.getInstance().getContentResolver().query(files, FILE_PROJECTION,
                    where,
                    null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

            subscriber.onNext(data);

        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Cursor>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Cursor cursor) {
                        if (cursor != null) {
                            loadFinish2(cursor, listener);
                            cursor.close();
                        }
                    }
                });
    }


    /**
     * For TYPE_AUDIO the selection requires both the audio media type and IS_MUSIC=1, so audio
     * files not flagged as music are left out. Any other type sends an empty selection. Results
     * are grouped by folder through loadFinish.
     */
    public void queryAudio(int type, LocalMediaLoadListener listener) {
        Observable.<Cursor>create(subscriber -> { // Publisher, Observable
            Cursor data;
            Uri uri = MediaStore.Files.getContentUri("external");
            String selection = "";
            if (type == TYPE_AUDIO) {
                selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                        MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO + " AND " + MediaStore.Audio.Media.IS_MUSIC + "=1";
            }

            ContentResolver resolver = App.getInstance().getContentResolver();
            data = resolver.query(uri, FILE_PROJECTION, selection, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

            subscriber.onNext(data);

        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Cursor>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Cursor cursor) {
                        if (cursor != null) {
                            loadFinish(cursor, listener);
                            cursor.close();
                        }

                    }
                });
    }

    /**
     * Builds the same selection as queryAudio but returns a flat list through loadFinish2 instead
     * of folders.
     */
    public void queryAudio2(int type, LocalMediaLoadListener2 listener) {
       Observable.<Cursor>create(subscriber -> { // Publisher, Observable
            Cursor data;
            Uri uri = MediaStore.Files.getContentUri("external");
            String selection = "";
            if (type == TYPE_AUDIO) {
                selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                        MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO + " AND " + MediaStore.Audio.Media.IS_MUSIC + "=1";
            }

            ContentResolver resolver = App.getInstance().getContentResolver();
            data = resolver.query(uri, FILE_PROJECTION, selection, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

            subscriber.onNext(data);

        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Cursor>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Cursor cursor) {
                        if (cursor != null) {
                            loadFinish2(cursor, listener);
                            cursor.close();
                        }

                    }
                });
    }

    public void loadDoc(LocalMediaLoadListener listener) {
        Observable.<Cursor>create(subscriber -> { // Publisher
            String where;
            // MEDIA_TYPE_DOCUMENT exists only from Android 11 (R). On older releases the selection
            // instead excludes image, video and audio rows, so any other row whose file exists
            // passes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                where = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT;
            } else {

                where = MediaStore.Files.FileColumns.MEDIA_TYPE + "!=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE + "!=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + " AND "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE + "!=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            }

            // This projection differs from FILE_PROJECTION. loadFinish only reads DATA, so DATA
            // must stay in it.
            String[] PROJECTION = new String[] {
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.TITLE,
            };
            Uri QUERY_URI = MediaStore.Files.getContentUri("external");

            Cursor data = App.getInstance().getContentResolver().query(QUERY_URI, PROJECTION, where, null,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

            subscriber.onNext(data);

        }).subscribeOn(Schedulers.newThread()) // Thread
          .observeOn(AndroidSchedulers.mainThread()) //Thread
          .subscribe(new Subscriber<Cursor>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onNext(Cursor cursor) {
                  if (cursor != null) {
                      loadFinish(cursor, listener);
                      cursor.close();
                  }
              }
          }); // Subscriber

    }

    public void loadDoc2(LocalMediaLoadListener2 listener, String docType) {
        Observable.<Cursor>create(subscriber -> { // Publisher
            // For an unrecognized docType the selection stays null, which asks the resolver for
            // every row of the Files table. A null docType takes that branch without throwing,
            // since equals is called on the literal.
            String where = null;
            // Matching uses the path suffix, not the MIME type. For example, "PPT" yields DATA
            // LIKE '%.pptx' OR DATA LIKE '%.ppt', so /x/deck.pptx matches while a .pptx file
            // renamed to .bin does not.
            if ("WORD".equals(docType)) {
                where = MediaStore.Files.FileColumns.DATA + " LIKE '%.docx'" + " OR " + MediaStore.Files.FileColumns.DATA + " LIKE '%.doc'";
            } else if ("EXCEL".equals(docType)) {
                where = MediaStore.Files.FileColumns.DATA + " LIKE '%.xlsx'" + " OR " + MediaStore.Files.FileColumns.DATA + " LIKE '%.xls'";
            } else if ("PPT".equals(docType)) {
                where = MediaStore.Files.FileColumns.DATA + " LIKE '%.pptx'" + " OR " + MediaStore.Files.FileColumns.DATA + " LIKE '%.ppt'";
            } else if ("PDF".equals(docType)) {
                where = MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'";
            }

            // loadFinish2 finds DATA by name, so DATA must stay here even though it is not at
            // index 0.
            String[] PROJECTION = new String[] {
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.TITLE
            };
            Uri QUERY_URI = MediaStore.Files.getContentUri("external");

            Cursor data = App.getInstance().getContentResolver().query(QUERY_URI, PROJECTION, where, null,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

            subscriber.onNext(data);

        }).subscribeOn(Schedulers.newThread()) // Thread
                .observeOn(AndroidSchedulers.mainThread()) //Thread
                .subscribe(new Subscriber<Cursor>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Cursor cursor) {
                        if (cursor != null) {
                            loadFinish2(cursor, listener);
                            cursor.close();
                        }

                    }
                });
    }

    /**
     * Walks the cursor once, builds one FolderInfo per parent directory name, sorts the folders
     * and calls loadComplete exactly once. An empty cursor still calls loadComplete with an empty
     * list. An exception while reading or converting rows is printed and swallowed, and the
     * listener then gets no call.
     */
    private void loadFinish(Cursor data, final LocalMediaLoadListener listener) {
        try {
            List<FolderInfo> folders = new ArrayList<>();
            if (data != null) {
                final int count = data.getCount();
                if (count > 0) {
                    // A fresh cursor sits before its first row, so this move is needed before the
                    // first getString.
                    data.moveToFirst();
                    do {
                        String path = data.getString(data.getColumnIndexOrThrow(FILE_PROJECTION[0]));

                        // In a do-while, continue jumps to the moveToNext condition, so a skipped
                        // row still advances the cursor. For example, a row indexed for a file
                        // deleted since then adds nothing and the loop moves on.
                        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                            continue;
                        }

                        // The file is filed under its parent directory's name:
                        // /storage/emulated/0/DCIM/Camera/a.jpg lands in the folder named Camera.
                        FileInfo fileInfo = FileUtil.getFileInfoFromFile(new File(path));
                        FolderInfo folder = getFolder(path, folders);
                        folder.getFiles().add(fileInfo);
                    } while (data.moveToNext());

                    // 根据文件夹名称排序
                    Collections.sort(folders, new FileNameComparator());
                    // Folders are ordered case-insensitively by name before the listener sees
                    // them.
                    listener.loadComplete(folders);
                    data.close();
                } else {
                    listener.loadComplete(folders);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flat counterpart of loadFinish. It keeps the cursor's order and applies the same empty-path
     * and existence filter. It calls loadFinish once, with an empty list when the cursor has no
     * rows. Exceptions are printed and swallowed, leaving the listener uncalled.
     */
    private void loadFinish2(Cursor data, final LocalMediaLoadListener2 listener) {
        try {
            List<FileInfo> files = new ArrayList<>();
            if (data != null) {
                final int count = data.getCount();
                if (count > 0) {
                    data.moveToFirst();
                    do {
                        // The column is looked up by the DATA name, so this also works with the
                        // document projections, where DATA is the second column.
                        String path = data.getString(data.getColumnIndexOrThrow(FILE_PROJECTION[0]));

                        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                            continue;
                        }

                        FileInfo fileInfo = FileUtil.getFileInfoFromFile(new File(path));
                        // Files that survive the filter are appended, so the list keeps the
                        // query's sort order.
                        files.add(fileInfo);
                    } while (data.moveToNext());

                    listener.loadFinish(files);
                    data.close();
                } else {
                    listener.loadFinish(files);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does a linear search that compares only the directory's simple name, not its full path.
     * /a/Camera and /b/Camera therefore share one FolderInfo, whose path is that of the first
     * directory seen. Each row scans every folder created so far.
     */
    private FolderInfo getFolder(String path, List<FolderInfo> folders) {
        File file = new File(path);
        File folderFile = file.getParentFile();
        for (FolderInfo folder : folders) {
            if (folder.getName().equals(folderFile.getName())) {
                return folder;
            }
        }
        // New folders are appended, so before sorting the list follows first appearance in the
        // cursor.
        FolderInfo newFolder = new FolderInfo();
        newFolder.setName(folderFile.getName());
        newFolder.setPath(folderFile.getAbsolutePath());
        folders.add(newFolder);
        return newFolder;
    }

    /**
     * 文件名称比较器
     */
    public static class FileNameComparator implements Comparator<FolderInfo> {
        @Override
        public int compare(FolderInfo lhs, FolderInfo rhs) {
            // compareToIgnoreCase puts "camera" before "Download" because c comes before d. Plain
            // compareTo would put "Download" first, since uppercase letters order before
            // lowercase.
            return lhs.getName().compareToIgnoreCase(rhs.getName());
        }
    }

    /**
     * Receives the folders built by loadFinish on the main thread, once per load whose Cursor was
     * non-null and read without error.
     */
    public interface LocalMediaLoadListener {
        /**
         * 加载完成
         *
         * @param folderList
         */
        void loadComplete(List<FolderInfo> folderList);
    }

    /**
     * Receives the list from loadFinish2 on the main thread. The list may be empty but is never
     * null.
     */
    public interface LocalMediaLoadListener2 {
        /**
         * 加载完毕
         *
         * @param fileList
         */
        void loadFinish(List<FileInfo> fileList);
    }
}
