package alloc;

import B4.A_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Allocates by calling a static factory with the requested type plus one stored int argument.
 */
public final class ArgumentAllocator extends A_2 {
  public final Method factoryMethod;
  public final int argument;

  public ArgumentAllocator(Method factoryMethod, int argument) {
    this.factoryMethod = factoryMethod;
    this.argument = argument;
  }

  @Override public final Object a(Class type)
                          throws IllegalAccessException, InvocationTargetException {
    // A non-null reason means the type must not be allocated, so the check has to run before
    // factoryMethod is invoked.
    String exclusionReason = B4.g_2.d(type);
    if (exclusionReason != null) {
      throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "
          + exclusionReason);
    }
    // The null receiver means factoryMethod must be static and accept (Class, int).
    return factoryMethod.invoke(null, type, argument);
  }
}
