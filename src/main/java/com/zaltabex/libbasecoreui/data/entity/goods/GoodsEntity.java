package com.zaltabex.libbasecoreui.data.entity.goods;

import java.io.Serializable;

/** A VIP good as the backend lists it. vip_type above 100 is a subscription. */
public class GoodsEntity implements Serializable {
    private String id;
    private String goods_name;
    private String goods_desc;
    private String goods_price;
    private String original_price;
    private String renew_price;
    private String goods_badge;
    private int vip_type;

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getRenew_price() {
        return renew_price;
    }

    public String getGoods_badge() {
        return goods_badge;
    }

    public int getVip_type() {
        return vip_type;
    }
}
