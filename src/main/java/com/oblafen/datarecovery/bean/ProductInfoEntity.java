/*
 * Wraps the product's comment list, where each CommentsListsBean holds a name, header, content,
 * star count and update time, read through getters only.
 */
package com.oblafen.datarecovery.bean;

import java.util.List;

/**
 * Answer of index/productinfo: the product's comments.
 */
public class ProductInfoEntity {
    private List<CommentsListsBean> comments_lists;

    public List<CommentsListsBean> getComments_lists() {
        return comments_lists;
    }

    public static class CommentsListsBean {
        private String name;
        private String header;
        private String content;
        /**
         * star_num is a primitive int, so a missing value reads as 0, whereas the boxed updatetime
         * stays null.
         */
        private int star_num;
        private Long updatetime;

        public String getName() {
            return name;
        }

        public String getHeader() {
            return header;
        }

        public String getContent() {
            return content;
        }

        public int getStar_num() {
            return star_num;
        }

        public Long getUpdatetime() {
            return updatetime;
        }
    }
}
