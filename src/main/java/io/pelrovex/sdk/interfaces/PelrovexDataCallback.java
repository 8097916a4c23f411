/*
 * Callback that reports a typed result on success, or a response object on failure.
 */
package io.pelrovex.sdk.interfaces;

import io.pelrovex.sdk.model.BaseResponse;

public interface PelrovexDataCallback<T> {

    void onSuccess(T response);

    void onFailure(BaseResponse baseResponse);
}
