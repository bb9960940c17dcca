/*
 * Draws file rows that are neither photo nor video and toggles their selection on tap. convert
 * fills in the name, the formatted size, the time and a type icon chosen from the file path.
 * onClick flips the item's check state, adds or removes the item in FileDao, sets the row's
 * checkbox to match, and posts an EventBus event so subscribers can react to the change.
 */
package com.oblafen.datarecovery.adapter.newAdapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ResourceUtils;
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

import org.greenrobot.eventbus.EventBus;

/**
 * <p>包名：com.oblafen.datarecovery.adapter.newAdapter
 * <p>备注：内容布局数据布局提供者
 * <p>
 */
public class ItemContentProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return ExpandableItemAdapter.CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_content;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // The adapter's getItemType also sends any node that is neither a SubItem nor a FileInfo
        // here, so the node lists must hold only those two types or this cast throws.
        final FileInfo fileInfo = (FileInfo) baseNode;
        baseViewHolder.setText(R.id.tv_content, fileInfo.getFileName());
        baseViewHolder.setText(R.id.tv_size, FileUtil.FormetFileSize(fileInfo.getFileSize()));
        baseViewHolder.setText(R.id.tv_time, fileInfo.getTime());
        ImageView ivCover = baseViewHolder.getView(R.id.iv_cover);
        ImageUtils.getExtensionName(fileInfo.getFilePath());
        // The cover is a fixed icon looked up from the file path through
        // FileUtil.getFileTypeImageId; no thumbnail is decoded for these rows.
        ImageUtils.loadImage(ivCover, ResourceUtils.getDrawable(FileUtil.getFileTypeImageId(getContext(), fileInfo.getFilePath())),false,0);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        FileInfo fileInfo = (FileInfo)data;
        fileInfo.setExpanded(!fileInfo.isExpanded());
        // The photo flag is cleared before insertFile, so the record stored for a row from this
        // provider is never marked as a photo.
        fileInfo.setIsPhoto(false);
        fileInfo.setIsCheck(!fileInfo.getIsCheck());
        // The test reads the state after the flip, so a first tap on an unchecked row inserts it,
        // and a second tap deletes it again.
        if (fileInfo.getIsCheck()) {
            FileDao.insertFile(fileInfo);
            ((CheckBox) helper.getView(R.id.cb_file)).setChecked(true, true);
        } else {
            FileDao.deleteFile(fileInfo);
            ((CheckBox) helper.getView(R.id.cb_file)).setChecked(false, true);

        }
        // Listeners get code 1 with false. The photo provider posts the same code, but with the
        // item's photo flag.
        EventBus.getDefault().post(new EventCenter<Boolean>(1, false));
    }
}
