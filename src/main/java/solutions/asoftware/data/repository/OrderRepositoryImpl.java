/*
 * Attaches uploaded data to an order by delegating to the order API client.
 */
package solutions.asoftware.data.repository;

import solutions.asoftware.data.api.OrderApiClient;
import solutions.asoftware.domain.entity.order.Order;
import solutions.asoftware.domain.repository.OrderRepository;
import solutions.asoftware.domain.repository.payload.AttachmentData;

public class OrderRepositoryImpl implements OrderRepository {

    private final OrderApiClient orderApiClient;

    public OrderRepositoryImpl(OrderApiClient orderApiClient) {
        this.orderApiClient = orderApiClient;
    }

    @Override
    public Order attachToOrder(String orderId, AttachmentData attachmentData) {
        // No checks are added here: orderId and attachmentData reach the client exactly as given,
        // and its Order result is returned unchanged.
        return orderApiClient.attachOrderAttachment(orderId, attachmentData);
    }
}
