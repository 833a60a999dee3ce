package id.go.evrazo.smartcity.pantaubanjir.utils.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splits Retrofit responses into 2xx (success) and everything else (failed). onFailure is left to
 * subclasses.
 */
public abstract class SimpleCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onHttpResponseSuccess(call, response);
        } else {
            onHttpResponseFailed(call, response);
        }
    }

    protected abstract void onHttpResponseSuccess(Call<T> call, Response<T> response);

    protected abstract void onHttpResponseFailed(Call<T> call, Response<T> response);
}
