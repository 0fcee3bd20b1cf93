/*
 * Adds attachment data to the order with the given id and returns the updated order.
 */
package solutions.asoftware.domain.repository;

import solutions.asoftware.domain.entity.order.Order;
import solutions.asoftware.domain.repository.payload.AttachmentData;

public interface OrderRepository {

    Order attachToOrder(String id, AttachmentData data);
}
