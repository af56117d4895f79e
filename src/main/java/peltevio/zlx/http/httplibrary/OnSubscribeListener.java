package peltevio.zlx.http.httplibrary;

/**
 * 自定义一个回调接口来让调用者重写
 *
 * @param <T>
 */
public interface OnSubscribeListener<T> {

    /**
     * The only method, so callers override just this to receive each result.
     */
    void onNext(T result);
}
