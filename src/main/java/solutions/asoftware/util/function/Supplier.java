/*
 * Zero-argument producer of a value of type R.
 */
package solutions.asoftware.util.function;

public interface Supplier<R> {
    R call();
}
