/*
 * Nests the orders as data, then DataBean, then OrderinfoBean and ProjectBean, each with getters
 * only. Nothing here sets them, so any absent part stays null, and a chain such as
 * getData().get(0).getOrderinfo().getStatus() needs a null check at each step.
 */
package com.oblafen.datarecovery.bean;

import java.util.List;

/**
 * Answer of index/myOrders: the user's orders.
 */
public class OrderListEntity {
    /**
     * data is null, not an empty list, when the answer carried none.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int project_id;
        private OrderinfoBean orderinfo;
        private ProjectBean project;

        public int getProject_id() {
            return project_id;
        }

        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }

        public ProjectBean getProject() {
            return project;
        }

        /**
         * amount and status are Strings, and status_text is a separate string, so the text to
         * display needs no mapping from status here.
         */
        public static class OrderinfoBean {
            private String orderid;
            private int logs_id;
            private String amount;
            private String status;
            private String status_text;

            public String getOrderid() {
                return orderid;
            }

            public int getLogs_id() {
                return logs_id;
            }

            public String getAmount() {
                return amount;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_text() {
                return status_text;
            }
        }

        /**
         * The ordered project's title and content, read-only like the rest.
         */
        public static class ProjectBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
