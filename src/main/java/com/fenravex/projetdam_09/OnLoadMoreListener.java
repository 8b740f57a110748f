/*
 * Callback interface with one no-argument method, onLoadMore, and no other members.
 */
package com.fenravex.projetdam_09;

public interface OnLoadMoreListener {
    void onLoadMore();
}
