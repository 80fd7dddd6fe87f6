package com.yanzhenjie.recyclerview.swipe;

/*
 * Stand-in for SwipeRecyclerView 1.0's menu (com.yanzhenjie.recyclerview.swipe; only 1.1.4 on the
 * support library is served), under the name the callers use: the items of one side of a row's
 * swipe menu, a(item) adds one.
 */

import java.util.ArrayList;
import java.util.List;

public class g {

    final List<i> items = new ArrayList<>();

    public void a(i item) {
        items.add(item);
    }
}
