/*
 * Wraps the prices of one date in a nested holder. Reading a price means going through
 * getPrices(), which is null until set.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/** A ticket's (or a food package's) price and count limits on one date. */
public class SceneryDatePrice implements Serializable {

    private PricesBean prices;

    public PricesBean getPrices() {
        return prices;
    }

    public void setPrices(PricesBean prices) {
        this.prices = prices;
    }

    public static class PricesBean implements Serializable {

        /**
         * The price is a String, while the buy limits are ints, so an unset limit reads as 0
         * rather than null.
         */
        private String price;
        private int minBuyNum;
        private int maxBuyNum;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getMinBuyNum() {
            return minBuyNum;
        }

        public void setMinBuyNum(int minBuyNum) {
            this.minBuyNum = minBuyNum;
        }

        public int getMaxBuyNum() {
            return maxBuyNum;
        }

        public void setMaxBuyNum(int maxBuyNum) {
            this.maxBuyNum = maxBuyNum;
        }
    }
}
