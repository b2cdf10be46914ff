package model;

/**
 * beginAnnotation and beginArray hand back nested builders; values here are always keyed by a
 * name.
 */
public interface MemberBuilder {
    void finish();

    MemberBuilder beginAnnotation(I6.b_2 owner, I6.f_2 annotName);

    void writeValue(I6.f_2 name, Object value);

    void writeEnum(I6.f_2 name, N6.f_2 value);

    void addEntry(I6.f_2 name, I6.b_2 annotOwner, I6.f_2 annotName);

    ArrayBuilder beginArray(I6.f_2 name);
}
