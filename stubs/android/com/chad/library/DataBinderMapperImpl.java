// Stand-in for BaseRecyclerViewAdapterHelper's (chad) DataBinderMapperImpl (not served): the app binds none of its layouts, so this mapper binds none.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
