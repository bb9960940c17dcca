/*
 * Shows one image at full size with a title and a size line taken from intent extras. "time" is
 * split at its first space: the part before it becomes the title, and the rest plus the formatted
 * "size" becomes the size line. A watermark overlay stays visible unless the stored PID_5 or PID_9
 * value is "paid". Both the back arrow and the close button finish the activity.
 */
package com.oblafen.datarecovery.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.ImageUtils;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityPreviewPhotoBinding;

public class PreviewPhotoActivity extends BaseActivity<ActivityPreviewPhotoBinding> {

    @Override
    public void initViewAndEvent() {
        Intent intent = getIntent();
        String photoPath = intent.getStringExtra("photo");
        // A missing "size" extra falls back to 0 bytes.
        long size = intent.getLongExtra("size", 0);
        String time = intent.getStringExtra("time");

        // Cuts at the first space, so "A B C" gives title "A" and size line "B C / <size>". An
        // index of -1 (no space) or 0 (leading space) uses the whole string in both views instead.
        int index = time.indexOf(' ');
        if (index <= 0){
            mBinding.layoutTitle.tvTitleMiddle.setText(time);
            mBinding.size.setText(time + " / " + FileUtil.FormetFileSize(size));
        } else {
            mBinding.layoutTitle.tvTitleMiddle.setText(time.substring(0, index));
            mBinding.size.setText(time.substring(index + 1, time.length()) + " / " + FileUtil.FormetFileSize(size));
        }
        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 以下是原图
        Bitmap bitmap = ImageUtils.fileToBitmap(photoPath);
        mBinding.photo.setImageBitmap(bitmap);

        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 以下非专业版需加水印遮盖
        String pid5 = (String) SPUtil.get(this, "PID_5", "");
        String pid9 = (String) SPUtil.get(this, "PID_9", "");
        // Comparing the literal first also covers a null preference value; SPUtil's default ""
        // keeps the watermark shown when nothing is stored.
        if ("paid".equals(pid5) || "paid".equals(pid9)){
            mBinding.markView.setVisibility(View.GONE);
        } else {
            mBinding.markView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将字节数组转换为Bitmap
     */
    private Bitmap bytes2Bitmap(byte[] data) {
        // An empty array returns null without calling the decoder; BitmapFactory.decodeByteArray
        // itself returns null for bytes it cannot decode.
        return data.length != 0 ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_photo;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onEventComing(EventCenter center) {

    }
}
