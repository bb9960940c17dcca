/*
 * Groups FileInfo rows under a title. addSubItem appends in call order, so rows show in the order
 * they were added, and getChildNode returns the live list rather than a copy, so changes made
 * through it reach this node.
 */
package com.oblafen.datarecovery.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group header of the expandable lists; its children are FileInfo rows.
 */
public class SubItem extends BaseExpandNode {
    private String title;
    /**
     * Starts empty, so a group with no files still returns a list, never null.
     */
    private List<BaseNode> childNode = new ArrayList<>();

    public SubItem(String title) {
        this.title = title;
    }

    public void addSubItem(FileInfo fileInfo) {
        childNode.add(fileInfo);
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
