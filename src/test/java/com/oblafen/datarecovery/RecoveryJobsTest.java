/*
 * Tests the recovery screens end to end on files that TestHost creates. Each screen is opened from
 * Home or from an intent, and its scan is waited for until the adapter holds the expected FileInfo
 * list. Then 恢复 copies the checked files into the screen's RECOVERY_DIR. Purchase state comes from
 * PID_ preferences, set just before recovery, since an unpaid 恢复 opens MemberBuyActivity instead
 * of copying. The helpers read names from the BaseQuickAdapter data, wait for the folder
 * AlertDialog after 恢复, and drive the time and size filter popups through their ListView.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblafen.datarecovery.activity.AudioRecoveryActivity;
import com.oblafen.datarecovery.activity.FileActivity;
import com.oblafen.datarecovery.activity.MemberBuyActivity;
import com.oblafen.datarecovery.activity.PhotoActivity;
import com.oblafen.datarecovery.activity.PhotoRecoveryActivity;
import com.oblafen.datarecovery.activity.PreviewPhotoActivity;
import com.oblafen.datarecovery.activity.PreviewVideoActivity;
import com.oblafen.datarecovery.activity.VideoRecoveryActivity;
import com.oblafen.datarecovery.activity.VoiceActivity;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.host.MediaStoreStandIn;
import com.oblafen.jcweb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.TreeSet;

/** The recovery screens list the files they find and copy the checked ones. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        TestHost.server();
    }

    @Test
    public void photoRecoveryListsChatPhotosAndCopiesTheChecked() throws Exception {
        // Four files in four places: the camera photo must stay off the list, while the three
        // under Pictures and Android/data are listed.
        TestHost.file("DCIM/Camera/c.jpg", 10);
        TestHost.file("Pictures/WeiXin/w.jpg", 10);
        TestHost.file("Android/data/com.tencent.mm/MicroMsg/m.cnt", 10);
        TestHost.file("Android/data/com.tencent.mtt/q.png", 10);
        Activity activity = fromHome(R.id.photo_view, R.id.weixin_view);
        TextView title = activity.findViewById(R.id.tv_title_middle);
        // The title carries the count in full-width parentheses; three means the camera file was
        // skipped.
        TestHost.idleUntil(() -> title.getText().toString().equals("照片恢复（3）"));
        assertEquals(names("m.cnt", "q.png", "w.jpg"), listed(activity, R.id.rlv_photo));
        assertLongPressOpens(activity, R.id.rlv_photo, R.id.iv_cover, PreviewPhotoActivity.class);
        // Paid only after the long press; unpaid, 恢复 would open the purchase screen instead of
        // copying.
        SPUtil.put(activity, "PID_5", "paid");
        recoverAll(activity);
        // m.cnt is listed under its own name but is copied as m.png.
        assertCopied(PhotoRecoveryActivity.RECOVERY_DIR, "m.png", "q.png", "w.jpg");
    }

    @Test
    public void videoRecoveryListsCameraVideosAndCopiesTheChecked() throws Exception {
        TestHost.file("DCIM/Camera/v.mp4", 10);
        TestHost.file("Movies/WeiXin/w.mp4", 10);
        // The popup choice photo_view leads to the camera videos only, so the other folder's video
        // is skipped.
        Activity activity = fromHome(R.id.video_view, R.id.photo_view);
        TextView title = activity.findViewById(R.id.tv_title_middle);
        // This title ends with an ASCII parenthesis, unlike the photo title, and the match is
        // exact.
        TestHost.idleUntil(() -> title.getText().toString().equals("视频恢复（1)"));
        assertEquals(names("v.mp4"), listed(activity, R.id.recyclerView));
        assertLongPressOpens(activity, R.id.recyclerView, R.id.iv_cover, PreviewVideoActivity.class);
        SPUtil.put(activity, "PID_7", "paid");
        recoverAll(activity);
        assertCopied(VideoRecoveryActivity.RECOVERY_DIR, "v.mp4");
    }

    @Test
    public void audioRecoveryListsMusicAndChatVoicesAndCopiesTheChecked() throws Exception {
        TestHost.file("Music/s.mp3", 10);
        TestHost.file("Android/data/com.tencent.mm/voice2/a.amr", 10);
        TestHost.file("Android/data/com.tencent.mtt/b.amr", 10);
        TestHost.file("Android/data/com.tencent.mtt/b.txt", 10);
        // Zero skips the popup step, since the audio entry starts its screen directly.
        Activity activity = fromHome(R.id.audio_view, 0);
        // b.txt sits in a scanned folder but is not audio, so the list holds three.
        TestHost.idleUntil(() -> data(activity, R.id.recyclerView).size() == 3);
        assertEquals(names("a.amr", "b.amr", "s.mp3"), listed(activity, R.id.recyclerView));
        // Audio rows take the long press on layout_view and open VoiceActivity.
        assertLongPressOpens(activity, R.id.recyclerView, R.id.layout_view, VoiceActivity.class);
        SPUtil.put(activity, "PID_6", "paid");
        recoverAll(activity);
        assertCopied(AudioRecoveryActivity.RECOVERY_DIR, "a.amr", "b.amr", "s.mp3");
    }

    /** The media store answering after the chat-folder scan: its music joins the shown list. */
    @Test
    public void audioListShowsMusicThatTheMediaStoreGivesAfterTheScan() throws Exception {
        TestHost.file("Music/s.mp3", 10);
        TestHost.file("Android/data/com.tencent.mm/voice2/a.amr", 10);
        MediaStoreStandIn store = MediaStoreStandIn.register();
        Activity activity;
        // A title count of one shows the chat-folder result was displayed on its own before the
        // store answered.
        synchronized (store) { // holds the media store's query until the scan is shown
            activity = Robolectric.buildActivity(AudioRecoveryActivity.class).setup().get();
            TextView title = activity.findViewById(R.id.tv_title_middle);
            TestHost.idleUntil(() -> title.getText().toString().equals("语音恢复（1)"));
        }
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Once the monitor is released, the store's answer adds the music file, giving two
        // laid-out rows.
        TestHost.idleUntil(() -> rows.getChildCount() == 2);
    }

    @Test
    public void fileRecoveryListsWordDocumentsAndCopiesTheChecked() throws Exception {
        TestHost.file("Documents/a.docx", 10);
        TestHost.file("Download/b.doc", 10);
        TestHost.file("Documents/c.pdf", 10);
        Activity activity = fromHome(R.id.file_view, R.id.word_view);
        // c.pdf is not a Word type, so it stays off the list.
        TestHost.idleUntil(() -> data(activity, R.id.rlv_file).size() == 2);
        assertEquals(names("a.docx", "b.doc"), listed(activity, R.id.rlv_file));
        SPUtil.put(activity, "PID_8", "paid");
        recoverAll(activity);
        assertCopied(FileActivity.RECOVERY_DIR, "a.docx", "b.doc");

        TestHost.file("Documents/c.docx", 10); // the next scan also lists the copies, which are already in place
        // Five items: c.docx, the two originals and their two copies in RECOVERY_DIR.
        Activity again = start(FileActivity.class, "type", "WORD", R.id.rlv_file, 5);
        recoverAll(again);
        // Copies already in place do not stop the job: the dialog still shows the folder path, and
        // the new file is copied.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("附件恢复目录：手机桌面/文件管理/手机存储（我的手机）/真知数据恢复/附件", message.getText().toString());
        assertCopied(FileActivity.RECOVERY_DIR, "c.docx");
    }

    @Test
    public void browserPhotoRescueListsItsImagesAndCopiesTheTapped() throws Exception {
        TestHost.file("Android/data/com.tencent.mtt/cache/p.jpg", 10);
        TestHost.file("Android/data/com.tencent.mtt/q.png", 10);
        TestHost.file("DCIM/Camera/c.jpg", 10);
        // Built directly; only p.jpg and q.png are listed, not the camera photo.
        Activity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        TestHost.idleUntil(() -> data(activity, R.id.rlv_photo).size() == 2);
        assertEquals(names("p.jpg", "q.png"), listed(activity, R.id.rlv_photo));
        Intent preview = assertLongPressOpens(activity, R.id.rlv_photo, R.id.iv_cover, PreviewPhotoActivity.class);
        // The preview Intent carries the first item's full path under the photo extra.
        assertEquals(data(activity, R.id.rlv_photo).get(0).getFilePath(), preview.getStringExtra("photo"));
        RecyclerView list = activity.findViewById(R.id.rlv_photo);
        // This screen's items are checked by tapping each cover, not through select-all.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.iv_cover).performClick();
        }
        recover(activity);
        assertCopied(PhotoActivity.RECOVERY_DIR, "p.jpg", "q.png");

        // With the first source deleted, the second 恢复 cannot copy it, and the dialog shows the
        // retry message.
        new File(data(activity, R.id.rlv_photo).get(0).getFilePath()).delete(); // gone before the next 恢复
        recover(activity);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("抱歉，请重试", message.getText().toString());
    }

    /** Each screen's time and size bands, one file either side of each boundary the screen uses. */
    @Test
    public void filterPopupsNarrowTheListToTheChosenBand() throws Exception {
        // Registered once for all four screens; each assertBands call uses its own extension, so
        // files from earlier calls are not counted.
        MediaStoreStandIn.register();
        assertBands(PhotoRecoveryActivity.class, "path", "OTHER", R.id.rlv_photo, "jpg", 365);
        assertBands(VideoRecoveryActivity.class, "path", "OTHER", R.id.recyclerView, "mp4", 365);
        // The audio screen's last time boundary is 360 days where the others use 365, and this
        // screen is started with empty extras.
        assertBands(AudioRecoveryActivity.class, "", "", R.id.recyclerView, "mp3", 360);
        assertBands(FileActivity.class, "type", "PDF", R.id.rlv_file, "pdf", 365);
    }

    /** 恢复 unpaid opens the purchase of the screen's type; paid (PID_9) with nothing checked, a toast. */
    @Test
    public void recoveryAsksToBuyUnlessPaidAndThenForACheckedFile() throws Exception {
        MediaStoreStandIn.register();
        // One file per screen type, so each list below holds exactly one item.
        for (String name : new String[]{"Pictures/a.jpg", "Movies/a.mp4", "Music/a.mp3", "Documents/a.pdf", "Android/data/com.tencent.mtt/a.png"}) {
            TestHost.file(name, 10);
        }
        Activity[] screens = {start(PhotoRecoveryActivity.class, "path", "OTHER", R.id.rlv_photo, 1),
                start(VideoRecoveryActivity.class, "path", "OTHER", R.id.recyclerView, 1), start(AudioRecoveryActivity.class, "", "", R.id.recyclerView, 1),
                start(FileActivity.class, "type", "PDF", R.id.rlv_file, 1), start(PhotoActivity.class, "", "", R.id.rlv_photo, 1)};
        // Parallel to screens; null marks the screen with no purchase type, which goes straight to
        // the toast even unpaid.
        String[] types = {"PHOTO", "VIDEO", "AUDIO", "FILE", null};
        Application app = RuntimeEnvironment.getApplication();
        // The first pass runs unpaid; the second runs after PID_9 is set, which unlocks every
        // typed screen.
        for (int paid = 0; paid < 2; paid++) {
            for (int i = 0; i < screens.length; i++) {
                // Reset so the check reads this tap's toast, not one left by the screen before.
                ShadowToast.reset();
                screens[i].findViewById(R.id.btn_recovery).performClick();
                // getNextStartedActivity takes the Intent off the queue, so each tap is checked on
                // its own.
                Intent intent = shadowOf(app).getNextStartedActivity();
                // Unpaid typed screens start MemberBuyActivity with their type. Otherwise nothing
                // starts, and since nothing is checked the toast asks for at least one item.
                if (paid == 0 && types[i] != null) {
                    assertEquals(MemberBuyActivity.class.getName(), intent.getComponent().getClassName());
                    assertEquals(types[i], intent.getStringExtra("type"));
                } else {
                    assertNull(intent);
                    assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast());
                }
            }
            SPUtil.put(app, "PID_9", "paid");
        }
    }

    /** Starts a screen by intent and waits until its list is loaded. */
    private static Activity start(Class<? extends Activity> screen, String key, String value, int list, int count) throws Exception {
        // The audio and PhotoActivity calls pass empty strings for key and value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // count must equal the adapter's size exactly; a scan that finds more files never
        // satisfies the wait.
        TestHost.idleUntil(() -> data(activity, list).size() == count);
        return activity;
    }

    private static void assertBands(Class<? extends Activity> screen, String key, String value, int list, String extension, int year)
            throws Exception {
        // Parallel arrays for files t0 to t7. Pairs straddle each day boundary, and the first four
        // sizes straddle 10240 and 1048576 bytes.
        int[] days = {30, 30, 90, 90, 180, 180, year, year};
        int[] sizes = {10239, 10240, 1048575, 1048576, 1, 1, 1, 1};
        long now = System.currentTimeMillis();
        for (int i = 0; i < days.length; i++) {
            File file = TestHost.file("Bands/t" + i + "." + extension, sizes[i]);
            // Even indexes are 6 hours newer than their boundary and odd ones 6 hours older: t0 is
            // 30 days less 6 hours old and falls in the first band, while t1 is 30 days plus 6
            // hours and falls past it.
            file.setLastModified(now - days[i] * 86400_000L + (i % 2 == 0 ? 6 : -6) * 3600_000L);
        }
        Activity activity = start(screen, key, value, list, 8);
        // Row k lists the file indexes expected after popup item k, and row 0 is all eight. In the
        // time rows t0 is under 30 days, t1 and t2 are 30 to 90, t3 and t4 are 90 to 180, t5 and
        // t6 run to the year, and t7 is beyond it. In the size rows the 10239-byte and 1-byte
        // files come first, then 10240 up to 1048575, then 1048576.
        String[][] times = {{"0", "1", "2", "3", "4", "5", "6", "7"}, {"0"}, {"1", "2"}, {"3", "4"}, {"5", "6"}, {"7"}};
        String[][] bySize = {{"0", "1", "2", "3", "4", "5", "6", "7"}, {"0", "4", "5", "6", "7"}, {"1", "2"}, {"3"}};
        assertFilter(activity, list, R.id.cb_time, times, extension);
        assertFilter(activity, list, R.id.cb_size, bySize, extension);
    }

    /**
     * Checking the tab's box is what opens its popup; the latest popup's content is the ListView
     * of bands. Each band is clicked by index, and the listed names are compared with the expected
     * set, using the box's text as the failure message.
     */
    private static void assertFilter(Activity activity, int list, int tab, String[][] bands, String extension) {
        for (int band = 0; band < bands.length; band++) {
            ((CheckBox) activity.findViewById(tab)).setChecked(true);
            ListView labels = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            labels.performItemClick(null, band, band);
            TreeSet<String> expected = new TreeSet<>();
            for (String i : bands[band]) {
                expected.add("t" + i + "." + extension);
            }
            assertEquals(((CheckBox) activity.findViewById(tab)).getText().toString(), expected, listed(activity, list));
        }
    }

    /** Taps the Home view, then the popup's choice, and starts the screen that it asks for. */
    private static Activity fromHome(int homeView, int choice) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each call starts a new Home through TestHost.
        TestHost.startHome().findViewById(homeView).performClick();
        if (choice != 0) {
            // The Home entry opens a popup of sources, and choice is the id of a view inside it.
            shadowOf(app).getLatestPopupWindow().getContentView().findViewById(choice).performClick();
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        // The class comes from the recorded Intent, so whichever screen the tap asked for is
        // built.
        return (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * The cast fails with ClassCastException when the list's adapter is not a BaseQuickAdapter.
     */
    @SuppressWarnings("unchecked")
    private static List<FileInfo> data(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        return ((BaseQuickAdapter<FileInfo, ?>) view.getAdapter()).getData();
    }

    /**
     * A sorted set, so order does not matter and two items with the same name count once.
     */
    private static TreeSet<String> listed(Activity activity, int list) {
        TreeSet<String> names = new TreeSet<>();
        for (FileInfo info : data(activity, list)) {
            names.add(info.getFileName());
        }
        return names;
    }

    private static TreeSet<String> names(String... names) {
        return new TreeSet<>(List.of(names));
    }

    /** 全选, then 恢复. */
    private static void recoverAll(Activity activity) throws Exception {
        ((CheckBox) activity.findViewById(R.id.cb_right)).setChecked(true);
        // The select-all box is checked before 恢复 is tapped.
        recover(activity);
    }

    /** 恢复; waits for the folder dialog. */
    private static void recover(Activity activity) throws Exception {
        // Reset so the wait below sees only a dialog opened by this tap, not the previous folder
        // dialog.
        ShadowDialog.reset();
        activity.findViewById(R.id.btn_recovery).performClick();
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
    }

    private static Intent assertLongPressOpens(Activity activity, int list, int row, Class<?> screen) {
        // Idles first so the list has laid out its rows before row 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(list)).getChildAt(0).findViewById(row).performLongClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Checks only that each named file exists in dir, not what it contains.
     */
    private static void assertCopied(String dir, String... names) {
        for (String name : names) {
            assertTrue(name, new File(dir, name).isFile());
        }
    }
}
