package engine.app.server.v2;

import com.google.gson.annotations.SerializedName;

/**
 * One plan of the config's "billing" list.
 */
public class Billing {

    /** weekly, monthly, quarterly, halfYear, yearly, pro or free. */
    @SerializedName("billing_type")
    public String billingType;

    @SerializedName("product_id")
    public String productId;

    @SerializedName("product_title")
    public String productTitle;

    @SerializedName("product_subtitle")
    public String productSubtitle;

    @SerializedName("product_price")
    public String productPrice;

    @SerializedName("product_image")
    public String productImage;

    @SerializedName("description")
    public String description;
}
