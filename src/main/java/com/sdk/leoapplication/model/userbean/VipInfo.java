/*
 * A VIP level that the channel only stores and hands back.
 */
package com.sdk.leoapplication.model.userbean;

public class VipInfo {

    private int vipLevel;

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
