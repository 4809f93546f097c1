/*
 * Builds the java.util key set, values and entry set views on top of an index-based key/value
 * store that subclasses supply through the abstract methods. Every view reads and writes through
 * sizeOf, getAt, setAt, removeAt, putAt and the index lookups, so the views hold no data of their
 * own and always reflect the store. ColumnIterator walks one column by position, and
 * MapEntryIterator walks entries while serving as the entry itself. Removal during iteration
 * depends on removeAt shifting every later entry down one slot, which the iterators and the values
 * bulk removals correct for by stepping their position back.
 */
package app.di;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

abstract class MapCollections<K, V> {
   MapCollections<K, V>.ValuesCollection values;
   MapCollections<K, V>.KeySetCollection keySet;
   MapCollections<K, V>.EntrySetCollection entrySet;

   /**
    * Deletes through the key-set iterator, so each removal goes through the map's own remove
    * logic. The result compares sizes: with keys {a,b,c} and collection {a}, size goes from 3 to 1
    * and true is returned; if every key is kept, false.
    */
   public static <K, V> boolean retainMapKeys(Map<K, V> map, Collection<?> collection) {
      int size = map.size();
      Iterator<K> iterator = map.keySet().iterator();

      while (iterator.hasNext()) {
         if (!collection.contains(iterator.next())) {
            iterator.remove();
         }
      }

      return size != map.size();
   }

   /**
    * Copies one column, 0 for keys or 1 for values, into a fresh array sized to the current entry
    * count.
    */
   public final Object[] columnToArray(int column) {
      int size = this.sizeOf();
      Object[] result = new Object[size];

      for (int index = 0; index < size; index++) {
         result[index] = this.getAt(index, column);
      }

      return result;
   }

   /**
    * Follows the Collection.toArray(T[]) contract: a too-small array is replaced by a new one of
    * the same component type, and a larger one gets null just after the copied elements. With 2
    * entries and a length-5 array, slots 0 and 1 are filled, slot 2 is set to null, and slots 3
    * and 4 keep their contents.
    */
   public final <T> T[] columnToArray(T[] array, int column) {
      int size = this.sizeOf();
      if (array.length < size) {
         array = (T[])Array.newInstance(array.getClass().getComponentType(), size);
      }

      for (int index = 0; index < size; index++) {
         array[index] = (T)this.getAt(index, column);
      }

      if (array.length > size) {
         array[size] = null;
      }

      return array;
   }

   /**
    * Implements the Set equality rule: same size and every element of the other set contained
    * here. containsAll can throw for null or incompatible elements, and either exception counts as
    * not equal instead of propagating.
    */
   public static <T> boolean equalsSet(Set<T> set, Object object) {
      if (set == object) {
         return true;
      } else if (object instanceof Set) {
         Set<?> other = (Set<?>)object;

         try {
            return set.size() == other.size() && set.containsAll(other);
         } catch (NullPointerException | ClassCastException e) {
            return false;
         }
      } else {
         return false;
      }
   }

   protected abstract int indexOfValue(Object value);

   protected abstract Map<K, V> getMap();

   protected abstract void clearAll();

   protected abstract void removeAt(int index);

   // column 0 is the key, column 1 the value
   protected abstract Object getAt(int index, int column);

   protected abstract V setAt(int index, V value);

   protected abstract int sizeOf();

   protected abstract int indexOfKey(Object key);

   protected abstract void putAt(K key, V value);

   /**
    * Iterates one column by position over a size captured at construction; canRemove allows only
    * one remove per next.
    */
   final class ColumnIterator<T> implements Iterator<T> {
      final int column;
      private int index;
      private int size;
      private boolean canRemove = false;

      ColumnIterator(int column) {
         this.column = column;
         this.size = MapCollections.this.sizeOf();
      }

      @Override
      public final boolean hasNext() {
         return this.index < this.size;
      }

