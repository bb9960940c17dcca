/*
 * Shows a list of orders as rows, each with the order id, project title, project content rendered
 * from HTML, amount with a yen sign and a status label. onCreateViewHolder gives each new
 * ViewHolder the listener current at that moment, and only the status label forwards clicks, as
 * the view and adapter position. setOnItemClickListener must therefore be called before rows are
 * created; holders made earlier keep the listener they were given. onBindViewHolder resets and
 * then restyles the status label for every bind, because holders are recycled between rows.
 */
package com.oblafen.datarecovery.fragment;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.bean.OrderListEntity;
import com.oblafen.jcweb.R;
import com.oblafen.jcweb.databinding.FragmentItemBinding;

import java.util.List;

public class MyItemRecyclerViewAdapter extends RecyclerView.Adapter<MyItemRecyclerViewAdapter.ViewHolder> {

    /**
     * The list is kept as passed in, not copied, so getItemCount and binding always read the
     * caller's current list.
     */
    private final List<OrderListEntity.DataBean> mValues;
    private OnItemClickListener mListener;

    public MyItemRecyclerViewAdapter(List<OrderListEntity.DataBean> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The listener is read here, once per holder, rather than at click time.
        return new ViewHolder(FragmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),mListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mOrderCodeView.setText(mValues.get(position).getOrderinfo().getOrderid());
        holder.mOrderTitleView.setText(mValues.get(position).getProject().getTitle());
        // Html.fromHtml turns the content's markup into styled text, so tags are rendered instead
        // of shown literally.
        holder.mSubTitleView.setText(Html.fromHtml(mValues.get(position).getProject().getContent()));
        // The amount is appended after the yen sign as given, e.g. an amount of "9.90" shows
        // "¥9.90".
        holder.mMoneyView.setText("¥" + mValues.get(position).getOrderinfo().getAmount());
        holder.mStatusView.setText(mValues.get(position).getOrderinfo().getStatus_text());
        // Only "created" and "paid" change the label style; a recycled row first gets the
        // layout's plain style back. Calling equals on the literal keeps a null status from throwing.
        holder.mStatusView.setBackground(null);
        holder.mStatusView.setTextColor(Color.parseColor("#212121"));
        if ("created".equals(mValues.get(position).getOrderinfo().getStatus())) {
            holder.mStatusView.setBackgroundResource(R.drawable.shape_pay_btn);
            holder.mStatusView.setTextColor(Color.WHITE);
        }
        if ("paid".equals(mValues.get(position).getOrderinfo().getStatus())) {
            holder.mStatusView.setBackgroundColor(Color.WHITE);
            // A paid order gets a white background with the green color from the app's resources,
            // so it reads differently from the filled pay style used for created orders.
            holder.mStatusView.setTextColor(App.getInstance().getResources().getColor(R.color.green));
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * Holds direct references to the five text views of a row binding so binding avoids repeated
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView mOrderCodeView;
        public final TextView mMoneyView;
        public final TextView mOrderTitleView;
        public final TextView mSubTitleView;
        public final TextView mStatusView;
        private OnItemClickListener mListener;

        public ViewHolder(FragmentItemBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            mOrderCodeView = binding.ordercode;
            mMoneyView = binding.money;
            mOrderTitleView = binding.orderTitle;
            mSubTitleView = binding.orderSubTitle;
            mStatusView = binding.status;
            this.mListener = listener;
            // Only the status label is clickable; taps elsewhere in the row reach no listener.
            mStatusView.setOnClickListener(this);
        }

        @Override
        public String toString() {
            // Adds the order code shown in the row, which helps tell holders apart in logs.
            return super.toString() + " '" + mOrderCodeView.getText() + "'";
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or laid out, and that value is passed through unchanged.
            mListener.onItemClick(v, getAdapterPosition());
        }
    }
}
