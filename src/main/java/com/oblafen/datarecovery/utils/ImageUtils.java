package com.oblafen.datarecovery.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ImageUtils {
    /** Image extensions; "cnt" is the name of the cached pictures in the WeChat / QQ-browser folders. */
    private static final List<String> IMAGE = Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp", "cnt");

    public static boolean isImage(String path) {
        return IMAGE.contains(getExtensionName(path).toLowerCase(Locale.ROOT));
    }

    public static Bitmap fileToBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The text after the file name's last dot, as written; "" when there is none. */
    public static String getExtensionName(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** Shows a resource id or a Drawable, cropped to a circle or with rounded corners when asked. */
    public static void loadImage(ImageView imageView, Object image, boolean isCircle, int radius) {
        Glide.with(imageView).load(image).apply(options(isCircle, radius)).into(imageView);
    }

    public static void loadImageFromFile(ImageView imageView, File file, Drawable placeholder, Drawable error,
                                         boolean isCircle) {
        Glide.with(imageView).load(file).apply(options(isCircle, 0).placeholder(placeholder).error(error))
                .into(imageView);
    }

    private static RequestOptions options(boolean isCircle, int radius) {
        if (isCircle) {
            return RequestOptions.circleCropTransform();
        }
        return radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(radius))
                : new RequestOptions();
    }
}
