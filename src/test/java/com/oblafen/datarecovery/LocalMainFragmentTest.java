/*
 * Creates chat-folder files with TestHost.file, registers MediaStoreStandIn, mounts external
 * storage and opens the Local tab, then inspects the tab fragments through their adapters and
 * views. The first test checks the tab titles, the grouping on 其他, counting and sizing a selected
 * photo, its preview and unselecting it. The second holds the media store's lock so the scan's
 * result appears first, then releases it and waits for the store's folder groups. child, adapter
 * and names find a fragment by class, take a list's adapter and flatten its nodes to text for
 * comparison.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.android.material.tabs.TabLayout;
import com.oblafen.datarecovery.activity.ImagePreviewActivity;
import com.oblafen.datarecovery.activity.MainFragmentActivity;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.SubItem;
import com.oblafen.datarecovery.fragment.AVFragment;
import com.oblafen.datarecovery.fragment.AudioFragment;
import com.oblafen.datarecovery.fragment.LocalMainFragment;
import com.oblafen.datarecovery.fragment.OtherFragment;
import com.oblafen.datarecovery.fragment.PhotoFragment;
import com.oblafen.host.MediaStoreStandIn;
import com.oblafen.jcweb.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The Local tab lists files by kind, counts the selection and previews the selected photos; a second tap unselects. */
@RunWith(RobolectricTestRunner.class)
public class LocalMainFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestHost.server();
    }

    @Test
    public void tabsListTheScanAndTheSelectedPhotoIsCountedAndPreviewed() throws Exception {
        TestHost.file("Tencent/WeiXin/a.zip", 100);
        TestHost.file("Tencent/WeiXin/b.apk", 200);
        // The photo is 2048 bytes, which later shows as 2.00KB (2048 / 1024).
        TestHost.file("Tencent/WeiXin/c.jpg", 2048);
        MediaStoreStandIn.register();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage, which the scan's PathUtils asks for
        MainFragmentActivity activity = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        activity.findViewById(R.id.tab_local).performClick();
        // Idling runs the pending fragment transaction, so LocalMainFragment and its tabs exist.
        shadowOf(Looper.getMainLooper()).idle();
        LocalMainFragment local = child(activity.getSupportFragmentManager().getFragments(), LocalMainFragment.class);
        TabLayout tabs = local.getView().findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of("视频", "音乐", "图片", "文档", "其他"), titles);

        BaseNodeAdapter other = adapter(child(local.getChildFragmentManager().getFragments(), OtherFragment.class), R.id.rlv_other);
        // Four nodes: a header and a file for each of the zip and the apk.
        TestHost.idleUntil(() -> other.getData().size() == 4);
        assertEquals("ZIP文件 a.zip APP文件 b.apk", names(other.getData()));

        View preview = local.getView().findViewById(R.id.tv_preview);
        // The preview button shows only while the photo tab, index 2, is selected.
        assertEquals(View.GONE, preview.getVisibility());
        tabs.getTabAt(2).select();
        assertEquals(View.VISIBLE, preview.getVisibility());
        RecyclerView photos = child(local.getChildFragmentManager().getFragments(), PhotoFragment.class)
                .getView().findViewById(R.id.recyclerView);
        // Rows are clicked only once no loading dialog is showing and the photo list has both of
        // its rows.
        TestHost.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing) && photos.getChildCount() == 2);
        // Child 1 is the row whose click selects the 2048-byte photo.
        photos.getChildAt(1).performClick();
        assertCount(local, "发送(1)", "已选：2.00KB");

        preview.performClick();
        // Preview only records the started intent, so the test builds ImagePreviewActivity from
        // it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImagePreviewActivity shown = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // The pager is the first child of the content view, the activity's root.
        ViewPager pager = (ViewPager) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        // One selected photo gives one page.
        assertEquals(1, pager.getAdapter().getCount());
        ImageView image = pager.findViewById(R.id.preview_image);
        TestHost.idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());

        // A second click on the same row unselects it, so the count and size go back to zero.
        photos.getChildAt(1).performClick();
        assertCount(local, "发送(0)", "已选：0B");
    }

    /** The media store answering after the chat-folder scan: its folders replace the scan's kinds on 视频 and 音乐. */
    @Test
    public void folderGroupsThatComeAfterTheScanReplaceItsKinds() throws Exception {
        TestHost.file("Tencent/WeiXin/v.mp4", 100);
        TestHost.file("Tencent/WeiXin/s.mp3", 100);
        MediaStoreStandIn store = MediaStoreStandIn.register();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainFragmentActivity activity = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        BaseNodeAdapter video;
        BaseNodeAdapter audio;
        synchronized (store) { // holds the media store's queries until the scan is shown
            activity.findViewById(R.id.tab_local).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> tabs = child(activity.getSupportFragmentManager().getFragments(), LocalMainFragment.class).getChildFragmentManager().getFragments();
            video = adapter(child(tabs, AVFragment.class), R.id.recyclerView);
            audio = adapter(child(tabs, AudioFragment.class), R.id.recyclerView);
            // While the lock is held, both lists start with the scan's music header and s.mp3.
            TestHost.idleUntil(() -> names(video.getData()).startsWith("音乐文件 s.mp3") && names(audio.getData()).startsWith("音乐文件 s.mp3"));
        }
        // After release the lists must equal exactly one folder header and its file each, so
        // nothing of the scan remains.
        TestHost.idleUntil(() -> names(video.getData()).equals("WeiXin v.mp4") && names(audio.getData()).equals("WeiXin s.mp3"));
    }

    private static void assertCount(LocalMainFragment local, String send, String size) {
        assertEquals(send, ((TextView) local.getView().findViewById(R.id.tv_send)).getText().toString());
        assertEquals(size, ((TextView) local.getView().findViewById(R.id.tv_all_size)).getText().toString());
    }

    /**
     * Returns the first fragment of the given type, failing the test if none is attached.
     */
    private static <T> T child(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static BaseNodeAdapter adapter(Fragment fragment, int list) {
        return (BaseNodeAdapter) ((RecyclerView) fragment.getView().findViewById(list)).getAdapter();
    }

    /**
     * Joins SubItem titles and FileInfo names with single spaces; a node of any other type would
     * throw ClassCastException.
     */
    private static String names(List<BaseNode> nodes) {
        StringBuilder names = new StringBuilder();
        for (BaseNode node : nodes) {
            names.append(names.length() == 0 ? "" : " ").append(node instanceof SubItem ? ((SubItem) node).getTitle() : ((FileInfo) node).getFileName());
        }
        return names.toString();
    }
}
