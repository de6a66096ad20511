// Stand-in for Lancet's @TargetClass (me.ele.lancet): a marker only, nothing weaves it here.
package me.ele.lancet.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import me.ele.lancet.base.Scope;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface TargetClass {
    String value();

    Scope scope() default Scope.SELF;
}
