/*
 * One-argument function; CollectionUtil uses it both for conditions and for mappers.
 */
package solutions.asoftware.util.function;

public interface Function<T, R> {
    R call(T param);
}
