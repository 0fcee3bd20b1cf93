/*
 * Registers attachment data on the order named in the path and parses the response into an Order.
 */
package solutions.asoftware.data.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import solutions.asoftware.domain.entity.order.Order;
import solutions.asoftware.domain.repository.payload.AttachmentData;

/*
 * Resources for manipulating with orders
 */
public interface OrderApiClient {

    @POST("/api/orders/{orderId}/attachments")
    Order attachOrderAttachment(@Path("orderId") String orderId, @Body AttachmentData attachment);
}
