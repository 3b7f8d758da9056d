package com.garvarel.careu.ecgpatch.push.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A push message, the JSON of the push's body. type is one of push.Constants; action is a uri
 * (a consult's carries problemId), extend JSON for the type (a pay push's {status, problemId}).
 */
@Getter
@Setter
public class Message {
    private int type;
    private String action;
    private String extend;
    private Content content;

    @Getter
    @Setter
    public static class Content {
        private String title;
        private String body;
    }
}
