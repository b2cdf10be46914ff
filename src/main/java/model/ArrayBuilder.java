package model;

/**
 * Like MemberBuilder but without names; beginEntry returns a MemberBuilder.
 */
public interface ArrayBuilder {
    void finish();

    void addEntry(I6.b_2 owner, I6.f_2 annotName);

    MemberBuilder beginEntry(I6.b_2 owner);

    void writeEnum(N6.f_2 value);

    void writeValue(Object value);
}
