/*
 * Makes each Retrofit interface method return its parsed body directly by executing the call
 * synchronously. HTTP errors and network failures become a RepositoryException with a type that
 * callers can branch on. The factory does not filter by return type, so it adapts every method of
 * a Retrofit that registers it.
 */
package solutions.asoftware.data.api.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

import solutions.asoftware.domain.repository.exception.RepositoryException;
import solutions.asoftware.domain.repository.exception.RepositoryExceptionType;

/*
 * Class provide custom transformations of api responses
 */
public class ApiCallAdapter extends CallAdapter.Factory {

    private static final int NOT_FOUND = 404;
    private static final int UNAUTHORIZED = 401;
    private static final int UPDATE_REQUIRED = 426;

    /*
     * Method adjust retrofit adapter behavior
     */
    @Override
    public CallAdapter<?, ?> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                // The declared return type is passed to the converter, so the body is parsed
                // straight into it, for example into a Trip.
                return returnType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                try {
                    return adaptCall(call);
                } catch (UnknownHostException e) {
                    throw new RepositoryException(RepositoryExceptionType.NO_CONNECTION, e.getMessage());
                } catch (SocketTimeoutException e) {
                    throw new RepositoryException(RepositoryExceptionType.TIME_OUT, e.getMessage());
                } catch (IOException e) {
                    throw new RepositoryException(RepositoryExceptionType.REGULAR, e.getMessage());
                }
            }
        };
    }

    /*
     * Method executes api call and perform custom api behavior
     */
    private Object adaptCall(Call<Object> call) throws IOException {
        // execute blocks the calling thread until either the response or a network failure
        // arrives.
        Response<Object> response = call.execute();

        if (response.isSuccessful())
            return response.body();

        if (response.code() == UNAUTHORIZED)
            throw new RepositoryException(RepositoryExceptionType.UNAUTHORIZED);

        if (response.code() == UPDATE_REQUIRED)
            throw new RepositoryException(RepositoryExceptionType.UPDATE_REQUIRED);

        if (response.code() == NOT_FOUND)
            throw new RepositoryException(RepositoryExceptionType.NOT_FOUND);

        // Any other non-2xx code, such as 500, becomes REGULAR with the message "received 500".
        throw new RepositoryException(RepositoryExceptionType.REGULAR, "received " + response.code());
    }
}
