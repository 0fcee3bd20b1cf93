/*
 * Static helpers over lists and collections, built on the project's own Function and Consumer
 * interfaces. Filter and map are written on top of foreach, and each helper that builds a list
 * returns a new LinkedList in the source's iteration order.
 */
package solutions.asoftware.util.collection;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import solutions.asoftware.util.function.Consumer;
import solutions.asoftware.util.function.Function;

public class CollectionUtil {
    public static <T> void foreach(Collection<T> list, Consumer<T> consumer) {
        for (T element : list) {
            consumer.accept(element);
        }
    }

    /**
     * Keeps each element whose condition returns true; a null Boolean from the condition throws
     * when it is unboxed.
     */
    public static <T> List<T> filter(Collection<T> list, Function<T, Boolean> condition) {
        final List<T> result = new LinkedList<>();
        foreach(list, value -> {
            if (condition.call(value)) {
                result.add(value);
            }
        });
        return result;
    }

    /**
     * Returns null for any index outside 0..size-1, so a stored null and a missing index look the
     * same. On the LinkedList results of these helpers, get walks the list to reach the index.
     */
    public static <T> T safeGet(List<T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @SafeVarargs
    public static <T> List<T> newList(T... elements) {
        LinkedList<T> list = new LinkedList<>();
        // A null varargs array, as from newList((T[]) null), yields an empty list instead of
        // throwing.
        if (elements != null) {
            list.addAll(Arrays.asList(elements));
        }
        return list;
    }

    /**
     * Returns the first match in iteration order, or null when nothing matches.
     */
    public static <T> T firstOrDefault(List<T> list, Function<T, Boolean> condition) {
        for (T item : list) {
            if (condition.call(item)) {
                return item;
            }
        }
        return null;
    }

    public static <T> T firstOrDefault(T[] array, Function<T, Boolean> condition) {
        for (T item : array) {
            if (condition.call(item))
                return item;
        }
        return null;
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static <T> T getFirstElementInList(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    public static <T> T getLastElementInList(List<T> list) {
        return isEmpty(list) ? null : list.get(list.size() - 1);
    }

    public static <T, R> List<R> map(List<T> list, Function<T, R> mapper) {
        final List<R> newList = new LinkedList<>();
        foreach(list, t -> newList.add(mapper.call(t)));
        return newList;
    }
}
