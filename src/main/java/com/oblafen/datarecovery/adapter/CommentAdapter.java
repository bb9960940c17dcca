/*
 * Binds one user comment per row: name, time formatted by DateUtil from the update stamp, star
 * score with a "分" suffix, and content. The avatar is loaded through BannerImageLoader from the
 * item's header path appended to a base URL. That base URL is read from the "jcweb.headUrl" system
 * property and falls back to a fixed default.
 */
package com.oblafen.datarecovery.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblafen.datarecovery.BannerImageLoader;
import com.oblafen.datarecovery.bean.ProductInfoEntity;
import com.oblafen.datarecovery.utils.DateUtil;
import com.oblafen.jcweb.R;

public class CommentAdapter extends BaseQuickAdapter<ProductInfoEntity.CommentsListsBean, BaseViewHolder> {
    private Context mContext;

    public CommentAdapter(Context mContext) {
        super(R.layout.item_evaluation);
        this.mContext = mContext;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, ProductInfoEntity.CommentsListsBean item) {
        holder.setText(R.id.user_name, item.getName());
        // The time view id is taken from androidx.media.R, not the app's R, and the stamp is
        // narrowed to int before formatting.
        holder.setText(androidx.media.R.id.time, DateUtil.stampToDate(item.getUpdatetime().intValue()));
        holder.setText(R.id.score, item.getStar_num() + "分");
        holder.setText(R.id.comment, item.getContent());
        BannerImageLoader loader = new BannerImageLoader();
        loader.displayImage(mContext, System.getProperty("jcweb.headUrl", "http://203.0.113.10/") + item.getHeader(), holder.getView(R.id.head));
    }
}
