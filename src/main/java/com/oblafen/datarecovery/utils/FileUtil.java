package com.oblafen.datarecovery.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.jcweb.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FileUtil {
    private static final List<String> IMAGE = Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp", "tif");
    private static final List<String> VIDEO = Arrays.asList("mp4", "avi", "wmv", "rmvb", "3gp", "mkv", "mov");
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "aac", "amr", "m4a", "ogg", "vox");

    /** Size as shown in the lists: "0B", "512B", "1.50KB", "2.00MB", "1.20GB". */
    public static String FormetFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024d);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024d * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024d * 1024 * 1024));
    }

    /** Whether the path's extension, in any case, is one of the suffixes (lower case, no dot). */
    public static boolean checkSuffix(String path, String[] suffixes) {
        String extension = ImageUtils.getExtensionName(path).toLowerCase(Locale.ROOT);
        return Arrays.asList(suffixes).contains(extension);
    }

    /** Copies the file to toPath. A listed file that already is toPath counts as copied while it is there. */
    public static boolean recover(String path, String toPath) {
        File to = new File(toPath);
        return to.equals(new File(path)) ? to.isFile() : FileUtils.copy(path, toPath);
    }

    /** A FileInfo for the file, unchecked, its time "yyyy-MM-dd HH:mm:ss" of the last change. */
    public static FileInfo getFileInfoFromFile(File file) {
        String time = new SimpleDateFormat(DateUtil.DATE_FORMAT_SECOND, Locale.US).format(new Date(file.lastModified()));
        return new FileInfo(file.getName(), file.getAbsolutePath(), file.length(), file.isDirectory(),
                ImageUtils.getExtensionName(file.getName()), time, false, false, false);
    }

    /** The file-type icon of the path's extension. */
    public static int getFileTypeImageId(Context context, String path) {
        String extension = ImageUtils.getExtensionName(path).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "doc":
            case "docx":
            case "dot":
                return R.drawable.ic_file_word;
            case "xls":
            case "xlsx":
                return R.drawable.ic_file_excel;
            case "ppt":
            case "pptx":
                return R.drawable.ic_file_ppt;
            case "pdf":
                return R.drawable.ic_file_pdf;
            case "zip":
            case "rar":
            case "7z":
                return R.drawable.ic_file_zip;
            case "apk":
                return R.drawable.ic_file_apk;
            default:
                if (IMAGE.contains(extension)) {
                    return R.drawable.ic_file_image;
                } else if (VIDEO.contains(extension)) {
                    return R.drawable.ic_file_video;
                } else if (AUDIO.contains(extension)) {
                    return R.drawable.ic_file_audio;
                }
                return R.drawable.ic_file_other;
        }
    }
}
