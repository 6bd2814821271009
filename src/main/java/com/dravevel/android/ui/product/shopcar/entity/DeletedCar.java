package com.dravevel.android.ui.product.shopcar.entity;

/**
 * One product of a price query (cartCount): the product id, how many and which specification.
 * Sent as JSON under these field names.
 */
public class DeletedCar {

    private String id;
    private String quantity;
    private String specification;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
}
