package alloc;

import B4.A_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Same guard as ArgumentAllocator, but the factory receives Object.class instead of an int.
 */
public final class MethodAllocator extends A_2 {
  public final Method factoryMethod;

  public MethodAllocator(Method factoryMethod) {
    this.factoryMethod = factoryMethod;
  }

  @Override public final Object a(Class type)
                          throws IllegalAccessException, InvocationTargetException {
    String exclusionReason = B4.g_2.d(type);
    if (exclusionReason != null) {
      throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "
          + exclusionReason);
    }
    // The null receiver requires a static factory method taking the type and Object.class.
    return factoryMethod.invoke(null, type, Object.class);
  }
}
