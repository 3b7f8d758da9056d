package com.garvarel.careu.ecgpatch.app.inquiry;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A province of the area filter with its cities, as JsonUtils.getCityList reads them. "全部"
 * stands for no filter.
 */
@Getter
@Setter
public class ProvinceBean {
    private String name;
    private List<CityBean> city;

    @Getter
    @Setter
    public static class CityBean {
        private String name;
    }
}
