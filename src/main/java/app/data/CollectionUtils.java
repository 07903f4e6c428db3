package app.data;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection helper methods.
 */
public final class CollectionUtils {

  /**
   * Check if collection is empty.
   *
   * @param collection The collection
   * @return true if collection is empty or null
   */
  public static <E> boolean isEmpty(Collection<E> collection) {
    // Treats null the same as an empty collection, so callers can skip their own null check.
    return (null == collection || collection.isEmpty());
  }

  /**
   * Check if array is empty.
   *
   * @param array The array
   * @return true if array is empty or null
   */
  public static <E> boolean isEmpty(E[] array) {
    // Treats null the same as a zero-length array.
    return (null == array || array.length == 0);
  }

  /**
   * Get collection size.
   *
   * @param collection The collection
   * @return size else 0 if collection is empty or null
   */
  public static <E> int size(Collection<E> collection) {
    // A null collection reports 0 rather than throwing.
    return isEmpty(collection) ? 0 : collection.size();
  }

  /**
   * Get object at list index.
   *
   * @param list The list object
   * @param index The position in the list
   * @return object at index position, else null if not found or list is empty / null
   */
  public static <E> E get(List<E> list, int index) {
    // Returns null both when the index is out of range and when the stored element is itself null.
    return getOrDefault(list, index, null);
  }

  /**
   * Get object at list index (or default provided on default null case).
   *
   * @param list The list object
   * @param index The position in the list
   * @param defaultObject The default object
   * @return object at index position, else defaultObject if not found or list is empty / null
   */
  public static <E> E getOrDefault(List<E> list, int index, E defaultObject) {
    // Negative indices fall through to the default instead of reaching List.get and throwing.
    if (index >= 0) {
      // The default applies only to a null, empty or too-short list; a null element at a valid
      // index is returned as null.
      return (isEmpty(list) || index >= list.size()) ? defaultObject : list.get(index);
    }
    return defaultObject;
  }

  /**
   * Reverse a byte array.
   *
   * @param bytes The byte array.
   * @return The byte array in reverse
   */
  public static byte[] reverse(byte[] bytes) {
    // Reverses in place and returns the same array, so the caller's input is changed. A null array
    // throws here; lengths 0 and 1 skip the loop.
    int i = bytes.length - 1;
    int j = 0;
    byte temp;
    // The two indices meet in the middle, so an odd-length middle byte stays put: {1,2,3} becomes
    // {3,2,1}.
    while (i > j) {
      temp = bytes[i];
      bytes[i] = bytes[j];
      bytes[j] = temp;

      i--;
      j++;
    }
    return bytes;
  }

  /**
   * Convert array to set.
   *
   * @param array the array
   * @return array as set
   */
  public static Set<String> toSet(String[] array) {
    // Always returns a new mutable set, empty for a null array. Duplicate strings collapse to one
    // entry.
    Set<String> strings = new HashSet<>();
    if (null != array) {
      strings.addAll(Arrays.asList(array));
    }
    return strings;
  }

  /**
   * Check if string exists in array.
   *
   * @param haystack the array
   * @param needle the string
   * @return true of exists else false
   */
  public static boolean contains(String[] haystack, String needle) {
    if (null != haystack) {
      for (String string : haystack) {
        // Null elements are skipped, and a null needle never matches.
        if (null != string && string.equals(needle)) {
          return true;
        }
      }
    }
    return false;
  }
}
