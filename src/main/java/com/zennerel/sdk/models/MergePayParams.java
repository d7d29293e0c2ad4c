/*
 * A plain mutable bean that the game fills in and hands to ChannelProxyPay.pay. It checks nothing,
 * so each field keeps Java's default of null, 0 or 0f until it is set. The test shows GuoPanPay
 * copying price into both the item price and the original price, and extension into two payment
 * fields.
 */
package com.zennerel.sdk.models;

/**
 * What the game pays for: the product, its order and the role that buys it.
 */
public class MergePayParams {

    private String productName;
    private String productDesc;
    /**
     * Held as a float, so an amount such as 6f passes through as given; no rounding or unit
     * conversion happens here.
     */
    private float price;
    /**
     * The number of items bought; nothing here rejects zero or negative values.
     */
    private int buyNum;
    /**
     * This is the id the pay adapter reports back through ChannelListener.onPay, which lets the
     * game match a result to its order.
     */
    private String mergeOrderId;
    private String productId;
    private String extension;
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;
    /**
     * Handed on unchanged as the payment's rate; no computation here uses it.
     */
    private int ratio;

    public String getProductName() { return productName; }

    public void setProductName(String productName) { this.productName = productName; }

    public String getProductDesc() { return productDesc; }

    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }

    public float getPrice() { return price; }

    public void setPrice(float price) { this.price = price; }

    public int getBuyNum() { return buyNum; }

    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }

    public String getMergeOrderId() { return mergeOrderId; }

    public void setMergeOrderId(String mergeOrderId) { this.mergeOrderId = mergeOrderId; }

    public String getProductId() { return productId; }

    public void setProductId(String productId) { this.productId = productId; }

    public String getExtension() { return extension; }

    public void setExtension(String extension) { this.extension = extension; }

    public String getRoleId() { return roleId; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public String getRoleName() { return roleName; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public String getServerId() { return serverId; }

    public void setServerId(String serverId) { this.serverId = serverId; }

    public String getServerName() { return serverName; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public int getRatio() { return ratio; }

    public void setRatio(int ratio) { this.ratio = ratio; }
}
