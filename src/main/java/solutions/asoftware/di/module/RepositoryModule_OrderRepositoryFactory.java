/*
 * Adapts RepositoryModule.orderRepository to the Factory interface. It keeps the module and a
 * Provider for OrderApiClient. get() resolves the client, passes it to the module method and
 * rejects a null result.
 */
package solutions.asoftware.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import solutions.asoftware.data.api.OrderApiClient;
import solutions.asoftware.domain.repository.OrderRepository;

public final class RepositoryModule_OrderRepositoryFactory implements Factory<OrderRepository> {
  private final RepositoryModule module;

  private final Provider<OrderApiClient> orderApiClientProvider;

  public RepositoryModule_OrderRepositoryFactory(RepositoryModule module, Provider<OrderApiClient> orderApiClientProvider) {
    this.module = module;
    this.orderApiClientProvider = orderApiClientProvider;
  }

  @Override
  public OrderRepository get() {
    // Nothing is cached at this level, so every call produces a new repository. A null return
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.orderRepository(orderApiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderRepository> create(RepositoryModule module, Provider<OrderApiClient> orderApiClientProvider) {
    return new RepositoryModule_OrderRepositoryFactory(module, orderApiClientProvider);
  }
}
