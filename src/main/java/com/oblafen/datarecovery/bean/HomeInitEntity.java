/*
 * Every field is private with only a getter, so nothing in this class writes them. Lists and
 * strings stay null until filled from outside, for example by reflection. The getters return the
 * stored lists themselves, so a caller that changes one changes this object's data.
 */
package com.oblafen.datarecovery.bean;

import java.util.List;

/**
 * Answer of index/index: banner, buyer ticker, agreements, products, service url and images.
 */
public class HomeInitEntity {
    private List<SwiperBean> swiper;
    private List<String> buyer_list;
    private String user_agreement;
    private String privacy_agreement;
    private List<ProductListBean> product_list;
    private String kefu_url;
    private List<String> cert_img;
    private List<String> tutorials_img;

    public List<SwiperBean> getSwiper() {
        return swiper;
    }

    public List<String> getBuyer_list() {
        return buyer_list;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public String getPrivacy_agreement() {
        return privacy_agreement;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public String getKefu_url() {
        return kefu_url;
    }

    public List<String> getCert_img() {
        return cert_img;
    }

    public List<String> getTutorials_img() {
        return tutorials_img;
    }

    /**
     * One banner entry, carrying only its image string.
     */
    public static class SwiperBean {
        private String image;

        public String getImage() {
            return image;
        }
    }

    /**
     * id is a primitive long here, while ProductBean keys on a boxed Long _id; price is a String,
     * kept in the server's text form and never parsed in this class.
     */
    public static class ProductListBean {
        private long id;
        private String title;
        private int category_id;
        private String price;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getPrice() {
            return price;
        }
    }
}
