/*
 * Chooses how to build an instance of a requested type and returns that choice as an
 * ObjectCreator. getFactory tries, in order, a registered InstanceCreator for the exact type, then
 * one for the raw class, then the class's own no-argument constructor through ReflectiveCreator,
 * then default creators for collection and map types, and finally UnsafeCreator. Every creator is
 * handed this factory, while instanceCreators and the Accessor are fixed at construction.
 */
package app.factory;

import ads.rtb.QueueCreator;

import app.concurrent.CameraUpdateHelper;
import app.json.InstanceCreator;
import app.reflect.Accessor;
import app.types.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ConstructorFactory implements FactoryContext
{
  public final Accessor accessor;
  /**
   * Creators keyed by either a full generic Type or a bare Class; a List.class entry also serves
   * List<String> through the raw-type lookup, and its creator still receives the full type.
   */
  public final Map<Type, InstanceCreator<?>> instanceCreators;

  public ConstructorFactory(Map<Type, InstanceCreator<?>> instanceCreators)
  {
    this.accessor = Accessor.INSTANCE;
    this.instanceCreators = instanceCreators;
  }

  public <T> ObjectCreator<T> getFactory(TypeToken<T> typeToken)
  {
    final Type type = typeToken.type;
    final Class<? super T> rawType = typeToken.rawType;

    // first try an instance creator
    final InstanceCreator<?> creator = instanceCreators.get(type);
    if(creator != null)
    {
      return new ObjectCreator<T>()
      {
        @Override
        public T create()
        {
          return (T) creator.create(type);
        }
      };
    }

    final InstanceCreator<?> rawTypeCreator = instanceCreators.get(rawType);
    if(rawTypeCreator != null)
    {
      return new ObjectCreator<T>()
      {
        @Override
        public T create()
        {
          return (T) rawTypeCreator.create(type);
        }
      };
    }

    // Next try a no-args constructor
    ObjectCreator<T> defaultConstructor = newDefaultConstructorCreator(rawType);
    // Interfaces have no declared constructor, so a request for List, Set or Map falls through to
    // the defaults below.
    if(defaultConstructor != null)
    {
      return defaultConstructor;
    }

    // create unchecked collections
    if(Collection.class.isAssignableFrom(rawType))
    {
      // SortedSet and EnumSet are tested before Set because both are Sets; otherwise the Set
      // branch would catch them and hand back a LinkedHashSet.
      if(SortedSet.class.isAssignableFrom(rawType))
      {
        return new SortedSetCreator(this);
      }

      if(EnumSet.class.isAssignableFrom(rawType))
      {
        return new EnumSetCreator(this, type);
      }

      if(Set.class.isAssignableFrom(rawType))
      {
        return new ViewAnimationHelper(this);
      }

      if(Queue.class.isAssignableFrom(rawType))
      {
        return new QueueCreator(this);
      }

      return new CameraUpdateHelper(this);
    }

    if(Map.class.isAssignableFrom(rawType))
    {
      // ConcurrentNavigableMap is checked first since it is also a ConcurrentMap and a SortedMap;
      // a plain SortedMap then gets a TreeMap from CredentialUtils.
      if(ConcurrentNavigableMap.class.isAssignableFrom(rawType))
      {
        return new NavigableMapCreator(this);
      }

      if(ConcurrentMap.class.isAssignableFrom(rawType))
      {
        return new ConcurrentMapCreator(this);
      }

      if(SortedMap.class.isAssignableFrom(rawType))
      {
        return new CredentialUtils(this);
      }

      // maps with non-String keys get a LinkedHashMap, all others a LinkedTreeMap
      if(type instanceof ParameterizedType)
      {
        // Example: Map<Integer, Foo> yields key class Integer, so ArrayUtils supplies a
        // LinkedHashMap, while Map<String, Foo> or a Map type without type arguments ends at
        // DateAdapter. requireNonNull throws NullPointerException if the first type argument is
        // null.
        final Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
        Objects.requireNonNull(keyType);
        final Type canonicalKeyType = TypeUtils.canonicalize(keyType);
        final Class<?> keyClass = TypeUtils.getRawType(canonicalKeyType);
        canonicalKeyType.hashCode();

        if(!String.class.isAssignableFrom(keyClass))
        {
          return new ArrayUtils(this);
        }
      }

      return new DateAdapter(this);
    }

    // Last resort for every other type, given both the raw class and the full type.
    return (ObjectCreator<T>) new UnsafeCreator(this, rawType, type);
  }

  /**
   * Looks up a declared no-argument constructor of any visibility, asks accessor to open it when
   * it is not accessible, and wraps it in a ReflectiveCreator. Returning null on
   * NoSuchMethodException tells getFactory to move on to the collection, map and UnsafeCreator
   * choices.
   */
  private <T> ObjectCreator<T> newDefaultConstructorCreator(Class<? super T> rawType)
  {
    try
    {
      final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
      if(!constructor.isAccessible())
      {
        accessor.makeAccessible(constructor);
      }

      return (ObjectCreator<T>) new ReflectiveCreator(this, constructor);
    }
    catch(NoSuchMethodException e)
    {
      return null;
    }
  }
  
  /**
   * Shows only the registered creators.
   */
  @Override
  public String toString()
  {
    return instanceCreators.toString();
  }
}
