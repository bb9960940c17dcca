/*
 * Binds file rows showing name, formatted size, time and a type icon chosen from the file path. A
 * tap on the row toggles its checkbox and writes the new state back into the FileInfo. Each bind
 * resets the checkbox from FileInfo.isCheck(), so a selection follows the item, not the recycled
 * view. The row view carries its FileInfo as a tag so onItemLongClick can find the item from the
 * view alone. A long press opens VoiceActivity only when the context is an AudioRecoveryActivity.
 */
package com.oblafen.datarecovery.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblafen.datarecovery.activity.AudioRecoveryActivity;
import com.oblafen.datarecovery.activity.VoiceActivity;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.ImageUtils;
import com.oblafen.datarecovery.view.CheckBox;
import com.oblafen.jcweb.R;

public class FileAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {

    private Context context;

    public FileAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, FileInfo info) {
        holder.setText(R.id.tv_content, info.getFileName())
                .setText(R.id.tv_size, FileUtil.FormetFileSize(info.getFileSize()))
                .setText(R.id.tv_time, info.getTime());
        ImageUtils.loadImage(holder.getView(R.id.iv_cover),
                FileUtil.getFileTypeImageId(getContext(), info.getFilePath()), false, 0);
        // The checkbox is toggled first and its resulting state is then copied to info; this copy
        // is what keeps the selection after the holder is reused.
        holder.getView(R.id.layout_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cbFile = holder.getView(R.id.cb_file);
                if (cbFile.isChecked()) {
                    cbFile.setChecked(false, true);
                } else {
                    cbFile.setChecked(true, true);
                }
                info.setCheck(cbFile.isChecked());
            }
        });
        ((CheckBox) holder.getView(R.id.cb_file)).setChecked(info.isCheck(), true);
        // The long-click handler gets only the view, so the item is stored as a tag here and read
        // back in onItemLongClick.
        holder.getView(R.id.layout_view).setTag(info);
        holder.getView(R.id.layout_view).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onItemLongClick(view);
                // The long press is consumed where it opens the player, so no click follows it.
                return context instanceof AudioRecoveryActivity;
            }
        });
    }

    /**
     * Reads the FileInfo from the view tag; for any context other than AudioRecoveryActivity it
     * does nothing. Otherwise it passes the path, time and size to VoiceActivity as the "audio",
     * "time" and "size" extras.
     */
    public void onItemLongClick(View view) {
        FileInfo fileInfo = (FileInfo) view.getTag();
        if (context instanceof AudioRecoveryActivity) {
            Intent intent = new Intent((Activity) context, VoiceActivity.class);
            intent.putExtra("audio", fileInfo.getFilePath());
            intent.putExtra("time", fileInfo.getTime());
            intent.putExtra("size", fileInfo.getFileSize());
            ((Activity) context).startActivity(intent);
        }
    }
}
