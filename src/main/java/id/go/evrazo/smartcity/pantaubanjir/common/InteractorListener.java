/*
 * Callback receiving an interactor's response on success or a displayable error message.
 */
package id.go.evrazo.smartcity.pantaubanjir.common;

import android.support.annotation.NonNull;

public interface InteractorListener<T> {
    void onSuccess(@NonNull T response);

    void onError(@NonNull String error);
}
