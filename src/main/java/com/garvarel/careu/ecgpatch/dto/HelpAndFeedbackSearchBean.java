/*
 * Holds one page of help-and-feedback search results as read from JSON. The outer object wraps a
 * PageBean, which carries the paging counters, a list of result entries and a MapBean of per-key
 * counts. The nested static classes mirror the JSON nesting, so each JSON object level maps to one
 * class, and the reader fills them top-down through their fields. The count maps have numeric
 * string keys, which Java field names cannot hold, so CategoryIdBean and ModelIdBean bind each
 * expected key to a field through @SerializedName; with Gson, keys not listed there are not kept.
 */
package com.garvarel.careu.ecgpatch.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 搜索 帮助 反馈返回数据
 */

public class HelpAndFeedbackSearchBean {


    /**
     * page : {"pageIndex":1,"totalPage":1,"pageSize":10,"totalCount":3,"map":{"categoryId":{"40":1},"modelId":{"10":3}},"list":[{"helpId":92,"helpTitle":"APP什么时候显示筛查报告3","isClicked":"0","helpStatus":"0","helpContent":"TEST APP什么时候显示筛查报告3"},{"helpId":91,"helpTitle":"APP什么时候显示筛查报告2","isClicked":"0","helpStatus":"0","helpContent":"APP什么时候显示筛查报告2"},{"helpId":90,"helpTitle":"APP什么时候显示筛查报告","isClicked":"0","helpStatus":"0","helpContent":"APP什么时候显示筛查报告"}]}
     */

    private PageBean page;

    /**
     * Null when the JSON had no page object, or when the setter was never called.
     */
    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * One page of results. The four counters are boxed Integers, so a counter absent from the JSON
     * stays null instead of 0, and unboxing it into an int throws NullPointerException.
     */
    public static class PageBean {
        /**
         * pageIndex : 1
         * totalPage : 1
         * pageSize : 10
         * totalCount : 3
         * map : {"categoryId":{"40":1},"modelId":{"10":3}}
         * list : [{"helpId":92,"helpTitle":"APP什么时候显示筛查报告3","isClicked":"0","helpStatus":"0","helpContent":"TEST APP什么时候显示筛查报告3"},{"helpId":91,"helpTitle":"APP什么时候显示筛查报告2","isClicked":"0","helpStatus":"0","helpContent":"APP什么时候显示筛查报告2"},{"helpId":90,"helpTitle":"APP什么时候显示筛查报告","isClicked":"0","helpStatus":"0","helpContent":"APP什么时候显示筛查报告"}]
         */

        private Integer pageIndex;
        /**
         * totalPage and totalCount are stored as received; nothing here checks that they agree
         * with pageSize or with the size of list.
         */
        private Integer totalPage;
        private Integer pageSize;
        private Integer totalCount;
        private MapBean map;
        /**
         * Entries in the order the JSON array gives them; null, not an empty list, when the array
         * is missing.
         */
        private List<HelpFeedbackListBean> list;

        public Integer getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(Integer pageIndex) {
            this.pageIndex = pageIndex;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        public List<HelpFeedbackListBean> getList() {
            return list;
        }

        /**
         * Stores the given list reference, so later changes to that list show through getList.
         */
        public void setList(List<HelpFeedbackListBean> list) {
            this.list = list;
        }

        /**
         * Groups the per-key counts under the two object names the JSON uses; each stays null if
         * its object is absent.
         */
        public static class MapBean {
            /**
             * categoryId : {"40":1}
             * modelId : {"10":3}
             */

            private CategoryIdBean categoryId;
            private ModelIdBean modelId;

            public ModelIdBean getModelId() {
                return modelId;
            }

            public void setModelId(ModelIdBean modelId) {
                this.modelId = modelId;
            }

            public CategoryIdBean getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(CategoryIdBean categoryId) {
                this.categoryId = categoryId;
            }

            public static class CategoryIdBean {

                @SerializedName("40")
                private Integer category_40;

                @SerializedName("43")
                private Integer category_43;

                /**
                 * The accessors use the get_$ and set_$ form while the fields use category_. The
                 * JSON binding comes from the field annotations, not from accessor names, so
                 * renaming an accessor does not change reading.
                 */
                public Integer get_$36() {
                    return category_36;
                }

                public void set_$36(Integer category_36) {
                    this.category_36 = category_36;
                }

                /**
                 * Fields and accessors are interleaved; Gson matches by the field annotation, not
                 * by declaration order, so this order has no effect.
                 */
                @SerializedName("36")
                private Integer category_36;

                public Integer get_$47() {
                    return category_47;
                }

                public void set_$47(Integer category_47) {
                    this.category_47 = category_47;
                }

                @SerializedName("47")
                private Integer category_47;

                public Integer get_$43() {
                    return category_43;
                }

                public void set_$43(Integer category_43) {
                    this.category_43 = category_43;
                }

                public Integer get_$37() {
                    return category_37;
                }

                public void set_$37(Integer category_37) {
                    this.category_37 = category_37;
                }

                public Integer get_$48() {
                    return category_48;
                }

                public void set_$48(Integer category_48) {
                    this.category_48 = category_48;
                }


                @SerializedName("37")
                private Integer category_37;

                @SerializedName("48")
                private Integer category_48;

                public Integer get_$40() {
                    return category_40;
                }

                public void set_$40(Integer category_40) {
                    this.category_40 = category_40;
                }

                @SerializedName("41")
                private Integer category_41;

                public Integer get_$41() {
                    return category_41;
                }

                public void set_$41(Integer category_41) {
                    this.category_41 = category_41;
                }
            }

            /**
             * Same fixed-key binding for the modelId object, with only the key 10 kept. In the
             * sample {"10":3}, model_10 reads 3; any other key is dropped.
             */
            public static class ModelIdBean {
                /**
                 * 10 : 3
                 */
                @SerializedName("10")
                private Integer model_10;

                public Integer get_$10() {
                    return model_10;
                }

                public void set_$10(Integer model_10) {
                    this.model_10 = model_10;
                }
            }
        }
    }
}