      @Override
      public final T next() {
         if (!this.hasNext()) {
            throw new NoSuchElementException();
         } else {
            T object = (T)MapCollections.this.getAt(this.index, this.column);
            this.index++;
            this.canRemove = true;
            return object;
         }
      }

      @Override
      public final void remove() {
         if (!this.canRemove) {
            throw new IllegalStateException();
         } else {
            // Stepping index back points it at the slot the removed entry left, which now holds
            // the following entry after the shift. With size 3, after one next index is 1; remove
            // calls removeAt(0), leaving index 0 and size 2, so the next call to next returns what
            // was entry 1.
            this.index--;
            this.size--;
            this.canRemove = false;
            MapCollections.this.removeAt(this.index);
         }
      }
   }

   final class EntrySetCollection implements Set<java.util.Map.Entry<K, V>> {
      public final boolean add(java.util.Map.Entry<K, V> kvEntry) {
         throw new UnsupportedOperationException();
      }

      @Override
      public final boolean addAll(Collection<? extends java.util.Map.Entry<K, V>> collection) {
         // The result only reports growth in size: an entry whose key is already present just
         // replaces its value through putAt and leaves the size unchanged, so such a call returns
         // false.
         int size = MapCollections.this.sizeOf();

         for (java.util.Map.Entry<K, V> entry : collection) {
            MapCollections.this.putAt(entry.getKey(), entry.getValue());
         }

         return size != MapCollections.this.sizeOf();
      }

      @Override
      public final void clear() {
         MapCollections.this.clearAll();
      }

      @Override
      public final boolean contains(Object object) {
         if (!(object instanceof java.util.Map.Entry)) {
            return false;
         } else {
            java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>)object;
            // An entry is contained only if its key is found and the value stored at that index
            // matches its value.
            int tindex = MapCollections.this.indexOfKey(entry.getKey());
            if (tindex < 0) {
               return false;
            } else {
               Object valueOfIndex = MapCollections.this.getAt(tindex, 1);
               return ObjectsUtil.equal(valueOfIndex, entry.getValue());
            }
         }
      }

