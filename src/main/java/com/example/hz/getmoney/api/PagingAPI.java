/*
 * Adds paging to a request: current_page and per_page come from the page and size fields, which
 * must be set before the request runs, and the base login fields are added after them.
 */
package com.example.hz.getmoney.api;

import android.content.Context;

public abstract class PagingAPI extends BaseAPI {

    public int page;
    public int size;

    public PagingAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("current_page", page);
        putParam("per_page", size);
        super.putInputs();
    }
}
