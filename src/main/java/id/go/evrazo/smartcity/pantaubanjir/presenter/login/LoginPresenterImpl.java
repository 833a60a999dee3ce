/*
 * Sends a username and password to the login interactor and, on success, records the session and
 * moves the view to the list screen. login shows progress, builds a JSON body with the credentials
 * and one scope, and hands it to LoginInteractorImpl with a listener. Both callbacks dismiss
 * progress and report back through LoginView, and only the success path writes to SessionHandler.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.login;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.login.LoginInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.login.LoginInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.LoginResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.login.view.LoginView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

public class LoginPresenterImpl implements LoginPresenter {
    LoginInteractor interactor;
    SessionHandler sessionHandler;
    /**
     * Request body of the latest login call; each call replaces it.
     */
    private JsonObject gsonResultData;
    private final Context context;
    private final LoginView vView;

    public LoginPresenterImpl(LoginView view, Context context) {
        this.context = context;
        this.vView = view;
        this.interactor = new LoginInteractorImpl(context);
        sessionHandler = SessionHandler.getInstance(context);
    }


    @Override
    public void login(String username, String password) {
        vView.showProgress();
        JsonArray array_scopes = new JsonArray();
        array_scopes.add(new JsonPrimitive("disaster_relief.update"));
        new GsonBuilder().setPrettyPrinting().create();
        // Body shape: {"username": ..., "password": ..., "scopes": ["disaster_relief.update"]}.
        gsonResultData = new JsonObject();
        gsonResultData.addProperty("username", username);
        gsonResultData.addProperty("password", password);
        gsonResultData.add("scopes", array_scopes);
        interactor.loginUser(context, gsonResultData, new InteractorListener<LoginResponse>() {
            @Override
            public void onError(String error) {
                vView.showSnackBarMessage(error);
                vView.dismissProgress();
            }

            @Override
            public void onSuccess(@NonNull LoginResponse data) {
                vView.dismissProgress();
                sessionHandler.updateToken(data.getToken());
                sessionHandler.updateIsLoggedIn(true);
                sessionHandler.updateName(username);
                vView.showSnackBarMessage("Data berhasil disimpan");
                vView.goList();
            }
        });
    }
}
