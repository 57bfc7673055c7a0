/*
 * Handles responses the same way as BaseObserver, but for a backpressured Flowable through a
 * DisposableSubscriber. onStart shows loading and requests items. onNext passes a basecode
 * response to onSuccess and sends anything else to the view's error-code hook plus a parse-failure
 * message. onError(Throwable) maps exceptions through the private onException to Chinese text for
 * the abstract onError(String).
 */
package com.milarix.mymvp.base.mvp;

import com.google.gson.JsonParseException;
import com.milarix.mymvp.base.BaseContent;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserverFlowable<T> extends DisposableSubscriber<BaseModel<T>> {

    public static final int NOT_TRUE_OVER = 1004; //返回码错误 但是承载成功
    public static final int CONNECT_TIMEOUT = 1005;    //连接超时
    public static final int CONNECT_ERROR = 1006;  //连接错误
    public static final int BAD_NETWORK = 1007;    //网络异常
    public static final int PARSE_ERROR = 1008;    //解析异常
    public static final int NETWORK_ERROR = 100000;    //无网络连接


    /**
     * May be null; each use checks it first.
     */
    protected BaseView view;

    public BaseObserverFlowable(BaseView view) {
        this.view = view;
    }


    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
        // DisposableSubscriber's default onStart requests Long.MAX_VALUE; without this call
        // nothing is requested and onNext never runs.
        super.onStart();
    }


    @Override
    public void onNext(BaseModel<T> model) {
        try {
            if (view != null) {
                view.hideLoading();
            }
            // Every code other than basecode, including any server error code, counts as a parse
            // failure after the view's onErrorCode receives the model. The server's message is not
            // shown.
            if (model.getCode() == BaseContent.basecode) {
                onSuccess(model);
            } else {
                if (view != null) {
                    view.onErrorCode(model);
                }
                onException(PARSE_ERROR, model.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }


    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }

        if (e instanceof HttpException) {
            onException(BAD_NETWORK, "");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR, "");
        } else if (e instanceof InterruptedIOException) {
            onException(CONNECT_TIMEOUT, "");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {

            onException(PARSE_ERROR, "");
            e.printStackTrace();
        } else if (e != null) {
            onError(e.toString());
        } else {
            onError("未知错误");
        }
    }

    /**
     * Codes without a case, such as NETWORK_ERROR, reach the default branch and produce no onError
     * call.
     */
    private void onException(int error, String msg) {
        switch (error) {
            case NOT_TRUE_OVER:
                onError(msg);
                break;
            case CONNECT_TIMEOUT:
                onError("连接超时");
                break;
            case CONNECT_ERROR:
                onError("连接错误");
                break;
            case BAD_NETWORK:
                onError("网络异常");
                break;
            case PARSE_ERROR:
                onError("数据解析失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * 请求失败时回调的错误信息
     */
    public abstract void onError(String msg);

    /**
     * 服务器返回code为basecode时 表示请求成功需要做什么操作！
     */
    public abstract void onSuccess(BaseModel<T> model);
}
