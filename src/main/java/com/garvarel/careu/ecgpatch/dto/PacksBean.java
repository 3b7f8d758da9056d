package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A service package the user owns; its items count the uses left (allTimes) between startDate
 * and endDate (epoch milliseconds).
 */
@Getter
@Setter
public class PacksBean {
    private String packageCode;
    private String packageName;
    private String productColor;
    private String productBackGroundImg;
    private String productLabel;
    private List<ItemListBean> itemList;

    @Getter
    @Setter
    public static class ItemListBean {
        private String itemCode;
        private int allTimes;
        private long startDate;
        private long endDate;
    }
}
