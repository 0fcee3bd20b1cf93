/*
 * Sends device locations for the signed-in session. Each location becomes a TripLocation stamped
 * with the session's truck and tenant ids and the current UTC time. The repository receives it
 * with an event hub SAS token, which is cached here and refetched when missing or expired.
 */
package solutions.asoftware.domain.interactors.impl;

import android.location.Location;

import solutions.asoftware.domain.entity.auth.EventhubSasToken;
import solutions.asoftware.domain.entity.general.GeoLocation;
import solutions.asoftware.domain.entity.trip.TripLocation;
import solutions.asoftware.domain.interactors.LocationInteractor;
import solutions.asoftware.domain.interactors.SessionInteractor;
import solutions.asoftware.domain.interactors.execution.Command;
import solutions.asoftware.domain.interactors.execution.CommandExecutor;
import solutions.asoftware.domain.repository.AuthRepository;
import solutions.asoftware.domain.repository.LocationRepository;
import solutions.asoftware.util.date.DateProvider;
import solutions.asoftware.util.date.DateUtil;

public class LocationInteractorImpl implements LocationInteractor {

    private final CommandExecutor executor;
    private final LocationRepository locationRepository;
    private final AuthRepository authRepository;
    private final SessionInteractor sessionInteractor;
    private final DateProvider dateProvider;
    /**
     * Cached between sends and only touched on pool threads.
     */
    private EventhubSasToken eventhubSasToken;

    public LocationInteractorImpl(CommandExecutor executor, LocationRepository locationRepository,
                                  AuthRepository authRepository, SessionInteractor sessionInteractor,
                                  DateProvider dateProvider) {
        this.executor = executor;
        this.locationRepository = locationRepository;
        this.authRepository = authRepository;
        this.sessionInteractor = sessionInteractor;
        this.dateProvider = dateProvider;
    }

    @Override
    public void sendLocation(Location location) {
        // Without a session there are no truck or tenant ids, so the location is dropped with no
        // event.
        if (!sessionInteractor.isUserSignedIn()) {
            return;
        }
        // Built on the caller's thread, so the timestamp is the call time, not the send time.
        TripLocation tripLocation = buildTripLocation(location);
        // The id includes the location's toString, so identical locations in flight are sent once.
        executor.execute(new Command<>(SEND_LOCATION, () -> {
            locationRepository.sendLocation(tripLocation, getSasToken());
            return null;
        }, location));
    }

    private TripLocation buildTripLocation(Location location) {
        // authInfo is read twice, so a concurrent clearSession between the reads would make the
        // second one null.
        String truckId = sessionInteractor.authInfo().getTruckId();
        String tenantId = sessionInteractor.authInfo().getTenantId();
        String timestamp = dateProvider.currentTimeUtcIso();
        GeoLocation geoLocation = new GeoLocation(location.getLatitude(), location.getLongitude());
        
        return new TripLocation(geoLocation, truckId, tenantId, timestamp);
    }

    private String getSasToken() {
        // The token is refetched when none is cached or when DateUtil reports its expiration
        // offset as expired. A failed fetch becomes a SEND_LOCATION failure.
        if (eventhubSasToken == null || DateUtil.isDataExpired(eventhubSasToken.getExpirationTimeOffset())) {
            eventhubSasToken = authRepository.getEventhubSasToken();
        }
        return eventhubSasToken.getSasToken();
    }
}
