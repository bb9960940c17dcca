/*
 * Tests the video preview that a long press in the camera video list starts. play creates a
 * 3072-byte video, tells ShadowMediaPlayer it lasts 10000 ms, and records each created player into
 * the player field through a create listener. It then opens the list, long presses its row, builds
 * the preview from the recorded Intent and calls surfaceCreated on the preview's callbacks as the
 * system would. The tests then read player to see whether playback keeps running or pauses, which
 * depends on PID_7 and PID_9.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.datarecovery.activity.PreviewVideoActivity;
import com.oblafen.datarecovery.activity.VideoRecoveryActivity;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.host.MediaStoreStandIn;
import com.oblafen.jcweb.R;

import java.io.File;
import java.text.SimpleDateFormat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** A long press on a camera video opens its preview, which plays it; unpaid it pauses after 2 s. */
@RunWith(RobolectricTestRunner.class)
public class PreviewVideoActivityTest {

    /**
     * Shadow of the latest MediaPlayer the app created, set by the create listener in play; a
     * newer player replaces it.
     */
    private ShadowMediaPlayer player;

    @BeforeClass
    public static void server() throws Exception {
        TestHost.server();
    }

    @Test
    public void longPressPlaysTheVideoAndUnpaidPausesAfterTwoSeconds() throws Exception {
        PreviewVideoActivity activity = play();
        assertEquals("2024-03-05", ((TextView) activity.findViewById(R.id.tv_title_middle)).getText().toString());
        assertEquals("10:20:30 / 3.00KB", ((TextView) activity.findViewById(R.id.size)).getText().toString());
        // Nothing is paid, so the player must reach PAUSED, and a raw position of at least 2000 ms
        // shows the pause comes two seconds into playback.
        TestHost.idleUntil(() -> player.getState() == State.PAUSED);
        assertTrue(player.getCurrentPositionRaw() >= 2000);
    }

    /** The surface goes with the app to the background and comes back: the old player is let go. */
    @Test
    public void aNewSurfaceReleasesTheOldPlayer() throws Exception {
        // Paid first so the player keeps running and the surface cycle is the only thing that can
        // change it.
        SPUtil.put(RuntimeEnvironment.getApplication(), "PID_7", "paid");
        PreviewVideoActivity activity = play();
        ShadowMediaPlayer first = player;
        SurfaceView surface = activity.findViewById(R.id.video);
        // Destroy followed by create on every callback imitates the surface leaving with the app
        // and coming back.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(surface.getHolder());
            callback.surfaceCreated(surface.getHolder());
        }
        // A new player must be created and started, and the first must be in END, the state after
        // release.
        TestHost.idleUntil(() -> player != first && player.getState() == State.STARTED);
        assertEquals(State.END, first.getState());
    }

    @Test
    public void paidVideoOrSuperMembershipKeepsPlaying() throws Exception {
        // Each pass empties PID_7 and then sets pid, so the second pass runs with PID_9 alone.
        for (String pid : new String[]{"PID_7", "PID_9"}) {
            SPUtil.put(RuntimeEnvironment.getApplication(), "PID_7", "");
            SPUtil.put(RuntimeEnvironment.getApplication(), pid, "paid");
            play();
            // A short real wait and then idling the main looper let pending work run before the
            // player is checked.
            Thread.sleep(200);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(pid, State.STARTED, player.getState());
        }
    }

    /** Long presses a video of DCIM/Camera in 相机 (CAMERA) and starts its preview, doing the host's part. */
    private PreviewVideoActivity play() throws Exception {
        MediaStoreStandIn.register();
        File video = TestHost.file("DCIM/Camera/v.mp4", 3072);
        video.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-05 10:20:30").getTime());
        // 10000 is the duration in ms and 0 the preparation delay; ShadowMediaPlayer needs this
        // entry for the path before it can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Set before the preview is built so its first player is caught.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRecoveryActivity.class).putExtra("path", "CAMERA");
        VideoRecoveryActivity list = Robolectric.buildActivity(VideoRecoveryActivity.class, intent).setup().get();
        RecyclerView videos = list.findViewById(R.id.recyclerView);
        TestHost.idleUntil(() -> videos.getChildCount() == 1);
        videos.getChildAt(0).findViewById(R.id.iv_cover).performLongClick();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PreviewVideoActivity activity = Robolectric.buildActivity(PreviewVideoActivity.class, preview).setup().get();
        SurfaceView surface = activity.findViewById(R.id.video);
        // Hands the surface to every callback the preview registered, as the system would once the
        // surface exists.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // unpaid, the pause 2 s on may come in the same turn of the looper as the start
        TestHost.idleUntil(() -> player != null && (player.getState() == State.STARTED || player.getState() == State.PAUSED));
        return activity;
    }
}
