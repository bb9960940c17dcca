/*
 * Plays one video from the "video" intent extra on a SurfaceView, with the title and size line
 * built from "time" and "size". The MediaPlayer follows the surface: surfaceCreated makes and
 * asynchronously prepares it, and surfaceDestroyed or onDestroy releases it and sets the field to
 * null. Playback loops and starts once prepared. Unless the stored PID_7 or PID_9 value is "paid",
 * a helper thread pauses it after two seconds. The button calls start on the current player.
 */
package com.oblafen.datarecovery.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.View;

import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityPreviewVideoBinding;

import java.io.IOException;

public class PreviewVideoActivity extends BaseActivity<ActivityPreviewVideoBinding> implements SurfaceHolder.Callback{

    /**
     * Null before the first surfaceCreated and after surfaceDestroyed or onDestroy; every callback
     * that touches it runs on the main thread.
     */
    private MediaPlayer mediaPlayer;

    private SurfaceHolder surfaceHolder;

    @Override
    public void initViewAndEvent() {
        Intent intent = getIntent();
        long size = intent.getLongExtra("size", 0);

        String time = intent.getStringExtra("time");
        // The "time" extra must contain a space here: with no space the index is -1, and
        // substring(0, -1) throws.
        int index = time.indexOf(' ');
        mBinding.layoutTitle.tvTitleMiddle.setText(time.substring(0, index));
        mBinding.layoutTitle.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.size.setText(time.substring(index + 1, time.length()) + " / " + FileUtil.FormetFileSize(size));

        // 初始化SurfaceHolder, 添加回调
        surfaceHolder = mBinding.video.getHolder();
        // Registering this callback is what creates the player: nothing plays until the view's
        // surface exists and surfaceCreated runs.
        surfaceHolder.addCallback(this);

        // Calls start on the current player, which resumes it after the timed pause.
        mBinding.btnRecovery.setOnClickListener(v -> onPlayClick());
    }

    private void onPlayClick(){
        mediaPlayer.start();
    }

    /**
     * 将字节数组转换为Bitmap
     */
    private Bitmap bytes2Bitmap(byte[] data) {
        return data.length != 0 ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_video;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onEventComing(EventCenter center) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The path is read again on every surface creation, so a recreated surface gets a new
        // player for the same video.
        String videoPath = getIntent().getStringExtra("video");
        mediaPlayer = new MediaPlayer();
        //设置MediaPlayer播放的视频显示在SurfaceView上
        mediaPlayer.setDisplay(holder);
        setPlayVideo(videoPath);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // surfaceCreated makes a new player when the surface comes back
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field lets onDestroy and the delayed pause check skip the released
            // player.
            mediaPlayer = null;
        }
    }

    private void setPlayVideo(String videoPath) {
        try {
            // 播放地址
            mediaPlayer.setDataSource(videoPath);

            // 画面
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);

            // 准备
            mediaPlayer.setLooping(true);
            // prepareAsync returns at once. The listener set just below is still in time, because
            // the prepared event is delivered later on this same main-thread looper.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    // 未付费时播放2秒后暂停
                    String pid7 = (String) SPUtil.get(PreviewVideoActivity.this, "PID_7", "");
                    String pid9 = (String) SPUtil.get(PreviewVideoActivity.this, "PID_9", "");
                    // Both values must differ from "paid" for the limit to apply. The two-second
                    // sleep runs on its own thread so the UI stays responsive, and the pause is
                    // posted back to the main thread. There, the null and isPlaying checks skip a
                    // player that was released or already paused in the meantime.
                    if (!"paid".equals(pid7) && !"paid".equals(pid9)){
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SystemClock.sleep(2000);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mediaPlayer != null && mediaPlayer.isPlaying()){
                                            mediaPlayer.pause();
                                        }
                                    }
                                });
                            }
                        }).start();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            CustomToast.show("播放错误");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // surfaceDestroyed may already have released and cleared the player, hence the null check.
        // stop is called only while playing, and release always follows.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }

            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
