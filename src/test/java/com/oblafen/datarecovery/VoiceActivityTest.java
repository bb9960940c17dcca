/*
 * Robolectric tests that drive the app from the audio list to the voice screen: play() writes a 1
 * KB WeChat voice file, long presses its row, opens VoiceActivity from the started intent, waits
 * until the shadow player is prepared and taps play. Each test then checks the screen and the
 * player over simulated time. Payment state lives in SPUtil under PID keys, so the tests set it
 * before play() and reset what a previous round left.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.datarecovery.activity.AudioRecoveryActivity;
import com.oblafen.datarecovery.activity.VoiceActivity;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.host.MediaStoreStandIn;
import com.oblafen.jcweb.R;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** A long press on a WeChat voice converts it to tmp.wav and plays it; unpaid it stops past 2 s. */
@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {

    /**
     * Shadow of the newest MediaPlayer the app created, set by the create listener in play().
     */
    private ShadowMediaPlayer player;
    /**
     * Kept so a test can drive the activity through the background and back.
     */
    private ActivityController<VoiceActivity> screen;

    @BeforeClass
    public static void server() throws Exception {
        // The app builds its service once when it starts, so the server must be up before
        // Robolectric creates the application.
        TestHost.server();
    }

    @Test
    public void longPressConvertsAndPlaysAndUnpaidStopsPastTwoSeconds() throws Exception {
        VoiceActivity activity = play();
        // The title shows the date part of the modification time set in play().
        assertEquals("2024-03-05", ((TextView) activity.findViewById(R.id.tv_title_middle)).getText().toString());
        // The 1024-byte file is shown as "1.00KB" after its date.
        assertEquals("2024-03-05 / 1.00KB", ((TextView) activity.findViewById(R.id.size)).getText().toString());
        File wav = new File(Environment.getExternalStorageDirectory(), "真知数据恢复/tmp.wav");
        // 1024 input bytes at 4 output bytes each, plus the 44-byte header: 4140 bytes.
        assertEquals(44 + 1024 * 4, wav.length());
        assertEquals("RIFF", new String(Files.readAllBytes(wav.toPath()), 0, 4));
        assertEquals("播放中", ((TextView) activity.findViewById(R.id.status)).getText().toString());
        // The 10000 ms duration given to the shadow player in play() shows as 0:10 and becomes the
        // seek bar's maximum.
        assertEquals("0:00/0:10", ((TextView) activity.findViewById(R.id.time)).getText().toString());
        assertEquals(10000, ((SeekBar) activity.findViewById(R.id.seekbar)).getMax());
        // Three seconds passes the 2 s limit; the player must have paused, and its position under
        // 2500 ms shows it stopped soon after 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(State.PAUSED, player.getState());
        assertTrue(player.getCurrentPositionRaw() < 2500);
    }

    @Test
    public void paidVoiceOrSuperMembershipPlaysOn() throws Exception {
        for (String pid : new String[]{"PID_6", "PID_9"}) {
            // Cleared each round so the PID_9 round does not inherit PID_6 from the round before.
            SPUtil.put(RuntimeEnvironment.getApplication(), "PID_6", "");
            SPUtil.put(RuntimeEnvironment.getApplication(), pid, "paid");
            VoiceActivity activity = play();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The pid as message tells which round failed.
            assertEquals(pid, State.STARTED, player.getState());
            assertEquals("0:03/0:10", ((TextView) activity.findViewById(R.id.time)).getText().toString());
            // Progress is in milliseconds, allowed within 200 ms of 3000.
            assertEquals(3000, ((SeekBar) activity.findViewById(R.id.seekbar)).getProgress(), 200);
        }
    }

    /** Back from the background, 播放 plays on. */
    @Test
    public void playPlaysAgainAfterTheAppComesBack() throws Exception {
        // Paid, so the 2 s limit cannot pause playback while the lifecycle runs.
        SPUtil.put(RuntimeEnvironment.getApplication(), "PID_6", "paid");
        VoiceActivity activity = play();
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // a call in a wrong state fails, as on a device
        // Runs the full trip to the background and back before play is tapped.
        screen.pause().stop().restart().start().resume();
        activity.findViewById(R.id.play).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(State.STARTED, player.getState());
    }

    /** Long presses a WeChat voice in AudioRecoveryActivity, opens VoiceActivity and taps 播放. */
    private VoiceActivity play() throws Exception {
        MediaStoreStandIn.register();
        new File(Environment.getExternalStorageDirectory(), "真知数据恢复/tmp.wav").delete(); // the last play's, else listed too
        File voice = TestHost.file("Android/data/com.tencent.mm/MicroMsg/voice2/a.amr", 1024);
        // Parsed in the default zone, the same zone the screen's date is formatted in.
        voice.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-05 10:20:30").getTime());
        // Gives the shadow player a 10 s duration and no preparation delay for this path, so it
        // can prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Each new MediaPlayer replaces the captured shadow, so player refers to the latest one.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        AudioRecoveryActivity list = Robolectric.buildActivity(AudioRecoveryActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Exactly one row: the voice file, with tmp.wav deleted above.
        TestHost.idleUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.layout_view).performLongClick();
        // Takes the intent the long press started and builds VoiceActivity from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(VoiceActivity.class, intent).setup();
        VoiceActivity activity = screen.get();
        // Play is only tapped once the player is prepared.
        TestHost.idleUntil(() -> player.getState() == State.PREPARED);
        activity.findViewById(R.id.play).performClick();
        // Runs what the tap posted to the main looper before the test checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
