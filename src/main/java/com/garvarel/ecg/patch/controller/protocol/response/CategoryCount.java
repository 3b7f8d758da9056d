/*
 * Pairs a category type and count with a description that can be replaced later. Sorting uses an
 * order index, which stays 0 when the three-argument constructor is used.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

public class CategoryCount implements Comparable<CategoryCount> {

    private final int type;
    private final int count;
    private String desc;
    private int order_index = 0;

    public CategoryCount(int type, String desc, int count) {
        this.type = type;
        this.desc = desc;
        this.count = count;
    }

    public CategoryCount(int type, String desc, int count, int order_index) {
        this.type = type;
        this.desc = desc;
        this.count = count;
        this.order_index = order_index;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public int getCount() {
        return count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int compareTo(CategoryCount o) {
        // Sorts in ascending order_index. The subtraction is correct only while the difference of
        // two indexes fits in an int. Entries with equal indexes compare as 0, so they keep their
        // relative order only under a stable sort such as Arrays.sort on objects.
        return order_index - o.order_index;
    }
}