      @Override
      public final boolean containsAll(Collection<?> collection) {
         for (Object element : collection) {
            if (!this.contains(element)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public final boolean isEmpty() {
         return MapCollections.this.sizeOf() == 0;
      }

      @Override
      public final Iterator<java.util.Map.Entry<K, V>> iterator() {
         return new MapEntryIterator();
      }

      @Override
      public final boolean remove(Object object) {
         throw new UnsupportedOperationException();
      }

      @Override
      public final boolean removeAll(Collection<?> collection) {
         throw new UnsupportedOperationException();
      }

      @Override
      public final boolean retainAll(Collection<?> collection) {
         throw new UnsupportedOperationException();
      }

      @Override
      public final int size() {
         return MapCollections.this.sizeOf();
      }

      @Override
      public final Object[] toArray() {
         throw new UnsupportedOperationException();
      }

      @Override
      public final <T> T[] toArray(T[] array) {
         throw new UnsupportedOperationException();
      }

      @Override
      public final boolean equals(Object object) {
         return MapCollections.equalsSet(this, object);
      }

      @Override
      public final int hashCode() {
         // Sums key hash XOR value hash per entry, the Map.Entry hash rule, so the result equals
         // the hash of any other set holding the same entries; the descending loop order does not
         // change a sum.
         int mtIndex = MapCollections.this.sizeOf() - 1;
         int hashCode = 0;

         for (; mtIndex >= 0; mtIndex--) {
            Object key = MapCollections.this.getAt(mtIndex, 0);
            Object value = MapCollections.this.getAt(mtIndex, 1);
            hashCode += (key == null ? 0 : key.hashCode())
               ^ (value == null ? 0 : value.hashCode());
         }

         return hashCode;
      }
   }

   final class KeySetCollection implements Set<K> {
      @Override
      public final boolean add(K object) {
         throw new UnsupportedOperationException();
      }

      @Override
      public final boolean addAll(Collection<? extends K> collection) {
         throw new UnsupportedOperationException();
      }

      @Override
      public final void clear() {
         MapCollections.this.clearAll();
      }

      @Override
      public final boolean contains(Object object) {
         return MapCollections.this.indexOfKey(object) >= 0;
      }

      @Override
      public final boolean containsAll(Collection<?> collection) {
         // Checks membership through getMap rather than indexOfKey, so lookup follows the map's
         // own containsKey.
         Map<K, V> map = MapCollections.this.getMap();

         for (Object element : collection) {
            if (!map.containsKey(element)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public final boolean isEmpty() {
         return MapCollections.this.sizeOf() == 0;
      }

      @Override
      public final Iterator<K> iterator() {
         return new ColumnIterator<>(0);
      }

      @Override
      public final boolean remove(Object object) {
         int tindex = MapCollections.this.indexOfKey(object);
         if (tindex >= 0) {
            MapCollections.this.removeAt(tindex);
            return true;
         } else {
            return false;
         }
      }

      @Override
      public final boolean removeAll(Collection<?> collection) {
         // Removes through the map, and true means at least one key was present and removed.
         Map<K, V> map = MapCollections.this.getMap();
         int size = map.size();

         for (Object element : collection) {
            map.remove(element);
         }

         return size != map.size();
      }

      @Override
      public final boolean retainAll(Collection<?> collection) {
         return retainMapKeys(MapCollections.this.getMap(), collection);
      }

      @Override
      public final int size() {
         return MapCollections.this.sizeOf();
      }

      @Override
      public final Object[] toArray() {
         return MapCollections.this.columnToArray(0);
      }

      @Override
      public final <T> T[] toArray(T[] array) {
         return MapCollections.this.columnToArray(array, 0);
      }

      @Override
      public final boolean equals(Object object) {
         return MapCollections.equalsSet(this, object);
      }

      @Override
      public final int hashCode() {
         // Sums the key hashes, null counting as zero, matching the Set hash rule.
         int mtIndex = MapCollections.this.sizeOf() - 1;
         int hashCode = 0;

         for (; mtIndex >= 0; mtIndex--) {
            Object key = MapCollections.this.getAt(mtIndex, 0);
            hashCode += key == null ? 0 : key.hashCode();
         }

         return hashCode;
      }
   }

   /**
    * The iterator is itself the Map.Entry it returns: next hands back this same object every time,
    * and the entry methods read the current index, so a returned entry only stays meaningful until
    * the following next or remove. After remove, valid is false and every entry method throws.
    */
   final class MapEntryIterator implements Iterator<java.util.Map.Entry<K, V>>, java.util.Map.Entry<K, V> {
      private int end;
      private int index = -1;
      private boolean valid = false;

      MapEntryIterator() {
         // end is the last valid index and index starts at -1, so the first next lands on 0; an
         // empty store gives end -1 and hasNext is false at once.
         this.end = MapCollections.this.sizeOf() - 1;
      }

      @Override
      public final boolean hasNext() {
         return this.index < this.end;
      }

      @Override
      public final void remove() {
         if (!this.valid) {
            throw new IllegalStateException();
         } else {
            // After removeAt the following entry moves into this slot, so index steps back and end
            // shrinks. With 3 entries, end is 2; after one next, index is 0; remove leaves index
            // -1 and end 1, so the next call returns the shifted entry at 0.
            MapCollections.this.removeAt(this.index);
            this.index--;
            this.end--;
            this.valid = false;
         }
      }

      @Override
      public final K getKey() {
         if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         } else {
            return (K)MapCollections.this.getAt(this.index, 0);
         }
      }

      @Override
      public final V getValue() {
         if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         } else {
            return (V)MapCollections.this.getAt(this.index, 1);
         }
      }

      @Override
      public final V setValue(V object) {
         if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         } else {
            // Writes straight through to the store at the current position and returns whatever
            // setAt gives back.
            return MapCollections.this.setAt(this.index, object);
         }
      }

      @Override
      public final boolean equals(Object object) {
         // Unlike ordinary entries, equals and hashCode throw when no current entry exists,
         // including right after remove.
         if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         } else if (!(object instanceof java.util.Map.Entry)) {
            return false;
         } else {
            java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>)object;
            return ObjectsUtil.equal(entry.getKey(), MapCollections.this.getAt(this.index, 0))
               && ObjectsUtil.equal(entry.getValue(), MapCollections.this.getAt(this.index, 1));
         }
      }

      @Override
      public final int hashCode() {
         if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         } else {
            Object key = MapCollections.this.getAt(this.index, 0);
            Object value = MapCollections.this.getAt(this.index, 1);
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
         }
      }

