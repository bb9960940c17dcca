/*
 * Shows a list of image sources as a swipeable banner with a centered circle indicator. The list
 * comes from the "pics" intent extra. Each page inflates one image item, and BannerImageLoader
 * loads that page's string into it. The close button finishes the activity.
 */
package com.oblafen.datarecovery.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.datarecovery.BannerImageLoader;
import com.oblafen.datarecovery.base.BaseActivity;
import com.oblafen.datarecovery.bean.EventCenter;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.ActivityPictureBinding;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class PictureActivity extends BaseActivity<ActivityPictureBinding>{

    private List<String> mBannerList = new ArrayList<>();

    @Override
    public void initViewAndEvent() {

        // Replaces the initial empty list; getStringArrayListExtra returns null when the "pics"
        // extra is absent.
        mBannerList = getIntent().getStringArrayListExtra("pics");

        refreshBannerView();

        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void refreshBannerView() {
        // The adapter is given mBannerList at this moment, so the list must be read from the
        // intent before this call.
        mBinding.banner.setAdapter(new BannerAdapter<String, BannerViewHolder>(mBannerList) {

            @Override
            public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(PictureActivity.this).inflate(R.layout.item_home_banner_image, parent, false);
                return new BannerViewHolder(view);
            }

            @Override
            public void onBindView(BannerViewHolder holder, String data, int position, int size) {
                ImageView imageView = holder.itemView.findViewById(R.id.iv_home_banner_image);
                // A new BannerImageLoader is made on every bind, and the page's string is passed
                // to it as given.
                new BannerImageLoader().displayImage(PictureActivity.this, data, imageView);
            }
        }).setIndicator(new CircleIndicator(this)).setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        mBinding.banner.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onEventComing(EventCenter center) {

    }

    /**
     * Its public itemView field hides RecyclerView.ViewHolder's own itemView but holds the same
     * view.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public BannerViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
        }
    }
}
