/*
 * Groups any number of CategoryCount entries under a data id chosen by the caller, unlike the
 * responses here that return a fixed flag.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import com.garvarel.ecg.patch.controller.data.BaseData;

public class CategoryCountResponse extends BaseResponse implements BaseData {

    private final int dataId;
    private CategoryCount[] categories;

    public CategoryCountResponse(byte id, int dataId, CategoryCount... categories) {
        super(id);
        this.dataId = dataId;
        // The varargs array is stored as it is, so an array passed in by the caller is shared with
        // this object. A call with no categories gives an empty array, not null.
        this.categories = categories;
    }

    @Override
    public int getDataId() {
        return dataId;
    }

    public CategoryCount[] getCategories() {
        return categories;
    }
}
