package solutions.asoftware.data.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

/*
 * Resources for manipulating with push tokens
 */
public interface PushTokenApiClient {

    @POST("/api/mobile/pushtoken")
    Void postToken(@Body String token);
}
