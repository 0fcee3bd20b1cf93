/*
 * Represents one transport order: its identity and customer data, planned dates and price, the
 * Freight, its attachments and an ordered list of OrderCheckpoint stops. The checkpoint list has
 * no getter; getStartPoint and getEndPoint read its first and last entries to give the ends of the
 * route.
 */
package solutions.asoftware.domain.entity.order;

import java.util.List;

import org.joda.time.DateTime;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.domain.entity.general.AddressPoint;
import solutions.asoftware.domain.entity.general.Money;

public class Order {
    private final String id;
    private final DateTime startDate;
    private final DateTime planedCompletionDate;
    private final String customerName;
    private final String number;
    private final Money plannedPrice;
    private final Freight freight;
    private final List<Attachment> attachments;
    /**
     * Kept in the order given to the constructor, because position 0 and the last position decide
     * the start and end points. It must not be null, since both point getters call isEmpty on it.
     */
    private final List<OrderCheckpoint> checkpoints;

    public Order(String id,
                 DateTime startDate,
                 DateTime planedCompletionDate,
                 String customerName,
                 String number,
                 Money plannedPrice,
                 Freight freight,
                 List<Attachment> attachments,
                 List<OrderCheckpoint> checkpoints) {
        this.id = id;
        this.startDate = startDate;
        this.planedCompletionDate = planedCompletionDate;
        this.customerName = customerName;
        this.number = number;
        this.plannedPrice = plannedPrice;
        this.freight = freight;
        this.attachments = attachments;
        this.checkpoints = checkpoints;
    }

    public String getId() {
        return id;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public DateTime getPlanedCompletionDate() {
        return planedCompletionDate;
    }

    /**
     * Returns null when there are no checkpoints; with a single checkpoint, this and getEndPoint
     * return the same address.
     */
    public AddressPoint getStartPoint() {
        if (checkpoints.isEmpty()) {
            return null;
        } else {
            return checkpoints.get(0).getAddressPoint();
        }
    }

    /**
     * For checkpoints [A, B, C], size() - 1 = 2, so this returns C's address.
     */
    public AddressPoint getEndPoint() {
        if (checkpoints.isEmpty()) {
            return null;
        } else {
            return checkpoints.get(checkpoints.size() - 1).getAddressPoint();
        }
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getNumber() {
        return number;
    }

    public Money getPlannedPrice() {
        return plannedPrice;
    }

    public Freight getFreight() {
        return freight;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }
}
