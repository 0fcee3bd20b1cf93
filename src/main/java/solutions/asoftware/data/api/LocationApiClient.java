/*
 * Posts a trip location to a full URL given on each call, with an Authorization header that the
 * caller also supplies.
 */
package solutions.asoftware.data.api;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import solutions.asoftware.domain.entity.trip.TripLocation;

/*
 * Resources for manipulating with locations
 */
public interface LocationApiClient {

    @POST
    Void sendLocation(@Url String url, @Body TripLocation tripLocation, @Header("Authorization") String authorization);
}
