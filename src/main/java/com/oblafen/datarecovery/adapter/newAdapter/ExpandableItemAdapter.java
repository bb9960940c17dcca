/*
 * Picks which of three providers draws each row of a node list: group headers, plain file rows, or
 * photo and video rows with a thumbnail. The constructor registers the header provider to span the
 * full width and the other two as normal providers. getItemType then maps each node to the
 * matching type constant by its class and media flags.
 */
package com.oblafen.datarecovery.adapter.newAdapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.SubItem;

import java.util.List;

/**
 * <p>描述：适配器类
 * <p>
 */
public class ExpandableItemAdapter extends BaseNodeAdapter {
    /**
     * Each value is returned by the getItemViewType of exactly one of the providers registered in
     * the constructor.
     */
    public static final int HEAD = 0;
    public static final int CONTENT = 1;
    public static final int PHOTO = 2;


    public ExpandableItemAdapter(boolean isPhoto) {
        super();
        addFullSpanNodeProvider(new ItemHeadProvider());
        addNodeProvider(new ItemContentProvider());
        addNodeProvider(new ItemPhotoProvider());
    }
    /**
     *
     * @param data 多类型的数据集合
     * @param position 具体的某个position
     * @return 条目类型，用于选择对应的NodeProvider
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        final BaseNode baseNode = data.get(position);

        if (baseNode instanceof SubItem) {
            return HEAD;
        } else if (baseNode instanceof FileInfo) {
            FileInfo fileInfo = (FileInfo) baseNode;
            // A FileInfo with neither flag falls through to CONTENT, as does any node that is
            // neither a SubItem nor a FileInfo.
            if(fileInfo.isPhoto || fileInfo.isVideo)
            return PHOTO;
        }
        return CONTENT;
    }


}
