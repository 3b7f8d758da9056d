/*
 * Product record with public fields and no accessors, returned by the product queries and
 * activePackage; it is Serializable so it can be passed where Java serialization is used.
 */
package com.garvarel.careu.ecgpatch.dto;

import java.io.Serializable;

public class Goods implements Serializable {
    public long createTime;

    public String createUser;

    public int productState;

    public int serverCategory;

    public long updateTime;

    public int serverId;

    public String serverHospital;

    public String productLabel;

    public String productDesc;

    public String productName;

    /**
     * Prices are doubles, so 0.1 + 0.2 gives 0.30000000000000004; round amounts before you display
     * or compare them.
     */
    public double originalPrice;

    public double productPrice;

    public String productColor;
    public String productCode;
    public String productImg;
    public String itemCode;
    public String categoryCode;

}
