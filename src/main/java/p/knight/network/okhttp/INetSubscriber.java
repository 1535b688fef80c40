package p.knight.network.okhttp;

import p.knight.network.response.BaseResponse;

/**
 * Through NetFacade both callbacks run on the Android main thread.
 */
public interface INetSubscriber<T> {
    /**
     * 返回结果是成功，不验证 result 是否是 null
     *
     * @param result
     */
    public void onSuccess(BaseResponse<T> result);

    /**
     * 返回结果是失败
     *
     * @param message
     * @param data
     */
    public void onFail(String message, String data);
}
