/*
 * Binds a simple list row that puts the file name into a text view and loads a drawable icon for
 * the file's type into the cover image. The icon is looked up by FileUtil from the path and
 * resolved to a drawable through ResourceUtils.
 */
package com.oblafen.datarecovery.adapter;


import androidx.media.R;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.ImageUtils;

public class PhotoListAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {

    public PhotoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, FileInfo item) {
        // The imported R is androidx.media.R, so the time id comes from that library, while the
        // cover id is qualified with the app's own R.
        holder.setText(R.id.time, item.getFileName());
        ImageUtils.loadImage(holder.getView(com.oblafen.jcweb.R.id.iv_cover), ResourceUtils.getDrawable(FileUtil.getFileTypeImageId(getContext(), item.getFilePath())), false, 0);
    }
}
