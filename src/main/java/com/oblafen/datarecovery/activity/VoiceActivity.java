/*
 * Plays one audio file passed in by intent, with its title, size and a seek bar that follow
 * playback. initViewAndEvent prepares the player asynchronously, and onPrepared sizes the seek
 * bar. The play button starts the player and posts a runnable that reposts itself every 100 ms to
 * refresh status, time and progress. Unless a paid flag is stored in preferences, that runnable
 * pauses playback once the position passes max. onStop pauses the player, and onDestroy releases
 * it and sets it to null, which ends the runnable.
 */
package com.oblafen.datarecovery.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.datarecovery.utils.CustomToast;
import com.oblafen.datarecovery.utils.FileUtil;
import com.oblafen.datarecovery.utils.MusicTranscodingUtil;
import com.oblafen.datarecovery.utils.SPUtil;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityVoiceBinding;

import java.text.SimpleDateFormat;

public class VoiceActivity extends BaseActivity<ActivityVoiceBinding> implements MediaPlayer.OnPreparedListener {
    private MediaPlayer mediaPlayer;
    /**
     * A millisecond position is formatted as a Date, so 75000 shows as 1:15 where the time zone
     * offset is a whole number of hours.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("m:ss");//这里用于转化时间的，这里面的"："要注意一下
    private Handler handler = new Handler();
    /**
     * Playback limit in milliseconds; it is static, so it is shared across instances, and each
     * tick of runnable rewrites it.
     */
    public static int max = 2000;

    @Override
    public void initViewAndEvent() {
        Intent intent = getIntent();
        String audio = intent.getStringExtra("audio");
        long size = intent.getLongExtra("size", 0L);
        String time = intent.getStringExtra("time");
        // The time extra is split at its first space, so "abc def" gives the title "abc" and a
        // size line starting "def / ". With no space, or a space at the very start, index is at
        // most 0 and the whole string is used for both. The extra must be present, since indexOf
        // is called on it directly.
        int index = time.indexOf(' ');
        if (index <= 0) {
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
        mediaPlayer = new MediaPlayer();

        // An exception from the conversion or from setting the data source is caught here, so the
        // activity stays open with only a toast and the player is never prepared.
        try {
            MusicTranscodingUtil.voxConvert(audio, App.getInstance().getStoragePath() + "/真知数据恢复/tmp.wav", 1, 6000, 1);
            mediaPlayer.setDataSource(audio);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.d("hint", "播放错误");
            e.printStackTrace();
            CustomToast.show("播放错误");
        }
        mBinding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback starts only on this tap, not in onPrepared, and the refresh loop is
                // started alongside it.
                mediaPlayer.start();
                handler.post(runnable);

            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });


    }


    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Once onDestroy has nulled the player, the loop returns without reposting, which ends
            // it.
            if (mediaPlayer == null) {
                return;
            }
            String PID_6 = (String) SPUtil.get(VoiceActivity.this, "PID_6", "");
            String PID_9 = (String) SPUtil.get(VoiceActivity.this, "PID_9", "");
            // A "paid" value in either preference key lifts the cap to the full duration;
            // otherwise play is capped at 2000 ms.
            if ("paid".equals(PID_6) || "paid".equals(PID_9)) {
                max = mediaPlayer.getDuration();
            } else {
                max = 2000;
            }
            // Past the cap the player pauses and the loop ends without reposting, so the labels
            // keep their last values; pressing play again resumes and trips this check on the next
            // run.
            if (mediaPlayer.getCurrentPosition() > max) {
                mediaPlayer.pause();
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mBinding.status.setText("播放中");
            } else {
                mBinding.status.setText("暂停");
            }
            mBinding.time.setText(timeFormat.format(mediaPlayer.getCurrentPosition()) + "/" + timeFormat.format(mediaPlayer.getDuration()));
            mBinding.seekbar.setProgress(mediaPlayer.getCurrentPosition());
            // The listener is set again on each tick, and only user drags seek the player, because
            // setProgress above reports fromUser as false.
            mBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        mediaPlayer.seekTo(seekBar.getProgress());
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            handler.postDelayed(this, 100);
        }
    };


    @Override
    protected void onStop() {
        // Pausing instead of releasing keeps the position for a later press of play.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            // Nulling the field after release is what stops the refresh loop on its next run.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        mBinding.seekbar.setProgress(0);
        // The seek bar range equals the duration in milliseconds, so the loop can feed
        // getCurrentPosition to it directly.
        mBinding.seekbar.setMax(mp.getDuration());

    }

    @Override
    public void onEventComing(EventCenter eventCenter) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }
}
