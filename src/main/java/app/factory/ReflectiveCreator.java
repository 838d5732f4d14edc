/*
 * Calls one no-argument constructor each time create runs, turning reflective failures into
 * unchecked errors.
 */
package app.factory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ReflectiveCreator
  implements ObjectCreator<Object>
{
  public final Constructor constructor;

  public ReflectiveCreator(ConstructorFactory constructorFactory, Constructor constructor)
  {
    this.constructor = constructor;
  }

  @Override
  public Object create()
  {
    // Instantiation failures, such as an abstract class, and exceptions from the constructor body
    // become RuntimeException, the latter carrying the constructor's own exception as cause;
    // IllegalAccessException becomes AssertionError because ConstructorFactory requests access
    // before building this creator.
    try
    {
      return constructor.newInstance();
    }
    catch(InstantiationException e)
    {
      throw new RuntimeException("Failed to invoke "
        + constructor
        + " with no args", e);
    }
    catch(InvocationTargetException e)
    {
      throw new RuntimeException("Failed to invoke "
        + constructor
        + " with no args", e.getTargetException());
    }
    catch(IllegalAccessException e)
    {
      throw new AssertionError(e);
    }
  }
}
