// Stand-in for the platform SDK (sign-in and billing): where its results go.
package com.duowan.supersdk.result;

public interface IResultListener {
    void onResult(DwResult result);
}
