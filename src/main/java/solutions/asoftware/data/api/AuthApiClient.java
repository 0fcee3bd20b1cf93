/*
 * Declares the device activation and login endpoints. Each call blocks until the server answers
 * and returns the parsed body directly.
 */
package solutions.asoftware.data.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import solutions.asoftware.domain.entity.auth.AuthInfo;
import solutions.asoftware.domain.entity.auth.EventhubSasToken;
import solutions.asoftware.domain.repository.payload.ConfirmDeviceActivationPayload;

/*
 * Resource for performing authentication
 */
public interface AuthApiClient {

    /**
     * The phone number is sent as a Gson-serialized JSON string, so it arrives quoted.
     */
    @POST("/api/mobile/activate")
    Void activateDevice(@Body String phoneNumber);

    @POST("/api/mobile/confirmActivation")
    Void confirmActivation(@Body ConfirmDeviceActivationPayload body);

    @GET("/api/mobile/loginInfo")
    AuthInfo getAuthInfo();

    @GET("/api/mobile/eventhubSastoken")
    EventhubSasToken getEventhubSasToken();
}
