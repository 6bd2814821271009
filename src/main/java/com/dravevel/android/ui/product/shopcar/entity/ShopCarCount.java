package com.dravevel.android.ui.product.shopcar.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The counts chosen in the cart, carried to the confirm screen: each entry keyed by pid followed
 * by the specification.
 */
public class ShopCarCount implements Serializable {

    private List<Count> mlist;

    public List<Count> getMlist() {
        return mlist;
    }

    public void setMlist(List<Count> mlist) {
        this.mlist = mlist;
    }

    public static class Count implements Serializable {

        private String id;
        private int cont;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCont() {
            return cont;
        }

        public void setCont(int cont) {
            this.cont = cont;
        }
    }
}
