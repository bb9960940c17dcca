/*
 * Binds grid cells of photos or videos: each cell shows the size and a Glide thumbnail loaded from
 * the local file path. A tap on the cover toggles the cell's checkbox and stores the state in the
 * FileInfo. The checkbox is reset from that state on every bind, so selections survive view
 * recycling. A long press opens a photo or video preview, chosen by FileInfo.isPhoto.
 */
package com.oblafen.datarecovery.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblafen.datarecovery.activity.PreviewPhotoActivity;
import com.oblafen.datarecovery.activity.PreviewVideoActivity;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.ImageUtils;
import com.oblafen.datarecovery.view.CheckBox;
import com.oblafen.jcweb.R;

import java.io.File;

public class  PhotoAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {
    private Context context;

    public PhotoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FileInfo fileInfo) {
        holder.setText(R.id.tv_size, FileUtil.FormetFileSize(fileInfo.getFileSize()));
        ImageUtils.getExtensionName(fileInfo.getFilePath());
        Glide.with(context).load(Uri.fromFile(new File(fileInfo.getFilePath()))).into((ImageView) holder.getView(R.id.iv_cover));
        // The tag lets onItemLongClick recover the item from the clicked view.
        holder.getView(R.id.iv_cover).setTag(fileInfo);
        holder.getView(R.id.iv_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cbFile = holder.getView(R.id.cb_file);
                if (cbFile.isChecked()) {
                    cbFile.setChecked(false, true);
                } else {
                    cbFile.setChecked(true, true);
                }
                fileInfo.setCheck(cbFile.isChecked());
            }
        });
        ((CheckBox) holder.getView(R.id.cb_file)).setChecked(fileInfo.isCheck(), true);
        // Always returns true, so the long press is consumed and no tap toggle follows the preview
        // launch.
        holder.getView(R.id.iv_cover).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onItemLongClick(view);
                return true;
            }
        });
    }

    /**
     * The context must be an Activity, or the casts fail. Photos go to PreviewPhotoActivity under
     * the "photo" extra and everything else to PreviewVideoActivity under "video"; both also get
     * "time" and "size".
     */
    public void onItemLongClick(View view) {
        FileInfo fileInfo = (FileInfo) view.getTag();
        Intent intent;
        if (fileInfo.isPhoto) {
            intent = new Intent((Activity) context, PreviewPhotoActivity.class);
            intent.putExtra("photo", fileInfo.getFilePath());
        } else {
            intent = new Intent((Activity) context, PreviewVideoActivity.class);
            intent.putExtra("video", fileInfo.getFilePath());
        }
        intent.putExtra("time", fileInfo.getTime());
        intent.putExtra("size", fileInfo.getFileSize());
        ((Activity) context).startActivity(intent);
    }
}
