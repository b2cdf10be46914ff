package app.annotation;

import app.model.Annotation;
import app.naming.TypeKey;
import java.util.Collection;

/**
 * Annotations are looked up by TypeKey, and getAnnotations returns an untyped Collection.
 */
public interface AnnotationProvider extends Annotated {
    /**
     * 获取注解列表
     * @return 注解列表
     */
    Collection getAnnotations();

    /**
     * 通过注解类型查找注解
     * @param annotationType 注解类型
     * @return 注解实例
     */
    Annotation findAnnotation(TypeKey annotationType);
}
