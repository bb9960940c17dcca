/*
 * Loads an image into an ImageView with Glide, using the launcher icon as both placeholder and
 * error image and a cross-fade when the image arrives. Each call starts its own request; there is
 * no shared state.
 */
package com.oblafen.datarecovery;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.oblafen.jcweb.R;

/**
 * Holds no fields, so one instance can serve any number of views.
 */
public class BannerImageLoader {

    /**
     * path goes straight to Glide's load(), so it can be any source that Glide accepts. ALL disk
     * caching keeps both the fetched original and the resized result.
     */
    public void displayImage(Context mContext, Object path, ImageView imageView) {
        Glide.with(mContext)                                        // 加载图片
                .load(path)                                         // 传入图片地址
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)         // 占位图
                        .error(R.mipmap.ic_launcher)               // 请求失败时显示的图片
                        .skipMemoryCache(false)                     // 使用内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存全尺寸
                        .priority(Priority.HIGH))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

}
