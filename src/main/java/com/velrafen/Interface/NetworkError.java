/*
 * Declares three no-argument callbacks with no result, for an implementing class to supply.
 */
package com.velrafen.Interface;

public interface NetworkError {
    void onLoadError();
    void showError();
    void showToast();
}
