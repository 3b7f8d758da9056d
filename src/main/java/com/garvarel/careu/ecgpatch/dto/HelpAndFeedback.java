package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The FAQ: one ListBean per category (name), its pages in conList.
 */
@Getter
@Setter
public class HelpAndFeedback {
    private PageBean page;

    @Getter
    @Setter
    public static class PageBean {
        private List<ListBean> list;

        @Getter
        @Setter
        public static class ListBean {
            private String name;
            private List<HelpFeedbackListBean> conList;
        }
    }
}
