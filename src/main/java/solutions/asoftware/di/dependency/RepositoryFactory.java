/*
 * Lists accessors for the domain repositories, one per repository type, with no state or call
 * order of its own.
 */
package solutions.asoftware.di.dependency;

import solutions.asoftware.domain.repository.AuthRepository;
import solutions.asoftware.domain.repository.ChatRepository;
import solutions.asoftware.domain.repository.LocationRepository;
import solutions.asoftware.domain.repository.OrderRepository;
import solutions.asoftware.domain.repository.PushTokenRepository;
import solutions.asoftware.domain.repository.StorageRepository;
import solutions.asoftware.domain.repository.TripRepository;

public interface RepositoryFactory {
    TripRepository tripRepository();
    LocationRepository locationRepository();
    /**
     * Spelled in lowercase as authrepository, unlike the other accessors, so implementers and
     * callers must match that exact name.
     */
    AuthRepository authrepository();
    StorageRepository storageRepository();
    OrderRepository orderRepository();
    PushTokenRepository pushTokenRepository();
    ChatRepository chatRepository();
}
