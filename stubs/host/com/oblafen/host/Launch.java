/*
 * Host stand-in (stubs/): the device's part of starting a launcher activity under Robolectric.
 * For the data-recovery app it first starts the stand-in server and points the app's settings
 * (jcweb.baseUrl, jcweb.headUrl) at it, mounts external storage, registers the media store
 * stand-in and copies the files of the folder -Dfiles (if given) onto external storage, keeping
 * subfolders. Then it builds the
 * activity named by -Dactivity, lets its looper run for -Dseconds, prints the visible texts of the
 * screen and writes a PNG of it to -Dpng (default target/screen.png).
 *   mvn -ntp test -Dtest=Launch -Dactivity=com.oblafen.jcweb.MainActivity
 */
package com.oblafen.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    private static final String ACTIVITY = System.getProperty("activity", "com.oblafen.jcweb.MainActivity");

    @BeforeClass
    public static void startServer() throws IOException {
        if (!ACTIVITY.startsWith("com.oblafen.jcweb.")) {
            serve();
        }
    }

    /**
     * Starts the stand-in server and points the app at it; called before the application starts,
     * because App builds its service once.
     */
    public static StandInServer serve() throws IOException {
        StandInServer server = StandInServer.start(0);
        System.setProperty("jcweb.baseUrl", server.baseUrl());
        System.setProperty("jcweb.headUrl", server.rootUrl());
        return server;
    }

    @Test
    public void launch() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaStoreStandIn.register();
        if (System.getProperty("files") != null) {
            Path from = new File(System.getProperty("files")).toPath();
            Path to = Environment.getExternalStorageDirectory().toPath();
            try (Stream<Path> paths = Files.walk(from)) {
                for (Path path : (Iterable<Path>) paths::iterator) {
                    Path target = to.resolve(from.relativize(path).toString());
                    if (Files.isDirectory(path)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Class<? extends Activity> type = Class.forName(ACTIVITY).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        runLooper(Long.getLong("seconds", 3));
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png);
    }

    /** Lets the main looper run, and the app's background work reach it, for the given time. */
    public static void runLooper(long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
