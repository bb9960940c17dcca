/*
 * Draws the group header rows built from SubItem nodes and expands or collapses the group on tap.
 * convert shows the title, a child count and an arrow that reflects whether the group is open.
 * onClick passes the clicked position to the owning BaseNodeAdapter, which shows or hides the
 * group's children.
 */
package com.oblafen.datarecovery.adapter.newAdapter;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.bean.SubItem;
import com.oblafen.jcweb.R;

/**
 * <p>包名：com.oblafen.datarecovery.adapter.newAdapter
 * <p>备注：分类头部布局数据布局提供者
 * <p>
 */
public class ItemHeadProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return ExpandableItemAdapter.HEAD;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_head;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        final SubItem entity = (SubItem) baseNode;
        // A null child list and an empty one both show "0". Three children format as
        // getString(R.string.count, "3").
        if (entity.getChildNode() != null && entity.getChildNode().size()!= 0) {
            baseViewHolder.setText(R.id.tv_count,App.getInstance().getString(R.string.count, entity.getChildNode().size() + ""));
        } else {
            baseViewHolder.setText(R.id.tv_count, App.getInstance().getString(R.string.count, "0"));
        }
        baseViewHolder.setText(R.id.tv_title, entity.getTitle());

        // The arrow points down while the group is expanded and up while it is collapsed. The view
        // id comes from the adapter library's own R class.
        baseViewHolder.setImageResource(com.chad.library.R.id.expanded_menu, entity.isExpanded() ? R.drawable.ic_arrow_drop_down_grey_700_24dp : R.drawable.ic_arrow_drop_up_grey_700_24dp);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        BaseNodeAdapter adapter = getAdapter();
        // If no adapter is returned, the tap only runs the base handler and the group keeps its
        // state.
        if (adapter != null) {
            adapter.expandOrCollapse(position);
        }
    }
}
