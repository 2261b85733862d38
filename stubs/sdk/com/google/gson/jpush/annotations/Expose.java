// Stand-in of the Gson copy shaded into the JPush SDK (com.google.gson.jpush), which no registry
// serves: marks a field that a Gson built with GsonBuilder.a() reads and writes.
package com.google.gson.jpush.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Expose {
}
