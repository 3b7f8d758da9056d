/*
 * Marker interface that makes attachment types Serializable; it declares no methods.
 */
package com.garvarel.careu.ecgpatch.data.dto.im;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
}
