/*
 * Order data the game passes to pay; ChannelSdk keeps it and echoes orderId, productId and price
 * in the pay result.
 */
package com.sdk.leoapplication.model.userbean;

public class PayParam {

    /**
     * Sent to the billing call as the order key.
     */
    private String orderId;
    private String productId;
    /** In cents. */
    private int price;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
