package com.oblafen.datarecovery.bean;

/**
 * Local copy of one server product (ProductBeanDao, key column _id = the product id); the screens
 * read price and title by id.
 */
public class ProductBean {
    private Long _id;
    private String title;
    private int category_id;
    private String price;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
