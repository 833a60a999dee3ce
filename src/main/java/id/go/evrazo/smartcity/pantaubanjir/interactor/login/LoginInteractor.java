/*
 * Declares the single login operation: the caller supplies the JSON request body and receives a
 * LoginResponse or an error message through the listener.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.login;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.LoginResponse;

public interface LoginInteractor {

    void loginUser(Context context, JsonObject requestBody, InteractorListener<LoginResponse> listener);
}
