package com.garvarel.careu.ecgpatch.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A CMS page list; the first entry's url is the page to show.
 */
@Getter
@Setter
public class CMSAgreementBean {
    private PageBean page;

    @Getter
    @Setter
    public static class PageBean {
        private List<ListBean> list;

        @Getter
        @Setter
        public static class ListBean {
            private String title;
            private String url;
        }
    }
}
