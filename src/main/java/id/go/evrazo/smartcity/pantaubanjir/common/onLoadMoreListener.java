/*
 * Outer interface holding OnLoadMoreListener, a callback for loading more items.
 */
package id.go.evrazo.smartcity.pantaubanjir.common;

public interface onLoadMoreListener {
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
