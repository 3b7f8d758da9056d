package com.garvarel.careu.ecgpatch.data.dto.im;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A consult's messages, and the consult itself as JSON (extra).
 */
@Getter
@AllArgsConstructor
public class MessageListContainer {
    private ArrayList<IMMessage> messages;
    private String extra;
}