      @Override
      public final String toString() {
         // Uses the checked getters, so it throws in the same invalid state.
         return this.getKey() + "=" + this.getValue();
      }

      @Override
      public final java.util.Map.Entry<K, V> next() {
         if (!this.hasNext()) {
            throw new NoSuchElementException();
         } else {
            this.index++;
            this.valid = true;
            return this;
         }
      }
   }

   final class ValuesCollection implements Collection<V> {
      @Override
      public final boolean add(V object) {
         throw new UnsupportedOperationException();
      }

      @Override
      public final boolean addAll(Collection<? extends V> collection) {
         throw new UnsupportedOperationException();
      }

      @Override
      public final void clear() {
         MapCollections.this.clearAll();
      }

      @Override
      public final boolean contains(Object object) {
         // Value lookup relies on indexOfValue, which subclasses implement; remove below deletes
         // only the single entry at the index it reports.
         return MapCollections.this.indexOfValue(object) >= 0;
      }

      @Override
      public final boolean containsAll(Collection<?> collection) {
         for (Object element : collection) {
            if (!this.contains(element)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public final boolean isEmpty() {
         return MapCollections.this.sizeOf() == 0;
      }

      @Override
      public final Iterator<V> iterator() {
         return new ColumnIterator<>(1);
      }

      @Override
      public final boolean remove(Object object) {
         int tindex = MapCollections.this.indexOfValue(object);
         if (tindex >= 0) {
            MapCollections.this.removeAt(tindex);
            return true;
         } else {
            return false;
         }
      }

      @Override
      public final boolean removeAll(Collection<?> collection) {
         int ins = MapCollections.this.sizeOf();
         boolean result = false;

         // After removeAt the next entry shifts into the current slot, so offset steps back to
         // recheck it and ins shrinks to the new size. With values [x, y, z] and collection {x,
         // y}, offset 0 removes x, rechecks 0 and removes y, then keeps z, and the call returns
         // true.
         for (int offset = 0; offset < ins; offset++) {
            if (collection.contains(MapCollections.this.getAt(offset, 1))) {
               MapCollections.this.removeAt(offset);
               offset--;
               ins--;
               result = true;
            }
         }

         return result;
      }

      @Override
      public final boolean retainAll(Collection<?> collection) {
         int ins = MapCollections.this.sizeOf();
         boolean result = false;

         // Mirrors removeAll with the test inverted: entries whose value is not in the collection
         // are removed, using the same step-back so a shifted entry is not skipped.
         for (int offset = 0; offset < ins; offset++) {
            if (!collection.contains(MapCollections.this.getAt(offset, 1))) {
               MapCollections.this.removeAt(offset);
               offset--;
               ins--;
               result = true;
            }
         }

         return result;
      }

      @Override
      public final int size() {
         return MapCollections.this.sizeOf();
      }

      @Override
      public final Object[] toArray() {
         return MapCollections.this.columnToArray(1);
      }

      @Override
      public final <T> T[] toArray(T[] array) {
         return MapCollections.this.columnToArray(array, 1);
      }
   }
}
