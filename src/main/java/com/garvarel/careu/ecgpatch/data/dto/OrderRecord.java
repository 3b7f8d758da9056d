package com.garvarel.careu.ecgpatch.data.dto;

import com.garvarel.careu.ecgpatch.dto.OrderRecordBean;

/**
 * A past order as the screens see it.
 */
public class OrderRecord extends OrderRecordBean {
}
