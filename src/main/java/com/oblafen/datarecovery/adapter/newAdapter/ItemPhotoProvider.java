/*
 * Draws photo and video rows as a size label over a thumbnail, and toggles their selection on tap.
 * convert loads files with the extensions bmp, jpeg, jpg and png through
 * ImageUtils.loadImageFromFile. Every other extension, video files included, goes to Glide with a
 * file Uri. onClick follows the same check, store and checkbox steps as the plain content
 * provider. It differs in leaving the item's photo and expanded flags unchanged and in posting the
 * photo flag as the event payload.
 */
package com.oblafen.datarecovery.adapter.newAdapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.bean.FileDao;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.ImageUtils;
import com.oblafen.datarecovery.view.CheckBox;
import com.oblafen.jcweb.R;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>包名：com.oblafen.datarecovery.adapter.newAdapter
 * <p>备注：图片/视频内容布局数据布局提供者
 * <p>
 */
public class ItemPhotoProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return ExpandableItemAdapter.PHOTO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_content_photo;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        final FileInfo fileInfo = (FileInfo) baseNode;
        String fileSize = FileUtil.FormetFileSize(fileInfo.getFileSize());
        baseViewHolder.setText(R.id.tv_size, fileSize);
        ImageView iv_cover = baseViewHolder.getView(R.id.iv_cover);
        // The equality tests below are exact, so only extensions that getExtensionName returns in
        // these lowercase spellings take the ImageUtils branch.
        String expandName = ImageUtils.getExtensionName(fileInfo.getFilePath());
        if (!("bmp".equals(expandName) || "jpeg".equals(expandName)
                || "jpg".equals(expandName) || "png".equals(expandName))) {
            // Glide handles the other formats, including video files, for which it draws a frame
            // as the thumbnail.
            Glide.with(getContext()).load(Uri.fromFile(new File(fileInfo.getFilePath()))).into(iv_cover);
        } else {
            // The same icon is passed as both drawables, so a missing or unreadable image shows
            // the generic file icon.
            ImageUtils.loadImageFromFile(iv_cover, FileUtils.getFileByPath(fileInfo.getFilePath()), ResourceUtils.getDrawable(R.drawable.rc_ad_list_other_icon),ResourceUtils.getDrawable(R.drawable.rc_ad_list_other_icon),false);

        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        FileInfo fileInfo = (FileInfo) data;
        // The photo flag stays set, so the selected row is stored as a photo for the preview.
        boolean photo = fileInfo.isPhoto();
        // The check state is flipped before the test below, so an unchecked row becomes checked
        // and is inserted, and a checked row is deleted.
        fileInfo.setIsCheck(!fileInfo.getIsCheck());
        if (fileInfo.getIsCheck()) {
            FileDao.insertFile(fileInfo);
            ((CheckBox) helper.getView(R.id.cb_file)).setChecked(true, true);
        } else {
            FileDao.deleteFile(fileInfo);
            ((CheckBox) helper.getView(R.id.cb_file)).setChecked(false, true);

        }
        // The payload is the item's photo flag.
        EventBus.getDefault().post(new EventCenter<Boolean>(1, photo));
    }

    /**
     * Long presses get only the base behaviour; selection changes happen only on a normal tap.
     */
    @Override
    public boolean onLongClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        return super.onLongClick(helper, view, data, position);
    }
}
