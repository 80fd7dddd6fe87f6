/*
 * Shows the platform biometric prompt over an Activity and turns its outcome into one of two
 * caller callbacks. Below Android P it reports failure at once and shows nothing. Otherwise the
 * cancel button and any authentication error lead to onFailure, and a match leads to onSuccess,
 * all on the activity's main executor.
 */
package com.norvitec.biometric;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 生物识别（指纹）验证
 */
public final class BiometricManager {
    private BiometricManager() {
    }

    public static final class BiometricAuthenticator {
        private BiometricAuthenticator() {
        }

        /**
         * 弹出系统的生物识别验证，通过时回调 onSuccess；取消、失败或系统不支持时回调 onFailure。
         */
        public static void authenticate(Activity activity, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
            // BiometricPrompt exists only from API 28 (P), so older devices get onFailure straight
            // away.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                onFailure.invoke();
                return;
            }
            // The builder requires a negative button, so the cancel button is set here; clicking
            // it reports failure.
            BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                    .setTitle("指纹验证")
                    .setNegativeButton("取消", activity.getMainExecutor(), (dialog, which) -> onFailure.invoke())
                    .build();
            // The CancellationSignal is not kept, so nothing can cancel the prompt from code.
            prompt.authenticate(new CancellationSignal(), activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    onSuccess.invoke();
                }

                // Errors include user cancellation and hardware problems. A single unrecognised
                // finger goes to onAuthenticationFailed, which is not overridden, so the prompt
                // stays open for another try.
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    onFailure.invoke();
                }
            });
        }
    }
}
