package lib.app.data.network.callback;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCallbacks {
    private ApiCallbacks() {
    }

    /**
     * Hands the response and its body to onResult; the body is null for an error answer and for a
     * failed call, for which an error response stands in.
     */
    public abstract static class ResultCallback<T> implements Callback<T> {
        public abstract void onResult(Response<T> response, T data);

        @Override
        public final void onResponse(Call<T> call, Response<T> response) {
            // An answer that is not 2xx still reaches onResult, with its response but a null body.
            onResult(response, response.isSuccessful() ? response.body() : null);
        }

        @Override
        public final void onFailure(Call<T> call, Throwable error) {
            // A failed call becomes a 503 error response whose body is the throwable's text, so
            // onResult sees one shape either way.
            onResult(Response.error(503, ResponseBody.create(null, String.valueOf(error))), null);
        }
    }
}
