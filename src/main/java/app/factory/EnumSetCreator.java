/*
 * Builds an empty EnumSet for the enum named in a parameterized EnumSet type, checking that type
 * on every create call rather than at construction.
 */
package app.factory;

import app.json.InvalidTypeException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

@SuppressWarnings({"rawtypes", "unused"})
public class EnumSetCreator
  implements ObjectCreator
{
  // Holds the whole EnumSet type passed in by ConstructorFactory, and create reads its first type
  // argument. Example: EnumSet<TimeUnit> yields EnumSet.noneOf(TimeUnit.class), while a raw
  // EnumSet or a type-variable argument throws InvalidTypeException.
  public final Type elementType;

  public EnumSetCreator(ConstructorFactory constructorFactory, Type elementType)
  {
    this.elementType = elementType;
  }

  @Override
  public Object create()
  {
    if(!(elementType instanceof ParameterizedType))
    {
      throw new InvalidTypeException("Invalid EnumSet type: " + elementType.toString());
    }

    Type elementType = ((ParameterizedType) this.elementType).getActualTypeArguments()[0];
    if(!(elementType instanceof Class))
    {
      throw new InvalidTypeException("Invalid EnumSet type: " + this.elementType.toString());
    }

    EnumSet set = EnumSet.noneOf((Class) elementType);
    return set;
  }
}
