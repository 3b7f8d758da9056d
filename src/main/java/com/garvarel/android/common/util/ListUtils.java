/*
 * A null collection counts as empty.
 */
package com.garvarel.android.common.util;

import java.util.Collection;

public class ListUtils{

    private ListUtils(){}


    public static boolean isEmpty(Collection<?> list){
        return list == null || list.isEmpty();
    }
}
