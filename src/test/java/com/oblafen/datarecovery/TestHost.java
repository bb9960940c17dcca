package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.oblafen.datarecovery.activity.MainFragmentActivity;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.host.MediaStoreStandIn;

import com.oblafen.host.Launch;
import com.oblafen.host.StandInServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part in tests: the stand-in server, files on external storage, waiting for the app. */
public final class TestHost {

    private static StandInServer server;

    /** Call from @BeforeClass: App builds its service on the server when it starts. */
    public static StandInServer server() throws IOException {
        if (server == null) {
            server = Launch.serve();
        } else {
            System.setProperty("jcweb.baseUrl", server.baseUrl());
            System.setProperty("jcweb.headUrl", server.rootUrl());
        }
        return server;
    }

    /** Runs the main looper, letting background work reach it, until done holds (at most 10 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the app did not get there in time");
    }

    /** Starts the app on Home, with the media store, and waits until Home has stored the server's data. */
    public static MainFragmentActivity startHome() throws InterruptedException {
        MediaStoreStandIn.register();
        MainFragmentActivity activity = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        idleUntil(() -> SPUtil.get(activity, "cert_img", null) != null);
        return activity;
    }

    /** Taps the view and builds the screen that the app starts from it. */
    public static <T extends Activity> T follow(Class<T> type, View click) {
        click.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Writes a file of the given size under external storage; returns it. */
    public static File file(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }
}
