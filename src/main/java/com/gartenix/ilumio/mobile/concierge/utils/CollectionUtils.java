/*
 * Static helpers for lists, arrays, collections and SparseArrays in a LINQ-like style: filtering,
 * mapping, searching, summing, merging and comparing. They take the small callback interfaces
 * declared at the bottom: Consumer for side effects, Consumer1 for one-argument functions or
 * predicates, and Consumer2 and ConsumerWithIndex when the element's position is also passed. No
 * state is shared. Null handling differs by method: some treat a null collection as empty, while
 * others iterate it directly and throw NullPointerException.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.util.SparseArray;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    /**
     * An index at or past the end gives null, so null can mean either out of range or a stored
     * null element.
     */
    public static <TElement> TElement getByIndex(List<TElement> collection, int index) {
        if (collection == null || collection.size() <= index)
            return null;
        return collection.get(index);
    }

    /**
     * The collection must not be null; every element is mapped in order.
     */
    public static <TElement> List<String> toStringList(List<TElement> collection, Consumer1<TElement, String> expression) {
        List<String> result = new ArrayList<>();
        for (TElement element : collection) {
            result.add(expression.call(element));
        }
        return result;
    }

    /**
     * Unlike firstOrNull, an empty or null list is treated as an error and throws.
     */
    public static <TElement> TElement first(List<TElement> collection) {
        if (collection == null || collection.size() <= 0) {
            throw new RuntimeException("Empty collection");
        }
        return collection.get(0);
    }

    public static <TElement> TElement firstOrNull(List<TElement> collection) {
        if (collection == null || collection.size() <= 0) {
            return null;
        }
        return collection.get(0);
    }

    /**
     * The list must not be null, and it is scanned in order until the first match. A null result
     * means no match, or that the matching element was itself null.
     */
    public static <TElement> TElement firstOrNull(List<TElement> collection, Consumer1<TElement, Boolean> expression) {
        for (TElement element : collection) {
            if (expression.call(element)) {
                return element;
            }
        }
        return null;
    }

    /**
     * Same scan as firstOrNull, but the caller chooses what comes back when nothing matches.
     */
    public static <TElement> TElement firstOrDefault(List<TElement> collection, Consumer1<TElement, Boolean> expression, TElement defaultValue) {
        for (TElement element : collection) {
            if (expression.call(element)) {
                return element;
            }
        }
        return defaultValue;
    }

    /**
     * Returns true if any element of collection meets criterium
     *
     * @param expression supplied criterium
     */
    public static <TElement> boolean any(List<TElement> collection, Consumer1<TElement, Boolean> expression) {
        // A null list counts as having no matching element; the scan stops at the first match.
        if (collection == null)
            return false;
        for (TElement element : collection) {
            if (expression.call(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if collection is not empty
     *
     * @param collection collection to check
     */
    public static <TElement> boolean any(List<TElement> collection) {
        // Only a non-null list with at least one element counts.
        return collection != null && collection.size() != 0;
    }


    /**
     * Filters collections
     *
     * @return empty collection if param is null otherwise filtered elements
     */
    public static <TElement> List<TElement> filter(TElement[] collection, Consumer1<TElement, Boolean> expression) {
        List<TElement> result = new ArrayList<>();
        // The result is always a new list, so callers can modify it without touching the input.
        if (collection == null)
            return result;
        for (TElement element : collection) {
            if (expression.call(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Filters collections
     *
     * @return empty collection if param is null otherwise filtered elements
     */
    public static <TElement> List<TElement> filter(Collection<TElement> collection, Consumer1<TElement, Boolean> expression) {
        List<TElement> result = new ArrayList<>();
        if (collection == null)
            return result;
        for (TElement element : collection) {
            if (expression.call(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Flattens the per-element lists in order: [a, b] mapped to [a1, a2] and [b1] gives [a1, a2,
     * b1]. Neither the input list nor any returned list may be null.
     */
    public static <TInputElement, TOutputElement> List<TOutputElement> concat(List<TInputElement> collection, Consumer1<TInputElement, List<TOutputElement>> mapFunction) {
        List<TOutputElement> result = new ArrayList<>();
        for (TInputElement element : collection) {
            result.addAll(mapFunction.call(element));
        }
        return result;
    }

    /**
     * Same result as any with a predicate, but a null list throws instead of giving false.
     */
    public static <TElement> boolean contains(List<TElement> collection, Consumer1<TElement, Boolean> expression) {
        for (TElement element : collection) {
            if (expression.call(element)) {
                return true;
            }
        }
        return false;
    }


    public static <TElement> void forEach(List<TElement> collection, Consumer<TElement> expression) {
        if (collection == null)
            return;
        for (TElement element : collection) {
            expression.accept(element);
        }
    }

    /**
     * Indexes passed to the callback start at 0 and follow iteration order.
     */
    public static <TElement> void forEachWithIndex(List<TElement> collection, ConsumerWithIndex<TElement, Integer> expression) {
        if (collection == null)
            return;
        int i = 0;
        for (TElement element : collection) {
            expression.accept(element, i++);
        }
    }

    /**
     * Returns the 0-based position of the first match: for [x, y, z] with a predicate true for y,
     * the counter reaches 1 and 1 is returned. Both a null list and no match give -1.
     */
    public static <TElement> int indexOf(List<TElement> collection, Consumer1<TElement, Boolean> expression) {
        if (collection == null)
            return -1;
        int i = -1;
        for (TElement element : collection) {
            i++;
            if (expression.call(element)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same search over an array, with the same -1 result for null or no match.
     */
    public static <TElement> int indexOf(TElement[] collection, Consumer1<TElement, Boolean> expression) {
        if (collection == null)
            return -1;
        int i = -1;
        for (TElement element : collection) {
            i++;
            if (expression.call(element)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns mapped collection or empty list.
     * MappedCollection has same number of items that base collection
     *
     * @return mapped collection or empty list if input collection is null
     */
    public static <TInputElement, TMappedElement> List<TMappedElement> map(List<TInputElement> collection, Consumer1<TInputElement, TMappedElement> mapFunction) {
        List<TMappedElement> result = new ArrayList<>();
        if (collection == null)
            return result;
        for (TInputElement element : collection) {
            result.add(mapFunction.call(element));
        }
        return result;
    }

    /**
     * Returns mapped collection or empty list.
     * MappedCollection has same number of items that base collection
     *
     * @return mapped collection or empty list if input collection is null
     */
    public static <TInputElement, TMappedElement> List<TMappedElement> map(List<TInputElement> collection, Consumer2<TInputElement, Integer, TMappedElement> mapFunction) {
        List<TMappedElement> result = new ArrayList<>();
        if (collection == null)
            return result;
        // The counter is incremented before the call, so i - 1 passes 0-based positions: the first
        // element gets 0, the second 1.
        Integer i = 0;
        for (TInputElement element : collection) {
            i = i + 1;
            result.add(mapFunction.call(element, i - 1));
        }
        return result;
    }

    /**
     * Returns true if both collections have same items in any order
     */
    public static <T> boolean equals(Collection<T> leftCollection, Collection<T> rightCollection) {
        // Two nulls are equal, and a null paired with a non-null is not.
        if (leftCollection == null || rightCollection == null)
            return leftCollection == null && rightCollection == null;

        // This checks membership rather than counts: [a, a, b] and [a, b, b] have equal sizes and
        // contain each other, so they compare equal.
        return leftCollection.size() == rightCollection.size() && leftCollection.containsAll(rightCollection) &&
                rightCollection.containsAll(leftCollection);
    }

    /**
     * Returns list of supplied non-null items
     */
    public static <TElement> List<TElement> asList(TElement... objects) {
        // A null array gives an empty list; null entries are skipped, so [x, null, y] gives [x,
        // y].
        if (objects == null)
            return new ArrayList<>();

        ArrayList<TElement> list = new ArrayList<>();
        for (int n = 0; n < objects.length; n++) {
            if (objects[n] == null) {
                continue;
            }
            list.add(objects[n]);
        }

        return list;
    }

    /**
     * Unlike the varargs overload, null entries are kept.
     */
    public static ArrayList<String> asList(String[] input) {
        if (input == null) {
            return new ArrayList<>();
        }

        ArrayList<String> list = new ArrayList<>(input.length);

        for (int n = 0; n < input.length; n++) {
            list.add(input[n]);
        }

        return list;
    }

    /**
     * Adds plain doubles, so binary rounding error builds up. The collection must not be null, and
     * a null mapped value throws when unboxed.
     */
    public static <TElement> double sum(Collection<TElement> collection, Consumer1<TElement, Double> mapFunction) {
        double sum = 0;
        for (TElement element : collection) {
            sum += mapFunction.call(element);
        }
        return sum;
    }

    /**
     * Adding through BigDecimal.valueOf uses each double's decimal form: 0.1 and 0.2 sum to 0.3
     * here, while plain double addition gives 0.30000000000000004. A null mapped value throws.
     */
    public static <T> double sumBy(Collection<T> collection, Consumer1<T, Double> mapFunction) {
        BigDecimal sum = BigDecimal.ZERO;

        for (T element : collection) {
            Double mapped = mapFunction.call(element);
            sum = sum.add(BigDecimal.valueOf(mapped));
        }

        return sum.doubleValue();
    }

    /**
     * Both lists must be non-null; the result is a new list with the first list's items before the
     * second's.
     */
    public static <TElement> List<TElement> merge(List<TElement> firstCollection, List<TElement> secondCollection) {
        List<TElement> list = new ArrayList<>();
        list.addAll(firstCollection);
        list.addAll(secondCollection);

        return list;
    }

    /**
     * Either part may be null and is then skipped, but null items inside the varargs are still
     * added.
     */
    public static <TElement> List<TElement> merge(List<TElement> collection, TElement... secondCollection) {
        List<TElement> list = new ArrayList<>();
        if (collection != null) {
            list.addAll(collection);
        }
        if (secondCollection != null) {
            for (TElement item : secondCollection) {
                list.add(item);
            }
        }
        return list;
    }

    public static <TElement> TElement lastOrNull(List<TElement> collection) {
        if (collection == null || collection.size() == 0) {
            return null;
        }

        return collection.get(collection.size() - 1);
    }

    public static String lastOrNull(String[] options) {
        if (options == null || options.length == 0) {
            return null;
        }

        return options[options.length - 1];
    }

    /**
     * Scans from the end, so the last matching element wins; a null list gives the default.
     */
    public static <TElement> TElement lastOrDefault(List<TElement> collection, Consumer1<TElement, Boolean> predicate, TElement defaultValue) {
        if (collection == null) {
            return defaultValue;
        }
        for (int i = collection.size() - 1; i >= 0; i--) {
            TElement element = collection.get(i);
            if (predicate.call(element)) {
                return element;
            }
        }
        return defaultValue;
    }

    /**
     * Same rule as equals: null handling first, then equal sizes and mutual containsAll, so
     * duplicate counts are not compared.
     */
    public static <TElement> boolean same(List<TElement> collection, List<TElement> collection2) {
        if (collection == null && collection2 == null) {
            return true;
        } else if (collection == null || collection2 == null) {
            return false;
        }

        return collection.size() == collection2.size() &&
                collection.containsAll(collection2) && collection2.containsAll(collection);
    }

    public static <TElement> int count(List<TElement> collection) {
        if (collection == null) {
            return 0;
        }

        return collection.size();
    }

    /**
     * Counts predicate matches as an int and returns it widened to double; the collection must not
     * be null.
     */
    public static <TElement> double count(Collection<TElement> collection, Consumer1<TElement, Boolean> expression) {
        int count = 0;
        for (TElement element : collection) {
            if (expression.call(element)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Unlike the other asList overloads, a null input gives null rather than an empty list. Values
     * come in SparseArray index order, which is ascending key order, and the keys are dropped.
     */
    public static <C> ArrayList<C> asList(SparseArray<C> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        ArrayList<C> arrayList = new ArrayList<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            arrayList.add(sparseArray.valueAt(i));
        }
        return arrayList;
    }

    /**
     * Callback used by forEach for side effects.
     */
    public interface Consumer<TElement> {
        void accept(TElement element);
    }

    /**
     * One-argument function, used both as a mapper and, with Boolean, as a predicate.
     */
    public interface Consumer1<T, R> {
        R call(T element);
    }

    /**
     * Function that also takes the element's position, used by the indexed map.
     */
    public interface Consumer2<T, TIndex, R> {
        R call(T element, TIndex index);
    }

    /**
     * Side-effect callback with position, used by forEachWithIndex.
     */
    public interface ConsumerWithIndex<TElement, TIndex> {
        void accept(TElement element, TIndex index);
    }
}
