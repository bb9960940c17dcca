/*
 * Tests the photo preview that a long press in the camera list starts. longPressedPhoto creates a
 * 2048-byte camera file with a fixed modification time, opens the CAMERA photo list, long presses
 * its only row and returns the Intent that Robolectric recorded. The tests build
 * PreviewPhotoActivity from that Intent. The preview shows the file's date as its title with the
 * time and size below, and hides the watermark when PID_5 or PID_9 holds a value.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.datarecovery.activity.PhotoRecoveryActivity;
import com.oblafen.datarecovery.activity.PreviewPhotoActivity;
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

/** A long press on a camera photo opens its preview; the watermark shows unless PID_5 or PID_9 is paid. */
@RunWith(RobolectricTestRunner.class)
public class PreviewPhotoActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestHost.server();
    }

    @Test
    public void longPressPreviewsThePhotoWithDateTimeAndSize() throws Exception {
        Intent preview = longPressedPhoto();
        assertEquals(PreviewPhotoActivity.class.getName(), preview.getComponent().getClassName());
        PreviewPhotoActivity activity = Robolectric.buildActivity(PreviewPhotoActivity.class, preview).setup().get();
        // The title is the date part of the modification time, and the size line joins the time
        // part with the size in KB to two decimals: 2048 bytes reads as 2.00KB.
        assertEquals("2024-03-05", ((TextView) activity.findViewById(R.id.tv_title_middle)).getText().toString());
        assertEquals("10:20:30 / 2.00KB", ((TextView) activity.findViewById(R.id.size)).getText().toString());
        // The photo view must hold a decoded bitmap, not just any drawable.
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.photo)).getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mark_view).getVisibility());
    }

    @Test
    public void watermarkGoesWithPhotoOrSuperMembership() throws Exception {
        Intent preview = longPressedPhoto();
        Application app = RuntimeEnvironment.getApplication();
        // Both keys are cleared before each pass so only the key under test is set; pid is the
        // assertion message that names the failing pass.
        for (String pid : new String[]{"PID_5", "PID_9"}) {
            SPUtil.put(app, "PID_5", "");
            SPUtil.put(app, "PID_9", "");
            SPUtil.put(app, pid, "paid");
            // The same recorded Intent is built into a new preview on each pass.
            PreviewPhotoActivity activity = Robolectric.buildActivity(PreviewPhotoActivity.class, preview).setup().get();
            assertEquals(pid, View.GONE, activity.findViewById(R.id.mark_view).getVisibility());
        }
    }

    /** A photo in DCIM/Camera, listed by 手机相册 (CAMERA), long pressed: the Intent it starts. */
    static Intent longPressedPhoto() throws Exception {
        // MediaStoreStandIn is registered before the list activity starts so the scan can query
        // it.
        MediaStoreStandIn.register();
        File photo = TestHost.file("DCIM/Camera/a.jpg", 2048);
        // The time is parsed by SimpleDateFormat in the default time zone.
        photo.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-05 10:20:30").getTime());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoRecoveryActivity.class).putExtra("path", "CAMERA");
        PhotoRecoveryActivity activity = Robolectric.buildActivity(PhotoRecoveryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_photo);
        // The single camera file should be the one laid-out row.
        TestHost.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.iv_cover).performLongClick();
        // The long press starts the preview through the application, so Robolectric records the
        // Intent instead of launching it; null here means nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
