package com.norvitec.smartlife.data.network;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Observer of the DataManager calls. A result goes to onSuccess(T) and then onSuccess(); an error
 * becomes a message (the server's own for an error answer) that goes through onError(msg, e),
 * onError(msg) and onFailure(msg), which shows it. onFinish runs last either way. Built with an
 * activity, it shows the activity's loading view while the call runs unless told not to.
 */
public abstract class ResponseObserver<T> implements Observer<T> {

    protected Context context;
    protected BaseActivity activity;
    private final boolean showLoading;

    public ResponseObserver(Context context) {
        this.context = context;
        this.showLoading = false;
    }

    public ResponseObserver(BaseActivity activity) {
        this(activity, true);
    }

    public ResponseObserver(BaseActivity activity, Boolean showLoading) {
        this.context = activity;
        this.activity = activity;
        this.showLoading = showLoading != null && showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showLoading) {
            activity.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
        onSuccess();
    }

    @Override
    public void onError(Throwable e) {
        onError(errorMessage(e), e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected void onSuccess(T t) {
    }

    protected void onSuccess() {
    }

    protected void onError(String msg, Throwable e) {
        onError(msg);
    }

    protected void onError(String msg) {
        onFailure(msg);
    }

    protected void onFailure(String msg) {
        if (!TextUtils.isEmpty(msg) && context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void onFinish() {
        if (showLoading) {
            activity.hideLoading();
        }
    }

    /**
     * The text shown for an error: the server's message for an error answer, a network or data
     * message for the others.
     */
    public static String errorMessage(Throwable e) {
        if (e instanceof ApiException) {
            return e.getMessage();
        } else if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + "), 请稍后重试";
        } else if (e instanceof IOException) {
            return "网络有误, 请重试";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return e.getMessage();
    }
}
